/*
 * Draws a line chart of hourly values across the width, with a gradient-filled area under the line
 * and 00:00 and 24:00 labels beneath. Until setChartConfig supplies the data and colours, only the
 * empty background is drawn. That call also builds the line and fill gradients once the view has a
 * size. onDraw builds the line and fill paths together, from the first positive value to the last.
 * When only one value is positive, it draws a single column and dot instead.
 */
package com.tormenix.common.ui.customize

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt
import com.blankj.utilcode.util.ConvertUtils

@SuppressLint("DrawAllocation")
class HourLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val emptyCorner = ConvertUtils.dp2px(8f).toFloat()
    private val lineWidth = ConvertUtils.dp2px(2f).toFloat()
    /**
     * Both paths are reused across draws and are reset when the first positive point is reached.
     */
    private val linePath = Path()
    private val solidPath = Path()
    private val hourCount = 24
    private val startTime = "00:00"
    private val endTime = "24:00"

    /**
     * Null until setChartConfig is called; while null, onDraw draws only the empty background.
     */
    private var currentConfig: IHourLineChartConfig? = null

    private val timePaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#999999".toColorInt()
            textSize = ConvertUtils.sp2px(11f).toFloat()
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }
    private val solidPaint: Paint by lazy {
        Paint().apply {
            strokeWidth = lineWidth
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    /**
     * Stays transparent until a config supplies backEmptyColor, so with no config the empty state
     * shows nothing.
     */
    private val emptyPaint: Paint by lazy {
        Paint().apply {
            color = Color.TRANSPARENT
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    private val linePaint: Paint by lazy {
        Paint().apply {
            strokeWidth = lineWidth
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val config = currentConfig
        if (config == null) {
            drawEmpty(canvas)
            return
        }
        // No positive value means nothing to plot, so the empty background is drawn instead.
        val firstIndex = config.chartData.indexOfFirst { it > 0 }
        if (firstIndex == -1) {
            drawEmpty(canvas)
            return
        }
        canvas.drawText(startTime, 0f, height.toFloat() - 2f, timePaint)
        canvas.drawText(endTime, width - timePaint.measureText(endTime), height.toFloat(), timePaint)

        // This line is reached only when some value is positive, so the maximum is above zero and
        // the divisions below have a positive divisor.
        val maxValue = config.chartData.max()

        // hourCount points span the width with a lineWidth inset on each side. Example: width 250
        // and lineWidth 2 give a gap of 246/23 ≈ 10.7, which places index 0 at x 2 and index 23 at
        // x 248.
        val pointGap = (width.toFloat() - 2f * lineWidth) / (hourCount - 1f)
        // The plot baseline sits above the label text, because fontMetrics.top is negative, and is
        // lowered by one line width plus 2 px.
        val pointY = height - lineWidth + timePaint.fontMetrics.top - 2f
        val reversedIndex = config.chartData.indexOfLast {
            it > 0
        }
        // A single positive value cannot form a line, so it is shown as a filled column one line
        // wide, running from the value down to the baseline and topped by a dot drawn with the
        // round-capped line paint.
        if (firstIndex == reversedIndex) {
            config.chartData.getOrNull(firstIndex)?.let {
                val pointX = pointGap * firstIndex + lineWidth
                val pointYValue =
                    ((1 - it / maxValue) * (pointY - lineWidth)) + lineWidth
                canvas.drawRect(
                    pointX - lineWidth / 2f,
                    pointYValue,
                    pointX + lineWidth / 2f,
                    pointY,
                    solidPaint
                )
                canvas.drawPoint(pointX, pointYValue, linePaint)
            }
            return
        }
        config.chartData.forEachIndexed { index, value ->
            if (value > 0) {
                val pointX = pointGap * index + lineWidth
                val pointYValue =
                    ((1 - value / maxValue) * (pointY - lineWidth)) + lineWidth
                when (index) {
                    firstIndex -> {
                        linePath.reset()
                        solidPath.reset()
                        linePath.moveTo(pointX, pointYValue)
                        // The fill starts on the baseline half a line width left of the first
                        // point and rises to it, so the area lines up with the outer edge of the
                        // line.
                        solidPath.moveTo(pointX - lineWidth / 2f, pointY)
                        solidPath.lineTo(pointX - lineWidth / 2f, pointYValue)
                    }

                    // At the last point the fill drops to the baseline half a line width to the
                    // right and closes. The fill is drawn before the line so the line sits on top.
                    reversedIndex -> {
                        linePath.lineTo(pointX, pointYValue)
                        solidPath.lineTo(pointX + lineWidth / 2f, pointYValue)
                        solidPath.lineTo(pointX + lineWidth / 2f, pointY)
                        solidPath.close()
                        canvas.drawPath(solidPath, solidPaint)
                        canvas.drawPath(linePath, linePaint)
                    }

                    else -> {
                        linePath.lineTo(pointX, pointYValue)
                        solidPath.lineTo(pointX, pointYValue)
                    }
                }
            }
        }
    }

    private fun drawEmpty(canvas: Canvas) {
        val width = this.width.toFloat()
        val height = this.height.toFloat()
        canvas.drawRoundRect(0f, 0f, width, height, emptyCorner, emptyCorner, emptyPaint)
    }

    /**
     * The config is stored at once, but the gradients are built in a posted task, by which time
     * width and height have been set. Nothing else in this class rebuilds them, so they follow the
     * size the view had at this call.
     */
    fun setChartConfig(newConfig: IHourLineChartConfig) {
        emptyPaint.color = newConfig.backEmptyColor
        currentConfig = newConfig
        post {
            val pointY = height / 2f
            // The line colour runs left to right across the plotted x range.
            linePaint.shader = LinearGradient(
                lineWidth,
                pointY,
                width - lineWidth,
                pointY,
                newConfig.lineStartColor,
                newConfig.lineEndColor,
                Shader.TileMode.CLAMP
            )
            val pointX = width / 2f
            val solidEndY = height - lineWidth + timePaint.fontMetrics.top
            // The fill colour runs from the top inset down to just above the time labels.
            val shader = LinearGradient(
                pointX,
                lineWidth,
                pointX,
                solidEndY,
                newConfig.shaderStartColor,
                newConfig.shaderEndColor,
                Shader.TileMode.CLAMP
            )
            solidPaint.shader = shader
            // invalidate is called directly because tasks posted to a View run on the UI thread.
            invalidate()
        }
    }
}
