package com.tormenix.database.api.bean

/**
 * Immutable holder of a Result list with status, success and t values.
 */
data class NutritionData(
    val result: List<Result>,
    val status: String,
    val success: Boolean,
    val t: Long
)
