package com.tormenix.common.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/**
 * A text with styled parts: [first] picks the first occurrence of a piece (nothing if it is
 * absent), and [textColor] / [size] (in sp) style the piece picked last.
 */
class Spanner private constructor(text: CharSequence) : SpannableStringBuilder(text) {
    private var start = 0
    private var end = 0

    companion object {
        fun from(text: CharSequence) = Spanner(text)
    }

    fun first(piece: String) = apply {
        start = toString().indexOf(piece).coerceAtLeast(0)
        end = if (toString().indexOf(piece) < 0) 0 else start + piece.length
    }

    fun textColor(color: Int) = apply { if (end > start) setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

    fun size(sp: Int) = apply { if (end > start) setSpan(AbsoluteSizeSpan(sp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}
