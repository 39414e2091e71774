package com.tormenix.module_eightelectrode.ui.view

//体脂率信息，分左右
data class CompositionScalePointValue(
    val pointX: Float,//白点X比例尺(pointX = ValueX/圖寬)
    val pointY: Float,//白点Y比例尺(pointY = ValueY/圖高)
    val leftX: Float,//左水平线x比例尺
    val leftY: Float,//左水平线y比例尺(leftY = Value/圖高)
    val rightX: Float,//右水平线x比例尺
    val rightY: Float,//右水平线y比例尺(rightY = Value/圖高)
    val inLeft: Boolean,//白点是否在左分區
    val describeText: String,//描述文本
    val marginX: Float,//描述文本x方向间距
    val describeTextY: Float,//描述文本y距离
    var bodyFatRatio: Float? = null,//指定的体脂率
    var muscleRatio: Float? = null//指定的肌肉率
)
