/*
 * Immutable record pairing one food's id, name, amount and unit with its nutrition data.
 */
package com.tormenix.database.api.bean

data class FoodAndAmountInfoVO(
    val amount: String,
    val foodId: String,
    val foodUnit: String,
    val name: String,
    val nutritionInfo: List<NutritionInfo>,
    val standardNutrition: StandardNutrition
)
