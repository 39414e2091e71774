/*
 * Shows the same two-message, one-button dialog as DialogCommonDoubleSingle but inflates the
 * dialog_common_double_single_full layout. The texts and width come from the constructor, and
 * setListen supplies the no-argument callback before any click. init fills the views and wires the
 * button. BaseDialog gets alpha 0.8, center gravity and the given width, and touching outside
 * never closes it.
 */
package com.tormenix.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.widget.TextView
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.module_running_machine.R

class DialogCommonDoubleSingleFull (
    mContext: Activity,
    private var mWidth: Double,
    val msg: String,
    private val msg2: String,
    private val confirmMsg: String
): BaseDialog(mContext) {

    private lateinit var msgTv : TextView
    private lateinit var msgTv2 : TextView
    private lateinit var confirmTv: TextView
    private lateinit var listen: () -> Unit

    override fun init() {
        // These are the view ids of the non-full layout, so the full layout must declare the same
        // ids for these lookups to succeed.
        msgTv = findViewById(R.id.dialog_common_double_single_hint1)
        msgTv2 = findViewById(R.id.dialog_common_double_single_hint2)
        confirmTv = findViewById(R.id.dialog_common_double_single_confirm)
        msgTv.text = msg
        msgTv2.text = msg2
        confirmTv.text =confirmMsg
        // The click only calls the callback and never dismisses, so the dialog stays up until the
        // callback closes it.
        confirmTv.setOnClickListener {
            listen()
        }
    }

    fun setListen(listen: () -> Unit) {
        this.listen = listen
    }

    private var isForbidKeycodeBack: Boolean? = null
    fun setForbidKeycodeBack(isForbid: Boolean) {
        this.isForbidKeycodeBack = isForbid
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_double_single_full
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
