/*
 * Describes a percentage ruler counted in tenths, default 200 within 50 to 700, shown as 20.0
 * within 5.0 to 70.0 after division by ten.
 */
package com.tormenix.common.view.scrollView

import android.graphics.Color
import java.math.BigDecimal
import java.math.RoundingMode

class FatPercentageConfig(
    defaultValue: Int = 20 * 10,
    defaultMinValue: Int = 5 * 10,
    defaultMaxValue: Int = 70 * 10,
    override val selectedColor: Int =  Color.parseColor("#333333"))
    : BaseScrollConfig(defaultValue, defaultMinValue, defaultMaxValue)
{
    override fun getUnit() = "%"

    override fun getRealValue(currentValue: Float): String {
        // Keeps one decimal rounded down, so 203.9f becomes "20.3".
        return BigDecimal(currentValue.toString())
            .divide(BigDecimal(10), 1, RoundingMode.DOWN).toFloat().toString()
    }

    override fun getRealScale(scaleNum: Int): String {
        return (scaleNum/10).toString()
    }
}
