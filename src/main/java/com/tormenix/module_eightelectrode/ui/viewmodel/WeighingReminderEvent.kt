/*
 * Closed set of results sent back for the weighing reminder screen: adapter data, switch
 * refreshes, UI intents, a settings update and the ways out of the goal flow.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.module.enums.UiIntent

sealed class WeighingReminderEvent {
    data class SetAdapterData(val weighingReminderBeanList: MutableList<WeighingReminderBean>) :
        WeighingReminderEvent()

    data class RefreshWeighingReminderSwitchUi(val remindId: String) : WeighingReminderEvent()

    data class HandleUiIntent(val i: UiIntent) : WeighingReminderEvent()

    object UpdateUserSetting : WeighingReminderEvent()

    object LeaveGoalProcessToWeightHome: WeighingReminderEvent();
    /**
     * Carries the goal type as an Int, while the exit to weight home needs no data and is an
     * object.
     */
    data class LeaveGoalProcessToGoalManagerPage(val targetType:Int): WeighingReminderEvent();

}
