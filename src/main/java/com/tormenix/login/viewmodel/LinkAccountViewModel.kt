/*
 * Prepares a third-party link confirmation. InitData copies email, userName, param_type and token
 * from the arguments and posts a hint built from key_third_link_confirm, with the masked email
 * bolded and colored. ConfirmLink emits ConfirmLinkGoLogin with the stored type, the unmasked
 * email, the name and the token. ConfirmLink therefore depends on InitData having run first with
 * non-null arguments.
 */
package com.tormenix.login.viewmodel

import android.app.Application
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.MutableLiveData
import com.tormenix.login.R
import com.tormenix.login.third.ThirdPartType
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getColor
import com.tormenix.module.base.getString
import com.tormenix.module.utils.EmailUtils

class LinkAccountViewModel(app: Application) :
    BaseIntentViewModel<LinkAccountAction, LinkAccountEvent>(app) {

    private val _email = MutableLiveData("")
    val email = _email.asLiveData()
    private val _linkHintStr = MutableLiveData<CharSequence?>("")
    val linkHintStr = _linkHintStr.asLiveData()
    private var name: String? = null
    /**
     * Reading this in ConfirmLink before InitData assigns it throws
     * UninitializedPropertyAccessException, and null args leave it unassigned.
     */
    private lateinit var thirdPart: ThirdPartType
    private var token: String? = null

    override suspend fun setIntentCase(action: LinkAccountAction) {
        when (action) {
            is LinkAccountAction.InitData -> initData(action.args)
            is LinkAccountAction.ConfirmLink -> emitEvent(
                LinkAccountEvent.ConfirmLinkGoLogin(
                    thirdPart,
                    _email.value ?: "",
                    name, token
                )
            )
        }
    }

    private fun initData(args: Bundle?) {
        if (args != null) {
            _email.value = args.getString("email") ?: ""
            // A missing userName becomes an empty string, while a missing token stays null below.
            name = args.getString("userName") ?: ""
            // getInt returns 0 for a missing key; whenever fromType yields null the type falls
            // back to Google.
            thirdPart = ThirdPartType.fromType(args.getInt("param_type"))
                ?: ThirdPartType.Google
            token = args.getString("token")
        }
        //邮箱规则脱敏
        val maskEmail: String = EmailUtils.maskEmail(_email.value ?: "")
        //绑定确认提示文案
        val confirmStr = getString(R.string.key_third_link_confirm).replace("XXX", maskEmail, true)
        val confirmSp = SpannableString(confirmStr)
        if (maskEmail.isNotEmpty()) {
            val colorSpan = ForegroundColorSpan(getColor(R.color.color_333333))
            // Only the first occurrence is styled; a 9-character masked email found at index 5 is
            // colored and bolded over 5 until 14.
            val indexStart: Int = confirmSp.indexOf(maskEmail)
            if (indexStart > -1) {
                confirmSp.setSpan(
                    colorSpan, indexStart, indexStart + maskEmail.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val styleSpan = StyleSpan(Typeface.BOLD)
                confirmSp.setSpan(
                    styleSpan, indexStart, indexStart + maskEmail.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        _linkHintStr.postValue(confirmSp)

    }

}
