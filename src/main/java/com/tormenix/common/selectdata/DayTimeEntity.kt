package com.tormenix.common.selectdata

/**
 * A day of CalendarSelectView: [month] is zero-based as in Calendar, [day] is 0 when only the
 * month is meant; [monthPosition] and [dayPosition] are its place in the list, -1 when unknown.
 */
data class DayTimeEntity(
    var year: Int,
    var month: Int,
    var day: Int,
    var monthPosition: Int,
    var dayPosition: Int
)
