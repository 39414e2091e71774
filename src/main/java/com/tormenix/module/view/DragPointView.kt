/*
 * Draws a grey rounded bar centred in the view and turns each press and release on it into one
 * callback. On every up or cancel, the release point is compared with the press point in screen
 * coordinates, and the listener's hide() or show() is called. The press position is the only state
 * kept between touch events.
 */
package com.tormenix.module.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The grab handle at the top of a sheet. Dragging it down further than [hideDistance] and
 * letting go reports hide(); a shorter drag reports show() (the sheet stays).
 */
class DragPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface DragPointStateChangeListener {
        fun show()
        fun hide()
    }

    private var listener: DragPointStateChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#D8D8D8") }
    private val density = resources.displayMetrics.density
    /**
     * 60 dp in pixels. At density 3 that is 180 px, and the drag must exceed it, so a drag of
     * exactly 180 px still reports show().
     */
    private val hideDistance = 60 * density
    private var downY = 0f

    fun setDragPointStateChangeListener(listener: DragPointStateChangeListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((36 * density).toInt(), widthMeasureSpec),
            resolveSize((20 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val barHeight = 4 * density
        val top = (height - barHeight) / 2
        // The 4 dp bar is centred vertically and spans the full width; a corner radius of half its
        // height rounds both ends into a pill.
        canvas.drawRoundRect(0f, top, width.toFloat(), top + barHeight, barHeight / 2, barHeight / 2, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Raw screen Y, so the handle moving with the sheet during the drag does not change
            // the measured distance.
            MotionEvent.ACTION_DOWN -> downY = event.rawY
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // An upward drag gives a negative distance and so reports show().
                if (event.rawY - downY > hideDistance) listener?.hide() else listener?.show()
            }
        }
        // Consuming the down event is what makes the later up or cancel reach this view.
        return true
    }
}
