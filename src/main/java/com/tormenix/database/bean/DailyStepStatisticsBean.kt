/*
 * Mutable holder for a day's step, distance and calorie totals, all nullable.
 */
package com.tormenix.database.bean

data class DailyStepStatisticsBean(
    var totalSteps: Int? = null,//总步数
    var totalDistance: Double? = null,//总公里数
    var totalCal: Double? = null,//总卡路里
)
