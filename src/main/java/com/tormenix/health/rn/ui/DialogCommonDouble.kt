/*
 * Shows a centred, full-width dialog through view binding. The five strings are fixed at
 * construction and written into the views in onCreate. Button presses go to one optional listener,
 * which can be set before or after the dialog is shown.
 */
package com.tormenix.health.rn.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.tormenix.health.databinding.DialogCommonDoubleRnBinding

/**
 * The two-button dialog a React Native panel asks for: a title, an optional second line, the
 * content, and cancel/confirm buttons; either button closes it and is reported to the listener.
 */
class DialogCommonDouble(
    activity: Activity,
    private val title: String,
    private val hint: String,
    private val content: String,
    private val cancelMsg: String,
    private val confirmMsg: String
) : Dialog(activity) {

    /**
     * Callers implement both methods; each one runs after the dialog has already been dismissed.
     */
    interface onClickListener {
        fun cancel()
        fun confirm()
    }

    private var listener: onClickListener? = null

    /**
     * Replaces any earlier listener; with no listener set, both buttons still dismiss the dialog.
     */
    fun setOnClickListener(listener: onClickListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCommonDoubleRnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set after setContentView so the window spans the screen width while its height follows
        // the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        binding.dialogCommonDoubleRnHint1.text = title
        binding.dialogCommonDoubleRnHint2.text = hint
        binding.dialogCommonDoubleRnContent.text = content
        binding.dialogCommonDoubleRnCancel.text = cancelMsg
        binding.dialogCommonDoubleRnConfirm.text = confirmMsg
        // dismiss() comes first, so the listener runs with the dialog already closed.
        binding.dialogCommonDoubleRnCancel.setOnClickListener {
            dismiss()
            listener?.cancel()
        }
        binding.dialogCommonDoubleRnConfirm.setOnClickListener {
            dismiss()
            listener?.confirm()
        }
    }
}
