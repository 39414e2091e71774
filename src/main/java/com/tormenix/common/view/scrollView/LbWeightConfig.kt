/*
 * Configures a pound ruler that, like the kilogram one, stores tenths, with a range of 11.0 to
 * 485.0 and a default of 80.0.
 */
package com.tormenix.common.view.scrollView

import android.graphics.Color
import com.tormenix.module.enums.WeightUnit
import java.math.BigDecimal
import java.math.RoundingMode

class LbWeightConfig(
    defaultValue: Int = 800,
    defaultMinValue: Int = 110,
    defaultMaxValue: Int = 4850,
    override val selectedColor: Int = Color.parseColor("#333333")
) : BaseScrollConfig(defaultValue, defaultMinValue, defaultMaxValue) {
    override fun getUnit() = WeightUnit.Lb.value

    override fun getRealValue(currentValue: Float): String {
        // Truncates rather than rounds: 1234.6 becomes 123.46, then 123.4.
        return BigDecimal(currentValue.toString()).divide(BigDecimal(10),1, RoundingMode.DOWN).toFloat().toString()
    }

    override fun getRealScale(scaleNum: Int): String {
        // Whole-pound tick labels, e.g. scale 4850 shows "485".
        return "${scaleNum / 10}"
    }
}
