/*
 * Callback that receives a selection as its display text.
 */
package com.tormenix.tape.ui.view

interface OnSelectedListener {
    fun onSelected(text: String)
}
