/*
 * Holds totals (Double) and goals (Int) for energy, Tshhw, protein and fat. Every field defaults
 * to null.
 */
package com.tormenix.health.ui

data class GoalData(
    val totalEnergy: Double? = null,
    val totalTshhw: Double? = null,
    val totalProtein: Double? = null,
    val totalFat: Double? = null,
    val goalEnergy: Int? = null,
    val goalTshhw: Int? = null,
    val goalProtein: Int? = null,
    val goalFat: Int? = null
)
