/*
 * Draws a horizontal ruler whose ticks scroll under a fixed center line and reports the value
 * under that line as the user drags or flings it. All position state is _moveX, the x coordinate
 * of the config's min tick. onDraw derives the current value, tick positions and labels from it,
 * so drags, flings and snap animations only change _moveX and invalidate. setConfig and
 * onSizeChanged set the bounds, and resetMoveX clamps _moveX between them. After a release, a
 * fling animates to a tick-aligned spot, or checkScaleLocation snaps to the next tick.
 */
package com.tormenix.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.LogUtils
import kotlin.math.abs
import com.tormenix.common.view.scrollView.TouchCoordinateNew as TouchCoordinate
import kotlin.math.roundToInt
import me.jessyan.autosize.utils.AutoSizeUtils

class ScrollSelectedView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : View(context, attributeSet, def) {

    /**
     * Pixel sizes of 1dp and 1sp; every length below is a multiple of these.
     */
    private val adaptationDP = AutoSizeUtils.dp2px(context, 1f)
    private val adaptationSP = AutoSizeUtils.sp2px(context, 1f)

    /**
     * Horizontal distance between neighbouring ticks, which are one value apart; every conversion
     * between value and offset multiplies or divides by it.
     */
    private val scaleGapWidth = 6 * adaptationDP
    private val arrowWidth = 6f * adaptationDP
    private val arrowHeight = 6f * adaptationDP

