/*
 * Pairs a live HRV reading with a stress value, both as plain integers.
 */
package com.tormenix.module_ble.ring.bean

data class RealTimeHrvData(
    val hrv: Int,
    val stress: Int
)
