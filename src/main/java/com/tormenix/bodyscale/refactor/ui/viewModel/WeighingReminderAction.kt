/*
 * Defines the closed set of requests the weighing-reminder screen sends to its view model. Being
 * sealed, it lets a when over these requests be exhaustive without an else branch.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle

import com.tormenix.common.refactor.bean.WeighingReminderBean

sealed class WeighingReminderAction {
    data object CheckNotificationState : WeighingReminderAction()
    data object Save : WeighingReminderAction()
    data object NotSetYetSave : WeighingReminderAction()
    data class RefreshWeighingReminderSwitch(val remindId: String) : WeighingReminderAction()
    data class UpdateWeighingReminderConfig(val weighingReminderBean: WeighingReminderBean) : WeighingReminderAction()
    /**
     * Picks the switch by its position, whereas RefreshWeighingReminderSwitch picks one by
     * remindId.
     */
    data class UpdateWeighingReminderSwitch(val index: Int) : WeighingReminderAction()
    data class GetGoalDatas(val bundle: Bundle): WeighingReminderAction()
    data object InitAdapter : WeighingReminderAction()
    data object Init : WeighingReminderAction()

}
