/*
 * Maps a unit tag to its integer type, and any unrecognised tag yields TYPE_US's 0. Type codes do
 * not follow declaration order, so the ordinal of a constant differs from its type.
 */
package com.tormenix.module.enums

enum class NutritionScaleUnitType(val type: Int, val tag: String) {
    TYPE_EN(1, "floz_en"),
    TYPE_US(0, "floz_us")
    ;

    companion object {
        fun getScaleUnitTypeByTag(tag: String): Int {
            return when (tag) {
                TYPE_EN.tag -> TYPE_EN.type
                TYPE_US.tag -> TYPE_US.type
                else -> TYPE_US.type
            }
        }
    }
}
