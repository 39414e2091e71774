/*
 * Status of the ring's activity, decoded from a single byte.
 */
package com.tormenix.module_ble.ring.bean

enum class ActivityStatus(val value: Byte) {
    None(0x00),
    Ongoing(0x01),
    Paused(0x02),
    ;

    companion object {
        /**
         * Any byte other than 0x01 or 0x02, including 0x00 and unknown codes, maps to None, so
         * from never fails.
         */
        fun from(value: Byte): ActivityStatus {
            return when (value) {
                0x01.toByte() -> Ongoing
                0x02.toByte() -> Paused
                else -> None
            }
        }
    }
}
