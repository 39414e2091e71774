/*
 * Lists menstruation levels, with one lookup from flow codes to a level and one check that
 * separates recorded levels from forecast ones.
 */
package com.tormenix.module_ring.enums

enum class MenstruationLevel(val value: Int) {
    Forecast(0),
    Light(1),
    Middle(2),
    Heavy(3),
    Not(4),
    FutureForecast(5);

    companion object {
        /**
         * Matches the PeriodType codes, not this enum's own value: 3 gives Light, 4 Middle, 5
         * Heavy and 1 Not. Code 2 and any other code give null.
         */
        fun getLevelByPeriod(value: Int): MenstruationLevel?{
            return when (value) {
                3 -> Light
                4 -> Middle
                5 -> Heavy
                1 -> Not
                else -> null
            }
        }

        /**
         * Returns false for Forecast, FutureForecast and null.
         */
        fun isRealChecked(level: MenstruationLevel?): Boolean {
            return when (level) {
                Light, Middle, Heavy, Not -> true
                else -> false
            }
        }
    }
}
