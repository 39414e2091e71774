/*
 * Gives each item a bottom gap and paints a divider inside it. getItemOffsets and onDraw share the
 * showDivider test, so a line appears only where space was reserved. setParam should run before
 * the decoration is attached, because offsets are computed from whatever values the fields hold at
 * layout time.
 */
package com.tormenix.common.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分割线: 每个条目下方留 dividerHeight(px) 的空间并画一条 colorRes 颜色的线,
 * 线的左右各缩进 paddingLeft/paddingRight(dp); 开头 noShowStart 个和末尾 noShowEnd 个条目不画
 */
class SpacesItemDecoration(private val context: Context? = null) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dividerHeight = 0
    private var paddingLeft = 0f
    private var paddingRight = 0f
    private var noShowStart = 0
    private var noShowEnd = 0

    /**
     * Colour lookup and dp conversion need a context; without one the paint keeps its default
     * colour and the paddings are used as pixels. Example: 16 at density 3 gives 48px;
     * dividerHeight is never converted.
     */
    fun setParam(colorRes: Int, dividerHeight: Int, paddingLeft: Float = 0f, paddingRight: Float = 0f): SpacesItemDecoration {
        context?.let { paint.color = ContextCompat.getColor(it, colorRes) }
        this.dividerHeight = dividerHeight
        val density = context?.resources?.displayMetrics?.density ?: 1f
        this.paddingLeft = paddingLeft * density
        this.paddingRight = paddingRight * density
        return this
    }

    fun setNoShowDivider(start: Int, end: Int): SpacesItemDecoration {
        noShowStart = start
        noShowEnd = end
        return this
    }

    /**
     * Example: with 10 items, start 1 and end 2, positions 1 to 7 get a divider; detached items
     * (NO_POSITION) never do.
     */
    private fun showDivider(position: Int, count: Int): Boolean =
        position != RecyclerView.NO_POSITION && position >= noShowStart && position < count - noShowEnd

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.set(0, 0, 0, if (showDivider(position, count)) dividerHeight else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (dividerHeight <= 0) return
        val count = parent.adapter?.itemCount ?: 0
        val left = parent.paddingLeft + paddingLeft
        val right = parent.width - parent.paddingRight - paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!showDivider(parent.getChildAdapterPosition(child), count)) continue
            // Follows the child's bottom margin and translation, so the line moves with item
            // animations.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY
            c.drawRect(left, top, right, top + dividerHeight, paint)
        }
    }
}
