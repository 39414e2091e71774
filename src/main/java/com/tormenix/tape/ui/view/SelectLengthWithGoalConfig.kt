/*
 * Like SelectConfig, but adds a goal position, a canScroll flag, a mutable current and a Float
 * form of the real value beside its string form.
 */
package com.tormenix.tape.ui.view

abstract class SelectLengthWithGoalConfig(
    val unit: Float,
    var current: Float,
    val goal: Float,
    val min: Int,
    val max: Int,
    val valueUnit: String,
    val canScroll: Boolean,
    var isInit: Boolean
) {
    abstract fun getIsInit(): Boolean
    abstract fun getScaleCount(): Int
    abstract fun getRealValue(scaleNum: Float): Float
    abstract fun getRealValueStr(scaleNum: Float): String
    abstract fun getScaleValue(scaleNum: Int): String
}
