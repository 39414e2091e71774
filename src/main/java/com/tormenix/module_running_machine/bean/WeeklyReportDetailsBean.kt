/*
 * Carries one user's weekly targets and achieved totals as integers, with proportions and
 * collected days kept as strings; only the start and end times can be reassigned.
 */
package com.tormenix.module_running_machine.bean

data class WeeklyReportDetailsBean(
    val userId: Long,
    val targetMileage: Int,
    val targetTime: Int,
    val targetDays: Int,
    val completeDays: Int,
    val accumulatedMileage: Int,
    val cumulativeTime: Int,
    val collectionDays: String,
    val mileageProportion: String,
    val timeProportion: String,
    val dayProportion: String,
    val totalCal: Int,
    var startTime: String,
    var endTime: String,
)
