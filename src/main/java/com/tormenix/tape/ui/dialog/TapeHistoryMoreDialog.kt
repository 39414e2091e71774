/*
 * Popup menu anchored to a given view, with two options that run firstInvoke or secondInvoke.
 * onCreate places the window's top-left corner at the anchor's screen coordinates, so the anchor
 * must already be laid out when the dialog is shown.
 */
package com.tormenix.tape.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.tormenix.tape.R

class TapeHistoryMoreDialog(context: Context, private val view: View) : Dialog(context) {

    var firstInvoke: (() -> Unit)? = null
    var secondInvoke: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tape_dialog_tape_history_more)
        setCanceledOnTouchOutside(true)
        // With TOP and START gravity, x and y are offsets from the screen's top-left corner, which
        // matches the screen coordinates assigned below.
        window?.setGravity(Gravity.TOP or Gravity.START)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // 将弹窗定位到锚点视图在屏幕上的位置
        window?.attributes = window?.attributes?.apply {
            val location = IntArray(2)
            view.getLocationOnScreen(location);
            x = location[0];
            y = location[1];
        }

        // Neither option dismisses the dialog, so each callback must close it if needed.
        findViewById<FrameLayout>(R.id.flSelectCurrent).setOnClickListener { firstInvoke?.invoke() }
        findViewById<FrameLayout>(R.id.flSelectAll).setOnClickListener { secondInvoke?.invoke() }
    }
}
