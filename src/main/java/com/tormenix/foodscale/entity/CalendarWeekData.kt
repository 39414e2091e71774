/*
 * One week of day cells, grouped Sunday through Saturday.
 */
package com.tormenix.foodscale.entity

data class CalendarWeekData(val dayList: MutableList<CalendarDayData>)
