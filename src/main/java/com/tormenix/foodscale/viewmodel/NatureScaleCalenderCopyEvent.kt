/*
 * Closed set of results the calendar-copy view model emits to its screen: the calendar and meal
 * lists, save or copy outcomes, toasts and date-selection changes.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.foodscale.entity.AddFoodMealSelect
import com.tormenix.foodscale.entity.NatureScaleCalendarMonthData
import com.tormenix.foodscale.entity.SelectDate

sealed class NatureScaleCalenderCopyEvent {

    data class CalenderListResult(val list:List<NatureScaleCalendarMonthData>,val currentPage:Int):NatureScaleCalenderCopyEvent()

    data class MealListResult(val mealList:List<AddFoodMealSelect>):NatureScaleCalenderCopyEvent()

    data class AddFoodSuccess(val selectDate: SelectDate):NatureScaleCalenderCopyEvent()

    data class SaveSuccess(val selectDate: SelectDate):NatureScaleCalenderCopyEvent()

    /**
     * Carries both the previous and the new date as non-null values, unlike the action of the same
     * name, which carries only a nullable new date.
     */
    data class ChangeSelectDate(val preSelectDate:SelectDate, val selectDate:SelectDate):NatureScaleCalenderCopyEvent()

    data class ShowToast(val msg:String):NatureScaleCalenderCopyEvent()

    object CopyFoodFailed:NatureScaleCalenderCopyEvent()

}
