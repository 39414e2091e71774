/*
 * Dialog for the device-disconnected layout. Because cancelable = false is passed to the base
 * dialog, the sure handler bound as config is the way this code closes it. That handler reports a
 * ConfirmEvent and then dismisses the dialog.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

class DeviceDisconnectedDialog : BaseDialogFragment<DeviceDisconnectedViewModel>(cancelable = false) {

    override fun initObserve() {
    }

    override fun getDataBindingConfig() =
        DataBindingConfig(
            R.layout.dialog_device_disconnected,
            BR.state,
            stateViewModel
        )
            .addBindingParam(BR.config, DeviceDisconnectedConfig())

    inner class DeviceDisconnectedConfig {

        fun sureEvent() {
            // Unlike the delete dialog, the confirm event carries only eventType and no arguments.
            handOutEvent(DialogEventType.ConfirmEvent(eventType))
            dismissDialog()
        }
    }

}
