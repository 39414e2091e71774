/*
 * Smooth scroller that snaps vertically to start, aligning the target item with the list's top
 * edge.
 */
package com.tormenix.foodscale.activity

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class BottomSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
