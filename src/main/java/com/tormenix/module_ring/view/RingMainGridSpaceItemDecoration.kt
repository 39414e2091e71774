/*
 * Spaces a two-column card grid by turning each child's adapter position into a data index and
 * giving every data card a top gap. TYPE_SLEEP cards get full gaps on both sides, and other cards
 * get a full outer and half inner side gap chosen by their column; headers and footers get none.
 */
package com.tormenix.module_ring.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.module_ring.adapter.RingMainAdapter

/**
 *    desc   : 戒指首页两列网格的间距：占两列的卡片左右留 space，单列卡片按左右列各留 space 与 space/2，
 *             卡片之间上下留 space；头部和尾部不加间距
 */
class RingMainGridSpaceItemDecoration(private val space: Int, private val adapter: RingMainAdapter) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val dataPosition = position - adapter.headerLayoutCount
        if (dataPosition < 0 || dataPosition >= adapter.data.size) return
        outRect.top = space
        if (adapter.data[dataPosition].itemType == RingMainAdapter.TYPE_SLEEP) {
            outRect.left = space
            outRect.right = space
            return
        }
        // 单列卡片：数一下它前面连续的单列卡片，偶数个在左列，奇数个在右列
        var column = 0
        var i = dataPosition - 1
        while (i >= 0 && adapter.data[i].itemType != RingMainAdapter.TYPE_SLEEP) {
            column++
            i--
        }
        // With data [SLEEP, A, B, C], C counts B and A before reaching SLEEP, so column is 2 and C
        // is in the left column; with space 15 each inner gap is 7 by integer division, 14 between
        // the columns.
        if (column % 2 == 0) {
            outRect.left = space
            outRect.right = space / 2
        } else {
            outRect.left = space / 2
            outRect.right = space
        }
    }
}
