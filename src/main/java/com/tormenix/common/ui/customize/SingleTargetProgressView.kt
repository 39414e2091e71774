/*
 * Draws a horizontal progress bar: a faint track across the full width, a gradient stroke from the
 * left end to a point set by the current fraction, and a white shadowed disc with a bitmap marker
 * centred on that point. setData clamps its input to 0..1 and either stores it and redraws, or
 * passes it to startAnim. The ValueAnimator there writes _currentValue on every frame and
 * invalidates, and onDraw reads only that field. A running animation is cancelled before a new one
 * starts and when the view is detached.
 */
package com.tormenix.common.ui.customize

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R

import kotlin.math.abs

class SingleTargetProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var valueAnimator: ValueAnimator? = null
    /**
     * Filled fraction in 0..1, written by setData or the animator and read by onDraw.
     */
    private var _currentValue = 0f
    private var _startColor = Color.parseColor("#14C7FF")
    private var _endColor = Color.parseColor("#1052C7")
    private val _defaultColor = Color.parseColor("#0A1052C7")

    /**
     * Decoded on the first draw that reaches the marker, then reused for every later frame.
     */
    private val _targetBanner: Bitmap by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.ic_target_banner_blue_single
        )
    }

    /**
     * Round caps reach half of this width past each line end, so onDraw insets both ends by half
     * the width.
     */
    private val _progressWidth = ConvertUtils.dp2px(14f).toFloat()
    private val _marginStart = ConvertUtils.dp2px(8f).toFloat()
    private val _marginEnd = ConvertUtils.dp2px(8f).toFloat()
    private val _targetRadiusSize = ConvertUtils.dp2px(14f).toFloat()
    /**
     * The bitmap is drawn as a 20dp square inside the 28dp-wide disc, which leaves a white rim
     * around it.
     */
    private val _targetHalfBannerSize = ConvertUtils.dp2px(10f).toFloat()

    private val _progressPaint by lazy {
        Paint().apply {
            strokeWidth = _progressWidth
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    private val _defaultPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            color = _defaultColor
            strokeWidth = _progressWidth
        }
    }

    private val targetRingPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            setShadowLayer(20f, 2f, 2f, Color.parseColor("#14000000"))
            style = Paint.Style.FILL
        }
    }
    private val dstRect = Rect()
    private val srcRect = Rect()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val circleY = height / 2f
        // The inset keeps the round cap inside the view. With 8dp margin and 14dp stroke, the line
        // starts 15dp from the left edge.
        val circleStartX = _marginStart + _progressWidth / 2f
        val circleEndX = width - _marginEnd - _progressWidth / 2f

        // draw default bg
        canvas.drawLine(circleStartX, circleY, circleEndX, circleY, _defaultPaint)

        // setData never stores a negative value, so this returns only at exactly zero and leaves
        // just the track visible.
        if (_currentValue <= 0) return

        // draw progress
        val endX = circleStartX + _currentValue * abs(circleStartX - circleEndX)
        // The gradient is rebuilt each frame and stretched to the cap's outer edge, so the full
        // start-to-end colour range always spans the filled part, whatever its length.
        _progressPaint.shader = LinearGradient(
            _marginStart,
            circleY,
            endX + _progressWidth / 2f,
            circleY,
            _startColor, _endColor, Shader.TileMode.CLAMP
        )
        canvas.drawLine(circleStartX, circleY, endX, circleY, _progressPaint)

        // draw target ring
        canvas.drawOval(
            endX - _targetRadiusSize, circleY - _targetRadiusSize,
            endX + _targetRadiusSize, circleY + _targetRadiusSize,
            targetRingPaint
        )

        // Centres a square two half-sizes wide on the bar's end point; the whole bitmap (srcRect)
        // is scaled into it.
        dstRect.left = (endX - _targetHalfBannerSize).toInt()
        dstRect.right = (endX + _targetHalfBannerSize).toInt()
        dstRect.top = (circleY - _targetHalfBannerSize).toInt()
        dstRect.bottom = (circleY + _targetHalfBannerSize).toInt()

        srcRect.top = 0
        srcRect.left = 0
        srcRect.right = _targetBanner.width
        srcRect.bottom = _targetBanner.height
        canvas.drawBitmap(
            _targetBanner,
            srcRect,
            dstRect,
            targetRingPaint
        )
    }

    /**
     * 设置进度
     */
    fun setData(
        currentValue: Float,
        useAnim: Boolean = false,
        isRetraction: Boolean = false
    ) {
        // For example, 1.3 becomes 1 and -0.2 becomes 0.
        val safeCurrentValue = currentValue.coerceAtLeast(0f).coerceAtMost(1f)
        if (!useAnim) {
            _currentValue = safeCurrentValue
            postInvalidate()
            return
        }
        startAnim(safeCurrentValue, isRetraction)
    }

    private fun startAnim(targetValue: Float, isRetraction: Boolean) {
        endAnim()
        // Without retraction the bar always refills from empty. With it, the bar moves from the
        // value now shown, so it can shrink.
        val startValue = if (isRetraction) _currentValue else 0f
        valueAnimator = ValueAnimator.ofFloat(startValue, targetValue).apply {
            // 1000 ms per full sweep. Going from 0.2 to 0.7 takes 500 ms, and equal values give a
            // zero duration.
            duration = (1000 * abs(startValue - targetValue)).toLong()
            interpolator = DecelerateInterpolator(1.5f)
            addUpdateListener {
                (it.animatedValue as? Float)?.let { value ->
                    _currentValue = value
                    invalidate()
                }
            }
            start()
        }
    }

    private fun endAnim() {
        // Only a running animator needs cancelling. The field is cleared in every case, so
        // startAnim always builds a new animator.
        if (valueAnimator?.isRunning == true) {
            valueAnimator?.cancel()
        }
        valueAnimator = null
    }

    /**
     * Stopped first so the animator no longer writes to and invalidates a view that has left the
     * window.
     */
    override fun onDetachedFromWindow() {
        endAnim()
        super.onDetachedFromWindow()
    }
}
