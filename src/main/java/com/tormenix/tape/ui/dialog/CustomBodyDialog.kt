/*
 * Centered dialog for entering a custom body-part name, with the caller's current name shown as
 * the hint. The confirm control is enabled only while the text is non-blank. Confirm passes the
 * raw text to `confirmInvoke`, or shows a toast when the text is empty. Cancel and tapping outside
 * dismiss the dialog; confirm does not dismiss it, so closing is left to the callback's owner.
 */
package com.tormenix.tape.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import com.tormenix.module.utils.ToastUtil
import com.tormenix.tape.R

class CustomBodyDialog(context: Context, customName: String) :
    Dialog(context) {
    var tvCancel: TextView? = null
    var tvConfirm: TextView? = null
    var etContent: EditText? = null
    var confirmInvoke: ((String) -> Unit)? = null

    /**
     * Used only as the input hint in `onCreate`. Changing it after the dialog is created has no
     * effect on the shown hint.
     */
    var hintCustomName: String = customName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tape_dialog_custom_body)
        // Must run after `setContentView`, since the view lookups need the inflated layout.
        initView()
        setCanceledOnTouchOutside(true)
        this.window?.setGravity(Gravity.CENTER)
        // The transparent window background lets the layout's own background and shape show
        // through.
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvCancel?.setOnClickListener {
            dismiss()
        }
        etContent?.hint = hintCustomName
        etContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null editable counts as blank. Whitespace-only text such as "  " also disables
                // confirm.
                tvConfirm?.isEnabled = !(s?.isBlank() ?: true)
            }

        })
        tvConfirm?.setOnClickListener {
            // The text is passed untrimmed, so leading and trailing spaces reach `confirmInvoke`.
            val content = etContent?.text.toString()
            // This catches empty text when confirm is clicked before any edit has updated its
            // enabled state.
            if (content.isEmpty()) {
                ToastUtil.showCenterMsg(context.getString(R.string.key_bodypart_empty))
            } else {
                confirmInvoke?.invoke(content)
            }
        }
    }

    private fun initView() {
        tvCancel = findViewById<TextView>(R.id.tvCancel)
        tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        etContent = findViewById<EditText>(R.id.etContent)
    }
}
