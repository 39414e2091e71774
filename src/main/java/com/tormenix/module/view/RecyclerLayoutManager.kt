/*
 * Replaces LinearLayoutManager's smooth scroll with one that stops when the target item's centre
 * meets the RecyclerView's centre, moving at a fixed speed per inch of travel.
 */
package com.tormenix.module.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class RecyclerLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val mScroller = CenterSmoothScroller(recyclerView.context)
        mScroller.targetPosition = position
        startSmoothScroll(mScroller)
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Ignores snapPreference. Example: box 0..1000 and view 100..300 give centres 500 and
            // 200, so the view moves by 300.
            val boxCenter = (boxEnd - boxStart) / 2 + boxStart
            val viewCenter = (viewEnd - viewStart) / 2 + viewStart
            return boxCenter - viewCenter
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // 150 ms per inch divided by dots per inch gives ms per pixel, for example 150 / 480 =
            // 0.3125 at 480 dpi.
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }
    }

    companion object {
        private const val MILLISECONDS_PER_INCH: Float = 150f
    }
}
