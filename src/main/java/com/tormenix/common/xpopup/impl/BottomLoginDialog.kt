/*
 * Bottom-anchored dialog fragment that offers to continue as an already known user. initObserve
 * fills the title and button text with the name substituted in, bolds the name, loads the avatar
 * with Glide and wires the clicks. The button tap goes to the OnConfirmListener. The other button
 * and the close icon only dismiss the dialog. setUserInfo must run before initObserve, because the
 * name and avatar are read only there. The listener is read at tap time.
 */
package com.tormenix.common.xpopup.impl

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import com.bumptech.glide.Glide
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.databinding.DialogBottomBtnAuthBinding
import com.tormenix.common.xpopup.interfaces.OnConfirmListener
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig

class BottomLoginDialog : BaseDialogFragment<BottomLoginViewModel>(
    isFullHeight = false,
    gravity = Gravity.BOTTOM
) {

    private var mConfirmListener: OnConfirmListener? = null
    var name: String? = null
    var avatar: String? = null

    @SuppressLint("SetTextI18n")
    override fun initObserve() {
        getBinding<DialogBottomBtnAuthBinding>()?.apply {
            // Replaces the "XXX" placeholder ignoring case. A null name becomes an empty string.
            tvTitle.text = tvTitle.context.getString(R.string.key_Logged).replace("XXX", name ?: "", true)

            val ssb = SpannableStringBuilder()
            val start = tvAuth.context.getString(R.string.key_ContinueAs).replace("XXX", name ?: "", true)
            ssb.append(start)
            name?.let {
                // Finds the name's first occurrence in the substituted text to bold it. For
                // example, "Continue as Ann" gives startIndex 12 and bolds 12 until 15. When the
                // name is not found, indexOf returns -1 and no span is set.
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

            tvAuth.text = ssb
            tvAuth.setOnClickListener { mConfirmListener?.onConfirm() }
            tvAnother.setOnClickListener { this@BottomLoginDialog.dismiss() }
            ivClose.setOnClickListener { this@BottomLoginDialog.dismiss() }
            context?.let {
                // The avatar is loaded only when it is non-empty. Otherwise the image view keeps
                // what the layout gives it.
                if (!avatar.isNullOrEmpty()) {
                    Glide.with(it)
                        .load(avatar)
                        .into(image)
                }
            }
        }

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the dialog layout to stateViewModel through the BR.state variable.
        return DataBindingConfig(R.layout.dialog_bottom_btn_auth, BR.state, stateViewModel)
    }

    fun setConfirmListener(listener: OnConfirmListener) {
        this.mConfirmListener = listener
    }

    fun setUserInfo(userName: String, userAvatar: String?) {
        name = userName
        avatar = userAvatar
    }
}
