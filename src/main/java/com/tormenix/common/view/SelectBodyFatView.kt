/*
 * Draws a horizontal, draggable ruler for picking a percentage from 5.0 to 70.0 in steps of 0.1.
 * The chosen value, a small triangle and a centre line stay fixed over the middle of the ruler.
 * Values are kept as tenths (50..700), one tick per scaleGap pixels, and the whole ruler is placed
 * by one offset, moveX, which is the x of the minScale tick. Touch events change moveX and
 * invalidate, and onDraw turns moveX back into currentScale, fires onChange and draws only the
 * visible ticks. On release, a fling or snap animator moves moveX onto a tick, and its end
 * listener reports the settled value through onResult.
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

import com.blankj.utilcode.util.LogUtils

import java.math.BigDecimal

import kotlin.math.abs

import me.jessyan.autosize.utils.AutoSizeUtils

class SelectBodyFatView : View {

    /**
     * One tracker is fed every touch event and cleared after each release, so each release's
     * velocity only covers the drag that just ended.
     */
    private val velocityTracker = VelocityTracker.obtain()

    //选中的高度
    private val mSelectedHeight: Float
    /**
     * Drawn just right of the selected number.
     */
    private val mUnitStr = "%"
    private val mArrowWidth: Float
    private val mArrowHeight: Float
    /**
     * Vertical spacing unit; onMeasure and onDraw place the text, arrow, ticks and labels in
     * multiples of it.
     */
    private val mArrowGap: Float
    private val mArrowPath = Path()


    private val mSmallScaleHeight: Float //小刻度高度
    /**
     * How much shorter each half-step tick is than a whole-step tick: (60dp - 40dp) / 2 = 10dp
     * with the sizes set in the constructor.
     */
    private val scaleLineDeviation: Float //刻度中间刻度的偏差

    private val mScalePaint: Paint
    private val mScaleTextPaint: Paint
    private val mSelectedTextPaint: Paint
    private val mUnitPaint: Paint

    /**
     * 刻度尺的单位间隔
     */
    private var scaleGap: Int = 20

    /**
     * scale的最小值
     */
    private var minScale: Int = 50

    /**
     * scale的最大值
     */
    private var maxScale: Int = 700

    /**
     * 初始化第一次选中的值
     */
    private var firstScale: Float =  200F

    /**
     * 当前选中的刻度
     */
    private var currentScale = 200F


    /**
     * Holds the last shown value. onChange fires only when the truncated one-decimal text differs
     * from it.
     */
    private var resultText = (currentScale /10).toString()

    /**
     * Holds the last value passed to onResult.
     */
    private var reportedText = resultText

    /**
     * Set to half the width in onSizeChanged; it is the largest allowed moveX, where minScale sits
     * under the centre.
     */
    private var minLength = 1F //左右距离最小屏幕中间的长度
    /**
     * -maxLength is the smallest allowed moveX, where maxScale sits under the centre. For example,
     * width 1080 gives 650 * 20 - 540 = 12460.
     */
    private var maxLength = 1F
    private var drawScope = 1F //绘制的范围 减少绘制的性能损耗
    /**
     * x of the finger at ACTION_DOWN; a drag offsets from here.
     */
    private var downX = 0F
    private var moveX = 0F
    private var currentX = 0F
    /**
     * Offset at the start of the current drag; set on release and on every animator frame so the
     * next drag continues from there.
     */
    private var lastMoveX = 0F

    /**
     * Set by a slow release and consumed by the next onDraw, which starts the snap.
     */
    private var needCheck = false

    var onSelectBodyFatListener :OnSelectBodyFatListener? = null

    /**
     * Takes a percentage and stores it in tenths, so 18.5 becomes 185. firstScale makes the next
     * onDraw recompute moveX, and nothing happens if that value is already selected.
     */
    fun setFirstSelected(first :Float){
        val target = first*10
        if (currentScale == target){
            return
        }
        firstScale = target
        currentScale = target
        postInvalidate()
    }

    /**
     * Height is the sum of both text heights, the long tick, the arrow and 3.5 spacing gaps.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = (mSelectedTextPaint.fontMetrics.bottom - mSelectedTextPaint.fontMetrics.top +
                mScaleTextPaint.fontMetrics.bottom - mScaleTextPaint.fontMetrics.top +
                mSelectedHeight + mArrowHeight + 3.5f*mArrowGap).toInt()
        setMeasuredDimension(widthMeasureSpec, height)
    }

    fun setSelectedColor(color: Int){
        mSelectedTextPaint.color = color
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val center = canvas.width / 2

        // fontMetrics.top is negative, so this baseline puts the top of the selected text at y =
        // 0.
        val textOffset =
            -mSelectedTextPaint.fontMetrics.top - mSelectedTextPaint.fontMetrics.bottom

        // The ticks start one gap below the arrow tip, which ends at textOffset + 1.5 gaps + arrow
        // height.
        val arrowStart = textOffset + mArrowHeight +2.5f*mArrowGap

        //刻度线起点
        val scaleStart = arrowStart

        //刻度线终点
        val scaleEnd = scaleStart + mSelectedHeight


        // Runs once after setFirstSelected or construction, placing firstScale under the centre.
        // For example, width 1080 and firstScale 200 give moveX = 540 - 150 * 20 = -2460, so
        // currentScale = (540 + 2460) / 20 + 50 = 200.
        if(firstScale>0){
            moveX = minLength-(firstScale-minScale)*scaleGap
            lastMoveX = moveX
            firstScale = -1f
        }

        // Inverse of the placement above; it runs on every frame, so dragging and animators only
        // need to change moveX.
        currentScale = (canvas.width / 2f - moveX) / scaleGap + minScale

        var s = currentScale/10.0
        // Truncates rather than rounds, so 235.7 tenths shows as 23.5, not 23.6.
        val newNum = BigDecimal.valueOf(s).setScale(1,BigDecimal.ROUND_DOWN).toFloat()
        if (resultText != newNum.toString()){
            resultText = newNum.toString()
            onSelectBodyFatListener?.onChange(newNum)
        }

        // moveX % scaleGap keeps the first x on the tick grid, and starting two gaps left keeps
        // partly visible ticks at the edge drawn. The loop then covers about one width plus six
        // gaps.
        var startX = moveX % scaleGap - scaleGap * 2
        var endX = startX + drawScope * 2 + 2 * scaleGap

        LogUtils.v(currentScale, startX, endX)
        var x = startX
        while (startX <= x && x <= endX) {

            //转成 具体的scale
            val scale = (currentScale - (center - x) / scaleGap).toInt()
            // scale is the tick value at x, counted back from the centre value. Positions past
            // either end are skipped, leaving blank space beyond the ruler.
            if (scale in minScale..maxScale ) {
                val scaleLength: Float
                val modScale = scale % 10
                // Every tenth tick uses the full 60dp, every fifth reaches 50dp, and the rest stay
                // at 40dp.
                if (modScale == 0){
                    scaleLength = scaleEnd
                }else if ((scale % 5) == 0){
                    scaleLength = scaleEnd - scaleLineDeviation
                }else{
                    scaleLength = scaleStart + mSmallScaleHeight
                }

                // 画刻度
                canvas.drawLine(x, scaleStart, x, scaleLength, mScalePaint)
                // Labels are whole percentages, so tick 200 is labelled "20".
                if (modScale == 0) {
                    // 画文字
                    val text = (scale/10).toString()
                    val textY =
                        scaleEnd + mArrowGap + (mScaleTextPaint.fontMetrics.bottom - mScaleTextPaint.fontMetrics.top)

                    canvas.drawText(text, x - mScaleTextPaint.measureText(text) / 2, textY, mScaleTextPaint)
                }
            }
            x += scaleGap
        }

        // 画中间选中的数据和它上面的小三角
        val textWidth = mSelectedTextPaint.measureText(resultText) + mUnitPaint.measureText(mUnitStr)
        canvas.drawText(resultText, center - textWidth / 2, textOffset, mSelectedTextPaint)
        canvas.drawText(mUnitStr, center + textWidth / 2 - mUnitPaint.measureText(mUnitStr) + 2, textOffset, mUnitPaint)

        // The triangle's base lies 1.5 gaps below the text baseline, and its apex points down
        // toward the ticks.
        val arrowOffset = textOffset + mArrowGap*1.5f
        mArrowPath.reset()
        mArrowPath.moveTo(center.toFloat(), arrowOffset + mArrowHeight)
        mArrowPath.lineTo(center - mArrowWidth / 2, arrowOffset)
        mArrowPath.lineTo(center + mArrowWidth / 2, arrowOffset)
        mArrowPath.close()
        canvas.drawPath(mArrowPath, mSelectedTextPaint)
        canvas.drawLine(center.toFloat(), scaleStart, center.toFloat(), scaleEnd, mSelectedTextPaint)

        // The snap starts here so it runs after currentScale has been refreshed from the latest
        // moveX.
        if (needCheck) {
            needCheck = false
            checkScaleLocation()
        }
    }

    /**
     * Always returns true, so this view takes the whole gesture.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        currentX = event?.x ?: 0f
        // Any new touch drops a snap that was requested but not started yet.
        needCheck = false
        // Velocity units are pixels per 500 ms, which is the scale autoVelocityScroll's thresholds
        // and distances are based on.
        velocityTracker.computeCurrentVelocity(500)
        velocityTracker.addMovement(event)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a running fling or snap so the finger takes over from where it lands.
                endAnim()
                downX = event.x
            }

            MotionEvent.ACTION_MOVE -> {
                // Drag offset is the finger's travel since ACTION_DOWN added to the offset held
                // when the drag started.
                moveX = (currentX - downX) + lastMoveX
                resetMoveX()
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                lastMoveX = moveX
                autoVelocityScroll(velocityTracker.xVelocity)
                velocityTracker.clear()
            }
        }
        return true
    }


    /**
     * Clamps moveX to [-maxLength, minLength], which keeps currentScale within minScale..maxScale.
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
     * 根据scale 计算 对应的moveX
     */
    private fun getWhichScaleMoveX(scale: Float): Float {
        return (width / 2) - ((maxScale - minScale) * scaleGap * (scale - minScale))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //计算边界
        //两端可以滑动的距离为 边界
        minLength = (w / 2F)
        maxLength = (maxScale - minScale) * scaleGap - minLength

        //绘制的范围 加上两个间距 保证左右两侧不被遮挡
        drawScope = minLength + 2 * scaleGap
    }


    /**
     * 关闭动画
     */
    private fun endAnim() {
        // end() jumps to the final value and fires the end listener, so touching during a fling
        // reports the fling's target before the new drag begins.
        if (valueAnimator != null && valueAnimator!!.isRunning) {
            valueAnimator!!.end()
            valueAnimator!!.cancel()
        }
    }


    /**
     * Holds the most recent fling or snap animator so endAnim can stop it.
     */
    private var valueAnimator: ValueAnimator? = null


    /**
     * 自动滚动  速度 v
     */
    private fun autoVelocityScroll(velocity: Float) {
        Log.v("autoVelocityScroll", "------------------>$velocity")
        // Slower than 300 px per 500 ms counts as a release with no fling, and the next onDraw
        // snaps.
        if (abs(velocity) < 300F) {
            //速度不够  直接检验
            needCheck = true
            invalidate()
            return
        } else {

            // Flinging further past an end only clamps and returns, with no animation and no
            // onResult.
            if (moveX >= minLength && velocity > 0F) {
                //达到边界
                moveX = minLength
                return
            }

            if (moveX <= -maxLength && velocity < 0F) {
                //达到边界
                moveX = -maxLength
                return
            }
        }
        endAnim()
        //moveX 变为目标
        val tempMoveX = moveX + velocity
        // mod is the distance past the tick grid, measured from the grid that contains minLength.
        // In Kotlin the remainder keeps the sign of tempMoveX, so it is folded into (0, scaleGap]
        // below.
        val mod = (tempMoveX - (minLength % scaleGap)) % scaleGap

        //目标的mod  0的临近点
        val targetMod: Float = if (mod <= 0F) {
            scaleGap - abs(mod)
        } else {
            mod
        }

        // Rounds to the nearer tick. With minLength 540, 533 gives mod 13, which is over 10, so
        // the target is 540; -47 gives targetMod 13, so the target is -40.
        val target: Float =
            if (targetMod <= scaleGap / 2) {
                tempMoveX - abs(targetMod)
            } else {
                tempMoveX + (scaleGap - abs(targetMod))
            }


        val temp = ValueAnimator.ofFloat(moveX, target)
        // Faster flings run longer, so 3000 px per 500 ms lasts 300 ms.
        temp.duration = abs(velocity / 10).toLong()
        temp.interpolator = DecelerateInterpolator(2f)
        temp.addUpdateListener { valueAnimator ->
            val getAnimatedValue = valueAnimator.animatedValue
            if (getAnimatedValue is Float) {
                moveX = getAnimatedValue
                resetMoveX()
                lastMoveX = moveX
                invalidate()
            }
        }

        temp.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Recomputed from the final moveX, because onDraw for the last frame may not have
                // run yet.
                currentScale = (width / 2f - moveX) / scaleGap + minScale
                var s = currentScale/10.0
                val newNum = BigDecimal.valueOf(s).setScale(1,BigDecimal.ROUND_DOWN).toFloat()
                // reportedText makes onResult fire only when the settled value differs from the
                // last one reported.
                if (reportedText != newNum.toString()){
                    reportedText = newNum.toString()
                    resultText = newNum.toString()
                    onSelectBodyFatListener?.onResult(newNum)
                }
            }
        })

        temp.start()
        valueAnimator = temp
    }


    /**
     * 检验是否处于正确位置 不是处于某一个scale线上，就滑动对齐
     */
    private fun checkScaleLocation() {
        //判断偏移 是否处于某个 scale 线上
        val mod = (moveX - (minLength % scaleGap)) % scaleGap
        //目标的mod  0的临近点
        var target = if (mod <= 0F) {
            scaleGap - abs(mod)
        } else {
            mod
        }

        // Always moves forward to the next tick at or above moveX, never backward. For example,
        // 527 and 533 both go to 540, and an aligned offset stays put.
        target = moveX + (scaleGap - abs(target))


        endAnim()
        // A fixed 300 ms linear slide, with no clamping during the slide.
        val temp =  ValueAnimator.ofFloat(moveX, target)
        temp.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue
            if (value is Float) {
                moveX = value
            }
            lastMoveX = moveX
            invalidate()
        }

        temp.interpolator = LinearInterpolator()
        temp.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                needCheck = false
                // Uses currentScale as last computed by onDraw, not recomputed from the final
                // moveX.
                var s = currentScale/10.0
                val newNum = BigDecimal.valueOf(s).setScale(1,BigDecimal.ROUND_DOWN).toFloat()
                if (reportedText != newNum.toString()){
                    reportedText = newNum.toString()
                    resultText = newNum.toString()
                    onSelectBodyFatListener?.onResult(newNum)
                }
            }
        })
        temp.duration = 300L
        temp.start()
        valueAnimator = temp
    }

    /**
     * All sizes are converted from dp or sp once, so the ruler keeps its proportions across
     * densities.
     */
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, def: Int = 0) : super(context, attributeSet, def) {

        mSelectedHeight = AutoSizeUtils.dp2px(context, 60f).toFloat()
        mArrowWidth = AutoSizeUtils.dp2px(context, 6f).toFloat()
        mArrowHeight = AutoSizeUtils.dp2px(context, 6f).toFloat()
        mArrowGap = AutoSizeUtils.dp2px(context, 5f).toFloat()
        mSmallScaleHeight = AutoSizeUtils.dp2px(context, 40f).toFloat()
        scaleLineDeviation = ((mSelectedHeight - mSmallScaleHeight) / 2).toFloat()

        mScalePaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#EEEEEE")
            strokeWidth = AutoSizeUtils.dp2px(context, 1f).toFloat()
        }

        mScaleTextPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#999999")
            textSize = AutoSizeUtils.sp2px(context, 13f).toFloat()
        }

        mSelectedTextPaint = Paint().apply {
            isAntiAlias = true
            textSize = AutoSizeUtils.sp2px(context, 25f).toFloat()
            color = Color.parseColor("#0A79C3")
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            strokeWidth = AutoSizeUtils.dp2px(context, 1f).toFloat()
        }

        mUnitPaint = Paint().apply {
            isAntiAlias = true
            textSize = AutoSizeUtils.sp2px(context, 13f).toFloat()
            color = Color.parseColor("#333333")
        }

    }

    /**
     * onChange fires from onDraw whenever the shown value changes during a drag or animation, and
     * onResult fires only when a fling or snap finishes on a new value.
     */
    interface OnSelectBodyFatListener{
        fun onChange(value:Float)
        fun onResult(value:Float)
    }
}
