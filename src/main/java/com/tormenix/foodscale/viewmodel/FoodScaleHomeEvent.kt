/*
 * Defines the closed set of messages a view model can send to the food scale home screen: loading
 * toggles, navigation requests, loaded data results, calendar display, goal state and errors. Each
 * message is either a singleton object with no payload or a data class carrying the date, meal or
 * calendar values its receiver needs. A receiver can handle every case in one `when` without an
 * else branch.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.foodscale.entity.FoodScaleHomeListBean
import com.tormenix.foodscale.entity.NatureScaleCalendarDayOfWeekData
import com.tormenix.foodscale.entity.NatureScaleCalendarMonthData
import com.tormenix.foodscale.entity.NatureScaleMeasureAndGoalData
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.module_ble.naturescale.NatureScaleStatus

/**
 * Because the class is sealed, a new subtype makes each exhaustive `when` over these events fail
 * to compile until the new case is handled.
 */
sealed class FoodScaleHomeEvent {

    /**
     * Payload-free events are singleton objects, so every send delivers the same instance and
     * equality is identity.
     */
    object ShowLoading : FoodScaleHomeEvent()
    object HideLoading : FoodScaleHomeEvent()
    /**
     * The meal type and device status are nullable, so the receiver must handle a route with
     * neither set.
     */
    data class RouteToAddFoodPage(
        val selectDate: SelectDate,
        val mealType: Int?,
        val deviceCurrentStatus: NatureScaleStatus?,
        val focus: Boolean
    ) : FoodScaleHomeEvent()

    data class RouteToNutritionalAnalysis(val selectDate: SelectDate) : FoodScaleHomeEvent()
    object CheckPageFrom : FoodScaleHomeEvent()
    data class RouteMealDetail(val mealType: Int?, val mealName: String?, val selectDate: SelectDate) : FoodScaleHomeEvent()

    data class DrinkWater(val waterCup: Int, val date: SelectDate) : FoodScaleHomeEvent()

    data class SelectDateEnergyChange(val selectDate: SelectDate, val hasData: Boolean) : FoodScaleHomeEvent()

    object RouteToDailyExerciseSetting : FoodScaleHomeEvent()

    data class FoodScaleWeekDataResultEvent(val dateList: List<MutableList<NatureScaleCalendarDayOfWeekData>>, val selectPage: Int) :
        FoodScaleHomeEvent()

    data class NatureScaleMealListResult(val foodScaleHomeList: List<FoodScaleHomeListBean>) : FoodScaleHomeEvent()

    object AddCustomerFoodRecodeSuccess : FoodScaleHomeEvent()

    object SyncDataFinish : FoodScaleHomeEvent()

    object ShowUSAFoodVersionTip: FoodScaleHomeEvent()

    object SetUSAFoodVersionTipFinish: FoodScaleHomeEvent()

    data class ShowCalender(
        val selectDate: SelectDate,
        val natureScaleCalender: List<NatureScaleCalendarMonthData>,
        val currentPage: Int,
        val hasGoal: Boolean)
        : FoodScaleHomeEvent()

    /**
     * Unlike ShowCalender, this variant carries the meal being copied instead of a goal flag.
     */
    data class ShowCopyCalender(
        val selectDate: SelectDate,
        val natureScaleCalender: List<NatureScaleCalendarMonthData>,
        val currentPage: Int,
        val mealInfo: FoodScaleHomeListBean)
        : FoodScaleHomeEvent()

    /**
     * The target date is nullable, so a page change can arrive without a concrete date.
     */
    data class ChangeSelectDateResult(
        val currentSelectPage: Int,
        val targetSelectPage: Int,
        val targetSelectDate: SelectDate?,
        val changeWeek: Boolean)
        : FoodScaleHomeEvent()

    data class CurrentGoalRange(
        val startTimeStamp: Long,
        val endTimeStamp: Long) : FoodScaleHomeEvent()

    object RouteToFoodScaleTargetSetting : FoodScaleHomeEvent()

    data class ShowToast(val msg: String) : FoodScaleHomeEvent()

    object NetWorkError : FoodScaleHomeEvent()

    object RefreshQrCodeEnable : FoodScaleHomeEvent()

    /**
     * This is the no-goal counterpart to SelectDayNatureData below.
     */
    object SelectDayNotHasGoal: FoodScaleHomeEvent()
    data class SelectDayNatureData(val measureAndGoal: NatureScaleMeasureAndGoalData) : FoodScaleHomeEvent()
}
