package com.tormenix.foodscale.entity

/**
 * @Desc 各个元素成分百分比
 */
data class NatureScaleElementPercent(
    val elementName: String,
    // 每餐摄入元素值描述
    var elementValue: String,
    var mealPercent: Int,
    val color: Int
)
