package com.tormenix.module.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of a GridLayoutManager grid, in pixels: [horizontalSpace] between columns and
 * [verticalMargin] between rows, none at the outer edges; [space] sets both at once.
 */
class GridManagerItemDecoration(
    space: Int = 0,
    private val horizontalSpace: Int = space,
    private val verticalMargin: Int = space,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val span = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % span
        outRect.left = column * horizontalSpace / span
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / span
        if (position >= span) outRect.top = verticalMargin
    }
}
