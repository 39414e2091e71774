package com.tormenix.common.manager

/**
 * Only days may be null; the range bounds and intake are always set.
 */
data class SafeRangeBean(
    val minValue: Int,      //安全范围最小值
    val maxValue: Int,      //安全范围最大值
    val intake: Int,        //热量摄入
    val days: Int?          //目标天数
)
