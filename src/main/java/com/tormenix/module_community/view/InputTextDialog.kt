/*
 * Bottom-anchored, full-width dialog for entering a comment of at most 300 bytes. The constructor
 * sets up the window, and onCreate inflates the layout, pre-fills the last draft and hint, and
 * wires up sending and dismissal. Sending passes non-blank text to sendInvoke, clears the field
 * and dismisses. Every dismissal hides the keyboard and passes the remaining text to saveInvoke,
 * so that text can be given back as mLastInput next time.
 */
package com.tormenix.module_community.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import com.tormenix.module_community.R

class InputTextDialog(
    private val mContext: Activity,
    private var mLastInput: String?,
    private var mHintString:String?
) : AppCompatDialog(
    mContext, R.style.dialog_center
) {
    private var mOnTextSendListener: OnTextSendListener? = null
    private var imm: InputMethodManager? = null
    /**
     * Gets the non-blank text when send is tapped; if it is null, tapping send still clears the
     * field and closes the dialog.
     */
    var sendInvoke:((String)->Unit)?=null
    /**
     * Runs on every dismissal with the field's text, which is empty after a send.
     */
    var saveInvoke:((String)->Unit)?=null
    /**
     * Looked up on each access and asserted non-null, so it must only be used after setContentView
     * in onCreate.
     */
    private val et_comment get() = findViewById<MaxByteLengthEditText>(R.id.et_comment)!!
    private val send get() = findViewById<ImageView>(R.id.send)!!

    init {
        // Runs at construction, before onCreate, on the dialog's window.
        setLayout()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.pop_input)
        imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        et_comment.setMaxByteLength(300)
        et_comment.setHint(mHintString)
        et_comment.setText(mLastInput)
        // The cursor goes to the end of the draft, for example to index 5 for "hello"; a blank
        // draft is skipped.
        if (!mLastInput.isNullOrBlank()) {
            et_comment.setSelection(mLastInput!!.length)
        }
        send.setOnClickListener {
            val charSequence: String = et_comment.text.toString()
            // Whitespace-only text is ignored, and the dialog stays open.
            if (charSequence.isNotBlank()) {
                sendInvoke?.invoke(charSequence)
                // Cleared before dismissing, so the dismiss listener saves "" and not the sent
                // text.
                et_comment.setText("")
                dismiss()
            }
        }
        // Sets the starting state from the pre-filled text, because the watcher only reacts to
        // later edits.
        send.isEnabled = !et_comment.text.isNullOrBlank()
        et_comment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                send.isEnabled = !editable.isNullOrBlank()
            }

        })
        setOnDismissListener(DialogInterface.OnDismissListener {
            val charSequence: String
            charSequence = et_comment.text.toString()
            et_comment.setText("")
            if (imm != null) {
                imm!!.hideSoftInputFromWindow(et_comment.windowToken, 0)
            }
            saveInvoke?.invoke(charSequence)
        })
        // Posted so that focus and the keyboard request run after the field is attached and laid
        // out.
        et_comment.post(Runnable {
            if (imm != null) {
                et_comment.requestFocus()
                imm!!.showSoftInput(
                    et_comment,
                    InputMethodManager.SHOW_FORCED
                )
            }
        })
    }

    override fun show() {
        super.show()
        // onCreate runs only on the first show, so later shows repeat the keyboard request here.
        et_comment.post(Runnable {
            imm
            et_comment.requestFocus()
            if (imm != null) {
                imm!!.showSoftInput(
                    et_comment,
                    InputMethodManager.SHOW_FORCED
                )
            }
        })
    }

    private fun setLayout() {
        window!!.setGravity(Gravity.BOTTOM)
        val wm = window!!.windowManager
        // With the padding removed, MATCH_PARENT width reaches the screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val d = wm.defaultDisplay
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
        setCancelable(true)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    interface OnTextSendListener {
        fun onTextSend(msg: String?)
    }
}
