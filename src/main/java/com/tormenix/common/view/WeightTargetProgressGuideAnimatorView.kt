/*
 * Draws a pill-shaped horizontal progress bar: a light rounded background, a gradient fill from
 * the left whose length is progress percent of the width, and a "70%" label near the fill's end.
 * onSizeChanged sets the sizes from the height, onDraw rebuilds the gradient each frame, and
 * startAnimator moves progress toward 70 or sets it there at once.
 */
package com.tormenix.common.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R

class WeightTargetProgressGuideAnimatorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet) {
    /**
     * onSizeChanged replaces this with half the height by integer division; onDraw uses it to
     * inset the label from the fill's end.
     */
    var strokeWidth = ConvertUtils.dp2px(4.0f)
    var radius = strokeWidth / 2.0f
    val backgroundColor = ContextCompat.getColor(context, R.color.color_0f1052C7)
    val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        // 背景颜色
        color = backgroundColor
    }
    val startColor = ContextCompat.getColor(context, R.color.color_14C7FF)
    val endColor = ContextCompat.getColor(context, R.color.color_1052C7)
    val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textSize = ConvertUtils.sp2px(9f).toFloat()
        color = Color.parseColor("#ffffff")
        // Vertical gradient in canvas coordinates from y 0 to textSize, clamped beyond that range.
        shader = LinearGradient(
            0f,
            0f,
            0f,
            textSize,
            intArrayOf(
                Color.parseColor("#1362D3"),
                Color.parseColor("#67A6FF"),
            ),
            null,
            Shader.TileMode.CLAMP
        )
    }

    // 动画进度
    var progress = 0f
    var animation: ValueAnimator? = null

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * A radius of half the height makes both ends of the bar semicircles.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        //计算画笔的宽度
        strokeWidth = h / 2
        // 四个角的半径
        radius = h / 2.0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //设置画笔的宽度
        bgPaint.strokeWidth = strokeWidth.toFloat()
        progressPaint.strokeWidth = strokeWidth.toFloat()

        val bgRectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(bgRectF, radius, radius, bgPaint)

        progressPaint.shader = null
        // Stops at 0 and progress / 100 stretch the gradient over only the filled part, e.g. width
        // 200 and progress 70 end it at x 140, so the fill reaches endColor at its right edge.
        val position = floatArrayOf(
            0f,
            progress / 100f
        )
        val colors = intArrayOf(startColor, endColor)
        val shader = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            0f,
            colors,
            position,
            Shader.TileMode.CLAMP
        )
        progressPaint.shader = shader

        val all = width * progress / 100
        val text = "70%"
        // 计算百分比的宽度
        val rtextSpace = textPaint.measureText(text)

        val rectF = RectF(0f, 0f, all, height.toFloat())
        canvas.drawRoundRect(rectF, radius, radius, progressPaint)

        // The label appears only past 40 percent so it fits inside the fill, ending strokeWidth
        // before the fill's right edge.
        if (progress > 40) {
            // 计算文字绘制时的baseline，使文字在进度条内垂直居中
            val fontMetrics = textPaint.fontMetrics
            val baseDistance = fontMetrics.ascent + fontMetrics.descent
            // ascent is negative, so ascent -10 and descent 3 put the baseline at height / 2 +
            // 3.5, centering the glyphs.
            val textY: Float = (height / 2) - baseDistance / 2
            canvas.drawText(text, all - strokeWidth - rtextSpace, textY, textPaint)
        }
    }


    /**
     * Animates from the current progress, not from 0, to 70 over 1000 ms after cancelling any
     * previous run; false jumps straight to 70.
     */
    fun startAnimator(animator: Boolean) {
        if (animator) {
            animation?.cancel()
            animation = ObjectAnimator.ofFloat(progress, 70f)
            animation?.duration = 1000
            animation?.addUpdateListener {
                progress = it.animatedValue as Float
                postInvalidate()
            }
            animation?.start()
        } else {
            progress = 70f
            postInvalidate()
        }
    }

    fun stopAnimator() {
        if (animation?.isRunning == true) {
            animation?.cancel()
        }
    }
}
