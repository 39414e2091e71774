/*
 * Defines a closed set of events, some carrying data; since the class is sealed, a when over it
 * can cover every case without an else branch, and the data-class events compare by value.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.database.daoEntity.CaloriesGoalsData
import com.tormenix.foodscale.entity.FoodScaleTargetItemBean

sealed class FoodScaleTargetEvent {
    object HideKeyboard : FoodScaleTargetEvent()
    data class ShowToast(val msg: String) : FoodScaleTargetEvent()

    data class CheckHasChange(val hasChange: Boolean) : FoodScaleTargetEvent()
    data class EditGoalsLoading(val loading: Boolean) : FoodScaleTargetEvent()
    data class EditGoalsResult(val result: Boolean) : FoodScaleTargetEvent()
    object AddGoalSuccess : FoodScaleTargetEvent()

    data class GetFoodScaleListResult(val foodScaleTargetList: MutableList<FoodScaleTargetItemBean>) : FoodScaleTargetEvent()
    /**
     * goalsData is nullable and no rule here links it to result, so a receiver must handle null
     * even when result is true.
     */
    data class getTargetHeaderResult(val result: Boolean, val goalsData: CaloriesGoalsData?) : FoodScaleTargetEvent()
    data class RouteToH5Page(val url: String) : FoodScaleTargetEvent()
    /**
     * Both bounds are plain Ints, and nothing here enforces their order.
     */
    data class GetSliderRange(val rangMin: Int, val rangMax: Int) : FoodScaleTargetEvent()
    object OnInitFinish: FoodScaleTargetEvent()
}
