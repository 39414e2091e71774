/*
 * Pairs one year and month with its ordered list of day entries.
 */
package com.tormenix.health.act.entity

data class ActCalendarMonthData(val year: Int,
                                val month: Int,
                                val dayList: List<ActCalendarDayData>)
