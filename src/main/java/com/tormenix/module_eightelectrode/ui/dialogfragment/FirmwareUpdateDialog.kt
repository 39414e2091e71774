/*
 * A full-width dialog anchored at the bottom of the screen. It passes its arguments to the view
 * model as a ParseArguments intent while the view model is being set up. It binds
 * dialog_firmware_update to that view model and to a FirmwareConfig. It reports a close tap as a
 * cancel event and an update tap as a confirm event, and dismisses itself after either one.
 */
package com.tormenix.module_eightelectrode.ui.dialogfragment

import android.view.Gravity
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R

class FirmwareUpdateDialog constructor(
    isNeedShake: Boolean = true,
) : BaseDialogFragment<FirmwareUpdateDialogViewModel>(
    isNeedShake = isNeedShake,
    gravity = Gravity.BOTTOM,
    isFullWidth = true
) {

    override fun initViewModel() {
        super.initViewModel()
        stateViewModel?.disposeIntent(
            DeviceFirmwareUpdateDialogAction.ParseArguments(arguments)
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_firmware_update, BR.state, stateViewModel)
            .addBindingParam(BR.config, FirmwareConfig())
    }

    override fun initObserve() {

    }

    inner class FirmwareConfig {
        fun contentEvent() {

        }

        /**
         * Sends the cancel event tagged with eventType first, then dismisses. updateEvent below
         * does the same with a confirm event.
         */
        fun closeEvent() {
            handOutEvent(DialogEventType.CancelEvent(type = eventType))
            dismissDialog()
        }

        fun updateEvent() {
            handOutEvent(DialogEventType.ConfirmEvent(type = eventType))
            dismissDialog()
        }
    }
}
