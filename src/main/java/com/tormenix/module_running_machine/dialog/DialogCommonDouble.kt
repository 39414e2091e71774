/*
 * Shows a centered dialog with two messages plus cancel and confirm buttons, and reports the
 * choice to one callback. The caller passes the texts and a width, then calls setListen before any
 * click. init fills the views and wires the buttons, and the getters give BaseDialog the layout,
 * alpha 0.8, center gravity and the width. Touching outside never closes it.
 */
package com.tormenix.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.widget.TextView
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.module_running_machine.R

class DialogCommonDouble (
    mContext: Activity,
    var mWidth: Double,
    val msg: String,
    private val msg2: String,
    private val cancelMsg: String,
    private val confirmMsg: String
): BaseDialog(
    mContext) {

    private lateinit var msgTv : TextView
    private lateinit var msgTv2 : TextView
    private lateinit var cancelTv: TextView
    private lateinit var confirmTv: TextView
    /**
     * Gets 0 for cancel and 1 for confirm. Because it is lateinit, it must be set through
     * setListen before a button is clicked, or reading it throws.
     */
    private lateinit var listen: (valued: Int) -> Unit

    override fun init() {
        msgTv = findViewById(R.id.dialog_common_double_hint1)
        msgTv2 = findViewById(R.id.dialog_common_double_hint2)
        cancelTv = findViewById(R.id.dialog_common_double_cancel)
        confirmTv = findViewById(R.id.dialog_common_double_confirm)
        msgTv.text = msg
        msgTv2.text = msg2
        cancelTv.text = cancelMsg
        // Each button dismisses the dialog before it invokes the callback.
        cancelTv.setOnClickListener {
            dismiss()
            listen(0)
        }
        confirmTv.text =confirmMsg
        confirmTv.setOnClickListener {
            dismiss()
            listen(1)
        }
    }

    fun setListen(listen: (valued: Int) -> Unit) {
        this.listen = listen
    }

    private var isForbidKeycodeBack: Boolean? = null
    fun setForbidKeycodeBack(isForbid: Boolean) {
        this.isForbidKeycodeBack = isForbid
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_double
    }

    override fun getAlpha(): Float {
        return 0.8f
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Double {
        return mWidth
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only a true flag changes key handling: back is consumed, and other keys return false
        // without reaching super. A null or false flag leaves every key to super.
        if (isForbidKeycodeBack == true){
            return (keyCode==KeyEvent.KEYCODE_BACK)
        }else{
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return false
    }

}
