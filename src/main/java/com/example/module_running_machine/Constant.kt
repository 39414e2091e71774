/*
 * Holds module-wide constants: numeric training source types paired with Chinese labels, string
 * keys, loading status messages, period and chart enums, and language codes. SourceType.getDes
 * turns a raw numeric code back into its label.
 */
package com.example.module_running_machine

object Constant {

     /**
      * Codes run from 1 to 11 with no gaps. Both fields are var, and getDes reads their current
      * values on every call, so reassigning one at runtime changes what getDes matches and
      * returns.
      */
     enum class SourceType(var type: Int, var des: String) {
        SOURCE_TYPE_1(1, "周目标"),
        SOURCE_TYPE_2(2, "活动挑战"),
        SOURCE_TYPE_3(3, "自然风景"),
        SOURCE_TYPE_4(4, "地图模式"),
        SOURCE_TYPE_5(5, "设定目标"),
        SOURCE_TYPE_6(6, "程序模式"),
        SOURCE_TYPE_7(7, "个人突破"),
        SOURCE_TYPE_8(8, "自由训练"),
        SOURCE_TYPE_9(9, "目标-里程"),
        SOURCE_TYPE_10(10, "目标-时长"),
        SOURCE_TYPE_11(11, "目标-卡路里");



        companion object {
            /**
             * Compares the code with each constant's type in declaration order and returns the
             * first match's des; for example, 9 returns "目标-里程". Any code outside 1 to 11, such as
             * 0 or 12, reaches else and returns the empty string rather than throwing.
             */
            fun getDes(type: Int): String {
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
                    else -> return ""
                }
            }
        }
    }



    /**
     * Each key is a const val, so it is inlined at every use site and can appear in annotation
     * arguments; changing a value takes effect in a caller only after that caller is recompiled.
     */
    const val PARAM_BEAN = "bean"
    const val source = "SOURCE"
    const val target = "TARGET"
    const val PARAM_Id = "id"
    const val PARAM_All_MILEAGE = "all_mileage"
    const val PARAM_MILEAGE = "mileage"
    const val PARAM_MINUTE = "minute"
    const val PARAM_START = "start"
    const val PARAM_END = "end"
    const val PARAM_CustomBeanItem = "CustomBeanItem"
    const val PARAM_CustomStageBeanItem = "CustomStageBeanItem"
    const val PARAM_DAY = "day"
    const val PARAM_MEDAL_NUM = "medal_num"
    const val PARAM_TYPE = "type"
    const val PATTERN_BEAN = "patternBean"
    const val SPORT_RECORD_BEAN = "SportRecordBean"
    const val TARGET_WEEK = "target_week"
    const val PATTERN_MINTER = "minter"



    const val BASE_URL = "http://192.168.9.252:6001"

    const val touristId = 0L

    /**
     * LOADING_FAILED begins with a space, so any exact string comparison against it must include
     * that space.
     */
    const val ARG_PARAM = "data"
    const val HIDE_LOADING_STATUS_MSG = "hide_loading_status_msg"
    const val SHOW_LOADING = "show loading"
    const val LOADING_SUCCESS = "loading success"
    const val LOADING_FAILED = " loading_failed"
    const val EMPTY_DATA = "empty data"

    enum class Type{Day,Week,Month}
    enum class ChartName{MIN_KM,AVERAGE_SPEED,AVERAGE_GRADIENT,AVERAGE_STRIDE_FREQUENCY,AVERAGE_HEART_RATE}

    /**
     * Language codes are lowercase two-letter strings.
     */
    const val EN = "en"
    const val CN = "cn"
    const val JP = "jp"
    const val DE = "de"
    const val FR = "fr"
    const val ES = "es"
    const val IT = "it"


}
