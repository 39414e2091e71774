/*
 * Centered message dialog with a left cancel button and a right confirm button, each with its own
 * text colour, sized by a caller-given width fraction. Each button dismisses the dialog and then
 * reports the choice to the listener: 0 for cancel, 1 for confirm. Outside touches and, through
 * BaseDialog, the back key don't close it, and setForbidKeycodeBack also makes onKeyDown consume
 * the back key.
 */
package com.tormenix.common.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.tormenix.common.R

/**
 * @Description 系统的content dialog 包含两个按钮，左右布局
 */
class CommonDialogMsgWithTowButtons(
    mContext: Activity,
    var mWidth : Double,
    private val msg: String,
    private val cancelMsg: String,
    private val confirmMsg: String,
    @ColorInt private val  leftTextColor: Int = ContextCompat.getColor(mContext, R.color.color_999999),
    @ColorInt private val  rightTextColor: Int = ContextCompat.getColor(mContext, R.color.color_ff3846)
) : BaseDialog(mContext) {

    private lateinit var msgTv: TextView
    private  lateinit var cancelTv: TextView
    private lateinit var confirmTv: TextView

    private var isForbidKeycodeBack: Boolean? = null
    /**
     * lateinit, so setListen must be called before either button is tapped or the click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listen: (Int) -> Unit //0是取消 1是确定


    fun setListen(listen: (Int) -> Unit) {
        this.listen = listen
    }

    fun setForbidKeycodeBack(isForbid: Boolean) {
        isForbidKeycodeBack = isForbid
    }

    override fun init() {
        msgTv = findViewById(R.id.dialog_common_msg)

        cancelTv = findViewById(R.id.dialog_common_button_left)
        cancelTv.setTextColor(leftTextColor)


        confirmTv = findViewById(R.id.dialog_common_button_right)
        confirmTv.setTextColor(rightTextColor)

        msgTv.text = msg

        cancelTv.text = cancelMsg
        cancelTv.setOnClickListener {
            dismiss()
            // The dismiss runs before the callback, so the listener sees a dialog that is already
            // closing.
            listen.invoke(0)
        }
        confirmTv.text = confirmMsg
        confirmTv.setOnClickListener {
            dismiss()
            listen.invoke(1)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_content_with_tow_buttons
    }

    /**
     * Read in BaseDialog.onStart: 0.8 on a 1080 px screen gives an 864 px width.
     */
    override fun getWidth(): Double {
        return mWidth
    }

    override fun getAlpha(): Float {
        return 0.8f
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return false
    }

    /**
     * When forbidden, the back key returns true and is consumed, other keys return false without
     * reaching super; null or false keeps the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (isForbidKeycodeBack == true) {
            keyCode == KeyEvent.KEYCODE_BACK
        } else super.onKeyDown(keyCode, event)
    }

}
