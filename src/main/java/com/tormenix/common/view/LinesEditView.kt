package com.tormenix.common.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tormenix.common.databinding.LayoutLinesEditViewBinding

/**
 * describe :多行输入框，下方显示已输入的字数；输入变化时回调 OnInPutListener
 */
class LinesEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutLinesEditViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var onInPutListener: ((String?) -> Unit)? = null

    init {
        binding.idTvInput.text = "0"
        binding.idEtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.idTvInput.text = (s?.length ?: 0).toString()
                onInPutListener?.invoke(s?.toString())
            }
        })
    }

    fun setOnInPutListener(listener: (String?) -> Unit) {
        onInPutListener = listener
    }

    fun getContentText(): String? = binding.idEtInput.text?.toString()
}
