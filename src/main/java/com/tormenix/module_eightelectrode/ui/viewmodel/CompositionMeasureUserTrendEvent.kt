/*
 * Defines the closed set of events for the trend screen. Data classes carry exactly the values the
 * screen needs to update its list, chart axes, data sets and viewport, or to open a date picker.
 * Singleton objects carry no values and signal a plain UI step such as showing or hiding loading.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module_eightelectrode.entity.TrendIndexBean
import com.tormenix.common.beans.Quarter
import com.tormenix.common.chartlib.data.Entry

/**
 * One-off events CompositionMeasureUserTrendViewModel sends to CompositionMeasureUserTrendActivity: list and chart
 * updates, and the date pickers of the current trend type.
 */
sealed class CompositionMeasureUserTrendEvent {

    data class RefreshAdapter(val list: MutableList<TrendIndexBean>) : CompositionMeasureUserTrendEvent()

    object RemoveOnGlobalLayoutListener : CompositionMeasureUserTrendEvent()

    data class SetAxisMiniMaxiMum(val minMaxPair: Pair<Float, Float>) : CompositionMeasureUserTrendEvent()

    data class SetGranularity(val granularity: Float) : CompositionMeasureUserTrendEvent()

    /**
     * Carries the entries to plot, the x range to keep visible and the x position to move to.
     */
    data class AddDataSet(
        val realWeekData: ArrayList<Entry>,
        val currentXRange: Int,
        val xPosition: Float
    ) : CompositionMeasureUserTrendEvent()

    data class RefreshRealDataSet(val realWeekData: ArrayList<Entry>) : CompositionMeasureUserTrendEvent()

    data class MoveViewToX(val index: Float) : CompositionMeasureUserTrendEvent()

    /**
     * Moves the chart to an integer index over the given duration, unlike MoveViewToX, which takes
     * a float position.
     */
    data class MoveViewToAnimation(val index: Int, val duration: Long) : CompositionMeasureUserTrendEvent()

    /**
     * The first two timestamps bound the calendar, checkTimeStamp is the selected day, and
     * checkDayDataList lists the day timestamps passed along for marking.
     */
    data class ShowWeekCalendarDialog(
        val startTimeStamp: Long,
        val endTimeStamp: Long,
        val checkTimeStamp: Long,
        val checkDayDataList: List<Long>
    ) : CompositionMeasureUserTrendEvent()

    /**
     * Bounds and selection are given as separate year and month integers.
     */
    data class ShowMonthPickerDialog(
        val minYear: Int,
        val minMonth: Int,
        val maxYear: Int,
        val maxMonth: Int,
        val selectYear: Int,
        val selectMonth: Int
    ) : CompositionMeasureUserTrendEvent()

    /**
     * The quarter fields may be null while their years may not, so the receiver must handle
     * missing quarters.
     */
    data class ShowQuarterPickerDialog(
        val minYear: Int,
        val minQuarter: Quarter?,
        val maxYear: Int,
        val maxQuarter: Quarter?,
        val selectYear: Int,
        val selectQuarter: Quarter?
    ) : CompositionMeasureUserTrendEvent()

    object UpdateUiAfterCheckAllData : CompositionMeasureUserTrendEvent()

    object ShowLoading : CompositionMeasureUserTrendEvent()

    object HideLoading : CompositionMeasureUserTrendEvent()

    /**
     * The year picker needs only its bounds and the selected year.
     */
    data class ShowYearPickerDialog(val minYear: Int, val maxYear: Int, val selectYear: Int) :
        CompositionMeasureUserTrendEvent()
}
