/*
 * Draws a full light-grey ring with a blue round-capped arc on top of it. The arc starts at twelve
 * o'clock and sweeps progress percent of the circle. Both strokes share one width and the same
 * oval, and setting progress clamps the value and redraws.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils

/**
 * 固件升级进度环: a grey ring with an arc from the top, clockwise, for progress out of 100.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidth = ConvertUtils.dp2px(8F).toFloat()

    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressBar.strokeWidth
        color = Color.parseColor("#F3F3F3")
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#0A79C3")
    }

    private val oval = RectF()

    var progress: Int = 0
        set(value) {
            // Out-of-range values are clamped, e.g. 150 becomes 100 and -5 becomes 0, so the sweep
            // stays within 0–360 degrees.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        // Insetting the oval by half the stroke keeps the whole stroke inside the view; in a
        // non-square view the ring is drawn as an ellipse.
        oval.set(half, half, width - half, height - half)
        canvas.drawArc(oval, 0F, 360F, false, backPaint)
        // -90 degrees is the top; progress 25 gives a 90-degree sweep that ends at three o'clock.
        canvas.drawArc(oval, -90F, 360F * progress / 100, false, progressPaint)
    }
}
