/*
 * Shared constants for the running-machine module: plain string keys and codes, a Day/Week/Month
 * period enum, and two enums that pair a code with a string resource id. Each of the two resource
 * enums has a companion lookup. The lookup scans the entries for the code and falls back to the
 * first entry's resource when nothing matches, so callers always get a usable id.
 */
package com.tormenix.module_running_machine

object Constant {
    const val EN = "en"
    const val CN = "cn"
    const val EMPTY_DATA = "empty data"
    const val SHOW_DIALOG = "showDialog"
    const val source = "SOURCE"
    const val target = "TARGET"
    const val LOADING_FAILED = " loading_failed"
    const val LOADING_SUCCESS = "loading success"
    const val SHOW_LOADING = "show loading"
    const val IS_SPORT_RECORD_SKIP = "IsSportRecordSkip"

    const val touristId=0L

    /**
     * Period granularity with three values in the order Day, Week, Month, so their ordinals are 0,
     * 1 and 2.
     */
    enum class Type {
        Day,      //日
        Week,     //周
        Month     //月
    }


    const val PATTERN_BEAN = "patternBean"
    const val PATTERN_TYPE = "patternType"
    const val PATTERN_ANALYSIS_BEAN = "patternAnalysisBean"
    const val PATTERN_NAME = "patternName"
    const val PATTERN_MINTER = "minter"

    const val ARG_PARAM = "data"
    const val PARAM_CustomBeanItem = "CustomBeanItem"
    const val PARAM_CustomStageBeanItem = "CustomStageBeanItem"
    const val SPORT_RECORD_BEAN = "SportRecordBean"
    const val PARAM_BEAN = "bean"
    const val PARAM_All_MILEAGE = "all_mileage"
    const val TARGET_WEEK = "target_week"

    const val PARAM_Id = "id"
    const val PARAM_START = "start"
    const val PARAM_END = "end"
    const val PARAM_TYPE = "type"
    const val PARAM_TIME = "time"
    const val PARAM_MILEAGE = "mileage"
    const val PARAM_DAY = "day"
    const val PARAM_MEDAL_NUM = "medal_num"

    const val FR = "fr"
    const val JP = "jp"
    const val IT = "it"
    const val DE = "de"
    const val ES = "es"

    // 页面来源
    enum class SourceType(var type: Int, var des: Int) {
        /**
         * Each entry's type is its ordinal plus one, from 1 to 12, and des is a string resource
         * id. getDes relies on the type values staying distinct, since the first matching branch
         * wins.
         */
        SOURCE_TYPE_1(1, R.string.key_goal_week),
        SOURCE_TYPE_2(2, R.string.key_event_challenge),
        SOURCE_TYPE_3(3, R.string.key_natureview),
        SOURCE_TYPE_4(4, R.string.key_mode_map),
        SOURCE_TYPE_5(5, R.string.key_setgoal),
        SOURCE_TYPE_6(6, R.string.key_mode_program),
        SOURCE_TYPE_7(7, R.string.key_breakthrough),
        SOURCE_TYPE_8(8, R.string.key_free_training),
        SOURCE_TYPE_9(9, R.string.key_goal_mileage),
        SOURCE_TYPE_10(10, R.string.key_goal_duration),
        SOURCE_TYPE_11(11, R.string.key_goal_calorie),
        SOURCE_TYPE_12(12, R.string.key_custom_program);

