/*
 * Draws several polylines with circular markers at each vertex, one series per PolyLineDrawConfig,
 * which supplies the path and paints. The flat point list is cut into equal consecutive slices,
 * slice i going to config i. onSizeChange sets ring and line stroke widths from view width. onDraw
 * derives the marker radius from canvas width, then draws each series' line followed by its
 * markers. Points map into the canvas inset by radius plus ring stroke on each side.
 */
package com.tormenix.health.design_patterns.strategy.card_data

import android.graphics.Canvas

import com.tormenix.common.data.entity.ValuePoint
import com.tormenix.common.ui.customize.CommonDrawStrategy
import com.tormenix.health.data.entity.PolyLineDrawConfig

class MoneyPolyLineStrategy(
    private val polyLineDrawConfigs: MutableList<PolyLineDrawConfig> = mutableListOf()
) : CommonDrawStrategy {

    private val valuePoints = mutableListOf<ValuePoint>()

    private fun drawPolyline(
        canvas: Canvas,
        index: Int,
        polyLineDrawConfig: PolyLineDrawConfig,
        pointRadius: Float
    ) {
        // Each config's path is reused across frames, so it is cleared before the new segments are
        // added.
        polyLineDrawConfig.linePath.reset()
        // Integer division; 10 points over 3 configs gives step 3, so slices are 0-2, 3-5 and 6-8,
        // and point 9 is not drawn.
        val step = valuePoints.size / polyLineDrawConfigs.size
        val min = index * step
        val max = min + step
        (min until max).forEach {
            val valuePoint = valuePoints[it]
            // With width 500, radius 9.5 and ring stroke 5, the inset is 14.5, so scaleX 0 lands
            // at 14.5 and 1 at 485.5.
            val x =
                pointRadius + polyLineDrawConfig.pointPaint.strokeWidth + valuePoint.scaleX * (canvas.width - pointRadius * 2 - polyLineDrawConfig.pointPaint.strokeWidth * 2)
            val y =
                pointRadius + polyLineDrawConfig.pointPaint.strokeWidth + valuePoint.scaleY * (canvas.height - pointRadius * 2 - polyLineDrawConfig.pointPaint.strokeWidth * 2)
            // The first point of a slice starts a new subpath, so series are never joined to each
            // other.
            if (it == min) {
                polyLineDrawConfig.linePath.moveTo(x, y)
            } else {
                polyLineDrawConfig.linePath.lineTo(x, y)
            }
        }
        canvas.drawPath(polyLineDrawConfig.linePath, polyLineDrawConfig.linePaint)
    }

    private fun drawPoint(
        canvas: Canvas,
        index: Int,
        polyLineDrawConfig: PolyLineDrawConfig,
        pointRadius: Float
    ) {
        val step = valuePoints.size / polyLineDrawConfigs.size
        val min = index * step
        val max = min + step
        (min until max).forEach {
            val valuePoint = valuePoints[it]
            val x =
                pointRadius + polyLineDrawConfig.pointPaint.strokeWidth + valuePoint.scaleX * (canvas.width - pointRadius * 2 - polyLineDrawConfig.pointPaint.strokeWidth * 2)
            val y =
                pointRadius + polyLineDrawConfig.pointPaint.strokeWidth + valuePoint.scaleY * (canvas.height - pointRadius * 2 - polyLineDrawConfig.pointPaint.strokeWidth * 2)
            // The fill circle is drawn first, and the ring paint at the same radius is drawn over
            // it.
            canvas.drawCircle(x, y, pointRadius, polyLineDrawConfig.circlePaint)
            canvas.drawCircle(x, y, pointRadius, polyLineDrawConfig.pointPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Half of the width fraction, so a width of 500 gives a marker radius of 9.5.
        val pointRadius = canvas.width * PolyLineSizeConfig.pointScale / 2
        polyLineDrawConfigs.forEachIndexed { index, it ->
            drawPolyline(canvas, index, it, pointRadius)
            drawPoint(canvas, index, it, pointRadius)
        }
    }

    /**
     * Only the width drives sizes; h is ignored.
     */
    override fun onSizeChange(w: Int, h: Int) {
        val p1 = w * PolyLineSizeConfig.circleScale
        val p2 = w * PolyLineSizeConfig.lineScale
        polyLineDrawConfigs.forEach {
            it.pointPaint.strokeWidth = p1
            it.linePaint.strokeWidth = p2
        }
    }

    override fun setData(data: List<ValuePoint>) {
        valuePoints.clear()
        valuePoints.addAll(data)
    }

}
