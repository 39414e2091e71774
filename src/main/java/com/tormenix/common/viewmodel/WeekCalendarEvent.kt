/*
 * Sealed set of events, each a data class carrying its own payload, so a when over
 * WeekCalendarEvent can be exhaustive without an else branch.
 */
package com.tormenix.common.viewmodel

import com.tormenix.database.api.bean.DayTimeBean

sealed class WeekCalendarEvent {
    data class InitAdapter(
        val list: List<DayTimeBean>,
        val startTimeStampPair: Pair<Long, Long>,
        val endTimeStampPair: Pair<Long, Long>,
        val checkTimeStamp: Long,
    ) : WeekCalendarEvent()

    /**
     * isSmooth defaults to true, so a caller that omits it asks for a smooth scroll to position.
     */
    data class AdapterScrollPosition(val position: Int, val isSmooth: Boolean = true) :
        WeekCalendarEvent()

    data class RefreshSelectMonth(val dayTimeBean: DayTimeBean) : WeekCalendarEvent()
    data class RefreshHistoryDataDot(val map: HashMap<String, DayTimeBean>) : WeekCalendarEvent()
    data class DismissDialog(val startEndTimePair: Pair<Long, Long>) : WeekCalendarEvent()
}
