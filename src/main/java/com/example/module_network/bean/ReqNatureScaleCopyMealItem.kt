/*
 * One entry of a meal-copy request; mealTime is required and mealId defaults to 0.
 */
package com.example.module_network.bean

data class ReqNatureScaleCopyMealItem(
    var mealTime: Long,
    var mealType: String? = null,
    val mealId: Long? = 0
)
