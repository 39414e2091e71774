/*
 * Centred confirmation dialog for deleting a member: cancel closes it and confirm runs
 * confirmCallback.
 */
package com.tormenix.tape.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.tormenix.tape.R
import android.widget.TextView

class TapeDeleteMemberDialog(context: Context) : Dialog(context) {

    /**
     * If this is null, tapping confirm does nothing. Confirm does not dismiss the dialog here, so
     * the callback decides whether to close it.
     */
    var confirmCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tape_dialog_tape_delete_menber)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener { confirmCallback?.invoke() }
    }
}
