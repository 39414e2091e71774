/*
 * Describes a height ruler counted in tenths, default 1700 within 810 to 2409, whose values and
 * tick labels are divided by ten for display.
 */
package com.tormenix.common.view.scrollView

import android.graphics.Color
import com.tormenix.module.enums.HeightUnit
import java.math.BigDecimal
import java.math.RoundingMode

class CmHeightConfig(
    defaultValue: Int = 170 * 10,
    defaultMinValue: Int = 81 * 10,
    defaultMaxValue: Int = 240 * 10 + 9,
    override val selectedColor: Int =  Color.parseColor("#333333")
) : BaseScrollConfig(defaultValue, defaultMinValue, defaultMaxValue)
{
    override fun getUnit() = HeightUnit.Cm.value

    override fun getRealValue(currentValue: Float): String {
        // Divides by ten keeping one decimal rounded down, so 1705.7f gives "170.5"; tick labels
        // below use integer division, so tick 1700 shows "170".
        return BigDecimal(currentValue.toString())
            .divide(BigDecimal(10), 1, RoundingMode.DOWN).toFloat().toString()
    }

    //传入整型数据
    override fun getRealScale(scaleNum: Int): String {
        return (scaleNum/10).toString()
    }
}
