/*
 * A centered dialog for typing a UPC code by hand. onCreate inflates the layout, finds the views
 * and wires cancel and confirm to the caller's lambdas. It also keeps confirm enabled only while
 * the field holds text. show() stretches the window to full width, makes its background
 * transparent and forces the soft keyboard to stay visible.
 */
package com.tormenix.foodscale.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.tormenix.foodscale.R

class ManuallyAddUpcCodeDialog(context: Context) : Dialog(context) {
    var tvCancel: TextView? = null
    var tvConfirm: TextView? = null
    var etDialog: EditText? = null
    /**
     * Receives the field text, or an empty string when that text is null. Confirm does not dismiss
     * the dialog, so it stays open after this callback returns.
     */
    var confirm: ((String) -> Unit)? = null
    var cancel: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_manually_add_upc_code)
        initView()
        setCanceledOnTouchOutside(true)
        tvCancel?.setOnClickListener {
            cancel?.invoke()
            dismiss()
        }
        tvConfirm?.setOnClickListener {
            confirm?.invoke(etDialog?.text?.toString() ?: "")
        }
        // Looks up the same view held in etDialog and focuses it so typing goes straight into the
        // field.
        val text = findViewById<EditText>(R.id.et_dialog)
        text.requestFocus()
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs only after an edit, so the button's state before any typing comes from the
                // layout. Clearing the field disables it again.
                tvConfirm?.isEnabled = s != null && s.isNotEmpty()
            }
        })

    }


    private fun initView(){
        tvCancel = findViewById(R.id.tvCancel)
        tvConfirm = findViewById(R.id.tvConfirm)
        etDialog = findViewById(R.id.et_dialog)
    }

    override fun show() {
        // Window attributes are applied before super.show(). Removing the decor padding lets the
        // MATCH_PARENT width reach the window edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams? = window?.attributes
        if (lp != null) {
            lp.gravity = Gravity.CENTER
        }
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        window?.setAttributes(lp)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        super.show()
    }
}
