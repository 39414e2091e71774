/*
 * Events that meal-detail logic sends to its screen: loaded food and micro-element lists, the id
 * of a deleted meal, or a network failure.
 */
package com.tormenix.foodscale.viewmodel

import com.example.module_network.bean.MealFoodDetail
import com.tormenix.foodscale.entity.NatureScaleElementPercent

sealed class MealDetailEvent {
    data class MealFoodListResult(val list: List<MealFoodDetail>) : MealDetailEvent()
    data class MicroElementListResult(val list: List<NatureScaleElementPercent>) : MealDetailEvent()
    data class DeleteMealFoodSuccess(val mealId: Long) : MealDetailEvent()
    object NetWorkError : MealDetailEvent()
}
