/*
 * Wraps an email field, a delete icon, a submit StateButton and message views inflated from one
 * layout. Every text change runs checkInput, which shows the delete icon only for non-empty text
 * and sets submit to Normal only when the trimmed text is non-empty, otherwise to Closure.
 * checkInput then re-applies the last Normal check state, so typing clears a shown error back to
 * the remembered hint. Submit clicks go to the external listener with the button state and current
 * text. About 300 ms after construction the field takes focus and shows the keyboard, and that
 * pending runnable is removed on detach.
 */
package com.tormenix.module.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.tormenix.module_base.R

class InputEmailAddressViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Called for every submit click in any button state; email is the raw field text, untrimmed
     * and possibly null.
     */
    interface InputEmailSubmitListener {
        fun submitEmail(
            state: ButtonState,
            email: String?
        )
    }

    /**
     * Held in a field so onDetachedFromWindow can remove it if it has not run yet.
     */
    private var requestFocusRunnable: Runnable? = null
    /**
     * Set only by the Normal branch of setCheckEmailState. While it is null, checkInput's call
     * falls into the else branch and blanks the message.
     */
    private var oldNormalState: CheckEmailState.Normal? = null

    init {
        inflate(context, R.layout.view_group_input_email_address, this)

        val vDelete = findViewById<View>(R.id.iv_vp_delete)
        val editText = findViewById<AppCompatEditText>(R.id.et_vg_email)
        val vSubmit = findViewById<StateButton>(R.id.sb_vp_submit)

        editText.isFocusable = true
        editText.isFocusableInTouchMode = true

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Also fires for the setText calls from the delete icon and setOldEmail, so the icon
            // and button state follow programmatic changes too.
            override fun afterTextChanged(s: Editable?) {
                checkInput(s.toString())
            }

        })

        // Setting empty text goes through the watcher, which hides the delete icon and moves
        // submit to Closure.
        ClickUtils.applyGlobalDebouncing(arrayOf(vDelete)) {
            editText.setText("")
        }

        vSubmit.stateButtonClickListener =
            object : StateButtonClickListener {
                override fun onClick(state: ButtonState) {
                    // Only a Normal-state click drops focus. Other states keep focus, but the
                    // listener is still called.
                    if (state == ButtonState.Normal) {
                        findViewById<AppCompatEditText>(R.id.et_vg_email)?.clearFocus()
                    }
                    inputEmailSubmitListener?.submitEmail(
                        state, editText.text?.toString()
                    )
                }
            }

        // The focus listener is installed only here, so before this runs, regaining focus does not
        // re-check the input.
        requestFocusRunnable = Runnable {
            val input = findViewById<AppCompatEditText>(R.id.et_vg_email)
            input?.apply {
                requestFocus()
                KeyboardUtils.showSoftInput(this)
                onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        checkInput(text.toString())
                    }
                }
            }
        }
        postDelayed(requestFocusRunnable, 300)
    }


    /**
     * While null, submit clicks are silently dropped.
     */
    private var inputEmailSubmitListener: InputEmailSubmitListener? = null

    fun getInputEmailSubmitListener(): InputEmailSubmitListener? {
        return inputEmailSubmitListener
    }

    fun setInputEmailSubmitListener(inputEmailSubmitListener: InputEmailSubmitListener?) {
        this.inputEmailSubmitListener = inputEmailSubmitListener
    }

    /**
     * Example: " " shows the delete icon (length 1) but trims to empty, so submit becomes Closure.
     */
    private fun checkInput(s: String?) {
        val vDelete = findViewById<View>(R.id.iv_vp_delete)
        val vSubmit = findViewById<StateButton>(R.id.sb_vp_submit)
        vDelete.visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.GONE
        vSubmit.setButtonState(
            if (s?.trim()?.length?.let { it > 0 } == true) ButtonState.Normal else ButtonState.Closure
        )
        setCheckEmailState(oldNormalState)
    }

    /**
     * This is not sticky: the next text change or refocus recomputes the state in checkInput.
     */
    fun setSubmitState(state: ButtonState) {
        val vSubmit = findViewById<StateButton>(R.id.sb_vp_submit)
        vSubmit.setButtonState(state)
    }

    /**
     * Writes tv_vg_msg, a different view from the tv_vp_msg that setCheckEmailState writes.
     */
    fun setMsg(msg: String?) {
        findViewById<AppCompatTextView>(R.id.tv_vg_msg).text = msg
    }

    /**
     * Posted to run after pending UI work. An equal text is skipped so the watcher does not
     * re-fire and the cursor stays put. Null becomes empty, and the cursor moves to the end only
     * if it sat at 0.
     */
    fun setOldEmail(email: String?) {
        post {
            val editText = findViewById<AppCompatEditText>(R.id.et_vg_email)
            if (editText.text.toString() != email) {
                editText.setText(email ?: "")
                if (editText.selectionStart == 0) {
                    editText.setSelection(email?.length ?: 0)
                }
            }
        }
    }

    /**
     * Stops the delayed focus and keyboard request from running after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        removeCallbacks(requestFocusRunnable)
        super.onDetachedFromWindow()
    }

    /**
     * Error paints the line with color_f65161 and no padding and shows the error text in that
     * colour. Normal is remembered for checkInput and uses color_eeeeee with a 1-pixel top padding
     * and the hint in color_999999. Null only resets the line and blanks the text, leaving the
     * text colour as it was.
     */
    fun setCheckEmailState(state: CheckEmailState?) {
        when (state) {
            is CheckEmailState.Error -> {
                findViewById<AppCompatImageView>(R.id.line_vp_msg)?.apply {
                    this.setImageResource(R.color.color_f65161)
                    setPadding(0, 0, 0, 0)
                }
                findViewById<AppCompatTextView>(R.id.tv_vp_msg)?.apply {
                    text = state.error
                    setTextColor(ContextCompat.getColor(context, R.color.color_f65161))
                }
            }

            is CheckEmailState.Normal -> {
                oldNormalState = state
                findViewById<AppCompatImageView>(R.id.line_vp_msg)?.apply {
                    this.setImageResource(R.color.color_eeeeee)
                    setPadding(0, 1, 0, 0)
                }
                findViewById<AppCompatTextView>(R.id.tv_vp_msg)?.apply {
                    text = state.hint
                    setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                }
            }

            else -> {
                findViewById<AppCompatImageView>(R.id.line_vp_msg)?.apply {
                    this.setImageResource(R.color.color_eeeeee)
                    setPadding(0, 1, 0, 0)
                }
                findViewById<AppCompatTextView>(R.id.tv_vp_msg)?.apply {
                    text = ""
                }
            }
        }
    }
}
