/*
 * Shows a non-cancelable dialog with events enabled, whose config object offers three exits:
 * confirm, go to member and close. Each exit releases the ScaleDataDiffersTooMuch slot in the
 * dialog priority queue. It then sends a confirm, other or cancel event carrying this dialog's
 * eventType through handOutEvent, and finally dismisses.
 */
package com.tormenix.bodyscale.refactor.ui.dialog

import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.manager.DialogPriorityQueueManager
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType
import com.tormenix.bodyscale.refactor.ui.viewModel.WeightDiffersTooMuchViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

/**
 * 数据差距太大
 */
class WeightDiffersTooMuchDialog : BaseDialogFragment<WeightDiffersTooMuchViewModel>(
    cancelable = false,
    needEvent = true
) {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_weight_differs_too_much, BR.state, stateViewModel)
            .addBindingParam(BR.config, WeightDiffersTooMuchConfig())
    }

    override fun initObserve() {}

    inner class WeightDiffersTooMuchConfig {
        fun confirm() {
            // The queue is told before the event goes out and before the dialog closes, and all
            // three handlers keep this same order.
            DialogPriorityQueueManager.mInstance.pollNextDialogByDismiss(ScaleFragmentDialogType.ScaleDataDiffersTooMuch)
            handOutEvent(DialogEventType.ConfirmEvent(eventType))
            dismissDialog()
        }

        fun goToMember() {
            DialogPriorityQueueManager.mInstance.pollNextDialogByDismiss(ScaleFragmentDialogType.ScaleDataDiffersTooMuch)
            handOutEvent(DialogEventType.OtherEvent(eventType))
            dismissDialog()
        }

        fun close() {
            DialogPriorityQueueManager.mInstance.pollNextDialogByDismiss(ScaleFragmentDialogType.ScaleDataDiffersTooMuch)
            handOutEvent(DialogEventType.CancelEvent(eventType))
            dismissDialog()
        }
    }
}
