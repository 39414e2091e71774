/*
 * Centered, transparent-background dialog that shows download progress and offers a stop button.
 * Tapping stop runs action and then dismisses, and debouncing stops rapid repeat taps from running
 * it twice. Assigning progress forwards the value to the progress view only when it differs from
 * the last value.
 */
package com.tormenix.common.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import com.blankj.utilcode.util.ClickUtils
import com.tormenix.common.R
import com.tormenix.common.view.CommonProgressView

class CanStopDownloadProgressDialog(context: Context, val action:()->Unit) : AppCompatDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_download_progress)
        progressView?.setProgress(0)

        val stop = findViewById<AppCompatButton>(R.id.btn_dialog_stop)
        stop?.let {
            ClickUtils.applySingleDebouncing(it){
                action.invoke()
                dismiss()
            }
        }
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Looked up on first access, which happens in onCreate after the content view is set.
     */
    private val progressView by lazy {
        findViewById<CommonProgressView>(R.id.progress)
    }

    /**
     * Starts at -1, so the first assignment, even 0, always reaches the view. Repeated equal
     * values are ignored.
     */
    var progress:Int = -1
        set(value) {
            if(field==value){
                return
            }
            field = value
            progressView?.setProgress(field)
        }
}
