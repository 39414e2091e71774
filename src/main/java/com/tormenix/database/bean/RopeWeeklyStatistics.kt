/*
 * Holds target and completed amounts for counts, time and days, with rate strings, calorie and
 * count totals, and optional per-day data.
 */
package com.tormenix.database.bean

data class RopeWeeklyStatistics(
    var targetNum: Int = 0,
    var completeNum: Int = 0,
    var numRate: String = "",
    var targetTime: Int = 0,
    var completeTime: Int = 0,
    var timeRate: String = "",

    var totalCal: Float = 0F,
    var totalCounts: Int = 0,
    var targetDay: Int = 0,
    var completeDay: Int = 0,
    var dayRate: String = "",
    var dayStatistics: MutableList<RopeStatisticsData>? = null
)
