/*
 * Shows a yes/no dialog from the dialog_connected layout. Tapping no dismisses it, and tapping yes
 * passes control to the Connect callback, which has to be supplied through setConnect before yes
 * is tapped.
 */
package com.tormenix.health.ui.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.tormenix.health.R

class Connecteddialog(context: Context) : Dialog(context) {
    var mContext = context
    lateinit var mconnect: Connect

    fun setConnect(connect: Connect) {
        this.mconnect = connect
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_connected)
        findViewById<TextView>(R.id.tv_no).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            // This does not dismiss the dialog, so closing it is left to the callback.
            mconnect.Connected()
        }

    }

    interface Connect {
        fun Connected()
    }
}
