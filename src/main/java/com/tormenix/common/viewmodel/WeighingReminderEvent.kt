/*
 * Defines a closed set of weighing reminder events; cases without payload are singleton data
 * objects and the rest are data classes, so a when over WeighingReminderEvent can be exhaustive
 * without an else branch.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.manager.TimeRemindersData
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.module.enums.UiIntent

sealed class WeighingReminderEvent {

    data object RouteNotification : WeighingReminderEvent()

    data class RouteGenerationPlay(val data: TimeRemindersData) : WeighingReminderEvent()

    /**
     * 刷新称重提醒的 switch
     */
    data class RefreshWeighingReminderSwitchUi(val remindId: String) : WeighingReminderEvent()

    data class SetAdapterData(val weighingReminderBeanList: List<WeighingReminderBean>) :
        WeighingReminderEvent()

    /**
     * targetType is carried as a raw Int, and no range is checked here.
     */
    data class LeaveGoalProcessToGoalManagerPage(val targetType: Int) : WeighingReminderEvent()

    data object LeaveGoalProcessToWeightHome : WeighingReminderEvent()

    data object UpdateUserSetting : WeighingReminderEvent()


    data class HandleUiIntent(val i: UiIntent) : WeighingReminderEvent()


}
