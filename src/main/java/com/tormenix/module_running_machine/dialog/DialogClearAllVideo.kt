/*
 * Confirmation dialog for clearing all videos. Cancel dismisses it, while confirm only runs the
 * callback set through setListen and leaves dismissing to that callback. Touching outside does not
 * close it.
 */
package com.tormenix.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.module_running_machine.R

/**
 * 清除全部视频的确认弹窗
 */
class DialogClearAllVideo(mContext:Activity):BaseDialog(mContext) {

    private lateinit var listen: () -> Unit
    private lateinit var confirm: TextView
    private lateinit var cancelTv: TextView


    override fun getLayoutId(): Int = R.layout.dialog_clear_all_video

    override fun getAlpha(): Float  = 0.8f

    override fun getGravity(): Int  = Gravity.CENTER

    override fun getWidth(): Double = 0.9

    override fun isDismissOnTouchOutside(): Boolean  = false

    override fun init() {
        cancelTv = findViewById(R.id.dialog_clear_certain_cancel)
        confirm = findViewById(R.id.dialog_clear_certain_confirm)
        cancelTv.setOnClickListener {
            dismiss()
        }

        // listen is lateinit, so setListen must be called before the user can tap confirm.
        confirm.setOnClickListener {
            listen.invoke()
        }

    }

    fun setListen(listen:()->Unit){
        this.listen = listen
    }
}
