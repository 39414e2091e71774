package com.tormenix.module_ble.ring.bean

/**
 * Carries only an id, so entries with the same id compare equal.
 */
data class RingDeviceSleepLogData(
    val id: Int,
)
