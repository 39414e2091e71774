package com.tormenix.module.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between RecyclerView items, in pixels. Three forms:
 * - (orientation, left, top, right, bottom): the same offsets around every item;
 * - (gridSize, margin): a grid of [gridSize] columns (-1 takes the GridLayoutManager's span count)
 *   with [margin] between columns and between rows and none at the outer edges; 0 is a plain list
 *   with [margin] between consecutive items;
 * - (start, end, middle): a horizontal row with [start] before the first item, [end] after the
 *   last and [middle] between neighbours.
 */
class SpacesItemDecoration : RecyclerView.ItemDecoration {

    private val mode: Int
    private val a: Int
    private val b: Int
    private val c: Int
    private val d: Int

    constructor(orientation: Int, left: Int, top: Int, right: Int, bottom: Int) {
        mode = MODE_ALL; a = left; b = top; c = right; d = bottom
    }

    constructor(gridSize: Int, margin: Int) {
        mode = MODE_GRID; a = gridSize; b = margin; c = 0; d = 0
    }

    constructor(start: Int, end: Int, middle: Int) {
        mode = MODE_ROW; a = start; b = end; c = middle; d = 0
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        when (mode) {
            MODE_ALL -> outRect.set(a, b, c, d)
            MODE_ROW -> {
                outRect.left = if (position == 0) a else c / 2
                outRect.right = if (position == count - 1) b else c - c / 2
            }
            else -> {
                val span = if (a < 0) (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1 else a
                if (span <= 1) {
                    // A plain list: the gap goes under every item but the last.
                    if (position < count - 1) outRect.bottom = b
                } else {
                    val column = position % span
                    outRect.left = column * b / span
                    outRect.right = b - (column + 1) * b / span
                    if (position >= span) outRect.top = b
                }
            }
        }
    }

    private companion object {
        const val MODE_ALL = 0
        const val MODE_GRID = 1
        const val MODE_ROW = 2
    }
}
