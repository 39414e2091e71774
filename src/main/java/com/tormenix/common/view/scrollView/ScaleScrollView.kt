/*
 * Draws a horizontal ruler that the user drags or flings, and reports the value under a fixed
 * centre line. All position state is one offset, _moveX, which is the x coordinate of the minimum
 * tick. Touch moves shift _moveX, and resetMoveX clamps every change. On release, a fast swipe
 * starts a decelerating ValueAnimator that lands on a tick, and a slow one snaps to a tick with a
 * short linear animation. onDraw derives the value from _moveX, notifies the listener and paints
 * the value text, ticks, labels, arrow and centre line. Nothing is drawn until setConfig supplies
 * a ScrollConfig, and the bounds depend on the width from onSizeChanged.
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
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.R
import com.tormenix.common.utils.boldTypeFace
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * des:
 * 1.支持设置刻度范围、刻度真实代表的数值、距离单位
 * 2.支持触摸滑动，支持惯性滑动
 */
open class ScaleScrollView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attributeSet, defStyleAttr) {
    //适配
    protected val adaptationDP = ConvertUtils.dp2px(1f)
    /**
     * ConvertUtils.dp2px returns whole pixels, so every size built from adaptationDP is an integer
     * multiple of it; at density 3, scaleGapWidth is 30 px.
     */
    protected val adaptationSP = ConvertUtils.sp2px(1f)

    //上方数值与单位的间隔
    protected val unitToValueXGap = 4 * adaptationDP * 1f

    //线的宽度
    private val lineStrokeWidth = 2 * adaptationDP * 1f

    //刻度与刻度的间隔
    private val scaleGapWidth = 10 * adaptationDP

    //上方文字与刻度的Y间隔
    private var topTextToScaleGapHeight = 12 * adaptationDP * 1f

    //下方文字与刻度的Y间隔
    private var textToScaleGapHeight = 12 * adaptationDP * 1f

    //箭头与刻度的Y间隔
    private val arrowToScaleYGap = 2 * adaptationDP * 1f

    //刻度线的渐变起始结束占比，如填写0.2f时起始就为当前屏幕宽度*0.2f和当前屏幕宽度*0.8f
    private val scaleLineGradientPercentage = 0.15f

    //刻度线颜色
    private val scaleLineColor: Int = ContextCompat.getColor(context, R.color.color_eeeeee)

    //刻度线顶部文字颜色
    protected var topTextColor: Int = ContextCompat.getColor(context, R.color.color_0a79c3)

    //刻度线长度：最底部为0
    private val scaleLowLength = 12 * adaptationDP * 1f //刻度1至4

    private val scaleMidLength = 20 * adaptationDP * 1f //刻度5，15，25...

    private val scaleHeightLength = 36 * adaptationDP * 1f //整刻度 10、20、30...

    //记忆坐标
    private var _lastCoordinate: TouchCoordinateNew = TouchCoordinateNew()

    //当前坐标
    private var _currentCoordinate: TouchCoordinateNew = TouchCoordinateNew()

    //当前刻度值
    protected var _currentValue = 0f

    //刻度初始位置
    private var _moveX = 0f

    /**
     * mCurrentValueTextPaint is lazy and reads this size on first use, which comes after init, so
     * a size set by the XML attribute still takes effect.
     */
    private var curValuePaintTextSize = 24 * adaptationSP * 1f

    //是否在滑动模式标识
    private var inScrollMode = false

    //滑动动画执行者
    private var valueAnimator: ValueAnimator? = null

    //焦点：用于标识需要在最终状态调整位置x轴
    private var needCheckLocation = false

    //最小与最大值存在时的移动终点
    private var minMoveDistance = 0f
    /**
     * _moveX is kept within [-maxMoveDistance, minMoveDistance]; while maxMoveDistance is 0,
     * resetMoveX applies no lower bound.
     */
    private var maxMoveDistance = 0f

    //是否绘制上方数值与单位
    private var drawText = true

    /**
     * Decoded once in init and drawn centred on the centre line just below the bottom of the
     * ticks.
     */
    private var arrowBitmap: Bitmap?

