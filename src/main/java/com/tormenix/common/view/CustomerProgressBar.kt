/*
 * Draws a circular progress ring: a full background circle, with a clockwise arc on top that
 * starts at twelve o'clock and whose length follows currentProgress, which a ValueAnimator moves
 * towards the target given to setProgress. setProgress prepares progressRingPaint, as a solid
 * color or a SweepGradient rotated to begin at the top, and then starts the animation. Each
 * animation frame updates currentProgress and invalidates, so onDraw only reads state.
 * onSizeChanged replays setProgress because the gradient geometry depends on the view size.
 * Colors, gradient mode and stroke width come from XML attributes, falling back to the field
 * defaults.
 */
package com.tormenix.common.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.R
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.min

class CustomerProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Target percentage set by setProgress, while currentProgress is the animated value onDraw
     * actually draws. Values above 100 are accepted and produce a sweep past 360°, which draws a
     * full ring.
     */
    private var progress = 0    // 进度
    private var currentProgress = 0
    private var progressStartColor = ContextCompat.getColor(context, R.color.color_ffc259)    // 颜色
    private var progressEndColor = ContextCompat.getColor(context, R.color.color_ff7329)    // 颜色
    private var progressBgColor = ContextCompat.getColor(context, R.color.color_14c73f10)    // 颜色
    /**
     * Stroke width in pixels, shared by the background circle, the progress arc and the 10° cap
     * arc; the ring radius is inset by half of it so the stroke stays inside the view.
     */
    private var progressStokerWidth = AutoSizeUtils.dp2px(context, 16f).toFloat()    // 宽度

    private var animator: ValueAnimator? = null

    private val progressBgPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = progressBgColor
            strokeCap = Paint.Cap.ROUND
        }
    }

    private val progressRingPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }
    private val holderPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * Declared before the init block, so the attribute read there overwrites this false default.
     */
    private var isGradientColor = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            progressBgPaint.color = progressBgColor
            progressBgPaint.strokeWidth = progressStokerWidth

            // The radius (min side − stroke) / 2 keeps the whole stroke inside the smaller side;
            // e.g. 200×300 px with a 16 px stroke gives radius 92.
            val minW = min(width, height)
            val radius = (minW - progressStokerWidth ) / 2

            // 画圆
            canvas.drawCircle(width / 2f, height / 2f, radius.toFloat(), progressBgPaint)

            // Angle that half the stroke width subtends at the ring, measured against width rather
            // than minW; e.g. width 200 and stroke 16 give asin(8 / 92) ≈ 5°.
            val holderDegrees = Math.toDegrees(
                asin(
                    progressStokerWidth / 2f / (width / 2f - progressStokerWidth / 2f)
                ).toDouble()
            ).toFloat()

            val pathMeasure = PathMeasure()
            val path = Path()
            path.addCircle(width / 2f, height / 2f, radius.toFloat(), Path.Direction.CW)
            pathMeasure.setPath(path, false)
            // Stroke width expressed as degrees of the circumference: 16 px on a circle of radius
            // 92 (length ≈ 578 px) is about 9.96°.
            val fDegree = progressStokerWidth / pathMeasure.length * 360
            var sweep = currentProgress * 360 / 100f

            // While the target is below 100, the arc stays one stroke width short of a full turn
            // so its round end cap does not run into the start cap; e.g. at 99 the 356.4° sweep
            // becomes about 350°.
            if (progress < 100 && sweep + fDegree > 360f) {
                sweep = 360f - fDegree
            }

            // 画进度弧
            canvas.drawArc(
                (width - minW + progressStokerWidth) / 2f,
                (height - minW + progressStokerWidth) / 2f,
                (width + minW - progressStokerWidth) / 2f,
                (height + minW - progressStokerWidth) / 2f, -90f, sweep, false, progressRingPaint)

            // At exactly 100, a 10° arc in the end color is laid from holderDegrees before the top
            // over the seam where the arc starts, so the join shows the end color instead of the
            // start color.
            if (currentProgress == 100) {
                holderPaint.color = progressEndColor
                holderPaint.strokeWidth = progressStokerWidth

                canvas.drawArc((width - minW + progressStokerWidth) / 2f,
                    (height - minW + progressStokerWidth) / 2f,
                    (width + minW - progressStokerWidth) / 2f,
                    (height + minW - progressStokerWidth) / 2f,
                    -90f + 360f -  holderDegrees, 10f, false, holderPaint )
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setProgress(progress)
    }

    fun setProgress(progress: Int) {
        this.progress = progress

        // Gradient geometry is taken from the current size; onSizeChanged calls this again once
        // the size is known.
        val holderDegrees = Math.toDegrees(
            asin(
                progressStokerWidth / 2f / (width / 2f - progressStokerWidth / 2f)
            ).toDouble()
        ).toFloat()

        // Cleared first so a gradient from an earlier call cannot override the solid color set in
        // the other branches.
        progressRingPaint.shader = null

        if (isGradientColor) {
            // Above 100 the ring is one solid end color; at 100 and below, a sweep gradient runs
            // from the start color at the arc's start to the end color at the progress fraction
            // (0.5 at 50), and stays at the end color past that point.
            if (progress > 100) {
                progressRingPaint.color = progressEndColor
                progressRingPaint.strokeWidth = progressStokerWidth
            } else if (progress < 100) {
                progressRingPaint.strokeWidth = progressStokerWidth
                val localSweepGradient = SweepGradient(
                    width / 2f, height / 2f,
                    intArrayOf(progressStartColor, progressEndColor),
                    floatArrayOf(0f, progress / 100f)
                )
                val localMatrix = Matrix()
                // SweepGradient's 0 position lies at three o'clock; rotating by −90° moves it to
                // the top where the arc begins, and the extra −holderDegrees shifts it back over
                // the rounded start cap so the cap also gets the start color.
                localMatrix.setRotate(-90f - holderDegrees, width / 2f, height / 2f)
                localSweepGradient.setLocalMatrix(localMatrix)
                progressRingPaint.shader = localSweepGradient
            } else {
                progressRingPaint.strokeWidth = progressStokerWidth
                val localSweepGradient = SweepGradient(
                    width / 2f, height / 2f,
                    intArrayOf(progressStartColor, progressEndColor),
                    floatArrayOf(0f, progress / 100f)
                )
                val localMatrix = Matrix()
                localMatrix.setRotate(-90f - holderDegrees, width / 2f, height / 2f)
                localSweepGradient.setLocalMatrix(localMatrix)
                progressRingPaint.shader = localSweepGradient

                LogUtils.d(currentProgress)
            }
        } else {
            progressRingPaint.color = progressStartColor
            progressRingPaint.strokeWidth = progressStokerWidth
        }

        startAnim()
    }

    private fun startAnim() {
        // A running animation is stopped first, which leaves currentProgress where it stopped, so
        // the new animation continues from there instead of jumping.
        if (null != animator && animator!!.isRunning) {
            stopAnim()
        }

        // Zero jumps straight to an empty ring with no animation.
        if (progress == 0) {
            this.currentProgress = 0
            postInvalidate()
        } else {
            // Duration is 5 ms per percentage point, capped at 500 ms: 20→80 takes 300 ms, while
            // 0→150 would take 750 ms and is cut to 500.
            var duration = abs(this.currentProgress - progress) * 500L / 100
            if (duration > 500) {
                duration = 500
            }

            animator = ValueAnimator.ofInt(currentProgress, progress).apply {
                this.duration = duration
                interpolator = LinearInterpolator()
                // Each frame writes the animated value into currentProgress and requests a redraw,
                // which may be called from any thread.
                addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                    currentProgress = animation.animatedValue as Int
                    postInvalidate()
                })
                start()
            }
        }
    }

    /**
     * Halts a running animation and leaves the ring at its current partial value.
     */
    fun cancelAnim() {
        if (null != animator && animator!!.isRunning) {
            stopAnim()
        }
    }

    /**
     * Listeners are removed before end(), so end() jumping to the final value does not update
     * currentProgress.
     */
    private fun stopAnim() {
        if (null != animator) {
            animator?.removeAllUpdateListeners()
            animator?.removeAllListeners()
            animator?.end()
        }
        animator = null
    }

    /**
     * Runs after the property initializers above, so their resource colors and 16 dp width serve
     * as the attribute defaults.
     */
    init {
        // 使用软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // 获取自定义属性值
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomerProgressBar, 0, 0)
        progressStartColor = array.getColor(
            R.styleable.CustomerProgressBar_progress_start_color,
            progressStartColor
        )
        progressEndColor = array.getColor(
            R.styleable.CustomerProgressBar_progress_end_color,
            progressEndColor
        )
        isGradientColor = array.getBoolean(
            R.styleable.CustomerProgressBar_is_gradient_color,
            false
        )
        progressBgColor =
            array.getColor(
                R.styleable.CustomerProgressBar_progress_bg_color,
                progressBgColor
            )
        progressStokerWidth = array.getDimension(
            R.styleable.CustomerProgressBar_progress_stroke_width,
            progressStokerWidth
        )

        array.recycle()
    }
}
