package com.tormenix.health.act.entity

/**
 * dayList entries may be null, so a month's list can hold empty slots.
 */
data class ActCalendarMonthData(val year: Int,
                                val month: Int,
                                val dayList: List<ActCalendarDayData?>)
