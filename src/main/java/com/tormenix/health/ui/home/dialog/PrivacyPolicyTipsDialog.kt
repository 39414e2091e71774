/*
 * Centered privacy-policy prompt with width factor 0.9 and alpha 0.3, which cannot be closed by
 * tapping outside. Cancel only dismisses it. Confirm dismisses it first and then calls the
 * caller's confirmFun, so the callback runs after the dialog is closed.
 */
package com.tormenix.health.ui.home.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.health.R

class PrivacyPolicyTipsDialog(val activity: Activity, val confirmFun: () -> Unit) :
    BaseDialog(activity) {

    override fun init() {
        findViewById<TextView>(R.id.dialog_policy_cancel_tv).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.dialog_policy_confirm_tv).setOnClickListener {
            dismiss()
            confirmFun()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy_policy_tips
    }

    override fun getAlpha(): Float {
        return 0.3f
    }

    override fun getGravity():Int {
        return Gravity.CENTER
    }

    override fun getWidth():Double {
        return 0.9
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return false
    }

}
