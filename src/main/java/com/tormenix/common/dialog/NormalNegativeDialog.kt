/*
 * Centered confirmation dialog with a message and two buttons whose labels can replace the
 * layout's defaults. Cancel runs the optional cancelFun and then dismisses, while confirm
 * dismisses first and then runs confirmFun.
 */
package com.tormenix.common.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView

import com.tormenix.common.R

class NormalNegativeDialog(
    context: Activity,
    val content: String,
    val leftContent: String? = null,
    val rightContent: String?,
    val confirmFun: () -> Unit,
    val cancelFun: (() -> Unit)? = null
) : BaseDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_normal_negative
    }

    override fun init() {
        // Each button label is set only when given; otherwise the layout's own text stays.
        if (leftContent != null) findViewById<TextView>(R.id.dialog_unregister_cancel_tv).text =
            leftContent
        if (rightContent != null) findViewById<TextView>(R.id.dialog_unregister_confirm_tv).text =
            rightContent
        findViewById<TextView>(R.id.dialog_unregister_tip_tv).text = content
        findViewById<TextView>(R.id.dialog_unregister_cancel_tv).setOnClickListener {
            if (cancelFun != null) {
                cancelFun()
            }
            dismiss()
        }

        findViewById<TextView>(R.id.dialog_unregister_confirm_tv).setOnClickListener {
            dismiss()
            confirmFun()
        }
    }

    /**
     * These settings are read by BaseDialog: 0.3 alpha, dismiss on outside touch, centered, width
     * factor 1.0.
     */
    override fun getAlpha(): Float {
        return 0.3f
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Double {
        return 1.0
    }
}
