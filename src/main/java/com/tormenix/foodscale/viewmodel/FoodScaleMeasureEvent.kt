/*
 * Defines a closed set of events, each a data class with its own payload, so a when over them
 * needs no else branch.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.foodscale.entity.AddFoodMealSelect
import com.tormenix.foodscale.entity.FoodUnitBean

sealed class FoodScaleMeasureEvent {
    /**
     * FoodUnitResult and ManualInputUnitResult carry the same list type; only the class tells
     * receivers which case applies.
     */
    data class FoodUnitResult(val foodUnitLIst: List<FoodUnitBean>) : FoodScaleMeasureEvent()
    data class ManualInputUnitResult(val foodUnitLIst: List<FoodUnitBean>) : FoodScaleMeasureEvent()
    /**
     * foodCal is the only var, so it can be reassigned after creation.
     */
    data class InputCheckResult(
        val foodId: String,
        val foodName: String,
        var foodCal: Double,
        val realWeight: Double,
        val originalWeight: Double,
        val unit: Int,
        val foodSearchVersion: Int,
        val countryCode: String,
        val image: String?,
        val mealType: Int
    ) : FoodScaleMeasureEvent()

    data class MealListResult(val mealList: List<AddFoodMealSelect>) : FoodScaleMeasureEvent()
}
