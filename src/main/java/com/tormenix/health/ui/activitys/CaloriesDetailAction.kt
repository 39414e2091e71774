/*
 * Defines a closed set of actions: argument-free singletons plus data classes carrying calendar
 * rows, a selected date, a week number or a change-week flag; being sealed, a `when` over it can
 * be exhaustive without an else branch.
 */
package com.tormenix.health.ui.activitys

import com.tormenix.common.beans.CaloriesGoalsCalendarDayOfWeekData
import com.tormenix.common.beans.CommonSelectDate

sealed class CaloriesDetailAction {
    object ShowCalender:CaloriesDetailAction()
    object GetScaleGoals:CaloriesDetailAction()
    data class ChangeSelectWeek(
        val calendarList:List<List<CaloriesGoalsCalendarDayOfWeekData>>,
        val week:Int,
    ):CaloriesDetailAction()
    data class ChangeSelectData(
        val calendarList:List<List<CaloriesGoalsCalendarDayOfWeekData>>,
        val selectDate: CommonSelectDate,
        val isChangeWeek:Boolean
    ):CaloriesDetailAction()

    /**
     * Same fields as ChangeSelectData; as a distinct subtype, a `when` can route it to its own
     * branch.
     */
    data class CalenderSelectData(
        val calendarList:List<List<CaloriesGoalsCalendarDayOfWeekData>>,
        val selectDate: CommonSelectDate,
        val isChangeWeek:Boolean
    ):CaloriesDetailAction()

    data class GetTargetDayGoalsData(
        val selectDate: CommonSelectDate,
    ):CaloriesDetailAction()

    object starAnimation:CaloriesDetailAction()

    object getCaloriesDetailData:CaloriesDetailAction()
    object LoadMonthMoreData:CaloriesDetailAction()
}
