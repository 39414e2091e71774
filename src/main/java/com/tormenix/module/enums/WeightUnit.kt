/*
 * Maps the integer weight-unit codes 1 to 4 to enum entries and display strings. Both companion
 * lookups fall back to kilograms for any other code, so an unknown code never throws.
 */
package com.tormenix.module.enums

import androidx.annotation.IntDef

enum class WeightUnit(val unit: Int, val value: String) {
    Kg(1, "kg"),
    Lb(2, "lb"),
    StLb(3, "st:lb"),
    St(4, "st");

    /** Marks an Int that holds one of the [unit] codes above. */
    @IntDef(1, 2, 3, 4)
    @Retention(AnnotationRetention.SOURCE)
    annotation class WeightUnitName

    companion object {
        /**
         * Returns the display string for a code; for example 3 gives "st:lb", while 0 or 5 gives
         * "kg".
         */
        fun getUnitDisplayStyle(unit: Int): String {
            return when (unit) {
                Kg.unit -> {
                    Kg.value
                }

                Lb.unit -> {
                    Lb.value
                }

                StLb.unit -> {
                    StLb.value
                }

                St.unit -> {
                    St.value
                }

                else -> {
                    Kg.value
                } // Default to Kg
            }
        }

        /**
         * Resolves a code to its entry. Any code outside 1 to 4 yields Kg, so a Kg result may come
         * from code 1 or from any unrecognized code.
         */
        fun getWeightUnit(unit: Int): WeightUnit {
            return when (unit) {
                Kg.unit -> {
                    Kg
                }

                Lb.unit -> {
                    Lb
                }

                StLb.unit -> {
                    StLb
                }

                St.unit -> {
                    St
                }

                else -> {
                    Kg
                } // Default to Kg
            }
        }
    }
}
