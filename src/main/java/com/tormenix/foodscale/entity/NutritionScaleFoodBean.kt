/*
 * Holds a nutrition entry's name, unit code, calorie value and weight.
 */
package com.tormenix.foodscale.entity

data class NutritionScaleFoodBean(
    var nutritionName: String? = null,
    var unit: Int? = 0,
    val natureCal: Long? = 0,
    val natureWeight: Float? = 0f
)
