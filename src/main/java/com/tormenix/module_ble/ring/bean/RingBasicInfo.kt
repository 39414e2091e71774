/*
 * Holds whether sport mode auto-detection is on, plus the HandFlag value.
 */
package com.tormenix.module_ble.ring.bean

data class RingBasicInfo(
    val autoDetectSportMode: Boolean,
    val handFlag: HandFlag
)
