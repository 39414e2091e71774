/*
 * Defines the closed set of events for a calories detail screen: loading toggles, calendar and
 * week data, paging results, the selected day's card, scale goals, date changes and network
 * failure. Because the class is sealed, a `when` over it can cover every case without an else
 * branch.
 */
package com.tormenix.health.ui.activitys

import com.tormenix.common.beans.CaloriesGoalsCalendarDayOfWeekData
import com.tormenix.common.beans.CommonCalendarMonthData
import com.tormenix.common.beans.CommonSelectDate

sealed class CaloriesDetailEvent {

    object ShowLoad : CaloriesDetailEvent()
    object HideLoad : CaloriesDetailEvent()

    /**
     * hasData is the only var field among these events, so it can change after the event is built,
     * and that also changes the event's equals and hashCode.
     */
    data class ShowCalender(val selectDate: CommonSelectDate, val caloriesGoalCalender: List<CommonCalendarMonthData>, val currentPage: Int, var hasData: Boolean) : CaloriesDetailEvent()

    data class CaloriesGoalsWeekDataResultEvent(val dateList: List<MutableList<CaloriesGoalsCalendarDayOfWeekData>>, val selectPage: Int) : CaloriesDetailEvent()
    data class LoadMoreDataSuccess(val caloriesGoalCalender: List<CommonCalendarMonthData>, val selectDate: CommonSelectDate, val hasMoreData: Boolean) : CaloriesDetailEvent()

    data class getSelectDayCaloriesAndIntakeResult(val caloriesGoalCard: CaloriesGoalCardData) : CaloriesDetailEvent()

    object NetWorkError : CaloriesDetailEvent()
    data class getScaleGoalsResult(val goals: ScaleGoal) : CaloriesDetailEvent()

    data class ChangeSelectDateResult(val currentSelectPage: Int,val targetSelectPage: Int, val targetSelectDate: CommonSelectDate?, val changeWeek: Boolean) : CaloriesDetailEvent()

}
