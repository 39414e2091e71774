/*
 * Draws a bar chart on a canvas, with one vertical round-capped stroke per value point and a
 * horizontal baseline along the bottom edge. setData replaces the stored points. onSizeChange
 * scales both stroke widths to the view width, so it must run before drawing or the strokes keep
 * the Paint default width. onDraw paints the columns first and then the baseline over their feet.
 * Each column is coloured per point: state 0 uses the baseline colour and any other state uses the
 * column colour.
 */
package com.tormenix.health.design_patterns.strategy.card_data

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.data.entity.ValuePoint
import com.tormenix.common.ui.customize.CommonDrawStrategy

class ColumnarStrategy : CommonDrawStrategy {

    private val valuePoints = mutableListOf<ValuePoint>()

    private var columnColor = Color.parseColor("#00ABE1")
    private var baseLineColor = Color.parseColor("#D2E9F7")
    /**
     * Column stroke width as a fraction of view width, so a width of 1000 gives 19 px.
     */
    private val columnScale = 0.019f
    private val baselineScale = 0.013f

    private val columnPaint: Paint by lazy {
        Paint().apply {
            color = columnColor
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }
    }

    private val baseLinePaint: Paint by lazy {
        Paint().apply {
            color = baseLineColor
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognised string. drawColumn
     * reassigns the paint colour for every point from the stored field.
     */
    fun setColumnColor(columnColor: String) {
        this.columnColor = Color.parseColor(columnColor)
        columnPaint.color = this.columnColor
    }

    fun setBaseLineColor(baselineColor: String) {
        this.baseLineColor = Color.parseColor(baselineColor)
        baseLinePaint.color = this.baseLineColor
    }

    private fun drawColumn(canvas: Canvas) {
        if (valuePoints.isEmpty()) {
            return
        }
        // Despite its name, x is the vertical start of every column: the canvas bottom raised by
        // half the stroke so the round cap stays inside.
        val x = canvas.height - (columnPaint.strokeWidth / 2f)
        // Splits the width into 3n+1 equal units and centres column i at unit 3i+2; width 700 with
        // 2 points gives unit 100 and columns at 200 and 500.
        val y = canvas.width / (valuePoints.size * 3f + 1)
        valuePoints.forEachIndexed { index, it ->
            LogUtils.v(it.toString())
            columnPaint.color = if (it.state == 0) {
                baseLineColor
            } else {
                columnColor
            }
            val normalX = y * (index * 3 + 2)
            // Maps scaleY 0 to the top (half a column stroke down) and 1 to just above the
            // baseline; height 100, strokes 10 and 6 give range 5 to 97.
            val normalY =
                (canvas.height - columnPaint.strokeWidth / 2f - baseLinePaint.strokeWidth / 2f) * it.scaleY + columnPaint.strokeWidth / 2f
            LogUtils.v(normalY)
            canvas.drawLine(
                normalX,
                x,
                normalX,
                normalY,
                columnPaint
            )
        }

    }

    private fun drawBaseline(canvas: Canvas) {
        // The baseline sits half its stroke above the bottom, and its ends are inset by the same
        // amount so the round caps are not clipped.
        val x = canvas.height - (baseLinePaint.strokeWidth / 2f)
        canvas.drawLine(
            0f + baseLinePaint.strokeWidth / 2f,
            x,
            canvas.width.toFloat() - baseLinePaint.strokeWidth / 2f,
            x,
            baseLinePaint
        )
    }

    override fun onDraw(canvas: Canvas) {
        drawColumn(canvas)
        drawBaseline(canvas)
    }

    override fun onSizeChange(w: Int, h: Int) {
        columnPaint.strokeWidth = w.toFloat() * columnScale
        baseLinePaint.strokeWidth = w.toFloat() * baselineScale
    }

    override fun setData(data: List<ValuePoint>) {
        valuePoints.clear()
        valuePoints.addAll(data)
    }


}
