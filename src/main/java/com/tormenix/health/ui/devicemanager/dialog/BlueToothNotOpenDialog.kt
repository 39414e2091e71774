/*
 * Dialog telling the user Bluetooth is off, built on BaseDialog's hooks: the overrides supply
 * layout, width, gravity, alpha and outside-touch behavior, and init wires the single button to
 * dismiss it.
 */
package com.tormenix.health.ui.devicemanager.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView

import com.example.module_running_machine.base.BaseDialog
import com.tormenix.health.R

class BlueToothNotOpenDialog(context: Activity):BaseDialog(context) {
    private lateinit var knowTv: TextView
    override fun init() {
        knowTv = findViewById<TextView>(R.id.dialog_bluetooth_not_open_know)
        knowTv.setOnClickListener {
            this.dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bluetooth_not_open
    }

    override fun getWidth(): Double {
        return 0.9
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getAlpha(): Float {
        return 0.9f
    }

    /**
     * With outside touches disabled, the button wired in init is the only close path this class
     * defines.
     */
    override fun isDismissOnTouchOutside(): Boolean {
        return false
    }


}
