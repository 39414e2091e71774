/*
 * Draws a day's heart-rate ranges as vertical rounded bars, one per list entry, each running from
 * the entry's lower value to its upper value. The scale fits the smallest and largest value found
 * in the list, and 00:00 and 24:00 labels sit beneath the bars. setData replaces the list and
 * requests a redraw. onSizeChanged must run before onDraw, because it sets the bar stroke width
 * and the label height that the drawing math uses. An empty list draws only a rounded background.
 */
package com.tormenix.common.ui.customize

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
import kotlin.math.max
import kotlin.math.min

class HeartRateRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val topColor = "#FF7968".toColorInt()
    private val bottomColor = "#EA3A24".toColorInt()

    private val backgroundColor = "#FFF6F2".toColorInt()

    /**
     * The width is split into rangeCount bars of numRange units each, with numGap units between
     * bars; see onSizeChanged.
     */
    private val rangeCount = 24
    private val numRange = 4
    private val numGap = 2

    private val startTime = "00:00"
    private val endTime = "24:00"

    /**
     * Height of one line of label text, reserved at the bottom so bars end above the time labels;
     * set in onSizeChanged.
     */
    private var contentHeight = 0f


    private val timePaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#999999".toColorInt()
            textSize = ConvertUtils.sp2px(11f).toFloat()
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    private val backgroundCorner = ConvertUtils.dp2px(8f).toFloat()
    private val backgroundPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = backgroundColor
            style = Paint.Style.FILL
        }
    }

    private val rangePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // fontMetrics.top is negative, so this difference is the full line height of the label
        // text.
        contentHeight = timePaint.fontMetrics.bottom - timePaint.fontMetrics.top
        // The width holds 24*4 + 23*2 = 142 units. For w = 284 px a unit is 2 px, so each bar is 8
        // px wide and bars start 12 px apart; the last one ends exactly at the right edge.
        val sectionWidth = w.toFloat() / (rangeCount * numRange + (rangeCount - 1) * numGap)
        rangePaint.strokeWidth = sectionWidth * numRange
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (heartRateDataList.isEmpty()) {
            drawEmptyBg(canvas)
            return
        }
        drawBottomTime(canvas)
        // Scale limits come from both values of every entry, taken in either order, so upper and
        // lower may be swapped in the data.
        var maxValue = heartRateDataList.first().let { max(it.upperValue, it.lowerValue) }
        var minValue = heartRateDataList.first().let { min(it.upperValue, it.lowerValue) }
        heartRateDataList.forEach {
            val upperLowerMin = min(it.upperValue, it.lowerValue)
            if (minValue > upperLowerMin) {
                minValue = upperLowerMin
            }
            val upperLowerMax = max(it.upperValue, it.lowerValue)
            if (maxValue < upperLowerMax) {
                maxValue = upperLowerMax
            }
        }
        // With a single value level there is no range to scale, so only the time labels are drawn.
        if (maxValue == minValue) return
        // Round caps extend half a stroke past each end of a line, so every position is inset by
        // this radius to keep the caps inside the view.
        val radius = rangePaint.strokeWidth / 2f

        // Entries where either value is zero or below are skipped but keep their slot, so an index
        // always maps to the same horizontal position.
        heartRateDataList.forEachIndexed { index, heartRateData ->
            if (heartRateData.upperValue > 0 && heartRateData.lowerValue > 0) {
                val startX =
                    radius + index * (rangePaint.strokeWidth / numRange * (numRange + numGap))
                val maxYRatio =
                    (max(heartRateData.upperValue, heartRateData.lowerValue) - minValue) / (if (maxValue == minValue) 1f else (maxValue - minValue))
                val minYRatio =
                    (min(heartRateData.upperValue, heartRateData.lowerValue) - minValue) / (if (maxValue == minValue) 1f else (maxValue - minValue))
                // Ratios map values onto a usable height of view height minus label height minus
                // one stroke, with ratio 1 at the top. Example: min 60 and max 120, with an entry
                // of 90..120, give ratios 1 and 0.5, so the bar runs from radius down to radius
                // plus half that height.
                val startY =
                    radius + (height - contentHeight - rangePaint.strokeWidth) * (1 - maxYRatio)
                val endY =
                    radius + (height - contentHeight - rangePaint.strokeWidth) * (1 - minYRatio)
                // The gradient spans from the outer edge of the top cap to the outer edge of the
                // bottom cap, so every bar shows the full topColor to bottomColor blend whatever
                // its length.
                rangePaint.shader = LinearGradient(
                    startX,
                    startY - radius,
                    startX,
                    endY + radius,
                    topColor,
                    bottomColor,
                    Shader.TileMode.CLAMP
                )
                canvas.drawLine(startX, startY, startX, endY, rangePaint)
            }
        }
    }

    private val heartRateDataList = mutableListOf<HeartRateData>()

    private fun drawBottomTime(canvas: Canvas) {
        // The baseline sits one descent above the bottom edge, so the lowest parts of the glyphs
        // touch the bottom of the view.
        val y = canvas.height - timePaint.fontMetrics.descent
        canvas.drawText(startTime, 0f, y, timePaint)
        val endTimeWidth = timePaint.measureText(endTime)
        // The end label is right-aligned by subtracting its measured width from the canvas width.
        canvas.drawText(endTime, canvas.width - endTimeWidth, y, timePaint)
    }

    private fun drawEmptyBg(canvas: Canvas) {
        val w = canvas.width.toFloat()
        val h = canvas.height.toFloat()
        canvas.drawRoundRect(0f, 0f, w, h, backgroundCorner, backgroundCorner, backgroundPaint)
    }

    /**
     * Copies the entries into the view's own list, so later adding to or removing from the
     * caller's list does not change what is drawn; postInvalidate queues a redraw.
     */
    fun setData(newData: List<HeartRateData>) {
        heartRateDataList.clear()
        heartRateDataList.addAll(newData)
        postInvalidate()
    }
}
