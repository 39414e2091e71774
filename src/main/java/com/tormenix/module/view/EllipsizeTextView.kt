/*
 * After a normal measure, with the workaround on and more lines than maxLines, the text is
 * replaced. The new text is the old one up to the last allowed line, minus one character and any
 * trailing whitespace, with an ellipsis appended; the view is then measured again.
 */
package com.tormenix.module.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that, with the workaround on, cuts text longer than maxLines itself and ends it
 * with "…", for texts (e.g. with spans) the platform's ellipsize leaves uncut.
 */
class EllipsizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var enableEllipsizeWorkaround = false
    private var cutting = false

    fun setEnableEllipsizeWorkaround(enable: Boolean) {
        enableEllipsizeWorkaround = enable
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layout = layout ?: return
        // An unlimited maxLines is Integer.MAX_VALUE, so lineCount never exceeds it and nothing is
        // cut.
        if (!enableEllipsizeWorkaround || cutting || maxLines <= 0 || layout.lineCount <= maxLines) return
        val end = layout.getLineEnd(maxLines - 1)
        val full = text
        var cut = (end - 1).coerceAtLeast(0)
        while (cut > 0 && full[cut - 1].isWhitespace()) cut--
        cutting = true
        // cutting is true only during this replacement, so a measure reached from inside it does
        // not cut again.
        text = SpannableStringBuilder(full, 0, cut).append(ELLIPSIS)
        cutting = false
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private companion object {
        const val ELLIPSIS = "\u2026"
    }
}
