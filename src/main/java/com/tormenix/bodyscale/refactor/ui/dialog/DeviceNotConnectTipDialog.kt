/*
 * Full-width bottom tip shown when no device is connected. It is built as non-cancelable, so the
 * close action bound in the layout is the only way out that it defines. The view model holds no
 * state, so the dialog has nothing to observe.
 */
package com.tormenix.bodyscale.refactor.ui.dialog

import android.view.Gravity
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

/**
 * 未连接到设备的提示
 */
class DeviceNotConnectTipDialog :
    BaseDialogFragment<DeviceConnectTipViewModel>(
        cancelable = false,
        canceledOnTouchOutside = false,
        gravity = Gravity.BOTTOM,
        isFullWidth = true
    ) {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            layout = R.layout.dialog_device_not_connect_tip,
            vmVariableId = BR.state,
            stateViewModel = stateViewModel
        )
            .addBindingParam(BR.config, DeviceNotConnectTipConfig())
    }

    /**
     * Left empty because the view model emits no events.
     */
    override fun initObserve() {

    }

    inner class DeviceNotConnectTipConfig {
        fun close() {
            // The CancelEvent with this dialog's eventType is handed out before the dialog is
            // dismissed, so listeners learn of the cancel while the dialog still exists.
            handOutEvent(DialogEventType.CancelEvent(eventType))
            dismissDialog()
        }
    }
}
