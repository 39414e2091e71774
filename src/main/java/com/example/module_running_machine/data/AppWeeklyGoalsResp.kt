/*
 * Weekly goal targets paired with accumulated totals for one user; only collectionDays is mutable
 * and has a default, so it can be left out at construction and set later.
 */
package com.example.module_running_machine.data

data class AppWeeklyGoalsResp(
        val accumulatedMileage: Int,
        var collectionDays: String = "",
        val completeDays: Int,
        val cumulativeTime: Int,
        val targetDays: Int,
        val targetMileage: Int,
        val targetMinutes: Int,
        val totalCal: Int,
        val userId: Long
)
