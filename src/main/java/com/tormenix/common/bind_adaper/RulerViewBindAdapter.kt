/*
 * Wires a ScrollSelectedView's selection listener and config from layout attributes. The listener
 * is forwarded as given, while a null config is skipped so the view keeps its current settings.
 */
package com.tormenix.common.bind_adaper

import androidx.databinding.BindingAdapter

import com.tormenix.common.view.ScrollSelectedConfig
import com.tormenix.common.view.ScrollSelectedView

import kotlin.jvm.JvmStatic

object RulerViewBindAdapter {

    @BindingAdapter("setRulerListener")
    @JvmStatic
    fun setRulerListener(scrollSelectedView: ScrollSelectedView, listener: ScrollSelectedView.OnScrollSelectedListener) {
        scrollSelectedView.setScrollSelectedListener(listener)
    }

    @BindingAdapter("setRulerParam")
    @JvmStatic
    fun setRulerParam(scrollSelectedView: ScrollSelectedView, config: ScrollSelectedConfig?) {
        config?.let {
            scrollSelectedView.setConfig(it)
        }
    }

}
