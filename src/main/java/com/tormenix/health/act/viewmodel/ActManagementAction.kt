/*
 * Defines the closed set of act-management actions: objects signal requests with no payload, and
 * data classes carry a bundle, calendar weeks, a selected date or a list position.
 */
package com.tormenix.health.act.viewmodel

import android.os.Bundle
import com.tormenix.health.act.entity.ActCalendarDayOfWeekData
import com.tormenix.health.act.entity.ActSelectDate

sealed class ActManagementAction {
    /**
     * The bundle is nullable, so handlers must cope with a missing one.
     */
    data class InitParam(val params: Bundle?) : ActManagementAction()

    /** 检查数据个数并加载 */
    object CheckDataCountAndLoad : ActManagementAction()

    object ShowCalender : ActManagementAction()

    data class CalenderSelectData(
        val calendarList: List<MutableList<ActCalendarDayOfWeekData>>,
        val selectDate: ActSelectDate,
        val isChangeWeek: Boolean
    ) : ActManagementAction()

    /** 点击日历切换周 */
    data class ChangeSelectWeek(
        val calendarList: List<MutableList<ActCalendarDayOfWeekData>>,
        val week: Int
    ) : ActManagementAction()

    /**
     * Its fields match CalenderSelectData, but it is a separate type, so equality and
     * when-branches still tell the two apart.
     */
    data class ChangeSelectData(
        val calendarList: List<MutableList<ActCalendarDayOfWeekData>>,
        val selectDate: ActSelectDate,
        val isChangeWeek: Boolean
    ) : ActManagementAction()

    object AddActClick : ActManagementAction()

    /** 列表数据变更 */
    object ListChanged : ActManagementAction()

    /**
     * The position is a plain Int and is not range-checked here.
     */
    data class DeleteData(val position: Int) : ActManagementAction()

    data class GetTargetDayRecordData(val selectDate: ActSelectDate) : ActManagementAction()
}
