/*
 * Draws three concentric half-ring progress gauges, outer to inner, each filling a 0–100 value
 * clockwise from its left end over the top. setData clamps the three values and either stores them
 * at once or passes them to startAnim. startAnim drives a single ValueAnimator whose updates write
 * the shared current*Progress fields and invalidate the view. onDraw reads those fields and calls
 * drawDataLine once per ring, but only after onSizeChanged has set the outer radius. endAnim runs
 * before each new animation and on detach, so at most one animator is kept.
 */
package com.tormenix.common.ui.customize

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils

import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min

class ThreeProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val _topLineColor = Color.parseColor("#53CB8E")
    private val _centerLineColor = Color.parseColor("#FF7A69")
    private val _bottomLineColor = Color.parseColor("#4AAFFF")
    private val _backgroundColor = Color.parseColor("#F6F8FD")
    /**
     * Time in milliseconds for a full 0–100 change; each animation scales it by the size of its
     * own change.
     */
    private val _maxAnimDuration = 1000
    private val _lineGap = ConvertUtils.dp2px(7f).toFloat()
    private val _lineWidth = ConvertUtils.dp2px(13f).toFloat()
    /**
     * Radius of the outer ring's stroke centre line, set by onSizeChanged; while it is 0, onDraw
     * draws nothing.
     */
    private var _topRadius = 0f
    private var valueAnimator: ValueAnimator? = null

    /**
     * Values currently drawn, each within 0–100; the animator rewrites them every frame, so a
     * cancelled animation leaves them at an in-between value.
     */
    private var currentTopProgress: Float = 0f
    private var currentCenterProgress: Float = 0f
    private var currentBottomProgress: Float = 0f

    private val _linePaint: Paint by lazy {
        Paint().apply {
            strokeWidth = _lineWidth
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    private val _pointPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Fits the outer ring both ways: half the width less one stroke keeps the side caps inside
        // the view, and the height less one stroke puts the stroke's top at 0, since the centre
        // sits half a stroke above the bottom. For w=300, h=200 and a 39 px stroke, min(130.5,
        // 161) gives 130.5.
        _topRadius = min((w - _lineWidth) / 2, height - _lineWidth)
    }

    /**
     * 绘制一条半圆进度弧线
     */
    private fun drawDataLine(canvas: Canvas, r: Float, progress: Float, lineColor: Int) {
        // Maps 0–100 onto 0–180 degrees, so progress 50 gives a 90° sweep that ends at the top of
        // the ring.
        val processCorner = (180 * progress / 100f).coerceAtMost(180f).coerceAtLeast(0f)
        val centerX = width / 2f
        // All rings share this centre on the bottom edge, raised by half a stroke so the lower
        // half of the round end caps stays visible.
        val centerY = height - _lineWidth / 2

        // 绘制背景圆弧
        _linePaint.color = _backgroundColor
        // The background track starts at 180° (the left end) and sweeps 180° clockwise over the
        // top to the right end.
        canvas.drawArc(
            centerX - r, centerY - r,
            centerX + r, centerY + r,
            180f, 180f, false, _linePaint
        )
        // A zero sweep would show nothing, so a coloured dot marks the left end instead; its
        // radius of half the stroke width matches the round caps of drawn arcs.
        if (processCorner <= 0f) {
            _pointPaint.color = lineColor
            canvas.drawCircle(centerX - r, centerY, _lineWidth / 2, _pointPaint)
        } else {
            // 绘制进度圆弧
            _linePaint.color = lineColor
            canvas.drawArc(
                centerX - r, centerY - r,
                centerX + r, centerY + r,
                180f, processCorner, false, _linePaint
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skips drawing until a usable size has been laid out.
        if (_topRadius > 0f) {
            drawDataLine(canvas, _topRadius, currentTopProgress, _topLineColor)
            // Each inner ring's radius is one stroke width plus the gap smaller than the ring
            // outside it.
            drawDataLine(
                canvas,
                _topRadius - _lineGap - _lineWidth,
                currentCenterProgress,
                _centerLineColor
            )
            drawDataLine(
                canvas,
                _topRadius - (_lineGap + _lineWidth) * 2f,
                currentBottomProgress,
                _bottomLineColor
            )
        }
    }

    /**
     * 设置圆弧范围0-100
     */
    @JvmOverloads
    fun setData(
        topProgress: Float = 0f,
        centerProgress: Float = 0f,
        bottomProgress: Float = 0f,
        useAnim: Boolean = false,
        isRetraction: Boolean = false
    ) {
        LogUtils.v(topProgress, centerProgress, bottomProgress)
        // Out-of-range input is clamped, so 130 draws as a full half ring and -5 as the empty dot.
        val targetTopProgress = topProgress.coerceAtMost(100f).coerceAtLeast(0f)
        val targetCenterProgress = centerProgress.coerceAtMost(100f).coerceAtLeast(0f)
        val targetBottomProgress = bottomProgress.coerceAtMost(100f).coerceAtLeast(0f)
        if (!useAnim) {
            currentTopProgress = targetTopProgress
            currentCenterProgress = targetCenterProgress
            currentBottomProgress = targetBottomProgress
            // postInvalidate only queues the redraw, so this path can be called from any thread.
            postInvalidate()
            return
        }
        startAnim(
            targetTopProgress,
            targetCenterProgress,
            targetBottomProgress,
            isRetraction
        )
    }

    /**
     * 执行属性动画
     * @param topProgress Float
     * @param centerProgress Float
     * @param bottomProgress Float
     * @param isRetraction Boolean
     */
    private fun startAnim(
        topProgress: Float,
        centerProgress: Float,
        bottomProgress: Float,
        isRetraction: Boolean
    ) {
        // Cancelling first leaves the current values where the old animation stopped, so the new
        // one starts from what is on screen.
        endAnim()

        // Retraction mode moves each ring from its current value to its target, up or down,
        // instead of restarting from zero.
        if (isRetraction) {
            val topPair = Pair(currentTopProgress, topProgress)
            val centerPair = Pair(currentCenterProgress, centerProgress)
            val bottomPair = Pair(currentBottomProgress, bottomProgress)
            // The largest distance any ring must travel sets the range and length: going from
            // 70/20/50 to 30/40/50 gives distances 40, 20 and 0, so the animator runs 0→40 over
            // 400 ms.
            val maxDiff = max(
                (topPair.first - topPair.second).absoluteValue.coerceAtMost(100f),
                max(
                    (centerPair.first - centerPair.second).absoluteValue.coerceAtMost(100f),
                    (bottomPair.first - bottomPair.second).absoluteValue.coerceAtMost(100f)
                )
            )
            LogUtils.v(maxDiff, topPair, centerPair, bottomPair)
            // Nothing changes, so no animator is created and the values stay as they are.
            if (maxDiff == 0f) {
                return
            }
            valueAnimator = ValueAnimator.ofFloat(0f, maxDiff).apply {
                duration = (maxDiff * _maxAnimDuration / 100).toLong()
                interpolator = DecelerateInterpolator(1.5f)
                addUpdateListener {
                    // animatedValue is typed Any, so this check both guards the update and
                    // smart-casts the value to Float.
                    val fraction = it.animatedValue
                    if (fraction is Float) {
                        val currDiff = fraction
                        // Every ring moves by the same animated amount, clamped at its own target,
                        // so rings with shorter distances stop early; in the example the centre
                        // ring reaches 40 when the value hits 20 and holds there.
                        currentTopProgress = when {
                            topPair.first == topPair.second -> topPair.first
                            topPair.first > topPair.second -> {
                                (topPair.first - currDiff).coerceAtLeast(topProgress)
                            }

                            else -> {
                                (topPair.first + currDiff).coerceAtMost(topProgress)
                            }
                        }
                        currentCenterProgress = when {
                            centerPair.first == centerPair.second -> centerPair.first
                            centerPair.first > centerPair.second -> {
                                (centerPair.first - currDiff).coerceAtLeast(centerProgress)
                            }

                            else -> {
                                (centerPair.first + currDiff).coerceAtMost(centerProgress)
                            }
                        }
                        currentBottomProgress = when {
                            bottomPair.first == bottomPair.second -> bottomPair.first
                            bottomPair.first > bottomPair.second -> {
                                (bottomPair.first - currDiff).coerceAtLeast(bottomProgress)
                            }

                            else -> {
                                (bottomPair.first + currDiff).coerceAtMost(bottomProgress)
                            }
                        }
                        invalidate()
                    }
                }
                start()
            }
        } else {
            // Otherwise every ring regrows from 0, and the largest target sets range and duration:
            // targets 80/50/20 run 0→80 over 800 ms.
            val maxProgress = max(topProgress, max(centerProgress, bottomProgress))
                .coerceAtMost(100f)
                .coerceAtLeast(0f)
            valueAnimator = ValueAnimator.ofFloat(0f, maxProgress).apply {
                duration = (maxProgress * _maxAnimDuration / 100).toLong()
                interpolator = DecelerateInterpolator(1.5f)
                addUpdateListener {
                    val fraction = it.animatedValue
                    if (fraction is Float) {
                        val currDiff = fraction
                        // All rings rise together and each stops at its own target; at an animated
                        // value of 30 the example shows 30, 30 and 20.
                        currentTopProgress = currDiff.coerceAtMost(topProgress).coerceAtLeast(0f)
                        currentCenterProgress =
                            currDiff.coerceAtMost(centerProgress).coerceAtLeast(0f)
                        currentBottomProgress =
                            currDiff.coerceAtMost(bottomProgress).coerceAtLeast(0f)
                        invalidate()
                    }
                }
                start()
            }
        }
    }

    private fun endAnim() {
        valueAnimator?.run {
            if (isRunning) {
                cancel()
            }
        }
        // Dropping the reference after cancelling means the next startAnim always builds a fresh
        // animator.
        this.valueAnimator = null
    }

    override fun onDetachedFromWindow() {
        // Stops the animator so it no longer updates a view that has left the window.
        endAnim()
        super.onDetachedFromWindow()
    }
}