    //上方数值
    protected open val mCurrentValueTextPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#333333")
            textSize = curValuePaintTextSize
            strokeWidth = adaptationDP.toFloat()
            typeface = boldTypeFace
        }
    }

    //单位
    protected open val mUnitTextPaint = Paint().apply {
        isAntiAlias = true
        textSize = 14 * adaptationSP * 1f
        color = Color.parseColor("#333333")
    }

    //刻度文本样式
    private val mScaleTextPaint = Paint().apply {
        isAntiAlias = true
        textSize = 16 * adaptationSP * 1f
        color = Color.parseColor("#999999")
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    //刻度线
    private val mScaleLinePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        strokeWidth = lineStrokeWidth
        color = scaleLineColor
    }

    //中心刻度线
    private val mScaleCenterLinePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        strokeWidth = lineStrokeWidth
        color = Color.parseColor("#0A79C3")
    }

    //速度量测
    private val mVelocityTracker: VelocityTracker by lazy { VelocityTracker.obtain() }

    /**
     * While this is null, onDraw returns without drawing and setMoveX does nothing.
     */
    protected var mConfig: ScrollConfig? = null

    init {
        arrowBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_scroll_pointer)
        //获取配置的属性值
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.scale_scroll_view)
        // Only attributes actually present in XML are visited, so every other field keeps its code
        // default.
        for (i in 0 until typedArray.indexCount) {
            val index = typedArray.getIndex(i)
            when (index) {
                R.styleable.scale_scroll_view_scaleScrollViewCurValueTextSize -> {
                    curValuePaintTextSize = typedArray.getDimension(index, 24f)
                }
                R.styleable.scale_scroll_view_drawText -> {
                    drawText = typedArray.getBoolean(index, true)
                    LogUtils.d(drawText)
                }
                R.styleable.scale_scroll_view_scaleScrollViewTopTextToScaleGapHeight -> {
                    topTextToScaleGapHeight = typedArray.getDimension(index, topTextToScaleGapHeight)
                }
                R.styleable.scale_scroll_view_scaleScrollViewBottomTextToScaleGapHeight -> {
                    textToScaleGapHeight = typedArray.getDimension(index, textToScaleGapHeight)
                }
                R.styleable.scale_scroll_view_scaleScrollViewTopTextColor -> {
                    topTextColor = typedArray.getColor(index, topTextColor)
                }
            }
        }
        typedArray.recycle()
    }

    /**
     * 设置上方数值的颜色
     */
    open fun setTopTextValueColor(@ColorInt color: Int) {
        mCurrentValueTextPaint.color = color
    }

    fun setConfig(config: ScrollConfig?) {
        // Running later on the view's message queue lets onSizeChanged set minMoveDistance first
        // if layout has already happened; if not, calculateMaxDistance returns early and
        // onSizeChanged fixes _moveX and the bound afterwards.
        post {
            this.mConfig = config
            config?.let {
                calculateMaxDistance()
                // Puts the default value under the centre: width 1080 and gap 30 give
                // minMoveDistance 540, and min 0 with default 20 gives _moveX = 540 - 600 = -60.
                _moveX = this.minMoveDistance - (it.getDefaultValue() - it.getMin()) * scaleGapWidth
                resetMoveX()
                setTopTextValueColor(it.selectedColor)
            }
            invalidate()
        }
    }

    private var onScrollListener: OnScrollListener? = null

    fun setScrollListener(listener: OnScrollListener) {
        onScrollListener = listener
    }

    interface OnScrollListener {
        fun onValueChange(value: Float)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val oldMinMoveDistance = minMoveDistance
        minMoveDistance = w / 2f
        if (mConfig != null) {
            // Shifts by the change in half-width so the same value stays centred; a config applied
            // at width 0 gives -600, and growing to 1080 adds 540 for -60.
            _moveX += minMoveDistance - oldMinMoveDistance
            calculateMaxDistance()
            resetMoveX()
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val topFontHeight: Float = calcTopValueHeight() //数字的高度：仅数字不计上下伸缩
        // Same height measure as calcTopValueHeight, applied to the tick label paint.
        val bottomScaleTextHeight = -mScaleTextPaint.fontMetrics.ascent - mScaleTextPaint.fontMetrics.descent
        //测量高度
        setMeasuredDimension(
            widthMeasureSpec, (topFontHeight + //顶部数值高度
                    scaleHeightLength + //刻度尺
                    topTextToScaleGapHeight + //顶部文字与刻度间隔
                    textToScaleGapHeight + //刻度与底部刻度文字间隔
                    bottomScaleTextHeight + //底部刻度文字高度
                    unitToValueXGap * 2 // 上下边距
                    ).toInt()
        )
    }

    protected open fun calcTopValueHeight(): Float {
        // Ascent size minus descent; onDraw uses it, plus a small gap, as the baseline of the top
        // value text.
        return -mCurrentValueTextPaint.fontMetrics.ascent - mCurrentValueTextPaint.fontMetrics.descent
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            _currentCoordinate = TouchCoordinateNew(it.x, it.y)
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    mVelocityTracker.addMovement(it)
                    // Adds the finger's x delta since the previous event, so the ruler follows the
                    // finger one to one.
                    val moveAbleX = _moveX - _lastCoordinate.coordinateX + _currentCoordinate.coordinateX
                    if (moveAbleX != _moveX) {
                        if (!inScrollMode) {
                            inScrollMode = true
                            // Once dragging starts, the parent is asked not to intercept, so a
                            // scrolling container keeps out of the horizontal drag.
                            parent?.requestDisallowInterceptTouchEvent(inScrollMode)
                        }
                        _moveX = moveAbleX
                        resetMoveX()
                        invalidate()
                    }
                }
                MotionEvent.ACTION_DOWN -> {
                    // Cancelling here lets a touch stop a running fling or snap at once.
                    endAnim()
                    needCheckLocation = false
                    _lastCoordinate = TouchCoordinateNew(event.x, event.y)
                    mVelocityTracker.clear()
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    mVelocityTracker.addMovement(event)
                    if (inScrollMode) {
                        // Velocity is in pixels per 500 ms; autoVelocityScroll's 500 threshold and
                        // its /3 and /4 factors use this unit.
                        mVelocityTracker.computeCurrentVelocity(500) //获取速度
                        val velocity = mVelocityTracker.xVelocity
                        autoVelocityScroll(velocity)
                        mVelocityTracker.clear()
                    }
                    inScrollMode = false
                    //当前没有进行滑动，则进行校准回调
                    valueAnimator?.let { anim ->
                        if (!anim.isRunning) {
                            checkScaleLocation()
                        }
                    } ?: checkScaleLocation()
                    needCheckLocation = false
                }
            }
            // Runs after every action, so the next MOVE measures its delta from this event.
            _lastCoordinate = TouchCoordinateNew(_currentCoordinate.coordinateX, _currentCoordinate.coordinateY)
        }
        // Every event is consumed, so this view keeps the whole gesture that starts on it.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mConfig ?: return

        val scrollCenterX = canvas.width / 2f

        //计算当前值
        val currentValue = (-_moveX + minMoveDistance) / scaleGapWidth + mConfig!!.getMin()
        if (currentValue != _currentValue) {
            _currentValue = currentValue
            // Only fires when the float changes, and the value is truncated, so repeated calls can
            // pass the same whole number.
            onScrollListener?.onValueChange(_currentValue.toInt().toFloat())
        }
        //计算上方数值与单位所在高度
        val topValueCenterY = calcTopValueHeight() + unitToValueXGap
        //绘制上方数值与单位
        if (drawText) {
            canvas.drawCurScaleValue(scrollCenterX, topValueCenterY)
        }
        //文字与刻度线间隔
        //获取最底部Y节点
        val scaleLineBottomY = topValueCenterY + topTextToScaleGapHeight + scaleHeightLength

        //绘制底部刻度文字对于顶部坐标
        val scaleTextTopY = scaleLineBottomY + textToScaleGapHeight + (-mScaleTextPaint.fontMetrics.ascent - mScaleTextPaint.fontMetrics.descent)

        //绘制刻度使用的便利的X位置
        val lineBegin = _moveX % scaleGapWidth
        var canDrawWidth = lineBegin
        //绘制刻度
        while (canDrawWidth <= canvas.width + lineBegin && lineBegin - scaleGapWidth <= canDrawWidth) {
            //根据canDrawWidth计算当前位置的值
            val value = (_currentValue - (scrollCenterX - canDrawWidth) / scaleGapWidth).roundToInt()
            if (value in mConfig!!.getMin()..mConfig!!.getMax()) {
                //刻度高度
                val scaleHeight = when {
                    // Every tenth tick is long and gets a label; a null from getRealScale leaves
                    // it unlabelled.
                    value % 10 == 0 -> {
                        mConfig?.getRealScale(value)?.let { realScale ->
                            //绘制底部刻度
                            canvas.drawText(
                                realScale, canDrawWidth - mScaleTextPaint.measureText(realScale) / 2, scaleTextTopY, mScaleTextPaint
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
                val scaleLineTopY = scaleLineBottomY - scaleHeight
                //根据绘制在X轴的位置设置颜色，渐变效果
                mScaleLinePaint.color = getGradientAlphaColor(canDrawWidth)
                canvas.drawLine(canDrawWidth, scaleLineBottomY, canDrawWidth, scaleLineTopY, mScaleLinePaint)
            }
            canDrawWidth += scaleGapWidth
        }

        //绘制箭头
        arrowBitmap?.run {
            canvas.drawBitmap(this, scrollCenterX - width / 2, scaleLineBottomY + arrowToScaleYGap, mCurrentValueTextPaint)
        }

        //绘制顶部至底部的中心刻度线
        canvas.drawLine(scrollCenterX, topValueCenterY + topTextToScaleGapHeight, scrollCenterX, scaleLineBottomY, mScaleCenterLinePaint)

        // A snap requested by a slow release is started from here after the redraw.
        if (needCheckLocation) {
            checkScaleLocation()
        }
    }

    protected fun setMoveX(value: Float) {
        mConfig?.run {
            endAnim()
            calculateMaxDistance()
            // Same offset rule as setConfig, but it jumps straight to the value with no animation,
            // cancelling any running one.
            _moveX = minMoveDistance - (value - getMin()) * scaleGapWidth
            resetMoveX()
            invalidate()
        }
    }

    /**
     * 上方数值与单位的绘制实现
     */
    open fun Canvas.drawCurScaleValue(centerX: Float, curValuePaintHeight: Float) {
        val curValueText = mConfig?.getRealValue(_currentValue) ?: "$_currentValue"
        //数值X
        val valueStartX = centerX - mCurrentValueTextPaint.measureText(curValueText) / 2
        // The unit is drawn on the same baseline, starting unitToValueXGap after the end of the
        // number.
        drawText(curValueText, valueStartX, curValuePaintHeight, mCurrentValueTextPaint)
        //单位X
        drawText(
            mConfig!!.getUnit(),
            valueStartX + mCurrentValueTextPaint.measureText(curValueText) + unitToValueXGap,
            curValuePaintHeight,
            mUnitTextPaint
        )

    }

    /**
     * 校准X值
     */
    private fun checkScaleLocation() {
        LogUtils.v(_currentValue)
        // Finds how far _moveX is past the tick grid, which is offset by minMoveDistance % gap;
        // with gap 30 and 540 % 30 = 0, _moveX -70 gives -10, which becomes 30 - 10 = 20.
        var checkAbleX = (_moveX - minMoveDistance % scaleGapWidth) % scaleGapWidth
        if (checkAbleX <= 0) {
            checkAbleX = scaleGapWidth - abs(checkAbleX)
        }
        // Moves _moveX up to the next grid position: -70 goes to -60 (value 20), -50 goes to -30,
        // and an aligned -60 stays put. A move up lowers the value, so the snap rounds it down.
        val checkDistance = _moveX + (scaleGapWidth - abs(checkAbleX))
        endAnim()
        valueAnimator = ValueAnimator.ofFloat(_moveX, checkDistance).apply {
            addUpdateListener {
                (it.animatedValue as? Float)?.let { value ->
                    _moveX = value
                }
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                // cancel also delivers onAnimationEnd, so endAnim clears the flag as well.
                override fun onAnimationEnd(animation: Animator) {
                    needCheckLocation = false
                }
            })
            interpolator = LinearInterpolator()
            duration = 300
            start()
        }
    }

    private fun resetMoveX() {
        // The upper bound keeps the minimum tick at or right of the centre line; the lower bound
        // keeps the maximum from passing it.
        if (_moveX > minMoveDistance) {
            _moveX = minMoveDistance
        }
        if (maxMoveDistance != 0f && _moveX < -maxMoveDistance) {
            _moveX = -maxMoveDistance
        }
    }

    private fun calculateMaxDistance() {
        // Before layout, minMoveDistance is 0 and the bound is left as it was.
        if (minMoveDistance == 0f || mConfig == null) return
        // With min 0, max 100, gap 30 and half-width 540, this gives 3000 - 540 = 2460, so _moveX
        // -2460 centres the value 100.
        maxMoveDistance = (mConfig!!.getMax() - mConfig!!.getMin()) * scaleGapWidth - minMoveDistance
    }

    /**
     * 惯性滑动
     */
    private fun autoVelocityScroll(xVelocity: Float) {
        //滑动速度不足以触发滑动动画时，进入检查调整定位
        if (abs(xVelocity) < 500) {
            // A slow release only marks a snap pending; the caller in onTouchEvent also snaps at
            // once, because no animator is running.
            needCheckLocation = true
            invalidate()
            return
        }

        if (mConfig == null) return
        // Already at the bound the fling heads toward, so there is nothing to animate.
        if (xVelocity > 0 && _moveX == minMoveDistance) return
        if (xVelocity < 0 && _moveX == -maxMoveDistance) return

        // Projects a third of the velocity as the travel: 1500 moves 500 px.
        var moveEndX = _moveX + xVelocity / 3
        endAnim()

        //校准定位的位置数值
        val checkAbleX = (minMoveDistance - moveEndX) % scaleGapWidth

        LogUtils.v(xVelocity, moveEndX, minMoveDistance, -maxMoveDistance, checkAbleX)
        if (xVelocity > 0) {
            // Rounds the target onto the tick grid in the fling's direction: with minMoveDistance
            // 540 and gap 30, a target of 100 has remainder 20 and becomes 90 when moving right,
            // or 120 when moving left.
            moveEndX -= scaleGapWidth - checkAbleX
        }
        if (xVelocity < 0) {
            moveEndX += checkAbleX
        }

        //限制在最小值与最大值之间
        if (moveEndX > minMoveDistance) {
            moveEndX = minMoveDistance
        }
        if (moveEndX < -maxMoveDistance) {
            moveEndX = -maxMoveDistance
        }

        valueAnimator = ValueAnimator.ofFloat(_moveX, moveEndX).apply {
            // Faster flings run longer: 2000 gives 500 ms.
            duration = abs(xVelocity / 4).toLong()
            interpolator = DecelerateInterpolator(1.5f)
            addUpdateListener {
                // Clearing the flag on every frame stops onDraw from starting a snap on top of the
                // fling.
                needCheckLocation = false
                if (it.animatedValue is Float) {
                    _moveX = it.animatedValue as Float
                    // Clamping each frame keeps the ruler inside the range even if the target was
                    // computed past a bound.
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
            start()
        }
    }

    /**
     * 结束当前动画
     */
    private fun endAnim() {
        // Used before starting any new animation, so only one animator drives _moveX at a time.
        if (valueAnimator?.isRunning == true) {
            valueAnimator?.cancel()
        }
    }

    private fun getGradientAlphaColor(curDistance: Float): Int {
        // With width 1000 the fade zones are x < 150 and x > 850.
        val gradientLowBeginX = width * scaleLineGradientPercentage
        val gradientHighBeginX = width - width * scaleLineGradientPercentage
        //计算X坐标的起始色
        return when {
            curDistance < gradientLowBeginX -> {
                // Alpha rises from 0 at the edge to 0.4 at the zone boundary; x 75 gives 0.2.
                ColorUtils.setAlphaComponent(scaleLineColor, curDistance / gradientLowBeginX * 0.4f)
            }
            curDistance > gradientHighBeginX -> {
                // Mirrors the left fade over the same span: x 925 gives (1 - 75/150) · 0.4 = 0.2.
                ColorUtils.setAlphaComponent(scaleLineColor, (1 - (curDistance - gradientHighBeginX) / gradientLowBeginX) * 0.4f)
            }
            else -> {
                // Between the zones the colour keeps its own alpha, so there is a step up from 0.4
                // at each boundary.
                scaleLineColor
            }
        }
    }

    /**
     * The value as last computed in onDraw, unrounded.
     */
    fun getCurrentValue() = _currentValue
}
