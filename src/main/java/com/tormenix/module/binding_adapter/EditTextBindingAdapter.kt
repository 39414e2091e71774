/*
 * Binds EditText behaviour from layout data: password masking, cursor placement, focus, listeners,
 * enabled state, hint colour and typeface. Several adapters take a timestamp and act only when it
 * lies within a short window of the current time. A stale value delivered again by a later
 * rebinding is therefore ignored, so one event causes one cursor move or focus change.
 */
package com.tormenix.module.binding_adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.TimeUtils
import kotlin.math.abs

/**
 * EditText
 */
object EditTextBindingAdapter {
    /**
     * 控制密码的显示和隐藏:true、密码不显示，文字显示入false
     */
    @JvmStatic
    @BindingAdapter("changePassWordType")
    fun EditText.changePassWordType(isShow: Boolean?) {
        // Here true masks the text, while false or null shows it in plain form.
        transformationMethod = if (isShow == true) {
            PasswordTransformationMethod.getInstance()
        } else {
            HideReturnsTransformationMethod.getInstance()
        }
        //光标显示在末尾
        val textLength = this.text.length
        setSelection(textLength)
    }

    /**
     * 控制光标显示在末尾
     */
    @JvmStatic
    @BindingAdapter("setSelectionLast")
    fun EditText.setSelectionLast(time: Long?) {
        if (time == null) return
        // Acts only when the field is focused and the time is within 500 ms of now. A time 200 ms
        // old moves the cursor, while one 2 s old is ignored. abs also accepts a time slightly in
        // the future.
        if (this.hasFocus() && abs(TimeUtils.getNowMills() - time) < 500) {
            val textLength = text.length
            //光标显示在末尾
            setSelection(textLength)
        }
    }

    /**
     * 控制密码的显示和隐藏，并将光标显示在末尾
     */
    @JvmStatic
    @BindingAdapter("add")
    fun EditText.add(isShow: Boolean?) {
        // Same behaviour as changePassWordType, bound under the attribute "add".
        transformationMethod = if (isShow == true) {
            PasswordTransformationMethod.getInstance()
        } else {
            HideReturnsTransformationMethod.getInstance()
        }
        //光标显示在末尾
        val textLength = this.text.length
        setSelection(textLength)
    }

    /**
     * ET监听软键盘控制
     */
    @JvmStatic
    @BindingAdapter("setOnFocusChangeListener")
    fun EditText.setOnFocusChangeListener(onFocusChangeListener: View.OnFocusChangeListener?) {
        // Replaces any earlier focus listener; null removes it.
        this.onFocusChangeListener = onFocusChangeListener
    }

    /**
     * ET监听软键盘点击控制
     */
    @JvmStatic
    @BindingAdapter("setOnEditorActionListener")
    fun EditText.setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener?) {
        // Resolves to the TextView member, because Kotlin prefers members over extensions, so this
        // call does not recurse.
        setOnEditorActionListener(onEditorActionListener)
    }


    /**
     * 软键盘灭掉
     */
    @JvmStatic
    @BindingAdapter("clearFocusByTime")
    fun EditText.clearFocusByTime(time: Long) {
        // Uses a 100 ms window: a time 40 ms old clears focus, and a replayed time from seconds
        // ago does nothing.
        if (abs(TimeUtils.getNowMills() - time) < 100) {
            clearFocus()
        }
    }

    /**
     * 软键盘请求焦点
     */
    @JvmStatic
    @BindingAdapter("requestFocusByTime")
    fun EditText.requestFocusByTime(time: Long) {
        if (abs(TimeUtils.getNowMills() - time) < 100) {
            requestFocus()
            // Puts the cursor at the end of the text, or at 0 when the text is null.
            setSelection((this.text?.length ?: 0))
        }
    }

    /**
     * 控制是否可编辑
     */
    @JvmStatic
    @BindingAdapter("setTextEditable")
    fun EditText.setTextEditable(editable: Boolean) {
        // A disabled EditText also takes no focus or touch input.
        isEnabled = editable
    }

    @JvmStatic
    @BindingAdapter("setTextWatcher")
    fun EditText.setTextWatcher(textWatcher: TextWatcher) {
        // Adds a listener without removing earlier ones, so binding the same watcher again
        // registers it a second time.
        addTextChangedListener(textWatcher)
    }

    @JvmStatic
    @BindingAdapter("setTextHintColor")
    fun EditText.setTextHintColor(noPwd: Boolean) {
        // noPwd selects one of two fixed hint colours.
        if (noPwd) {
            setHintTextColor(Color.parseColor("#333333"))
        } else {
            setHintTextColor(Color.parseColor("#c1c1c1"))
        }
    }

    @JvmStatic
    @BindingAdapter("fontMediumByText")
    fun EditText.setFontMediumByText(fontMediumByText: String?) {
        // The medium typeface applies only for non-empty text; null or empty text falls back to
        // the default typeface.
        typeface = if (fontMediumByText.isNullOrEmpty()) {
            Typeface.DEFAULT
        } else {
            Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

}
