/*
 * Rejects emoji typed or pasted into a text field by checking each inserted UTF-16 unit against
 * allowed ranges.
 */
package com.tormenix.module.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 去掉输入表情
 */
class EmojiFilter : InputFilter {
    override fun filter(charSequence: CharSequence, start: Int, end: Int, spanned: Spanned?, dstart: Int, dend: Int): CharSequence? {
        for (index in start until end) {
            val type = charSequence[index]
            // One disallowed unit discards the whole insertion, e.g. pasting "a😀" inserts nothing;
            // returning null keeps the source unchanged.
            if (!isNotEmojiCharacter(type)) {
                return ""
            }
        }
        return null
    }

    /**
     * Surrogate units 0xD800–0xDFFF match no allowed range, so characters beyond the BMP fail, as
     * do a few listed symbols.
     */
    private fun isNotEmojiCharacter(codePoint: Char): Boolean {
        return codePoint == 0x0.toChar() || codePoint == 0x9.toChar() || codePoint == 0xA.toChar() || codePoint == 0xD.toChar()
                || codePoint >= 0x20.toChar() && codePoint < 0xD800.toChar() && codePoint != 0x270A.toChar() && codePoint != 0x26A1.toChar() && codePoint != 0x2B50.toChar()
                && codePoint != 0x2728.toChar() || codePoint >= 0xE000.toChar() && codePoint < 0xFFFE.toChar() && codePoint != 0xFE0F.toChar()
                || codePoint.code >= 0x10000 && codePoint.code <= 0x10FFFF
    }
}
