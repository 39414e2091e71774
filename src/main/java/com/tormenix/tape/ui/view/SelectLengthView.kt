/*
 * Draws a horizontal ruler of ticks that the user drags or flings sideways to pick a value, with
 * the current value and its unit printed above a fixed center pointer. The view moves its own
 * content through scrollX, so tick i sits at content x = (i - min) * scaleGapWidth + width and
 * lies under the pointer when scrollX = (i - min) * scaleGapWidth + width / 2. setSelectConfig
 * supplies the range and starting tick. onTouchEvent drags within bounds, then hands off to
 * startFling or checkScaleLocation, which animate the OverScroller toward a tick. computeScroll
 * applies scroller positions each frame and, once the scroller is done and no finger is down,
 * reports the value to the listener from setValueChange.
 */
package com.tormenix.tape.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.tape.R
import kotlin.math.abs

class SelectLengthView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : View(context, attributeSet, def) {

    /**
     * One dp in pixels; every size below is a multiple of it.
     */
    private val _convertSize = ConvertUtils.dp2px(1f).toFloat()

    //数值与单位的间距
    private val _unitMargin = _convertSize * 4f

    private val _scaleMargin = _convertSize * 8f

    private val _triangleMargin = _convertSize * 3f

    // 刻度之间的间隔,
    private val scaleGapWidth = _convertSize * 12f
    /**
     * Tick heights: the tallest goes on every tenth index, the middle one on every fifth, the
     * shortest on the rest.
     */
    private val _maxScaleHeight = _convertSize * 36
    private val _midScaleHeight = _convertSize * 20
    private val _minScaleHeight = _convertSize * 12f

    /**
     * Null means no ruler or value text is drawn, only the edge fades, and value callbacks are
     * skipped.
     */
    private var _selectLengthConfig: SelectConfig? = null

    /**
     * Font line heights cached in onMeasure and reused by onDraw for vertical layout.
     */
    private var topTextHeight: Float = 0f
    private var bottomTextHeight: Float = 0f

    /**
     * Receives selectValue * config.unit, and only when the selected scale differs from the last
     * one reported.
     */
    private var _onValueChange: ((value: Float) -> Unit)? = null
    private var _onClickListener: (() -> Unit)? = null


    fun setValueChange(onValueChange: ((value: Float) -> Unit)) {
        _onValueChange = onValueChange
    }


    /**
     * Stops any running fling or snap first, so computeScroll does not overwrite the new position.
     */
    fun setSelectConfig(config: SelectConfig?) {
        overScroller.forceFinished(true)
        _selectLengthConfig = config
        // Posted so that width is known after layout. Example: width 400 px, gap 12 px, min 0,
        // current 25 gives scrollX = 300 + 200 = 500. A null config leaves scrollX unchanged.
        post {
            config?.let {
                scrollX = ((it.current - it.min) * scaleGapWidth + width / 2).toInt()
                invalidate()
            }
        }
    }

