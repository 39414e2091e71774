/*
 * Centred single-button dialog showing a title and content. Pressing the button dismisses the
 * dialog and then runs gotItFun. The flag isDismissOnTouchOutSide defaults to true and drives both
 * outside-touch dismissal and setCancelable. Passing false therefore also stops the back key from
 * cancelling the dialog, which leaves the button as the way to close it.
 */
package com.tormenix.common.dialog.standard

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.tormenix.common.R
import com.tormenix.common.dialog.BaseDialog

class CommonTitleAndContentHintGotItDialog(
    mContext: Activity,
    val title: String,
    val content: String,
    val isDismissOnTouchOutSide: Boolean = true,
    val gotItFun: () -> Unit
) : BaseDialog(mContext) {
    override fun getLayoutId(): Int = R.layout.dialog_common_title_content_hint_got_it
    override fun isDismissOnTouchOutside(): Boolean = isDismissOnTouchOutSide
    override fun getAlpha(): Float = 0.3f
    override fun getGravity(): Int = Gravity.CENTER
    override fun getWidth(): Double = 0.9

    override fun init() {
        setCancelable(isDismissOnTouchOutSide)
        findViewById<TextView>(R.id.common_hint_got_it_title_tv).text = title
        findViewById<TextView>(R.id.common_hint_got_it_content_tv).text = content
        findViewById<TextView>(R.id.common_hint_got_it_get_tv).setOnClickListener {
            dismiss()
            // This runs after dismiss, which is the reverse of the order
            // CommonTitleAndContentDialog uses for its confirm callback.
            gotItFun.invoke()
        }
    }
}
