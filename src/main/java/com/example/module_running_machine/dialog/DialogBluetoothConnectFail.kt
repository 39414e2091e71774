/*
 * Declares a centered dialog for a failed Bluetooth connection by overriding BaseDialog's layout,
 * alpha of 0.8, width of 0.9 and dismissal on outside touch.
 */
package com.example.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseDialog

class DialogBluetoothConnectFail(context: Activity) : BaseDialog(context) {
    override val layoutId = R.layout.dialog_bluetooth_connect_fail
    override val alpha = 0.8f
    override val width = 0.9
    override val gravity = Gravity.CENTER
    override val isDismissOnTouchOutside = true

    /**
     * Nothing to wire up here, so init stays empty.
     */
    override fun init() {

    }
}
