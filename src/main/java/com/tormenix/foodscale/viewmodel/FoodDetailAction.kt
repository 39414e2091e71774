/*
 * Defines a closed set of actions for a food-detail view model, each carrying only the data its
 * handler needs, so a `when` over them can be exhaustive.
 */
package com.tormenix.foodscale.viewmodel

import android.os.Bundle
import com.tormenix.foodscale.entity.AddFoodMealSelect
import com.tormenix.foodscale.entity.FoodMealBean

sealed class FoodDetailAction {
    data class InitParams(val params: Bundle?) : FoodDetailAction()
    data class ChangeMealSelect(val mealSelect: AddFoodMealSelect) : FoodDetailAction()
    data class ChangeRealTimeWeightManual(val weightG: Double, val weightByUnit: Double, val unit: Int) :
        FoodDetailAction()

    /**
     * Same fields as ChangeRealTimeWeightManual; only the subclass tells the two weight sources
     * apart.
     */
    data class ChangeRealTimeWeightDev(val weightG: Double, val weightByUnit: Double, val unit: Int) :
        FoodDetailAction()

    data class ChangeRealTimeInputModel(val inputModel: Int) : FoodDetailAction()
    data class FinishAdd(val foodMealBean: FoodMealBean) : FoodDetailAction()

    /**
     * Actions without data are singletons, so every dispatch passes the same instance.
     */
    object ChangeFavoriteStatus : FoodDetailAction()
    object RefreshFoodInfo : FoodDetailAction()
    object ChangeExpandState : FoodDetailAction()
    object RouteToEditPage : FoodDetailAction()
}
