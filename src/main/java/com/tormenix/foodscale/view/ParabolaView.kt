/*
 * Draws a single red dot that follows a quadratic Bézier curve from a start point to an end point
 * in 600 ms, shrinking as it moves. startAnimation stores the endpoints, places a control point
 * above them and starts a new animator. Each frame updates the position and radius and then
 * invalidates the view, which onDraw reads back. When the run ends, animationEndListener is
 * notified.
 */
package com.tormenix.foodscale.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.blankj.utilcode.util.ConvertUtils
import kotlin.math.min

/**
 * 抛物线动画效果
 */
class ParabolaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        color = Color.RED
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    /**
     * dp2px returns whole pixels, so both radii are integers converted to Float where they are
     * used.
     */
    private val baseRadius = ConvertUtils.dp2px(12f) // 初始半径
    private val minRadius = ConvertUtils.dp2px(6f)  // 最小半径
    /**
     * Until the first animation runs, onDraw paints the dot at (0,0) with the base radius.
     */
    private var currentRadius = baseRadius.toFloat()

    private var startX = 0f
    private var startY = 0f
    private var controlX = 0f
    private var controlY = 0f
    private var endX = 0f
    private var endY = 0f
    private var currentX = 0f
    private var currentY = 0f

    // 动画结束监听器
    var animationEndListener: OnAnimationEndListener? = null

    interface OnAnimationEndListener {
        fun onAnimationEnd()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(currentX, currentY, currentRadius, paint)
    }
    /**
     * @param startX 起始点X
     * @param startY 起始点Y
     * @param endX 终点X
     * @param endY 终点Y
     */
    fun startAnimation(startX: Float, startY: Float, endX: Float, endY: Float) {
        this.startX = startX
        this.startY = startY
        this.endX = endX
        this.endY = endY

        // 计算中间控制点（形成抛物线）
        calculateControlPoint()

        // 设置动画
        setupAnimation()
    }

    private fun calculateControlPoint() {
        // 在起点和终点中间偏上位置创建控制点
        controlX = (startX + endX) / 2
        // Smaller y is higher on screen, so the control point sits 200 px above the higher
        // endpoint; for a start y of 800 and an end y of 300, controlY is 100.
        controlY = min(startY, endY) - 200f // 向上偏移200px
    }

    private fun setupAnimation() {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600
            // The interpolator shapes animatedFraction, so the dot speeds up and then slows down
            // along the curve.
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener { animation ->
                val progress = animation.animatedFraction

                // 二次贝塞尔曲线计算
                val t = progress
                val u = 1 - t

                // At t = 0.5 the point is 0.25·start + 0.5·control + 0.25·end, which weights the
                // control point most in mid-flight.
                currentX = u * u * startX + 2 * u * t * controlX + t * t * endX
                currentY = u * u * startY + 2 * u * t * controlY + t * t * endY
                // With radii of 12 dp and 6 dp, the dot shrinks linearly until t = 0.5 and then
                // holds at the minimum.
                currentRadius = baseRadius * (1 - t)
                currentRadius = currentRadius.coerceAtLeast(minRadius.toFloat())
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                // On Android, a cancelled ValueAnimator also delivers onAnimationEnd, so the
                // listener fires on cancel as well.
                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束时回调监听器
                    animationEndListener?.onAnimationEnd()
                }
            })
            start()
        }
    }
}
