package com.tormenix.module_ble.ring.bean

/**
 * Only id is required; the other fields default to zero or an empty log.
 */
data class RingDeviceLogData(
    val id: Int,
    val date: Long = 0,
    val offsetMinutes: Short = 0,
    val ev1: Int = 0,
    val ev2: Int = 0,
    val log: String = ""
)
