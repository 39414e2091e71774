/*
 * Pairs a year and month with its list of day cells.
 */
package com.tormenix.foodscale.entity

data class NatureScaleCalendarMonthData(
    val year: Int,
    val month: Int,
    val dayList: List<NatureScaleCalendarDayData>
)
