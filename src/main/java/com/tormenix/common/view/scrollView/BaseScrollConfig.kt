/*
 * Holds a mutable default, minimum and maximum and returns them through ScrollConfig; the update
 * methods overwrite them with no range or order check, so keeping min ≤ default ≤ max is left to
 * callers.
 */
package com.tormenix.common.view.scrollView

abstract class BaseScrollConfig(
    private var defaultVal: Int,
    private var minVal: Int,
    private var maxVal: Int
): ScrollConfig
{
    override fun getDefaultValue() = defaultVal

    override fun getMin() = minVal

    override fun getMax() = maxVal

    override fun updateDefaultValue( originValue: Int) {
        defaultVal = originValue
    }

    override fun updateMinValue( minValue: Int) {
        minVal = minValue
    }

    override fun updateMaxValue(maxValue: Int) {
        maxVal = maxValue
    }
}
