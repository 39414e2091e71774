/*
 * Defines a closed set of actions for a week calendar, letting a handler's when branch cover every
 * case. Data variants carry timestamps or day beans.
 */
package com.tormenix.common.viewmodel

import com.tormenix.database.api.bean.DayTimeBean

sealed class WeekCalendarAction {
    object OnclickArrowLeft : WeekCalendarAction()
    object OnclickArrowRight : WeekCalendarAction()
    data class InitMouthList(
        val startTimeStamp: Long,
        val endTimeStamp: Long,
        val checkTimeStamp: Long
    ) : WeekCalendarAction()

    /**
     * Holds the list by reference, so later changes to it also change this action's contents and
     * equality.
     */
    data class SetHistoryDataDot(
        val checkDayDataList: MutableList<Long>
    ) : WeekCalendarAction()

    data class CalculateMonthYearDisplayStyle(
        val dayTimeBean: DayTimeBean
    ) : WeekCalendarAction()

    data class DelayDialogDismissTime(val dayTimeBean: DayTimeBean) : WeekCalendarAction()
}
