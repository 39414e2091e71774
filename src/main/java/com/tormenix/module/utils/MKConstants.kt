package com.tormenix.module.utils

/**
 * Holds string constants whose values equal their own names; the first two are described as the
 * staged tape-measurement user data and its sync flag.
 */
object MKConstants {
    // 尺测量用户数据暂存
    const val TAPE_COLLECT_DATA = "TAPE_COLLECT_DATA"

    // 尺测量数据是否已被同步
    const val TAPE_COLLECT_DATA_IS_SYN = "TAPE_COLLECT_DATA_IS_SYN"

    const val IS_CM_NOW = "IS_CM_NOW"

    const val TAPE_MEASURE_MODEL_MEMORY = "TAPE_MEASURE_MODEL_MEMORY"

    const val IS_TOURIST_FIRST_ENTER = "IS_TOURIST_FIRST_ENTER"

    const val LAST_SELECTED_POS = "LAST_SELECTED_POS"

    const val currentUserPosition = "currentUserPosition"
    const val isFirstEnterApp = "isFirstEnterApp"
}
