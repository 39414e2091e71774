/*
 * Draws a circular progress ring: a full background circle plus a foreground arc that starts at
 * the top and sweeps clockwise in proportion to currentProgress out of 100. Colours and stroke
 * width come from XML attributes with built-in fallbacks, and the radius is recomputed on every
 * size change. setProgress stores the target, styles the ring paint and starts an animation that
 * steps currentProgress toward the target, redrawing on each frame.
 */
package com.tormenix.common.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.tormenix.common.R

import me.jessyan.autosize.utils.AutoSizeUtils

import kotlin.math.abs
import kotlin.math.min

class CaloriesProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // ring 外环
    private var minWidth = 0
    /**
     * Set in onSizeChanged so a stroke centred on this circle stays inside the smaller side: 200 ×
     * 240 px with a 30 px stroke gives minWidth 200 and radius 85.
     */
    private var radius = 0f
    private var progressStartColor = ContextCompat.getColor(context, R.color.color_ff997D)
    private var progressEndColor = ContextCompat.getColor(context, R.color.color_ff7329)
    private var progressBgColor = ContextCompat.getColor(context, R.color.color_f7f7f7)
    private var progressStokerWidth = AutoSizeUtils.dp2px(context, 10F).toFloat()
    /**
     * progress is the target percentage; currentProgress is the animated value that onDraw
     * actually paints.
     */
    private var progress = 0
    private var currentProgress = 0
    private var animator: ValueAnimator? = null
    private var isGradientColor = false

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.CustomerProgressBar, 0, 0)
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
        progressBgColor = array.getColor(
            R.styleable.CustomerProgressBar_progress_bg_color,
            progressBgColor
        )
        // Each attribute overrides its default only when present in the layout.
        progressStokerWidth = array.getDimension(
            R.styleable.CustomerProgressBar_progress_stroke_width, progressStokerWidth
        )

        array.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        minWidth = min(width, height)
        radius = (minWidth - progressStokerWidth) / 2
    }
    private val progressBgPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE//画笔样式
            color = progressBgColor//画笔颜色
            strokeCap = Paint.Cap.ROUND//画笔切割处的形状设置为圆头
            strokeWidth = progressStokerWidth//画笔宽度
        }
    }

    private val progressRingPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE//画笔样式
            strokeCap = Paint.Cap.ROUND//画笔切割处的形状设置为圆头
        }
    }
    private val holderPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE//画笔样式
            strokeCap = Paint.Cap.ROUND//画笔切割处的形状设置为圆头
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            progressBgPaint.color = progressBgColor
            canvas.drawCircle(
                width / 2.0f,
                height / 2.0f,
                radius,
                progressBgPaint
            )
            val measure = PathMeasure()
            val path = Path()
            path.addCircle(
                width / 2.0f,
                height / 2.0f,
                radius,
                Path.Direction.CW
            )
            // Measuring the circle path gives its circumference for the gap angle below: radius 85
            // gives about 534 px, so a 30 px stroke spans about 20.2 degrees.
            measure.setPath(path, false)
            // progressStokerWidth / totalLength = angle / 360 => angle = progressStokerWidth / totalLength * 360
            val space = progressStokerWidth / measure.length * 360 // 间隔之间的角度度数
            var sweep = currentProgress * 360 / 100.0f
            // Below 100 the arc is shortened so the round caps, which together add one stroke
            // width, still leave a gap: 99 gives 356.4, which exceeds 360 - 20.2, so 339.8 is
            // drawn. At 100 or more the full sweep is kept.
            if (progress < 100 && sweep + space > 360) {
                // 当小于或者小于最大角度的距离，动态的计算度数
                sweep = 360 - space
            }
            //外环 画实际进度
            canvas.drawArc(
                (width - minWidth + progressStokerWidth) / 2.0f, //左上角x
                (height - minWidth + progressStokerWidth) / 2.0f, //左上角y
                (width + minWidth - progressStokerWidth) / 2.0f, //右下角x
                (height + minWidth - progressStokerWidth) / 2.0f,  //右下角y
                -90f, //开始角度
                sweep,  //角度
                false, //是否使用中心
                progressRingPaint
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setProgress(progressT: Int,color: Int) {
        this.progress=progressT
        progressRingPaint.shader = null
        // Any previous shader is cleared, and a colour of 0 selects progressStartColor; the stroke
        // width is applied here, so the ring paint gets its width only on the first call.
        progressRingPaint.color = if (color == 0) progressStartColor else color
        progressRingPaint.strokeWidth = progressStokerWidth

        startAnim()
    }

    private fun startAnim() {
        if (animator != null && animator!!.isRunning) {
            stopAnim()
        }
        // Duration is 5 ms per percentage point of travel, capped at 500 ms: 0 to 40 takes 200 ms,
        // while 20 to 150 would take 650 ms and is cut to 500.
        val diff = abs(currentProgress - progress)
        var duration = diff * 500L / 100
        if (duration > 500) duration = 500
        // Starts from currentProgress, so a new target that interrupts an old animation continues
        // from the value already drawn.
        animator = ObjectAnimator.ofInt(currentProgress, progress)
        with(animator) {
            this!!.duration = duration
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                currentProgress = animation.animatedValue as Int
                postInvalidate()
            }
        }
        animator!!.start()
    }

    /**
     * Stops any running animation and leaves currentProgress at its last animated value; does
     * nothing when no animation is running.
     */
    fun cancelAnim() {
        if (animator != null && animator!!.isRunning) {
            stopAnim()
        }
    }

    private fun stopAnim() {
        // Listeners are removed before end(), so jumping to the end value does not write it into
        // currentProgress, and the ring stays where it was stopped.
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator?.end()
        animator = null
    }
}
