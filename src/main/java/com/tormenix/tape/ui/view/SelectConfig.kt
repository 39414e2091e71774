/*
 * Base ruler configuration: step size unit, start position current, scale range min to max and a
 * unit label; subclasses turn scale positions into display strings.
 */
package com.tormenix.tape.ui.view

abstract class SelectConfig(
    val unit: Float,
    val current: Float,
    val min: Int,
    val max: Int,
    val valueUnit: String,
    var isInit: Boolean,
) {
    abstract fun getIsInit(): Boolean

    abstract fun getScaleCount(): Int
    abstract fun getRealValue(scaleNum: Float): String
    abstract fun getScaleValue(scaleNum: Int): String
}
