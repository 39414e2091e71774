/*
 * Passes a check-change listener from layout data to a CheckBox; each binding replaces the
 * previous listener, and null removes it.
 */
package com.tormenix.module.binding_adapter

import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.databinding.BindingAdapter

object CheckBoxBindingAdapter {
    /**
     * 设置CheckBox选中状态变化的监听
     */
    @JvmStatic
    @BindingAdapter("setOnCheckedChangeListener")
    fun setOnCheckedChangeListener(
        checkBox : CheckBox,
        onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?
    ){
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener)
    }
}
