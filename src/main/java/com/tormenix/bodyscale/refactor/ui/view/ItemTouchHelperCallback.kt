/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper. A long press starts a drag
 * only after setDragEnabled(true), and swiping cannot happen because the swipe flags are 0. onMove
 * reorders a BaseQuickAdapter's data, allowing for a header row, and then notifies the adapter.
 * canDropOver stops a BodyCompositionAdapter's header and footer rows from being drop targets.
 */
package com.tormenix.bodyscale.refactor.ui.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.tormenix.bodyscale.refactor.ui.adapter.BodyCompositionAdapter

import java.util.Collections

import kotlin.math.abs
import kotlin.math.min

class ItemTouchHelperCallback: ItemTouchHelper.Callback() {
    private var isDragEnabled = false


    /**
     * Grid layouts can drag in all four directions; other layouts can drag only up and down.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (recyclerView.layoutManager is GridLayoutManager || recyclerView.layoutManager is StaggeredGridLayoutManager) {
            makeMovementFlags(ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN, 0)
        } else {
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // 不做任何处理
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        //拖动的起始position
        val from = source.absoluteAdapterPosition
        //拖动到的目标position
        val to = target.absoluteAdapterPosition
        val adapter = recyclerView.adapter
        if (adapter is BaseQuickAdapter<*, *>) {
            adapter.apply {
                var fromNew = from
                var toNew = to
                // 有头布局 需要-1
                if (hasHeaderLayout()) {
                    fromNew -= 1
                    toNew -= 1
                }
                // The dragged item moves by adjacent swaps, so every item between the two ends
                // shifts by one. For example, moving from 0 to 2 swaps (0,1) and then (1,2). Swaps
                // that would reach outside data are skipped.
                if (fromNew < toNew) {
                    var i = fromNew
                    while (i < toNew) {
                        if (i >= 0 && i + 1 < data.size) {
                            Collections.swap(data, i, i + 1)
                        }
                        i++
                    }

                } else {
                    var i = fromNew
                    while (i >= toNew + 1) {
                        if (i > 0 && i < data.size) {
                            Collections.swap(data, i, i - 1)
                        }
                        i--
                    }
                }
                // Notifications use the raw adapter positions. The changed range includes both
                // ends, so positions 1 and 3 refresh 3 items starting at 1, with the adapter class
                // name passed as the payload.
                val positionStart: Int = min(source.absoluteAdapterPosition, target.absoluteAdapterPosition)
                val itemCount: Int = abs(source.absoluteAdapterPosition - target.absoluteAdapterPosition)
                notifyItemMoved(from, to)
                notifyItemRangeChanged(
                    positionStart, itemCount + 1, BodyCompositionAdapter::class.java.name
                )
            }
        }
        // Returns true in every case, so ItemTouchHelper treats the move as done.
        return true
    }

    // 不允许放置到头布局和尾布局的位置
    override fun canDropOver(
        recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter
        if (adapter is BodyCompositionAdapter) {
            adapter.run {
                // With a header, position 0 is the header row.
                if (hasHeaderLayout() && target.absoluteAdapterPosition == 0) {
                    return false
                }
                // With a footer, the last item in the layout manager is the footer row. With no
                // layout manager the bound is -1, which never matches.
                if (hasFooterLayout() && target.absoluteAdapterPosition == (recyclerView.layoutManager?.itemCount ?: 0) - 1) {
                    return false
                }
            }
        }
        return true
    }

    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        super.clearView(recyclerView, viewHolder)
    }

    override fun isLongPressDragEnabled(): Boolean {
        // This is false until setDragEnabled(true) is called. ItemTouchHelper reads it when a long
        // press happens, so a change applies from the next long press.
        return isDragEnabled
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return super.isItemViewSwipeEnabled()
    }

    fun setDragEnabled(enabled: Boolean) {
        isDragEnabled = enabled
    }
}
