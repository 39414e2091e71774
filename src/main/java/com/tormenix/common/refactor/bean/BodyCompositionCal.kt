package com.tormenix.common.refactor.bean

/**
 * 体成分数据
 *
 * @param weightData Pair<String,String> 减去的体重，及处于的体重区间范围,参考示例：Pair("-5.3lbs","140.0~170.0")
 * @param indexValueList List<BodyCompositionIndex> 当时体脂篇各个指标数据对象列表
 */
data class BodyCompositionCal(
    val weightData: Pair<String,String>,
    val indexValueList : MutableList<BodyCompositionIndex> ? = null,
)
