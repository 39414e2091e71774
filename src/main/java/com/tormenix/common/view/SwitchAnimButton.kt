/*
 * Draws a pill-shaped toggle whose round knob slides between two centre points set from the view
 * size, with a small filled bar when on and a hollow circle when off. A click passes the current
 * time to switchState, which drops non-increasing timestamps, flips the state, recolours the
 * paints and animates the knob. The listener hears the new state only when that animation ends.
 * setSwitchState jumps the knob instead and reports nothing. Both end points stay zero until
 * onSizeChanged runs.
 */
package com.tormenix.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import kotlin.math.abs

/**
 * 带防抖的开关按钮，切换动画结束后通过 OnSwitchStateChangeListener 回调当前状态。
 */
class SwitchAnimButton @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attributeSet, defStyleAttr), View.OnClickListener {

    /**
     * Both limits stay zero before onSizeChanged, so startRoundAnim then finds start equal to end
     * and returns without animating.
     */
    private var mFarLeft = 0f
    private var mFarRight = 0f //x轴，右边的点
    private var mRadius = 0f //动画的圆的半径
    private var mCurrentCenterPoint = 0f
    private val mRoundMargin = ConvertUtils.dp2px(4f).toFloat()
    private val mUnCheckColor = Color.parseColor("#EEEEEE")
    private val mUnCheckTagColor = Color.parseColor("#CFCFCF")
    private var mCheckedColor = Color.parseColor("#0A79C3")
    private var mCheckedTagColor = Color.WHITE
    private val shadowColor = Color.parseColor("#0E6BAA")
    private var switchState = false //当前按钮的状态，默认为关闭
    private var valueAnimator: ValueAnimator? = null //当前状态变化的 value
    /**
     * Timestamp of the last accepted toggle; switchState ignores any clickTime at or below it.
     */
    private var switchTime = 0L

    private val mBackgroundPaint: Paint by lazy {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint
    }

    private val mTagPaint: Paint by lazy {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = mRoundMargin / 4
        paint
    }

    private val mRoundPaint: Paint by lazy {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        paint
    }

