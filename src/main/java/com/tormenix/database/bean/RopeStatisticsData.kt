/*
 * Immutable record of five required strings, compared by value.
 */
package com.tormenix.database.bean

data class RopeStatisticsData(
    val dateFormat: String,
    val motionCounts: String,
    val calSum: String,
    val costTimeSum: String,
    val jumpNumsSum: String,
)
