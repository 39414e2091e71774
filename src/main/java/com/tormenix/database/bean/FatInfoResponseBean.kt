/*
 * Holds an id and a record timestamp, both as Long values.
 */
package com.tormenix.database.bean

data class FatInfoResponseBean(
    val id: Long,
    val recordTimestamp: Long
)
