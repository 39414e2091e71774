/*
 * Rejects a whole insertion into a text field when it contains any of the listed emoji strings.
 */
package com.tormenix.common.ui.customize

import android.text.InputFilter
import android.text.Spanned

/**
 * 去掉输入表情：输入内容含有emojiList中的任一表情时整段不输入
 */
class EmojiFilter(private val emojiList: List<String>) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val input = source.subSequence(start, end).toString()
        // Returning "" drops the inserted text and null keeps it. Empty entries are skipped
        // because every string contains "".
        return if (emojiList.any { it.isNotEmpty() && input.contains(it) }) "" else null
    }
}
