/*
 * Defines a closed set of actions as subclasses of one sealed class, so a when over
 * FoodScaleHomeAction can cover every case without an else branch. Objects carry no data and are
 * singletons, while data classes carry the values an action needs and compare by those fields.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.foodscale.entity.FoodScaleHomeListBean
import com.tormenix.foodscale.entity.NatureScaleCalendarDayOfWeekData
import com.tormenix.foodscale.entity.SelectDate

sealed class FoodScaleHomeAction {
    object RouteToAnalysis : FoodScaleHomeAction()
    /**
     * Both fields are nullable, so handlers must accept an action with no meal type or name.
     */
    data class RouteMealDetail(val mealType: Int?, val mealName: String?) : FoodScaleHomeAction()
    data class RouteAddFoodPage(val mealType: Int?) : FoodScaleHomeAction()
    data class DeleteMeal(val position:Int,val mealId: Long,val foodId:String) : FoodScaleHomeAction()
    object RouteToTargetPage : FoodScaleHomeAction()
    data class DrinkWaterChange(val waterCup: Int) : FoodScaleHomeAction()
    data class GetTargetDayMeasureData(val selectDate: SelectDate) : FoodScaleHomeAction()
    object CheckHasGoal : FoodScaleHomeAction()
    object OnGoalUpdate : FoodScaleHomeAction()
    object GetUSAFoodVersionTip : FoodScaleHomeAction()
    object SetUSAFoodVersionTip : FoodScaleHomeAction()
    object HasDeleteMealInDetail : FoodScaleHomeAction()
    data class CopyFoodSuccess(val selectDate: SelectDate) : FoodScaleHomeAction()
    object AddFoodSuccess : FoodScaleHomeAction()
    object GotMealCountAll : FoodScaleHomeAction()
    data class ShowCopyCalendar(val mealInfo: FoodScaleHomeListBean) : FoodScaleHomeAction()
    object ShowCalender : FoodScaleHomeAction()
    /**
     * The nested mutable lists are held by reference, so changing them after the action is built
     * also changes its equals and hashCode results.
     */
    data class ChangeSelectWeek(
        val calendarList: MutableList<MutableList<NatureScaleCalendarDayOfWeekData>>,
        val week: Int
    ) : FoodScaleHomeAction()

    data class ChangeSelectData(
        val calendarList: MutableList<MutableList<NatureScaleCalendarDayOfWeekData>>,
        val selectDate: SelectDate,
        val isChangeWeek: Boolean
    ) : FoodScaleHomeAction()

    /**
     * Same fields as ChangeSelectData but a separate type, so the two never compare equal and must
     * be matched apart.
     */
    data class CalenderSelectData(
        val calendarList: MutableList<MutableList<NatureScaleCalendarDayOfWeekData>>,
        val selectDate: SelectDate,
        val isChangeWeek: Boolean
    ) : FoodScaleHomeAction()

    data class OnScrollFinish(val currentSelectPage:Int) : FoodScaleHomeAction()

    object CheckNatureGoalIsLatest : FoodScaleHomeAction()
}
