/*
 * Shows the outcome of registration based on the email argument. ParseArguments stores the email
 * and fills the icon, title and message LiveData: failure when the email is null, success with a
 * styled verification message otherwise. UserConfirm routes by the same stored email, back to
 * registration when it is null or empty, and to the user info page otherwise. ParseArguments has
 * to come first, because until then the email is null and a confirm tap always routes to
 * registration.
 */
package com.tormenix.login.viewmodel

import android.app.Application
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.login.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getColor
import com.tormenix.module.base.getStringById
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob

/**
 * Class: RegisterResultViewModel
 * Description: 注册结果
 */
class RegisterResultViewModel(application: Application) :
    BaseIntentViewModel<RegisterResultAction, RegisterResultEvent>(application) {

    // 用于保存注册邮箱
    private val _registerEmail = MutableLiveData<String>()

    // 注册状态icon
    private val _stateImgRes = MutableLiveData<Int>()
    val stateImgRes: LiveData<Int> = _stateImgRes.asLiveData()

    // 注册状态文案
    private val _stateStr = MutableLiveData<String>()
    val stateStr: LiveData<String> = _stateStr.asLiveData()

    // 邮箱&tip span
    private val _stateSpan = MutableLiveData<SpannableString>()
    val stateSpan: LiveData<SpannableString> = _stateSpan.asLiveData()

    override suspend fun setIntentCase(action: RegisterResultAction) {
        when (action) {
            is RegisterResultAction.ParseArguments -> {
                // Null when the bundle is null or has no email key; it is kept so UserConfirm can
                // route later.
                _registerEmail.value = action.arguments?.getString("email")
                parseArguments(_registerEmail.value)
            }
            RegisterResultAction.UserConfirm -> {
                // Null and empty both route back to registration, while parseArguments treats only
                // null as failure.
                if (_registerEmail.value.isNullOrEmpty()) {
                    emitEvent(RegisterResultEvent.RouteRegisterPage)
                } else {
                    emitEvent(RegisterResultEvent.RouteUserInfoPage)
                }
            }
        }
    }

    private fun parseArguments(email: String?) = launchJob {
        if (email == null) {
            // 邮箱为空，注册失败
            _stateImgRes.value = R.mipmap.ic_orange_oval_warn
            _stateStr.value = getStringById(R.string.key_failed)
            _stateSpan.value = SpannableString(getStringById(R.string.key_accountNocreated))
        } else {
            // 邮箱不为空，注册成功
            _stateImgRes.value = R.mipmap.ic_green_oval_finish
            _stateStr.value = getStringById(R.string.key_successful)

            val emailSpecial = getStringById(R.string.key_verifEmail_special)
            // The email replaces XXX ignoring case; emailSpecial is searched for separately in the
            // finished text.
            val verifTip = getStringById(R.string.key_verifEmail)
                .replace("XXX", email, true)

            val span = SpannableString(verifTip)
            val spanCS: CharSequence = span

            val indexEmail = spanCS.indexOf(email)
            if (indexEmail > -1) {
                // The same range gets the dark colour and bold; INCLUSIVE_EXCLUSIVE means text
                // inserted at the range start joins the span, but text inserted at its end does
                // not.
                span.setSpan(
                    ForegroundColorSpan(getColor(R.color.color_333333)),
                    indexEmail,
                    indexEmail + email.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    StyleSpan(Typeface.BOLD),
                    indexEmail,
                    indexEmail + email.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // When the localized text does not contain emailSpecial, that phrase simply stays
            // unstyled.
            val indexTip = spanCS.indexOf(emailSpecial)
            if (indexTip >= 0) {
                span.setSpan(
                    ForegroundColorSpan(getColor(R.color.color_333333)),
                    indexTip,
                    indexTip + emailSpecial.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    StyleSpan(Typeface.BOLD),
                    indexTip,
                    indexTip + emailSpecial.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            _stateSpan.value = span
        }
    }
}
