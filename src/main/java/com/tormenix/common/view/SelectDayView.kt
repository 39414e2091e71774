/*
 * Draws a horizontal day ruler from minScale to maxScale with a fixed centre pointer, and shows
 * the centred value and its unit above the pointer; the user can drag or fling the ruler. Touch
 * events update moveX, the x position of the minScale tick, which is clamped so the centre never
 * leaves the range. onDraw turns moveX into the centred value and the visible ticks. On release, a
 * fast fling animates to a position rounded to a tick, while a slow release sets needCheck so that
 * the next onDraw snaps via checkScaleLocation. onChange comes from onDraw whenever the centred
 * value changes, and onResult comes when an animation ends.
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
import android.util.Log
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import kotlin.math.abs

import com.tormenix.common.R

/**
 * Only colours, sizes and the unit text come from XML; the range and tick gap are fixed in fields,
 * and setFirstSelected only changes the start value.
 */
class SelectDayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {
    //每个刻度的间隔
    private var scaleGap: Int = 20
    //刻度总数
    private var scaleCount: Int = 364
    //最小值
    private var minScale: Int = 1
    //最大值
    private var maxScale: Int = 365
    //起始值
    private var firstScale: Int = 30
    //刻度对中线的偏移量
    private var scaleLineDeviation: Float = 10f

    //当前刻度位置的刻度值
    private var currentScale: Int = 30

    /**
     * X position, in view pixels, of the minScale tick; the centred value is (width/2 -
     * moveX)/scaleGap + minScale, and resetMoveX keeps it within [-maxLength, minLength].
     */
    private var moveX = 0f

    /**
     * Touch x at ACTION_DOWN; a drag adds currentX - downX to lastMoveX.
     */
    private var downX = 0f

    private var currentX = 0f

    //记录最后放置的位置
    private var lastMoveX = 0f
    private val velocityTracker: VelocityTracker = VelocityTracker.obtain()

    //最小范围
    private var minLength: Float = 1f

    //最大范围
    private var maxLength: Float = 1f

    /**
     * The running fling or snap animation, kept so endAnim can stop it when a new touch starts.
     */
    private var valueAnimator: ValueAnimator? = null

    /**
     * Text of the last value passed to onChange; onDraw compares against it so the listener fires
     * only when the centred value changes.
     */
    private var resultText: String = currentScale.toString()

    /**
     * Set on a slow release and consumed by the next onDraw, which starts the snap; every touch
     * event clears it.
     */
    private var needCheck = false
    var onSelectDayListener: OnSelectDayListener? = null

    //选择的值的颜色
    private var mSelectedColor: Int = Color.BLUE
    //选择的值的大小
    private var mSelectedSize = 20f
    //选中的线条粗细
    private var mSelectedWidth = 5f
    //选中的线条高度
    private var mSelectedHeight = 50f
    //单位文字
    private var mUnitStr: String = ""
    //单位颜色
    private var mUnitColor = Color.BLACK
    //单位大小
    private var mUnitSize = 20f
    //箭头底部宽度
    private var mArrowWidth: Float = 20f
    //箭头高度
    private var mArrowHeight: Float = 20f
    //文字和箭头的间隔
    private var mArrowGap: Float = 20f
    /**
     * Reused each frame for the triangular pointer.
     */
    private val mArrowPath = Path()
    //非对齐线的刻度高度
    private var mSmallScaleHeight: Float = 30f
    //刻度线的粗细
    private var mScaleStrokeWidth: Float = 2f
    //刻度线的颜色
    private var mScaleColor: Int = Color.GRAY
    //字体大小
    private var mScaleTextSize: Float = 30f
    //字体颜色
    private var mScaleTextColor: Int = Color.GRAY
    /**
     * These paints are built from the field defaults; init reapplies whatever the attributes
     * changed.
     */
    private val mScalePaint: Paint =
        Paint().apply { isAntiAlias = true; color = mScaleColor; strokeWidth = mScaleStrokeWidth }

    private val mScaleTextPaint: Paint =
        Paint().apply { isAntiAlias = true; color = mScaleTextColor; textSize = mScaleTextSize }
    private val mSelectedTextPaint =
        Paint().also {
            it.isAntiAlias = true
            it.textSize = mSelectedSize
            it.color = mSelectedColor
            it.style = Paint.Style.FILL
            it.strokeCap = Paint.Cap.ROUND
        }

