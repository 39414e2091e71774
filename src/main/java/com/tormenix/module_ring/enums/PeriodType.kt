/*
 * Maps flow codes 1 to 5 to enum constants and to display text. The instance method and the
 * companion lookup give the same text per code, but the lookup takes a raw Int.
 */
package com.tormenix.module_ring.enums

import com.tormenix.module.base.getString
import com.tormenix.module_ring.R

enum class PeriodType(val type: Int) {
    NotFlow(1),
    HadFlow(2),
    Light(3),
    Medium(4),
    Heavy(5);

    fun getStr(): String {
        return when (this) {
            NotFlow -> getString(R.string.key_wh_noflow)
            // HadFlow has no text of its own, so it yields an empty string.
            HadFlow -> ""
            Light -> getString(R.string.key_wh_lightflow)
            Medium -> getString(R.string.key_wh_mediumflow)
            Heavy -> getString(R.string.key_wh_heavyflow)
        }
    }

    companion object {
        /**
         * Takes a raw code. Code 2 (HadFlow) and any unknown code, such as 0 or 6, both return an
         * empty string.
         */
        fun getDesByPeriod(type: Int): String {
            return when (type) {
                PeriodType.NotFlow.type -> getString(R.string.key_wh_noflow)
                PeriodType.Light.type -> getString(R.string.key_wh_lightflow)
                PeriodType.Medium.type -> getString(R.string.key_wh_mediumflow)
                PeriodType.Heavy.type -> getString(R.string.key_wh_heavyflow)
                else -> ""
            }
        }
    }
}
