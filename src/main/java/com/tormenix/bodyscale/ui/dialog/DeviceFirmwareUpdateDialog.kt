/*
 * Asks the user about a device firmware update in a bottom dialog that reports the choice through
 * dialog events. Right after the base view model setup, the dialog arguments are sent to the view
 * model for parsing. The layout's close handler sends a cancel event and the update handler sends
 * a confirm event. Both carry eventType and both dismiss the dialog afterwards.
 */
package com.tormenix.bodyscale.ui.dialog

import android.view.Gravity
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

/**
 * Describe : 设备固件更新
 */
class DeviceFirmwareUpdateDialog @JvmOverloads constructor(
    isNeedShake: Boolean = true
) : BaseDialogFragment<DeviceFirmwareUpdateDialogViewModel>(
    isNeedShake = isNeedShake,
    gravity = Gravity.BOTTOM,
    isNeedHandOutEvent = true
) {

    override fun initViewModel() {
        super.initViewModel()
        stateViewModel?.disposeIntent(
            DeviceFirmwareUpdateDialogAction.ParseArguments(arguments)
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_device_firmware_update, BR.state, stateViewModel)
            .addBindingParam(BR.config, DeviceFirmwareConfig())
    }

    override fun initObserve() {
    }

    inner class DeviceFirmwareConfig {
        /**
         * Sends the cancel event first, then closes.
         */
        fun closeEvent() {
            handOutEvent(
                DialogEventType.CancelEvent(eventType)
            )
            dismissDialog()
        }

        /**
         * Sends the confirm event first, then closes.
         */
        fun updateEvent() {
            handOutEvent(
                DialogEventType.ConfirmEvent(eventType)
            )
            dismissDialog()
        }

        /**
         * Tapping the content does nothing.
         */
        fun contentEvent() {
            
        }
    }
}
