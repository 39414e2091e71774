/*
 * Binding adapter that shows a ProgressBar only while a progress value is under way.
 */
package com.tormenix.common.ui.binding_adapter

import android.view.View
import android.widget.ProgressBar

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

object ProgressViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("setProgressVisibility")
    fun setProgressVisibility(progressBar: ProgressBar, progressValue: Int?) {
        val progress = progressValue ?: 0
        // Null counts as 0, and only 1 to 99 are visible, so 50 shows while 0 and 100 hide. The
        // value is still applied while hidden.
        progressBar.visibility = if (progress in 1..99) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        progressBar.setProgress(progress)
    }
}
