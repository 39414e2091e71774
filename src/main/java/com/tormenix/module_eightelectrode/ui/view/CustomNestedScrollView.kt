/*
 * Stops this vertical scroll container from taking touch moves that are mostly sideways, so a
 * horizontally scrolling child can handle them. Each gesture's start point is recorded on
 * ACTION_DOWN, and each ACTION_MOVE is classified by comparing the horizontal and vertical
 * distance from that point.
 */
package com.tormenix.module_eightelectrode.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class CustomNestedScrollView : NestedScrollView {

    private var isVpDragging = false
    private var startX = 0f
    private var startY = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                isVpDragging = false
            }
            MotionEvent.ACTION_MOVE-> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                // Mostly horizontal drag: leave it to the child instead of scrolling vertically
                if (abs(dx) > abs(dy) * 1.5f) {
                    isVpDragging = true
                    // Returning false here skips super, so NestedScrollView does not start its own
                    // drag for this move. For example, dx = 30 and dy = 15 gives 30 > 22.5, which
                    // counts as horizontal.
                    return false
                } else {
                    // Other moves keep ancestors from intercepting, so this view stays in charge
                    // of vertical scrolling.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
