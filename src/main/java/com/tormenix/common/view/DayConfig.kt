/*
 * Configures a scroll selector for choosing a number of days. By default the range is 1 to 365
 * with 30 preselected, and it gives both values and scale labels as plain integer text.
 */
package com.tormenix.common.view

import android.graphics.Color
import com.blankj.utilcode.util.StringUtils
import com.tormenix.common.R

class DayConfig(
    minValue: Int = 1,
    maxValue: Int = 365,
    defaultValue: Int = 30,
    unit: String = StringUtils.getString(R.string.key_days),
    selectedColor: Int = Color.parseColor("#0A79C3"),
) : ScrollSelectedConfig {
    override val min: Int = minValue
    override val max: Int = maxValue
    override val defaultValue: Int = defaultValue
    override val unit: String = unit
    override val selectedColor: Int = selectedColor
    override fun getRealValue(currentValue: Float): String {
        // Truncates toward zero, so 29.9 becomes "29" and -0.5 becomes "0".
        return currentValue.toInt().toString()
    }

    override fun getRealScale(scaleNum: Int): String {
        return scaleNum.toString()
    }

    override val drawMinValue: Boolean get() {
        return true
    }
}
