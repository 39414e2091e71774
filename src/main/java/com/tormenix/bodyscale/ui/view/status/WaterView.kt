/*
 * Draws a three-segment gauge: low, normal and high. Within the normal segment, the marker is
 * placed in proportion to where value falls between des[0] and des[1]. The boundaries appear above
 * the joins as percentages, and the category names appear below. The paints and strings are
 * prepared in init. onDraw takes the ring colour from WaterManager.getWaterColor using status and
 * method.
 */
package com.tormenix.bodyscale.ui.view.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.WaterManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

/**
 * value only affects the marker when status is 1. des needs at least two entries because both are
 * read unchecked.
 */
class WaterView @JvmOverloads constructor(
    context: Context,
    val value: Float,
    // 下标0和下标1 是范围
    val des: IntArray,
    val status: Int,
    val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val startPaint =  Paint()
    private val middlePaint =  Paint()
    private val endPaint =  Paint()
    private val circlePaint =  Paint()
    private val secondPaint =  Paint()

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    //偏低
    private val threeText: String
   //正常
    private val fourText: String
    //偏高
    private val fiveText: String
    private  var mHeight = 0
    init {
        threeText = context.getString(R.string.scale_target_low)
        fourText = context.getString(R.string.normality)
        fiveText = context.getString(R.string.scale_target_hight)

       startPaint.color = Color.parseColor("#34BDEA")
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true

        middlePaint.color = Color.parseColor("#3ACC71")
        middlePaint.style = Paint.Style.FILL
        middlePaint.isAntiAlias = true

        endPaint.color = Color.parseColor("#F0C409")
        endPaint.style = Paint.Style.FILL
        endPaint.isAntiAlias = true

        mHeight = context.dip2px(3f)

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
        canvas.drawRect(0f, height / 2f - mHeight,  width/3f, height / 2f + mHeight, startPaint)
        // The middle segment ends at width minus the integer width/3. With width 400 that is 267,
        // while the last segment starts at 266.67, so the two overlap by a fraction of a pixel.
        canvas.drawRect(width/3f, height / 2f - mHeight, (width).toFloat() - width/3, height / 2f + mHeight, middlePaint)
        canvas.drawRect(width/3f * 2, height / 2f - mHeight, (width).toFloat(), height / 2f + mHeight, endPaint)
        // A status other than 0, 1 or 2 leaves the marker at the bar centre.
        var circleCenter = width /2
        if (status == 0) {
            // Integer maths puts this at the first segment's midpoint; width 400 gives 133 - 66 =
            // 67.
            circleCenter = width/3 -  width/3 /2
        }
        if (status == 1) {
            // The fraction runs from des[0] to des[1] and is rounded by
            // StringUtils.getHalfUpValue. With value 55 and des 50 and 65, it is about 0.33, so
            // the centre lands near 133 + 133·0.33 ≈ 177.
            val diffValue = StringUtils.getHalfUpValue((value - des[0]) / (des[1] - des[0]))
            val center = width/3 + width/3 * diffValue
            circleCenter = center.toInt()
        }
        if (status == 2) {
            circleCenter = width/3 * 2 + width/3 /2
        }

        // The ring's inner edge lies 1px outside the white 4dp disc, because the 2dp stroke is
        // centred at radius + 1 + secondRadius/2.
        val radius = context.dip2px(4f)
        val secondRadius = context.dip2px(2f)

        circlePaint.setARGB(255,255,255,255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(
            circleCenter.toFloat(),  height/2f, radius.toFloat(), circlePaint
        )

        secondPaint.strokeWidth = secondRadius.toFloat()
        secondPaint.color = WaterManager.getWaterColor(status, context, method)
        canvas.drawCircle(
            circleCenter.toFloat(), height/2f, (radius + 1 + secondRadius / 2).toFloat(), secondPaint
        )

        // Only the two range bounds are labelled, each with a percent sign, centred on the joins
        // at width/3 and 2·width/3.
        val leftTextW = textPaint.measureText("${des[0]}%")

        val fontMetrics = textPaint.fontMetrics
        val top = height / 2f - fontMetrics.descent * 3

        canvas.drawText(
            "${des[0]}%",
            width/3f - leftTextW/2f,
            top,
            textPaint
        )
        canvas.drawText(
            "${des[1]}%",
            (width/3f) * 2 - textPaint.measureText("${des[1]}%")/2f,
            top,
            textPaint
        )

        // The bottom labels are centred on the first segment's midpoint, the bar centre and the
        // last segment's midpoint, in low, normal and high order.
        val bottom = height / 2f + fontMetrics.descent * 8

        canvas.drawText(
            threeText,
            width / 3 / 2 - textPaint.measureText(threeText) / 2,
            bottom,
            textPaint
        )
        canvas.drawText(
            fourText,
            width / 2 - textPaint.measureText(fourText) / 2,
            bottom,
            textPaint
        )
        canvas.drawText(
            fiveText,
            width/3 * 2 + width / 3/ 2 - textPaint.measureText(fiveText) / 2,
            bottom,
            textPaint
        )
    }
}
