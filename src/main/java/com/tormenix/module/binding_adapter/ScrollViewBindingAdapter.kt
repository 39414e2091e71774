/*
 * Binding adapters for scroll views. One animates a NestedScrollView by a bound distance; the
 * others hand a scroll-change listener to a NestedScrollView or to a plain ScrollView.
 */
package com.tormenix.module.binding_adapter

import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter

object ScrollViewBindingAdapter {

    /**
     * Scrolls by height pixels from the current position over 300 ms. A negative value scrolls up,
     * and the view stops at its scroll bounds.
     */
    @JvmStatic
    @BindingAdapter("scrollSlide")
    fun scrollSlide(scrollView: NestedScrollView, height: Int) {
        scrollView.run {
            smoothScrollBy(0, height, 300)
        }
    }

    @JvmStatic
    @BindingAdapter("setOnScrollChangeListener")
    fun setOnScrollChangeListener(scrollView: NestedScrollView, onScrollChangeListener: NestedScrollView.OnScrollChangeListener) {
        scrollView.run {
            setOnScrollChangeListener(onScrollChangeListener)
        }
    }

    /**
     * This is the framework View listener, available from API 23.
     */
    @JvmStatic
    @BindingAdapter("setOnScrollViewChangeListener")
    fun setOnScrollViewChangeListener(scrollView: ScrollView, onScrollChangeListener: View.OnScrollChangeListener) {
        scrollView.run {
            setOnScrollChangeListener(onScrollChangeListener)
        }
    }

}
