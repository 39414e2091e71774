/*
 * Binding adapters that set a switch's checked state and restyle a text view from a checked flag.
 */
package com.tormenix.module.binding_adapter

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.tormenix.module_base.R

object SwitchBindingAdapter {

    /**
     * A null status counts as unchecked.
     */
    @JvmStatic
    @BindingAdapter("setSwitchStatus")
    fun setSwitchStatus(switchCompat: SwitchCompat, status: Boolean?) {
        switchCompat.isChecked = status == true
    }

    /**
     * The background and the text color change together. A null flag is treated as false, giving
     * the selector_3ea9d7_10 background and login_btn_n_text_color text.
     */
    @JvmStatic
    @BindingAdapter("uiWithCheckState")
    fun uiWithCheckState(textView: TextView, checkState: Boolean?) {
        textView.background =
            ContextCompat.getDrawable(
                textView.context,
                if (checkState == true) R.drawable.select_gradient_10 else R.drawable.selector_3ea9d7_10
            )
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                if (checkState == true) R.color.white else R.color.login_btn_n_text_color
            )
        )
    }

}
