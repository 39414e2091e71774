/*
 * Draws a vertical ruler whose ticks scroll past a fixed center line and arrow, and reports the
 * value under the center as the user drags or flings. All position state is one offset, moveY,
 * clamped between minMoveDistance (half the view height) and -maxMoveDistance. The value at the
 * center is derived from moveY on each draw and passed to OnScrollListener truncated to a whole
 * unit. Drags shift moveY directly; on release a fling animation or a 300 ms snap moves it onto a
 * tick. A ScrollConfig supplies range, default, labels and tick lengths, and nothing is drawn
 * until setConfig's posted update has run.
 */
package com.tormenix.common.view.scrollView

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R
import com.tormenix.common.utils.boldTypeFace
import kotlin.math.abs
import kotlin.math.roundToInt
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 竖向刻度尺滑动选择控件
 */
class HeightScrollView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, def: Int = 0):View(context, attributeSet, def)
{
    //基础功能参数
    protected var mConfig: ScrollConfig? = null

    //setConfig 为异步功能，当setConfig代码后调用getCurrentValue()方法直接获取的值为0，需要通过OnScrollListener获取
    private var onScrollListener: OnScrollListener? = null
    /**
     * Largest distance moveY may go below zero; it stays 0 until both view height and config are
     * known, which turns the lower clamp off.
     */
    private var maxMoveDistance = 0f
    /**
     * Half the view height and the largest moveY allowed; at that offset the minimum value sits on
     * the center line.
     */
    private var minMoveDistance = 0f
    private var moveY =  0f
    /**
     * Last fling or snap animation, kept so a touch or a new animation can cancel it through
     * endAnim.
     */
    private var valueAnimator: ValueAnimator? = null

    //是否处于滑动状态
    private var inScrollMode = false

    //标尺滑动时，是否需要根据标尺位置调整动画位置，默认标尺和中心线对齐
    private var needCheckLocation = false// scroll ing ->fling ->no aim value ->aim value ->stop

    protected val adaptationDP = AutoSizeUtils.dp2px(context, 1f) //基础自适应dp
    protected val adaptationSP = ConvertUtils.sp2px(1f)          //基础自适应sp
    private val lineStrokeWidth = 2f * adaptationDP               //线条宽度量值
    /**
     * Pixel distance between neighbouring ticks, one config unit per gap; every offset-to-value
     * conversion divides by it.
     */
    private val scaleGapWidth = 12 * adaptationDP                      //刻度间隔量值
    private val textToScaleGapHeight = 14f * adaptationDP              //文字和标尺刻度的距离量值
    private val arrowToScaleYGap = 2f * adaptationDP                   //图标和被文字和标尺刻度的垂直量值

    private val scaleLineGradientPercentage  = 0.15f               //绘制从中心点上下两端各15%高度的渐变线

    private val scaleLineColor = ContextCompat.getColor(context, R.color.color_eeeeee) //标尺刻度线条颜色
    private val bitmapWidth = ConvertUtils.dp2px(8f) //箭头图标绘制的宽度

    private val scaleLowLength = 20f * adaptationDP                    //普通刻度线的长度
    private val scaleMidLength = 36f * adaptationDP                    //整5刻度线的长度
    private val scaleHeightLength = 48f * adaptationDP                 //整10刻度线的长度

    //测量坐标实体
    private var _lastCoordinate = TouchCoordinateNew()
    /**
     * Previous and current pointer positions; their y difference is the drag step.
     */
    private var _currentCoordinate = TouchCoordinateNew()

    //当前值
    private var _currentValue = 0f
    //当前值文字绘制大小
    private var curValuePaintTextSize = 24f * adaptationSP

    private var drawText = true                                         //绘制刻度值

    //绘制所需要的Paint画笔参数
    private val mVelocityTracker: VelocityTracker by lazy { VelocityTracker.obtain() } //移动判定参数

    private val mScaleTextPaint = Paint().apply {
        // 设置画笔的抗锯齿
        isAntiAlias = true
        // 设置文本的大小
        textSize = 16f * adaptationSP
        // 设置文本的颜色
        color = Color.parseColor("#999999")
        //设置字体样式
        typeface = Typeface.create("sans-serif-medium",Typeface.NORMAL)
    }

