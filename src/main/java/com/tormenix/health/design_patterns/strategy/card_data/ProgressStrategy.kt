/*
 * Draws a two-colour capsule bar comparing the first two points' scaleY values, and writes those
 * values as labels at the bottom-left and bottom-right. Points beyond the second are ignored.
 * onSizeChange sets the label text size from the width. onDraw rebuilds the capsule path on every
 * call. When either value is zero, the whole capsule is filled with one paint; otherwise it is
 * split at value1/value2 of the width.
 */
package com.tormenix.health.design_patterns.strategy.card_data

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF

import com.tormenix.common.data.entity.ValuePoint
import com.tormenix.common.ui.customize.CommonDrawStrategy

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ProgressStrategy : CommonDrawStrategy {

    private val valuePoints = mutableListOf<ValuePoint>()

    /**
     * Bar thickness as a fraction of canvas width.
     */
    private val _progressScale = 0.029f

    private val _textScale = 0.075f

    /**
     * Colours are kept as strings because onDraw re-parses them when it switches the left paint
     * between the two colours.
     */
    private var _leftColor = "#FF8E52"

    private var _rightColor = "#FFCBAF"

    private val _leftPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor(_leftColor)
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    private val _rightPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor(_rightColor)
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    private val _progressPath: Path by lazy {
        Path()
    }

    override fun onDraw(canvas: Canvas) {
        // Keeps at most one fraction digit with English symbols, so the separator is always a dot;
        // 3.46 prints as "3.5" and 2.0 as "2".
        val decimalFormat = DecimalFormat("#.#").apply {
            decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
                decimalSeparator = '.'
            }
        }
        var value1 = 0.00f
        var value2 = 0.00f
        valuePoints.forEachIndexed { index, it ->
            if (index == 0) {
                value1 = it.scaleY
                // A first value of zero or below turns the left paint to the right colour, which
                // also affects the bar fill drawn later with this paint.
                _leftPaint.color = if (it.scaleY > 0) {
                    Color.parseColor(_leftColor)
                } else {
                    Color.parseColor(_rightColor)
                }
                // The label baseline sits 12 px above the bottom, starting at the left edge.
                canvas.drawText(
                    decimalFormat.format(it.scaleY).toString(),
                    0f,
                    canvas.height - 12f,
                    _leftPaint
                )
            }
            if (index == 1) {
                value2 = it.scaleY
                val str = decimalFormat.format(it.scaleY).toString()
                // Measuring the text lets the label end exactly at the right edge.
                val txtWidth = _rightPaint.measureText(str)

                canvas.drawText(
                    str,
                    canvas.width - txtWidth,
                    canvas.height - 12f,
                    _rightPaint
                )
            }
        }

        // Width 1000 gives a bar 29 px thick with end radius 14.5.
        val progressHeight = canvas.width * _progressScale
        val indicatorWidth = progressHeight / 2
        // canvas.height / 2 is integer division, so height 101 gives 50 - 14.5 = 35.5.
        val progressTop = (canvas.height / 2 - indicatorWidth)
        val progressBottom = (canvas.height / 2 + indicatorWidth)

        _progressPath.reset()
        // A half circle from the bottom sweeping through the left to the top forms the rounded
        // left end; forceMoveTo starts a fresh contour.
        _progressPath.arcTo(
            RectF(
                0f,
                progressTop,
                indicatorWidth.toFloat() * 2,
                progressBottom
            ), 90f, 180f, true
        )
        // The rectangle spans between the two arc centres, joining the rounded ends.
        _progressPath.addRect(
            RectF(
                indicatorWidth.toFloat(),
                progressTop,
                (canvas.width - indicatorWidth).toFloat(),
                progressBottom
            ), Path.Direction.CW
        )
        // A half circle from the top sweeping through the right to the bottom forms the rounded
        // right end.
        _progressPath.arcTo(
            RectF(
                canvas.width - indicatorWidth.toFloat() * 2,
                progressTop,
                canvas.width.toFloat(),
                progressBottom
            ), 270f, 180f, true
        )
        _progressPath.close()
        // value2 is checked first, so when both values are zero the bar uses the left paint, which
        // then holds the right colour.
        when {
            value2 == 0f -> {
                canvas.drawPath(_progressPath, _leftPaint)
            }
            value1 == 0f -> {
                canvas.drawPath(_progressPath, _rightPaint)
            }
            else -> {
                // The clip keeps the square-ended rectangles below inside the rounded capsule.
                canvas.clipPath(_progressPath)
                // With value1 30, value2 60 and width 1000, the split is at 500; if value1 exceeds
                // value2, mid passes the width and the left colour fills the whole bar.
                val mid: Int = ((value1 / value2) * canvas.width).toInt()
                canvas.drawRect(
                    Rect(
                        0,
                        progressTop.toInt(),
                        mid,
                        progressBottom.toInt()
                    ), _leftPaint
                )
                canvas.drawRect(
                    Rect(
                        mid,
                        progressTop.toInt(),
                        canvas.width,
                        progressBottom.toInt()
                    ), _rightPaint
                )
            }
        }
    }

    /**
     * Width 1000 gives a text size of 75 for both labels.
     */
    override fun onSizeChange(w: Int, h: Int) {
        val tt = w * _textScale
        _leftPaint.textSize = tt
        _rightPaint.textSize = tt

        val progressHeight = w * _progressScale
        val indicatorWidth = progressHeight / 2

        _progressPath.reset()
        _progressPath.arcTo(
            RectF(
                0f,
                0f,
                indicatorWidth * 2,
                indicatorWidth * 2
            ), 90f, 180f, true
        )
        _progressPath.close()
    }

    override fun setData(data: List<ValuePoint>) {
        valuePoints.clear()
        valuePoints.addAll(data)
    }

    /**
     * Color.parseColor throws IllegalArgumentException on an unrecognised string. The stored
     * strings are updated too, because onDraw re-parses them.
     */
    fun setProgressColor(leftColor: String, rightColor: String) {
        _leftColor = leftColor
        _rightColor = rightColor
        _leftPaint.color = Color.parseColor(_leftColor)
        _rightPaint.color = Color.parseColor(_rightColor)
    }
}
