/*
 * Shows a centered dialog with one message, a cancel button and a confirm button, and its callback
 * runs only on confirm. setListen must be called before confirm is pressed, because reading the
 * lateinit callback throws if it is unset. The width is fixed at 0.9 instead of coming from the
 * caller, and touching outside never closes the dialog.
 */
package com.tormenix.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.module_running_machine.R

class DialogCommonSingle (mContext: Activity, val msg: String, private val confirmMsg: String): BaseDialog(
    mContext) {

    private lateinit var cancelTv: TextView
    private lateinit var confirm: TextView
    private lateinit var msgTv: TextView
    private lateinit var listen: () -> Unit

    override fun init() {
        cancelTv = findViewById(R.id.dialog_common_single_cancel)
        confirm = findViewById(R.id.dialog_common_single_confirm)
        msgTv = findViewById(R.id.dialog_common_single_msg)
        msgTv.text = msg
        confirm.text = confirmMsg
        // Cancel only dismisses. Confirm calls the callback first and dismisses afterwards, which
        // is the reverse of the two-button dialog's order.
        cancelTv.setOnClickListener {
            dismiss()
        }
        confirm.setOnClickListener {
            listen()
            dismiss()
        }
    }

    fun setListen(listen: () -> Unit) {
        this.listen = listen
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_single
    }

    override fun getAlpha(): Float {
        return 0.8f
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

}
