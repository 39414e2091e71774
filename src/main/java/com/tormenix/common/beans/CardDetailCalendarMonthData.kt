/*
 * Groups a year and month with the day entries for that month.
 */
package com.tormenix.common.beans

data class CardDetailCalendarMonthData(
    val year: Int,
    val month: Int,
    val dayList: List<CardDetailCalendarDayData>
)
