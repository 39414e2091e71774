/*
 * Draws a horizontal gauge split into four equal coloured segments, with a ringed marker on the
 * segment picked by status. Boundary numbers from des sit above the segment joins, and four
 * category labels sit below the segment centres. The init block sets up the paints and loads the
 * label strings once. onDraw works only from values fixed at construction, and the ring colour
 * comes from VisFatManager.getVisFatColor with status and method.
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
 * des needs at least two entries, since onDraw reads des[0] and des[1] unchecked, and a third is
 * drawn only if present. status 0 to 3 selects a segment, and method is passed only to the colour
 * lookup.
 */
class VisfatView @JvmOverloads constructor(
    context: Context,
    val des: IntArray,
    val status: Int,
    val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * onDraw recolours this paint before each of the four segment rectangles, so the colour set in
     * init never reaches the screen.
     */
    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    //适宜
    private val excellentSt: String
    private val acceptableSt: String

    //偏高
    private val highSt: String

    //严重偏高
    private val severelyHighSt: String

    /**
     * This is half the bar thickness in pixels: the bar spans height/2 ± mHeight, so 3dp gives a
     * bar 6dp tall.
     */
    private var mHeight: Int

    init {
        excellentSt = context.getString(R.string.scale_target_excellent)
        acceptableSt = context.getString(R.string.scale_target_acceptable)
        highSt = context.getString(R.string.scale_target_hight)
        severelyHighSt = context.getString(R.string.scale_target_severely_high)

        startPaint.color = Color.parseColor("#34BDEA")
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
        startPaint.color = Color.parseColor("#3ACC71")
        // Each segment is width/4 wide; with width 400 they cover 0–100, 100–200, 200–300 and
        // 300–400.
        canvas.drawRect(
            0f,
            height / 2f - mHeight,
            width / 4f,
            height / 2f + mHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#3EDDAB")
        canvas.drawRect(
            width / 4f,
            height / 2f - mHeight,
            (width / 4f) * 2,
            height / 2f + mHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(
            (width / 4f) * 2,
            height / 2f - mHeight,
            (width / 4f) * 3,
            height / 2f + mHeight,
            startPaint
        )

        startPaint.color = Color.parseColor("#E81D52")
        canvas.drawRect(
            (width / 4f) * 3,
            height / 2f - mHeight,
            4 * (width / 4f),
            height / 2f + mHeight,
            startPaint
        )

        // A status outside 0..3 keeps the marker at the middle of the bar. The cases use integer
        // division, so width 400 with status 2 gives 400/4*2 + 400/4/2 = 250.
        var circleCenter = width /2

        if (status == 0) {
            circleCenter = width / 4 / 2
        }
        if (status == 1) {
            circleCenter = width / 4 + width / 4 / 2
        }
        if (status == 2) {
            circleCenter = width / 4 * 2 + width / 4 / 2
        }
        if (status == 3) {
            circleCenter = width / 4 * 3 + width / 4 / 2
        }

        // A white disc of 4dp radius is drawn first. The ring is then stroked 2dp wide at radius +
        // 1 + secondRadius/2, so its inner edge lies 1px outside the disc.
        val radius = context.dip2px(4f)
        val secondRadius = context.dip2px(2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(
            circleCenter.toFloat(), height / 2f, radius.toFloat(), circlePaint
        )

        secondPaint.strokeWidth = secondRadius.toFloat()
        secondPaint.color = VisFatManager.getVisFatColor(status, context, method)
        canvas.drawCircle(
            circleCenter.toFloat(),
            height / 2f,
            (radius + 1 + secondRadius / 2).toFloat(),
            secondPaint
        )

        // The boundary numbers are centred horizontally on the joins at width/4, width/2 and
        // 3·width/4.
        val leftTextW = textPaint.measureText(des[0].toString())

        val fontMetrics = textPaint.fontMetrics
        // The number baseline sits three font descents above the bar centre, and the label
        // baseline further down sits eight descents below it.
        val top = height / 2f - fontMetrics.descent * 3

        canvas.drawText(
            des[0].toString(),
            width / 4f - leftTextW / 2f,
            top,
            textPaint
        )
        canvas.drawText(
            des[1].toString(),
            (width / 4f) * 2 - textPaint.measureText(des[1].toString()) / 2f,
            top,
            textPaint
        )
        if (des.size > 2) {
            canvas.drawText(
                des[2].toString(),
                (width / 4f) * 3 - textPaint.measureText(des[2].toString()) / 2f,
                top,
                textPaint
            )
        }

        val bottom = height / 2f + fontMetrics.descent * 8

        val goodW = textPaint.measureText(excellentSt)
        // Each category label is centred on its segment midpoint, width/4/2 + k·width/4, minus
        // half its measured width.
        canvas.drawText(
            excellentSt,
            width / 4 / 2 - goodW / 2,
            bottom,
            textPaint
        )
        val highW = textPaint.measureText(highSt)
        val acceptableW = textPaint.measureText(acceptableSt)
        canvas.drawText(
            acceptableSt,
            width / 4 + width / 4 / 2 - acceptableW / 2,
            bottom,
            textPaint
        )
        canvas.drawText(
            highSt,
            width / 4 * 2 + width / 4 / 2 - highW / 2,
            bottom,
            textPaint
        )
        canvas.drawText(
            severelyHighSt,
            width / 4 * 3 + width / 4 / 2 - textPaint.measureText(severelyHighSt) / 2,
            bottom,
            textPaint
        )

    }
}
