/*
 * Lets a RecyclerView reorder rows by long-press drag, with swiping disabled. ItemTouchHelper asks
 * getMovementFlags whether a row may be dragged, asks canDropOver whether it may land on a target,
 * and calls onMove to shift the adapter's data. clearView then tells the optional callback that
 * the drag has ended. With a DisplayAdapter, only items that are both selectable and selected can
 * be dropped onto, and in linear layouts only those items can be dragged. A header row, if
 * present, is skipped by shifting positions by one.
 */
package com.tormenix.common.receiver

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tormenix.common.listener.ItemMoveCallback
import com.tormenix.common.ui.adaper.DisplayAdapter
import java.util.Collections

class DisplayTouchCallback @JvmOverloads constructor(
    val itemMoveCallback: ItemMoveCallback? = null
) : ItemTouchHelper.Callback() {
    /**
     * Grid layouts allow drags in all four directions with no item checks. Other layouts allow
     * only vertical drags. Swipe flags are always 0.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val manager = recyclerView.layoutManager
        return if (manager is GridLayoutManager
            || manager is StaggeredGridLayoutManager
        ) {
            makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
            )
        } else {
            (recyclerView.adapter as? DisplayAdapter)?.run {
                // Adapter positions count the header row, so one is subtracted to index the data
                // list. The header itself gives -1 and cannot be dragged.
                val index = if (hasHeaderLayout()) viewHolder.adapterPosition - 1 else viewHolder.adapterPosition
                if (index < 0 || !getItem(index).isSelectAble || !getItem(index).selectState) {
                    return makeMovementFlags(0, 0)
                }
            }
            makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
            )
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        (recyclerView.adapter as? BaseQuickAdapter<*, *>)?.run {
            val from = if (hasHeaderLayout()) fromPosition - 1 else fromPosition
            val to = if (hasHeaderLayout()) toPosition - 1 else toPosition
            // Swapping neighbour by neighbour carries the item to its new slot and keeps the order
            // of the rows it passes. For example, moving from 1 to 3 swaps (1,2) and then (2,3),
            // so [A,B,C,D] becomes [A,C,D,B].
            if (from < to) {
                for (i in from until to) {
                    Collections.swap(data, i, i + 1)
                }
            } else {
                for (i in from downTo to + 1) {
                    Collections.swap(data, i, i - 1)
                }
            }
            // The notification uses the raw adapter positions, header included, because those are
            // what the RecyclerView shows.
            notifyItemMoved(fromPosition, toPosition)
        }
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        LogUtils.v(direction)
    }

    /**
     * Any row starts a drag on long press. getMovementFlags then decides whether that row may
     * actually move.
     */
    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun canDropOver(
        recyclerView: RecyclerView, current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        (recyclerView.adapter as? DisplayAdapter)?.run {
            // The header at adapter position 0 is rejected before indexing, since shifting it
            // would give index -1.
            if (hasHeaderLayout() && target.absoluteAdapterPosition == 0) {
                return false
            }
            val index = if (hasHeaderLayout()) target.adapterPosition - 1 else target.adapterPosition
            if (!getItem(index).isSelectAble || !getItem(index).selectState) {
                return false
            }
        }
        return true
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // This runs once the interaction and its settle animation are over, so the callback sees
        // the final order.
        itemMoveCallback?.onItemMoveEnd()
    }
}
