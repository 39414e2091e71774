/*
 * Draws a square ring gauge with two optional centered text lines. Setters store colors, strings
 * and numbers, and onMeasure fixes the square side, ring width, arc bounds and text sizes. onDraw
 * paints the done and undone slices as full wedges, then covers their middle with a disc so only a
 * ring stays visible. It then caps the end of the done arc with a dot and draws the texts. Nothing
 * is painted until the undone, cover and progress colors have all been set.
 */
package com.tormenix.health.rn.viewmanager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.tormenix.module.utils.FontUnit
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class TargetProgressView : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defAttr: Int) : super(context, attr, defAttr)

    private lateinit var progressRectF: RectF
    /**
     * -90 degrees is the 12 o'clock position, so the done arc grows clockwise from the top.
     */
    private val startAngle = -90f
    private var progress: Int = 0
    private var target:Int = 1
    /**
     * The nullable color fields stay null until a color string parses; onDraw checks them to
     * decide whether to paint at all.
     */
    private var unDoneColor: Int? = null
    private lateinit var paint: Paint
    private lateinit var _progressPaint: Paint
    private lateinit var _targetPaint: Paint
    private var coverColor: Int? = null
    private var progressWidth: Float = 0f
    private var progressColor: Int? = null
    private var progressStr: String? = null
    private var targetString: String? = null

    init {
        paint = Paint()
        paint.isAntiAlias = true
        progressRectF = RectF()
        _progressPaint = Paint()
        _progressPaint.isAntiAlias = true
        _progressPaint.typeface = FontUnit.getTypeFace(context, 1)
        _targetPaint = Paint()
        _targetPaint.isAntiAlias = true
        _targetPaint.typeface = FontUnit.getTypeFace(context, 1)
    }

    /**
     * An unparseable string is logged and the previous color stays. This setter does not request a
     * redraw, so the color appears on the next draw; the other color setters behave the same way.
     */
    fun setUndoneColor(unDoneColor: String) {
        try {
            this.unDoneColor = Color.parseColor(unDoneColor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setCoverColor(coverColor: String) {
        try {
            this.coverColor = Color.parseColor(coverColor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setProgressColor(progressColor: String) {
        try {
            this.progressColor = Color.parseColor(progressColor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setTargetStr(targetStr: String) {
        this.targetString = targetStr
    }

    /**
     * target is the divisor of the sweep angle in onDraw, and postInvalidate may be called from
     * any thread.
     */
    fun setTarget(target:Int){
        this.target = target
        postInvalidate()
    }

    fun setProgressTextColor(progressTextColor:String){
        _progressPaint.color = Color.parseColor(progressTextColor)
    }

    fun setTargetTextColor(targetTextColor:String){
        _targetPaint.color = Color.parseColor(targetTextColor)
    }

    fun setProgressStr(progressStr: String) {
        this.progressStr = progressStr
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        postInvalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // The view is always square; a 300 x 200 area gives a side of 200.
        val size = min(width, height)
        Log.v("TargetProgressView", "$widthMeasureSpec,$heightMeasureSpec,$size")
        setMeasuredDimension(size, size)
        // The ring width is 5% of the side, e.g. 10 px for a side of 200.
        progressWidth = size.toFloat() * 0.05f
        progressRectF.top = 0f
        progressRectF.left = 0f
        progressRectF.right = size.toFloat()
        progressRectF.bottom = size.toFloat()

        // For a side of 200 the progress text is 40 px and the target text about 14.8 px.
        _progressPaint.textSize = size / 5f
        _targetPaint.textSize = size / 13.5f

    }

    override fun onDraw(canvas: Canvas) {
        //未完成进度
        unDoneColor ?: return
        //覆盖颜色
        coverColor ?: return
        //完成进度颜色
        progressColor ?: return
        //绘制完成进度
        paint.color = progressColor!!
        // Float division gives the clockwise sweep in degrees; progress 30 of target 120 gives 90,
        // so the arc ends at 3 o'clock.
        val sweepAngle = 360f * progress / target
        canvas.drawArc(
            progressRectF,
            startAngle,
            sweepAngle,
            true,
            paint
        )

        //绘制未完成进度
        paint.color = unDoneColor!!
        // The undone slice starts where the done slice ends and fills the rest of the circle.
        canvas.drawArc(
            progressRectF,
            startAngle + sweepAngle,
            360 - sweepAngle,
            true,
            paint
        )

        //绘制覆盖层
        paint.color = coverColor!!
        // The disc radius is half the side minus the ring width, so for a side of 200 only a 10 px
        // band of the wedges stays visible.
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            min(width, height) / 2f - progressWidth,
            paint
        )

        //绘制完成进度尾部圆圈
        paint.color = progressColor!!
        // r is the middle of the ring (95 for a side of 200), so a dot with diameter progressWidth
        // centered there at the end angle rounds off the done arc.
        val r = (min(width, height) - progressWidth) / 2f
        val x = width / 2f + r * cos(Math.PI * (startAngle + sweepAngle) / 180)
        val y = height / 2f + r * sin(Math.PI * (startAngle + sweepAngle) / 180)
        canvas.drawCircle(
            x.toFloat(),
            y.toFloat(),
            progressWidth / 2f,
            paint
        )

//绘制进度字符串
        if (progressStr != null) {
            // Subtracting half of fontMetrics top plus bottom moves the baseline so the glyphs'
            // vertical middle sits at 46% of the height. The target text uses the same rule at
            // 70%.
            canvas.drawText(
                "${progressStr!!}",
                progressRectF.centerX() - _progressPaint.measureText(
                    progressStr
                ) / 2,
                height * 0.46f - (_progressPaint.fontMetrics.bottom + _progressPaint.fontMetrics.top) / 2,
                _progressPaint
            )
        }

//绘制目标字符串
        if (targetString != null) {
            canvas.drawText(
                "${targetString!!}",
                width / 2f - _targetPaint.measureText(
                    targetString
                ) / 2,
                height * 0.7f - (_targetPaint.fontMetrics.bottom + _targetPaint.fontMetrics.top) / 2,
                _targetPaint
            )
        }
    }
}
