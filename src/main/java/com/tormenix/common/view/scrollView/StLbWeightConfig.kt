/*
 * Formats stone-and-pound weights for the scroll picker, where values are integer tenths of a
 * stone and are shown as stones:pounds.
 */
package com.tormenix.common.view.scrollView

import android.graphics.Color
import com.tormenix.module.enums.WeightUnit
import java.util.Locale

class StLbWeightConfig(
    defaultValue: Int = 109,
    defaultMinValue: Int = 10,
    defaultMaxValue: Int = 350,
    override val selectedColor: Int = Color.parseColor("#333333")
) :
    BaseScrollConfig(defaultValue, defaultMinValue, defaultMaxValue) {
    override fun getUnit() = WeightUnit.StLb.value

    // Whole stones before the colon, remaining tenths converted to pounds (1.4 lb each) after it
    override fun getRealValue(currentValue: Float): String {
        // Locale.ENGLISH keeps a dot as the decimal separator, so the default 109 prints as
        // "10:12.6".
        return "%d:%.1f".format(
            Locale.ENGLISH,
            (currentValue / 10).toInt(),
            ((currentValue % 10).toInt() * 1.4)
        )
    }

    /**
     * Integer division gives whole stones, so scale 109 is labelled "10".
     */
    override fun getRealScale(scaleNum: Int): String? {
        return "${scaleNum / 10}"
    }
}
