package com.tormenix.foodscale.entity

/**
 * 餐次分割线
 *
 */
data class FoodMealLineBean(
    override  val itemType: Int,
    override var mealType: Int, // 餐次，早中晚加餐
) : FoodMealBeanMultiItem(itemType,mealType)
