/*
 * Shows a centered dialog that a touch outside cannot close. Cancel closes it, while confirm only
 * runs the callback given to setListen and leaves any dismissing to that callback.
 */
package com.example.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseDialog

class DialogStopRankList(mContext: Activity) : BaseDialog(mContext) {
    override val layoutId: Int = R.layout.dialog_stop_rank_list
    override val alpha: Float = 0.8f
    override val gravity: Int = Gravity.CENTER
    override val width: Double = 0.9
    override val isDismissOnTouchOutside: Boolean = false

    private lateinit var cancelTv: TextView
    private lateinit var confirm: TextView
    private lateinit var listen: () -> Unit

    override fun init() {
        cancelTv = findViewById(R.id.dialog_stop_rank_cancel)
        confirm = findViewById(R.id.dialog_stop_rank_confirm)

        cancelTv.setOnClickListener { dismiss() }
        confirm.setOnClickListener { listen() }
    }


    /**
     * Must be called before the confirm button is tapped, since listen is lateinit and reading it
     * unset throws.
     */
    fun setListen(listen: () -> Unit) {
        this.listen = listen
    }


}
