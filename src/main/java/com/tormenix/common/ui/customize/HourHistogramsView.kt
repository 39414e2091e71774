/*
 * Draws 24 vertical bars, one per hour, with 00:00 and 24:00 labels below. Every hour gets a faint
 * full-height track. An hour with a positive value also gets a gradient bar whose height is that
 * value relative to the largest value in the data. setData replaces the values and requests a
 * redraw, while onSizeChanged sets the stroke widths and the gradient that onDraw relies on.
 */
package com.tormenix.common.ui.customize

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt
import com.blankj.utilcode.util.ConvertUtils

@SuppressLint("DrawAllocation")
class HourHistogramsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val defaultColor = "#041052C7".toColorInt()
    private val highestColor = "#FFA266".toColorInt()
    private val lowestColor = "#FD6E2F".toColorInt()

    /**
     * Index i holds the value for hour i. Entries past hourCount are never drawn, and missing or
     * non-positive ones show only the track.
     */
    private val histogramsData = mutableListOf<Float>()
    private val highestValue = 250
    private val startTime = "00:00"
    private val endTime = "24:00"

    private val hourCount = 24
    private val textMargin = ConvertUtils.dp2px(4f)

    private val linePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    private val defaultPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            color = defaultColor
        }
    }

    private val timePaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#999999".toColorInt()
            textSize = ConvertUtils.sp2px(11f).toFloat()
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val pointX = w / 2f
        // The width is split into 71 units: 24 bars of 2 units and 23 gaps of 1 unit, so bar i is
        // centred at unit 3i+1. For w = 142 px a unit is 2 px, bars are 4 px wide, and the last
        // bar spans x 138 to 142.
        val lineWidth = w.toFloat() / (hourCount * 3 -1)
        // fontMetrics.top is negative, so adding it lifts the bar bottom above the label line and
        // the text margin.
        val pointY = h - lineWidth - textMargin + timePaint.fontMetrics.top
        val shader = LinearGradient(
            pointX,
            0f,
            pointX,
            pointY,
            highestColor,
            lowestColor,
            Shader.TileMode.CLAMP
        )
        linePaint.shader = shader
        linePaint.strokeWidth = 2f * lineWidth
        defaultPaint.strokeWidth = 2f * lineWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An empty list gives 0, but then no bar passes the positive check below, so this value is
        // never used as a divisor.
        val maxValue = histogramsData.maxOrNull() ?: 0f
        canvas.drawText(startTime, 0f, height.toFloat() - 2f, timePaint)
        canvas.drawText(endTime, width - timePaint.measureText(endTime), height.toFloat(), timePaint)
        // Recovers the unit width, which is also the half stroke and the round-cap radius used to
        // inset bar tops.
        val lineWidth = linePaint.strokeWidth / 2f
        val pointY = height - lineWidth - textMargin + timePaint.fontMetrics.top - 2f
        for (index in 0 until hourCount) {
            val pointX = lineWidth * (index * 3 + 1)
            canvas.drawLine(pointX, lineWidth, pointX, pointY, defaultPaint)
            histogramsData.getOrNull(index)?.takeIf { it > 0 }
                ?.let {
                    // The bar top scales linearly: the largest value reaches the top inset, and
                    // half of it stops midway between that inset and pointY.
                    val startY = ((1f - it / maxValue) * (pointY - lineWidth)) + lineWidth
                    canvas.drawLine(pointX, startY, pointX, pointY, linePaint)
                }
        }
    }

    fun setData(newData: List<Float>) {
        histogramsData.clear()
        histogramsData.addAll(newData)
        postInvalidate()
    }
}
