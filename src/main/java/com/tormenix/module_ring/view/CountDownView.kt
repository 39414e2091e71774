/*
 * Plays a 3-2-1 countdown, drawing each digit over a pale filled circle on a white background. One
 * 1-second animator grows the digit and circle from nothing to full size with deceleration and
 * fades them out during the final 30% of each tick. When a tick ends, the count drops and the same
 * animator restarts. After the third tick the listener's end() is called. Detaching from the
 * window removes the listeners and cancels the animator.
 */
package com.tormenix.module_ring.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.module_ring.R

class CountDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val adaptationDP = ConvertUtils.dp2px(1f)
    private val textPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.color_0A79C3)
            textSize = adaptationDP * 280f
            textAlign = Paint.Align.CENTER
            typeface = ResourcesCompat.getFont(context, com.tormenix.common.R.font.bebas_s)
        }

    private val circleRadius = adaptationDP * 90f
    private val circlePaint: Paint by lazy {
        Paint().apply {
            this.isAntiAlias = true
            this.color = ContextCompat.getColor(context, R.color.color_ffe9f1ff)
        }
    }
    private var countDownAnimator: ValueAnimator? = null
    /**
     * The digit shown is this value, so ticks display 3, 2, then 1.
     */
    private var countDownTime = 3
    private var mListener: AnimationListener? = null
    private var scale = 1f
    private var alpha = 1f

    fun startCountDown() {
        // Resets the count so a later call starts from 3 again.
        countDownTime = 3
        countDownAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000L
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val progress = it.animatedFraction
                scale = it.animatedValue as Float
                // fade out during the last 30% of each tick
                alpha = if (progress > 0.7f) {
                    // Example: at progress 0.85 the alpha is 1 - 0.15/0.3 = 0.5, and it reaches 0
                    // at the end of the tick.
                    1 - (progress - 0.7f) / 0.3f
                } else {
                    1f
                }
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    countDownTime--
                    if (countDownTime > 0) {
                        // Restarts the same animator, which keeps the update and end listeners
                        // attached.
                        start()
                    }else{
                        mListener?.end()
                    }
                }
            })
            start()
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.WHITE)
        val centerX = width / 2f
        val centerY = height / 2f
        // Maps alpha 0..1 onto the paint range 0..255, e.g. 0.5 becomes 127.
        val alphaValue = (alpha * 255).toInt()
        textPaint.alpha = alphaValue
        circlePaint.alpha = alphaValue
        val text = countDownTime.toString()
        textPaint.apply {
            canvas.save()
            // Scales about the center so the circle and digit grow outward from the middle.
            canvas.scale(scale, scale, centerX, centerY)
            // Offsets the baseline so the glyph is vertically centered, e.g. ascent -200 and
            // descent 50 give dy = 75.
            val dy = (-textPaint.fontMetrics.ascent - textPaint.fontMetrics.descent) / 2
            canvas.drawCircle(centerX, centerY, circleRadius, circlePaint)
            canvas.drawText(text, centerX, centerY + dy, this)
            canvas.restore()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners are removed first so the end callback fired by cancel does not decrement,
        // restart or call end().
        countDownAnimator?.removeAllListeners()
        countDownAnimator?.cancel()
    }

    fun setAnimationListener(animationListener: AnimationListener) {
        this.mListener = animationListener
    }


}
