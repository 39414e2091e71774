/*
 * Configures a scroll selector over weight in tenths of a stone (1.0–35.0 st, default 10.9), shows
 * values as stones:pounds and hides the minimum label.
 */
package com.tormenix.common.view

import android.graphics.Color

import java.util.Locale

class STLBWeightConfig(
    override val min: Int = 10,
    override val max: Int = 350,
    override val defaultValue: Int = 109,
    override val unit: String = "st:lb",
    override val selectedColor: Int = Color.parseColor("#0A79C3")
) : ScrollSelectedConfig {
    override fun getRealValue(currentValue: Float): String {

        // The tenths digit times 1.4 gives pounds, e.g. 109 becomes 10 st and 9 × 1.4 = 12.6, so
        // the result is "10:12.6".
        val stLbStr = String.format(Locale.ENGLISH, "%.1f", (currentValue % 10).toInt() * 1.4)
        return "${(currentValue / 10).toInt()}:$stLbStr"
    }

    override val drawMinValue: Boolean
        get() = false

    override fun getRealScale(scaleNum: Int): String {
        // Scale labels show whole stones, e.g. 120 gives "12".
        return "${scaleNum / 10}"
    }
}
