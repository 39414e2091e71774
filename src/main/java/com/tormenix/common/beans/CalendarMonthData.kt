/*
 * Groups one month's CalendarDayData entries under its year and month numbers.
 */
package com.tormenix.common.beans

data class CalendarMonthData(
    val year: Int,
    val month: Int,
    val dayList: MutableList<CalendarDayData>
)
