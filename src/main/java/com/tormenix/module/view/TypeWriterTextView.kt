/*
 * Posts one runnable repeatedly on the view's handler, and each run shows one more character of
 * typingText. setTypingText resets the count and cancels any pending run, so two typings never
 * interleave. For "abc" at 50 ms, the text reads "a", "ab", "abc" at 50, 100 and 150 ms, then
 * stops.
 */
package com.tormenix.module.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a text as if typed: one more character every [typingInterval] ms. A new text restarts
 * the typing.
 */
class TypeWriterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var typingInterval: Long = 50L
    private var typingText: CharSequence = ""
    private var typedLength = 0

    private val typeNext = object : Runnable {
        override fun run() {
            typedLength++
            text = typingText.subSequence(0, typedLength)
            if (typedLength < typingText.length) postDelayed(this, typingInterval)
        }
    }

    fun setTypingText(typing: CharSequence) {
        removeCallbacks(typeNext)
        typingText = typing
        typedLength = 0
        text = ""
        // An empty text posts nothing and stays blank.
        if (typing.isNotEmpty()) postDelayed(typeNext, typingInterval)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(typeNext)
        super.onDetachedFromWindow()
    }
}
