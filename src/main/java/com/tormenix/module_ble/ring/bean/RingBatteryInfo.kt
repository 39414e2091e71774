/*
 * Holds one ring battery reading: level, charging flag and voltage.
 */
package com.tormenix.module_ble.ring.bean

data class RingBatteryInfo(
    val batteryLevel: Int,
    val isCharging: Boolean,
    val voltage: Float
)
