/*
 * Shows the signup privacy tip dialog. Its state view model builds the span text and emits events
 * that open the privacy policy or terms page. The confirm and cancel handlers bound to the layout
 * send a dialog event carrying the entry-point Int from arguments, then close the dialog.
 */
package com.tormenix.login.dialog

import android.graphics.Color

import androidx.lifecycle.lifecycleScope

import com.tormenix.common.ui.activity.CommonWebActivity
import com.tormenix.login.BR
import com.tormenix.login.R
import com.tormenix.login.databinding.LayoutSignupPrivacyTipBinding
import com.tormenix.login.viewmodel.SignupPrivacyTipAction
import com.tormenix.login.viewmodel.SignupPrivacyTipEvent
import com.tormenix.login.viewmodel.SignupPrivacyTipViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil

import kotlinx.coroutines.launch

class SignupPrivacyTip : BaseDialogFragment<SignupPrivacyTipViewModel>(0.4f,false,false, 0, true, false)  {

    override fun initObserve() {
        // A transparent highlight keeps tapped link spans from flashing a color.
        getBinding<LayoutSignupPrivacyTipBinding>()?.generalContentHTv?.highlightColor = Color.TRANSPARENT
        // Collection is tied to the view lifecycle, so it ends when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                if (it is SignupPrivacyTipEvent.StartPolicyWeb){
                    policyClick()
                }else if (it is SignupPrivacyTipEvent.StartUsageWeb){
                    usageClick()
                }
            }
        }

        getStateViewModel()?.disposeIntent(SignupPrivacyTipAction.InitSpanData(requireActivity()))

    }


    override fun getDataBindingConfig(): DataBindingConfig{
        return DataBindingConfig(R.layout.layout_signup_privacy_tip, BR.state, getStateViewModel())
            .addBindingParam(BR.config, SignupPrivacyTipConfig())
    }

    inner class SignupPrivacyTipConfig{
        fun confirmEvent(){
            // Offline, the dialog stays open and no confirm event is sent.
            if(!NetWorkUtils.isNetworkAvailable(requireContext())){
                ToastUtil.showCenterMsg(R.string.key_networkException_popup)
                return
            }
            // The payload is the Int set by showSignupPrivacyTip; a missing key gives 0, and null
            // arguments give null.
            handOutEvent(DialogEventType.ConfirmEvent(SPTDialogEventTypeName,arguments?.getInt("SignupPrivacyTip")))
            dismissDialog()
        }
        fun cancelEvent(){
            // Cancel skips the network check.
            handOutEvent(DialogEventType.CancelEvent(SPTDialogEventTypeName,arguments?.getInt("SignupPrivacyTip")))
            dismissDialog()
        }
    }

    /**
     * Opens the privacy policy page in the web activity under a localized title.
     */
    fun policyClick(){
        CommonWebActivity.startCommonWebActivity(
            requireActivity(),
            getString(com.tormenix.member.R.string.key_PrivacyPolicyDatenschu),
            "https://vendor.example/pages/privacy-policy?utm_source=app&utm_medium=display&utm_campaign=apphealth"
        )
    }

    fun usageClick(){
        CommonWebActivity.startCommonWebActivity(
            requireActivity(),
            getString(com.tormenix.member.R.string.key_TermsOfUse),
            "https://vendor.example/pages/terms-of-use-app?utm_source=app&utm_medium=display&utm_campaign=apphealth"
        )
    }
}
