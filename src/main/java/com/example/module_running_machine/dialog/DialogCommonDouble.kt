/*
 * Two-button prompt with two message lines and caller-chosen button labels, whose width comes from
 * the constructor instead of a fixed value. Both buttons report through one callback, passing 0
 * for cancel and 1 for confirm, so setListen must be called before either is tapped.
 */
package com.example.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseDialog

class DialogCommonDouble(
    mContext: Activity,
    var mWidth: Double,
    val msg: String,
    private val msg2: String,
    private val cancelMsg:String,
    private val confirmMsg:String
) : BaseDialog(mContext) {
    private lateinit var listen: ((Int) -> Unit)
    private lateinit var cancelTv: TextView
    private lateinit var confirmTv: TextView
    private lateinit var msgTv: TextView
    private lateinit var msgTv2: TextView

    override fun init() {
        msgTv = findViewById(R.id.dialog_common_double_hint1)
        msgTv2 = findViewById(R.id.dialog_common_double_hint2)
        cancelTv = findViewById(R.id.dialog_common_double_cancel)
        confirmTv = findViewById(R.id.dialog_common_double_confirm)
        msgTv.text = msg
        msgTv2.text = msg2
        cancelTv.text = cancelMsg
        // Cancel closes the dialog first and then reports 0, so the callback runs after dismiss.
        cancelTv.setOnClickListener {
            dismiss()
            listen.invoke(0)

        }
        confirmTv.text = confirmMsg
        // Confirm reports 1 but leaves the dialog open; the callback decides whether to dismiss
        // it.
        confirmTv.setOnClickListener {
            listen.invoke(1)
        }
    }

    fun setListen(listen: (Int) -> Unit) {
        this.listen = listen
    }

    override val layoutId: Int
        get() = R.layout.dialog_common_double
    override val width: Double
        get() = mWidth
    override val alpha: Float
        get() = 0.8f
    override val gravity: Int
        get() = Gravity.CENTER
    override val isDismissOnTouchOutside: Boolean
        get() = false
}
