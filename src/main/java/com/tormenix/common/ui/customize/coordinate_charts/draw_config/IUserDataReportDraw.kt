/*
 * Sets the contract for chart painters. getRangeList lays out one range per value inside the given
 * bounds. drawContent paints the values using those ranges and the y axis. drawSelect then paints
 * the selected item.
 */
package com.tormenix.common.ui.customize.coordinate_charts.draw_config

import android.graphics.Canvas
import android.graphics.RectF

import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData
import com.tormenix.common.ui.customize.coordinate_charts.data.ReportPointRange

abstract class IUserDataReportDraw {

    /**
     * Subclasses record the selected item's bounds here so that drawSelect can use them.
     */
    protected val selectedRectF = RectF()

    abstract fun getRangeList(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        timeType: DayWeekMonthTabType,
        values: List<IReportPointData>
    ): List<ReportPointRange>

    /**
     * Overrides inherit the null default for selectRange and may not restate it.
     */
    abstract fun drawContent(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        yAxis: List<Float>,
        timeType: DayWeekMonthTabType,
        rangeList: List<ReportPointRange>,
        values: List<IReportPointData>,
        selectRange: ReportPointRange? = null
    )

    abstract fun drawSelect(canvas: Canvas, selectRange: ReportPointRange?)


}
