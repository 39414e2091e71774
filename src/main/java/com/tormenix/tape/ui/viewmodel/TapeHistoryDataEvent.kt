/*
 * Defines every event the history data screen's view model can emit. Signals with no payload are
 * singleton objects, while calendar marks, mode state, toast text and a selected day's records
 * travel in data classes carrying their values.
 */
package com.tormenix.tape.ui.viewmodel

import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.database.api.bean.feedbackandtapebean.HistoryDataBean
import com.tormenix.module.enums.ModeState

/**
 *description :历史数据的类
 */
sealed class TapeHistoryDataEvent {
    object  InitCalendarView : TapeHistoryDataEvent()
    object  ShowLoading : TapeHistoryDataEvent()
    object  HideLoading : TapeHistoryDataEvent()
    object  NotHistoryData : TapeHistoryDataEvent()
    data class ShowToast(val msg: String, ) : TapeHistoryDataEvent()
    /**
     * Carries two separate day sets, one marked with dots and one with checks, as mutable sets
     * that the receiver gets by reference.
     */
    data class AddCalendarDecoratorView(
        val calendarDot: MutableSet<CalendarDay>,
        val calendarCheck: MutableSet<CalendarDay>,
    ) : TapeHistoryDataEvent()

    /**
     * Same two day sets as the add event, sent when existing calendar marks need redrawing.
     */
    data class RefreshCalendarDecoratorView(
        val calendarDot: MutableSet<CalendarDay>,
        val calendarCheck: MutableSet<CalendarDay>,
    ) : TapeHistoryDataEvent()

    data class RefreshModeState(
        val modeState: ModeState
    ) : TapeHistoryDataEvent()

    data class RefreshCurrentSelectDayAdapter(
        val historyDataList: MutableList<HistoryDataBean>
    ) : TapeHistoryDataEvent()
}
