/*
 * Carries a range bar's segment colours, label resources, float boundaries, active segment index
 * and measured value with optional units.
 */
package com.tormenix.bodyscale.bia

data class FloatBiaViewBean(
    var colors: Array<Int>,         //range颜色
    var rangeTexts: Array<Int>,
    var descriptionText: Int,
    var rangeDes: FloatArray,       //range折线上标记
    var status: Int,
    var size: Int = 0,
    var unit: String?=null,
    var weightUnit:Int?=null,
    var biaValue:Float=0f
)
