/*
 * Scale settings for a weight picker counted in tenths of a pound. The defaults span 110 to 4850
 * tenths, shown as 11.0 to 485.0 lb, and start at 80.0.
 */
package com.tormenix.common.view

import android.graphics.Color
import java.math.BigDecimal
import java.math.RoundingMode

internal class LBWeightConfig(
    private val  minValue:Int = 110,
    private val maxValue:Int = 4850,
    override val defaultValue:Int = 800,
    override val unit:String = "lb",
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
        // Divides by 10 to one decimal, rounding down. Example: 1234.9 becomes 123.4.
        return BigDecimal(currentValue.toString()).divide(BigDecimal(10),1,RoundingMode.DOWN).toFloat().toString()
    }

    override fun getRealScale(scaleNum: Int): String {
        // Integer division drops the tenths, so a scale of 1239 is labelled 123.
        return (scaleNum/10).toString()
    }
}
