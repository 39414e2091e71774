/*
 * Draws a three-segment horizontal bar, a ring marker over the segment chosen by status, the two
 * des boundary values above the bar and three captions below it. Every position is recomputed from
 * width and height on each onDraw, so the only stored geometry is the pixel size converted in
 * init. The paints are configured once in init. On every pass, onDraw restyles circlePaint and
 * recolours the marker ring through BoneManager.getBoneColor.
 */
package com.tormenix.bodyscale.ui.view.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.util.AttributeSet
import android.view.View
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.BoneManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.module.utils.DisplayUtil

class BoneView @JvmOverloads constructor(
    context: Context,
    val value: String,
    val des: FloatArray,
    val status: Int,
    val unit: Int,
    val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val startPaint = Paint()
    private val middlePaint = Paint()
    private val endPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    /**
     * Half the bar thickness in pixels, converted from 3 dp by dip2px in init before the first
     * draw.
     */
    private var mHeight: Int = 0
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The captions are resolved once, at construction, so a view built earlier keeps the strings
     * it read then.
     */
    private val threeText = context.getString(R.string.scale_below_average)
    private val fourText = context.getString(R.string.scale_target_average)
    private val fiveText = context.getString(R.string.scale_above_average)

    init {
        startPaint.color = Color.parseColor("#F0C409")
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
        textPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bar is 2 * mHeight thick, centred on the view's vertical middle. Each segment spans
        // a third of width.
        canvas.drawRect(0f, height / 2f - mHeight, width / 3f, height / 2f + mHeight, startPaint)
        canvas.drawRect(
            width / 3f,
            height / 2f - mHeight,
            width.toFloat() - width / 3,
            height / 2f + mHeight,
            middlePaint
        )
        canvas.drawRect(
            2 * (width / 3f),
            height / 2f - mHeight,
            width.toFloat(),
            height / 2f + mHeight,
            endPaint
        )
        // Marker x is the centre of the segment for status 0, 1 or 2, using integer division, and
        // any other status keeps the view's midpoint. With width 300 the cases give 50, 150, 250,
        // and 150 otherwise.
        var pos = width / 2
        if (status == 0) pos = width / 3 - width / 3 / 2
        if (status == 1) pos = width / 3 / 2 + width / 3
        if (status == 2) pos = width / 3 / 2 + width / 3 * 2
        val mInRadius = dip2px(context, 4f)
        val mOutRadius = dip2px(context, 2f)
        //pos 是圆心的位置
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f

        canvas.drawCircle(
            pos.toFloat(),
            height / 2f,
            mInRadius.toFloat(),
            circlePaint
        )

        secondPaint.strokeWidth = mOutRadius.toFloat()
        secondPaint.color = BoneManager.getBoneColor(status, context, method)
        // A stroke is centred on its radius, so radius mInRadius + 1 + mOutRadius / 2 with stroke
        // width mOutRadius puts the ring's inner edge one pixel outside the disc. For example, 8
        // px and 4 px give radius 11 and a band from 9 to 13.
        canvas.drawCircle(
            pos.toFloat(),
            height / 2f,
            (mInRadius + 1 + mOutRadius / 2).toFloat(),
            secondPaint
        )

        val fontMetrics = textPaint.fontMetrics
        // Boundary labels sit three descents above the centre line; descent is positive, so
        // subtracting it moves the baseline up.
        val desTextHeight = height / 2f - 3 * fontMetrics.descent
        // des needs at least two entries. Each is formatted by getRealWeightDisplay, parsed as
        // HTML and flattened by toString, so only the text without tags is drawn.
        val s = Html.fromHtml(unit.getRealWeightDisplay(des[0]))
        val s2 = Html.fromHtml(unit.getRealWeightDisplay(des[1]))
        // Each value is centred on its segment boundary by subtracting half its measured width.
        canvas.drawText(s.toString(), width / 3f - textPaint.measureText(s.toString()) / 2, desTextHeight, textPaint)
        canvas.drawText(s2.toString(), 2 * (width / 3f) - textPaint.measureText(s2.toString()) / 2, desTextHeight, textPaint)

        // Caption baseline, eight descents below the centre line, which places the captions under
        // the bar.
        val threeDesTextHeight = height / 2f + 8 * fontMetrics.descent

        val threeWidth = textPaint.measureText(threeText)
        val fourWidth = textPaint.measureText(fourText)
        val fiveWidth = textPaint.measureText(fiveText)
        // Each caption is centred in its third; the middle one uses width / 2, the same centre as
        // the middle segment.
        canvas.drawText(threeText, width / 3 / 2 - threeWidth / 2, threeDesTextHeight, textPaint)
        canvas.drawText(fourText, width / 2 - fourWidth / 2, threeDesTextHeight, textPaint)
        canvas.drawText(
            fiveText,
            2 * (width / 3) + width / 3 / 2 - fiveWidth / 2,
            threeDesTextHeight,
            textPaint
        )

    }
}
