/*
 * Holds totals for one date string plus four per-meal calorie values, all as Doubles.
 */
package com.tormenix.foodscale.entity

data class NatureScaleExportData(
    val dateStr: String,
    val totalEnergy: Double,
    val totalTshhw: Double,
    val totalProtein: Double,
    val totalFat: Double,
    val breakCal: Double,
    val lunchCal: Double,
    val dinnerCal: Double,
    val snakeCal: Double
)
