/*
 * Draws a circular measuring indicator: a ring of dots and a stroked circle that spin, with a
 * bitmap near the top and text in the centre. onSizeChanged builds the dot and circle paths and
 * the bitmap's target rect for the current size, and onDraw rotates only those paths by
 * currentDegrees. setCurrentValueAndUnit stores the value and unit, redraws, and starts or stops
 * the animator that advances currentDegrees. In onDraw, a null value shows the measuring string,
 * an empty value shows two bars, and any other value shows the value followed by the unit. The
 * bitmap is recycled on detach and decoded again on attach.
 */
package com.tormenix.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.R

import me.jessyan.autosize.utils.AutoSizeUtils

import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class ScalesMeasureView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private val themeColor = Color.parseColor("#0A79C3")
    /**
     * Pixel size of one sp and one dp, multiplied below to size the text and the bitmap rect; the
     * dot and bar sizes further down are raw pixels and are not scaled.
     */
    private val adaptationSP = AutoSizeUtils.sp2px(context, 1F)
    private val adaptationDP = AutoSizeUtils.dp2px(context,1F)

    private var centerX = 0F
    private var centerY = 0F

    private val pointRadius = 7F  // 圆点半径
    private val pointNum = 18 // 圆点个数
    private val pointDistance = 20F // 圆点到中间圆的距离

    private val emptyLineWidth = 40F  // 空心线的长度
    private val emptyLineHeight = 10F // 空心线的宽度
    private val emptyLineSpace = 10F // 空心线距离中心的距离

    /**
     * Kept as a var because onDetachedFromWindow recycles it and onAttachedToWindow decodes a new
     * one.
     */
    private var bluetoothImg: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_blue_bluetooth)
    private val imgSrcRect: Rect by lazy { Rect(0, 0, bluetoothImg.width, bluetoothImg.height) }
    private val imgDstRect: Rect by lazy { Rect() }

    private val measureStr: String by lazy { context.getString(R.string.key_measuring1) }

    private val pointPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = themeColor
            style = Paint.Style.FILL
        }
    }

    private val circlePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = themeColor
            style = Paint.Style.STROKE
            strokeWidth = 3F
        }
    }

    private val pointPath: Path by lazy { Path() }
    private val circlePath: Path by lazy { Path() }

    // 旋转角度
    private var currentDegrees = 0F
    private var rotateAnimator: ValueAnimator? = null

    private val mCurrentValueTextPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = themeColor
            textSize = adaptationSP * 35F
            strokeWidth = adaptationDP.toFloat()
            strokeCap = Paint.Cap.ROUND
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    private val mUnitTextPaint = Paint().apply {
        isAntiAlias = true
        textSize = adaptationSP * 16F
        color = themeColor
    }

    // 当前数值
    private var currentValue: String? = null

    // 当前单位
    private var currentUnit : String? = null

    /**
     * The paths depend on the view size, so they are reset first; without the reset, each resize
     * would add another set of dots and circles.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        circlePath.reset()
        pointPath.reset()

        centerX = w / 2F
        centerY = h / 2F

        // 圆点
        val outerRadius = min(w,h)/2F
        // With 18 dots this gives 20 degrees between neighbours.
        val angle = 360F/pointNum
        for (i in 1..pointNum){
            // Dot i sits at angle 90 - i*20 degrees, and y is subtracted because screen y grows
            // downward, so i=18 lands at the top and i=1 lands 20 degrees clockwise from it. Its
            // centre is the midpoint of radii outerRadius-14 and outerRadius; for a 400x400 view
            // that is radius 193, so each 7px dot touches the outer edge.
            val innerCircleX = (outerRadius-2*pointRadius)* cos((90 - i * angle) * Math.PI / 180) + centerX
            val innerCircleY = centerY - (outerRadius-2*pointRadius)* sin((90 - i * angle) * Math.PI / 180)
            val outerCircleX = outerRadius * cos((90 - i * angle) * Math.PI / 180) + centerX
            val outerCircleY = centerY - outerRadius * sin((90 - i * angle) * Math.PI / 180)
            pointPath.addCircle(
                ((innerCircleX + outerCircleX) / 2).toFloat(),
                ((innerCircleY + outerCircleY) / 2).toFloat(),
                pointRadius, Path.Direction.CW
            )
        }
        // 中间圆
        circlePath.addCircle(w/2F,h/2F, outerRadius-pointDistance-2*pointRadius, Path.Direction.CW)

        // 图片
        imgDstRect.left = (centerX - 11* adaptationDP).toInt()
        // The bitmap gets a 22 dp wide box centred horizontally, placed 50 to 72 dp from the top
        // whatever the height.
        imgDstRect.top = 50* adaptationDP
        imgDstRect.right = (centerX + 11 * adaptationDP).toInt()
        imgDstRect.bottom = 72 * adaptationDP
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Save and restore limit the rotation to the dots and circle, so the bitmap and text drawn
        // afterwards stay upright.
        canvas.save()
        canvas.rotate(currentDegrees,width/2F,height/2F)
        canvas.drawPath(pointPath,pointPaint)
        canvas.drawPath(circlePath,circlePaint)
        canvas.restore()

        // After detach the bitmap is recycled, so drawing is skipped until onAttachedToWindow
        // decodes it again.
        if (!bluetoothImg.isRecycled){
            canvas.drawBitmap(bluetoothImg, imgSrcRect, imgDstRect, circlePaint)
        }

        if (currentValue == null) {
            // The font metric top is negative and bottom is positive, so for top -40 and bottom 10
            // this gives 30, and the baseline sits 15px below centre so the glyphs look vertically
            // centred.
            val fontHeight = -mUnitTextPaint.fontMetrics.top - mUnitTextPaint.fontMetrics.bottom
            val yPos = (fontHeight/2F) + centerY

            val textWidth = mUnitTextPaint.measureText(measureStr)
            val startX = centerX - textWidth / 2
            canvas.drawText(measureStr, startX, yPos, mUnitTextPaint)
        } else if (currentValue!!.isEmpty()) {
            // An empty value draws one bar on each side of the centre and no text.
            canvas.drawRect(centerX - emptyLineWidth, centerY-emptyLineHeight/2F, centerX - emptyLineSpace, centerY + emptyLineSpace/2F, pointPaint)
            canvas.drawRect(centerX + emptyLineWidth, centerY-emptyLineHeight/2F, centerX + emptyLineSpace, centerY + emptyLineSpace/2F, pointPaint)
        } else {
            val fontHeight = -mCurrentValueTextPaint.fontMetrics.top - mCurrentValueTextPaint.fontMetrics.bottom
            val yPos = (fontHeight / 2) + centerY

            var currentUnitWidth = 0F

            // Only a non-empty unit takes up width, so a null or empty unit leaves the value alone
            // centred.
            if (currentUnit != null && currentUnit!!.isNotEmpty()) {
                currentUnitWidth = mUnitTextPaint.measureText(currentUnit)
            }

            // The value and unit together are centred as one run of text.
            val draWidth = currentUnitWidth + mCurrentValueTextPaint.measureText(currentValue)

            val startX = centerX - draWidth / 2

            // 画文字
            canvas.drawText(currentValue!!, startX, yPos, mCurrentValueTextPaint)
            if (currentUnit != null) {
                // This equals startX plus the value's own width, so the unit follows the value
                // directly and shares its baseline.
                val unitX = startX + draWidth - currentUnitWidth
                canvas.drawText(currentUnit!!, unitX, yPos, mUnitTextPaint)
            }
        }
    }


    private fun startRotate() {
        // Returning while the animator is running stops repeated calls from restarting it and
        // making the angle jump.
        if (rotateAnimator?.isRunning == true) return

        // 启动之前 Cancel 一下
        rotateAnimator?.cancel()
        //当前值
        val currentDegree = currentDegrees % 360
        LogUtils.v(currentDegree)
        // Starts from the last angle modulo 360 and turns through a full circle, so a rotation
        // stopped at 370 resumes from 10 and runs 10 to 370. Each repeat lasts 1000 ms at linear
        // speed, so the ring turns once per second, and the jump back to the start is one full
        // turn and so seamless.
        rotateAnimator = ValueAnimator.ofFloat(currentDegree, currentDegree + 360).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 1000
            interpolator = LinearInterpolator()

            addUpdateListener {
                val degree = it.animatedValue
                // animatedValue is typed Any, so it is checked before being stored as the angle.
                if (degree is Float) {
                    currentDegrees = degree
                    invalidate()
                }
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                }
            })
            start()
        }
    }


    /**
     * Cancelling leaves currentDegrees at its last value, so the ring freezes at that angle and
     * startRotate later continues from it.
     */
    private fun stopRotate() {
        if (rotateAnimator?.isRunning == true) {
            rotateAnimator?.cancel()
        }
    }

    /**
     * Only an empty value stops the rotation; a null value (measuring) and a real value both keep
     * it turning.
     */
    fun setCurrentValueAndUnit(value: String?, unit: String?) {
        currentValue = value
        currentUnit = unit
        postInvalidate()
        if (value != null && value.isEmpty()) {
            stopRotate()
        } else {
            startRotate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (bluetoothImg.isRecycled) {
            bluetoothImg = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_blue_bluetooth)
        }
    }

    /**
     * The animator is stopped before the bitmap is recycled, so no further redraw is requested
     * after detach.
     */
    override fun onDetachedFromWindow() {
        stopRotate()
        bluetoothImg.recycle()
        super.onDetachedFromWindow()
    }
}
