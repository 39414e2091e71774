/*
 * Centered notice that shows the message passed in and calls the setListen callback when the
 * acknowledge text is tapped. It cannot be closed by touching outside or with the back key, and it
 * does not dismiss itself.
 */
package com.tormenix.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.widget.TextView
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.module_running_machine.R

/**
 * Description:安全锁提示弹窗，显示传入的提示信息
 */
class DialogSafeLock(mContext: Activity, val showMsg: String, private val widthRatio: Double) :
    BaseDialog(mContext) {

    private lateinit var lockTv: TextView
    private lateinit var knowTv: TextView
    /**
     * Must be assigned through setListen before the acknowledge text is tapped.
     */
    private lateinit var listen: () -> Unit

    override fun getLayoutId(): Int = R.layout.dialog_safe_lock

    override fun init() {
        lockTv = findViewById(R.id.dialog_safe_lock_tv)
        knowTv = findViewById(R.id.dialog_safe_know_tv)
        lockTv.text = showMsg
        knowTv.setOnClickListener {
            listen.invoke()
        }
    }

    fun setListen(listen: () -> Unit) {
        this.listen = listen
    }

    /**
     * The caller supplies the width value instead of it being fixed.
     */
    override fun getWidth(): Double = widthRatio

    override fun getAlpha(): Float = 0.8f

    override fun getGravity(): Int = Gravity.CENTER

    override fun isDismissOnTouchOutside(): Boolean = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //物理返回键无效
        return keyCode == KeyEvent.KEYCODE_BACK
    }

}
