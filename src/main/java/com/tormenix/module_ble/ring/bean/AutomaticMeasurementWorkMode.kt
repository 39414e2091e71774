/*
 * Maps raw work mode codes to enum constants, and constants back to codes through workMode.
 */
package com.tormenix.module_ble.ring.bean

enum class AutomaticMeasurementWorkMode(val workMode: Int) {
    /**
     * work_mode == 0x00
     */
    Close(0x00),

    /**
     * work_mode == 0x02
     */
    Intermission(0x02);

    companion object {
        /**
         * Null input, or any code other than 0x00 and 0x02 (such as 0x01), gives null.
         */
        fun from(value: Int?): AutomaticMeasurementWorkMode? {
            return when (value) {
                Close.workMode -> Close
                Intermission.workMode -> Intermission
                else -> null
            }
        }
    }
}
