/*
 * Renders a gauge of three equal bands across the width, a status-coloured ring marker on the bar,
 * the two boundary percentages above it, and low, qualified and high labels below it. Inputs come
 * only through the constructor into read-only fields, and the paints are prepared there once.
 * onDraw lays down bands, marker and text in that sequence, so later items cover earlier ones.
 */
package com.tormenix.bodyscale.ui.view.status

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.MuscleManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

/**
 * No (Context, AttributeSet) constructor exists, and each overload still needs value, des and
 * status, so this view is instantiated from code.
 */
@SuppressLint("ViewConstructor")
class SkeletalMuscleView : View {

    /**
     * Pixel half-thickness of the bar, 3dp on each side of the vertical centre.
     */
    private var mHeight: Int = 0
    private val startPaint: Paint = Paint()//色条画笔
    private val circlePaint: Paint = Paint()//圆圈画笔
    private val secondPaint: Paint = Paint()//圆圈画笔
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)//文字

    /**
     * Label strings are read from View.context in property initialisers, which run after the super
     * constructor has set the context.
     */
    private val threeText = context.getString(R.string.scale_target_low)
    private val fourText = context.getString(R.string.scale_target_qualified)
    private val fiveText = context.getString(R.string.scale_target_hight)

    val value: Float
    val status: Int
    /**
     * Integer boundaries of the middle band: des[0] is the lower one, des[1] the upper.
     */
    val des: IntArray

    @JvmOverloads
    constructor(
        context: Context,
        value: Float,
        des: IntArray,
        status: Int,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        this.value = value
        this.des = des
        this.status = status

        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        mHeight = dip2px(context, 3f)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")

        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        startPaint.color = Color.parseColor("#34BDEA")
        canvas.drawRect(
            0f,
            height / 2f - mHeight,
            width / 3f,
            height / 2f + mHeight,
            startPaint
        )



        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            width / 3f,
            height / 2f - mHeight,
            (width - width / 3).toFloat(),
            height / 2f + mHeight,
            startPaint
        )

        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(
            width / 3f * 2,
            height / 2f - mHeight,
            width.toFloat(),
            height / 2f + mHeight,
            startPaint
        )

        // Marker position by status: 0 and 2 centre it in the first or third band, 1 maps value
        // into the middle band, and anything else falls back to width / 2. Width 600 gives 100,
        // 500, 200 to 400, and 300.
        var firstX = width / 2
        if (status == 0) {
            firstX = width / 3 - width / 3 / 2
        }
        if (status == 1) {
            // value minus des[0] is a Float, so the division is floating point. des = [30, 40] and
            // value 35 give 0.5 before getHalfUpValue, so x = 200 + 200 * 0.5 = 300 at width 600.
            firstX = (width / 3 + width / 3 * StringUtils.getHalfUpValue((value - des[0]) / (des[1] - des[0])).toFloat()).toInt()
        }
        var secondX = firstX
        if (status == 2) {
            secondX = width / 3 * 2 + width / 3 / 2
        }
        val rectCircleRadius = dip2px(context, 4f)
        val rectSecondRadius = dip2px(context, 2f)
        // A solid white disc of 4dp radius masks the bar beneath the marker.
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(
            secondX.toFloat(),
            height / 2f,
            rectCircleRadius.toFloat(),
            circlePaint
        )
        secondPaint.strokeWidth = rectSecondRadius.toFloat()
        secondPaint.color = MuscleManager.getMuscleColor(status, context)//圈圈颜色
        // A ring radius of r + 1 + s / 2 with stroke s puts its inner edge 1px beyond the disc
        // when s is even; MuscleManager supplies the colour for status.
        canvas.drawCircle(
            secondX.toFloat(),
            height / 2f,
            (rectCircleRadius + 1 + rectSecondRadius / 2).toFloat(),
            secondPaint
        )

        val fontOne = "${des[0]}%"
        val textOne = textPaint.measureText(fontOne)
        val fontTwo = "${des[1]}%"
        val fontMetrics = textPaint.fontMetrics
        val top: Float =
            (height / 2f - fontMetrics.descent * 3)
        val bottom: Float =
            (height / 2f + fontMetrics.descent * 8)
        // The numbers are centred on the band joins at width / 3 and 2 * width / 3, 3 font
        // descents above the centre line. The labels are centred in each band, 8 descents below.
        canvas.drawText(fontOne, (width / 3f) - (textOne / 2), top, textPaint)
        canvas.drawText(fontTwo, width / 3f * 2 - (textPaint.measureText(fontTwo) / 2), top, textPaint)
        canvas.drawText(threeText, (width / 3 / 2) - (textPaint.measureText(threeText) / 2), bottom, textPaint)
        canvas.drawText(fourText, (width / 2) - (textPaint.measureText(fourText) / 2), bottom, textPaint)
        canvas.drawText(
            fiveText,
            (width / 3 * 2 + width / 3 / 2) - (textPaint.measureText(fiveText) / 2),
            bottom,
            textPaint
        )
    }

}
