/*
 * Confirmation dialog that shows a caller-supplied message. Cancel dismisses it, while confirm
 * only runs the callback and leaves the dialog open unless the callback closes it. Touching
 * outside does not close it.
 */
package com.tormenix.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.module_running_machine.R

/**
 * 清除指定视频的确认弹窗
 */
class DialogClearCertainVideo(mContext:Activity,var msg:String):BaseDialog(mContext) {

    private lateinit var listen: () -> Unit
    private lateinit var confirm: TextView
    private lateinit var cancelTv: TextView
    private lateinit var msgTv: TextView


    override fun getLayoutId(): Int = R.layout.dialog_clear_certain_video

    override fun getAlpha(): Float  = 0.8f

    override fun getGravity(): Int  = Gravity.CENTER

    override fun getWidth(): Double = 0.9

    override fun isDismissOnTouchOutside(): Boolean  = false

    override fun init() {
        cancelTv = findViewById(R.id.dialog_clear_certain_cancel)
        confirm = findViewById(R.id.dialog_clear_certain_confirm)
        msgTv = findViewById(R.id.dialog_clear_certain_hint2)
        // msg is read only once here, so assigning msg after init does not change the shown text.
        msgTv.text = msg
        cancelTv.setOnClickListener {
            dismiss()
        }

        // Requires setListen beforehand, since listen is lateinit.
        confirm.setOnClickListener {
            listen.invoke()
        }

    }

    fun setListen(listen:()->Unit){
        this.listen = listen
    }
}
