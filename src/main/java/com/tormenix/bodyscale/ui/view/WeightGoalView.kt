/*
 * Draws a horizontal weight scale split into four equal quarters coloured blue, green, yellow and
 * red. A ringed marker sits on the quarter for the current status, boundary weights appear above
 * the bar and category names below it. setValue stores the status, unit and boundary values and
 * calls invalidate, so onDraw repaints from those fields. Every position is recomputed from the
 * view's current width and height on each draw.
 */
package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.util.AttributeSet
import android.view.View

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.module.utils.DisplayUtil

class WeightGoalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Half the bar thickness in pixels: the bar spans the vertical centre plus and minus this
     * value, so 3dp gives a 6dp-tall bar.
     */
    private var mHeight: Int = 0
    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var unit = 0
    private var status = 0
    private val underWeightSt = context.getString(R.string.key_weight_lack)
    private val normalSt = context.getString(R.string.key_normal1)
    private val overWeightSt = context.getString(R.string.key_obese)
    private val obesitySt = context.getString(R.string.key_fat)
    /**
     * Boundary weights shown at the three inner segment edges. onDraw reads only the first three
     * entries, so any array passed in needs at least three.
     */
    private var des = floatArrayOf(11.9f, 12.0f, 13.0f, 15.0f)

    /**
     * status selects segment 0 to 3, and any other value centres the marker. unit is passed to
     * getRealWeightDisplay when the boundary labels are formatted.
     */
    fun setValue(status: Int, unit: Int, des: FloatArray) {
        this.status = status
        this.unit = unit
        this.des = des
        invalidate()
    }

    init {
        startPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        mHeight = context.dip2px(3f)
        circlePaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        secondPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.parseColor("#3ACC71")
        }
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // startPaint is shared by all four segments, so its colour is set again before each
        // rectangle.
        startPaint.color = Color.parseColor("#3474EA")
        canvas.drawRect(
            0f,
            height / 2f - mHeight,
            width / 4f,
            height / 2f + mHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            width / 4f,
            height / 2f - mHeight,
            width / 4f * 2,
            height / 2f + mHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(
            width / 4f * 2,
            height / 2f - mHeight,
            width / 4f * 3,
            height / 2f + mHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#E81D52")
        canvas.drawRect(
            width / 4f * 3,
            height / 2f - mHeight,
            width / 4f * 4,
            height / 2f + mHeight,
            startPaint
        )
        // Marker sits in the middle of the segment matching the current status
        val curValue = when (status) {
            // These positions use integer division: with width 401, width / 4 is 100, so status 0
            // gives x 50 and status 1 gives x 150, while the float bar quarters end at 100.25.
            0 -> width / 4 / 2
            1 -> (width / 4 + width / 4 / 2)
            2 -> (width / 4 * 2 + width / 4 / 2)
            3 -> (width / 4 * 3 + width / 4 / 2)
            else -> width / 2
        }
        val circleRadius = context.dip2px(4f)
        val borderWidth = context.dip2px(2f)
        // An opaque white disc is drawn first, so the coloured ring drawn next surrounds a white
        // centre over the bar.
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(curValue.toFloat(), height / 2f, circleRadius.toFloat(), circlePaint)
        secondPaint.strokeWidth = borderWidth.toFloat()
        // The ring colour is looked up from WeightManager using the current status.
        secondPaint.color = WeightManager.getWeightColor(
            status, context, 5
        )
        // A stroke is centred on its radius, so circleRadius + 1 + borderWidth / 2 puts the ring's
        // inner edge one pixel outside the white disc; with a 12px disc and a 6px border, the ring
        // covers 13 to 19px.
        canvas.drawCircle(
            curValue.toFloat(), height / 2f,
            (circleRadius + 1 + borderWidth / 2).toFloat(), secondPaint
        )
        // Each boundary label shifts left by half its own width to sit centred on its segment edge.
        val fontMetrics = textPaint.fontMetrics
        // Label baselines are set in multiples of the font descent: boundary values three descents
        // above the bar centre, category names eight descents below it.
        val textDistance = height / 2f - 3 * fontMetrics.descent
        // Html.fromHtml parses the formatted weight string, and toString keeps only its plain
        // characters for drawText.
        val removeHtmlTagBmiValue = Html.fromHtml(getRealWeightDisplay(unit, des[0]))
        val removeHtmlTagBmiValue1 = Html.fromHtml(getRealWeightDisplay(unit, des[1]))
        val removeHtmlTagBmiValue2 = Html.fromHtml(getRealWeightDisplay(unit, des[2]))
        canvas.drawText(
            removeHtmlTagBmiValue.toString(),
            width / 4f - textPaint.measureText(removeHtmlTagBmiValue.toString()) / 2,
            textDistance,
            textPaint
        )
        canvas.drawText(
            removeHtmlTagBmiValue1.toString(),
            width / 4f * 2 - textPaint.measureText(removeHtmlTagBmiValue1.toString()) / 2,
            textDistance,
            textPaint
        )
        canvas.drawText(
            removeHtmlTagBmiValue2.toString(),
            width / 4f * 3 - textPaint.measureText(removeHtmlTagBmiValue2.toString()) / 2,
            textDistance,
            textPaint
        )
        val defaultTextDistance = height / 2f + 8 * fontMetrics.descent
        val textWidth1 = textPaint.measureText(underWeightSt)
        // Category names are centred in each quarter using integer width / 4, so for widths not
        // divisible by four they sit slightly left of the float-based segment midpoints.
        canvas.drawText(underWeightSt, (width / 4 / 2 - textWidth1 / 2), defaultTextDistance, textPaint)
        val textWidth2 = textPaint.measureText(normalSt)
        canvas.drawText(normalSt, (width / 4 + (width / 4 / 2) - textWidth2 / 2), defaultTextDistance, textPaint)
        val textWidth3 = textPaint.measureText(overWeightSt)
        canvas.drawText(overWeightSt, (width / 4 * 2 + (width / 4 / 2) - textWidth3 / 2), defaultTextDistance, textPaint)
        val textWidth4 = textPaint.measureText(obesitySt)
        canvas.drawText(obesitySt, (width / 4 * 3 + (width / 4 / 2) - textWidth4 / 2), defaultTextDistance, textPaint)
    }


}
