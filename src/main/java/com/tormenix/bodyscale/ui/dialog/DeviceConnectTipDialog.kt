/*
 * Shows a bottom-anchored connection tip bound to its view model; the layout's close handler in
 * DeviceConnectTipConfig dismisses the dialog without sending any event.
 */
package com.tormenix.bodyscale.ui.dialog

import android.view.Gravity
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig

/**
 * Describe : 设备配网提示弹窗
 */
class DeviceConnectTipDialog : BaseDialogFragment<DeviceConnectTipViewModel>(
    gravity = Gravity.BOTTOM
) {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_device_connect_tip, BR.state, stateViewModel)
            .addBindingParam(BR.config, DeviceConnectTipConfig())
    }

    /**
     * Nothing is observed; the dialog only displays and closes.
     */
    override fun initObserve() {
    }

    inner class DeviceConnectTipConfig {
        fun close() {
            dismissDialog()
        }
    }
}
