/*
 * Bottom popup that shows the same "continue as" prompt as BottomLoginDialog, built as a custom
 * view. The caller configures it with setStringData and setConfirmListener, which both return this
 * so the calls can be chained. initPopupContent then looks up the views, builds the title and the
 * bolded button text from mNickName, and wires the clicks. mNickName must be set before
 * initPopupContent runs, because both texts are built only there.
 */
package com.tormenix.common.xpopup.impl

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.tormenix.common.R
import com.tormenix.common.xpopup.core.BottomPopupView
import com.tormenix.common.xpopup.interfaces.OnConfirmListener

class BottomLoginPopView(
    mContext: Context,
    val LayoutId: Int
) : BottomPopupView(mContext) {

    var title: String? = null
    var mNickName: String? = null
    var mIconUrl: String? = null
    var mConfirmListener: OnConfirmListener? = null
    var tvTitle: TextView? = null
    var tvSubmit: TextView? = null
    var tvCancel: TextView? = null
    var ivClose: ImageView? = null
    var ivIcon: ShapeableImageView? = null

    override fun getImplLayoutId(): Int {
        // A LayoutId of 0 selects the default layout. Any other layout needs tv_title, tv_auth,
        // tv_another, iv_close and image; otherwise the matching fields are null and their setup
        // is skipped.
        return if (LayoutId == 0) R.layout._xpopup_bottom_btn_auth else LayoutId
    }

    override fun initPopupContent() {
        super.initPopupContent()
        tvTitle = findViewById(R.id.tv_title)
        tvSubmit = findViewById(R.id.tv_auth)
        tvCancel = findViewById(R.id.tv_another)
        ivClose = findViewById(R.id.iv_close)
        ivIcon = findViewById(R.id.image)
        tvTitle?.apply {
            text = this@BottomLoginPopView.context.getString(R.string.key_Logged).replace("XXX", mNickName ?: "", true)
        }
        tvSubmit?.apply {
            val ssb = SpannableStringBuilder()
            val start = this@BottomLoginPopView.context.getString(R.string.key_ContinueAs).replace("XXX", mNickName ?: "", true)
            ssb.append(start)
            mNickName?.let {
                // For example, mNickName "Bo" in "Continue as Bo" gives startIndex 12 and bolds 12
                // until 14. SPAN_EXCLUSIVE_INCLUSIVE also extends the bold to text inserted right
                // after the name.
                val startIndex = start.indexOf(it)
                if (startIndex != -1) {
                    ssb.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        startIndex + it.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }
            text = ssb
        }
        ivClose?.setOnClickListener { this.dismiss() }
        tvCancel?.setOnClickListener { this.dismiss() }
        // Confirming does not dismiss the popup, so closing it is up to the listener.
        tvSubmit?.setOnClickListener { mConfirmListener?.onConfirm() }
    }


    fun setConfirmListener(listener: OnConfirmListener): BottomLoginPopView {
        mConfirmListener = listener
        return this
    }

    /**
     * spliceStr becomes the nickname that replaces "XXX" in both texts.
     */
    fun setStringData(title: String, spliceStr: String, iconStr: String): BottomLoginPopView {
        this.title = title
        mNickName = spliceStr
        mIconUrl = iconStr
        return this
    }


}
