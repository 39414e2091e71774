/*
 * Draws a horizontal pill-shaped progress bar with a gradient fill, mirrored for right-to-left
 * layouts. onSizeChanged sets the corner radius from the height. onDraw paints a full-width
 * background and then a filled part whose width is progress percent of the view.
 * changeWeightManagerProgress animates progress toward a new value, and each animation frame
 * redraws the bar.
 */
package com.tormenix.health.ui.views

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.health.R
import com.tormenix.module.base.isRtl

class WeightManagerProgressView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attr, defStyleAttr) {

    var strokeWidth: Int = ConvertUtils.dp2px(4.0f)
    var radius: Float = strokeWidth / 2.0f

    val backgroundColor: Int = ContextCompat.getColor(context, R.color.color_eff9ff)
    val bgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this!!.style = Paint.Style.FILL
        this!!.color = backgroundColor
    }

    val startColor: Int = ContextCompat.getColor(context, R.color.color_0a79c3)
    val endColor: Int = ContextCompat.getColor(context, R.color.color_3ea9d7)
    val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this!!.style = Paint.Style.FILL
    }

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * A percentage that onDraw reads, expected to be between 0 and 100.
     */
    var progress = 0f


    var animation: ValueAnimator? = null

    /**
     * A radius of half the height gives round ends. For example, a height of 8px gives a radius of
     * 4px.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        strokeWidth = h / 2
        radius = h / 2.0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bgPaint.strokeWidth = strokeWidth.toFloat()
        progressPaint.strokeWidth = strokeWidth.toFloat()

        val bgRectF = RectF(0f, 0f, this.width.toFloat(), this.height.toFloat())
        canvas.drawRoundRect(bgRectF, radius, radius, bgPaint)

        progressPaint.shader = null
        // Left to right, the colour stops lie at 0 and progress/100 of the width (mirrored for
        // right to left). With width 200 and progress 40,
        // the gradient spans 0–80px, the same span as the filled bar. Progress is expected to be
        // 0–100.
        val positions = floatArrayOf(0f, progress / 100)
        // For right-to-left layouts the colours are reversed and the stops sit at 1 - progress/100
        // and 1. With width 200 and progress 40, the gradient spans 120–200px, the same span as
        // the filled bar.
        val gradient: LinearGradient = if (isRtl()) {
            LinearGradient(0f,
                0f,
                this.width.toFloat(),
                0f,
                intArrayOf(startColor, endColor).reversedArray(),
                floatArrayOf(1f - progress / 100, 1f),
                Shader.TileMode.CLAMP)
        } else {
            LinearGradient(0f,
                0f,
                this.width.toFloat(),
                0f,
                intArrayOf(startColor, endColor),
                positions,
                Shader.TileMode.CLAMP)
        }
        progressPaint.shader = gradient
        // With width 200 and progress 40, the bar is 80px wide. It is anchored left, or right for
        // right-to-left layouts.
        val progressWid = this.width * progress / 100.0f
        val progressRectF = if (isRtl()) {
            RectF(this.width - progressWid, 0f, this.width.toFloat(), this.height.toFloat())
        } else {
            RectF(0f, 0f, progressWid, this.height.toFloat())
        }
        canvas.drawRoundRect(progressRectF, radius, radius, progressPaint)
    }


    fun changeWeightManagerProgress(newProgress: Float) {
        this.startAnimator(newProgress)
    }

    /**
     * Any running animation is cancelled first, so two animators never write progress at once. The
     * new one starts from the current progress value, even mid-animation.
     */
    private fun startAnimator(end: Float) {
        animation?.cancel()
        animation = ObjectAnimator.ofFloat(progress, end)
        animation?.apply {
            duration = 1000
            addUpdateListener {
                // Each frame stores the interpolated value and requests a redraw. Over 1000ms the
                // bar grows or shrinks smoothly to the target.
                this@WeightManagerProgressView.progress = it.animatedValue as Float
                this@WeightManagerProgressView.postInvalidate()
            }
            start()
        }
    }


}
