package com.tormenix.common.view

/**
 * Supplies the range, default, unit, colour and label formatting for a scroll selection.
 */
interface ScrollSelectedConfig {
    fun getUnit(): String

    fun getMin(): Int

    fun getMax(): Int

    fun getSelectedColor(): Int

    fun getDefaultValue(): Int

    fun getRealValue(currentValue: Float): String

    fun getRealScale(scaleNum: Int): String

    fun getDrawMinValue(): Boolean
}
