/*
 * Rejects an edit to a text field when the text it would produce starts with a space; all other
 * edits pass unchanged.
 */
package com.tormenix.common.filter

import android.text.InputFilter
import android.text.Spanned

class NoStartWithSpaceInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source.isNullOrEmpty() || dest == null) return null
        val newString = StringBuilder(dest.toString())
            .replace(dstart, dend, source.subSequence(start, end).toString())
            .toString()
        // Returning null keeps the input and "" drops it, so typing a space into an empty field
        // does nothing.
        return if (isValidText(newString)) null else ""
    }

    private fun isValidText(text: String): Boolean {
        if (text.isEmpty()) return true
        return !text.startsWith(' ')
    }
}
