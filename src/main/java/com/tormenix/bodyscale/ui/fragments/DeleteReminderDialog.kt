/*
 * Confirmation dialog for deleting a reminder. Its layout binds DeleteReminderViewModel as state
 * and a DeleteReminderConfig as config, whose confirm and cancel handlers the layout calls.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

class DeleteReminderDialog: BaseDialogFragment<DeleteReminderViewModel>() {
    override fun initObserve() {}
    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.dialog_delete_reminder, BR.state, stateViewModel)
            .addBindingParam(BR.config, DeleteReminderConfig())

    inner class DeleteReminderConfig {
        fun confirm() {
            // Passes back the dialog's eventType and whatever the caller put into arguments, and
            // sends the event before dismissing.
            handOutEvent(DialogEventType.ConfirmEvent(eventType, arguments))
            dismissDialog()
        }

        fun cancel(){
            // Sends no event; the caller only sees the dialog close.
            dismissDialog()
        }
    }
}
