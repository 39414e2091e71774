/*
 * Closed set of request types for the weighing reminder flow: setup, adapter creation, saving,
 * notification checks, switch changes and goal data passed in a Bundle. Because the class is
 * sealed, a when over these cases can be exhaustive without an else branch. Cases that carry no
 * data are singleton objects.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.os.Bundle
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.module.binding_adapter.AnimationBindingAdapter

sealed class WeighingReminderAction {
    object Init : WeighingReminderAction()

    object InitAdapter : WeighingReminderAction()

    data class RefreshWeighingReminderSwitch(val remindId: String) : WeighingReminderAction()

    object Save : WeighingReminderAction()

    object NotSetYetSave : WeighingReminderAction()

    data class Show(val action: AnimationBindingAdapter.ViewAction) : WeighingReminderAction()

    data class UpdateWeighingReminderConfig(val weighingReminderBean: WeighingReminderBean) :
        WeighingReminderAction()

    data class GetGoalDatas(val bundle: Bundle) : WeighingReminderAction()

    object CheckNotificationState : WeighingReminderAction()

    object CloseNotificationTipView : WeighingReminderAction()

    /**
     * Names the switch by list position, while RefreshWeighingReminderSwitch names it by remindId
     * string.
     */
    data class UpdateWeighingReminderSwitch(val index: Int) : WeighingReminderAction()


}
