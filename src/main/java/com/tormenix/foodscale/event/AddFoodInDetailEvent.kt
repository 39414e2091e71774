package com.tormenix.foodscale.event

import com.tormenix.foodscale.entity.FoodMealBean

/**
 * The type Add food in detail event.
 */
data class AddFoodInDetailEvent(
    val foodMealBean: FoodMealBean,
    val startX: Int,
    val startY: Int
)
