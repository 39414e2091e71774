/*
 * Pairs a measured meal with the start coordinates startX and startY.
 */
package com.tormenix.foodscale.dialog

import com.tormenix.foodscale.entity.FoodMealBean

data class FoodScaleMeasureResult(
    val foodMealBean: FoodMealBean, val startX: Int, val startY: Int
)
