/*
 * Meal-copy request: a Long userId, a device and a list of meal entries.
 */
package com.example.module_network.bean

data class ReqNatureScaleCopyMeal (
    var userId: Long?= null,
    var devId: String? = null,
    val foodList: MutableList<ReqNatureScaleCopyMealItem>,
)
