package com.tormenix.module.entity

/**
 * One day of a trend: its local date (dateFormat), the average of its readings, as text, and how
 * many readings there were.
 */
data class DayOfWeekAvgBean(
    var dateFormat: String = "",
    var avgValue: String = "0",
    var count: Int = 0
)
