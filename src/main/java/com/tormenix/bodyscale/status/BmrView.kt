/*
 * Draws a two-band BMR scale: a yellow left half and a green right half, with a white dot ringed
 * in the colour that BmrManager gives for the status. The single threshold des[0] is printed with
 * a kcal suffix above the middle. The two status labels are printed beneath the halves, and every
 * Paint is set up once in init.
 */
package com.tormenix.bodyscale.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.BmrManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil

/**
 * Only des[0] is read, so des needs at least one element. Status 1 moves the dot to the right
 * band, and every other value leaves it on the left.
 */
class BmrView @JvmOverloads constructor(
    context: Context, val des: IntArray,
    val status: Int,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private var mHeight = 0
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val twoText =context.getString(R.string.scale_target_standard)
    private val threeText = context.getString(R.string.scale_target_noStandard)


    init {
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        mHeight = dip2px(context, 3f)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL


        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        textPaint.setColor(Color.parseColor("#333333"))
        textPaint.setTextSize(DisplayUtil.sp2px(context,13f).toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(0f, height / 2f - mHeight, width / 2f, height / 2f + mHeight, startPaint)
        startPaint.color = Color.parseColor("#3ACC71")

        canvas.drawRect(
            width / 2f, height / 2f - mHeight, width .toFloat(), height / 2f + mHeight, startPaint)
        //画点
        var startX = width / 2 - width / 4
        if (status == 1) {
            startX = width / 2 + width / 4
        }

        val radius = dip2px(context,4f)
        val strokeWidth = dip2px(context, 2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(startX.toFloat(), height / 2f, radius.toFloat(), circlePaint)
        secondPaint.strokeWidth = strokeWidth.toFloat()
        secondPaint.color = BmrManager.getBmrColor(status,context)
        canvas.drawCircle(
            startX.toFloat(),
            height / 2f,
            (1 + radius + strokeWidth / 2).toFloat(),
            secondPaint
        )

        //画字

        var fontSpace = textPaint.measureText(des[0].toString()+"kcal")

        val metrics = textPaint.getFontMetrics()

        // The threshold text is centred over the band joint at width / 2 by subtracting half its
        // measured width.
        canvas.drawText(
            des[0].toString()+"kcal",
            width / 2f - fontSpace / 2f,
            height / 2f - metrics.descent * 3,
            textPaint
        )
        // threeText is centred under the left band at width / 4 and twoText under the right band
        // at 3 × width / 4, each shifted left by half its measured width.
        fontSpace = textPaint.measureText(twoText)

        val fontSpace2 = textPaint.measureText(threeText)

        canvas.drawText(
            threeText, width/4 - fontSpace2/2f,
            height / 2f + metrics.descent * 8, textPaint
        )

        canvas.drawText(
            twoText, width /2 + width/4 - fontSpace/2f,
            height / 2f + metrics.descent * 8, textPaint
        )


    }
}
