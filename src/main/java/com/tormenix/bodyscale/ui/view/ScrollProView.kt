package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Thin bar under the light-effect picker that shows how far the picker list is scrolled: the
 * schedule (0..1) moves a thumb along the track.
 */
class ScrollProView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var schedule = 0f
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1A000000") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#0A79C3") }

    fun setSchedule(schedule: Float) {
        this.schedule = schedule
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        val w = width.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, w, h), h / 2, h / 2, trackPaint)
        // The thumb is a third of the track wide and travels the rest of it.
        val thumb = w / 3
        val left = (w - thumb) * schedule
        canvas.drawRoundRect(RectF(left, 0f, left + thumb, h), h / 2, h / 2, thumbPaint)
    }
}
