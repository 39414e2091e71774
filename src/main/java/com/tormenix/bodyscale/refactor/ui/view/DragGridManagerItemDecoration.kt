/*
 * Pads each grid item from startPosition on by half of space on every side, so neighbours end up a
 * full space apart; earlier items get no offset.
 */
package com.tormenix.bodyscale.refactor.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 可拖拽网格列表的间距：从 startPosition 起的条目四周各留 space 的一半
 */
class DragGridManagerItemDecoration(private val startPosition: Int, private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position < startPosition) return
        // Integer division: a space of 15 gives 7 per side, so 14 between neighbours.
        val half = space / 2
        outRect.set(half, half, half, half)
    }
}
