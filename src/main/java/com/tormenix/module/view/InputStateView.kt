/*
 * Draws a filled bar in the colour of its current InputState. setNewState swaps the paint colour
 * and then either fills the full width at once (Error, Normal) or grows the bar outward from the
 * centre over 200 ms (Current). Any running animation is cancelled before each change and on
 * detach.
 */
package com.tormenix.module.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class InputStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Starts as Normal. Only setNewState changes it, which is why the lazy paint can read it for
     * its first colour.
     */
    var currentState = InputState.Normal
        private set

    private var valueAnimator: ValueAnimator? = null

    fun setNewState(newState: InputState) {
        // Repeating the current state is a no-op, so an active animation is not restarted.
        if (this.currentState == newState) {
            return
        }
        this.currentState = newState
        // The first access builds the lazy paint from the already-updated state; the assignment
        // then sets the same colour again.
        drawPaint.color = InputState.getColor(newState)
        repaintByState()
    }

    private fun repaintByState() {
        endAnim()
        when(currentState) {
            InputState.Error, InputState.Normal -> {
                drawRect.left = 0
                drawRect.right = width
                postInvalidate()
            }

            InputState.Current -> {
                // Example: width 200 gives centerX 100, so the value runs 0→100 and the rect
                // widens from 100..100 to 0..200. Before layout, width is 0 and nothing grows.
                val centerX = width / 2
                valueAnimator = ValueAnimator.ofInt(0, centerX).apply {
                    duration = 200
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener {
                        val value = it.animatedValue
                        if (value is Int) {
                            drawRect.left = centerX - value
                            drawRect.right = centerX + value
                            invalidate()
                        }
                    }
                    start()
                }
            }
        }
    }

    private val drawRect = Rect()
    private val drawPaint:Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = InputState.getColor(this@InputStateView.currentState)
        }
    }

    /**
     * This is the only place top and bottom are set; a size change also resets the bar to full
     * width.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        drawRect.left = 0
        drawRect.right = w
        drawRect.top = 0
        drawRect.bottom = h
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(
            drawRect, drawPaint
        )
    }

    private fun endAnim() {
        if (valueAnimator?.isRunning == true) {
            valueAnimator?.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        endAnim()
        super.onDetachedFromWindow()
    }
}
