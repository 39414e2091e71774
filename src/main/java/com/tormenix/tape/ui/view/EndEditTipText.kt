/*
 * Shows a label that turns into an inline text input on tap and mirrors what is typed back into
 * the label. Tapping the label reveals and focuses the input only when the current EditTextInfo
 * allows editing. Gaining focus hides the label and edit icon; losing focus or pressing Done runs
 * resetState, which trims the text and shows them again. The shared enableCallback flag mutes the
 * watcher during programmatic setText, so onTextChange fires only for user edits.
 */
package com.tormenix.tape.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.tape.R

class EndEditTipText : ConstraintLayout {

    /**
     * Keeps hint and label in step with the input: an empty input falls back to the EditTextInfo
     * text, otherwise the label shows the typed text.
     */
    private val textWatcher = object : TextWatcher {
        //屏蔽回调
        var enableCallback = true
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            if (!enableCallback) {
                return
            }
            val text = s.toString()
            if (text.isEmpty()) {
                this@EndEditTipText.inputView?.hint = editTextInfo?.text
                showView?.text = editTextInfo?.text
            } else {
                this@EndEditTipText.inputView?.hint = ""
                showView?.text = text
            }
            // Reports the raw, untrimmed text; trimming happens only in resetState.
            onTextChange?.invoke(text)
        }

    }

    private var onTextChange: ((text: String) -> Unit)?=null
    private var inputView: AppCompatEditText? = null
    private var showView: AppCompatTextView? = null
    private var editView: AppCompatImageView? = null
    private var editTextInfo: EditTextInfo? = null

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, def: Int = 0) : super(context, attributeSet, def)

    init {
        inflate(context, R.layout.view_end_edit, this)
        background = null
        isFocusable = true
        isFocusableInTouchMode = true
        inputView = findViewById(R.id.et_view)
        showView = findViewById(R.id.tv_view_edit)
        editView = findViewById(R.id.iv_view_edit)

        // Does nothing while editTextInfo is null or canEdit is false.
        showView?.setOnClickListener {
            if (editTextInfo?.canEdit == true) {
                inputView?.apply {
                    visibility = View.VISIBLE
                    isEnabled = true
                    requestFocus()
                    if (this.text?.isNotEmpty() == true) {
                        // Puts the caret after any existing text; the !! is covered by the
                        // isNotEmpty check.
                        setSelection(this.text!!.length)
                    }
                    KeyboardUtils.showSoftInput(this)
                }
            }
        }
        // Losing focus is the main way editing ends: clearInputFocus and setEditTextInfo both
        // clear focus, which lands in resetState here.
        inputView?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showView?.visibility = View.INVISIBLE
                editView?.visibility = View.INVISIBLE
            } else {
                resetState()
            }
        }
        inputView?.addTextChangedListener(textWatcher)
        // Returns true for every action, so each editor action counts as handled; only Done
        // restores the label.
        inputView?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                resetState()
            }
            LogUtils.v(actionId, event)
            true
        }

    }

    /**
     * Writes the trimmed text back with the watcher muted, so "  abc " becomes "abc" without a
     * second onTextChange; the flag must be re-enabled afterwards or later user edits are ignored.
     */
    private fun resetState() {
        inputView?.let { editText ->
            editText.isEnabled = false
            textWatcher.enableCallback = false
            val text = editText.text.toString().trim()
            editText.setText(text)
            if (text.isEmpty()) {
                editText.hint = editTextInfo?.text
                showView?.text = editTextInfo?.text
            } else {
                showView?.text = text
            }
            textWatcher.enableCallback = true
        }
        editView?.visibility = if (editTextInfo?.canEdit == true) View.VISIBLE else View.INVISIBLE
        showView?.visibility = View.VISIBLE
    }

    fun clearInputFocus(){
        inputView?.clearFocus()
    }

    fun setTextChangeCallback(callback:((text: String)->Unit)?){
        onTextChange = callback
    }

    /**
     * Empties the input and shows the info text as hint and label with the watcher muted, so no
     * onTextChange("") is sent.
     */
    fun setEditTextInfo(editTextInfo: EditTextInfo?) {
        this.editTextInfo = editTextInfo
        textWatcher.enableCallback = false
        inputView?.setText("")
        inputView?.hint = editTextInfo?.text
        showView?.text = editTextInfo?.text
        if (editTextInfo?.canEdit == true) {
            editView?.visibility = View.VISIBLE
        } else {
            editView?.visibility = View.INVISIBLE
            inputView?.clearFocus()
        }
        textWatcher.enableCallback = true
    }
}
