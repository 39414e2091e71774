/*
 * Shows a centered confirmation dialog for deleting a device that cannot be dismissed by
 * cancelling. The layout binds the view model as state and a DeleteDeviceConfig as config, whose
 * cancel and confirm close the dialog.
 */
package com.tormenix.health.ui.devicemanager.dialog

import android.view.Gravity
import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

class DeleteDeviceDialog : BaseDialogFragment<DeleteDeviceViewModel>(
    cancelable = false,
    gravity = Gravity.CENTER
) {
    override fun initObserve() {

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_delete_device, BR.state, stateViewModel).addBindingParam(
            BR.config,
            DeleteDeviceConfig()
        )
    }

    inner class DeleteDeviceConfig {
        fun cancel() {
            dismissDialog()
        }

        fun confirm() {
            // Null when the dialog has no arguments or no "deviceInfo" entry, and the event then
            // carries null.
            val deviceData = arguments?.getSerializable("deviceInfo")
            // The event goes out before dismissDialog so that listeners receive it while the
            // dialog is still attached.
            handOutEvent(DialogEventType.ConfirmEvent(eventType, deviceData))
            dismissDialog()
        }
    }

}
