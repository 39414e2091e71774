/*
 * Pops up a menu with a transparent window background, pinned to the screen position of the anchor
 * view, with two rows that forward taps to the nullable callbacks firstInvoke and secondInvoke;
 * tapping outside cancels it.
 */
package com.tormenix.bodyscale.ui.babymode.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.tormenix.bodyscale.R

/**
 * @Description: 胶带历史记录更多
 */
class TapeHistoryMoreDialog(context: Context, mView: View) : Dialog(context) {
    var firstInvoke: (() -> Unit)? = null
    var secondInvoke: (() -> Unit)? = null

    private val view = mView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tape_dialog_tape_history_more)
        setCanceledOnTouchOutside(true)
        // TOP|START gravity makes the x and y set below offsets from the screen's top-left corner
        // rather than from its centre.
        window?.setGravity(Gravity.TOP or Gravity.START)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window?.attributes
        params?.let {
            val location1 = IntArray(2)
            // This position is read in onCreate, so the anchor must already be laid out; an anchor
            // at (40, 300) places the dialog at x=40, y=300.
            view.getLocationOnScreen(location1)
            it.x = location1[0]
            it.y = location1[1]
        }
        window?.attributes = params

        findViewById<FrameLayout>(R.id.flSelectCurrent).setOnClickListener {
            firstInvoke?.invoke()
        }

        findViewById<FrameLayout>(R.id.flSelectAll).setOnClickListener {
            secondInvoke?.invoke()
        }
    }
}
