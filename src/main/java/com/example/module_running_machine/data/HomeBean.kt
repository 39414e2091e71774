/*
 * Groups weekly goals, running time, unit, medal count and rank together.
 */
package com.example.module_running_machine.data

data class HomeBean(
    val appWeeklyGoalsResp: AppWeeklyGoalsResp,
    val cumulativeRunningTime: CumulativeRunningTime,
    val userUnit: UserUnit,
    val medalQuantity: Int,
    val rank: String
)
