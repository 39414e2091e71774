/*
 * Asks the user to confirm cancelling account deletion in a centered dialog. Cancel only closes
 * it, while confirm closes it and then runs confirmFun.
 */
package com.tormenix.health.ui.home.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.health.R

class CancelDeleteAccountDialog(val activity: Activity,val confirmFun:()->Unit) : BaseDialog(activity) {

    override fun getLayoutId() = R.layout.dialog_cancel_delete_account

    override fun getAlpha(): Float {
        return 0.3f
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Double {
        return 0.9
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return false
    }

    override fun init() {
        findViewById<TextView>(R.id.dialog_cancel_delete_account_cancel_tv).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.dialog_cancel_delete_account_confirm_tv).setOnClickListener {
            // Dismiss runs first, so confirmFun starts with the dialog already closed.
            dismiss()
            confirmFun()
        }
    }
}
