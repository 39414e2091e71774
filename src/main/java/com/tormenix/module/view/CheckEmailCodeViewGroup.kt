/*
 * Inflates an email code verification layout and connects its code field, help link and resend
 * button inside one view group. Callers push state in through the setters, which look up the child
 * views by id on every call. User actions go back out through EmailCodeClickListener. Construction
 * schedules focusing the code field and opening the keyboard 300 ms later, and detaching cancels
 * that pending task. Resend taps are debounced, and the listener call is delayed 250 ms while the
 * code field plays its dot animation.
 */
package com.tormenix.module.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.tormenix.module.base.getString
import com.tormenix.module_base.R

class CheckEmailCodeViewGroup : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Kept as a field so onDetachedFromWindow can remove the same Runnable instance that was
     * posted.
     */
    private var requestFocusRunnable: Runnable? = null
    /**
     * Assigned after construction; until then, help and resend taps do nothing because the calls
     * go through a safe call.
     */
    var emailCodeClickListener: EmailCodeClickListener? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflates into this view, so every findViewById below resolves against the inflated
        // children.
        inflate(context, R.layout.view_group_check_email_code, this)
        val cetVg = findViewById<CodeEditText>(R.id.cet_vg)
        cetVg?.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
        findViewById<AppCompatTextView>(R.id.tv_vg_not_receive_code)?.let {
            val notReceiveCode = it.context.getString(R.string.key_get_help)
            val spannableString = SpannableString(notReceiveCode).apply {
                setSpan(
                    UnderlineSpan(),
                    0,
                    notReceiveCode.length,
                    0
                )
            }
            it.text = spannableString
            // Global debouncing drops repeated taps that fall within the library's shared
            // interval.
            ClickUtils.applyGlobalDebouncing(it) {
                emailCodeClickListener?.notReceiveCode()
            }
        }
        findViewById<View>(R.id.tv_vg_resend)?.let {
            ClickUtils.applyGlobalDebouncing(it) {
                // Stays 0 when the code field is missing, so the listener then fires on the next
                // post without a delay; otherwise it is 200 + 50 = 250 ms.
                var time = 0L
                cetVg?.apply {
                    // play the dot animation first, then request the new code shortly after it ends
                    resendShowDotContent(200L)
                    time = 200L + 50
                }
                it.postDelayed({
                    emailCodeClickListener?.resendEmailCode()
                }, time)
            }
        }
        requestFocusRunnable = Runnable {
            val cet = findViewById<CodeEditText>(R.id.cet_vg)
            cet?.apply {
                requestFocus()
                KeyboardUtils.showSoftInput(this)
            }
        }
        // The 300 ms delay posts focus and keyboard after construction instead of during it.
        postDelayed(requestFocusRunnable, 300)
    }

    fun setCheckEmail(email: String?) {
        findViewById<AppCompatTextView>(R.id.tv_vg_email)?.text = email
    }

    fun setCodeState(codeState: CodeEditText.CodeState?) {
        val cetVg = findViewById<CodeEditText>(R.id.cet_vg)
        cetVg?.setCodeState(codeState)
    }

    fun setOnCodeListener(onCodeListener: CodeEditText.OnCodeListener?) {
        val cetVg = findViewById<CodeEditText>(R.id.cet_vg)
        cetVg?.onCodeFinishListener = onCodeListener
    }

    fun setInputCode(code: String?) {
        val cetVg = findViewById<CodeEditText>(R.id.cet_vg)
        cetVg?.apply {
            // Text is rewritten only when it differs, so echoing the field's own value back keeps
            // the cursor. A null code against existing text clears it and puts the selection at 0.
            if (!text?.toString().equals(code)) {
                setText(code)
                setSelection(code?.length ?: 0)
            }
        }
    }

    /**
     * A null color leaves the current unfocused border color unchanged.
     */
    fun setUnFocusedBorderColor(color: Int?) {
        color?.let {
            val cetVg = findViewById<CodeEditText>(R.id.cet_vg)
            cetVg?.mUnFocusBorderColor = it
        }
    }

    fun setErrorMsg(msg: String?) {
        findViewById<AppCompatTextView>(R.id.tv_vg_error)?.also {
            // Null or blank hides the error view and empties it, so no stale message remains.
            if (msg.isNullOrBlank()) {
                it.visibility = View.GONE
                it.text = ""
            } else {
                it.visibility = View.VISIBLE
                it.text = msg
            }
        }
    }

    fun setResendEmailCodeEnable(enable: Boolean?) {
        findViewById<AppCompatTextView>(R.id.tv_vg_resend)?.apply {
            // A null value is treated as disabled.
            isEnabled = enable ?: false
        }
    }

    fun setResendEmailCodeStr(str: String?) {
        findViewById<AppCompatTextView>(R.id.tv_vg_resend)?.apply {
            // Reads isEnabled, so call setResendEmailCodeEnable first. Enabled text gets the
            // medium typeface and the colour span; disabled text gets the default typeface.
            if (this.isEnabled) {
                typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                text = getSpannableString(str ?: "")
            } else {
                typeface = Typeface.DEFAULT
                text = str
            }
        }
    }

    private fun getSpannableString(valueString: String): SpannableString {
        return SpannableString(valueString).apply {
            // An empty string returns an unstyled SpannableString.
            if (valueString.isNotEmpty()) {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_0a79c3)),
                    0,
                    valueString.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Removed before super, so a pending focus request cannot run on a detached view.
        removeCallbacks(requestFocusRunnable)
        super.onDetachedFromWindow()
    }

    /**
     * resendEmailCode arrives 250 ms after the tap when the code field exists; notReceiveCode
     * arrives right after the debounced tap.
     */
    interface EmailCodeClickListener {
        fun resendEmailCode()
        fun notReceiveCode()
    }
}
