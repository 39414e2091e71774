/*
 * Binding adapters that give a view a pressed-state look: a clickable foreground drawable on any
 * view, and text whose color fades while pressed.
 */
package com.tormenix.module.binding_adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.tormenix.module.utils.ColorUtils
import com.tormenix.module_base.R

object SpecificationViewBindingAdapter {

    /**
     * Passing false leaves the current foreground in place rather than clearing it.
     */
    @JvmStatic
    @BindingAdapter("setCardViewWaterRipples")
    fun setCardViewWaterRipples(view: View, enable: Boolean) {
        if (enable) view.foreground = ContextCompat.getDrawable(view.context, R.drawable.selector_clickable)
    }

    /**
     * Here color is a color resource id, not a color value. ColorStateList takes the first entry
     * whose states match. The pressed entry must therefore come before the empty state set, which
     * matches every state and supplies the default color.
     */
    @JvmStatic
    @BindingAdapter("setTextColorByState")
    fun setTextColorByState(textView: TextView, color: Int) {
        val default = ContextCompat.getColor(textView.context, color)
        // The pressed color is the default color passed through ColorUtils.getColorByAlpha with
        // 0.6f.
        val colorFinalEnable = ColorUtils.getColorByAlpha(default, 0.6f)
        val colors = intArrayOf(colorFinalEnable, default)
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())
        textView.setTextColor(ColorStateList(states, colors))
    }

}
