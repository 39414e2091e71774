/*
 * Builds the clickable terms-and-privacy text for the signup tip and publishes it through
 * LiveData. An InitSpanData action arriving in setIntentCase assembles the text from string
 * resources. It hands that text to LoginUtils.termsAndPrivacySpan along with two tap callbacks,
 * each of which emits its own event.
 */
package com.tormenix.login.viewmodel

import android.app.Application
import android.content.Context
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import com.tormenix.login.R
import com.tormenix.login.utils.LoginUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString

class SignupPrivacyTipViewModel(application: Application) :
    BaseIntentViewModel<SignupPrivacyTipAction, SignupPrivacyTipEvent>(
        application
    ) {

    /**
     * Has no value until an InitSpanData action has been handled, so observers receive nothing
     * before that.
     */
    var policyAndUser : MutableLiveData<SpannableString> = MutableLiveData<SpannableString>()
    /**
     * Only InitSpanData is acted on; any other action is ignored.
     */
    override suspend fun setIntentCase(action: SignupPrivacyTipAction) {
         when(action){
            is SignupPrivacyTipAction.InitSpanData -> { initPrivacySpan(action.context) }
            else -> {}

        }

    }

    private fun initPrivacySpan(context: Context) {
        val string1: String = getString(R.string.key_signup_terms_link_terms)
        val string2 = getString(R.string.key_signup_terms_link_privacy)
        // Insert the link texts into the "XXX" and "YYY" placeholders of the terms text
        val string3 =
            getString(R.string.key_pop_terms_text).replace("XXX", string1, true)
                .replace("YYY", string2, true)
        // The first callback emits StartUsageWeb and the second emits StartPolicyWeb.
        val termsAndPrivacyText = LoginUtils.termsAndPrivacySpan(context,string3,string1,string2,{
            emitEvent(SignupPrivacyTipEvent.StartUsageWeb)
        },{
            emitEvent(SignupPrivacyTipEvent.StartPolicyWeb)
        })

        // Setting value must happen on the main thread, and it replaces any span built earlier.
        policyAndUser.value = termsAndPrivacyText
    }
}
