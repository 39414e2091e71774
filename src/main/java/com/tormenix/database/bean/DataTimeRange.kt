/*
 * Holds a minimum and maximum timestamp, both required and non-null.
 */
package com.tormenix.database.bean

data class DataTimeRange(
    val minTimeStamp:Long,
    val maxTimeStamp:Long
)
