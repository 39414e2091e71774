/*
 * Groups a year and month with its list of common calendar day entries.
 */
package com.tormenix.common.beans

data class CommonCalendarMonthData(
    val year: Int,
    val month: Int,
    val dayList: List<CommonCalendarDayData>
)
