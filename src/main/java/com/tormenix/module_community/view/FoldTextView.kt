package com.tormenix.module_community.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A post's text cut to [foldLines] lines with an ellipsis; a tap on it reports clickFold, where the
 * list opens the whole post.
 */
class FoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var foldLines = 4

    private var foldOnClickListener: FoldOnClickListener? = null

    init {
        setOnClickListener { foldOnClickListener?.clickFold() }
    }

    fun setExpandableText(text: CharSequence) {
        maxLines = foldLines
        ellipsize = android.text.TextUtils.TruncateAt.END
        setText(text)
    }

    fun setFoldOnClickListener(listener: FoldOnClickListener?) {
        foldOnClickListener = listener
    }

    interface FoldOnClickListener {
        fun clickFold()
    }
}
