/*
 * Draws a value series as smooth cubic curves between points, with a ring at each point. Each
 * point's scaleX and scaleY fractions are mapped into the canvas. setData stores the points and
 * onSizeChange sets both stroke widths from the width. onDraw derives the point radius from the
 * canvas width, then draws every segment first and every ring on top.
 */
package com.tormenix.health.design_patterns.strategy.card_data

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path

import com.tormenix.common.data.entity.ValuePoint
import com.tormenix.common.ui.customize.CommonDrawStrategy

/**
 * 贝塞尔曲线绘制策略
 */
class BezierCurveStrategy() : CommonDrawStrategy {
    private var lineColor = Color.parseColor("#0A79C3")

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

    private fun drawQuadLine(canvas: Canvas, pointRadius: Float) {
        for ((index, p) in valuePoints.withIndex()) {
            // Points are placed inside a margin of radius plus ring stroke on each side. For
            // example, a width of 500 gives radius 9.5 and stroke 5, so x = 14.5 + scaleX * 471,
            // which runs from 14.5 to 485.5.
            val scaleX = pointRadius + p.scaleX * (canvas.width - 2 * pointRadius - pointPaint.strokeWidth * 2) + pointPaint.strokeWidth
            val scaleY = pointRadius + p.scaleY * (canvas.height - 2 * pointRadius - pointPaint.strokeWidth * 2) + pointPaint.strokeWidth
            if (index + 1 < valuePoints.size) {
                // A segment is grey only when both of its ends have state 0; otherwise it uses the
                // line color.
                linePaint.color = if (p.state == 0
                    && valuePoints[index + 1].state == 0
                ) noDataColor else lineColor
                val scaleX2 = pointRadius + valuePoints[index + 1].scaleX *
                        (canvas.width - 2 * pointRadius - pointPaint.strokeWidth * 2) + pointPaint.strokeWidth
                val scaleY2 = pointRadius + valuePoints[index + 1].scaleY *
                        (canvas.height - 2 * pointRadius - pointPaint.strokeWidth * 2) + pointPaint.strokeWidth
                val path = Path()
                path.moveTo(scaleX, scaleY)
                val mx = (scaleX + scaleX2) / 2
                // Both control points sit at the middle x, one at each end's height, so the curve
                // leaves and enters every point horizontally.
                path.cubicTo(mx, scaleY, mx, scaleY2, scaleX2, scaleY2)
                canvas.drawPath(path, linePaint)
            }
        }
    }

    private fun drawPoint(canvas: Canvas, pointRadius: Float) {
        for (p in valuePoints) {
            pointPaint.color = if (p.state == 0) noDataColor else lineColor
            val scaleX = pointRadius + p.scaleX * (canvas.width - 2 * pointRadius - pointPaint.strokeWidth * 2) + pointPaint.strokeWidth
            val scaleY = pointRadius + p.scaleY * (canvas.height - 2 * pointRadius - pointPaint.strokeWidth * 2) + pointPaint.strokeWidth
            // The white fill is drawn first and the ring second, which covers the line ends
            // beneath the point.
            canvas.drawCircle(scaleX, scaleY, pointRadius, circlePaint)
            canvas.drawCircle(scaleX, scaleY, pointRadius, pointPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val pointRadius = canvas.width * pointScale / 2
        drawQuadLine(canvas, pointRadius)
        drawPoint(canvas, pointRadius)
    }

    /**
     * Until this runs, both paints keep Paint's default stroke width of 0; h is not used.
     */
    override fun onSizeChange(w: Int, h: Int) {
        pointPaint.strokeWidth = circleScale * w
        linePaint.strokeWidth = lineScale * w
    }

    override fun setData(data: List<ValuePoint>) {
        valuePoints.clear()
        valuePoints.addAll(data)
    }

}
