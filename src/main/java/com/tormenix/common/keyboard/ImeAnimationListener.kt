package com.tormenix.common.keyboard

/**
 * Follows the soft keyboard's show/hide animation: its start, each step's height, the settled
 * height at the end, and a height change while it stays shown (another keyboard or its toolbar).
 */
interface ImeAnimationListener {
    fun imeChangeStart(imeShow: Boolean)
    fun imeHeightProgress(imeShow: Boolean, height: Int)
    fun imeChangeEnd(imeShow: Boolean, standardHeight: Int)
    fun imeButtonChangeHeight(height: Int, standardHeight: Int)
}
