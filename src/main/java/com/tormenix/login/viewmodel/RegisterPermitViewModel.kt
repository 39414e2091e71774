/*
 * Drives the registration consent screen. An InitView action checks Google Play support, builds
 * the clickable terms and privacy text and the existing-account login text, then loads the stored
 * privacy and push consent flags into LiveData. Span click handlers and the AgreePrivacy action
 * turn user taps into one-off events for the view. The login link reads enablePolicy at tap time,
 * so its outcome depends on initPrivacyCheck or agree having set that flag first.
 */
package com.tormenix.login.viewmodel

import android.app.Application
import android.content.Context
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.utils.pageBrowse
import com.tormenix.login.dialog.SPTDialogEventTypeParam
import com.tormenix.login.third.GoogleAccountAuth
import com.tormenix.login.utils.LoginUtils
import com.tormenix.member.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils

/**
 * Class: RegisterPermitViewModel
 * Description: 注册-隐私政策、登录通道、隐藏/展示
 */
class RegisterPermitViewModel(application: Application) :
    BaseIntentViewModel<RegisterPermitAction, RegisterPermitEvent>(application) {
    /**
     * Stays false until initPrivacyCheck posts the stored flag or agree posts true; the login link
     * reads it to choose between the privacy dialog and GotoLogin.
     */
    val enablePolicy = MutableLiveData(false)
    val enablePush = MutableLiveData(false)
    var policyAndUser = MutableLiveData<SpannableString>()
    var loginSpan = MutableLiveData<SpannableString>()
    val supportGoogle = MutableLiveData(false)

    override suspend fun setIntentCase(action: RegisterPermitAction) {
        when (action) {
            is RegisterPermitAction.InitView -> {
                initView(action.context)
            }
            is RegisterPermitAction.AgreePrivacy -> {
                agree(action.type)
            }
        }
    }

    /**
     * The privacy and push flags are loaded last and set through postValue, so their LiveData only
     * changes once the main thread handles the post.
     */
    private fun initView(context: Context) = launchJob {
        checkGoogleSupport(context)
        initPrivacySpan(context)
        initLoginSpan(context)
        initPrivacyCheck()
    }

    private fun checkGoogleSupport(context: Context) {
        val support = GoogleAccountAuth.isPlaySupport(context)
        supportGoogle.postValue(support)
    }

    private fun initPrivacySpan(context: Context) {
        val userAgreement = getString(R.string.key_signup_terms_link_terms)
        val privacyPolicy = context.getString(R.string.key_signup_terms_link_privacy)
        // XXX and YYY are replaced ignoring case, and the link texts are also passed on their own
        // so LoginUtils can place the clickable ranges on them.
        val policyAndUserStr = getString(R.string.key_signup_terms)
            .replace("XXX", userAgreement, true)
            .replace("YYY", privacyPolicy, true)

        // The two callbacks only emit events (StartUsageWeb and StartPolicyWeb); the view decides
        // how to open each page.
        val operPolicyAndUser = LoginUtils.termsAndPrivacySpan(
            context,
            policyAndUserStr,
            userAgreement,
            privacyPolicy,
            termsClick = {
                emitEvent(RegisterPermitEvent.StartUsageWeb)
            },
            privacyClick = {
                emitEvent(RegisterPermitEvent.StartPolicyWeb)
            }
        )
        policyAndUser.value = operPolicyAndUser
    }

    private fun initLoginSpan(context: Context) {
        val accountExisted = getString(R.string.key_signup_anaccount)
        val loginNow = getString(R.string.key_signup)
        // The account prompt and the login word are joined by one space, and loginNow is passed
        // again so the span lands on that word.
        val accountExistedStr: String = accountExisted + " " + loginNow

        val operAccountExisted = LoginUtils.signupLoginSpan(
            context, accountExistedStr, loginNow
        ) {
            pageBrowse("select_signup_login", null, "P-sign-up-new", false)
            // Any value but true, including null before the stored flag arrives, shows the privacy
            // dialog tagged SignupLoginEntry instead of going to login.
            if (enablePolicy.value != true) {
                emitEvent(RegisterPermitEvent.ShowPrivacyDlg(SPTDialogEventTypeParam.SignupLoginEntry))
            } else {
                emitEvent(RegisterPermitEvent.GotoLogin)
            }
        }
        loginSpan.value = operAccountExisted
    }

    private fun initPrivacyCheck() {
        // Both flags default to false when never stored, so a first launch starts with both
        // consents unchecked.
        val agreePrivacy = MMKVUtils.getBoolean("is_agree_privacy", false)
        enablePolicy.postValue(agreePrivacy)

        val agreePush = MMKVUtils.getBoolean("is_agree_push", false)
        enablePush.postValue(agreePush)

        LogUtils.d(agreePrivacy, agreePush)
    }

    /**
     * Marks the policy as agreed only in LiveData and does not write is_agree_privacy here; the
     * type is passed through unchanged in AutoAgreeNext.
     */
    private fun agree(type: Int) {
        enablePolicy.postValue(true)
        emitEvent(RegisterPermitEvent.AutoAgreeNext(type))
    }
}
