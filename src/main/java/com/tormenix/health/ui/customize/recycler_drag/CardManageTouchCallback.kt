package com.tormenix.health.ui.customize.recycler_drag

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Collections

/**
 * Drag-to-sort of the card manage list: a long press drags a card up or down (no swipe), the
 * adapter's data follows each move (header rows are not moved over), and the callback is told
 * once the drag ends so the new order can be saved.
 */
class CardManageTouchCallback(
    private val itemHolderMoveCallback: ItemHolderMoveCallback? = null
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as? BaseQuickAdapter<*, *> ?: return false
        val header = adapter.headerLayoutCount
        val from = viewHolder.absoluteAdapterPosition - header
        val to = target.absoluteAdapterPosition - header
        if (from !in adapter.data.indices || to !in adapter.data.indices) return false
        if (from < to) {
            for (i in from until to) Collections.swap(adapter.data, i, i + 1)
        } else {
            for (i in from downTo to + 1) Collections.swap(adapter.data, i, i - 1)
        }
        adapter.notifyItemMoved(from + header, to + header)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled(): Boolean = true

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        itemHolderMoveCallback?.onItemHolderMoveEnd()
    }
}
