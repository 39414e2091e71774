/*
 * Closed set of actions: two carry no data and are singleton data objects, the rest are data
 * classes holding their arguments, so a when over WeighingReminderAction can cover every case
 * without an else branch.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.manager.GoalProcessData
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.common.ui.adaper.ExerciseLevel

sealed class WeighingReminderAction {
    data object InitAdapter : WeighingReminderAction()
    
    data class RefreshWeighingReminderSwitch(val remindId: String): WeighingReminderAction()
    
    data class UpdateWeighingReminderSwitch(val index: Int): WeighingReminderAction()
    
    data class UpdateWeighingReminderConfig(val weighingReminderBean: WeighingReminderBean): WeighingReminderAction()
    
    /**
     * Both fields are nullable, so whatever handles ParseData has to accept a null GoalProcessData
     * or ExerciseLevel.
     */
    data class ParseData(val data: GoalProcessData?, val exerciseLevel: ExerciseLevel?): WeighingReminderAction()
    
    data object CheckNotificationState: WeighingReminderAction()

    data class NotSetYetSave(val source: GoalSettingSource): WeighingReminderAction()
    
    data class Save(val source: GoalSettingSource): WeighingReminderAction()
}
