/*
 * Holds one food entry of a meal, keeping the amount as editable text beside the numeric original
 * amount.
 */
package com.tormenix.foodscale.entity

/**
 * originalFoodAmount, foodUnit and mealType have no defaults, so every construction must pass
 * them.
 */
data class FoodMealBean(
    var foodId: String? = "",
    var foodName: String? = "",
    var foodAmount: String? = "",
    var foodCal: Double? = 0.0,
    val originalFoodAmount: Double,
    //单位
    val foodUnit: Int,
    var foodSearchVersion: Int = 1,
    var countryCode: String? = null,
    var thumbnailImage: String? = null,
    var mealType:Int,
    var order: Long = 0L
)
