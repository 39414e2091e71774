/*
 * Smooth scroller that aligns the target view with the start (top) of the RecyclerView.
 */
package com.tormenix.module.manager

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
