/*
 * One month's year, zero-based month and its padded day cells.
 */
package com.tormenix.foodscale.entity

data class CalendarMonthData(
        val year: Int,
        val month: Int,
        val dayList: MutableList<CalendarDayData>
)
