/*
 * Lists the scale's five units, each holding a unit name, a data-point code, an integer and a
 * display label. Three lookups map one of these keys back to its entry by exact match, and each
 * falls back to UNIT_G when nothing matches, so none returns null.
 */
package com.tormenix.module_ble.naturescale

enum class TuyaNatureScaleUnit (
    val unitName: String,
    val dpUnit: String,
    val unit: Int,
    val displayName: String
){
    UNIT_OZ("oz", "kg", 1, "oz"),
    UNIT_ML("ml", "lb", 2, "ml"),
    UNIT_G("g", "a", 3, "g"),
    UNIT_LB_OZ("lb.oz", "st", 4, "lb:oz"),
    UNIT_FL_OZ("fl.oz", "b", 5, "fl.oz");

    companion object {

        fun getUnitByDpUnit(dpUnit: String): TuyaNatureScaleUnit {
            return when(dpUnit) {
                UNIT_OZ.dpUnit -> UNIT_OZ
                UNIT_ML.dpUnit -> UNIT_ML
                UNIT_G.dpUnit -> UNIT_G
                UNIT_LB_OZ.dpUnit -> UNIT_LB_OZ
                UNIT_FL_OZ.dpUnit -> UNIT_FL_OZ
                else -> UNIT_G
            }
        }

        /**
         * Matches on unitName, not dpUnit, so "kg" yields UNIT_G here; null also yields UNIT_G.
         */
        fun getUnitByStrUnit(dpUnit: String?): TuyaNatureScaleUnit {
            return when(dpUnit) {
                UNIT_OZ.unitName -> UNIT_OZ
                UNIT_ML.unitName -> UNIT_ML
                UNIT_G.unitName -> UNIT_G
                UNIT_LB_OZ.unitName -> UNIT_LB_OZ
                UNIT_FL_OZ.unitName -> UNIT_FL_OZ
                else -> UNIT_G
            }
        }

        /**
         * Example: 4 returns UNIT_LB_OZ, while 0 or 6 returns UNIT_G.
         */
        fun getDpUnitByUnit(unit: Int): TuyaNatureScaleUnit {
            return when(unit) {
                UNIT_OZ.unit -> UNIT_OZ
                UNIT_ML.unit -> UNIT_ML
                UNIT_G.unit -> UNIT_G
                UNIT_LB_OZ.unit -> UNIT_LB_OZ
                UNIT_FL_OZ.unit -> UNIT_FL_OZ
                else -> UNIT_G
            }
        }
    }
}
