/*
 * Narrows a ScrollConfig to a lower-to-upper range in tenths, taken either from a saved
 * KeepWeightScaleBean or from the given values. The init block writes the default, min and max
 * into the passed config, so that config is changed once this object is built.
 */
package com.tormenix.common.view.scrollView

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.refactor.bean.KeepWeightScaleBean

class RangeScrollConfig(
    lowerValue: Float,
    upperValue: Float,
    originValue: Float,
    val config: ScrollConfig,
    keepWeightScaleBean: KeepWeightScaleBean?
) {
    /**
     * 默认选中的  lower
     */
    var isLowerSelect: Boolean = true

    /**
     * Lower default value
     */
    var defaultLowerValue: Float = 0f

    /**
     * Upper default value
     */
    var defaultUpperValue: Float = 0f

    /**
     * Origin default value
     */
    var defaultOriginValue: Float = 0f

    init {
        isLowerSelect = true

        // Saved values become defaults unchanged; the default is the saved lower or upper, by
        // which was selected, while the bounds are the given values times ten, not clamped.
        keepWeightScaleBean?.let {
            isLowerSelect = it.lowerSelect
            defaultLowerValue = it.lower
            defaultUpperValue = it.upper
            defaultOriginValue = it.origin
            config.updateDefaultValue((if (isLowerSelect) defaultLowerValue else defaultUpperValue).toInt())
            updateMinMaxValue(lowerValue * 10, upperValue * 10)
        } ?: run {
            var upValue = upperValue
            // A reversed pair collapses the range to the lower value.
            if (upperValue < lowerValue) {
                LogUtils.wTag("scaleGoal", "Upper value must be grater than lower value.")
                upValue = lowerValue
            }
            // Example: lower 50.25 with config min 500 gives max(502, 500) = 502; upper is
            // likewise capped at the config max.
            defaultLowerValue = maxOf((lowerValue * 10).toInt().toFloat(), config.getMin().toFloat())
            defaultUpperValue = minOf((upValue * 10).toInt().toFloat(), config.getMax().toFloat())
            // Scaled to tenths but not clamped to the range.
            defaultOriginValue = originValue * 10
            config.updateDefaultValue(defaultLowerValue.toInt())
            updateMinMaxValue(defaultLowerValue, defaultUpperValue)
        }
    }

    private fun updateMinMaxValue(lowerValue: Float, upperValue: Float) {
        // Fractions are truncated, e.g. 502.9 becomes 502.
        config.updateMinValue(lowerValue.toInt())
        config.updateMaxValue(upperValue.toInt())
    }

}
