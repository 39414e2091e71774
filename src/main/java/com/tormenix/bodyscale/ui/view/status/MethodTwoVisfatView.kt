/*
 * Draws a horizontal bar of three equal segments at mid-height, a ring marker in the segment
 * chosen by status, the two des values as numbers over the segment boundaries, and three captions
 * under the segments. Everything is drawn in onDraw from constructor values. Only the marker's
 * outline color is looked up, through VisFatManager.getVisFatColor with status and method.
 */
package com.tormenix.bodyscale.ui.view.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.VisFatManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil

/**
 * des must hold at least two values, shown as the left and right boundary numbers; status 0, 1 or
 * 2 picks a segment for the marker, and any other value leaves it at width/2.
 */
class MethodTwoVisfatView @JvmOverloads constructor(
    context: Context,
    val des: IntArray,
    val status: Int,
    val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Half the bar thickness: each segment spans height/2 minus and plus this 3dp pixel value, so
     * the bar is 6dp thick.
     */
    private var mHeight: Int = 0
    private val excellentSt: String = context.getString(R.string.scale_target_qualified)
    private val acceptableSt: String = context.getString(R.string.scale_target_hight)
    private val highSt: String = context.getString(R.string.AnalysisReportViewController_seriousExceedStandard)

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
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // One Paint is recolored before each segment, so the color set in init is replaced on
        // every draw.
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            0f,
            height / 2f - mHeight,
            width / 3f,
            height / 2f + mHeight,
            startPaint
        )

        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(
            width / 3f,
            height / 2f - mHeight,
            width / 3f * 2,
            height / 2f + mHeight,
            startPaint
        )

        startPaint.color = Color.parseColor("#E81D52")
        canvas.drawRect(
            width / 3f * 2,
            height / 2f - mHeight,
            width / 3f * 3,
            height / 2f + mHeight,
            startPaint
        )

        // Integer arithmetic: with width 300 each third is 100, so status 0 gives 50, status 1
        // gives 150 and status 2 gives 250, the midpoint of each segment.
        var circleX = width / 2
        if (status == 0) {
            circleX = width / 3 / 2
        }
        if (status == 1) {
            circleX =
                width / 3 + width / 3 / 2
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
            VisFatManager.getVisFatColor(status, context, method)
        // The outline radius is x + 1 + half its stroke, so the centered stroke starts one pixel
        // outside the white fill; at density 2, x is 8 and the stroke 4, giving radius 11 and a
        // stroke from 9 to 13.
        canvas.drawCircle(
            circleX.toFloat(),
            height / 2f,
            (x + 1 + secondCircleWidth / 2).toFloat(),
            secondPaint
        )

        val rect = textPaint.measureText(des[0].toString())
        val metrics = textPaint.fontMetrics
        // Both numbers share a baseline three descents above the bar center and are centered on
        // the one-third and two-thirds boundaries by subtracting half their measured width.
        val topHeight = height / 2f - metrics.descent * 3
        canvas.drawText(
            des[0].toString(),
            width / 3f - rect / 2,
            topHeight,
            textPaint
        )
        canvas.drawText(
            des[1].toString(),
            width / 3f * 2 - textPaint.measureText(des[1].toString()) / 2,
            topHeight,
            textPaint
        )

        // Captions sit eight descents below the center, each centered on its segment's midpoint.
        val bottomHeight = height / 2f + metrics.descent * 8

        val oneWidth = textPaint.measureText(excellentSt)
        val twoWidth = textPaint.measureText(highSt)
        val threeWidth = textPaint.measureText(acceptableSt)

        canvas.drawText(
            excellentSt,
            width / 3 / 2 - oneWidth / 2, bottomHeight, textPaint
        )
        canvas.drawText(
            acceptableSt, (width / 3
                    + width / 3 / 2) - threeWidth / 2, bottomHeight, textPaint
        )

        canvas.drawText(
            highSt,
            (width / 3 * 2
                    + width / 3 / 2) - twoWidth / 2, bottomHeight, textPaint
        )
    }
}
