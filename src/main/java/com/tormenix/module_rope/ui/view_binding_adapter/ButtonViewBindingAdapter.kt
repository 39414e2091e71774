/*
 * Supplies a data-binding adapter that shows a button only while its bound text is non-empty.
 */
package com.tormenix.module_rope.ui.view_binding_adapter

import android.view.View
import android.widget.Button
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object ButtonViewBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["setButtonTextVisibility"])
    fun setButtonTextVisibility(button: Button, text: String?) {
        // Null or empty text gives INVISIBLE, so the button keeps its layout space.
        button.visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        button.text = text
    }

}
