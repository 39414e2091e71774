/*
 * Shrinks a view's single line of text one pixel at a time until its measured width fits between
 * the compound paddings. It refits whenever the text or the view's width changes. Each fit starts
 * again from the size captured at construction, so shorter text grows back.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * One-line text view that lowers its text size, down to a third of the size it was given, until
 * the text fits its width.
 */
class AutofitTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Read after the superclass constructor has applied the XML attributes, so it holds the
     * layout's text size in pixels; setTextSize calls made later do not change it.
     */
    private val maxTextSize = textSize

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Before layout the width is 0, so refit returns at once and the first real fit happens in
        // onSizeChanged.
        refit(width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) refit(w)
    }

    private fun refit(viewWidth: Int) {
        val available = viewWidth - compoundPaddingLeft - compoundPaddingRight
        if (available <= 0 || maxTextSize <= 0f) return
        val paint = TextPaint(paint)
        var size = maxTextSize
        paint.textSize = size
        // The loop stops at the first size that is not above a third of the start size: from 36px
        // it goes no lower than 12px.
        while (size > maxTextSize / 3 && paint.measureText(text.toString()) > available) {
            size -= 1f
            paint.textSize = size
        }
        // Skipped when the size is unchanged, which avoids a needless relayout.
        if (size != textSize) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
