/*
 * Single-button notice dialog with a caller-supplied message and confirm label. Confirm runs the
 * callback set through setListen and then dismisses, and touching outside does not close it.
 */
package com.tormenix.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.module.utils.setFontStyle
import com.tormenix.module_running_machine.R

/**
 * 通用提示弹窗
 */
class DialogCommon(mContext:Activity,val msg: String,private val confirmMsg:String):BaseDialog(mContext) {

    private lateinit var listen: () -> Unit
    private lateinit var confirm: TextView
    private lateinit var msgTv: TextView


    override fun getLayoutId(): Int = R.layout.dialog_running_common

    override fun getAlpha(): Float  = 0.8f

    override fun getGravity(): Int  = Gravity.CENTER

    override fun getWidth(): Double = 0.9

    override fun isDismissOnTouchOutside(): Boolean  = false

    override fun init() {
        confirm = findViewById(R.id.dialog_common_confirm)
        msgTv = findViewById(R.id.dialog_common_msg)

        msgTv.text = msg
        confirm.text = confirmMsg

        // The callback runs before dismiss, and setListen must have been called first because
        // listen is lateinit.
        confirm.setOnClickListener {
            listen.invoke()
            dismiss()
        }

    }

    // 设置消息文本的字体样式
    public fun setMsgTvStyle(typeface:Int){
        // msgTv exists only after init has run, so calling this earlier throws because the field
        // is lateinit.
        msgTv.setFontStyle(context,typeface)
    }

    fun setListen(listen:()->Unit){
        this.listen = listen
    }
}
