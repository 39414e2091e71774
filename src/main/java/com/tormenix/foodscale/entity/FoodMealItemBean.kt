/*
 * Holds one food entry of a meal list, passing its item type and meal type to the shared
 * FoodMealBeanMultiItem base.
 */
package com.tormenix.foodscale.entity

/**
 * foodAmount is mutable nullable text, while originalFoodAmount is a read-only Double, so changing
 * the amount leaves the original value as constructed.
 */
data class FoodMealItemBean(
    override  val itemType: Int,
    var foodId: String? = "",
    var foodName: String? = "",
    var foodAmount: String? = "",
    var foodCal: Double? = 0.0,
    val originalFoodAmount: Double,
    val foodUnit: Int,
    var foodSearchVersion: Int = 1,
    var countryCode: String? = null,
    var thumbnailImage: String? = null,
    override var mealType: Int, // 餐次，早中晚加餐
    val order: Long,
) : FoodMealBeanMultiItem(itemType,mealType)
