/*
 * A password entry widget: it inflates a layout holding an email label, a password field, an eye
 * toggle, a message line and a submit StateButton. Each text change sets the button to Normal or
 * Closure and restores the last Normal message. The eye toggles masking, and a button click passes
 * the button's state and the raw text to inputPasswordSubmitListener. Callers report results
 * through setCheckPasswordState and setConfirmState. Focus and the soft keyboard are requested 300
 * ms after construction, and that pending request is removed on detach.
 */
package com.tormenix.module.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils

import com.tormenix.module_base.R

class CheckPasswordViewGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface InputPasswordSubmitListener {
        fun confirmInput(state: ButtonState, password: String?)
    }

    /**
     * True means the text is masked. It starts true, so the field opens masked with the hide-eye
     * icon.
     */
    private var isShow = true
    var inputPasswordSubmitListener: InputPasswordSubmitListener? = null

    private var requestFocusRunnable: Runnable? = null

    init {
        inflate(context, R.layout.view_group_check_pass_word, this)
        val eyeView = findViewById<AppCompatImageView>(R.id.iv_vp_change)
        eyeView.setImageResource(if (isShow) R.mipmap.ic_black_eye_hide else R.mipmap.ic_black_eye_show)
        val etPwd = findViewById<AppCompatEditText>(R.id.et_vg_pwd)
        etPwd.transformationMethod = if (isShow) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
        val btn = findViewById<StateButton>(R.id.sb_vp_submit)
        etPwd.isFocusable = true
        etPwd.isFocusableInTouchMode = true

        // Holds the last seen text, so the button and message reset only when the content really
        // differs. Example: typing a single space gives a trimmed length of 0, so the button
        // becomes Closure.
        var oldValue = ""
        etPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(oldValue != "$s"){
                    val length = s?.trim()?.length ?: 0
                    btn.setButtonState(if (length > 0) ButtonState.Normal else ButtonState.Closure)
                    // Replaces any Error message with the last Normal state. If no Normal state
                    // was ever set, this is null and the message is cleared.
                    setCheckPasswordState(oldNormalState)
                }
                oldValue = "$s"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Taps are debounced by ClickUtils, so rapid repeated taps on the eye do not flip the mask
        // several times.
        ClickUtils.applyGlobalDebouncing(arrayOf(eyeView)) {
            isShow = !isShow
            eyeView.setImageResource(if (isShow) R.mipmap.ic_black_eye_hide else R.mipmap.ic_black_eye_show)
            etPwd.transformationMethod = if (isShow) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
            val text = etPwd.text

            // Keeps the cursor at the end of the text after the transformation method is swapped.
            etPwd.setSelection(text?.length ?: 0)
        }
        btn.stateButtonClickListener = object : StateButtonClickListener {
            override fun onClick(state: ButtonState) {
                // Forwards the button's current state, including Closure, together with the
                // untrimmed text. Any check on them is left to the listener.
                inputPasswordSubmitListener?.confirmInput(state, etPwd.text?.toString())
            }
        }

        // Looks the field up again when it runs; ?.apply skips the focus request if the field is
        // not found.
        requestFocusRunnable = Runnable {
            findViewById<AppCompatEditText>(R.id.et_vg_pwd)?.apply {
                requestFocus()
                KeyboardUtils.showSoftInput(this)
            }
        }
        postDelayed(requestFocusRunnable, 300)
    }

    fun setConfirmState(state: ButtonState) {
        val btn = findViewById<StateButton>(R.id.sb_vp_submit)
        btn.setButtonState(state)
    }




    fun setCheckEmail(email: String?) {
        val tv = findViewById<AppCompatTextView>(R.id.tv_vg_email)
        tv.text = email
    }

    override fun onDetachedFromWindow() {
        // Cancels the delayed focus request if it has not run yet, so it never fires on a detached
        // view.
        removeCallbacks(requestFocusRunnable)
        super.onDetachedFromWindow()
    }

    /**
     * Declared after the init block, so this null initializer runs after init. Anything stored
     * here during init would be reset.
     */
    private var oldNormalState: CheckPasswordState.Normal? = null

    fun setCheckPasswordState(state: CheckPasswordState?) {
        when (state) {
            is CheckPasswordState.Error -> {
                // Error state draws the line in red with no padding and shows the error text in
                // red.
                val lineView = findViewById<AppCompatImageView>(R.id.line_vp_msg)
                lineView?.also {
                    it.setImageResource(R.color.color_f65161)
                    it.setPadding(0, 0, 0, 0)
                }

                val tv = findViewById<AppCompatTextView>(R.id.tv_vp_msg)

                tv?.also {
                    it.text = state.error
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color_f65161))
                }
            }
            is CheckPasswordState.Normal -> {
                // Remembered so that the next edit in the field can restore this hint.
                oldNormalState = state
                val lineView = findViewById<AppCompatImageView>(R.id.line_vp_msg)
                lineView?.also {
                    it.setImageResource(R.color.color_eeeeee)
                    it.setPadding(0, 1, 0, 0)
                }

                val tv = findViewById<AppCompatTextView>(R.id.tv_vp_msg)

                tv?.also {
                    it.text = state.hint
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color_999999))
                }
            }
            // Null clears the message and draws the line as in Normal, but it leaves the text
            // color from the previous state.
            null -> {
                val lineView = findViewById<AppCompatImageView>(R.id.line_vp_msg)
                lineView?.also {
                    it.setImageResource(R.color.color_eeeeee)
                    it.setPadding(0, 1, 0, 0)
                }
                val tv = findViewById<AppCompatTextView>(R.id.tv_vp_msg)

                tv?.also {
                    it.text = ""
                }
            }
        }
    }
}
