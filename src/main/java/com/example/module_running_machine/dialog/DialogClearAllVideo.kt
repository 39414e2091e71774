/*
 * Shows a centred confirmation dialog for clearing all videos: cancel dismisses it, confirm runs
 * the listener given to setListen, and touches outside do not close it.
 */
package com.example.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseDialog

class DialogClearAllVideo(mContext: Activity) : BaseDialog(mContext) {

    private lateinit var listen: () -> Unit
    fun setListen(listen: () -> Unit) {
        this.listen = listen
    }

    private lateinit var cancelTv: TextView
    private lateinit var confirm: TextView

    override fun init() {
        cancelTv = findViewById(R.id.dialog_clear_certain_cancel)
        confirm = findViewById(R.id.dialog_clear_certain_confirm)

        cancelTv.setOnClickListener { dismiss() }
        // Unlike cancel, confirm does not dismiss the dialog itself. setListen must have been
        // called first, or reading the unset lateinit throws.
        confirm.setOnClickListener {
            listen.invoke()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_clear_all_video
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
