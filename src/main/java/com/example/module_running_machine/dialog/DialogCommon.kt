/*
 * Single-button notice. init fills the message and the button label from the constructor, and a
 * tap runs the callback set by setListen and then closes the dialog.
 */
package com.example.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseDialog

class DialogCommon(mContext: Activity, val msg: String,private val confirmMsg:String) : BaseDialog(mContext) {
    private lateinit var confirm: TextView
    private lateinit var listen: (() -> Unit)
    private lateinit var msgTv: TextView

    override fun init() {
        confirm = findViewById(R.id.dialog_common_confirm)
        msgTv = findViewById(R.id.dialog_common_msg)
        msgTv.text = msg
        confirm.text = confirmMsg
        confirm.setOnClickListener {
            // The callback runs before dismiss, so it sees the dialog still showing; if setListen
            // was never called, the lateinit read throws here and dismiss is not reached.
            listen.invoke()
            dismiss()
        }
    }

    fun setListen(listen: () -> Unit) {
        this.listen = listen
    }

    override val layoutId: Int
        get() = R.layout.dialog_running_common
    override val alpha: Float
        get() = 0.8f
    override val gravity: Int
        get() = Gravity.CENTER
    override val width: Double
        get() = 0.9
    override val isDismissOnTouchOutside: Boolean
        get() = false
}
