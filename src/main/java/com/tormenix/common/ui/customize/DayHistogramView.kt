/*
 * Draws a seven-bar chart, one bar per day, each bar being a round-capped vertical line over a
 * faint full-height background bar. Widths are laid out in abstract units, 20 per bar and 23 per
 * gap, for 278 units in total, and onSizeChanged converts them to pixels by setting the stroke
 * widths. setData normalises the raw values to fractions from 0 to 1, marks nulls as -1 and posts
 * a redraw. onDraw recovers the pixels-per-unit scale from the bar paint's stroke width and draws
 * the first seven fractions as gradient bars.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.LogUtils

/**
 * @description 柱状图，日视图
 *
 */
class DayHistogramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val _defaultColor = Color.parseColor("#04" + "1052C7")
    private val _highestColor = Color.parseColor("#9DE54D")
    private val _lowestColor = Color.parseColor("#6FBF22")

    private val dayCount = 7            //七天
    private val histogramCount = 20f    //柱宽度配置
    private val gapCount = 23f          //间隔配置
    private val histogramsData = ArrayList<Float>()

    private val _linePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    private val _defaultPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            color = _defaultColor
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val centerWidth = w.toFloat() / 2.0f
        val endHeight = height.toFloat()

        // Pixels per unit: the width divided by 7×20 + 6×23 = 278; a 556 px view gives 2 px per
        // unit and bars 40 px wide.
        val x: Float = width.toFloat() / (histogramCount * dayCount + (dayCount - 1) * gapCount)

        _linePaint.apply {
            shader = LinearGradient(
                centerWidth, 0f,
                centerWidth, endHeight,
                _highestColor, _lowestColor,
                Shader.TileMode.CLAMP
            )
            strokeWidth = histogramCount * x
        }

        _defaultPaint.strokeWidth = histogramCount * x
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The scale is recovered from the stroke width that onSizeChanged set, not recomputed from
        // the width.
        val x: Float = _linePaint.strokeWidth / histogramCount
        // Bars start and end half a stroke width inside the view, so the round caps are not
        // clipped.
        val beginHeight = histogramCount * x / 2f
        val endHeight = height.toFloat() - beginHeight

        for (idx in 0 until dayCount) {
            // The bar centre in units; for example, index 2 gives 43×2 + 10 = 96, which is 192 px
            // at 2 px per unit.
            val centerWidth = (gapCount + histogramCount) * idx + histogramCount / 2f

            canvas.drawLine(
                centerWidth * x,
                beginHeight,
                centerWidth * x,
                endHeight,
                _defaultPaint
            )

            histogramsData.getOrNull(idx)?.let {
                // Negative entries are the markers for missing data, so only the background bar
                // shows for that day.
                if (it < 0f) return@let

                canvas.drawLine(
                    centerWidth * x,
                    if (it > 0f) (1 - it) * (height.toFloat() - _linePaint.strokeWidth) + beginHeight
                    else endHeight,
                    centerWidth * x,
                    endHeight,
                    _linePaint
                )
            }
        }
    }

    fun setData(newData: List<Float?>) {
        histogramsData.clear()

        //找出最大值和最小值
        if (newData.isNotEmpty()) {
            // The maximum starts at the first element, which may be null; the loop below replaces
            // a null minimum or maximum with the first non-null value it meets.
            var maxValue: Float? = newData.first()
            var minValue: Float? = maxValue

            for (value in newData) {
                value?.let {
                    minValue?.also { x -> if (x > it) minValue = it } ?: it.also { x -> minValue = x }
                    // The comparison is not false when maxValue is null or smaller, and both cases
                    // adopt the current value.
                    if (maxValue?.let { x -> x < it } != false) maxValue = it
                }
            }

            //计算每个值的进度值，无数据时为-1
            maxValue?.also { maxNumber ->
                minValue?.also { minNumber ->
                    LogUtils.v(minNumber, maxNumber, maxNumber - minNumber, newData)

                    val len = maxNumber - minNumber
                    // When all non-null values are equal there is no range to normalise over, so
                    // each one is drawn as a full bar.
                    if (len <= 0f) {
                        for (value in newData) {
                            histogramsData.add(if (value != null) 1f else -1f)
                        }
                    } else {
                        // Example: [2, null, 6, 4] has min 2 and max 6, giving [0, -1, 1, 0.5].
                        // Input that is all null leaves the list empty, so only background bars
                        // are drawn.
                        for (value in newData) {
                            val x: Float = if (value != null) {
                                (value - minNumber) / len
                            } else {
                                -1f
                            }

                            histogramsData.add(x)
                        }
                    }
                }
            }
        }

        LogUtils.v(histogramsData)
        postInvalidate()
    }
}
