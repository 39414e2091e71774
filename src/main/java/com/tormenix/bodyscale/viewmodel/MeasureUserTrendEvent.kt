/*
 * Because the class is sealed, a when over an event can cover every case without an else branch.
 * The data classes carry what each step needs: the list for the adapter, the axis limits as a
 * pair, chart entries with the x range and position for a new data set, and the bounds and current
 * choice for the week, month, quarter and year pickers. RemoveOnGlobalLayoutListener carries
 * nothing, so it is a single object.
 */
package com.tormenix.bodyscale.viewmodel

import com.tormenix.bodyscale.bean.TrendIndexBean
import com.tormenix.common.beans.Quarter
import com.tormenix.common.chartlib.data.Entry

/**
 * One-off events MeasureUserTrendViewModel sends to MeasureUserTrendActivity: list and chart
 * updates, and the date pickers of the current trend type.
 */
sealed class MeasureUserTrendEvent {

    data class RefreshAdapter(val list: MutableList<TrendIndexBean>) : MeasureUserTrendEvent()

    object RemoveOnGlobalLayoutListener : MeasureUserTrendEvent()

    data class SetAxisMiniMaxiMum(val minMaxPair: Pair<Float, Float>) : MeasureUserTrendEvent()

    data class SetGranularity(val granularity: Float) : MeasureUserTrendEvent()

    data class AddDataSet(
        val realWeekData: ArrayList<Entry>,
        val currentXRange: Int,
        val xPosition: Float
    ) : MeasureUserTrendEvent()

    data class RefreshRealDataSet(val realWeekData: ArrayList<Entry>) : MeasureUserTrendEvent()

    data class MoveViewToX(val index: Int) : MeasureUserTrendEvent()

    data class MoveViewToAnimation(val index: Int, val duration: Long) : MeasureUserTrendEvent()

    data class ShowWeekCalendarDialog(
        val startTimeStamp: Long,
        val endTimeStamp: Long,
        val checkTimeStamp: Long,
        val checkDayDataList: List<Long>
    ) : MeasureUserTrendEvent()

    data class ShowMonthPickerDialog(
        val minYear: Int,
        val minMonth: Int,
        val maxYear: Int,
        val maxMonth: Int,
        val selectYear: Int,
        val selectMonth: Int
    ) : MeasureUserTrendEvent()

    /**
     * The quarter fields may be null, unlike the year fields.
     */
    data class ShowQuarterPickerDialog(
        val minYear: Int,
        val minQuarter: Quarter?,
        val maxYear: Int,
        val maxQuarter: Quarter?,
        val selectYear: Int,
        val selectQuarter: Quarter?
    ) : MeasureUserTrendEvent()

    data class ShowYearPickerDialog(val minYear: Int, val maxYear: Int, val selectYear: Int) :
        MeasureUserTrendEvent()
}
