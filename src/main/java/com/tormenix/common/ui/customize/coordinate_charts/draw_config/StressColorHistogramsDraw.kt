/*
 * Draws a stress bar chart in which each SingleReportPoint becomes a vertical bar with a
 * semicircular cap, coloured by the first StressCoordinateChartsInfo band that holds its value.
 * getRangeList splits the horizontal span into one touch range per point. In Week mode the slots
 * are equal. Otherwise bars of fixed width are separated by equal gaps. drawContent places each
 * bar on the centerX of the range at the same index. While a selection exists, drawContent paints
 * every other bar in its unselected colour and only records the selected bar's bounds in
 * selectedRectF and its colour in selectedColor, so drawSelect must run afterwards to paint that
 * bar.
 */
package com.tormenix.common.ui.customize.coordinate_charts.draw_config

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData
import com.tormenix.common.ui.customize.coordinate_charts.data.ReportPointRange
import com.tormenix.common.ui.customize.coordinate_charts.data.SingleReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.data.StressCoordinateChartsInfo

/**
 * Band lookup follows infoList order and uses first < value <= second, so where bands overlap the
 * earliest one wins, and a value equal to a band's lower bound falls outside that band.
 */
class StressColorHistogramsDraw(private val infoList: List<StressCoordinateChartsInfo>) :
    IUserDataReportDraw() {
    /**
     * Bar thickness in pixels outside Week mode; Week mode draws bars twice this wide.
     */
    private val histogramsWidth = ConvertUtils.dp2px(6f).toFloat()

    private val _histogramsPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    /**
     * Shared by drawContent and drawSelect and reset before each bar, so no contour from a
     * previous bar carries over.
     */
    private val targetPath by lazy {
        Path()
    }

    /**
     * Written by drawContent for the bar under the selection and read by drawSelect; it is null
     * when that bar's value matches no band.
     */
    private var selectedColor: Int? = null

    override fun getRangeList(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        timeType: DayWeekMonthTabType,
        values: List<IReportPointData>
    ): List<ReportPointRange> {
        val rangeList: MutableList<ReportPointRange> = mutableListOf()
        // The floor of 1 keeps the divisions below from dividing by zero; with no values the loops
        // never run and an empty list is returned.
        val size = values.size.coerceAtLeast(1)
        if (timeType == DayWeekMonthTabType.Week) {
            // Each range covers its whole slot, so the ranges tile the span with no gaps.
            val width = Math.abs(right - left).div(size)
            values.forEachIndexed { index, iDietaryReportData ->
                val centerX: Float = left + width * index + width.div(2f)
                val l = centerX - width.div(2f)
                val r = centerX + width.div(2f)
                val range = ReportPointRange(l, top, r, bottom, centerX, iDietaryReportData)
                rangeList.add(range)
            }
        } else {
            //(right - left - histogramsWidth * size) = 4 * width * (size + 1)
            val width = Math.abs(right - left - histogramsWidth * size).div((size + 1) * 4f)
            val halfHistogramsWidth: Float = histogramsWidth.div(2f)
            val space: Float = width * 4f
            values.forEachIndexed { index, iDietaryReportData ->
                val centerX: Float =
                    left + space * (index + 1) + halfHistogramsWidth * (index * 2 + 1)
                // Each range reaches half a gap past each side of its bar, so neighbours meet. In
                // the example the centres ≈ 32.33 and ≈ 67.67 give ranges [14.67, 50] and [50,
                // 85.33].
                val l = centerX - (halfHistogramsWidth + width * 2f)
                val r = centerX + (halfHistogramsWidth + width * 2f)
                val range = ReportPointRange(l, top, r, bottom, centerX, iDietaryReportData)
                rangeList.add(range)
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
        // yAxis must be non-empty; its extremes set the value span that is mapped onto the plot
        // height.
        val max = yAxis.max()
        val min = yAxis.min()
        val size = values.size.coerceAtLeast(1)
        if (timeType == DayWeekMonthTabType.Week) {
            // This equals the full histogramsWidth, so Week bars are 2 × histogramsWidth wide and
            // their cap radius is histogramsWidth.
            val halfHistogramsWidth: Float = histogramsWidth
            // This is the same slot width getRangeList uses for Week; half of it becomes the
            // selection tolerance below.
            val width = Math.abs(right - left).div(size)
            values.forEachIndexed { index, drawData ->
                rangeList.getOrNull(index)?.let {
                    val centerX: Float = it.centerX
                    // Points of any other IReportPointData type leave their slot empty.
                    if (drawData !is SingleReportPoint) return@let
                    val value = drawData.mainValue
                    // If no band matches, the paint keeps whatever colour the previous bar set.
                    val firstOrNull = infoList.firstOrNull { info ->
                        value > info.range.first && value <= info.range.second
                    }
                    // Offsetting by the cap radius keeps the arc inside the plot when the value
                    // equals max. Example: top 0, bottom 100, max 10, min 0, value 5 and radius 3
                    // give 3 + 50 = 53.
                    val top = (top + halfHistogramsWidth + (Math.abs(bottom - top) *
                            (max - drawData.mainValue) /
                            Math.abs(max - min))).coerceAtMost(bottom)
                    LogUtils.v((max - drawData.mainValue) / Math.abs(max - min))
                    val l = centerX - halfHistogramsWidth
                    val r = centerX + halfHistogramsWidth
                    //画半圆
                    targetPath.reset()
                    // The outline runs up the left edge, takes a half circle centred on the top
                    // point across to the right edge, then runs down and back along the bottom.
                    targetPath.moveTo(l, bottom)
                    targetPath.lineTo(l, top)
                    targetPath.addArc(
                        l,
                        top - halfHistogramsWidth,
                        r,
                        top + halfHistogramsWidth,
                        180f,
                        180f
                    )
                    targetPath.lineTo(r, bottom)
                    targetPath.lineTo(l, bottom)
                    targetPath.close()
                    // The selection is matched by its range midpoint, not by index.
                    selectRange?.let {
                        val select = (selectRange.left + selectRange.right).div(2f)
                        val width = width.div(2f)
                        // The midpoint must fall within half a slot of this bar's centre.
                        if (select <= centerX + width && centerX - width <= select) {
                            this.selectedRectF.apply {
                                this.left = l
                                this.top = top
                                this.right = r
                                this.bottom = bottom
                            }
                            // The selected bar is skipped here so drawSelect can paint it last, in
                            // its selected colour.
                            selectedColor = firstOrNull?.selectedColor
                        } else {
                            firstOrNull?.let {
                                _histogramsPaint.color = firstOrNull.unselectColor
                            }
                            canvas.drawPath(targetPath, _histogramsPaint)
                        }
                    } ?: kotlin.run {
                        // With nothing selected, every bar is drawn in its band's selectedColor.
                        firstOrNull?.let {
                            _histogramsPaint.color = firstOrNull.selectedColor
                        }
                        canvas.drawPath(targetPath, _histogramsPaint)
                    }
                }
            }
        } else {
            val halfHistogramsWidth: Float = histogramsWidth.div(2f)
            // The fill style ignores strokeWidth, so the bar shape comes only from the path.
            _histogramsPaint.strokeWidth = halfHistogramsWidth * 2f
            values.forEachIndexed { index, drawData ->
                rangeList.getOrNull(index)?.let {
                    val centerX: Float = it.centerX
                    if (drawData !is SingleReportPoint) return@let
                    val firstOrNull = infoList.firstOrNull { info ->
                        drawData.mainValue > info.range.first && drawData.mainValue <= info.range.second
                    }
                    val top = (top + halfHistogramsWidth + (Math.abs(bottom - top) *
                            (max - drawData.mainValue) /
                            Math.abs(max - min))).coerceAtMost(bottom)
                    val l = centerX - halfHistogramsWidth
                    val r = centerX + halfHistogramsWidth
                    //画半圆
                    targetPath.reset()
                    targetPath.moveTo(l, bottom)
                    targetPath.lineTo(l, top)
                    targetPath.addArc(
                        l,
                        top - halfHistogramsWidth,
                        r,
                        top + halfHistogramsWidth,
                        180f,
                        180f
                    )
                    targetPath.lineTo(r, bottom)
                    targetPath.lineTo(l, bottom)
                    targetPath.close()
                    selectRange?.let {
                        val select = (selectRange.left + selectRange.right).div(2f)
                        // Outside Week mode the midpoint must lie on the bar itself, not merely
                        // within its range.
                        if (select <= centerX + halfHistogramsWidth && centerX - halfHistogramsWidth <= select) {
                            this.selectedRectF.apply {
                                this.left = l
                                this.top = top
                                this.right = r
                                this.bottom = bottom
                            }
                            selectedColor = firstOrNull?.selectedColor
                        } else {
                            firstOrNull?.let {
                                _histogramsPaint.color = firstOrNull.unselectColor
                            }
                            canvas.drawPath(targetPath, _histogramsPaint)
                        }
                    } ?: kotlin.run {
                        firstOrNull?.let {
                            _histogramsPaint.color = firstOrNull.selectedColor
                        }
                        canvas.drawPath(targetPath, _histogramsPaint)
                    }
                }
            }
        }
    }

    /**
     * This rebuilds the capped bar from the bounds drawContent stored in selectedRectF, so it
     * depends on drawContent having run first in the same pass.
     */
    override fun drawSelect(canvas: Canvas, selectRange: ReportPointRange?) {
        selectRange?.let {
            targetPath.reset()
            // The cap radius comes from the stored width, so it matches the mode that recorded the
            // bar.
            val halfHistogramsWidth: Float = selectedRectF.width().div(2f)
            targetPath.moveTo(selectedRectF.left, selectedRectF.bottom)
            targetPath.lineTo(selectedRectF.left, selectedRectF.top)
            targetPath.addArc(
                selectedRectF.left,
                selectedRectF.top - halfHistogramsWidth,
                selectedRectF.right,
                selectedRectF.top + halfHistogramsWidth,
                180f,
                180f
            )
            targetPath.lineTo(selectedRectF.right, selectedRectF.bottom)
            targetPath.lineTo(selectedRectF.left, selectedRectF.bottom)
            targetPath.close()
            // When no colour was recorded, the paint keeps the last colour drawContent set.
            selectedColor?.let { color ->
                _histogramsPaint.color = color
            }
            canvas.drawPath(targetPath, _histogramsPaint)
        }
    }

}