    private val mUnitPaint =
        Paint().also { it.isAntiAlias = true; it.textSize = mUnitSize; it.color = mUnitColor }


    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.SelectDayView).apply {
            for (i in 0 until indexCount) {
                val attrIndex = getIndex(i)
                when (attrIndex) {
                    R.styleable.SelectDayView_selectedColor -> {
                        mSelectedColor = getColor(i, Color.BLUE)
                    }

                    R.styleable.SelectDayView_selectedSize -> {
                        mSelectedSize = getDimension(i, mSelectedSize)
                    }

                    R.styleable.SelectDayView_unitStr -> {
                        mUnitStr = getString(i) ?: ""
                    }

                    R.styleable.SelectDayView_unitColor -> {
                        mUnitColor = getColor(i, Color.BLACK)
                    }

                    R.styleable.SelectDayView_unitSize -> {
                        mUnitSize = getDimension(i, mUnitSize)
                    }
                    R.styleable.SelectDayView_arrowWidth -> {
                        mArrowWidth = getDimension(i, mArrowWidth)
                    }

                    R.styleable.SelectDayView_arrowHeight -> {
                        mArrowHeight = getDimension(i, mArrowHeight)
                    }

                    R.styleable.SelectDayView_arrowGap -> {
                        mArrowGap = getDimension(i, mArrowGap)
                    }
                    R.styleable.SelectDayView_selectedWidth -> {
                        mSelectedWidth = getDimension(i, mSelectedWidth)
                    }
                    R.styleable.SelectDayView_selectedHeight -> {
                        mSelectedHeight = getDimension(i, mSelectedHeight)
                    }

                    R.styleable.SelectDayView_smallScaleHeight -> {
                        mSmallScaleHeight = getDimension(i, mSmallScaleHeight)
                    }
                    R.styleable.SelectDayView_scaleStrokeWidth -> {
                        mScaleStrokeWidth = getDimension(i, mScaleStrokeWidth)
                    }
                    R.styleable.SelectDayView_scaleColor -> {
                        mScaleColor = getColor(i, mScaleColor)
                    }
                    R.styleable.SelectDayView_ScaleTextSize -> {
                        mScaleTextSize = getDimension(i, mScaleTextSize)
                    }
                    R.styleable.SelectDayView_scaleTextColor -> {
                        mScaleTextColor = getColor(i, mScaleTextColor)
                    }

                }
            }
            recycle()
        }
        // Property initializers above ran before this block with default values, so attribute
        // results must be copied into the paints here.
        mSelectedTextPaint.textSize = mSelectedSize
        mSelectedTextPaint.color = mSelectedColor
        mSelectedTextPaint.strokeWidth = mSelectedWidth
        mUnitPaint.textSize = mUnitSize
        mUnitPaint.color = mUnitColor
        mScalePaint.color = mScaleColor
        mScalePaint.strokeWidth = mScaleStrokeWidth
        mScaleTextPaint.color = mScaleTextColor
        mScaleTextPaint.textSize = mScaleTextSize
        // Half the gap between full and small tick heights, so multiples of 5 get a tick midway:
        // heights 50 and 30 give 10, making those ticks 40 tall.
        scaleLineDeviation = (mSelectedHeight - mSmallScaleHeight) / 2
    }

    fun setSelectedColor(color: Int) {
        mSelectedColor = color
        mSelectedTextPaint.color = color
        postInvalidate()
    }

    /**
     * Stores the value in firstScale so the next onDraw, when the width is known, puts that tick
     * under the centre and resets firstScale to -1; nothing happens if the value is already
     * centred.
     */
    fun setFirstSelected(first: Int) {
        if (currentScale == first) return
        firstScale = first
        currentScale = first
        postInvalidate()
    }


    /**
     * Height stacks the value text, pointer, full tick height, scale label line and 3.5 arrow
     * gaps, matching the vertical offsets used in onDraw.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightTmp = mSelectedTextPaint.fontMetrics.bottom - mSelectedTextPaint.fontMetrics.top

        val heightScale = mScaleTextPaint.fontMetrics.bottom - mScaleTextPaint.fontMetrics.top

        val resultHeight = heightTmp + heightScale + mSelectedHeight + mArrowHeight + mArrowGap * 3.5f

        setMeasuredDimension(widthMeasureSpec, resultHeight.toInt())
    }

    private fun getWhichScaleMoveX(scale: Float): Float {
        return (width / 2 - scaleGap * scaleCount * (scale - minScale))
    }

    /**
     * minLength is half the width, and moveX equal to it centres minScale; moveX = -maxLength
     * centres minScale + scaleCount: with w 1000, maxLength = 20*364 - 500 = 6780 and (500 +
     * 6780)/20 + 1 = 365.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        minLength = w / 2f
        maxLength = scaleGap * scaleCount - minLength
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var scaleIndex: Int
        canvas.apply {
            //第一次绘制之 计算初始值的位置
            val centerX = width / 2

            // Baseline of the value text, from the font's top and bottom metrics; the pointer,
            // ruler and labels are all placed below it.
            val target = -mSelectedTextPaint.fontMetrics.top - mSelectedTextPaint.fontMetrics.bottom
            // Top of the ruler: the pointer starts 1.5 gaps below the baseline, and one more gap
            // follows it.
            val next = mArrowHeight  + target + mArrowGap * 2.5f
            val nextBottom = next + mSelectedHeight

            // First draw after construction or setFirstSelected puts firstScale under the centre:
            // with width 1000 and firstScale 30, moveX = 500 - 20*29 = -80.
            if (firstScale != -1) {
                moveX = minLength - scaleGap * (firstScale - minScale)
                lastMoveX = moveX
                firstScale = -1
            }

            // scaleIndex is the tick drawn at the left edge and moveTmp is its x offset: moveX -90
            // gives 1 - (-4) = 5 and -10, and tick 5 does sit at -90 + 4*20 = -10.
            scaleIndex = minScale - (moveX / scaleGap).toInt()
            save()
            //计算偏移量 目的在于 当刻度弱于屏幕宽度时 需要更具刻度而不是宽度来对中
            val moveTmp = moveX % scaleGap
            translate(moveTmp, next)
            // Value under the centre, truncated: moveX -95 with width 1000 gives 30.75, shown as
            // 30.
            val scale = (width / 2f - moveX) / scaleGap + minScale
            currentScale = scale.toInt()
            val currentResult = currentScale.toString()
            //回调选中的事件
            if (resultText != currentResult) {
                resultText = currentResult
                onSelectDayListener?.onChange(currentScale)
            }
            var gap = 0
            var startScaleIndex = scaleIndex

            // Steps one gap per tick across the width, translating the canvas each time; indices
            // outside minScale..maxScale still advance but draw nothing.
            while (gap <= width) {
                val isIn = startScaleIndex in minScale..maxScale
                if (isIn) {
                    val scaleWidth = startScaleIndex % 10
                    // Multiples of 10 are full height and labelled, multiples of 5 are mid height,
                    // and the rest are short.
                    val height =
                        if (scaleWidth == 0) mSelectedHeight else if (startScaleIndex % 5 == 0) mSelectedHeight - scaleLineDeviation else mSmallScaleHeight

                    drawLine(0f, 0f, 0f,height, mScalePaint)
                    if (scaleWidth == 0) {
                        val textHeight = mScaleTextPaint.fontMetrics.bottom - mScaleTextPaint.fontMetrics.top
                        drawText(
                            startScaleIndex.toString(),
                            -mScaleTextPaint.measureText(startScaleIndex.toString()) / 2,
                            mSelectedHeight + mArrowGap + textHeight,
                            mScaleTextPaint
                        )
                    }
                }
                startScaleIndex++
                gap += scaleGap
                translate(scaleGap.toFloat(), 0f)
            }
            restore()

            // Value and unit are measured together so the pair is centred; the unit is aligned to
            // the pair's right end, shifted 2 px right.
            var lengthFinal = mSelectedTextPaint.measureText(resultText)
            lengthFinal += mUnitPaint.measureText(mUnitStr)
            drawText(resultText, centerX - lengthFinal / 2, target, mSelectedTextPaint)
            drawText(
                mUnitStr,
                centerX + lengthFinal / 2 - mUnitPaint.measureText(mUnitStr) + 2,
                target,
                mUnitPaint
            )

            // Downward triangle with its apex at y + mArrowHeight, filled with the selected paint;
            // the centre line below uses that paint's stroke width, mSelectedWidth.
            mArrowPath.reset()
            val y = target + mArrowGap * 1.5f
            mArrowPath.moveTo(centerX.toFloat(), y + mArrowHeight)
            mArrowPath.lineTo(centerX - mArrowWidth / 2, y)
            mArrowPath.lineTo(centerX + mArrowWidth / 2, y)
            mArrowPath.close()
            drawPath(mArrowPath, mSelectedTextPaint)
            drawLine(centerX.toFloat(), next, centerX.toFloat(), nextBottom, mSelectedTextPaint)

            //校正刻度守住中线
            if (needCheck) {
                // Cleared before the snap starts so that the redraws the snap triggers do not
                // start it again.
                needCheck = false
                checkScaleLocation()
            }

        }
    }


    /**
     * Velocity is computed in pixels per 500 ms from the movements added before this event. The
     * method always returns true so the view receives the whole gesture.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        currentX = event?.x ?: 0f
        needCheck = false
        velocityTracker.computeCurrentVelocity(500)
        velocityTracker.addMovement(event)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                //如果正在动画执行 需要全部停止掉
                endAnim()
                downX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                // Drag distance since ACTION_DOWN, added to the position left by the last release
                // or animation frame.
                moveX = currentX - downX + lastMoveX
                resetMoveX()
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Remembered so the next drag starts from here.
                lastMoveX = moveX
                val velocityX = velocityTracker.xVelocity
                autoVelocityScroll(velocityX)
                velocityTracker.clear()
            }
        }
        return true
    }

    /**
     * Keeps the centre between minScale (moveX = minLength) and maxScale (moveX = -maxLength).
     */
    private fun resetMoveX() {
        if (moveX > minLength) {
            moveX = minLength
        }

        if (moveX < -maxLength) {
            moveX = -maxLength
        }
    }

    /**
     * end() jumps a running animation to its final value, so its listeners store the target and
     * report onResult before cancel() runs.
     */
    private fun endAnim() {
        if (valueAnimator != null && valueAnimator?.isRunning == true) {
            valueAnimator?.let {
                it.end()
                it.cancel()
            }

        }
    }

    /**
     * Velocity is in pixels per 500 ms. Below 300 the ruler is only snapped; at a bound while
     * moving outward, moveX is clamped without animation or onResult.
     */
    private fun autoVelocityScroll(xV: Float) {
        Log.v("autoVelocityScroll", "------------------>${xV}")

        if (abs(xV) < 300) {
            needCheck = true
            invalidate()
            return
        }

        if (moveX >= minLength && xV > 0) {
            moveX = minLength
            return
        }

        if (moveX <= -maxLength && xV < 0) {
            moveX = -maxLength
            return
        }
        endAnim()

        // Projects half a second of travel, then rounds the result to a position where a tick
        // meets the centre, i.e. where moveX minus minLength is a multiple of scaleGap.
        var f = moveX + xV

        //计算向左滚动的offset
        var offset = (f - minLength % scaleGap) % scaleGap
        if (offset <= 0) {
            offset = scaleGap - abs(offset)
        }
        //让目标值落在刻度上
        f = if (offset <= scaleGap / 2) {
            f - abs(offset)
        } else {
            f + (scaleGap - abs(offset))
        }
        // Duration is |xV|/10 ms (43 ms in the example); each frame is clamped and also stored in
        // lastMoveX, so a new drag starts from the animated position.
        valueAnimator = ValueAnimator.ofFloat(moveX, f).apply {
            duration = abs(xV / 10).toLong()
            interpolator = DecelerateInterpolator(2f)
            addUpdateListener {
                if (it.animatedValue is Float) {
                    moveX = it.animatedValue as Float
                    resetMoveX()
                    lastMoveX = moveX
                    invalidate()
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Same formula as in onDraw, applied to the final moveX.
                    currentScale = ((width / 2f - moveX) / scaleGap + minScale).toInt()
                    onSelectDayListener?.onResult(currentScale)
                }
            })
            start()
        }
    }

    /**
     * Moves to the nearest aligned position at or above moveX, which centres the truncated value
     * already shown. With minLength 500, moveX -95 gives offset 20 - 15 = 5 and target -80,
     * centring 30 as 30.75 did; an aligned moveX gives offset 20 and no movement.
     */
    private fun checkScaleLocation() {

        var f = minLength % scaleGap

        //计算向左滚动的offset
        var offset = (moveX - f) % scaleGap

        if (offset <= 0) offset = scaleGap - abs(offset)

        //让目标值落在刻度上
        f = moveX + (scaleGap - abs(offset))

        endAnim()

        val valueAnimator =
            ValueAnimator.ofFloat(moveX, f)

        valueAnimator.addUpdateListener {
            val value = it.animatedValue
            if (value is Float) {
                moveX = value
            }
            lastMoveX = moveX
            invalidate()
        }

        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                needCheck = false
                onSelectDayListener?.onResult(currentScale)
            }
        })

        valueAnimator.duration = 300
        valueAnimator.start()
        // Stored so endAnim can stop it on the next touch.
        this.valueAnimator = valueAnimator
    }

    interface OnSelectDayListener {
        fun onChange(day: Int)

        fun onResult(day: Int)
    }
}
