/*
 * Immutable record of five nullable Long values, each null unless passed in.
 */
package com.tormenix.database.bean

data class RingDataLastTimeStamp(
    val stepTimeStamp: Long? = null,
    val sleepTimeStamp: Long? = null,
    val hrvTimeStamp: Long? = null,
    val heartRateTimeStamp: Long? = null,
    val bloodOxygenTimeStamp: Long? = null
)
