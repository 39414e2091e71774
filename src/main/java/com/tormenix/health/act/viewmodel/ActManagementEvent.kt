/*
 * Defines the closed set of UI events for act management: loading toggles, calendar month and week
 * data with page indices, selected-date changes, the act list, toast and network-error notices,
 * and a request to add an act. Because the class is sealed, a `when` over these events can be
 * exhaustive with no else branch.
 */
package com.tormenix.health.act.viewmodel

import com.tormenix.health.act.entity.ActCalendarDayOfWeekData
import com.tormenix.health.act.entity.ActCalendarMonthData
import com.tormenix.health.act.entity.ActManagementListBean
import com.tormenix.health.act.entity.ActSelectDate

sealed class ActManagementEvent{
    object ShowLoading : ActManagementEvent()
    object HideLoading : ActManagementEvent()

    data class ShowCalender(//显示日历
        val selectDate : ActSelectDate,
        val monthCalender: List<ActCalendarMonthData>,
        val currentPage : Int,
        ) : ActManagementEvent()

    data class SelectDateStatusChange(//日历选择日期改变
        val selectDate : ActSelectDate,
        val hasData : Boolean,
    ) : ActManagementEvent()

    data class WeekDataResultEvent(//默认日历选择日期改变
        val dateList : List<MutableList<ActCalendarDayOfWeekData>>,
        val selectPage : Int
    ) : ActManagementEvent()

    /**
     * Holds both the current and the target page index, so an observer gets the start and end of a
     * page move in one event; targetSelectDate may be null.
     */
    data class ChangeSelectDateResult(
        val currentSelectPage : Int,
        val targetSelectPage : Int,
        val targetSelectDate: ActSelectDate?,
        val changeWeek: Boolean,
    ) : ActManagementEvent()

    data class ActListResult(
        val list: List<ActManagementListBean>
    ) : ActManagementEvent()

    data class ShowToast(val msg : String): ActManagementEvent()

    object NetWorkError : ActManagementEvent()

    data class GotoAddAct(
        val time : Long,
    ) : ActManagementEvent()

}