    //游标、单位、数值之间的间距
    private val drawGap = 6f * adaptationDP
    private val arrowPath = Path()
    /**
     * Tick lengths: low for ordinary values, mid for multiples of 5, and the longest for multiples
     * of 10 and the center line, which also sets the ruler's height in onMeasure.
     */
    private val scaleLowLength = 40f * adaptationDP
    private val scaleMidLength = 50f * adaptationDP
    private val scaleHeightLength = 60f * adaptationDP
    /**
     * Also draws the arrow and the center line; setConfig replaces its color with the config's
     * selectedColor.
     */
    private val mCurrentValueTextPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#333333")
            textSize = 25f * adaptationSP
            strokeWidth = adaptationDP.toFloat()
            strokeCap = Paint.Cap.ROUND
        }
    }

    //当前偏移量
    private var _moveX: Float = 0f
    /**
     * Updated after every event, so MOVE deltas are measured from the previous event, not from the
     * DOWN point.
     */
    private var _lastCoordinate = TouchCoordinate(0f, 0f)
    private var _currentCoordinate = TouchCoordinate(0f, 0f)
    /**
     * When true, onDraw calls checkScaleLocation, which is how a slow release gets snapped.
     */
    private var needCheckLocation = false
    /**
     * Largest allowed _moveX: half the view width, where the min tick sits under the center line;
     * zero until onSizeChanged runs.
     */
    private var minMoveDistance = 0f
    /**
     * Its negation is the smallest allowed _moveX, where max sits at center; it stays zero until
     * both size and config are known.
     */
    private var maxMoveDistance = 0f
    /**
     * Set once a MOVE is accepted as horizontal; only then does release compute a fling.
     */
    private var inScrollMode = false
    private var _currentValue = 0f
    private var mConfig: ScrollSelectedConfig? = null
    private var valueAnimator: ValueAnimator? = null
    private var onScrollSelectedListener: OnScrollSelectedListener? = null
    private val mUnitTextPaint = Paint().apply {
        isAntiAlias = true
        textSize = 13f * adaptationSP
        color = Color.parseColor("#333333")
    }

    private val mScaleTextPaint = Paint().apply {
        isAntiAlias = true
        textSize = 13f * adaptationSP
        color = Color.parseColor("#999999")
    }

    private val mScaleLinePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        strokeWidth = adaptationDP.toFloat()
        color = Color.parseColor("#EEEEEE")
    }

    private val mVelocityTracker: VelocityTracker by lazy {
        VelocityTracker.obtain()
    }

    fun setScrollSelectedListener(listener: OnScrollSelectedListener){
        this.onScrollSelectedListener = listener
    }

    fun setConfig(config: ScrollSelectedConfig?) {
        mConfig = config
        // Posting defers setup until after layout, so minMoveDistance already holds half the
        // width. Example: width 1080px, gap 18px, min 0, default 50 give _moveX = 540 - 50*18 =
        // -360, which centers 50.
        post {
            if (mConfig != null) {
                calculateMaxDistance()
                val defaultMinus = mConfig!!.defaultValue - mConfig!!.min
                val defaultMoveX =
                    (0f - defaultMinus) * scaleGapWidth
                _moveX = minMoveDistance + defaultMoveX
                resetMoveX()
                mCurrentValueTextPaint.color = mConfig!!.selectedColor
            }
            invalidate()
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Shifts _moveX by the change in half-width so the same value stays centered, e.g. going
        // from 1080 to 720px moves it by -180.
        val oldMinMoveDistance = minMoveDistance
        minMoveDistance = (w / 2f)
        if (mConfig != null) {
            _moveX += minMoveDistance - oldMinMoveDistance
            calculateMaxDistance()
            resetMoveX()
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height stacks the value text, the arrow, the longest tick and the scale labels with
        // three gaps; font ascents are negative, so subtracting them adds the text heights.
        setMeasuredDimension(
            widthMeasureSpec,
            (scaleHeightLength +
                    arrowHeight +
                    3 * drawGap -
                    mCurrentValueTextPaint.fontMetrics.ascent -
                    mScaleTextPaint.fontMetrics.ascent).toInt()
        )
    }

    /**
     * Always consumes events: DOWN stops any animation, MOVE drags, and UP or CANCEL flings or
     * snaps.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            _currentCoordinate = TouchCoordinate(event.x, event.y)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    endAnim()
                    needCheckLocation = false
                    _lastCoordinate = TouchCoordinate(event.x, event.y)
                    mVelocityTracker.clear()
                }
                MotionEvent.ACTION_MOVE -> {
                    mVelocityTracker.addMovement(event)
                    val changeX = _currentCoordinate.coordinateX - _lastCoordinate.coordinateX
                    val changeY = _currentCoordinate.coordinateY - _lastCoordinate.coordinateY
                    val targetMoveX = _moveX + changeX
                    //移动方向优先
                    if (targetMoveX != _moveX && abs(changeX) > 1.5f * abs(changeY)) {
                        if (!inScrollMode) {
                            inScrollMode = true
                            // Stops the parent from taking over the gesture once a horizontal drag
                            // starts.
                            parent?.requestDisallowInterceptTouchEvent(inScrollMode)
                        }
                        _moveX = targetMoveX
                        resetMoveX()
                        invalidate()
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mVelocityTracker.addMovement(event)
                    if (inScrollMode) {
                        // Velocity is in pixels per 500 ms, the unit that autoVelocityScroll's
                        // thresholds use.
                        mVelocityTracker.computeCurrentVelocity(500)
                        val velocity = mVelocityTracker.xVelocity
                        autoVelocityScroll(velocity)
                        mVelocityTracker.clear()
                    }
                    inScrollMode = false
                    // A fling already ends on a tick, so snapping only runs when no animator is
                    // running.
                    if (valueAnimator?.isRunning != true) {
                        checkScaleLocation()
                    }
                    needCheckLocation = false
                }
            }
            _lastCoordinate = TouchCoordinate(_currentCoordinate.coordinateX, _currentCoordinate.coordinateY)
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mConfig == null) {
            return
        }
        val centerX = canvas.width / 2f
        //当前值
        val currentValue =
            (0f - _moveX + minMoveDistance) / scaleGapWidth + mConfig!!.min.toInt()
        // currentValue inverts tick x = _moveX + (value - min) * gap at the center, e.g. (540 +
        // 360) / 18 + 0 = 50; it is fractional while scrolling, so the listener fires on every
        // changed frame.
        if (currentValue != _currentValue) {
            _currentValue = currentValue
            onScrollSelectedListener?.onValueChange(_currentValue)
        }

        //数值文字基线
        val curveY = -mCurrentValueTextPaint.fontMetrics.top - mCurrentValueTextPaint.fontMetrics.bottom
        //当前数值
        val currentValueStr = mConfig?.getRealValue(_currentValue) ?: _currentValue.toString()
        //单位宽度
        val unitWidth = if (!mConfig?.unit.isNullOrEmpty()) {
            // Unit width is added to the number's width so the pair is centered as one string,
            // with the unit right-aligned after the number.
            mUnitTextPaint.measureText(mConfig?.unit)
        } else {
            0f
        }
        //当前数值整体宽度
        val currentValueWidth = unitWidth + mCurrentValueTextPaint.measureText(currentValueStr)

        //绘制当前数值
        canvas.drawText(
            currentValueStr,
            centerX - currentValueWidth / 2,
            curveY,
            mCurrentValueTextPaint
        )
        //绘制单位
        canvas.drawText(
            mConfig!!.unit,
            centerX + currentValueWidth / 2 - unitWidth,
            curveY,
            mUnitTextPaint
        )

        // Downward triangle below the text, its tip arrowHeight under arrowY.
        arrowPath.reset()
        val arrowY = curveY + drawGap
        arrowPath.moveTo(centerX, arrowY + arrowHeight)
        arrowPath.lineTo(centerX - arrowWidth / 2, arrowY)
        arrowPath.lineTo(centerX + arrowWidth / 2, arrowY)
        arrowPath.close()
        canvas.drawPath(arrowPath, mCurrentValueTextPaint)
        val scaleY = arrowHeight + arrowY + drawGap
        // Kotlin's % keeps the dividend's sign, so the first tick lies between -gap and gap, and
        // stepping by the gap from it reaches every tick across the width.
        val minusOffset = _moveX % scaleGapWidth
        val scaleValueY = (scaleY
                + scaleHeightLength
                + drawGap
                - mScaleTextPaint.fontMetrics.top
                - mScaleTextPaint.fontMetrics.bottom)
        var itemMinusOffset = minusOffset
        while (itemMinusOffset <= canvas.width + minusOffset && itemMinusOffset >= 0 + minusOffset - scaleGapWidth) {
            // Converts a tick's x into its value relative to the centered value, rounding away
            // float error. Example: _currentValue 50, center 540, gap 18, x 0 give 50 - 30 = 20.
            val value = (_currentValue - (centerX - itemMinusOffset) / scaleGapWidth).roundToInt()
            val min = mConfig!!.min
            val max = mConfig!!.max
            // Ticks outside min..max are skipped, leaving blank space past the ends.
            if (value in min..max) {
                val scaleLineHeight = when {
                    // Multiples of 10 get a centered label when getRealScale returns one.
                    value % 10 == 0 -> {
                        mConfig?.getRealScale(value)?.also { scale ->
                            canvas.drawText(
                                scale,
                                itemMinusOffset - mScaleTextPaint.measureText(scale) / 2,
                                scaleValueY,
                                mScaleTextPaint
                            )
                        }
                        scaleHeightLength
                    }
                    value % 5 == 0 -> {
                        scaleMidLength
                    }
                    else -> {
                        scaleLowLength
                    }
                }
                val top = scaleY
                val bottom = scaleY + scaleLineHeight
                // With drawMinValue, min is labeled with its plain number even when it isn't a
                // multiple of 10.
                if (mConfig?.drawMinValue == true && value == mConfig!!.min) {
                    canvas.drawText(
                        "$value",
                        itemMinusOffset - mScaleTextPaint.measureText("$value") / 2,
                        scaleValueY,
                        mScaleTextPaint
                    )
                }
                canvas.drawLine(
                    itemMinusOffset,
                    top,
                    itemMinusOffset,
                    bottom,
                    mScaleLinePaint
                )
            }
            itemMinusOffset += scaleGapWidth
        }
        // Center indicator, drawn after the ticks in the selected color.
        canvas.drawLine(centerX, scaleY, centerX, scaleY + scaleHeightLength, mCurrentValueTextPaint)
        if (needCheckLocation) {
            checkScaleLocation()
        }
    }

    /**
     * 纠正刻度尺位置
     */
    private fun checkScaleLocation() {
        LogUtils.v(_currentValue)
        // A tick is aligned when _moveX - minMoveDistance is a multiple of the gap. The positive
        // remainder is how far _moveX is past an aligned spot, and the target adds what is left to
        // reach the next one, so the move goes toward larger _moveX. Example: center 540, gap 18,
        // _moveX -365 give offset -5, residue 13 and target -360; an aligned _moveX gives residue
        // = gap and no move.
        val offsetValue = (_moveX - minMoveDistance % scaleGapWidth) % scaleGapWidth
        //取正的余数
        val residue = if (offsetValue <= 0) {
            scaleGapWidth - abs(offsetValue)
        } else {
            offsetValue
        }

        //补足到下一条刻度线作为终点
        val targetX = _moveX + (scaleGapWidth - abs(residue))
        // Cancelling first keeps two animators from writing _moveX at once.
        endAnim()
        valueAnimator = ValueAnimator.ofFloat(_moveX, targetX).apply {
            addUpdateListener {
                if (it.animatedValue is Float) {
                    _moveX = it.animatedValue as Float
                }
                invalidate()
            }
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    needCheckLocation = false
                }
            })
            duration = 300
            start()
        }
    }

    /**
     * Keeps _moveX within [-maxMoveDistance, minMoveDistance], the positions with max or min at
     * center; the lower bound is skipped while maxMoveDistance is zero.
     */
    private fun resetMoveX() {
        if (_moveX > minMoveDistance) {
            _moveX = minMoveDistance
        }
        if (maxMoveDistance != 0f && _moveX < -maxMoveDistance) {
            _moveX = -maxMoveDistance
        }
    }

    private fun calculateMaxDistance() {
        if (minMoveDistance != 0f && mConfig != null) {
            // Example: min 0, max 100, gap 18, width 1080 give 1800 - 540 = 1260, so _moveX =
            // -1260 centers 100.
            maxMoveDistance = (((mConfig!!.max - (mConfig!!.min)) * scaleGapWidth) - minMoveDistance)
        }
    }

    private fun autoVelocityScroll(velocity: Float) {
        // Below 500 the release counts as slow, and the snap is left to onDraw.
        if (abs(velocity) < 500f) {
            needCheckLocation = true
            invalidate()
            return
        }
        if (mConfig == null) {
            return
        }
        // No fling when already pinned at the edge it would push against.
        if (velocity > 0 && _moveX == minMoveDistance) {
            return
        }
        if (velocity < 0 && _moveX == -maxMoveDistance) {
            return
        }
        var targetX = _moveX + velocity / 3
        endAnim()
        // offset is the target's distance past an aligned spot. Both branches pull the target back
        // to the nearest tick short of it. Example: center 540, gap 18, _moveX -360, velocity 1200
        // give target 40 and offset 500 % 18 = 14, so the target becomes 40 - 4 = 36.
        val offset = (minMoveDistance - targetX) % scaleGapWidth
        LogUtils.v(velocity, targetX, minMoveDistance, -maxMoveDistance, offset)
        //减去溢出的值,使终点对齐刻度
        if (velocity > 0) {
            targetX -= scaleGapWidth - offset
        }
        //加上差值,使终点对齐刻度
        if (velocity < 0) {
            targetX += offset
        }
        // Both bounds are themselves tick-aligned, so clamping keeps the end on a tick.
        if (targetX > minMoveDistance) {
            targetX = minMoveDistance
        }
        if (targetX < -maxMoveDistance) {
            targetX = -maxMoveDistance
        }
        valueAnimator = ValueAnimator.ofFloat(_moveX, targetX)
            .apply {
                // Duration in ms is a quarter of the speed, e.g. 1200 gives 300 ms.
                duration = abs(velocity / 4).toLong()
                interpolator = DecelerateInterpolator(1.5f)
                addUpdateListener {
                    needCheckLocation = false
                    if (it.animatedValue is Float) {
                        _moveX = it.animatedValue as Float
                        resetMoveX()
                        invalidate()
                    }
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        needCheckLocation = false
                        invalidate()
                    }
                })
            }
        valueAnimator?.start()
    }

    /**
     * cancel also delivers onAnimationEnd, so each animator's end listener still clears
     * needCheckLocation.
     */
    private fun endAnim() {
        if (valueAnimator?.isRunning == true) {
            valueAnimator?.cancel()
        }
    }

    interface OnScrollSelectedListener {
        fun onValueChange(value: Float)
    }

}
