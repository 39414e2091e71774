/*
 * Defines the closed set of actions for the food scale target screen: objects are signals with no
 * payload, and data classes carry item lists, integer values or goals data. Because the class is
 * sealed, a when over it can cover every case without an else branch.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.database.daoEntity.CaloriesGoalsData
import com.tormenix.foodscale.entity.FoodScaleTargetItemBean

sealed class FoodScaleTargetAction {
    object InitTargetHeader : FoodScaleTargetAction()
    object GotFoodScaleTargetList : FoodScaleTargetAction()
    object GotMicroeleMentValue : FoodScaleTargetAction()
    object InitTargetValue:FoodScaleTargetAction()
    object RouteToH5Page:FoodScaleTargetAction()
    data class SaveTargetAction(val data: List<FoodScaleTargetItemBean>)
        :FoodScaleTargetAction()
    data class GotAdjustValue(val values:Int):FoodScaleTargetAction()
    data class UpdateIntakeCal(val intake: Int): FoodScaleTargetAction()
    /**
     * The goals data is nullable, so any handler must allow for it being absent.
     */
    data class disposeData(val goalsData: CaloriesGoalsData?): FoodScaleTargetAction()
    data class SaveGoals(val data: List<FoodScaleTargetItemBean>): FoodScaleTargetAction()
    data class CheckPageDataHasChange(val data: List<FoodScaleTargetItemBean>): FoodScaleTargetAction()
    data class ChangeExpandState(val data: List<FoodScaleTargetItemBean>): FoodScaleTargetAction()
    /**
     * Carries both ends of the slider range in one action.
     */
    data class OnSliderRangeChange(val minValue:Int,val maxValue:Int) : FoodScaleTargetAction()
}
