/*
 * Draws a pill-shaped toggle whose white knob slides between two centre points set from the view
 * size, with the track coloured by state. Each click flips the state at once, recolours the track
 * and animates the knob from wherever it is. The listener hears the new state only when that
 * animation ends. setSwitchState moves the knob directly and reports nothing. Both end points stay
 * zero until onSizeChanged runs.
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
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.abs

class SwitchView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attributeSet, defStyleAttr), View.OnClickListener {

    private var mFarLeft = 0f //x轴，左边的点
    private var mFarRight = 0f //x轴，右边的点
    private var mRadius = 0f //动画的圆的半径
    private var mCurrentCenterPoint = 0f //当前的圆心点
    /**
     * Gap in pixels between the knob and the track edge.
     */
    private val mRoundMargin = AutoSizeUtils.dp2px(context, 2f).toFloat() //圆的margin
    private val mUnCheckColor = Color.parseColor("#F3F3F3") //未打开状态颜色
    private var mCheckedColor = Color.parseColor("#0A79C3") //已开启状态颜色
    private var switchState = false //默认传入的开关状态，默认为关闭
    private var valueAnimator: ValueAnimator? = null //当前状态变化的 value

    init {
        setOnClickListener(this)
    }

    private val mBackgroundPaint: Paint by lazy {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint
    }

    private val mRoundPaint: Paint by lazy {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        paint
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The knob centre runs from h/2 to w - h/2, with a radius of h/2 minus the margin. For
        // example, h = 40, w = 120 and a 4 px margin give 20, 100 and a radius of 16.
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

        //可移动的Tag
        canvas.drawOval(
            mCurrentCenterPoint - mRadius,
            mRoundMargin,
            mCurrentCenterPoint + mRadius,
            canvas.height - mRoundMargin,
            mRoundPaint
        )
    }

    private fun resetStateInfo() {
        // Only the track colour depends on state; the knob paint stays white.
        mBackgroundPaint.color = if (switchState) mCheckedColor else mUnCheckColor
    }

    override fun onClick(v: View?) {
        // There is no time check here, so every click toggles, and a click during an animation
        // reverses it from the knob's current position.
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
        this.switchState = switchState
        resetStateInfo()
        // The state is already set above, but listeners come off before the cancel so the
        // interrupted run reports nothing.
        valueAnimator?.removeAllListeners()
        endAnim()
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
        endAnim()
        val startValue: Float
        val endValue: Float
        if (switchState) {
            startValue = mCurrentCenterPoint
            endValue = mFarRight
            // If the knob is already at the target, such as before layout, no animator starts and
            // no change is reported.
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
        // Full travel takes 200 ms and part travel takes its share. A far left of 20, a far right
        // of 100 and the knob at 60 give 40 / 80 * 200 = 100 ms.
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
            // Also fires when detaching cancels a run. A new toggle or setSwitchState removes this
            // listener before cancelling, so each state is reported once.
            override fun onAnimationEnd(animation: Animator) {
                onSwitchStateChangeListener?.change(switchState)
            }
        })
        valueAnimator.start()
        this.valueAnimator = valueAnimator
    }

    private fun endAnim() {
        // Only a running animator is cancelled; any listeners still attached then receive
        // onAnimationEnd.
        if (valueAnimator?.isRunning == true) {
            valueAnimator?.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        endAnim()
        super.onDetachedFromWindow()
    }

    /**
     * Not called by setSwitchState, nor when the knob is already at its target and no animation
     * starts.
     */
    var onSwitchStateChangeListener: OnSwitchStateChangeListener? = null

    interface OnSwitchStateChangeListener {
        fun change(switchState: Boolean)
    }
}
