/*
 * Draws a square ring that fills clockwise from twelve o'clock with a white-to-blue gradient arc
 * while a finger is held on it, taking 1.5 seconds to complete. A touch-down starts a
 * ValueAnimator whose updates write progressAnimatorValue and request a redraw, and onDraw turns
 * that value into the arc. Lifting the finger early cancels the animator and clears the arc. A
 * full run calls the listener's end() and switches to a solid full circle until resetProgress is
 * called. The isCancelled and isCompleted flags carry state between the touch handler, the
 * animator callbacks and drawing.
 */
package com.tormenix.module_ring.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.module_base.R

class CircleProgressView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, def: Int = 0
) : View(context, attributeSet, def) {

    /**
     * Pixel size of 1dp, so the stroke below is 2dp wide on any density.
     */
    private val adaptationDP = ConvertUtils.dp2px(1f)
    private val paintStrokeWidth = adaptationDP * 2f
    private var centerX: Float = 0F
    private var centerY: Float = 0F
    /**
     * Set in onSizeChanged; until then drawProgressCircle draws no arc.
     */
    private var mRectF: RectF? = null
    private val progressColors: IntArray = intArrayOf(
        ContextCompat.getColor(context, R.color.color_white),
        ContextCompat.getColor(context, R.color.color_0a79c3)
    )
    private var progressSweepGradient: SweepGradient? = null
    /**
     * Set in onAnimationCancel. ValueAnimator.cancel also calls onAnimationEnd afterwards, so this
     * flag stops a cancelled run from counting as complete.
     */
    private var isCancelled: Boolean = false
    /**
     * Once true, onDraw shows the full circle and releasing the finger no longer resets it; only
     * resetProgress clears it.
     */
    private var isCompleted: Boolean = false
    private var mProgressListener: ProgressListener? = null

    private val progressPaint: Paint by lazy {
        Paint().apply {
            this.isAntiAlias = true
            this.style = Paint.Style.STROKE
            this.strokeWidth = paintStrokeWidth
        }
    }

    private val circlePaint: Paint by lazy {
        Paint().apply {
            this.isAntiAlias = true
            this.style = Paint.Style.STROKE
            this.strokeWidth = paintStrokeWidth
            this.color = ContextCompat.getColor(context, R.color.color_0A79C3)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        // If either side is EXACTLY, the smaller spec size is used for both sides (300x200 gives
        // 200x200); otherwise the view is a fixed 100px square.
        val size = if (widthSpecMode == MeasureSpec.EXACTLY || heightSpecMode == MeasureSpec.EXACTLY) {
            widthSpecSize.coerceAtMost(heightSpecSize)
        } else {
            100
        }
        setMeasuredDimension(size, size)
    }



    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2F
        centerY = h / 2F
        val sLeft = paintStrokeWidth / 2
        val sTop = paintStrokeWidth / 2
        val sRight = w - paintStrokeWidth / 2
        val sBottom = h - paintStrokeWidth / 2
        // Inset by half the stroke so the arc stays inside the bounds, e.g. w=h=100 with a 6px
        // stroke gives a rect from 3 to 97.
        mRectF = RectF(sLeft, sTop, sRight, sBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isCompleted) {
            drawProgressCircle(canvas)
        } else {
            // Uses centerX as the radius basis, which relies on the view being square as onMeasure
            // sets it.
            canvas.drawCircle(centerX, centerY, centerX - paintStrokeWidth / 2, circlePaint)
        }
    }

    private fun drawProgressCircle(canvas: Canvas) {
        canvas.run {
            save()
            // Rotating by -90 moves angle 0 from three o'clock to twelve o'clock; this also
            // rotates the gradient shader.
            rotate(-90f, centerX, centerY)
            val sweepAngle = 360 * progressAnimatorValue
            mRectF?.run {
                // The gradient's second stop is the filled fraction, so the blue end always sits
                // at the arc's tip. At value 0.5 the sweep is 180 degrees and the stops are 0 and
                // 0.5. The shader is rebuilt every frame for this reason.
                progressSweepGradient =
                    SweepGradient(centerX, centerY, progressColors, floatArrayOf(0F, sweepAngle / 360))
                progressPaint.shader = progressSweepGradient
                drawArc(this, 0F, sweepAngle, false, progressPaint)
            }
            restore()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Always returning true claims the whole gesture, so UP and CANCEL reach this view after
        // DOWN.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                startAnimation()
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (!isCompleted) {
                    cancelAnimation()
                    resetProgress()
                }
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    private var progressAnimatorValue = 0f
    private var progressAnimator: ValueAnimator? = null

    private fun startAnimation() {
        // A repeated DOWN while a run is in progress is ignored rather than restarting it.
        if (progressAnimator != null && progressAnimator!!.isRunning) return
        if (progressAnimator != null) progressAnimator!!.cancel()
        progressAnimator = ValueAnimator.ofFloat(0f, 1f)
        progressAnimator?.run {
            duration = 1500L
            addUpdateListener {
                progressAnimatorValue = it.animatedValue as Float
                // postInvalidate is used because it can be called from any thread.
                postInvalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Runs both after a natural finish and after a cancel. Only the natural finish
                    // reports end and marks the view completed. The flag is then cleared for the
                    // next run.
                    if (!isCancelled) {
                        mProgressListener?.end()
                        isCompleted = true
                        postInvalidate()
                    }
                    isCancelled = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    mProgressListener?.cancel()
                    isCancelled = true
                }
            })
            start()
        }
    }

    private fun cancelAnimation() {
        // Cancels only a running animator, so a release after completion triggers no cancel
        // callback.
        if (progressAnimator != null && !progressAnimator!!.isRunning) return
        if (progressAnimator != null) progressAnimator!!.cancel()
    }

    /**
     * Clears both the arc and the completed state; the parent control calls this to make the ring
     * usable again.
     */
    fun resetProgress() {
        progressAnimatorValue = 0f
        isCompleted = false
        postInvalidate()
    }

    fun setProgressListener(progressListener: ProgressListener) {
        this.mProgressListener = progressListener
    }
}
