/*
 * Data binding adapter that writes an error code into a TextView by replacing the XXX placeholder
 * in the key_errorcode string, ignoring case.
 */
package com.tormenix.module_detect.ui.binding_adapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.tormenix.module_detect.R

object TextBindingAdapter {
    @BindingAdapter("setErrorCodeStr")
    @JvmStatic
    fun setErrorCodeStr(textView: TextView, code: Int?) {
        // A null code leaves the text as it was.
        code?.let {
            textView.text =
                textView.context.getString(R.string.key_errorcode)
                    .replace("XXX", it.toString(), true)
        }
    }
}
