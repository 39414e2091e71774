package com.tormenix.database.api.bean

/**
 * Immutable pairing of a nutritionCode with its value, both held as strings.
 */
data class NutritionInfo(
    val nutritionCode: String,
    val value: String
)
