/*
 * Measures and places every adapter item on each layout pass. Rows are filled from the left or
 * right padding edge, and a new row starts when the next item would pass the other edge; each row
 * is as tall as its tallest item. Scrolling only shifts the attached children. verticalOffset is
 * the scroll position shared by layout and scrolling, and both clamp it to 0..totalHeight −
 * height.
 */
package com.tormenix.module.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out in rows like words in a paragraph: an item that no longer fits starts a new
 * row. Rows are packed against [alignment]; the list scrolls vertically.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Read only in onLayoutChildren, so a change shows at the next layout pass.
     */
    var alignment: Alignment = Alignment.LEFT

    private var verticalOffset = 0
    private var totalHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) {
            verticalOffset = 0
            totalHeight = 0
            return
        }
        val left = paddingLeft
        val right = width - paddingRight
        var x = 0
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val w = getDecoratedMeasuredWidth(child)
            val h = getDecoratedMeasuredHeight(child)
            // x > 0 keeps at least one item per row, so an item wider than the space still gets
            // placed, alone. With width 300, no padding and widths 120, 120, 100, the third item
            // has x 240 and 340 > 300, so it starts the next row.
            if (x > 0 && left + x + w > right) {
                y += rowHeight
                x = 0
                rowHeight = 0
            }
            // For RIGHT, x counts from the right edge, so a row's items run right to left in
            // adapter order.
            val l = if (alignment == Alignment.LEFT) left + x else right - x - w
            layoutDecoratedWithMargins(child, l, y - verticalOffset, l + w, y + h - verticalOffset)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
        totalHeight = y + rowHeight + paddingBottom
        val laidOutOffset = verticalOffset
        // Clamps the kept scroll position to the new content height, e.g. after items are removed,
        // and shifts the children by the amount cut off.
        verticalOffset = verticalOffset.coerceIn(0, maxOf(0, totalHeight - height))
        offsetChildrenVertical(laidOutOffset - verticalOffset)
    }

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val max = maxOf(0, totalHeight - height)
        // With totalHeight 1000, height 400, offset 550 and dy 100, the new offset 650 is clamped
        // to 600. Only 50 is consumed and returned, which is less than dy at the end of the
        // content.
        val consumed = (verticalOffset + dy).coerceIn(0, max) - verticalOffset
        verticalOffset += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
