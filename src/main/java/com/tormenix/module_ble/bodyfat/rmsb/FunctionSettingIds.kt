/*
 * Defines seven single-bit function setting flags, from bit 0 to bit 6, and ORs them into one
 * mask. isNone uses that mask to test whether an id selects any setting.
 */
package com.tormenix.module_ble.bodyfat.rmsb

import kotlin.experimental.and

object FunctionSettingIds {
    val unit = FunctionId("unit", 0b1.toByte())
    val mode = FunctionId("mode", 0b10.toByte())
    val time = FunctionId("time", 0b100.toByte())
    val reset = FunctionId("reset", 0b1000.toByte())
    val pregnant = FunctionId("pregnant", 0b10000.toByte())

    val userSetting = FunctionId("userSetting", 0b100000.toByte())
    val heightUnit = FunctionId("heightUnit", 0b1000000.toByte())
    /**
     * Chained plus gives the name unit_mode_time_reset_pregnant_userSetting_heightUnit and the
     * value 0x7F.
     */
    val all: FunctionId = unit + mode + time + reset + pregnant + userSetting + heightUnit

    // Only the low six bits are taken into account
    fun isNone(id: FunctionId): Boolean {
        // Because the value is masked with 63, heightUnit alone (0x40) yields 0 and counts as
        // none, while unit (0x01) does not.
        return (id.value and 63.toByte() and all.value).toInt() == 0
    }
}
