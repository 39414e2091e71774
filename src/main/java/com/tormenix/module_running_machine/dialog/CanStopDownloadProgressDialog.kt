/*
 * Shows a centered download progress dialog on a transparent window with a stop button. Callers
 * push values through setProgress, and the stop button runs the supplied action and then closes
 * the dialog.
 */
package com.tormenix.module_running_machine.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.ClickUtils
import com.tormenix.common.view.CommonProgressView
import com.tormenix.module_running_machine.R

class CanStopDownloadProgressDialog(context: Context, val action : () -> Unit) : AppCompatDialog(context) {

    private val progressView: CommonProgressView? by lazy {
        findViewById<CommonProgressView>(R.id.progress)
    }

    /**
     * Starts at -1 so that the first real update, including 0, is never skipped as a repeat.
     */
    private var progress = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_download_progress)
        progressView?.setProgress(0)
        findViewById<TextView>(R.id.btn_dialog_stop)?.let {
            // Debounced so that a quick double tap runs the action only once. The action runs
            // before dismiss.
            ClickUtils.applySingleDebouncing(it) {
                action.invoke()
                dismiss()
            }
        }
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setGravity(Gravity.CENTER)
        }
    }

    fun setProgress(progress: Int) {
        if (this.progress == progress) return
        this.progress = progress
        progressView?.setProgress(this.progress)
    }

}
