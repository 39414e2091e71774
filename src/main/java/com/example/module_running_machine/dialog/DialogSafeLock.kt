/*
 * Shows a centred, semi-transparent dialog whose text is the message passed in. Its width comes
 * from the constructor's ratio. Tapping the text calls the listener set by setListen, which must
 * be set before the first tap. A tap outside the dialog dismisses it.
 */
package com.example.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseDialog

class DialogSafeLock(mContext: Activity, val showMsg: String, private val widthRatio: Double) : BaseDialog(mContext) {

    private lateinit var lockTv: TextView
    override fun getLayoutId(): Int {
        return R.layout.dialog_safe_lock
    }

    override fun init() {
        lockTv = findViewById(R.id.dialog_safe_lock_tv)
        lockTv.text = showMsg
        lockTv.setOnClickListener {
            listen()
        }
    }

    private lateinit var listen: () -> Unit
    fun setListen(listen: () -> Unit) {
        this.listen = listen
    }

    override fun getWidth(): Double {
        return widthRatio

    }

    override fun getAlpha(): Float {
        return 0.8f
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return true
    }
}
