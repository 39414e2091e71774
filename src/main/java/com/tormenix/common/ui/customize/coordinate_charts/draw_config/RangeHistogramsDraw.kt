/*
 * Draws one vertical rounded bar per PairReportPoint, running from the point's minimum to its
 * maximum on the y scale. getRangeList first cuts the horizontal span into one tap/hit range per
 * value, and drawContent then places each bar at its range's centerX. When a selection exists,
 * drawContent skips the bar under the selection's midpoint, draws the others in unselectColor and
 * stores the skipped bar's extent in selectedRectF. drawSelect then paints that stored bar with
 * the gradient, so it must run after drawContent in the same pass. Both drawing methods mutate the
 * shared histogramsPaint shader and stroke width.
 */
package com.tormenix.common.ui.customize.coordinate_charts.draw_config

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData
import com.tormenix.common.ui.customize.coordinate_charts.data.PairReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.data.ReportPointRange
import kotlin.math.max
import kotlin.math.min

abstract class RangeHistogramsDraw(
    private val selectedStartColor: Int,
    private val selectedEndColor: Int,
    private val unselectColor: Int
) :
    IUserDataReportDraw() {

    /**
     * Bar thickness in pixels; it becomes the stroke width and sets the spacing in non-week
     * layouts.
     */
    private val histogramsWidth: Float = ConvertUtils.dp2px(6f).toFloat()

    /**
     * The initial 10f stroke is replaced by histogramsWidth in both drawContent branches before
     * any bar is drawn.
     */
    private val histogramsPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 10f
            strokeCap = Paint.Cap.ROUND
            color = unselectColor
        }
    }

    override fun getRangeList(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        timeType: DayWeekMonthTabType,
        values: List<IReportPointData>
    ): List<ReportPointRange> {
        // Clamped to 1 so the slot width never divides by zero; with an empty list the loops add
        // nothing and an empty list is returned.
        val valueSize = values.size.coerceAtLeast(1)
        val list = mutableListOf<ReportPointRange>()
        // Week layout splits the width into equal slots, each the full hit range, with the bar at
        // the slot centre; e.g. 0..700 with 7 values gives w=100, and index 2 spans 200..300
        // centred at 250.
        if (timeType == DayWeekMonthTabType.Week) {
            val w = Math.abs(right - left) / valueSize
            values.forEachIndexed { index, data ->
                val bottomValue = left + w * index + w / 2f
                list.add(
                    ReportPointRange(
                        bottomValue - w / 2f,
                        top,
                        bottomValue + w / 2f,
                        bottom,
                        bottomValue,
                        data
                    )
                )
            }
        } else {
            // Other layouts leave (n+1) equal gaps of 4w around n bars; e.g. width 310,
            // histogramsWidth 10 and 4 values give w=(310-40)/20=13.5, so bar 0 centres at 54+5=59
            // and the last leaves 54 px (4w) to the right edge.
            val w = Math.abs(
                right - left - histogramsWidth * valueSize
            ) / ((valueSize.toFloat() + 1f) * 4f)
            val halfHistogramsWidth = histogramsWidth / 2f
            values.forEachIndexed { index, data ->
                val notDrawSize = w * 4f * (index + 1)
                val drawHistogramsSize = halfHistogramsWidth * (index * 2 + 1)
                list.add(
                    ReportPointRange(
                        left + notDrawSize + drawHistogramsSize - (halfHistogramsWidth + w * 2f),
                        top,
                        left + notDrawSize + drawHistogramsSize + (halfHistogramsWidth + w * 2f),
                        bottom,
                        left + notDrawSize + drawHistogramsSize,
                        data
                    )
                )
            }
        }
        return list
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
        // The y axis extremes define the value-to-pixel scale used for every bar below.
        val maxValue = yAxis.max()
        val minValue = yAxis.min()
        val valueSize = values.size.coerceAtLeast(1)
        //Y轴 起始点 number_min 到number_max的差值 映射到对应的坐标计算
        val halfHistogramsWidth = histogramsWidth / 2f
        if (timeType == DayWeekMonthTabType.Week) {
            val w = Math.abs(right - left) / valueSize
            histogramsPaint.strokeWidth = halfHistogramsWidth * 2
            values.forEachIndexed { index, reportPointData ->
                val range = rangeList.getOrNull(index) ?: return@forEachIndexed
                val bottomValue = range.centerX
                if (reportPointData is PairReportPoint) {
                    // The point's maximum maps to the upper pixel; values above maxValue clamp to
                    // top. E.g. top 0, bottom 200, axis 0..100, point 20..80 gives realStart 40
                    // and realEnd 160.
                    val realStart =
                        top + Math.abs(bottom - top) * (maxValue - reportPointData.getMaxValue()).coerceAtLeast(0f) / Math.abs(
                            maxValue - minValue
                        )
                    val realEnd =
                        top + Math.abs(bottom - top) * (maxValue - reportPointData.getMinValue()).coerceAtLeast(0f) / Math.abs(
                            maxValue - minValue
                        )
                    LogUtils.v(top, realStart, realEnd)
                    // With a selection, the hit test uses the whole week slot, so a tap anywhere
                    // in the column selects it.
                    if (selectRange != null) {
                        val middleValue = (selectRange.left + selectRange.right) / 2f
                        if (middleValue in (bottomValue - w / 2f)..(bottomValue + w / 2f)) {
                            // The selected bar is not drawn here; its extent is saved for
                            // drawSelect, with 1 px added when min equals max so the later
                            // gradient has distinct end points.
                            selectedRectF.left = bottomValue
                            selectedRectF.top = if (realStart == realEnd) {
                                realStart
                            } else {
                                min(
                                    realStart,
                                    realEnd
                                )
                            }
                            selectedRectF.right = bottomValue
                            selectedRectF.bottom = if (realStart == realEnd) {
                                realStart + 1
                            } else {
                                max(realStart, realEnd)
                            }
                            return@forEachIndexed
                        }
                        // Unselected bars are drawn flat in the paint's unselectColor.
                        histogramsPaint.shader = null
                    } else {
                        // Without a selection every bar is drawn with the selected gradient
                        histogramsPaint.shader = if (realStart == realEnd) {
                            LinearGradient(
                                bottomValue, realStart, bottomValue, realStart + 1,
                                selectedStartColor, selectedEndColor, Shader.TileMode.CLAMP
                            )
                        } else {
                            LinearGradient(
                                bottomValue, min(realStart, realEnd), bottomValue, max(realStart, realEnd),
                                selectedStartColor, selectedEndColor, Shader.TileMode.CLAMP
                            )
                        }
                    }
                    // Round caps extend half a stroke past each end, so insetting by
                    // halfHistogramsWidth makes the drawn bar span exactly realStart..realEnd.
                    if (Math.abs(realStart - realEnd) > histogramsPaint.strokeWidth) {
                        canvas.drawLine(
                            bottomValue,
                            realStart + halfHistogramsWidth,
                            bottomValue,
                            realEnd - halfHistogramsWidth,
                            histogramsPaint
                        )
                    } else {
                        // A span no taller than the stroke becomes a zero-length line, which the
                        // round cap renders as a dot whose top sits at realStart.
                        canvas.drawLine(
                            bottomValue,
                            realStart + halfHistogramsWidth,
                            bottomValue,
                            realStart + halfHistogramsWidth,
                            histogramsPaint
                        )
                    }

                }
            }
        } else {
            histogramsPaint.strokeWidth = halfHistogramsWidth * 2
            values.forEachIndexed { index, reportPointData ->
                val range = rangeList.getOrNull(index) ?: return@forEachIndexed
                val bottomValue = range.centerX
                if (reportPointData is PairReportPoint) {
                    val realStart =
                        top + Math.abs(bottom - top) * (maxValue - reportPointData.getMaxValue()).coerceAtLeast(0f) / Math.abs(
                            maxValue - minValue
                        )
                    val realEnd =
                        top + Math.abs(bottom - top) * (maxValue - reportPointData.getMinValue()).coerceAtLeast(0f) / Math.abs(
                            maxValue - minValue
                        )
                    LogUtils.v(top, realStart, realEnd)
                    if (selectRange != null) {
                        val middleValue = (selectRange.left + selectRange.right) / 2f
                        // Unlike the week branch, only the bar's own width counts as a hit, not
                        // the surrounding gaps.
                        if (middleValue in (bottomValue - halfHistogramsWidth)..(bottomValue + halfHistogramsWidth)) {
                            selectedRectF.left = bottomValue
                            selectedRectF.top = if (realStart == realEnd) {
                                realStart
                            } else {
                                min(
                                    realStart,
                                    realEnd
                                )
                            }
                            selectedRectF.right = bottomValue
                            selectedRectF.bottom = if (realStart == realEnd) {
                                realStart + 1
                            } else {
                                max(realStart, realEnd)
                            }
                            return@forEachIndexed
                        }
                        // Shader is cleared so this bar uses the flat unselected colour rather
                        // than a gradient left from drawSelect.
                        histogramsPaint.shader = null
                    } else {
                        // Without a selection every bar is drawn with the selected gradient
                        histogramsPaint.shader = if (realStart == realEnd) {
                            LinearGradient(
                                bottomValue, realStart, bottomValue, realStart + 1,
                                selectedStartColor, selectedEndColor, Shader.TileMode.CLAMP
                            )
                        } else {
                            LinearGradient(
                                bottomValue, min(realStart, realEnd), bottomValue, max(realStart, realEnd),
                                selectedStartColor, selectedEndColor, Shader.TileMode.CLAMP
                            )
                        }
                    }
                    // Same cap inset and dot fallback as the week branch.
                    if (Math.abs(realStart - realEnd) > histogramsPaint.strokeWidth) {
                        canvas.drawLine(
                            bottomValue,
                            realStart + halfHistogramsWidth,
                            bottomValue,
                            realEnd - halfHistogramsWidth,
                            histogramsPaint
                        )
                    } else {
                        canvas.drawLine(
                            bottomValue,
                            realStart + halfHistogramsWidth,
                            bottomValue,
                            realStart + halfHistogramsWidth,
                            histogramsPaint
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads selectedRectF and the stroke width left by the latest drawContent; if no bar matched
     * the selection, the rect still holds whatever was stored before.
     */
    override fun drawSelect(canvas: Canvas, selectRange: ReportPointRange?) {
        selectRange ?: return
        histogramsPaint.shader = LinearGradient(
            selectedRectF.left,
            selectedRectF.top,
            selectedRectF.right,
            selectedRectF.bottom,
            selectedStartColor,
            selectedEndColor,
            Shader.TileMode.CLAMP
        )
        // Half the stroke offsets the endpoints so the rounded caps stay inside the stored extent.
        val offsetRadius = histogramsPaint.strokeWidth / 2f
        if (Math.abs(
                selectedRectF.top - selectedRectF.bottom
            ) > histogramsPaint.strokeWidth
        ) {
            canvas.drawLine(
                selectedRectF.left,
                selectedRectF.top + offsetRadius,
                selectedRectF.right,
                selectedRectF.bottom - offsetRadius,
                histogramsPaint
            )
        } else {
            // A bar shorter than its stroke is drawn as a single round dot.
            canvas.drawLine(
                selectedRectF.left,
                selectedRectF.top + offsetRadius,
                selectedRectF.right,
                selectedRectF.top + offsetRadius,
                histogramsPaint
            )
        }
    }
}
