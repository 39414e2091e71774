/*
 * Configures a height ruler whose values are whole inches, labelling the current value as feet and
 * leftover inches and each major tick by its foot count.
 */
package com.tormenix.common.view.scrollView

import android.graphics.Color
import com.tormenix.module.enums.HeightUnit

class InchHeightConfig(
    defaultValue: Int = 67,
    defaultMinValue: Int = 32,
    defaultMaxValue: Int = 95,
    override val selectedColor: Int = Color.parseColor("#333333")
) : BaseScrollConfig(defaultValue, defaultMinValue, defaultMaxValue) {
    override fun getUnit() = HeightUnit.InCh.value

    // Values are in inches; shown as "feet.inches"
    override fun getRealValue(currentValue: Float): String {
        // Example: 67 gives 67 / 12 = 5 and 67 % 12 = 7, so "5.7"; the dot separates feet from
        // inches, so 70 reads "5.10", not a decimal.
        return "${(currentValue / 12).toInt()}.${(currentValue % 12).toInt()}"
    }

    override fun getRealScale(scaleNum: Int): String {
        return "${scaleNum / 12}"
    }

    override fun getNumberOfDivision(): Int = 12

    override fun showCenterLine(): Boolean = false
}
