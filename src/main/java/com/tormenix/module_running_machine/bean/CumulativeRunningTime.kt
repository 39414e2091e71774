/*
 * Holds four read-only integer totals: counts, totalCal, totalDuration and totalMileage.
 */
package com.tormenix.module_running_machine.bean

data class CumulativeRunningTime(
    val counts: Int,
    val totalCal: Int,
    val totalDuration: Int,
    val totalMileage: Int
)
