/*
 * Formats stone weights held as integer tenths, showing one decimal place, with scale labels in
 * whole stones.
 */
package com.tormenix.common.view.scrollView

import android.graphics.Color
import com.tormenix.module.enums.WeightUnit
import java.math.BigDecimal
import java.math.RoundingMode

class StWeightConfig(
    defaultValue: Int = 50,
    defaultMinValue: Int = 10,
    defaultMaxValue: Int = 350,
    override val selectedColor: Int = Color.parseColor("#333333")
) :
    BaseScrollConfig(defaultValue, defaultMinValue, defaultMaxValue) {
    override fun getUnit() = WeightUnit.St.value

    override fun getRealValue(currentValue: Float): String {
        // Building the BigDecimal from the float's string keeps binary float error out of it, and
        // dividing at scale 1 with RoundingMode.DOWN turns both 505 and 505.7 into "50.5".
        return BigDecimal(currentValue.toString())
            .divide(BigDecimal(10), 1, RoundingMode.DOWN).toFloat().toString()
    }

    /**
     * Integer division truncates, so scale 109 shows "10".
     */
    override fun getRealScale(scaleNum: Int): String? {
        return "${scaleNum / 10}"
    }
}
