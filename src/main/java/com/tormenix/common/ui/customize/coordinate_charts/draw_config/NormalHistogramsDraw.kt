/*
 * Draws one rounded-top bar per SingleReportPoint and works out the tap range around each bar.
 * getRangeList runs first and gives each value a slot with a centerX. drawContent places each bar
 * on the centerX of the range at the same index and scales its height against yAxis. With no
 * selection it paints every bar with the gradient; otherwise it paints the other bars flat and
 * only stores the selected bar's bounds in selectedRectF. drawSelect must then run in the same
 * pass to paint that stored bar. targetPath, histogramsPaint and selectedRectF are reused across
 * bars and calls.
 */
package com.tormenix.common.ui.customize.coordinate_charts.draw_config

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData
import com.tormenix.common.ui.customize.coordinate_charts.data.ReportPointRange
import com.tormenix.common.ui.customize.coordinate_charts.data.SingleReportPoint
import kotlin.math.absoluteValue

/**
 * The gradient runs from selectedStartColor to selectedEndColor; unselectColor is the paint's base
 * color, seen whenever the shader is cleared.
 */
abstract class NormalHistogramsDraw(
    private val selectedStartColor: Int,
    private val selectedEndColor: Int,
    private val unselectColor: Int
) : IUserDataReportDraw() {

    /**
     * Bar width of 6 dp in whole pixels; Week mode uses this full width as the half-width, so its
     * bars are twice as wide.
     */
    private val histogramsWidth = ConvertUtils.dp2px(6f).toFloat()
    /**
     * One paint is shared by every bar, and it keeps the last shader assigned, so each draw below
     * sets or clears the shader first.
     */
    private val histogramsPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = unselectColor
        }
    }

    /**
     * Reset and rebuilt for each bar and for the selected bar, so it only ever holds one outline.
     */
    private val targetPath by lazy { Path() }

    override fun getRangeList(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        timeType: DayWeekMonthTabType,
        values: List<IReportPointData>
    ): List<ReportPointRange> {
        // At least 1 so the divisions below never divide by zero; an empty values list still
        // returns an empty list.
        val size = values.size.coerceAtLeast(1)
        val rangeList = mutableListOf<ReportPointRange>()
        // Week splits the width into equal slots that touch end to end, e.g. left 0, right 700 and
        // 7 values give slots of 100 with centers 50, 150 … 650.
        if (timeType == DayWeekMonthTabType.Week) {
            val avgWidth = (right - left).absoluteValue / size
            values.forEachIndexed { index, reportPointData ->
                val centerX = left + avgWidth * index + avgWidth / 2
                rangeList.add(
                    ReportPointRange(
                        centerX - avgWidth / 2,
                        top,
                        centerX + avgWidth / 2,
                        bottom,
                        centerX,
                        reportPointData
                    )
                )

            }
        } else {
            // The free space is split into quarter gaps; bars are spaced four quarter gaps apart
            val quarterGap = (right - left - size * histogramsWidth).absoluteValue / ((size + 1f) * 4)
            val halfX = histogramsWidth / 2
            // There are size + 1 gaps of barGap: one before each bar and one after the last. E.g.
            // left 0, right 100, 4 bars 12 px wide: free 52, quarterGap 52 / 20 = 2.6, barGap
            // 10.4.
            val barGap = 4 * quarterGap
            values.forEachIndexed { index, reportPointData ->
                val centerX = left + (index + 1) * barGap + (index * 2 + 1) * halfX
                // Half a gap plus half a bar on each side, so neighbouring ranges meet exactly. In
                // the example 16.4 ± 11.2 gives 5.2 to 27.6, and the next range starts at 27.6.
                val halfRange = quarterGap * 2 + halfX
                rangeList.add(
                    ReportPointRange(
                        centerX - halfRange,
                        top,
                        centerX + halfRange,
                        bottom,
                        centerX,
                        reportPointData
                    )
                )

            }
        }
        return rangeList
    }

    override fun drawContent(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        yAxis: List<Float>,
        timeType: DayWeekMonthTabType,
        rangeList: List<ReportPointRange>,
        values: List<IReportPointData>,
        selectRange: ReportPointRange?
    ) {
        val lastIndex = yAxis.size - 1
        // Heights need at least two y ticks; with fewer nothing is drawn and selectedRectF keeps
        // its earlier bounds.
        if (lastIndex < 1) return
        // The scale uses the extremes of yAxis in any order, but yAxis[1] is taken as the first
        // gridline above minValue.
        val maxValue = yAxis.max()
        val minValue = yAxis.min()
        val size = values.size.coerceAtLeast(1)
        // Pixel height of one tick interval, e.g. 400 px and 5 ticks give 100.
        val avgHeight = (bottom - top).absoluteValue / lastIndex
        if (timeType == DayWeekMonthTabType.Week) {
            val avgWidth = (right - left).absoluteValue / size
            val halfX = histogramsWidth
            values.forEachIndexed { index, reportPointData ->
                val centerX = rangeList.getOrNull(index)?.centerX
                if (centerX != null) {
                    if (reportPointData is SingleReportPoint) {
                        // endY is where the straight sides stop, and the cap of radius halfX rises
                        // above it. Values in the first interval scale over avgHeight - halfX, so
                        // a value at yAxis[1] puts the cap top on that gridline, and minValue
                        // gives endY = bottom, a bare half-circle. Other values use the full
                        // height offset by halfX, so maxValue reaches top. Values below minValue
                        // fall here and are clamped to bottom; values above maxValue are not
                        // clamped.
                        val endY = if (minValue <= reportPointData.mainValue && reportPointData.mainValue <= yAxis[1]) {
                            bottom - (avgHeight - halfX) / (yAxis[1] - minValue).absoluteValue * (reportPointData.mainValue - minValue)
                        } else {
                            (top + halfX + (bottom - top).absoluteValue * (maxValue - reportPointData.mainValue) / (maxValue - minValue).absoluteValue).coerceAtMost(
                                bottom
                            )
                        }
                        val startPointX = centerX - halfX
                        val endPointX = centerX + halfX
                        targetPath.reset()
                        targetPath.moveTo(startPointX, bottom)
                        targetPath.lineTo(startPointX, endY)
                        // addArc starts a new contour at the arc's left end and sweeps through
                        // 270°, the top in y-down coordinates. The filled outline is therefore the
                        // upper half-circle, the right side, the bottom and, on close, the left
                        // side; the first moveTo/lineTo only leaves a zero-area line.
                        targetPath.addArc(
                            startPointX,
                            endY - halfX,
                            endPointX,
                            endY + halfX,
                            180f,
                            180f
                        )
                        targetPath.lineTo(endPointX, bottom)
                        targetPath.lineTo(startPointX, bottom)
                        targetPath.close()
                        if (selectRange != null) {
                            val selectXCenter = (selectRange.left + selectRange.right) / 2
                            // The selection matches when its midpoint falls in this bar's whole
                            // slot; getRangeList centres each range on its bar, so a range from
                            // the same list matches its own bar.
                            if (selectXCenter in centerX - avgWidth / 2..centerX + avgWidth / 2) {
                                // The selected bar is not painted here; its bounds, from endY down
                                // and without the cap, are kept for drawSelect.
                                selectedRectF.left = startPointX
                                selectedRectF.top = endY
                                selectedRectF.right = endPointX
                                selectedRectF.bottom = bottom
                            } else {
                                // Clearing the shader leaves the plain unselectColor.
                                histogramsPaint.shader = null
                                canvas.drawPath(targetPath, histogramsPaint)
                            }
                        } else {
                            // With no selection, every bar gets a vertical gradient from its cap
                            // top to the bottom.
                            histogramsPaint.shader = LinearGradient(
                                centerX,
                                endY - halfX,
                                centerX,
                                bottom,
                                selectedStartColor,
                                selectedEndColor,
                                Shader.TileMode.CLAMP
                            )
                            canvas.drawPath(targetPath, histogramsPaint)
                        }
                    }
                }

            }
        } else {
            val halfX = histogramsWidth / 2
            histogramsPaint.strokeWidth = halfX * 2
            values.forEachIndexed { index, reportPointData ->
                val centerX = rangeList.getOrNull(index)?.centerX
                if (centerX != null) {
                    if (reportPointData is SingleReportPoint) {
                        val endY = if (minValue <= reportPointData.mainValue && reportPointData.mainValue <= yAxis[1]) {
                            // E.g. top 0, bottom 400, yAxis 0, 50 … 200, halfX 6: the value 25
                            // gives 400 - 94 / 50 * 25 = 353, and 150 gives 6 + 400 * 50 / 200 =
                            // 106, with the cap top at 100, the 150 gridline.
                            bottom - (avgHeight - halfX) / (yAxis[1] - minValue).absoluteValue * (reportPointData.mainValue - minValue)
                        } else {
                            (top + halfX + (bottom - top).absoluteValue * (maxValue - reportPointData.mainValue) / (maxValue - minValue).absoluteValue).coerceAtMost(
                                bottom
                            )
                        }
                        val startPointX = centerX - halfX
                        val endPointX = centerX + halfX
                        targetPath.reset()
                        targetPath.moveTo(startPointX, bottom)
                        targetPath.lineTo(startPointX, endY)
                        targetPath.addArc(
                            startPointX,
                            endY - halfX,
                            endPointX,
                            endY + halfX,
                            180f,
                            180f
                        )
                        targetPath.lineTo(endPointX, bottom)
                        targetPath.lineTo(startPointX, bottom)
                        targetPath.close()
                        if (selectRange != null) {
                            val selectXCenter = (selectRange.left + selectRange.right) / 2
                            // Outside Week the match uses only the bar's own width, which is
                            // narrower than its range.
                            if (selectXCenter in startPointX..endPointX) {
                                selectedRectF.left = startPointX
                                selectedRectF.top = endY
                                selectedRectF.right = endPointX
                                selectedRectF.bottom = bottom
                            } else {
                                histogramsPaint.shader = null
                                canvas.drawPath(targetPath, histogramsPaint)
                            }
                        } else {
                            histogramsPaint.shader = LinearGradient(
                                centerX,
                                endY - halfX,
                                centerX,
                                bottom,
                                selectedStartColor,
                                selectedEndColor,
                                Shader.TileMode.CLAMP
                            )
                            canvas.drawPath(targetPath, histogramsPaint)
                        }
                    }
                }

            }
        }
    }

    /**
     * Does nothing without a selection. Otherwise it reads selectedRectF as it stands, so it must
     * follow drawContent called with the same selection.
     */
    override fun drawSelect(canvas: Canvas, selectRange: ReportPointRange?) {
        selectRange?.let {
            targetPath.reset()
            // Half the stored width gives the same cap radius drawContent used, in Week and in the
            // other tab types.
            val halfX = selectedRectF.width() / 2
            targetPath.moveTo(selectedRectF.left, selectedRectF.bottom)
            targetPath.lineTo(selectedRectF.left, selectedRectF.top)
            targetPath.addArc(
                selectedRectF.left,
                selectedRectF.top - halfX,
                selectedRectF.right,
                selectedRectF.top + halfX,
                180f,
                180f
            )
            targetPath.lineTo(selectedRectF.right, selectedRectF.bottom)
            targetPath.lineTo(selectedRectF.left, selectedRectF.bottom)
            targetPath.close()
            // Unlike drawContent's vertical gradient, this one runs from the cap's top-left to the
            // bar's bottom-right corner.
            histogramsPaint.shader = LinearGradient(
                selectedRectF.left,
                selectedRectF.top - halfX,
                selectedRectF.right,
                selectedRectF.bottom,
                selectedStartColor,
                selectedEndColor,
                Shader.TileMode.CLAMP
            )
            canvas.drawPath(targetPath, histogramsPaint)
        }
    }


}
