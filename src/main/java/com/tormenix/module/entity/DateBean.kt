package com.tormenix.module.entity

/**
 * One point of a trend axis: its start timestamp, its date text (e.g. "20240315"), the average
 * of the readings in it as text and how many readings there were. Also the row shape of the
 * week-average queries (columns timeStamp, yearMonthData, avg, count).
 */
data class DateBean(
    var timeStamp: Long,
    var yearMonthData: String,
    var avg: String = "0",
    var count: Int = 0
)
