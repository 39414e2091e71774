/*
 * Shows a centred dialog that either reports submitted feedback with its order number or asks the
 * user to confirm quitting feedback, depending on whether the order string is empty. Cancel only
 * dismisses, while confirm runs the caller's callback.
 */
package com.tormenix.modulefeedback.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.tormenix.modulefeedback.R

class FeedBackDialog(
    context: Context,
    order: String
) : AlertDialog(context) {
    private var mOrder = order

    /**
     * Run by the confirm button, which does not dismiss the dialog itself; when null, confirm does
     * nothing.
     */
    var confirmInvoke: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_feedback)
        // Back press and outside taps cannot close the dialog, so only the buttons end it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        println("mOrder: $mOrder")

        // A non-empty order number means the feedback was submitted successfully
        if (mOrder.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_title).text =
                context.getString(R.string.key_congratulation)
            // Replaces "XXX" case-insensitively with the order, e.g. "Order XXX" with "A12"
            // becomes "Order A12".
            findViewById<TextView>(R.id.tvContent).text =
                context.getString(R.string.key_feedback_succeeded).replace("XXX", mOrder, true)
            findViewById<Group>(R.id.csl_group).visibility = View.GONE
            findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvContent).text =
                context.getString(R.string.key_confirm_quitfeedback)
            findViewById<Group>(R.id.csl_group).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        }


        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }

        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            confirmInvoke?.invoke()
        }
    }
}
