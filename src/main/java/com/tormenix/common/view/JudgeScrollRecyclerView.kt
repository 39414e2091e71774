/*
 * Tracks the total finger travel on each axis since ACTION_DOWN and declines to intercept once
 * horizontal travel exceeds vertical. This lets horizontally scrolling children keep the gesture.
 */
package com.tormenix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 横向滑动距离大于纵向滑动距离时不拦截触摸事件的RecyclerView
 */
class JudgeScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context,attrs,defStyleAttr) {
    private var xDistance = 0f
    private var yDistance = 0f
    private var  xLast = 0f
    private var yLast = 0f

    /**
     * 判断为横向滑动则不拦截
     *
     * @param event 触摸事件
     * @return true拦截 false不拦截
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when(event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Resets the totals on each new gesture so travel from an earlier touch does not
                // carry over.
                xDistance = 0f
                yDistance = 0f
                xLast = event.x
                yLast = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val  curX =  event.x
                val  curY =  event.y
                // Totals add absolute steps, so back-and-forth motion counts in full. Example: x
                // steps of +5 and -5 give 10, not 0.
                xDistance +=  abs(event.x - xLast)
                yDistance +=  abs(curY - yLast)
                xLast = curX
                yLast = curY
                //x滑动距离大于y滑动距离时不拦截
                if (xDistance > yDistance) return false
            }
            else -> {}
        }
        return super.onInterceptTouchEvent(event)
    }
}
