/*
 * Centered two-button dialog that forwards each button press to a caller-set callback; neither
 * button dismisses it, and a tap outside cancels it.
 */
package com.tormenix.tape.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.tormenix.tape.R

class TapeSportModeDialog(context: Context) : Dialog(context) {

    /**
     * Run by tvCancel; if left null, the tap does nothing and the dialog stays open.
     */
    var leftInvoke: (() -> Unit?)? = null
    var rightInvoke: (() -> Unit?)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tape_dialog_tape_sport_mode)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            leftInvoke?.invoke()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            rightInvoke?.invoke()
        }

    }

}
