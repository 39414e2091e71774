/*
 * Settings a scroll selector reads: unit, range, colour, default, and text for values and scale
 * marks.
 */
package com.tormenix.common.view

interface ScrollSelectedConfig {
    val unit: String

    val min: Int

    val max: Int

    val selectedColor: Int

    val defaultValue: Int

    fun getRealValue(currentValue: Float): String

    fun getRealScale(scaleNum: Int): String

    val drawMinValue: Boolean
}
