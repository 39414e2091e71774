/*
 * Shows a confirmation with a caller-supplied message, a cancel button that closes the dialog, and
 * a confirm button that runs the callback stored by setListen. init looks up the views and fills
 * the message, so setListen must be called before the user can tap confirm, or the lateinit read
 * throws.
 */
package com.example.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseDialog

class DialogClearCertainVideo(mContext: Activity, var msg: String) : BaseDialog(mContext) {
    private lateinit var cancelTv: TextView
    private lateinit var confirm: TextView
    private lateinit var listen: (() -> Unit)
    private lateinit var msgTv: TextView

    override fun init() {
        cancelTv = findViewById(R.id.dialog_clear_certain_cancel)
        confirm = findViewById(R.id.dialog_clear_certain_confirm)
        msgTv = findViewById(R.id.dialog_clear_certain_hint2)
        msgTv.text = msg
        cancelTv.setOnClickListener {
            dismiss()
        }
        // Confirm does not dismiss; the dialog stays open unless the callback closes it.
        confirm.setOnClickListener {
            listen.invoke()
        }
    }

    fun setListen(listen: () -> Unit) {
        this.listen = listen
    }

    override val layoutId: Int
        get() = R.layout.dialog_clear_certain_video
    override val alpha: Float
        get() = 0.8f
    override val gravity: Int
        get() = Gravity.CENTER
    override val width: Double
        get() = 0.9
    override val isDismissOnTouchOutside: Boolean
        get() = false
}
