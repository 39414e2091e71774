/*
 * Bundles the food id, search version, country code and starting weight params used when editing a
 * meal record.
 */
package com.tormenix.foodscale.entity

import java.io.Serializable

data class EditMealRecordParam(
    val foodId: String,
    val foodSearchVersion: Int?,
    val countryCode: String?,
    val mealType: Int? = null,
    val initFoodWeightParams: FoodWeightParamsBean,
    val mealId: Long? = 0L,
) : Serializable
