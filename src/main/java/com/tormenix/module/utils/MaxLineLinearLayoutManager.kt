package com.tormenix.module.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager whose list is at most maxLine items tall (or wide); more items scroll.
 */
class MaxLineLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val maxLine: Int
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /** Up to maxLine items the list wraps them as a plain LinearLayoutManager does (a fixed measure would give it no height). */
    override fun isAutoMeasureEnabled(): Boolean = itemCount <= maxLine

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        if (itemCount <= maxLine || itemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }
        // Measures the first item and sizes the list to maxLine of it.
        val child: View = recycler.getViewForPosition(0)
        addView(child)
        measureChildWithMargins(child, 0, 0)
        val lp = child.layoutParams as RecyclerView.LayoutParams
        val itemWidth = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
        val itemHeight = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
        removeAndRecycleView(child, recycler)
        if (orientation == VERTICAL) {
            setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), itemHeight * maxLine + paddingTop + paddingBottom)
        } else {
            setMeasuredDimension(itemWidth * maxLine + paddingLeft + paddingRight, View.MeasureSpec.getSize(heightSpec))
        }
    }
}
