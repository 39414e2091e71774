/*
 * Centered confirmation for ending exercise. Cancel just closes the dialog, while confirm calls
 * the setListen callback and leaves closing to it. Touching outside does not close it.
 */
package com.tormenix.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.module_running_machine.R

/**
 * Description:结束运动确认弹窗
 */
class DialogStopRankList(mContext: Activity) : BaseDialog(mContext) {


    private lateinit var cancelTv: TextView
    private lateinit var confirm: TextView

    /**
     * Must be set through setListen before the confirm text is tapped, otherwise reading the
     * lateinit throws.
     */
    private lateinit var listen: () -> Unit

    override fun init() {
        cancelTv = findViewById(R.id.dialog_stop_rank_cancel)
        confirm = findViewById(R.id.dialog_stop_rank_confirm)
        cancelTv.setOnClickListener {
            dismiss()
        }
        confirm.setOnClickListener {
            listen.invoke()
        }
    }

    fun setListen(listen: () -> Unit) {
        this.listen = listen
    }

    override fun getLayoutId(): Int = R.layout.dialog_stop_rank_list

    override fun getAlpha(): Float = 0.8f

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Double = 0.9

    override fun isDismissOnTouchOutside(): Boolean = false
}
