/*
 * Defines three measurement modes, each with an integer code, plus a lookup by code and a check of
 * which modes allow measuring.
 */
package com.tormenix.module

enum class BodyMeasureMode(val modeCode: Int) {
    Standard(0),
    Favorite(1),
    Recent(2),
    ;

    companion object{
        /**
         * Compares code with each modeCode in turn; any code other than 0, 1 or 2 takes the
         * Standard branch.
         */
        fun getModeByCode(code: Int) {
            when {
                code == Standard.modeCode -> {
                     Standard
                }
                code == Favorite.modeCode -> {
                    Favorite
                }
                code == Recent.modeCode -> {
                    Recent
                }
                else -> {
                    Standard
                }
            }
        }

        /**
         * Recent is the only mode for which this gives false.
         */
        fun canMeasure(bodyMeasureMode: BodyMeasureMode): Boolean {
            return bodyMeasureMode == Standard || bodyMeasureMode == Favorite
        }
    }
}
