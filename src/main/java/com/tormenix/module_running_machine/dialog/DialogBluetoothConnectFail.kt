/*
 * Bluetooth connection failure notice built on BaseDialog. The overrides give it the layout, 0.8
 * alpha, 0.9 width, center gravity and dismissal on an outside touch, and init wires the
 * acknowledge text to close the dialog.
 */
package com.tormenix.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.module_running_machine.R

class DialogBluetoothConnectFail(context: Activity) : BaseDialog(context) {

    /**
     * Private values that the matching overrides below return unchanged.
     */
    private val layoutId = R.layout.dialog_bluetooth_connect_fail
    private val alpha = 0.8f
    private val width = 0.9
    private val gravity = Gravity.CENTER
    private val isDismissOnTouchOutside = true

    lateinit var knowTv: TextView

    override fun init() {
        knowTv = findViewById<TextView>(R.id.dialog_bt_fail_know_tv)
        knowTv.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getAlpha(): Float {
        return alpha
    }

    override fun getWidth(): Double {
        return width
    }

    override fun getGravity(): Int {
        return gravity
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return isDismissOnTouchOutside
    }
}
