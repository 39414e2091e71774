package com.tormenix.module_eightelectrode.ui.viewmodel

/**
 * NO_MEASURE is declared last, so its ordinal is highest although it comes before measuring.
 */
enum class MeasureStage {
    MEASURE_REAL_TIME,//实时
    MEASURE_GOT_FINAL_DATA,//测试结束
    MEASURE_GOT_FINAL_RESULT,//最终结果
    NO_MEASURE//未开始测试
}
