/*
 * Shows a centered dialog with two message lines and cancel and confirm buttons, and reports the
 * choice to a callback as 0 for cancel or 1 for confirm. BaseDialog reads the layout, width, alpha
 * and gravity overrides and calls init, which binds the texts and click handlers. The callback
 * must be supplied through setListen before either button is tapped.
 */
package com.tormenix.common.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tormenix.common.R
import com.tormenix.common.skin.SkinStrategy

class CommonDoubleCustomDialog constructor(
    mContext: Activity,
    var mWidth: Double,
    val msg: String,
    private val msg2:String,
    private val cancelMsg: String,
    private val confirmMsg: String,
    val isSkin: Boolean = false
) : BaseDialog(mContext) {

    private lateinit var msgTv: TextView
    private lateinit var msgTv2: TextView
    private lateinit var cancelTv: TextView
    private lateinit var confirmTv: TextView
    /**
     * Only setListen assigns this, and it is lateinit, so tapping a button before setListen has
     * been called throws.
     */
    private lateinit var listen: (Int) -> Unit

    //true: forbid back key, otherwise follow system
    private var isForbidKeycodeBack: Boolean? =
        null

    override fun getLayoutId(): Int {
        return R.layout.common_double_custom_dialog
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
        msgTv = findViewById(R.id.dialog_common_double_custom_hint1)
        msgTv2 =findViewById(R.id.dialog_common_double_custom_hint2)
        cancelTv = findViewById(R.id.dialog_common_double_custom_cancel)
        confirmTv = findViewById(R.id.dialog_common_double_custom_confirm)
        msgTv.text = msg
        msgTv2.text = msg2
        cancelTv.text = cancelMsg
        // Dismisses first, then reports 0 to the listener.
        cancelTv.setOnClickListener {
            dismiss()
            listen.invoke(0)
        }
        confirmTv.text = confirmMsg
        //是否支持换肤
        if (isSkin) {
            confirmTv.setTextColor(
                ContextCompat.getColor(
                    confirmTv.context,
                    SkinStrategy.mInstance!!.getCurrentDarkColor()
                )
            )
        }
        // Dismisses first, then reports 1 to the listener.
        confirmTv.setOnClickListener {
            dismiss()
            listen.invoke(1)
        }

    }

    fun setListen(listen: (Int) -> Unit) {
        this.listen = listen
    }

    fun setForbidKeycodeBack(isForbid: Boolean) {
        isForbidKeycodeBack = isForbid
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // When the flag is true, the back key returns true and is consumed, and every other key
        // returns false without reaching super.
        return if (isForbidKeycodeBack == true) {
            keyCode == KeyEvent.KEYCODE_BACK
        } else super.onKeyDown(keyCode, event)
    }

    override fun isDismissOnTouchOutside() = false
}
