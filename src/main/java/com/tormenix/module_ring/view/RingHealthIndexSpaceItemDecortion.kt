/*
 * Gives each data card in the health index list `space` pixels on the left, right and top by
 * turning the child's adapter position into a data index; headers, footers and detached views keep
 * zero offsets.
 */
package com.tormenix.module_ring.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.module_ring.adapter.RingHealthIndexAdapter

/**
 *    desc   : 健康指数列表的间距：每个数据卡片左右留 space，卡片之间上方留 space；头部和尾部不加间距
 */
class RingHealthIndexSpaceItemDecortion(private val space: Int, private val adapter: RingHealthIndexAdapter) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // With one header, adapter position 3 becomes data index 2; positions that fall inside the
        // header count go negative and are skipped.
        val dataPosition = position - adapter.headerLayoutCount
        if (dataPosition < 0 || dataPosition >= adapter.data.size) return
        outRect.left = space
        outRect.right = space
        outRect.top = space
    }
}
