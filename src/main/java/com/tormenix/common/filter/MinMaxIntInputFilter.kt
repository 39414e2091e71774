package com.tormenix.common.filter

import android.text.InputFilter
import android.text.Spanned

class MinMaxIntInputFilter(private val min: Int, private val max: Int) : InputFilter {
    /**
     * Accepts the edit (null) or drops it ("") based on the whole resulting text, not the typed
     * characters alone.
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        if (source.isNullOrEmpty() || dest == null) return null
        val text = StringBuilder(dest)
            .replace(dstart, dend, source.subSequence(start, end).toString())
            .toString()
        return if (isValidText(text)) null else ""
    }

    private fun isValidText(text: String): Boolean {
        if (text.isEmpty()) return true
        // Only digits pass, so a minus sign is never accepted.
        if (!text.matches(Regex("\\d*"))) return false

        // Values beyond Int range give null and are rejected.
        val num = text.toIntOrNull()
        return num != null && canReachRange(num)
    }

    // True when the typed digits, alone or followed by more digits, can give a value in min..max.
    private fun canReachRange(num: Int): Boolean {
        var low = num.toLong()
        var high = num.toLong()
        while (low <= max) {
            if (high >= min) return true
            if (low == 0L) return false // digits after a leading 0 add no value
            low *= 10
            high = high * 10 + 9
        }
        return false
    }
}
