/*
 * Draws a horizontal BMI scale as four equal coloured bands, with a white dot ringed in a status
 * colour marking the reading. The three boundary values from des are printed above the band
 * joints, and four category labels are printed beneath the bands. Every Paint is configured once
 * in init. onDraw then reuses startPaint, changing its colour for each band, and takes the ring
 * colour from BmiManager using status and method.
 */
package com.tormenix.bodyscale.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.BmiManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

/**
 * des needs at least three ascending boundaries, because onDraw reads des[0], des[1] and des[2]
 * and divides by their differences when status is 1 or 2.
 */
class BmiView @JvmOverloads constructor(
    context: Context, val value: Float, val des: FloatArray,
    val status: Int,
    val method: Int,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    /**
     * Half the band thickness in pixels: each band spans 3dp above and 3dp below the vertical
     * centre.
     */
    private var mHeight = 0
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val underWeightSt = context.getString(R.string.scale_target_underweight)
    private val normalSt = context.getString(R.string.scale_target_qualified)
    private val overWeightSt = context.getString(R.string.scale_target_overweight)
    private val obesitySt = context.getString(R.string.scale_target_obesity)

    init {
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        mHeight = dip2px(context, 3f)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        textPaint.setColor(Color.parseColor("#333333"))
        textPaint.setTextSize(DisplayUtil.sp2px(context, 13f).toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each band is a quarter of width and 2 * mHeight tall, centred vertically. With width =
        // 400 the bands start at 0, 100, 200 and 300.
        startPaint.color = Color.parseColor("#3474EA")
        canvas.drawRect(0f, height / 2f - mHeight, width / 4f, height / 2f + mHeight, startPaint)
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            width / 4f, height / 2f - mHeight, width / 4f * 2f,
            height / 2f + mHeight, startPaint
        )
        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(
            width / 4f * 2f, height / 2f - mHeight, width / 4f * 3f,
            height / 2f + mHeight, startPaint
        )
        startPaint.color = Color.parseColor("#E81D52")
        canvas.drawRect(
            width / 4f * 3f, height / 2f - mHeight, width / 4f * 4f,
            height / 2f + mHeight, startPaint
        )

        //画点
        var startX = width / 2
        // Status 0 and status 3 put the dot in the middle of the first or the last band. A status
        // outside 0 to 3 leaves it at the default width / 2.
        if (status == 0) startX = width / 4 / 2
        // Status 1 places the dot in proportion inside the second band. With width 400, des[0]
        // 18.5, des[1] 24 and value 21.25, the fraction is 0.5, so startX is 100 + 100 × 0.5 = 150
        // if getHalfUpValue keeps 0.5. Here width / 4 is integer division, unlike the float band
        // edges.
        if (status == 1) {
            startX =
                (width / 4 + width / 4 * StringUtils.getHalfUpValue((value - des[0]) / (des[1] - des[0]))).toInt()
        }
        if (status == 2) {
            startX =
                (width / 4 * 2 + width / 4 * StringUtils.getHalfUpValue((value - des[1]) / (des[2] - des[1]))).toInt()
        }
        if (status == 3) {
            startX = width / 4 * 3 + width / 4 / 2
        }
        // The 4dp white disc is drawn first. The ring follows at radius 1 + radius + strokeWidth /
        // 2, so the inner edge of its 2dp stroke lies 1 px outside the disc.
        val radius = dip2px(context, 4f)
        val strokeWidth = dip2px(context, 2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(startX.toFloat(), height / 2f, radius.toFloat(), circlePaint)
        secondPaint.strokeWidth = strokeWidth.toFloat()
        secondPaint.color = BmiManager.getBmiColor(status, context, method)
        canvas.drawCircle(
            startX.toFloat(),
            height / 2f,
            (1 + radius + strokeWidth / 2).toFloat(),
            secondPaint
        )

        // Each boundary label is centred on its band joint by subtracting half its measured width,
        // and sits three descents above the centre line. Values print through Float.toString,
        // giving text such as 18.5 or 24.0.
        var fontSpace = textPaint.measureText(des[0].toString())

        val metrics = textPaint.getFontMetrics()

        canvas.drawText(
            des[0].toString(),
            width / 4f - fontSpace / 2f,
            height / 2f - metrics.descent * 3,
            textPaint
        )
        canvas.drawText(
            des[1].toString(), width / 4f * 2f - textPaint.measureText(des[1].toString()) / 2f, height / 2f - metrics.descent * 3,
            textPaint
        )
        canvas.drawText(
            des[2].toString(), width / 4f * 3f - textPaint.measureText(des[2].toString()) / 2f, height / 2f - metrics.descent * 3,
            textPaint
        )

        // Each category label is centred in its band at the band offset plus width / 4 / 2, eight
        // descents below the centre line.
        fontSpace = textPaint.measureText(underWeightSt)
        canvas.drawText(
            underWeightSt, width / 4 / 2 - fontSpace / 2f,
            height / 2f + metrics.descent * 8, textPaint
        )
        fontSpace = textPaint.measureText(normalSt)
        canvas.drawText(
            normalSt, width / 4 + width / 4 / 2 - fontSpace / 2f,
            height / 2f + metrics.descent * 8, textPaint
        )
        fontSpace = textPaint.measureText(overWeightSt)
        canvas.drawText(
            overWeightSt, width / 4 * 2 + width / 4 / 2 - fontSpace / 2f,
            height / 2f + metrics.descent * 8, textPaint
        )
        fontSpace = textPaint.measureText(obesitySt)
        canvas.drawText(
            obesitySt, width / 4 * 3 + width / 4 / 2 - fontSpace / 2f,
            height / 2f + metrics.descent * 8, textPaint
        )

    }
}
