/*
 * Groups a meal's food entries with totals for calories, carbs, protein and fat.
 */
package com.example.module_network.bean

/**
 * Every field defaults to null.
 */
data class MealFoodDetailResult(
    val totalCal: Double? = null,
    val totalCarbs: Double? = null,
    val totalProtein: Double? = null,
    val totalFat: Double? = null,
    val details: List<MealFoodDetail>? = null
)
