/*
 * Shows a dialog with an optional title, an optional message and up to two buttons. Each text view
 * is hidden when its string is missing: title and message when null or blank, buttons when null or
 * empty. The divider between the buttons shows only when both button labels are present. Either
 * button runs its callback and then dismisses the dialog.
 */
package com.tormenix.common.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import com.tormenix.common.R

class UniversalHintDialog constructor(
    context: Context,
    private val title: String? = null,
    private val msg: String? = null,
    private val cancelStr: String? = null,
    private val cancelEvent: () -> Unit = {},
    private val sureStr: String? = null,
    private val sureEvent: () -> Unit = {}
) : AppCompatDialog(context, R.style.ViewDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_universal_hint)
        // Sets a 0.4 dim behind the dialog and clears the window background, so only the layout's
        // own shape is drawn.
        window?.attributes = window?.attributes?.also {
            it.dimAmount = 0.4f
        }
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
    }

    fun initView() {

        // Shown only when both sureStr and cancelStr are non-empty.
        findViewById<View>(R.id.rope_line_center)?.visibility =
            if (!sureStr.isNullOrEmpty() && !cancelStr.isNullOrEmpty()) View.VISIBLE else View.GONE

        findViewById<AppCompatTextView>(R.id.rope_tv_dialog_title)?.let {
            it.text = title
            it.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        findViewById<AppCompatTextView>(R.id.rope_tv_dialog_info)?.let {
            it.text = msg
            it.visibility = if (msg.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        //确认键
        findViewById<AppCompatTextView>(R.id.rope_tv_dialog_sure)?.let {
            it.visibility = if (sureStr.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = sureStr

            // The callback runs before dismiss, so it sees the dialog still showing.
            it.setOnClickListener {
                sureEvent.invoke()
                dismiss()
            }
        }

        //cancel按键
        findViewById<AppCompatTextView>(R.id.rope_tv_dialog_cancel)?.let {
            it.visibility = if (cancelStr.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = cancelStr

            it.setOnClickListener {
                cancelEvent.invoke()
                dismiss()
            }

        }
    }
}
