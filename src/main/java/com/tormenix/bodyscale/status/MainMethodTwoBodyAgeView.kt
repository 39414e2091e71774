/*
 * Draws a two-segment body age gauge, green on the left and yellow on the right, with a ringed
 * marker on the left half unless status is 1. init prepares the paints once, and onDraw derives
 * every position from the current size. The boundary value and the two category names appear only
 * when des holds at least one entry, while the closing paragraph is always drawn.
 */
package com.tormenix.bodyscale.status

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
import com.tormenix.bodyscale.manager.BodyAgeManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil

/**
 * des may be left null; only des[0] is read, as the label on the boundary between the halves.
 * method is only passed to BodyAgeManager for the ring colour.
 */
class MainMethodTwoBodyAgeView @JvmOverloads constructor(
    context: Context,
    val des: IntArray? = null,
    val status: Int,
    val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    private val startPaint: Paint = Paint()
    private val middlePaint: Paint = Paint()
    private val endPaint: Paint = Paint()

    private val circlePaint: Paint = Paint()
    private val secondPaint: Paint = Paint()

    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Half the bar thickness: each half spans mHeight above and below its centre line.
     */
    private var mHeight = 0
    /**
     * Lifts the bar, marker and labels 20dp above the vertical centre.
     */
    private var mSpaceHeight = 0
    private val threeText: String = context.getString(R.string.scale_target_standard)
    private val fourText: String = context.getString(R.string.scale_target_noStandard)

    init {
        startPaint.color = Color.parseColor("#3ACC71")
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        middlePaint.color = Color.parseColor("#F0C409")
        middlePaint.style = Paint.Style.FILL
        middlePaint.isAntiAlias = true
        endPaint.color = Color.parseColor("#338F3F")
        endPaint.style = Paint.Style.FILL
        endPaint.isAntiAlias = true
        mHeight = dip2px(getContext(), 3f)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
        mSpaceHeight = dip2px(getContext(), 20f)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(
            0f,
            height / 2f - mHeight - mSpaceHeight,
            width / 2f,
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )
        // The right half spans width / 2 to width, meeting the left segment with no gap.
        canvas.drawRect(
            width / 2f,
            height / 2f - mHeight - mSpaceHeight,
            width.toFloat(),
            height / 2f + mHeight - mSpaceHeight,
            middlePaint
        )
        // status 1 places the marker on the right half
        var valueLeft = width / 2 - width / 2 / 2
        // Integer centre of either half: for width 400 the marker sits at 200 - 100 = 100, or at
        // 200 + 100 = 300 when status is 1.
        if (status == 1) {
            valueLeft = width / 2 + width / 2 / 2
        }
        val circleRadius: Int = dip2px(context, 4f)
        val secondCircleRadius: Int = dip2px(context, 2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(
            valueLeft.toFloat(),
            height / 2f - mSpaceHeight,
            circleRadius.toFloat(),
            circlePaint
        )
        // The stroke is centred half its width beyond circleRadius + 1, leaving a one-pixel gap
        // between the ring and the white disc.
        secondPaint.strokeWidth = secondCircleRadius.toFloat()
        secondPaint.color = BodyAgeManager.getBodyAgeColor(status, context, method)
        canvas.drawCircle(
            valueLeft.toFloat(),
            height / 2f - mSpaceHeight,
            (circleRadius + 1 + secondCircleRadius / 2).toFloat(),
            secondPaint
        )

        var fontMetrics: Paint.FontMetrics = textPaint.fontMetrics
        // valueY puts the boundary label three descents above the bar centre; pointY, eight
        // descents below it, positions the names and the paragraph.
        val valueY = height / 2f - fontMetrics.descent * 3 - mSpaceHeight
        val pointY = height / 2f + fontMetrics.descent * 8

        // Without des the category names are skipped too, leaving only the bar, marker and
        // paragraph.
        des?.let {
            if (des.isNotEmpty()) {
                val text1W: Float = textPaint.measureText(des[0].toString())
                canvas.drawText(
                    des[0].toString(),
                    width / 2f - text1W / 2,
                    valueY,
                    textPaint
                )
                // The names are centred on the midpoints of their halves, width / 4 and three
                // quarters of width, in integer pixels.
                canvas.drawText(
                    threeText,
                    (width / 2 / 2).toFloat() - textPaint.measureText(threeText) / 2,
                    pointY - mSpaceHeight,
                    textPaint
                )
                canvas.drawText(
                    fourText,
                    (width / 2 + width / 4).toFloat() - textPaint.measureText(fourText) / 2,
                    pointY - mSpaceHeight,
                    textPaint
                )
            }
        }

        val string = context.getString(R.string.AnalysisReportViewController_standand_bodyage)
        val staticLayout =
            StaticLayout(string, desPaint, canvas.width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        // The paragraph wraps to the canvas width, 10px below pointY without the mSpaceHeight
        // lift, and restore undoes the translation.
        canvas.save()
        canvas.translate(3f, pointY + 10)
        staticLayout.draw(canvas)
        canvas.restore()
    }

}
