package com.tormenix.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 圆角填充进度条：按百分比从左填充，超过 100 时整条以超标颜色显示
 */
class CustomerFillColorProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0f
    private val rect = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F7F7F7") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** @param progress 百分比，例如 45 表示 45% */
    fun setProgress(progress: Float) {
        this.progress = progress.coerceAtLeast(0f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        if (progress <= 0f) return
        fillPaint.color = Color.parseColor(if (progress > 100f) "#FF6B5A" else "#68C84A")
        rect.right = width * progress.coerceAtMost(100f) / 100f
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
    }
}