    //中间标记的画笔
    private val centerMarkPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#FA6400")
            style = Paint.Style.FILL
            pathEffect = CornerPathEffect(4f)
            isAntiAlias = true
        }
    }

    private val scalePaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#EEEEEE")
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = _convertSize * 2
            isAntiAlias = true
        }
    }

    //当前刻度的颜色
    private val lineMarkPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#FA6400")
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = _convertSize * 2
            isAntiAlias = true
        }
    }

    //当前刻度数值的颜色
    private val currentValuePaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#333333")
            textSize = ConvertUtils.sp2px(24f).toFloat()
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    private val fadingPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    //单位的画笔
    private val unitPaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#333333")
            textSize = ConvertUtils.sp2px(12f).toFloat()
            typeface = Typeface.DEFAULT
        }
    }

    //刻度数值的画笔
    private val scaleTextPaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#999999")
            textSize = ConvertUtils.sp2px(16f).toFloat()
            typeface = Typeface.DEFAULT
        }
    }
    /**
     * Last scale passed to onValueChange, used to suppress repeated callbacks for the same tick.
     */
    private var oldSelectValue: Float = 0.0f

    //手指滑动
    private var inScrollMode: Boolean = false
    private var overScroller: OverScroller

    private val triangleBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.ic_tape_triangle_fa6400)
    }


    /**
     * 惯性滑动的速度追踪
     */
    private var velocityTracker: VelocityTracker? = null
    private var minFlingVelocity: Int = 0
    private var maxFlingVelocity: Int = 0

    init {
        val viewConfiguration = ViewConfiguration.get(context)
        minFlingVelocity = viewConfiguration.scaledMinimumFlingVelocity
        maxFlingVelocity = viewConfiguration.scaledMaximumFlingVelocity
        overScroller = OverScroller(context)
    }

    /**
     * Height is the value text, two scale margins, the tallest tick and the tick-label text
     * stacked vertically.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        topTextHeight = currentValuePaint.fontMetrics.let {
            it.bottom - it.top
        }
        bottomTextHeight = scaleTextPaint.fontMetrics.let {
            it.bottom - it.top
        }
        val height = topTextHeight + _scaleMargin * 2 + _maxScaleHeight + bottomTextHeight
        setMeasuredDimension(widthMeasureSpec, height.toInt())
    }

    private var lastX = 0f
    private var lastY = 0f
    private var oldScrollX = 0

    /**
     * Always returns true, so this view keeps receiving the whole gesture once it gets
     * ACTION_DOWN.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A touch clears isInit, which switches onDraw to its other value format for
                // non-cm units.
                _selectLengthConfig?.isInit = false
                _onClickListener?.invoke()
                oldScrollX = scrollX
                flingFinalXDistance = 0
                currentDistance = 0
                inScrollMode = true
                // A fresh tracker per gesture. Stopping the scroller lets a touch catch a fling in
                // progress.
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain()
                overScroller.forceFinished(true)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                inScrollMode = true
                velocityTracker?.addMovement(event)
                velocityTracker?.computeCurrentVelocity(1000)
                val xvel = velocityTracker?.xVelocity ?: 0f
                // Velocity from the tracker is finger velocity; if it points against the
                // scroller's velocity, the old animation is stopped so it does not fight the drag.
                if (xvel > 0 && overScroller.currVelocity < 0 || xvel < 0 && overScroller.currVelocity > 0) {
                    overScroller.forceFinished(true)
                }
                // Positive when the finger moves left, which scrolls content right toward higher
                // ticks.
                var distanceX = (lastX - event.x).toInt()
                if (distanceX < 0) {
                    // Clamps so scrollX never goes below width / 2, the position of the min tick.
                    if (distanceX + scrollX < width / 2) {
                        distanceX = width / 2 - scrollX
                    }
                    if (abs(distanceX) > 0) {
                        scrollBy(distanceX, 0)
                        invalidate()
                    }
                } else if (distanceX > 0) {
                    // Upper bound is the position of the last tick: width / 2 plus getScaleCount()
                    // gaps.
                    val maxScrollValue =
                        (width / 2 + (_selectLengthConfig?.getScaleCount() ?: 0) * scaleGapWidth).toInt()
                    if (distanceX + scrollX > maxScrollValue) {
                        distanceX = maxScrollValue - scrollX
                    }
                    if (abs(distanceX) > 0) {
                        scrollBy(distanceX, 0)
                        invalidate()
                    }
                }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.addMovement(event)
                // Velocity in pixels per second, capped at the system maximum fling speed.
                velocityTracker?.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val velocityX = velocityTracker?.xVelocity ?: 0f
                velocityTracker?.recycle()
                velocityTracker = null
                inScrollMode = false
                // The velocity is negated because content scrolls opposite to the finger. Slow
                // releases snap to the nearest tick instead.
                if (abs(velocityX.toInt()) > minFlingVelocity) {
                    startFling(-velocityX.toInt())
                } else {
                    checkScaleLocation()
                }
            }

        }
        return true
    }

    /**
     * Extra offset that computeScroll adds to the fling so it ends on a tick, and how much of it
     * has been applied so far.
     */
    private var flingFinalXDistance: Int = 0
    private var currentDistance: Int = 0

    /**
     * 开始惯性滑动
     */
    private fun startFling(velocityX: Int) {
        // Same bounds as the drag clamp in onTouchEvent.
        val maxX = (width / 2 + (_selectLengthConfig?.getScaleCount() ?: 0) * scaleGapWidth).toInt()
        val minX = width / 2
        overScroller.fling(scrollX, scrollY, velocityX, 0, minX, maxX, 0, 0)
        // 惯性滑动终点到最近刻线的偏移
        val tempDistanceX =
            (overScroller.finalX - minX) % scaleGapWidth.toInt()
        // Rounds the fling end to the nearest tick. Example: gap 36 px, finalX - minX = 100 gives
        // remainder 28; 28 > 18, so the offset is +8 and the end lands at 108, three ticks on.
        flingFinalXDistance = if (tempDistanceX > scaleGapWidth / 2) {
            scaleGapWidth.toInt() - tempDistanceX
        } else {
            -tempDistanceX
        }
        // Reset so computeScroll starts applying the offset from zero.
        currentDistance = 0
        postInvalidateOnAnimation()
        invalidate()
    }

    /**
     * 手指松开时， 刻线可能不在指示器位置
     * 判断刻线到指示器距离
     */
    private fun checkScaleLocation() {
        val startX = scrollX
        // Offset from the last tick at or below scrollX. Example: gap 36, remainder 10 gives dis =
        // -10, remainder 20 gives dis = +16.
        val distanceX = (startX - width / 2) % scaleGapWidth
        val dis = if (distanceX > scaleGapWidth / 2) {
            scaleGapWidth.toInt() - distanceX
        } else {
            -distanceX
        }
        // Duration scales at 300 ms per full gap, so dis -10 with gap 36 takes about 83 ms.
        overScroller.startScroll(scrollX, 0, dis.toInt(), 0, (300 * abs(dis) / scaleGapWidth).toInt())
        invalidate()
        // Reports the snap target at once instead of waiting for the animation to finish.
        onValueChange(startX + dis.toInt())
    }

    /**
     * Runs on each redraw while the scroller is active.
     */
    override fun computeScroll() {
        if (overScroller.computeScrollOffset()) {
            if (Math.abs(flingFinalXDistance) > 0) {
                // The tick correction is applied one pixel per frame, growing toward
                // flingFinalXDistance and added to the scroller's own position.
                if (Math.abs(currentDistance) < Math.abs(flingFinalXDistance)) {
                    currentDistance = if (flingFinalXDistance < 0) {
                        currentDistance - 1
                    } else {
                        currentDistance + 1
                    }
                }
                scrollTo(overScroller.currX + currentDistance, 0)
            } else {
                scrollTo(overScroller.currX, 0)
            }
            invalidate()
        }
        // With no finger down and no animation, each redraw reports the resting position;
        // onValueChange filters out repeats.
        if (overScroller.isFinished && !inScrollMode) {
            onValueChange(scrollX)
        }
    }

    /**
     * Converts a scroll position to a scale and notifies the listener.
     */
    private fun onValueChange(targetX: Int) {
        _selectLengthConfig?.let {
            // Example: targetX 500, width 400, gap 12, min 0 gives (500 - 200) / 12 + 0 = 25, and
            // the callback gets 25 * unit. Positions between ticks give fractional scales.
            val selectValue = (targetX - width / 2) / scaleGapWidth + it.min
            if (oldSelectValue != selectValue) {
                _onValueChange?.invoke(selectValue * it.unit)
            }
            oldSelectValue = selectValue
        }
    }

    /**
     * The canvas is already translated by scrollX, so everything meant to stay on screen is drawn
     * at scrollX plus an offset.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The visible content spans scrollX to scrollX + width. Solving tick x = (i - min) * gap +
        // width for that span gives the index range below, widened by two ticks on each side so
        // that partly visible ticks at the edges are still drawn.
        _selectLengthConfig?.let {
            //刻度起点
            val scaleStartY =
                topTextHeight + _scaleMargin + _maxScaleHeight - _convertSize

            //要画的第一个刻度
            //固定显示中间屏刻度，2个刻度临界显示不完整
            val startScale = ((scrollX - width) / scaleGapWidth + it.min - 2).toInt()
            //要画的最后一个刻度
            val finalScale = (scrollX / scaleGapWidth + it.min + 2).toInt()
            // 画刻度
            for (i in startScale..finalScale) {
                var scaleHeightTemp: Float
                //刻度的横坐标
                val startX = (i - it.min) * scaleGapWidth + width
                //只画最小值到最大值之间的刻度
                val realCurrentScale = it.min
                // Indices outside min..max are skipped, so the ruler ends cleanly at both limits.
                if (i in realCurrentScale..it.max) {
                    //画数值
                    if (i % 10 == 0) {
                        // Labels and the tallest tick follow the absolute index i, not i - min.
                        // Each label is centered on its tick and sits on the bottom edge of the
                        // view.
                        val scaleValue = it.getScaleValue(i)
                        val numberWidth = scaleTextPaint.measureText(scaleValue)
                        canvas.drawText(
                            scaleValue,
                            startX - numberWidth / 2,
                            height - scaleTextPaint.fontMetrics.descent,
                            scaleTextPaint
                        )
                        scaleHeightTemp = _maxScaleHeight
                    } else {
                        // All ticks share the bottom y scaleStartY and grow upward by their
                        // height, less 2 dp.
                        scaleHeightTemp = if (i % 5 == 0) _midScaleHeight else _minScaleHeight
                    }
                    //画刻度
                    canvas.drawLine(
                        startX,
                        scaleStartY - scaleHeightTemp + _convertSize * 2,
                        startX,
                        scaleStartY,
                        scalePaint
                    )
                }
            }
            // A fractional scale while scrolling, turned into text by the config.
            val currentScale = (scrollX - width / 2) / scaleGapWidth + it.min

            // Units other than cm use getRealValue as-is only before the first touch. After that,
            // the BigDecimalUtil.getOneScale result is used with the character "0" appended.
            val currentValue = if (it.valueUnit == "cm") {
                it.getRealValue(currentScale)
            } else {
                // isInit is cleared in ACTION_DOWN, so this branch is taken from the first touch
                // on.
                if (it.isInit) it.getRealValue(currentScale) else "${
                    BigDecimalUtil.getOneScale(
                        it.getRealValue(
                            currentScale
                        )
                    )
                }0"
            }
            //当前刻度数值的宽度
            val currentScaleWidth = currentValuePaint.measureText(currentValue)
            //当前刻度的高度距离
            val currentValueHeight = -currentValuePaint.fontMetrics.top
            //刻度值左边距离
            val currentLeft =
                scrollX + (width - currentScaleWidth - unitPaint.measureText(it.valueUnit) - _unitMargin) / 2
            //画数值
            canvas.drawText(currentValue, currentLeft, currentValueHeight, currentValuePaint)
            //画单位
            canvas.drawText(
                it.valueUnit,
                currentLeft + currentScaleWidth + _unitMargin,
                currentValueHeight,
                unitPaint
            )
            //中间指针的位置
            val cx = scrollX + width / 2f
            // Same baseline as the ticks, so the orange pointer overlays a full-height tick. The
            // triangle bitmap hangs 2 dp below it.
            val cy = topTextHeight + _scaleMargin + _maxScaleHeight - _convertSize

            //画中间指针
            canvas.drawLine(
                cx,
                cy - _maxScaleHeight + 2 * _convertSize,
                cx,
                cy,
                lineMarkPaint
            )
            //底部居中倒三角
            canvas.drawBitmap(
                triangleBitmap,
                cx - triangleBitmap.width / 2,
                cy + 2 * _convertSize,
                centerMarkPaint
            )
        }
        //画两边的渐变
        val leftX = scrollX + width * 0.2f
        // Rebuilt every frame because the gradient's x range moves with scrollX. It fades from
        // white at the left edge to transparent over 20% of the width.
        fadingPaint.shader =
            LinearGradient(scrollX.toFloat(), 0f, leftX, 0f, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        canvas.drawRect(scrollX.toFloat(), 0f, leftX, height.toFloat(), fadingPaint)
        // Mirror of the left fade, covering the last 20% of the width.
        val rightX = scrollX + width * 0.8f
        fadingPaint.shader = LinearGradient(
            rightX,
            0f,
            scrollX.toFloat() + width,
            0f,
            Color.TRANSPARENT,
            Color.WHITE,
            Shader.TileMode.CLAMP
        )
        canvas.drawRect(rightX, 0f, scrollX.toFloat() + width, height.toFloat(), fadingPaint)
    }
}
