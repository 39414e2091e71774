/*
 * Configures a scroll selector over body fat in tenths of a percent, 5.0–70.0% with default 20.0,
 * and hides the minimum label.
 */
package com.tormenix.common.view

import android.graphics.Color

import java.math.BigDecimal
import java.math.RoundingMode

class ScaleFatConfig(
    override val min: Int = 50,
    override val max: Int = 700,
    override val defaultValue: Int = 200,
    override val unit: String = "%",
    override val selectedColor: Int = Color.parseColor("#0A79C3")
) : ScrollSelectedConfig {
    override fun getRealValue(currentValue: Float): String {
        // Divides by 10 and truncates to one decimal, e.g. 205 gives "20.5" and 199.9 gives
        // "19.9".
        return BigDecimal(currentValue.toString()).divide(BigDecimal(10), 1, RoundingMode.DOWN)
            .toFloat().toString()
    }

    override val drawMinValue: Boolean
        get() = false

    override fun getRealScale(scaleNum: Int): String {
        return "${scaleNum / 10}"
    }
}
