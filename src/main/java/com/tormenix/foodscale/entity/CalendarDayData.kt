/*
 * One calendar cell: date, weekday, day start and end millis, marker type, enabled flag.
 */
package com.tormenix.foodscale.entity

data class CalendarDayData(
        val year: Int, val month: Int, val day: Int,
        var dayOfWeek: Int,
        var zeroTimeStamp: Long,
        var maxTimeStamp: Long,
        var dataType: Int?,
        var dayEnable: Boolean,
)
