/*
 * Configures a scroll selector over weight in tenths of a stone, 1.0–35.0 st with default 5.0, and
 * hides the minimum label.
 */
package com.tormenix.common.view

import android.graphics.Color

import java.math.BigDecimal
import java.math.RoundingMode

class STWeightConfig(
    override val min: Int = 10,
    override val max: Int = 350,
    override val defaultValue: Int = 50,
    override val unit: String = "st",
    override val selectedColor: Int = Color.parseColor("#0A79C3")
) : ScrollSelectedConfig {
    override fun getRealValue(currentValue: Float): String {
        // Going through a decimal string avoids float error, and the result is truncated to one
        // place, e.g. 123 gives "12.3".
        return BigDecimal(currentValue.toString()).divide(BigDecimal(10), 1, RoundingMode.DOWN)
            .toFloat().toString()
    }

    override val drawMinValue: Boolean
        get() = false

    override fun getRealScale(scaleNum: Int): String {
        return "${scaleNum / 10}"
    }
}
