/*
 * Draws a three-band scale for a visceral fat reading. The width is cut into three coloured
 * thirds, and a white dot ringed in the colour VisFatManager gives for status and method marks the
 * chosen band. The integer boundaries from des are printed above the joins, three grade names
 * below, and a fixed descriptive paragraph underneath. Sizes and paints are prepared in init,
 * while segment colours are assigned during onDraw.
 */
package com.tormenix.bodyscale.ui.view.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.VisFatManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil

/**
 * des needs at least two integers, the boundaries between bands. status 0, 1 or 2 selects a band,
 * and any other value leaves the marker at width / 2.
 */
class MainMethodTwoVisfatView @JvmOverloads constructor(context: Context,val des:IntArray, val status: Int, val method: Int,  attrs:
AttributeSet? = null, defStyleAttr: Int =
    0) : View(context, attrs, defStyleAttr) {

    /** 画笔 */
    private val startPaint: Paint = Paint()
    private val circlePaint: Paint = Paint()
    private val secondPaint: Paint = Paint()
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)


    private val excellentSt: String = context.getString(R.string.scale_target_qualified)
    private val acceptableSt: String = context.getString(R.string.scale_target_hight)
    private val highSt: String = context.getString(R.string.AnalysisReportViewController_seriousExceedStandard)

    private val desPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)


    /**
     * Half the bar thickness: the bar spans mHeight above and below its centre line.
     */
    private var mHeight: Int = 0
    private var mSpaceHeight = 0

    init {
        startPaint.color = Color.parseColor("#34BDEA")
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

        mSpaceHeight = dip2px(context, 20f)
        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // One paint is reused for all three segments, so its colour must be set just before each
        // drawRect. Otherwise a segment would take the previous colour.
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            0f,
            height / 2f - mHeight - mSpaceHeight,
            width / 3f,
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(
            width / 3f,
            height / 2f - mHeight - mSpaceHeight,
            (width / 3f * 2),
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )

        startPaint.color = Color.parseColor("#E81D52")
        // width / 3f * 3 ends the last segment at width.
        canvas.drawRect(
            (width / 3f * 2),
            height / 2f - mHeight - mSpaceHeight,
            (width / 3f * 3),
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )

        // The marker x uses integer division. For width 301, width / 3 is 100, so status 0 gives
        // 50, status 1 gives 150 and status 2 gives 250.
        var result: Int = width / 2
        if (status == 0) {
            result = width / 3/2
        }
        if (status == 1) {
            result = width / 3 + width / 3 / 2
        }

        if (status == 2) {
            result = width / 3 * 2 + width / 3/2
        }

        val circleW = dip2px(context, 4f)
        val circleHW = dip2px(context, 2f)

        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(
            result.toFloat(),
            height / 2f -mSpaceHeight,
            circleW.toFloat(),
            circlePaint
        )

        // The outer ring is a 2dp stroke centred just beyond the 4dp white disc, leaving a
        // one-pixel gap. Its colour depends on both status and method.
        secondPaint.strokeWidth = circleHW.toFloat()
        secondPaint.color = VisFatManager.getVisFatColor(status,context, method)
        canvas.drawCircle(
            result.toFloat(),
            height / 2f -mSpaceHeight,
            (circleW + 1 + circleHW / 2).toFloat(),
            secondPaint
        )

        // Boundary labels sit at one third and two thirds of the width, three descents above the
        // centre, and are lifted by mSpaceHeight like the bar.
        val textWidth = textPaint.measureText(des[0].toString())
        val fontMetrics = textPaint.fontMetrics
        val baseLineY = height / 2f - fontMetrics.descent * 3

        canvas.drawText(des[0].toString(), width / 3f  - textWidth / 2, baseLineY - mSpaceHeight, textPaint)
        canvas.drawText(des[1].toString(), width / 3f * 2 - textWidth / 2, baseLineY - mSpaceHeight, textPaint)

        // Grade names sit eight descents below the centre, each centred on its third by its own
        // measured width.
        val baseLineYT = height / 2f + fontMetrics.descent * 8
        val excellentWidth = textPaint.measureText(excellentSt)
        val highWidth = textPaint.measureText(highSt)
        val acceptableWidth = textPaint.measureText(acceptableSt)
        canvas.drawText(excellentSt, width/3/2 - excellentWidth / 2, baseLineYT-mSpaceHeight, textPaint)
        canvas.drawText(acceptableSt, width / 3 + width / 3 / 2 - acceptableWidth / 2, baseLineYT-mSpaceHeight, textPaint)
        canvas.drawText(highSt, width / 3 * 2 + width / 3 / 2 - highWidth / 2, baseLineYT-mSpaceHeight, textPaint)


        // The wrap width is the view width minus a 15sp inset, clamped at zero so that a narrow
        // view still gives StaticLayout a non-negative width. The canvas is moved to that inset
        // and 40px below the grade-name baseline, then restored after drawing.
        val layout = StaticLayout(
            "人体脂肪中的一种与皮下脂肪不同，它围绕着人的脏器，主要存在于腹腔内。",
            desPaint, (width - DisplayUtil.sp2px(context, 15f)).coerceAtLeast(0), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false
        )
        canvas.save()
        canvas.translate(DisplayUtil.sp2px(context, 15f).toFloat(), baseLineYT + 40f)
        layout.draw(canvas)
        canvas.restore()
    }
}
