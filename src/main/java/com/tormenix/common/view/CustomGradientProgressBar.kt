package com.tormenix.common.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * 圆角横向渐变进度条 (0..100)：底色轨道 + 起止两色渐变的进度，进度变化带动画
 */
class CustomGradientProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var startColor = Color.GREEN
    private var endColor = Color.BLUE
    private var progress = 0f
    private var animator: ValueAnimator? = null
    private val rect = RectF()

    fun setGradientColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        invalidate()
    }

    fun setBgColor(color: Int) {
        bgPaint.color = color
        invalidate()
    }

    fun setProgressWithAnimation(progress: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(this.progress, progress.coerceIn(0, 100).toFloat()).apply {
            duration = 300
            addUpdateListener {
                this@CustomGradientProgressBar.progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        val radius = h / 2
        rect.set(0f, 0f, width.toFloat(), h)
        canvas.drawRoundRect(rect, radius, radius, bgPaint)
        val progressWidth = width * progress / 100f
        if (progressWidth <= 0f) return
        progressPaint.shader = LinearGradient(0f, 0f, progressWidth, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        rect.set(0f, 0f, progressWidth, h)
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
