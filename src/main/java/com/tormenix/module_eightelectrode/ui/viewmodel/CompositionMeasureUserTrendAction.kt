/*
 * Defines the closed set of actions that a trend view model can receive, each carrying only the
 * data its handling needs. Requests without inputs are singleton objects, while cases with inputs
 * are data classes, so two actions with equal fields compare equal.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.content.Intent
import com.tormenix.common.beans.Quarter
import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.module.enums.DataSourceType
import com.tormenix.module.enums.TrendDateType
import kotlin.Pair

/**
 * Being sealed, a when over these cases can be exhaustive without an else branch, so adding a case
 * makes every such exhaustive when fail to compile until it handles it.
 */
sealed class CompositionMeasureUserTrendAction {
    object GetUserInfo : CompositionMeasureUserTrendAction()
    data class DisposeIndexShow(val intent: Intent) : CompositionMeasureUserTrendAction()
    data class SwitchTrendDate(val trendDateType: TrendDateType) : CompositionMeasureUserTrendAction()
    data class SwitchIndex(val variousType: VariousType) : CompositionMeasureUserTrendAction()
    data class SwitchDataSource(val sourceType: DataSourceType) : CompositionMeasureUserTrendAction()
    /**
     * Unlike the month, quarter and year cases, which pass calendar fields, the week range arrives
     * as a pair of Long values.
     */
    data class SwitchWeekDataTimeRange(val startEndTimePair: Pair<Long, Long>) : CompositionMeasureUserTrendAction()
    data class SwitchMonthDataTimeRange(val year: Int, val month: Int) : CompositionMeasureUserTrendAction()
    data class SwitchQuarterDataTimeRange(val year: Int, val quarter: Quarter) : CompositionMeasureUserTrendAction()
    data class SwitchYearDataTimeRange(val year: Int) : CompositionMeasureUserTrendAction()
    object GetDayOfWeekAvg : CompositionMeasureUserTrendAction()
    object GetCountAll : CompositionMeasureUserTrendAction()
    object CompleteLoadData : CompositionMeasureUserTrendAction()
    object JudgeHistoryDataRange : CompositionMeasureUserTrendAction()
    /**
     * Holding the chart view itself means this action's equality and hash depend on that chart
     * object's own equals.
     */
    data class OnChartGestureEnd(val lineChart: LineChart, val xVelocity: Float) : CompositionMeasureUserTrendAction()
    data class OnChartGestureStart(val lineChart: LineChart) : CompositionMeasureUserTrendAction()
    object GetDataStartAndEndTimeStamp : CompositionMeasureUserTrendAction()
    object HistoryDataIsDeleteToRefreshChart : CompositionMeasureUserTrendAction()
    object RemoveOnGlobalLayoutListener : CompositionMeasureUserTrendAction()
    /**
     * Next carries both visible x bounds, while Up below carries only the lowest one.
     */
    data class NextOnClick(val lowestVisibleX: Float, val highestVisibleX: Float) : CompositionMeasureUserTrendAction()
    data class UpOnClick(val lowestVisibleX: Float) : CompositionMeasureUserTrendAction()
}
