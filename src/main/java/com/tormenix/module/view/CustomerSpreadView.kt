/*
 * Draws a bitmap scaled into a square that grows from a point a quarter of the way down the view
 * until it reaches the farther of the side or bottom edges, then restarts every 3000 ms for as
 * long as the view is visible. onVisibilityChanged starts or stops the ValueAnimator, whose update
 * listener rewrites targetRect and requests a redraw; draw then paints the bitmap into that rect.
 */
package com.tormenix.module.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.tormenix.module_base.R
import kotlin.math.max

class CustomerSpreadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val onePaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#4CB384")
        style = Paint.Style.FILL
        isFilterBitmap = true
    }
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private var animator: ValueAnimator? = null
    /**
     * Fraction of the height at which the growth centre sits.
     */
    private val ratio = 0.25f
    private val circle: Bitmap by lazy {
        BitmapFactory.decodeResource(context.resources, R.mipmap.ic_gray_circle)
    }

    /**
     * Starts empty, so nothing is drawn until the first animation frame sets it.
     */
    private val targetRect = Rect()

    override fun onMeasure(
        widthMeasureSpec: Int, heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 取最小值，不带单位
        val min = Math.min(
            View.MeasureSpec.getSize(widthMeasureSpec),
            View.MeasureSpec.getSize(heightMeasureSpec)
        )
        // Replaces super's result with a square of the smaller spec size, whatever the spec modes
        // are.
        setMeasuredDimension(min, min)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Drawn after super, so it sits above the background; the null source rect scales the
        // whole bitmap into targetRect, which can reach past the view bounds.
        canvas.drawBitmap(circle, null, targetRect, onePaint)
    }

    private fun startAnim() {
        // Ends any running animator, and the posted block starts none while one runs or the
        // view is not shown, so repeated visibility changes never stack animators nor leave one
        // running while hidden.
        stopAnim()
        post {
            if (animator != null || !isShown) return@post
            // Computed inside the posted block, after layout, so width and height are set.
            // Example: a 400x400 view gives centre (200, 100) and radius max(200, 300) = 300, so
            // the last frame's rect is (-100, -200, 500, 400).
            centerX = width / 2f
            centerY = height * ratio
            radius = max(centerX, height - centerY)
            animator = ValueAnimator.ofInt(0, radius.toInt()).apply {
                duration = 3000
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                addUpdateListener {
                    val animatedValue = it.animatedValue as Int
                    targetRect.top = (centerY - animatedValue).toInt()
                    targetRect.bottom = (centerY + animatedValue).toInt()

                    targetRect.left = (centerX - animatedValue).toInt()
                    targetRect.right = (centerX + animatedValue).toInt()
                    postInvalidate()
                }
                start()
            }
        }
    }

    private fun stopAnim() {
        // Listeners are removed first so that end(), which jumps to the final value, does not move
        // targetRect or invalidate; the last frame's rect stays.
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator?.end()
        animator = null
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            startAnim()
        } else {
            stopAnim()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnim()
    }
}
