/*
 * Configures a kilogram ruler whose raw values are tenths, so the default 800 reads 80.0 and the
 * range spans 5.0 to 220.0.
 */
package com.tormenix.common.view.scrollView

import android.graphics.Color
import com.tormenix.module.enums.WeightUnit
import java.math.BigDecimal
import java.math.RoundingMode

class KgWeightConfig(
    defaultValue: Int = 800,
    defaultMinValue: Int = 50,
    defaultMaxValue: Int = 2200,
    override val selectedColor: Int = Color.parseColor("#333333")
) : BaseScrollConfig(defaultValue, defaultMinValue, defaultMaxValue) {
    override fun getUnit() = WeightUnit.Kg.value

    override fun getRealValue(currentValue: Float): String {
        // Building the BigDecimal from the string keeps the float's printed digits, and the
        // division truncates to one decimal: 805.7 gives 80.57, cut to 80.5.
        return BigDecimal(currentValue.toString()).divide(
            BigDecimal(10),1, RoundingMode.DOWN).toFloat().toString()
    }

    override fun getRealScale(scaleNum: Int): String {
        // Integer division labels ticks in whole kilograms, e.g. 805 shows "80".
        return "${scaleNum / 10}"
    }
}
