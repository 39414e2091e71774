/*
 * Draws a three-segment horizontal bar with a ring marker, two percentage labels from des over the
 * segment boundaries, and three captions under the segments. For status 0 and 2 the marker sits at
 * the midpoint of the outer segments. For status 1 it sits inside the middle segment, at a point
 * set by where value falls between des[0] and des[1]. The segment fills use three paints that init
 * sets once. The outline color comes from WaterManager.getWaterColor with status and method.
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
 * des needs at least two entries. Status 1 divides by des[1] - des[0] in Float arithmetic, so
 * equal values make the ratio infinite or NaN before it reaches StringUtils.getHalfUpValue.
 */
class MethodTwoWaterView @JvmOverloads constructor(
    context: Context,
    val value: Float,
    val des: IntArray,
    val status: Int,
    val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val startPaint = Paint()
    private val middlePaint = Paint()
    private val endPaint = Paint()

    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mHeight: Int = 0

    private val threeText: String = context.getString(R.string.scale_target_Inadequate)
    private val fourText: String = context.getString(R.string.scale_target_qualified)
    private val fiveText: String = context.getString(R.string.scale_target_enough)

    init {
        startPaint.color = Color.parseColor("#34BDEA")
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true

        middlePaint.color = Color.parseColor("#3ACC71")
        middlePaint.style = Paint.Style.FILL
        middlePaint.isAntiAlias = true

        endPaint.color = Color.parseColor("#338F3F")
        endPaint.style = Paint.Style.FILL
        endPaint.isAntiAlias = true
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
        canvas.drawRect(
            0f,
            height / 2f - mHeight,
            width / 3f,
            height / 2f + mHeight,
            startPaint
        )

        // This segment ends at width minus an integer third, so it meets the last segment near two
        // thirds of the width.
        canvas.drawRect(
            width / 3f,
            height / 2f - mHeight,
            width.toFloat() - width / 3,
            height / 2f + mHeight,
            middlePaint
        )

        canvas.drawRect(
            width / 3f * 2,
            height / 2f - mHeight,
            width.toFloat(),
            height / 2f + mHeight,
            endPaint
        )

        var circleX = width / 2
        if (status == 0) {
            // This equals the first segment's midpoint: with width 300, 100 - 50 = 50.
            circleX = width / 3 - width / 3 / 2
        }
        if (status == 1) {
            // Example: width 300, des [50, 65], value 56 gives (56 - 50) / 15 = 0.4, which passes
            // through StringUtils.getHalfUpValue, then scales the 100-pixel middle third and is
            // added to 100. A value outside the two des values makes the ratio itself fall outside
            // 0 to 1.
            circleX =
                (width / 3 + (width / 3) * StringUtils.getHalfUpValue((value - des[0]) / (des[1] - des[0]))).toInt()
        }
        if (status == 2) {
            circleX =
                width / 3 * 2 + width / 3 / 2
        }

        val x = dip2px(context, 4f)

        val secondCircleWidth = dip2px(context, 2f)
        val circleWidth = 3f
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = circleWidth
        canvas.drawCircle(
            circleX.toFloat(),
            height / 2f,
            x.toFloat(), circlePaint
        )

        secondPaint.strokeWidth = secondCircleWidth.toFloat()
        secondPaint.color =
            WaterManager.getWaterColor(status, context, method)
        // The stroke is centered on the radius, so x + 1 + half the stroke leaves a one-pixel gap
        // between the white fill of radius x and the outline.
        canvas.drawCircle(
            circleX.toFloat(),
            height / 2f,
            (x + 1 + secondCircleWidth / 2).toFloat(),
            secondPaint
        )

        // The percent sign is measured with the number, so each label stays centered on its
        // boundary with the sign included.
        val rect = textPaint.measureText(des[0].toString() + "%")
        val metrics = textPaint.fontMetrics
        val topHeight = height / 2f - metrics.descent * 3
        canvas.drawText(
            des[0].toString() + "%",
            width / 3f - rect / 2,
            topHeight,
            textPaint
        )
        canvas.drawText(
            des[1].toString() + "%",
            width / 3f * 2 - textPaint.measureText(des[1].toString() + "%") / 2,
            topHeight,
            textPaint
        )

        val bottomHeight = height / 2f + metrics.descent * 8
        canvas.drawText(
            threeText,
            width / 3 / 2 - textPaint.measureText(threeText) / 2, bottomHeight, textPaint
        )
        // This caption is centered at width/2, the same point as the middle segment's midpoint up
        // to integer rounding.
        canvas.drawText(
            fourText,
            (width / 2) - textPaint.measureText(fourText) / 2, bottomHeight, textPaint
        )
        canvas.drawText(
            fiveText,
            (width / 3 * 2 + width / 3 / 2) - textPaint.measureText(fiveText) / 2,
            bottomHeight,
            textPaint
        )
    }
}
