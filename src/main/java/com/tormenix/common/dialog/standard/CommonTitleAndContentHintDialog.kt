/*
 * Centred information dialog showing a title and content, with no callback of its own. The "get"
 * button, the close view and an outside touch all simply dismiss it. Both views are looked up with
 * non-null findViewById calls, so the layout must contain every id used here.
 */
package com.tormenix.common.dialog.standard

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.tormenix.common.R
import com.tormenix.common.dialog.BaseDialog

class CommonTitleAndContentHintDialog(
    mContext: Activity,
    val title: String,
    val content: String
) : BaseDialog(mContext) {
    override fun init() {
        findViewById<TextView>(R.id.common_hint_title_tv).text = title
        findViewById<TextView>(R.id.common_hint_content_tv).text = content
        findViewById<TextView>(R.id.common_hint_get_tv).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.common_hint_get_tv).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.common_hint_close_view).setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_common_title_content_hint
    override fun getAlpha(): Float = 0.3f
    override fun getGravity(): Int = Gravity.CENTER
    override fun isDismissOnTouchOutside(): Boolean = true
    override fun getWidth(): Double = 0.9
}
