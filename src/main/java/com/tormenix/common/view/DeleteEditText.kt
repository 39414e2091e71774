/*
 * Wraps an inflated EditText and a clear button in one layout. The text, hint and maximum length
 * come from XML attributes. The clear button shows only while the field has focus and holds text:
 * a focus listener, a text watcher and an initial check each apply this rule. Every edit,
 * including clearing and programmatic setText, is reported through onInputTextChangeListener.
 */
package com.tormenix.common.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.R

class DeleteEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // This attaches view_delete_edit_text to this layout, so et_input and iv_delete must exist
        // in it for the lookups below.
        inflate(context, R.layout.view_delete_edit_text, this)
        val inputView = findViewById<AppCompatEditText>(R.id.et_input)
        context.obtainStyledAttributes(attrs, R.styleable.DeleteEditText).apply {
            // Only the attributes actually set in XML are visited, so a missing attribute leaves
            // the EditText's own default untouched.
            for (i in 0 until indexCount) {
                when (getIndex(i)) {
                    R.styleable.DeleteEditText_inputText -> {
                        inputView.setText(getText(i))
                    }

                    R.styleable.DeleteEditText_inputHint -> {
                        inputView.hint = getText(i)
                    }

                    R.styleable.DeleteEditText_inputLength -> {
                        val l = getInt(i, 0)
                        val lengthFilter = InputFilter.LengthFilter(l)
                        // This replaces the whole filter array, so any filters declared on
                        // et_input in the layout are dropped.
                        inputView.filters = arrayOf(lengthFilter)

                    }
                }
            }
            // The TypedArray must not be read after recycle, so all attributes are applied first.
            recycle()
        }
        val clear = findViewById<View>(R.id.iv_delete)
        clear.setOnClickListener {
            inputView.setText("")
        }
        inputView.setOnFocusChangeListener { v, hasFocus ->
            clear.visibility = if (hasFocus && inputView.text?.isNotEmpty() == true) View.VISIBLE
            else View.GONE
        }
        inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clear.visibility = if (inputView.hasFocus() && s?.isNotEmpty() == true) View.VISIBLE
                else View.GONE
                // This fires for clear-button taps and setText calls too, not only for typing.
                onInputTextChangeListener?.onChange(s?.toString())
            }
        })

        // The listeners react only to later changes, so the initial state, such as text set from
        // XML, is applied here.
        clear.visibility = if (inputView.hasFocus() && inputView.text?.isNotEmpty() == true) View.VISIBLE
        else View.GONE
    }

    /**
     * Kotlin runs initializers in declaration order, so this field is still unset while init runs;
     * that is why init looks up its own local copy.
     */
    private val inputView: AppCompatEditText = findViewById<AppCompatEditText>(R.id.et_input)
    fun setText(text: String?) {
        // Equal text is skipped to avoid re-firing afterTextChanged and the change listener, and
        // to avoid resetting the cursor.
        if(inputView.text?.toString()!=text) {
            LogUtils.v(inputView.text,text)
            inputView.setText(text)
        }
    }
    /**
     * When it is null, edits still update the clear button but notify no one.
     */
    var onInputTextChangeListener:OnInputTextChangeListener?=null
    interface OnInputTextChangeListener{
        fun onChange(text:String?)
    }
}
