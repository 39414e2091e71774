/*
 * Request for adding a meal: user, device, meal time and a list of food items, with versionType
 * defaulting to 1.
 */
package com.example.module_network.bean

data class ReqNatureScaleAddMeal(
    var userId: Long?= null,
    var devId: String? = null,
    var mealTime: Long,
    val foodList: MutableList<ReqNatureScaleAddMealItem>,
    val versionType: Int = 1,
    val type: Int? = null
)
