/*
 * Grid layout manager whose smooth scroll brings the target item to the top of the list, using
 * TopLinearSmoothScroller, instead of scrolling the least distance.
 */
package com.tormenix.module.manager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MyGridLayoutManager(val context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val top = TopLinearSmoothScroller(context)
        top.targetPosition = position
        startSmoothScroll(top)
    }
}
