package com.tormenix.module_running_machine.bean

/**
 * The week's goals and progress inside HomeBean; its order is the one DatabaseUtils rebuilds it in
 * from the cached HomeDataBean row.
 */
data class AppWeeklyGoalsResp(
    val userId: Long,
    val accumulatedMileage: Int,
    val collectionDays: String,
    val completeDays: Int,
    val cumulativeTime: Int,
    val targetDays: Int,
    val targetMileage: Int,
    val targetTime: Int,
    val totalCal: Int,
    val goalSettingTime: Long
)
