/*
 * Centred confirm/cancel dialog that shows a title and content and does not close on an outside
 * touch. init looks up the four views and fills in the text. Cancel only dismisses, while confirm
 * runs confirmFun and then dismisses. The class is open, and contentTv can be read from outside
 * but is assigned only in init.
 */
package com.tormenix.common.dialog.standard

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.tormenix.common.R
import com.tormenix.common.dialog.BaseDialog

open class CommonTitleAndContentDialog(
    mContext: Activity,
    val title: String,
    val content: String,
    val confirmFun: () -> Unit
) : BaseDialog(mContext) {

    private var titleTv: TextView? = null

    /**
     * Stays null until init has run.
     */
    var contentTv: TextView? = null
        private set

    private var cancelTv: TextView? = null
    private var confirmTv: TextView? = null

    override fun init() {
        titleTv = findViewById(R.id.dialog_common_title_tv)
        contentTv = findViewById(R.id.dialog_common_content_tv)
        cancelTv = findViewById(R.id.dialog_common_cancel_tv)
        confirmTv = findViewById(R.id.dialog_common_confirm_tv)
        titleTv?.text = title
        contentTv?.text = content
        cancelTv?.setOnClickListener {
            dismiss()
        }
        confirmTv?.setOnClickListener {
            // The callback runs while the dialog is still showing, before dismiss.
            confirmFun.invoke()
            dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_common_title_and_content

    override fun getAlpha(): Float = 0.8f


    override fun getGravity(): Int = Gravity.CENTER

    override fun isDismissOnTouchOutside(): Boolean = false

    override fun getWidth(): Double = 0.9
}
