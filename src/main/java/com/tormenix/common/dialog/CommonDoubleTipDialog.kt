/*
 * Shows a centered dialog with two message lines and cancel and confirm buttons, and passes 0 or 1
 * to the constructor's listen callback after dismissing. The callback is fixed at construction, so
 * every tap always has one to call. BaseDialog reads the layout, width, alpha and gravity
 * overrides and calls init to look up the views and bind their texts and clicks.
 */
package com.tormenix.common.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.widget.TextView
import com.tormenix.common.R

class CommonDoubleTipDialog constructor(
    mContext: Activity,
    var mWidth: Double,
    val msg: String,
    private val msg2:String,
    private val cancelMsg: String,
    private val confirmMsg: String,
    val listen: (Int) -> Unit
) : BaseDialog(mContext) {

    /**
     * These are nullable, so if an id is missing from the layout, the safe calls in init skip that
     * view instead of throwing.
     */
    private var msgTv: TextView? = null
    private var msgTv2: TextView? = null
    private var cancelTv: TextView? = null
    private var confirmTv: TextView? = null

    //true: forbid back key, otherwise follow system
    private var isForbidKeycodeBack: Boolean? =
        null

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_double_tip
    }

    override fun getWidth(): Double {
        return mWidth
    }

    override fun getAlpha(): Float {
        return 0.8f
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun init() {
        msgTv = findViewById(R.id.dialog_common_double_tip_content1)
        msgTv2 =findViewById(R.id.dialog_common_double_tip_content2)
        cancelTv = findViewById(R.id.dialog_common_double_tip_cancel_tv)
        confirmTv = findViewById(R.id.dialog_common_double_tip_confirm_tv)
        msgTv?.text = msg
        msgTv2?.text = msg2
        cancelTv?.text = cancelMsg
        // Each button dismisses before invoking listen: cancel passes 0 and confirm passes 1.
        cancelTv?.setOnClickListener {
            dismiss()
            listen.invoke(0)
        }
        confirmTv?.text = confirmMsg
        confirmTv?.setOnClickListener {
            dismiss()
            listen.invoke(1)
        }

    }

    /**
     * Takes effect on the next key event, so it can be called before or after the dialog is shown.
     */
    fun setForbidKeycodeBack(isForbid: Boolean) {
        isForbidKeycodeBack = isForbid
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // If the flag is true, the back key returns true and is consumed, and other keys return
        // false. If it is null or false, handling goes to BaseDialog.
        return if (isForbidKeycodeBack == true) {
            keyCode == KeyEvent.KEYCODE_BACK
        } else super.onKeyDown(keyCode, event)
    }

    override fun isDismissOnTouchOutside() = false
}
