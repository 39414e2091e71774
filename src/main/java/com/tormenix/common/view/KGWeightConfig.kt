/*
 * Scale settings for a weight picker counted in tenths of a kilogram. The defaults span 50 to 2200
 * tenths, shown as 5.0 to 220.0 kg, and start at 80.0.
 */
package com.tormenix.common.view

import android.graphics.Color
import java.math.BigDecimal
import java.math.RoundingMode

internal class KGWeightConfig(
    private val  minValue:Int = 50,
    private val maxValue:Int = 2200,
    override val defaultValue:Int = 800,
    override val unit:String = "Kg",
    override val selectedColor:Int = Color.parseColor("#0A79C3")
) : ScrollSelectedConfig{

    override val min: Int get() {
        return minValue
    }

    override val max: Int get() {
        return maxValue
    }

    override val drawMinValue: Boolean get() {
        return false
    }

    override fun getRealValue(currentValue: Float): String {
        // Divides by 10 to one decimal, rounding down. Example: 805.7 becomes 80.5.
        return BigDecimal(currentValue.toString()).divide(BigDecimal(10),1,RoundingMode.DOWN).toFloat().toString()
    }

    override fun getRealScale(scaleNum: Int): String {
        // Integer division drops the tenths, so a scale of 805 is labelled 80.
        return (scaleNum/10).toString()
    }
}
