/*
 * Centered notice dialog that spans 90% of the screen width, cannot be cancelled, and closes when
 * its know button is tapped.
 */
package com.tormenix.common.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.tormenix.common.R

class BlueToothNotOpenDialog(context: Activity) : BaseDialog(context) {
    private lateinit var knowTv: TextView

    override fun getLayoutId(): Int = R.layout.dialog_bluetooth_not_open

    override fun init() {
        knowTv = findViewById(R.id.dialog_bluetooth_not_open_know)
        knowTv.setOnClickListener {
            dismiss()
        }
    }

    override fun getAlpha(): Float = 0.9f

    override fun getWidth(): Double = 0.9
    override fun getGravity(): Int = Gravity.CENTER

    /**
     * False also blocks the back key through BaseDialog.onBackPressed, so the user has to tap the
     * button.
     */
    override fun isDismissOnTouchOutside(): Boolean = false
}