    init {
        setOnClickListener(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The radius is half the height minus the margin, and the knob centre runs from h/2 to w -
        // h/2. With h = 40, w = 100 and an 8 px margin this gives a far left of 20, a radius of 12
        // and a far right of 80.
        mFarLeft = h / 2.0f
        mRadius = mFarLeft - mRoundMargin
        mFarRight = w - mFarLeft
        mCurrentCenterPoint = if (switchState) mFarRight else mFarLeft
        resetStateInfo()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //背景画布
        canvas.drawRoundRect(
            0f,
            0f,
            canvas.width.toFloat(),
            canvas.height.toFloat(),
            canvas.width / 2.0f,
            canvas.width / 2.0f,
            mBackgroundPaint
        )

        if (switchState) { //开启状态
            // On-state tag: a bar margin/2 wide and one radius tall, centred at x = 2 * margin +
            // radius / 2 in the left part of the track.
            canvas.drawRoundRect(
                2 * mRoundMargin + mRadius / 2.0f - mRoundMargin / 4,
                canvas.height / 2.0f - mRadius / 2.0f,
                2 * mRoundMargin + mRadius / 2.0f + mRoundMargin / 4,
                canvas.height / 2.0f + mRadius / 2.0f,
                canvas.width / 2.0f,
                canvas.width / 2.0f,
                mTagPaint
            )

            //阴影
            mRoundPaint.setShadowLayer(3f, -4f, 4f, shadowColor)
        } else {  //关闭状态
            // Off-state tag: a circle of half the knob radius near the right edge, outlined
            // because resetStateInfo sets STROKE when off.
            canvas.drawCircle(
                canvas.width - (2 * mRoundMargin) - mRadius / 2.0f,
                canvas.height / 2.0f,
                mRadius / 2.0f,
                mTagPaint
            )
            mRoundPaint.setShadowLayer(3f, -4f, 4f, Color.LTGRAY)
        }

        //可移动的Tag
        canvas.drawOval(
            mCurrentCenterPoint - mRadius,
            mRoundMargin.toFloat(),
            mCurrentCenterPoint + mRadius,
            canvas.height - mRoundMargin.toFloat(),
            mRoundPaint
        )
    }

    private fun resetStateInfo() {
        // onDraw only reads these paints, so every state or colour change must pass through here
        // before redrawing.
        mBackgroundPaint.color = if (switchState) mCheckedColor else mUnCheckColor
        mTagPaint.color = if (switchState) mCheckedTagColor else mUnCheckTagColor
        mTagPaint.style = if (switchState) Paint.Style.FILL else Paint.Style.STROKE
    }

    override fun onClick(v: View?) {
        switchState(TimeUtils.getNowMills())
    }

    /**
     * 开关切换
     * 防抖动
     */
    fun switchState(clickTime: Long) {
        // Only a timestamp later than the last accepted one passes, so a repeated or older
        // clickTime cannot toggle twice.
        if (clickTime <= switchTime) return
        switchTime = clickTime
        switchState = !switchState
        resetStateInfo()
        startRoundAnim()
    }

    /**
     * 设置开关
     * 不执行回掉
     */
    fun setSwitchState(switchState: Boolean) {
        if (switchState == this.switchState) {
            return
        }
        // Listeners come off before the cancel so that the interrupted run's onAnimationEnd
        // reports nothing.
        valueAnimator?.removeAllListeners()
        endAnim()
        this.switchState = switchState
        resetStateInfo()
        // The knob jumps to its end point without animating; postInvalidate also allows calls off
        // the UI thread.
        mCurrentCenterPoint = if (this.switchState) mFarRight else mFarLeft
        postInvalidate()
    }

    fun getSwitchState(): Boolean {
        return switchState
    }

    fun setCheckedBackGroundColor(color: Int) {
        if (mCheckedColor == color) {
            return
        }
        mCheckedColor = color
        resetStateInfo()
        postInvalidate()
    }

    private fun startRoundAnim() {
        valueAnimator?.removeAllListeners()
        // A cancelled run leaves mCurrentCenterPoint where it stopped, so a quick second click
        // reverses from there.
        endAnim()
        val startValue: Float
        val endValue: Float
        if (switchState) {
            startValue = mCurrentCenterPoint
            endValue = mFarRight
            // If the knob is already at the target, as before layout, no animator starts and no
            // change is reported.
            if (startValue == endValue) {
                return
            }
        } else {
            startValue = mCurrentCenterPoint
            endValue = mFarLeft
            if (startValue == endValue) {
                return
            }
        }
        val valueAnimator = ValueAnimator.ofFloat(startValue, endValue)
        // Duration is the share of full travel left times 200 ms. With a far left of 20, a far
        // right of 80 and the knob at 50: |50 - 20| / 60 * 200 = 100 ms.
        valueAnimator.duration =
            (abs((startValue - endValue) / (mFarRight - mFarLeft)) * 200).toLong()
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener {
            val animatedValue = it.animatedValue
            if (animatedValue is Float) {
                mCurrentCenterPoint = animatedValue
                invalidate()
            }
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            // cancel() also delivers onAnimationEnd, so a run cut short by detaching still
            // reports the state at that moment. A new toggle or setSwitchState removes this
            // listener first, so each state is reported once.
            override fun onAnimationEnd(animation: Animator) {
                onSwitchStateChangeListener?.change(switchState)
            }
        })
        valueAnimator.start()
        this.valueAnimator = valueAnimator
    }

    private fun endAnim() {
        if (valueAnimator?.isRunning == true) {
            valueAnimator?.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the animator so its update listener no longer invalidates a detached view.
        endAnim()
        super.onDetachedFromWindow()
    }

    /**
     * Not called by setSwitchState, nor when no animation starts.
     */
    var onSwitchStateChangeListener: OnSwitchStateChangeListener? = null

    interface OnSwitchStateChangeListener {
        fun change(switchState: Boolean)
    }
}
