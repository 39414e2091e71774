/*
 * Pairs each light-time option's data-point string with an integer duration, and looks entries up
 * by either key; both lookups use exact matches and fall back to TIME_2 ("time2", 60), so they
 * never return null.
 */
package com.tormenix.module_ble.naturescale

enum class TuyaNatureScaleLightTime (val dpLightTime: String, val lightTime: Int){
    TIME_1("time1", 30),
    TIME_2("time2", 60),
    TIME_3("time3", 90),
    TIME_4("time4", 120),
    /**
     * Because TIME_5 holds 0, a lookup of 0 returns TIME_5, not the fallback.
     */
    TIME_5("time5", 0);

    companion object {

        /**
         * The match is case-sensitive, so "Time1" or an empty string returns TIME_2.
         */
        fun getLightTimeByDp(dpLightTime: String): TuyaNatureScaleLightTime {
            return when(dpLightTime) {
                TIME_1.dpLightTime -> TIME_1
                TIME_2.dpLightTime -> TIME_2
                TIME_3.dpLightTime -> TIME_3
                TIME_4.dpLightTime -> TIME_4
                TIME_5.dpLightTime -> TIME_5
                else -> TIME_2
            }
        }

        /**
         * Only 30, 60, 90, 120 and 0 match; any other value yields TIME_2.
         */
        fun getDpLightTimeByUnit(lightTime: Int): TuyaNatureScaleLightTime {
            return when(lightTime) {
                TIME_1.lightTime -> TIME_1
                TIME_2.lightTime -> TIME_2
                TIME_3.lightTime -> TIME_3
                TIME_4.lightTime -> TIME_4
                TIME_5.lightTime -> TIME_5
                else -> TIME_2
            }
        }
    }
}