        companion object {
            /**
             * Compares type against each entry's current type in declaration order and returns
             * that entry's des; for example, getDes(7) yields R.string.key_breakthrough. Because
             * type and des are var, the match uses whatever values the entries hold at call time.
             */
            fun getDes(type: Int): Int {
                when (type) {
                    SOURCE_TYPE_1.type -> return SOURCE_TYPE_1.des
                    SOURCE_TYPE_2.type -> return SOURCE_TYPE_2.des
                    SOURCE_TYPE_3.type -> return SOURCE_TYPE_3.des
                    SOURCE_TYPE_4.type -> return SOURCE_TYPE_4.des
                    SOURCE_TYPE_5.type -> return SOURCE_TYPE_5.des
                    SOURCE_TYPE_6.type -> return SOURCE_TYPE_6.des
                    SOURCE_TYPE_7.type -> return SOURCE_TYPE_7.des
                    SOURCE_TYPE_8.type -> return SOURCE_TYPE_8.des
                    SOURCE_TYPE_9.type -> return SOURCE_TYPE_9.des
                    SOURCE_TYPE_10.type -> return SOURCE_TYPE_10.des
                    SOURCE_TYPE_11.type -> return SOURCE_TYPE_11.des
                    SOURCE_TYPE_12.type -> return SOURCE_TYPE_12.des
                }
                // Reached for any type outside 1..12, such as 0 or 13, so unknown sources resolve
                // to SOURCE_TYPE_1's des, R.string.key_goal_week.
                return SOURCE_TYPE_1.des
            }
        }
    }


    // 模式

    enum class ModeType(var modeType: String, var modeName: Int) {

        /**
         * modeType equals the entry's name: P1 to P15 and U1 to U3, eighteen entries in all, each
         * mapped to a string resource id in modeName.
         */
        P1("P1", R.string.key_kinetic_awaken),
        P2("P2", R.string.key_cardiovascular_fitness),
        P3("P3", R.string.key_climbing_burnfat),
        P4("P4", R.string.key_road_races),
        P5("P5", R.string.key_mountain_races),
        P6("P6", R.string.key_road_training),
        P7("P7", R.string.key_interval_training),
        P8("P8", R.string.key_grass_training),
        P9("P9", R.string.key_beach_run),
        P10("P10", R.string.key_funtion_awaken),
        P11("P11", R.string.key_energetic_run),
        P12("P12", R.string.key_metabolic_run),
        P13("P13", R.string.key_HIIT_speedrun),
        P14("P14", R.string.key_fatburning_rate),
        P15("P15", R.string.key_soothing_rhythm),
        U1("U1", R.string.key_custom1),
        U2("U2", R.string.key_custom2),
        U3("U3", R.string.key_custom3);

        companion object {
            /**
             * Tests typeMode against each entry's modeType in declaration order, using String
             * equality, which is case-sensitive; for example, "P13" returns
             * R.string.key_HIIT_speedrun. Since modeType is a var, the comparison uses its value
             * at call time.
             */
            fun getModeName(typeMode: String): Int {
                if (typeMode == P1.modeType) {
                    return P1.modeName
                } else if (typeMode == P2.modeType) {
                    return P2.modeName
                } else if (typeMode == P3.modeType) {
                    return P3.modeName
                } else if (typeMode == P4.modeType) {
                    return P4.modeName
                } else if (typeMode == P5.modeType) {
                    return P5.modeName
                } else if (typeMode == P6.modeType) {
                    return P6.modeName
                } else if (typeMode == P7.modeType) {
                    return P7.modeName
                } else if (typeMode == P8.modeType) {
                    return P8.modeName
                } else if (typeMode == P9.modeType) {
                    return P9.modeName
                } else if (typeMode == P10.modeType) {
                    return P10.modeName
                } else if (typeMode == P11.modeType) {
                    return P11.modeName
                } else if (typeMode == P12.modeType) {
                    return P12.modeName
                } else if (typeMode == P13.modeType) {
                    return P13.modeName
                } else if (typeMode == P14.modeType) {
                    return P14.modeName
                } else if (typeMode == P15.modeType) {
                    return P15.modeName
                } else if (typeMode == U1.modeType) {
                    return U1.modeName
                } else if (typeMode == U2.modeType) {
                    return U2.modeName
                } else if (typeMode == U3.modeType) {
                    return U3.modeName
                }
                // Any code not listed, such as "p1" or "P16", returns P1's modeName rather than
                // failing, so a caller cannot tell an unknown code from P1.
                return P1.modeName
            }
        }
    }

}
