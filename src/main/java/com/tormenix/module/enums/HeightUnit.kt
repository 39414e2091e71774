/*
 * Gives each height unit an integer code and display text, with lookups from the code.
 */
package com.tormenix.module.enums

enum class HeightUnit(val unit:Int, val value:String){
    Cm(0, "cm"),
    InCh(1, "inch");

    companion object {

        /**
         * Unknown codes fall back to the centimetre text, so 7 gives "cm".
         */
        fun getUnitDisplayStyle(unit:Int):String{
            return when(unit){
                Cm.unit -> Cm.value
                InCh.unit -> InCh.value
                else -> Cm.value
            }
        }

        /**
         * Uses the same fallback: any code other than 0 or 1 gives Cm.
         */
        fun getHeightUnit(unit:Int):HeightUnit{
            return when(unit){
                Cm.unit -> Cm
                InCh.unit -> InCh
                else -> Cm
            }
        }
    }
}