    /**
     * Lazy, so the text size read from attributes in init is already set when the paint is first
     * built.
     */
    protected val mCurrentValueTextPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            // 设置文本的颜色
            color = Color.parseColor("#333333")
            // 设置文本的大小
            textSize = curValuePaintTextSize
            //设置字体描边大小
            strokeWidth = adaptationDP.toFloat()
            //设置字体样式
            typeface = boldTypeFace
        }
    }

    private val mScaleLinePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        strokeWidth = lineStrokeWidth
        color = scaleLineColor
    }

    private val mScaleCenterLinePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        strokeWidth = lineStrokeWidth
        color = Color.parseColor("#0A79C3")
    }

    /**
     * Decoded once at construction; drawCenterContent skips the arrow if this is null.
     */
    private var arrowBitmap: Bitmap? = BitmapFactory.decodeResource(resources, R.mipmap.icon_pointer_16)

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.height_scroll_view)
        val indexCount = array.indexCount
        // Visits only attributes set in XML; getDimension returns the size already in pixels.
        for (i in 0 until indexCount) {
            val attr = array.getIndex(i)
            if (attr == R.styleable.height_scroll_view_heightScrollViewCurValueTextSize) {
                curValuePaintTextSize = array.getDimension(attr, 24f)
            } else if (attr == R.styleable.height_scroll_view_heightScrollViewDrawText) {
                drawText = array.getBoolean(attr, true)
            }
        }
        array.recycle()
    }

    /**
     * Unrounded value, while the listener receives it truncated.
     */
    fun getCurrentValue() = _currentValue

    /**
     * Multiplier from release velocity to fling distance: 0.3 × 2000 px per 500 ms gives 600 px.
     */
    fun getInertiaFactor() = 0.3f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width fits the longest tick, the arrow gap, the label gap and a three-character sample
        // in the label paint; height comes from the spec via super.onMeasure.
        val maxWidth = textToScaleGapHeight + arrowToScaleYGap + scaleHeightLength + mScaleTextPaint.measureText("xxx")
        setMeasuredDimension(maxWidth.toInt(), measuredHeight)
    }

    fun setConfig( config: ScrollConfig?) {
        // Deferred with post, so the update runs later on the UI thread; any running animation is
        // stopped before offsets are rebuilt from the new range.
        post {
            endAnim()
            mConfig = config
            if (mConfig != null) {
                calculateMaxDistance()
                //根据默认值计算初始偏移量
                moveY = -(mConfig!!.getDefaultValue() - mConfig!!.getMin()) * scaleGapWidth + minMoveDistance
                // Clamps in case the default lies outside min..max.
                resetMoveX()
                mCurrentValueTextPaint.color = mConfig!!.selectedColor
            }
            invalidate()
        }
    }

    fun setScrollListener( listener: OnScrollListener){
        onScrollListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //视图中心位置
        val oldMinMoveDistance = minMoveDistance
        minMoveDistance = (h /2f)
        if (mConfig != null) {
            // Shifting moveY by the change in half-height keeps the same value under the center
            // after a resize; with no config this only records the new center.
            moveY += minMoveDistance - oldMinMoveDistance
            calculateMaxDistance()
            resetMoveX()
            invalidate()
        }
    }

    override fun onTouchEvent(event: MotionEvent?):Boolean {
        // A null event is consumed without effect.
        event ?: return true
        _currentCoordinate = TouchCoordinateNew(event.x,event.y)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch stops any fling or snap so the finger takes over from the current
                // offset.
                endAnim()
                needCheckLocation = false
                //重置
                _lastCoordinate = TouchCoordinateNew(event.x, event.y)
                mVelocityTracker.clear()
            }
            MotionEvent.ACTION_CANCEL,MotionEvent.ACTION_UP-> {
                mVelocityTracker.addMovement(event)
                if (inScrollMode) {
                    // Velocity is in pixels per 500 ms, the unit every threshold in
                    // autoVelocityScroll assumes.
                    mVelocityTracker.computeCurrentVelocity(500)
                    // Holds the vertical velocity; positive when the finger moved down.
                    val xVelocity = mVelocityTracker.yVelocity
                    autoVelocityScroll(xVelocity)
                    mVelocityTracker.clear()
                }
                inScrollMode = false
                // A tap, a slow release or a release at either end starts no animation, so snap
                // straight to a tick.
                if (valueAnimator == null || !valueAnimator!!.isRunning()) {
                    checkScaleLocation()
                }
                // Cleared since a snap has just started here or a fling already ends on a tick.
                needCheckLocation = false
            }
            MotionEvent.ACTION_MOVE -> {
                mVelocityTracker.addMovement(event)
                // Adds the finger's vertical step: moveY 100, last y 400 and y 430 give 130,
                // lowering the value by 30 / gap.
                val moveXDistance = moveY - _lastCoordinate.coordinateY + _currentCoordinate.coordinateY
                // Equal when only x changed, so horizontal moves neither enter scroll mode nor
                // redraw.
                if (moveXDistance != moveY) {
                    if (!inScrollMode) {
                        inScrollMode = true
                        //通知父元素不要拦截Event，避免划动切换页面
                        parent?.requestDisallowInterceptTouchEvent(inScrollMode)
                    }
                    moveY = moveXDistance
                    resetMoveX()
                    invalidate()
                }
            }
        }

        // Stored after every action so the next MOVE measures only its own step.
        _lastCoordinate = TouchCoordinateNew(_currentCoordinate.coordinateX,_currentCoordinate.coordinateY)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (mConfig == null) {
            return
        }

        drawRulerContent(canvas)
        drawCenterContent(canvas)

        // Set by a slow release, so the snap starts from the offset just painted.
        if (needCheckLocation) {
            checkScaleLocation()
        }
    }

    private  fun drawRulerContent(canvas: Canvas) {
        //起始位置：
        val startDistance = height / 2f
        // These fallbacks apply only without a config, which onDraw already excludes.
        val aimScaleNum =  mConfig?.getNumberOfDivision() ?:10
        val isNumberOfDivision5 = mConfig?.showCenterLine() ?: true

        // Value at the center in config units: half height 500, gap 36 and moveY -220 give (220 +
        // 500) / 36 = 20, so min + 20.
        val currentValueLocal = (-moveY + minMoveDistance) / scaleGapWidth + mConfig!!.getMin()
        if (currentValueLocal != _currentValue) {
            //准确滑动事件（=整数）
            _currentValue = currentValueLocal
            // Truncated before notifying, so 1700.9 is reported as 1700; the listener fires only
            // when the float changes.
            val roundValue =  _currentValue.toInt().toFloat()
            if( onScrollListener != null) {
                onScrollListener?.onValueChange(roundValue)
            }
        }

        // The remainder keeps moveY's sign, so the first row lies between -gap and gap from the
        // top edge.
        val lastScreenDataValue = moveY % scaleGapWidth//（-scaleGapWidth,十等分以内）

        var scaleDistance = lastScreenDataValue
        // Steps down one gap per row until past the bottom edge shifted by the same remainder.
        while (scaleDistance <= canvas.height + lastScreenDataValue && lastScreenDataValue-scaleGapWidth <= scaleDistance) {
            //获取绘制的数据的百分号后面的小数点
            val currentScaleNum = (_currentValue - (startDistance - scaleDistance) / scaleGapWidth).roundToInt()
            // Rows outside min..max stay blank, so the ruler ends at the range limits.
            if (currentScaleNum in mConfig!!.getMin()..mConfig!!.getMax()) {
                val localStopX: Float
                // Every getNumberOfDivision-th tick gets the long line and a getRealScale label.
                if (currentScaleNum % aimScaleNum == 0) {
                    // Lowering the baseline by half of ascent + descent centers the label on the
                    // tick line.
                    val scaleDescribeMetrics = mScaleTextPaint.fontMetrics
                    //文字绘在中间
                    val scaleYStartOffset = (scaleDistance -
                            (scaleDescribeMetrics.ascent  + scaleDescribeMetrics.descent ) / 2)
                    //转换成业务对应的数字
                    mConfig?.getRealScale(currentScaleNum)?.let { realValue ->
                        canvas.drawText(realValue, scaleHeightLength + textToScaleGapHeight, scaleYStartOffset, mScaleTextPaint)
                    }
                    //刻度需要根据绘制
                    localStopX = scaleHeightLength
                } else if (currentScaleNum % 5 == 0) {
                    // Unlabelled multiples of five get the middle length only when
                    // showCenterLine() is true.
                    localStopX = if (isNumberOfDivision5) {
                        scaleMidLength
                    } else {
                        scaleLowLength
                    }
                } else {
                    localStopX = scaleLowLength
                }
                // Alpha depends on the row's distance from the top and bottom edges.
                mScaleLinePaint.color = getGradientAlphaColor(scaleDistance)
                canvas.drawLine(0f, scaleDistance, localStopX, scaleDistance, mScaleLinePaint)
            }
            scaleDistance += scaleGapWidth
        }
    }

    private fun drawCenterContent(canvas: Canvas) {
        //起始位置：
        val startDistance = height / 2f

        //绘制箭头
        if (arrowBitmap != null) {
            // The arrow sits just right of the longest tick, centered on mid height.
            val iconStartX = scaleHeightLength + arrowToScaleYGap
            //绘制小箭头
            val aimBitmap = Bitmap.createScaledBitmap(arrowBitmap!!, bitmapWidth, bitmapWidth, true )
            // The arrow is rescaled to a bitmapWidth square on each draw.
            canvas.drawBitmap(aimBitmap, iconStartX, startDistance - bitmapWidth / 2 , mCurrentValueTextPaint)
        }
        //绘制线条中心线
        canvas.drawLine(0f, canvas.height / 2f,  scaleHeightLength, canvas.height / 2f, mScaleCenterLinePaint)
    }

    /**
     * Animates moveY over 300 ms onto the nearest tick at or below the current value, so the view
     * settles where the truncated reported value points.
     */
    private fun checkScaleLocation() {
        //计算超出距离的修正量
        val errorDataFixValue = (moveY - minMoveDistance % scaleGapWidth) % scaleGapWidth

        //负的距离需要特殊计算
        val newErrorDataFixValue = if (errorDataFixValue <= 0) {
            // Ticks align when moveY ≡ minMoveDistance mod gap; this maps the signed remainder
            // into (0, gap]: gap 36, half height 500, moveY -100 gives (-100 - 32) % 36 = -24,
            // then 12.
            scaleGapWidth - abs(errorDataFixValue)
        } else {
            errorDataFixValue
        }

        //修正量 = 十等分总长-超出十等分的部分
        val hasChange = (scaleGapWidth - abs(newErrorDataFixValue))
        // Always moves by 0 up to under one gap: 36 - 12 = 24 takes moveY to -76, and -76 - 500 is
        // -16 gaps, aligned.
        val afterAnimationValue = moveY + hasChange
        endAnim()
        val animator: ValueAnimator = ValueAnimator.ofFloat(moveY, afterAnimationValue)
        animator.addUpdateListener {
            it.animatedValue.let {value ->
                if (value is Float ) {
                    moveY = value
                }
            }
            invalidate()
        }

        animator.interpolator = LinearInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                needCheckLocation = false
            }
        })

        animator.duration = 300
        animator.start()
        valueAnimator = animator
    }

    /**
     * 重置列表横纵坐标移动范围。
     */
    private fun resetMoveX() {
        // Caps moveY so the value never drops below min.
        if (moveY > minMoveDistance) {
            moveY = minMoveDistance
        }
        // Lower bound applies only once maxMoveDistance is known, and keeps the value at or below
        // max.
        if (maxMoveDistance != 0f && moveY < -maxMoveDistance) {
            moveY = -maxMoveDistance
        }
    }

    /**
     * 设置列表支持的最大距离
     */
    private fun calculateMaxDistance() {
        // Needs the view height, so onSizeChanged calls it again if setConfig ran first.
        if (minMoveDistance != 0f && mConfig != null) {
            val max = mConfig!!.getMax()
            // Offset that puts max on the center: min 810, max 2409, gap 36, half height 500 give
            // 1599 × 36 - 500 = 57064.
            maxMoveDistance = (max - mConfig!!.getMin()) * scaleGapWidth - minMoveDistance
        }
    }

    private fun autoVelocityScroll(xVelocity: Float) {
        //不符合滑动条件，无需惯性滑动
        val velocityUnit = getInertiaFactor()

        // Below 500 px per 500 ms there is no fling; a snap is requested for the next draw
        // instead.
        if (abs(xVelocity) < 500) {
            needCheckLocation = true
            invalidate()
            return
        }

        if (mConfig == null) {
            return
        }

        // Already at an end and flinging further out: no fling, so the release handler snaps.
        if (xVelocity > 0 && moveY == minMoveDistance) {
            //向下滑，拒绝惯性
            return
        }
        if (xVelocity < 0 && moveY == -maxMoveDistance) {
            //向上滑，拒绝惯性
            return
        }

        // Fling target before alignment: moveY 0 with velocity 1000 gives 300.
        val lastX = moveY + velocityUnit * xVelocity
        endAnim()

        var afterAnimationX = lastX

        //计算超出距离的修正量
        val errorDataFixValue = (minMoveDistance - afterAnimationX) % (scaleGapWidth)

        //根据惯性方向调整动画位置
        if (xVelocity > 0) {
            // Aligns the target to a tick: remainder (500 - 300) % 36 = 20, so a downward fling
            // subtracts 16 to reach 284, six gaps from the center offset.
            afterAnimationX -= (scaleGapWidth - errorDataFixValue)
        }
        if (xVelocity < 0) {
            // Upward flings add the remainder, which also lands a whole number of gaps from
            // minMoveDistance.
            afterAnimationX += errorDataFixValue
        }

        //最小值保护
        afterAnimationX = if (afterAnimationX > minMoveDistance) minMoveDistance else afterAnimationX

        //最大值保护
        val scrollDistance = if (afterAnimationX < -maxMoveDistance) {

            -maxMoveDistance
        } else {

            afterAnimationX
        }

        val animator: ValueAnimator = ValueAnimator.ofFloat(moveY, scrollDistance)
        // Duration grows with speed: 1000 px per 500 ms lasts 250 ms.
        animator.duration = abs(xVelocity / 4).toLong()
        animator.interpolator = DecelerateInterpolator(1.5f)
        animator.addUpdateListener {
            // Each frame is clamped, and snap requests stay off while the fling runs.
            needCheckLocation = false
            //修改当前的move值，使其滑动
            it.animatedValue.let {value ->
                if (value is Float ) {
                    moveY = value
                    resetMoveX()
                    invalidate()
                }
            }
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                needCheckLocation = false
                invalidate()
            }
        })

        animator.start()
        valueAnimator = animator
    }

    private fun endAnim() {
        // cancel also runs the end listeners, which clear needCheckLocation.
        if (valueAnimator != null && valueAnimator!!.isRunning) {
            valueAnimator!!.cancel()
        }
    }

    /**
     * Fades lines in the outer 15% bands: with height 1000, a line at y 75 gets alpha 75 / 150 ×
     * 0.4 = 0.2, at y 925 (1 - 75 / 150) × 0.4 = 0.2, and lines between 150 and 850 keep
     * scaleLineColor.
     */
    private fun getGradientAlphaColor(curDistance: Float): Int {
        val gradientValue = height*scaleLineGradientPercentage
        val startFiltrationValue = gradientValue
        val endFiltrationValue = height - startFiltrationValue
        val alphaPercentage = 0.4f
        val color = when {
            curDistance < startFiltrationValue -> ColorUtils.setAlphaComponent(
                scaleLineColor, curDistance / gradientValue * alphaPercentage
            )
            curDistance > endFiltrationValue -> ColorUtils.setAlphaComponent(
                scaleLineColor, (1 - (curDistance - endFiltrationValue) / gradientValue) * alphaPercentage
            )
            else -> scaleLineColor
        }
        return color
    }

    /**
     * Receives the center value truncated to a whole config unit whenever a draw changes it.
     */
    interface OnScrollListener{
        fun onValueChange( value: Float)
    }
}
