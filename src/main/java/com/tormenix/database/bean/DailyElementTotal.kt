package com.tormenix.database.bean

/**
 * Daily totals of energy, TSHHW, protein and fat values, together with the number of
 * records, the day's date string and the latest timestamp of that day.
 */
data class DailyElementTotal(
    val dataNumber: Long,
    val totalEnergy: Double,
    val totalTshhw: Double,
    val totalProtein: Double,
    val totalFat: Double,
    val dateStr: String?,
    val maxTimestamp: Long
)
