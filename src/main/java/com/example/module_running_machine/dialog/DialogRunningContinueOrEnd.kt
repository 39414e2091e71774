/*
 * Shows a full-screen, transparent-background dialog with an end button and a continue button. End
 * reports 0 to the listener and continue reports 1. The dialog never dismisses itself, so the
 * listener decides what happens next. setListen must be called before either button is tapped.
 */
package com.example.module_running_machine.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.example.module_running_machine.R

class DialogRunningContinueOrEnd(mContext: Activity) : AlertDialog(mContext) {

    lateinit var continueIv: ImageView
    lateinit var endIv: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_running_continue_or_end)
        val window = window
        if (window != null) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )

            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // Runs after setContentView so that findViewById can find the two image views in the
        // inflated layout.
        init()
    }

    fun init() {
        endIv = findViewById(R.id.dialog_running_end_iv)
        continueIv = findViewById(R.id.dialog_running_continue_iv)

        endIv.setOnClickListener {
            listen(0)
        }

        continueIv.setOnClickListener {
            listen(1)
        }
    }

    private lateinit var listen: (a: Int) -> Unit
    fun setListen(listen: (a: Int) -> Unit) {
        this.listen = listen
    }
}
