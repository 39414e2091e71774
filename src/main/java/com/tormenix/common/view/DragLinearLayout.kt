/*
 * Lets the user drag a linear layout, even when the touch starts on a child. onInterceptTouchEvent
 * records the press point and takes the gesture from the children once a move passes the touch
 * slop. onTouchEvent then moves the layout by translation, and smaller moves fall back to normal
 * LinearLayout handling.
 */
package com.tormenix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import kotlin.math.abs

/**
 * @Description 可拖动的线性布局
 */
class DragLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Press point in the layout's coordinates; the next ACTION_DOWN always overwrites it.
     */
    private var previousX: Float? = null
    private var previousY: Float? = null

    init {
        // Clickable, so the default onTouchEvent accepts the press when no child does, and later
        // moves still reach this view.
        isClickable = true
        isFocusable = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when {
            event.action == MotionEvent.ACTION_MOVE -> {        //手指滑动事件
                if (previousX != null && previousY != null) {
                    val deltaX = event.x - previousX!!
                    val deltaY = event.y - previousY!!

                    if (abs(deltaX) > touchSlop || abs(deltaY) > touchSlop) {
                        // A zero-length animation applies the new translation at once.
                        animate().translationX(translationX + deltaX)
                            .translationY(translationY + deltaY).setDuration(0).start()
                        return true
                    }
                }
            }
        }

        return super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {     //手指按下事件
                previousX = ev.x
                previousY = ev.y
            }
            MotionEvent.ACTION_UP -> {      //手指松开事件
                previousX = null    //释放资源
                previousY = null    //释放资源
            }
            MotionEvent.ACTION_CANCEL -> {
                previousX = null    //释放资源
                previousY = null    //释放资源
            }
            MotionEvent.ACTION_MOVE -> {        //手指滑动事件
                if (previousX != null && previousY != null) {
                    val deltaX = ev.x - previousX!!
                    val deltaY = ev.y - previousY!!

                    if (abs(deltaX) > touchSlop || abs(deltaY) > touchSlop) {
                        // Returning true takes the gesture: the child gets ACTION_CANCEL and later
                        // events go to onTouchEvent.
                        return true
                    }

                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

}
