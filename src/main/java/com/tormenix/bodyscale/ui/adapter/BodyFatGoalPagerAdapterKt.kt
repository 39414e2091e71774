/*
 * Builds the empty-state views for goal lists, one for loading and one for no data. Each is
 * inflated against the current top activity with full width and wrapped height.
 */
@file:JvmName("BodyFatGoalPagerAdapterKt")

package com.tormenix.bodyscale.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.tormenix.bodyscale.R

fun getGoalLoadingEmpty(): View? {
    // Returns null when there is no top activity, so callers must handle a missing view.
    return ActivityUtils.getTopActivity()?.let {
        View.inflate(it, R.layout.empty_loading_data_top, null).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}

fun getGoalNoDataEmpty(): View? {
    return ActivityUtils.getTopActivity()?.let {
        View.inflate(it, R.layout.empty_no_data_goal, null).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
