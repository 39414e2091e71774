/*
 * Draws one stacked sleep-stage bar per data point, with a rounded top and a small gap between
 * stages. getRangeList splits the chart width into one touch range per value. drawContent places
 * each bar at the centerX of the range with the same index, so both calls need the same values
 * list. When a selection exists, drawContent paints every other bar in unselected colors and only
 * stores the selected bar's bounds in selectedRectF. drawSelect then paints that bar in selected
 * colors from those bounds, so it must run after drawContent, and both paths draw through
 * drawRoundHistograms.
 */
package com.tormenix.common.ui.customize.coordinate_charts.draw_config

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.SleepStatusType
import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData
import com.tormenix.common.ui.customize.coordinate_charts.data.ReportPointRange
import com.tormenix.common.ui.customize.coordinate_charts.data.SleepIntervalCoordinateChartsInfo
import com.tormenix.common.ui.customize.coordinate_charts.data.SleepReportPoint

/**
 * infoList supplies colors per stage; only the first entry of each stage type is used, and a stage
 * with no entry is never drawn.
 */
class SleepIntervalHistogramsDraw(private val infoList: List<SleepIntervalCoordinateChartsInfo>) : IUserDataReportDraw() {
    /**
     * Gap between stacked stage segments; the same amount times (validNum - 1) is also taken off
     * the bar height before segments are sized.
     */
    private val intervalSize = ConvertUtils.dp2px(2f).toFloat()
    private val histogramsPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }
    /**
     * Reused by every drawRoundHistograms call and reset at its start.
     */
    private val histogramsPath = Path()
    override fun getRangeList(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        timeType: DayWeekMonthTabType,
        values: List<IReportPointData>
    ): MutableList<ReportPointRange> {
        // At least 1 so an empty list never divides by zero; with no values the loops add nothing
        // and an empty list is returned.
        val size = values.size.coerceAtLeast(1)
        val list = mutableListOf<ReportPointRange>()
        if (timeType == DayWeekMonthTabType.Week) {
            // Week: equal slots side by side, each range covering its whole slot. E.g. width 700
            // with 7 values gives 100 per slot, so index 2 spans left+200..left+300 with centerX
            // left+250.
            val xUnitSize = Math.abs(right - left) / size
            values.forEachIndexed { index, iReportPointData ->
                val halfRectWidth = xUnitSize / 2
                val rangeLeft = left + index * xUnitSize
                val rangeRight = rangeLeft + xUnitSize
                val centerX = (rangeLeft + rangeRight) / 2
                list.add(
                    ReportPointRange(
                        centerX - halfRectWidth, top,
                        centerX + halfRectWidth, bottom,
                        centerX,
                        iReportPointData
                    )
                )
            }
        } else {
            // bars are 6 units wide with 4-unit gaps; each touch range spans 5 units to either side of the bar center
            val uintSize = Math.abs(right - left) / (6f * size + (1f + size) * 4f)
            // Half of the 6-unit bar width, which is why the center formula multiplies it by odd
            // numbers: i whole bars plus half of the current one.
            val rectWidth = uintSize * 3
            val spaceSize = uintSize * 4
            // With 10-unit ranges, adjacent ranges meet at the midpoint of each gap without
            // overlapping.
            val halfRectWidth = uintSize * 5
            values.forEachIndexed { index, iReportPointData ->
                val centerX = left + (index + 1) * spaceSize + (index * 2 + 1) * rectWidth
                list.add(
                    ReportPointRange(
                        centerX - halfRectWidth, top,
                        centerX + halfRectWidth, bottom,
                        centerX,
                        iReportPointData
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
        val yAxisMax = yAxis.max()
        val yAxisMin = yAxis.min()
        val size = values.size.coerceAtLeast(1)
        val xUnitSize: Float
        // The unit formula here must match getRangeList's, or bars drift away from the centers
        // their ranges report.
        if (timeType == DayWeekMonthTabType.Week) {
            xUnitSize = Math.abs(right - left) / size
        } else {
            val uintSize = Math.abs(right - left) / (6f * size + (1f + size) * 4f)
            xUnitSize = uintSize
        }
        val halfRectWidth = if (timeType == DayWeekMonthTabType.Week) {
            // Week bars take 12/41 of their slot; other modes use 6 units, the bar width
            // getRangeList assumes.
            xUnitSize / 41f * 6f
        } else {
            3f * xUnitSize
        }
        histogramsPaint.strokeWidth = halfRectWidth * 2f
        values.forEachIndexed { index, iReportPointData ->
            val centerX = rangeList.getOrNull(index)?.centerX ?: return@forEachIndexed
            if (iReportPointData == null || iReportPointData !is SleepReportPoint) return@forEachIndexed
            val validNum = iReportPointData.getValidNum()
            // Points with no valid stages draw nothing here.
            if (validNum <= 0) return@forEachIndexed
            // Room for one intervalSize gap between each pair of segments, taken from the bar
            // height before it is split.
            val entityHeight = (validNum - 1) * intervalSize
            val totalValue =
                iReportPointData.getTotalValue().takeIf { it > 0 } ?: 1
            // Maps totalValue linearly so yAxisMax sits at top and yAxisMin at bottom. E.g. height
            // 200, axis 0..600, total 450 gives 200*150/600 = 50, so the bar starts 50 below top.
            val statusHeight = Math.abs(bottom - top) * (yAxisMax - totalValue) / Math.abs(yAxisMax - yAxisMin)
            val startY =
                (top + statusHeight).coerceAtMost(bottom - halfRectWidth)
            val startX = centerX - halfRectWidth
            val endX = centerX + halfRectWidth
            val totalHeight = Math.abs(startY - bottom)
            // Without a selection every bar uses selected colors. Each stage gets a share of the
            // height left after the gaps, in proportion to its length, stacked awake, REM, core,
            // then deep from the top.
            if (selectRange == null) {
                val picViewAdapter = mutableListOf<Pair<Int, Float>>()
                infoList.firstOrNull { it.type == SleepStatusType.Awake }
                    ?.let {
                        picViewAdapter.add(it.selectedColor to Math.abs(totalHeight - entityHeight) * (iReportPointData.awakeLength
                            ?: 0) / totalValue)
                    }
                infoList.firstOrNull { it.type == SleepStatusType.EyesMove }?.let {
                    picViewAdapter.add(it.selectedColor to Math.abs(totalHeight - entityHeight) * (iReportPointData.remLength
                        ?: 0) / totalValue)
                }
                infoList.firstOrNull { it.type == SleepStatusType.Core }?.let {
                    picViewAdapter.add(it.selectedColor to Math.abs(totalHeight - entityHeight) * (iReportPointData.coreLength
                        ?: 0) / totalValue)
                }
                infoList.firstOrNull { it.type == SleepStatusType.Depth }?.let {
                    picViewAdapter.add(it.selectedColor to Math.abs(totalHeight - entityHeight) * (iReportPointData.depthLength
                        ?: 0) / totalValue)
                }
                // Zero-length stages are dropped, so they add neither an empty segment nor a gap.
                drawRoundHistograms(
                    canvas, picViewAdapter.filter { it.second > 0 },
                    startX, startY,
                    endX, bottom
                )
            } else {
                val rangeCenter = (selectRange.left + selectRange.right) / 2f
                // Each range is symmetric about its centerX, so rangeCenter equals the selected
                // bar's centerX, and the half-unit tolerance matches that bar.
                if (rangeCenter <= centerX + xUnitSize / 2f && centerX - xUnitSize / 2f <= rangeCenter) {
                    // the selected bar is drawn later in drawSelect
                    selectedRectF.left = startX
                    // These bounds are the only state drawSelect receives from this pass.
                    selectedRectF.top = startY
                    selectedRectF.right = endX
                    selectedRectF.bottom = bottom
                } else {
                    // While something is selected, other bars use unselectColor, sized the same
                    // way as above.
                    val picViewAdapter = mutableListOf<Pair<Int, Float>>()
                    infoList.firstOrNull { it.type == SleepStatusType.Awake }
                        ?.let {
                            picViewAdapter.add(it.unselectColor to Math.abs(totalHeight - entityHeight) * (iReportPointData.awakeLength
                                ?: 0) / totalValue)
                        }
                    infoList.firstOrNull { it.type == SleepStatusType.EyesMove }?.let {
                        picViewAdapter.add(it.unselectColor to Math.abs(totalHeight - entityHeight) * (iReportPointData.remLength
                            ?: 0) / totalValue)
                    }
                    infoList.firstOrNull { it.type == SleepStatusType.Core }?.let {
                        picViewAdapter.add(it.unselectColor to Math.abs(totalHeight - entityHeight) * (iReportPointData.coreLength
                            ?: 0) / totalValue)
                    }
                    infoList.firstOrNull { it.type == SleepStatusType.Depth }?.let {
                        picViewAdapter.add(it.unselectColor to Math.abs(totalHeight - entityHeight) * (iReportPointData.depthLength
                            ?: 0) / totalValue)
                    }
                    drawRoundHistograms(
                        canvas, picViewAdapter.filter { it.second > 0 },
                        startX, startY,
                        endX, bottom
                    )
                }
            }
        }
    }

    override fun drawSelect(canvas: Canvas, selectRange: ReportPointRange?) {
        // Nothing is drawn without a selection or for data that isn't a SleepReportPoint.
        val reportPointData = selectRange?.data ?: return
        if (reportPointData !is SleepReportPoint) return
        val validNum = reportPointData.getValidNum()
        // Unlike drawContent, zero valid stages still proceeds here, with no gap reserved.
        val entityHeight = if (validNum > 0) {
            (validNum - 1) * intervalSize
        } else {
            0f
        }
        val totalValue = reportPointData.getTotalValue().takeIf { it > 0 } ?: 1
        val picViewAdapter = mutableListOf<Pair<Int, Float>>()
        infoList.firstOrNull { it.type == SleepStatusType.Awake }
            ?.let {
                // Height comes from selectedRectF, so this relies on drawContent having stored the
                // selected bar's bounds earlier in the same draw pass.
                picViewAdapter.add(it.selectedColor to Math.abs(selectedRectF.height() - entityHeight) * (reportPointData.awakeLength
                    ?: 0) / totalValue)
            }
        infoList.firstOrNull { it.type == SleepStatusType.EyesMove }?.let {
            picViewAdapter.add(it.selectedColor to Math.abs(selectedRectF.height() - entityHeight) * (reportPointData.remLength
                ?: 0) / totalValue)
        }
        infoList.firstOrNull { it.type == SleepStatusType.Core }?.let {
            picViewAdapter.add(it.selectedColor to Math.abs(selectedRectF.height() - entityHeight) * (reportPointData.coreLength
                ?: 0) / totalValue)
        }
        infoList.firstOrNull { it.type == SleepStatusType.Depth }?.let {
            picViewAdapter.add(it.selectedColor to Math.abs(selectedRectF.height() - entityHeight) * (reportPointData.depthLength
                ?: 0) / totalValue)
        }
        drawRoundHistograms(
            canvas, picViewAdapter.filter { it.second > 0 },
            selectedRectF.left, selectedRectF.top,
            selectedRectF.right, selectedRectF.bottom,
        )
    }


    private fun drawRoundHistograms(
        canvas: Canvas,
        values: List<Pair<Int, Float>>,
        histogramsLeft: Float,
        histogramsTop: Float,
        histogramsRight: Float,
        histogramsBottom: Float
    ) {
        // The cap radius is half the bar width, so the top is a full semicircle.
        val size = Math.abs(histogramsRight - histogramsLeft) / 2f
        histogramsPath.reset()
        histogramsPath.moveTo(histogramsLeft, histogramsTop + size)
        // Starts at 180° (the left side) and sweeps 180° clockwise through the top, since y grows
        // downward on Canvas, ending at the right edge before the sides run down to bottom.
        histogramsPath.arcTo(
            histogramsLeft, histogramsTop, histogramsRight, histogramsTop + size * 2,
            180f, 180f, false
        )
        histogramsPath.lineTo(histogramsRight, histogramsBottom)
        histogramsPath.lineTo(histogramsLeft, histogramsBottom)
        histogramsPath.close()
        // Clipping rounds the top of the first segment and cuts anything past bottom; save and
        // restore keep the clip from affecting later drawing.
        canvas.save()
        canvas.clipPath(histogramsPath)
        var nextItemOffset = 0f
        values.onEach {
            val itemHeight = it.second
            // Segments stack downward from the top of the cap. E.g. heights 20 and 30 with a 4px
            // gap give rects top..top+20 and top+24..top+54.
            val startY = histogramsTop + nextItemOffset
            histogramsPaint.color = it.first
            canvas.drawRect(histogramsLeft, startY, histogramsRight, startY + itemHeight, histogramsPaint)
            nextItemOffset += itemHeight + intervalSize
        }
        canvas.restore()
    }
}
