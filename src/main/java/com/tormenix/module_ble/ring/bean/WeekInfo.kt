/*
 * Weekdays as one-bit flags, Sunday at bit zero through Saturday at bit six.
 */
package com.tormenix.module_ble.ring.bean

enum class WeekInfo(val value: Int) {
    Sun(0b00000001),
    Mon(0b00000010),
    Tue(0b00000100),
    Wed(0b00001000),
    Thu(0b00010000),
    Fri(0b00100000),
    Sat(0b01000000);
    companion object {
        /**
         * Returns all seven days, Sun first; their values together sum to 127.
         */
        fun all(): Set<WeekInfo> {
            return setOf(*WeekInfo.values())
        }
    }
}
