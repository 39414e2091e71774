/*
 * Two-button prompt where only confirm reaches the caller. init fills the message and the confirm
 * label, cancel just closes the dialog, and confirm runs the callback from setListen and then
 * closes it.
 */
package com.example.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseDialog

class DialogCommonSingle(mContext: Activity, val msg: String,private val confirmMsg:String) : BaseDialog(mContext) {
    private lateinit var cancelTv: TextView
    private lateinit var confirm: TextView
    private lateinit var listen: (() -> Unit)
    private lateinit var msgTv: TextView

    override fun init() {
        cancelTv = findViewById(R.id.dialog_common_single_cancel)
        confirm = findViewById(R.id.dialog_common_single_confirm)
        msgTv = findViewById(R.id.dialog_common_single_msg)
        msgTv.text = msg
        confirm.text = confirmMsg
        // Cancel never reads listen, so cancelling works even if setListen was never called.
        cancelTv.setOnClickListener {
            dismiss()
        }
        confirm.setOnClickListener {
            // The callback runs before dismiss, so an exception thrown from it skips the dismiss.
            listen.invoke()
            dismiss()
        }
    }

    fun setListen(listen: () -> Unit) {
        this.listen = listen
    }

    override val layoutId: Int
        get() = R.layout.dialog_common_single
    override val alpha: Float
        get() = 0.8f
    override val gravity: Int
        get() = Gravity.CENTER
    override val width: Double
        get() = 0.9
    override val isDismissOnTouchOutside: Boolean
        get() = false
}
