/*
 * Groups a mutable list of CalendarDayData entries into one calendar week.
 */
package com.tormenix.common.beans

data class CalendarWeekData(
    val dayList: MutableList<CalendarDayData>
)
