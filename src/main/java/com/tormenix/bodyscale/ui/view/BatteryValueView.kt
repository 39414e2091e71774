/*
 * A battery indicator: the constructor inflates view_battery_value into this layout, and
 * setBatteryValue then either hides the whole view for zero or shows an icon and a label chosen
 * from the value and the low flag.
 */
package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.tormenix.bodyscale.R

class BatteryValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_battery_value, this)
    }

    fun setBatteryValue(value: Int, isLow: Boolean) {
        // Zero hides the view without touching the icon or text, so whatever was set before is
        // still there when it is next shown.
        if (value == 0) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            val ivType = findViewById<AppCompatImageView>(R.id.iv_view_type)
            ivType?.apply {
                // The low flag wins over any percentage. The thresholds are strict, so 75 gives
                // the 75 icon and 76 the 100 icon. A negative value matches no branch and keeps
                // the previous image.
                if (isLow) {
                    setImageResource(R.mipmap.ic_battery_lo)
                } else if (value > 75) {
                    setImageResource(R.mipmap.ic_battery_100)
                } else if (value > 50) {
                    setImageResource(R.mipmap.ic_battery_75)
                } else if (value > 25) {
                    setImageResource(R.mipmap.ic_battery_50)
                } else if (value > 0) {
                    setImageResource(R.mipmap.ic_battery_25)
                }
            }

            val tvValue = findViewById<AppCompatTextView>(R.id.tv_view_value)
            tvValue?.apply {
                // Low shows the key_low string instead of a percentage.
                if (isLow) {
                    text = StringUtils.getString(R.string.key_low)
                } else {
                    text = "$value%"
                }
            }
        }
    }
}
