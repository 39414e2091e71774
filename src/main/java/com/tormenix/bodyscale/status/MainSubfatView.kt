/*
 * Renders a fixed gauge with a bar in three equal colour bands, a ringed marker and percentage
 * thresholds taken from a float array, plus a wrapped explanation below. The constructor supplies
 * value, des and status once, and onDraw reads them together with width and height on every pass.
 * Each pass lays out, in order, the bands, the marker, the threshold and range texts, and the
 * explanation. The marker ring's colour comes from SubFatManager by status, and the labels and
 * dp-based sizes are fixed once in init.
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
import com.tormenix.bodyscale.manager.SubFatManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

/**
 * des holds the lower and upper thresholds as floats; when it is null or empty no threshold or
 * range text is drawn.
 */
class MainSubfatView @JvmOverloads constructor(context: Context, value: Float, des: FloatArray? = null, status: Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    val value = value
    val status = status
    val des = des

    private val startPaint: Paint = Paint()
    private val circlePaint: Paint = Paint()
    private val secondPaint: Paint = Paint()
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val threeText: String
    private val fourText: String
    private val fiveText: String
    /**
     * Upward shift in pixels applied to the bar, the marker and all the gauge text, but not to the
     * explanation layout.
     */
    private var mSpaceHeight = 0

    /**
     * Half of each band's thickness in pixels, set from 3 dp in init.
     */
    private var mHeight = 0

    init {
        threeText = context.getString(R.string.scale_target_low)
        fourText = context.getString(R.string.scale_target_qualified)
        fiveText = context.getString(R.string.scale_target_hight)


        startPaint.style = Paint.Style.FILL // 设置画笔风格为填充
        startPaint.isAntiAlias = true // 抗锯齿
        mHeight = context.dip2px(3F)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10F).toFloat()

        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13F).toFloat()

        mSpaceHeight = context.dip2px(20F)


    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // startPaint is reused for the three bands, so its colour must be set right before each
        // drawRect.
        startPaint.color = Color.parseColor("#34BDEA")
        // The thirds and the marker both come from width, so they match at any left edge.
        // Each segment is 6 dp tall and drawn mSpaceHeight above the centre line.
        canvas.drawRect(
            0F, height / 2F - mHeight - mSpaceHeight, width / 3F, height / 2F + mHeight - mSpaceHeight, startPaint
        )
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            width / 3F, height / 2F - mHeight - mSpaceHeight, width.toFloat() - width / 3, height / 2F + mHeight - mSpaceHeight, startPaint
        )
        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(
            width / 3F * 2, height / 2F - mHeight - mSpaceHeight, width.toFloat(), height / 2F + mHeight - mSpaceHeight, startPaint
        )
        // Starts centred; status values other than 0, 1 and 2 leave it there.
        var circleX = (width / 2F).toInt()
        if (status == 0) {
            // Integer thirds: width 360 gives 120 - 60 = 60, the middle of the first band.
            circleX = width / 3 - width / 3 / 2
        }
        if (status == 1) {
            val trueDes = des?.size ?: 0  != 0
            if (trueDes) {
                var del = des!![1] - des[0]
                // For des = [10.0, 20.0] and value 12.5 the fraction is 2.5 / 10 = 0.25 before
                // rounding. If des[0] equals des[1], del is 0 and float division gives infinity,
                // or NaN when value also equals des[0].
                var percent = StringUtils.getHalfUpValue((value - des[0]) / del)
                // Width 360 with 0.25 places the marker at 120 + 120 × 0.25 = 150, inside the
                // middle band.
                circleX =
                    (width / 3 + width / 3 * percent).toInt()
            }
        }
        if (status == 2) {
            // Centre of the last band: width 360 gives 240 + 60 = 300.
            circleX = width.div(3).times(2) + width.div(3).div(2)
        }
        val circleR = context.dip2px(4F)
        val stroke = context.dip2px(2F)

        circlePaint.setARGB(255, 255, 255, 255) // 设置圆环的颜色
        circlePaint.strokeWidth = 3f // 设置圆环的宽度
        canvas.drawCircle(circleX.toFloat(), (height / 2F - mSpaceHeight), circleR.toFloat(), circlePaint)

        secondPaint.strokeWidth = stroke.toFloat() // 设置圆环的宽度

        secondPaint.color = SubFatManager.getSubfatColor(status, context)
        // Radius circleR + 1 + stroke / 2 keeps the ring's inner edge 1 px outside the white disc:
        // at circleR 12 and stroke 6 it is 16, and the stroke covers 13 to 19.
        canvas.drawCircle(circleX.toFloat(), (height / 2F - mSpaceHeight), (circleR + 1 + stroke / 2).toFloat(), secondPaint)
        // The two text baselines are multiples of the font descent from the centre, so their
        // distance from the bar follows the 10 sp text size.
        val fontMetrics = textPaint.fontMetrics
        val baseline = height / 2F - fontMetrics.descent * 3 // 基线中间点的y 轴计算公式
        // Baseline of the range labels below the bar
        val bottomLine = height / 2F + fontMetrics.descent * 8
       var trueDes = des?.size ?: 0  != 0
        if (trueDes) {
            // Float.toString always shows a fraction, so 10f prints as "10.0%". Each threshold
            // label is centred by its own width.
            val titlePaintWidth = textPaint.measureText(des!![0].toString() + "%")
            val title1 = des[0].toString() + "%"
            val title2 = des[1].toString() + "%"
            canvas.drawText(
                title1,

                width / 3F - (titlePaintWidth / 2), baseline - mSpaceHeight, textPaint
            )
            canvas.drawText(
                title2,

                width / 3F * 2 - (textPaint.measureText(title2) / 2), baseline - mSpaceHeight, textPaint
            )
            val alternative1 = threeText
            val alternative2 = fourText
            val alternative3 = fiveText
            // width / 3 / 2 and width / 2 use integer division, so on widths not divisible by 6
            // these centres can sit up to a pixel left of the exact band middles.
            canvas.drawText(
                alternative1,
                width / 3 / 2 - (textPaint.measureText(alternative1) / 2), bottomLine - mSpaceHeight, textPaint
            )
            canvas.drawText(
                alternative2,
                width / 2 - (textPaint.measureText(alternative2) / 2), bottomLine
                        - mSpaceHeight, textPaint
            )
            canvas.drawText(
                alternative3,
                width / 3 * 2 + width / 3 / 2 - (textPaint.measureText(alternative3) / 2), bottomLine - mSpaceHeight, textPaint
            )

            canvas.drawText(
                "",
                DisplayUtil.sp2px(context, 15F).toFloat(),
                bottomLine + 30, desPaint
            )

        }


        // The explanation is wrapped to the full canvas width and is drawn whether or not des is
        // present.
        val myStaticLayout = StaticLayout(context.getString(R.string.AnalysisReportViewController_standand_subfat),
            desPaint, canvas.width,
            Layout.Alignment.ALIGN_NORMAL, 1F, 0.0f, false); // 这里可以设置行间距和字体间距，注意这是百分比例如1.2f

        canvas.save()
        canvas.translate(3f, bottomLine + 10)
        myStaticLayout.draw(canvas)
        canvas.restore()
    }

}
