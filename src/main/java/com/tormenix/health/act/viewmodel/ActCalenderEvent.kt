/*
 * Result event carrying the months of calendar data and the page index to show.
 */
package com.tormenix.health.act.viewmodel

import com.tormenix.health.act.entity.ActCalendarMonthData

sealed class ActCalenderEvent {
    data class MonthDayDataResult(
        val result: List<ActCalendarMonthData>,
        val currentPage: Int
    ) : ActCalenderEvent()
}
