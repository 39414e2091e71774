/*
 * Builds a confirmation hint and a login redirect from an email passed in arguments. InitData
 * stores the email and posts a hint with the masked email inserted, bolded and colored. CheckLogin
 * emits GotoLoginPage with the stored unmasked email, so it sends an empty string unless InitData
 * first ran with arguments holding one.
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
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getColor
import com.tormenix.module.base.getString
import com.tormenix.module.utils.EmailUtils

class LinkAccountFailViewModel(app: Application) :
    BaseIntentViewModel<LinkAccountFailAction, LinkAccountFailEvent>(app) {

    private val _email = MutableLiveData("")
    val email = _email.asLiveData()

    private val _linkHintStr = MutableLiveData<CharSequence?>("")
    val linkHintStr = _linkHintStr.asLiveData()

    override suspend fun setIntentCase(action: LinkAccountFailAction) {
        when (action) {
            is LinkAccountFailAction.InitData -> initData(action.args)
            LinkAccountFailAction.CheckLogin -> emitEvent(
                LinkAccountFailEvent.GotoLoginPage(
                    _email.value ?: ""
                )
            )
        }
    }

    private fun initData(args: Bundle?) {
        if (args != null) {
            // Bundle.getString gives null for a missing key, which becomes an empty string; with
            // null args the previous email stays.
            _email.value = args.getString("email") ?: ""
        }
        //邮箱规则脱敏
        val maskEmail: String = EmailUtils.maskEmail(_email.value ?: "")
        // The case-insensitive replace swaps every XXX placeholder, in any letter case, for the
        // masked email.
        val confirmStr = getString(R.string.key_third_verify).replace("XXX", maskEmail, true)
        val confirmSp = SpannableString(confirmStr)
        if (maskEmail.isNotEmpty()) {
            val colorSpan = ForegroundColorSpan(getColor(R.color.color_333333))
            // Only the first match is styled; e.g. a 9-character masked email found at index 12
            // gets both spans over 12 until 21.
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
        // postValue delivers the hint later, unlike the synchronous assignment to _email, so
        // observers may see the email before the hint.
        _linkHintStr.postValue(confirmSp)

    }

}
