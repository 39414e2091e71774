package com.tormenix.module.entity

/**
 * One period of a trend: its start timestamp, its local date as yyyyMMdd (or yyyyMM), the average
 * of the readings in it, as text, and how many readings there were.
 */
data class DateBean(
    var timeStamp: Long = 0,
    var yearMonthData: String = "",
    var avg: String = "0",
    var count: Int = 0
)
