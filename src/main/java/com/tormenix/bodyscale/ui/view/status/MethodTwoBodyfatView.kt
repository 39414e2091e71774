/*
 * Draws a body-fat bar of four equal quarters in blue, green, yellow and red, with a ringed marker
 * for the current status. The three inner boundaries are labelled with des[0], des[1] and des[2]
 * as percentages, and a category name is centred under each quarter. status picks the quarter for
 * the marker. Only status 1 places it in proportion, by where value lies between des[0] and
 * des[1]. The ring colour comes from BodyFatManager for status and method.
 */
package com.tormenix.bodyscale.ui.view.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.BodyFatManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

/**
 * class desc: 体脂肪状态
 *
 */
class MethodTwoBodyfatView(context: Context, val value: Float, val des: IntArray, val status: Int, val method: Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * One fill paint serves every segment; onDraw sets its colour just before each rectangle, so
     * each colour must be set before its own drawRect.
     */
    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Half the bar thickness in pixels, applied above and below the vertical centre.
     */
    private var mHeight: Int = 0
    private val thinSt = context.getString(R.string.scale_target_low)
    private val robustSt = context.getString(R.string.scale_target_qualified)
    private val healthSt = context.getString(R.string.scale_target_hight)
    private val acceptableSt = context.getString(R.string.AnalysisReportViewController_seriousExceedStandard)

    init {
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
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
        startPaint.color = Color.parseColor("#34BDEA")
        canvas.drawRect(0f, this.height / 2f - mHeight, width / 4f, this.height / 2f + mHeight, startPaint)
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(width / 4f, this.height / 2f - mHeight, width / 4f * 2, this.height / 2f + mHeight, startPaint)
        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(width / 4f * 2, this.height / 2f - mHeight, width / 4f * 3, this.height / 2f + mHeight, startPaint)
        startPaint.color = Color.parseColor("#E81D52")
        canvas.drawRect(width / 4f * 3, this.height / 2f - mHeight, width / 4f * 4, this.height / 2f + mHeight, startPaint)
        // The default is the centre of the second quarter, and it stays there for any status
        // outside 0 to 3.
        var wid = width / 4 + width / 4 / 2


        if (status == 0) {
            wid = width / 4 - width / 4 / 2
        }
        if (status == 1) {
            // The ratio is value's position between des[0] and des[1], so des[0] maps to the
            // second quarter's left edge and des[1] to its right edge.
            val number = des[1] - des[0]
            val percentage = StringUtils.getHalfUpValue((value - des[0]) / number)
            // width / 4 is an Int scaled by the Float ratio and then truncated; width 400 with a
            // ratio of 0.5 gives 100 + 50 = 150.
            wid = (width / 4 + width / 4 * percentage).toInt()
        }
        if (status == 2) {
            // width / 2 + width / 8 is the centre of the third quarter; width 400 gives 250.
            wid = width / 2 + width / 4 / 2
        }
        if (status == 3) {
            wid = width / 4 * 3 + width / 4 / 2
        }
        val radius = context.dip2px(4f)
        val cirWidth = context.dip2px(2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(wid.toFloat(), this.height / 2f, radius.toFloat(), circlePaint)
        secondPaint.strokeWidth = cirWidth.toFloat()
        secondPaint.color = BodyFatManager.getBodyFatColor(status,context,method)
        // The coloured ring is drawn after the white disc, so its band surrounds the disc with a 1
        // px gap.
        canvas.drawCircle(wid.toFloat(), this.height / 2f, (radius + 1 + (cirWidth / 2)).toFloat(), secondPaint)

        var text = "${des[0]}%"
        // Each boundary label is centred by its own width; des needs three values.
        val textOneWidth = textPaint.measureText(text)
        // All three percentage labels share one baseline, three descents above the centre.
        var text_y = this.height / 2f - textPaint.fontMetrics.descent * 3
        canvas.drawText(text, width / 4f - textOneWidth / 2f, text_y, textPaint)
        text = "${des[1]}%"
        canvas.drawText(text, width / 4f * 2 - textPaint.measureText(text) / 2, text_y, textPaint)
        text = "${des[2]}%"
        canvas.drawText(text, width / 4f * 3 - textPaint.measureText(text) / 2, text_y, textPaint)

        // The category names share a baseline eight descents below the centre.
        text_y = this.height / 2f + textPaint.fontMetrics.descent * 8
        val oneTwoWidth = textPaint.measureText(thinSt)
        val threTwoWidth = textPaint.measureText(robustSt)
        val fourTwoWidth = textPaint.measureText(healthSt)
        val fiveTwoWidth = textPaint.measureText(acceptableSt)
        // Each name is centred on its quarter's midpoint, using integer width / 4 / 2; width 400
        // puts them at 50, 150, 250 and 350.
        canvas.drawText(thinSt, width / 4 / 2 - oneTwoWidth / 2f, text_y, textPaint)
        canvas.drawText(robustSt, width / 4 + width / 4 / 2 - threTwoWidth / 2f, text_y, textPaint)
        canvas.drawText(healthSt, width / 4 * 2 + width / 4 / 2 - fourTwoWidth / 2f, text_y, textPaint)
        canvas.drawText(acceptableSt, width / 4 * 3 + width / 4 / 2 - fiveTwoWidth / 2f, text_y, textPaint)


    }

}
