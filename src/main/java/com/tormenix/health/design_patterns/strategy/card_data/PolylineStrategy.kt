/*
 * Draws a value series as straight segments between points, with a ring at each point. Each
 * point's scaleX and scaleY fractions are mapped into the canvas. setData replaces the stored
 * points and onSizeChange sets both stroke widths in proportion to the width. onDraw takes a
 * radius of 1.9% of the canvas width, draws the segments, and then draws the rings above them.
 */
package com.tormenix.health.design_patterns.strategy.card_data

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path

import com.tormenix.common.data.entity.ValuePoint
import com.tormenix.common.ui.customize.CommonDrawStrategy

/**
 * 折线绘制策略
 */
class PolylineStrategy() : CommonDrawStrategy {
    /**
     * setLineColor replaces this value, and the draw loops switch the paints between it and
     * noDataColor for each point or segment.
     */
    private var lineColor = Color.parseColor("#FF8E52")

    /**
     * 空点颜色
     */
    private val noDataColor = Color.parseColor("#E2E2E2")
    private val valuePoints = mutableListOf<ValuePoint>()
    private val pointScale = 0.038f
    private val circleScale = 0.010f
    private val lineScale = 0.015f

    private val pointPaint by lazy {
        Paint().apply {
            color = lineColor
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }

    private val circlePaint by lazy {
        Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    private val linePaint by lazy {
        Paint().apply {
            color = lineColor
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }

    fun setLineColor(color: String) {
        lineColor = Color.parseColor(color)
        pointPaint.color = lineColor
        linePaint.color = lineColor
    }

    private fun drawPolyline(canvas: Canvas, pointRadius: Float) {
        for ((index, p) in valuePoints.withIndex()) {
            // The usable span is the canvas size minus twice the radius and twice the ring stroke.
            // For example, a height of 200 with width 500 gives radius 9.5 and stroke 5, so y =
            // 14.5 + scaleY * 171.
            val scaleX = pointRadius + p.scaleX * (canvas.width - 2 * pointRadius - pointPaint.strokeWidth * 2) + pointPaint.strokeWidth
            val scaleY = pointRadius + p.scaleY * (canvas.height - 2 * pointRadius - pointPaint.strokeWidth * 2) + pointPaint.strokeWidth
            if (index + 1 < valuePoints.size) {
                // A segment turns grey only when the points at both of its ends have state 0.
                linePaint.color = if (p.state == 0
                    && valuePoints[index + 1].state == 0
                ) noDataColor else lineColor
                val scaleX2 = pointRadius + valuePoints[index + 1].scaleX *
                        (canvas.width - 2 * pointRadius - pointPaint.strokeWidth * 2) + pointPaint.strokeWidth
                val scaleY2 = pointRadius + valuePoints[index + 1].scaleY *
                        (canvas.height - 2 * pointRadius - pointPaint.strokeWidth * 2) + pointPaint.strokeWidth
                val path = Path()
                path.moveTo(scaleX, scaleY)
                path.lineTo(scaleX2, scaleY2)
                canvas.drawPath(path, linePaint)
            }
        }
    }

    private fun drawPoint(canvas: Canvas, pointRadius: Float) {
        for (p in valuePoints) {
            // Points with state 0 get a grey ring; every other state uses the line color.
            pointPaint.color = if (p.state == 0) noDataColor else lineColor
            val scaleX = pointRadius + p.scaleX * (canvas.width - 2 * pointRadius - pointPaint.strokeWidth * 2) + pointPaint.strokeWidth
            val scaleY = pointRadius + p.scaleY * (canvas.height - 2 * pointRadius - pointPaint.strokeWidth * 2) + pointPaint.strokeWidth
            canvas.drawCircle(scaleX, scaleY, pointRadius, circlePaint)
            canvas.drawCircle(scaleX, scaleY, pointRadius, pointPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val pointRadius = canvas.width * pointScale / 2
        drawPolyline(canvas, pointRadius)
        drawPoint(canvas, pointRadius)
    }

    override fun onSizeChange(w: Int, h: Int) {
        // The strokes scale with the width only: a width of 500 gives a ring stroke of 5 and a
        // line stroke of 7.5.
        pointPaint.strokeWidth = circleScale * w
        linePaint.strokeWidth = lineScale * w
    }

    override fun setData(data: List<ValuePoint>) {
        // Earlier points are dropped, and later edits to the caller's list do not change what is
        // drawn.
        valuePoints.clear()
        valuePoints.addAll(data)
    }

}
