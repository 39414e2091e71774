/*
 * Shows a centered confirmation dialog with a transparent window background; confirm runs the
 * optional confirmInvoke callback and then dismisses, while cancel only dismisses.
 */
package com.tormenix.modulefeedback.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.tormenix.modulefeedback.R

class DeleteMsgDialog(context: Context) : Dialog(context) {
    /**
     * Left null, the confirm button still closes the dialog but triggers nothing else.
     */
    var confirmInvoke: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_msg)
        // With back press and outside touches both blocked, the dialog closes only through its two
        // buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            this.dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            confirmInvoke?.invoke()
            this.dismiss()
        }
    }
}
