/*
 * One food entry in a meal-adding request; every field is nullable except foodSearchVersion, which
 * defaults to 1.
 */
package com.example.module_network.bean

data class ReqNatureScaleAddMealItem(
    var foodId: String? = null,
    var foodAmount: String? = null,
    var originalFoodAmount:Double? = null,
    var foodUnit: String? = null,
    var foodSearchVersion: Int = 1,
    var countryCode: String? = null,
    var mealType: String? = null
)
