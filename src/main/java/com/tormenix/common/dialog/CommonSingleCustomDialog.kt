/*
 * Shows one message with a confirm button and an optional cancel button over BaseDialog. The texts
 * and the cancel flag are kept in fields, so setters called before show are applied by init.
 * Setters called after show also update the views found there.
 */
package com.tormenix.common.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.tormenix.common.R

/**
 * One-message dialog: confirm closes it and runs the listener set by setListen; cancel, shown
 * only after setCancelBtnShow(true), just closes it. The message and cancel text may be changed
 * after show.
 */
class CommonSingleCustomDialog(
    mContext: Activity,
    private var msg: String,
    private var cancelMsg: String,
    private val confirmMsg: String
) : BaseDialog(mContext) {

    /**
     * Null until init finds the views, so setters called before show only store their value.
     */
    private var msgTv: TextView? = null
    private var cancelTv: TextView? = null
    private var cancelLine: View? = null
    /**
     * When unset, confirm only dismisses.
     */
    private var listen: (() -> Unit)? = null
    private var cancelBtnShow = false

    override fun getLayoutId() = R.layout.dialog_common_single_custom

    override fun getWidth() = 0.8

    override fun getAlpha() = 0.8f

    override fun getGravity() = Gravity.CENTER

    override fun isDismissOnTouchOutside() = false

    override fun init() {
        msgTv = findViewById(R.id.dialog_common_single_custom_msg)
        cancelTv = findViewById(R.id.dialog_common_single_custom_cancel)
        cancelLine = findViewById(R.id.dialog_common_single_custom_clear_certain_line2)
        val confirmTv = findViewById<TextView>(R.id.dialog_common_single_custom_confirm)
        msgTv?.text = msg
        cancelTv?.text = cancelMsg
        confirmTv?.text = confirmMsg
        cancelTv?.setOnClickListener { dismiss() }
        confirmTv?.setOnClickListener {
            dismiss()
            listen?.invoke()
        }
        // Applies the stored flag; with the default false, cancel and its divider line start
        // hidden.
        setCancelBtnShow(cancelBtnShow)
    }

    fun setMsg(msg: String) {
        this.msg = msg
        msgTv?.text = msg
    }

    fun setCancelMsg(cancelMsg: String) {
        this.cancelMsg = cancelMsg
        cancelTv?.text = cancelMsg
    }

    fun setCancelBtnShow(show: Boolean) {
        cancelBtnShow = show
        // GONE also removes the views from the layout, not just from sight.
        val visibility = if (show) View.VISIBLE else View.GONE
        cancelTv?.visibility = visibility
        cancelLine?.visibility = visibility
    }

    /**
     * Read at click time, so it may be set before or after show.
     */
    fun setListen(listen: () -> Unit) {
        this.listen = listen
    }
}
