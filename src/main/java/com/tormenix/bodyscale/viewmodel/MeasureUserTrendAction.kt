/*
 * Defines the closed set of actions a trend screen's view model can receive, each subclass
 * carrying only the values its handler needs. Cases without data are singleton objects, so a when
 * over this sealed class can be exhaustive.
 */
package com.tormenix.bodyscale.viewmodel

import android.content.Intent
import com.tormenix.common.beans.Quarter
import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.module.enums.DataSourceType
import com.tormenix.module.enums.TrendDateType
import kotlin.Pair

sealed class MeasureUserTrendAction {

    data class OnChartGestureStart(val lineChart: LineChart) : MeasureUserTrendAction()

    /**
     * Pairs the chart with the horizontal velocity recorded when the gesture ends.
     */
    data class OnChartGestureEnd(val lineChart: LineChart, val xVelocity: Float) : MeasureUserTrendAction()

    /**
     * Carries the chart's visible x range, lowest bound first, in chart x units.
     */
    data class NextOnClick(val lowestVisibleX: Float, val highestVisibleX: Float) : MeasureUserTrendAction()

    /**
     * Only the lower visible bound is carried, unlike NextOnClick, which needs both.
     */
    data class UpOnClick(val lowestVisibleX: Float): MeasureUserTrendAction()

    object RemoveOnGlobalLayoutListener: MeasureUserTrendAction()

    data class DisposeIndexShow(val intent: Intent): MeasureUserTrendAction()

    object HistoryDataIsDeleteToRefreshChart: MeasureUserTrendAction()

    data class SwitchIndex(val variousType: VariousType): MeasureUserTrendAction()

    object  GetDataStartAndEndTimeStamp: MeasureUserTrendAction()

    object  JudgeHistoryDataRange: MeasureUserTrendAction()

    data class SwitchTrendDate(val trendDateType:TrendDateType) : MeasureUserTrendAction()

    data class SwitchDataSource(val sourceType: DataSourceType) : MeasureUserTrendAction()

    object GetUserInfo : MeasureUserTrendAction()

    data class SwitchYearDataTimeRange(val year: Int) : MeasureUserTrendAction()

    data class SwitchQuarterDataTimeRange(val year: Int, val quarter: Quarter) : MeasureUserTrendAction()

    data class SwitchMonthDataTimeRange(val year: Int,val month: Int) : MeasureUserTrendAction()

    /**
     * Unlike the year, quarter and month cases, the range arrives precomputed as a start and end
     * timestamp pair.
     */
    data class SwitchWeekDataTimeRange(val startEndTimePair: Pair<Long, Long>) : MeasureUserTrendAction()

    object GetDayOfWeekAvg : MeasureUserTrendAction()

    object CompleteLoadData : MeasureUserTrendAction()
}
