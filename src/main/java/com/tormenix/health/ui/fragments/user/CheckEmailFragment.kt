/*
 * A screen that checks an email verification code. It uses three view models: the inherited
 * stateViewModel, a UserCarrierViewModel scoped to the activity, and a CheckEmailFullViewModel
 * scoped to the fragment. initViewModel hands the arguments to stateViewModel and may start the
 * full-email check. initObserve collects events from both other view models, sends loading, toast
 * and success signals to the carrier, and navigates. It then asks for the first code. The inner
 * CheckEmailConfig supplies the title, the code-input listener and the click listener to the
 * layout binding. onDestroyView stops the full-email check.
 */
package com.tormenix.health.ui.fragments.user

import android.os.Bundle

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.R
import com.tormenix.login.viewmodel.CheckEmailFullAction
import com.tormenix.login.viewmodel.CheckEmailFullEvent
import com.tormenix.login.viewmodel.CheckEmailFullViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.EmailCheckType
import com.tormenix.health.launchNotPauseWithViewLifecycle
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.view.CheckEmailCodeViewGroup
import com.tormenix.module.view.CodeEditText

class CheckEmailFragment : BaseViewDataFragment<CheckEmailViewModel>() {

    /**
     * Scoped to the activity, so fragments in the same activity can share it. This screen only
     * sends it actions (loading, toasts, UI intents, success) and never collects from it.
     */
    private var userCarrierViewModel: UserCarrierViewModel? = null
    /**
     * Started in initViewModel or by a ToCheckEmailFull event, and stopped in onDestroyView.
     */
    private var checkEmailFullViewModel: CheckEmailFullViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        userCarrierViewModel = getActivityScopeViewModel(UserCarrierViewModel::class.java)
        checkEmailFullViewModel = getFragmentScopeViewModel(CheckEmailFullViewModel::class.java)
        stateViewModel?.setBundleInfo(arguments)
        // The full check starts here only if the arguments carry an "email" string. Without one,
        // it starts only when stateViewModel emits ToCheckEmailFull.
        arguments?.getString("email")?.let {
            checkEmailFullViewModel?.disposeIntent(CheckEmailFullAction.CheckEmailFull(it))
        }
    }

    override fun initObserve() {
        launchNotPauseWithViewLifecycle {
            stateViewModel?.viewEvents?.collect {
                LogUtils.v("UserInfoChange", it)
                when (it) {

                    is CheckEmailEvent.RouteAccountSettings -> {
                        // The carrier is told of the change before the keyboard closes and the
                        // back stack is popped. Passing false keeps accountSettingsFragment on the
                        // stack as the visible screen.
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.UserChangeEmailSuccess)
                        KeyboardUtils.hideSoftInput(requireActivity())
                        navController.popBackStack(R.id.accountSettingsFragment, false)
                    }
                    is CheckEmailEvent.RouteVerificationResult -> {
                        KeyboardUtils.hideSoftInput(requireActivity())
                        val bundle = Bundle()
                        // emailCheckType is nullable, so "checkType" can be stored as null.
                        bundle.putString("checkType", it.emailCheckType?.type)
                        bundle.putString("email", it.email)
                        navController.navigate(
                            R.id.action_global_safetyVerificationResultFragment,
                            bundle
                        )
                    }
                    is CheckEmailEvent.HandOutUiIntent -> {
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.ReceiveIntent(it.uiIntent))
                    }
                    is CheckEmailEvent.UserInfoChangeSuccess -> {
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.UserInfoChangeSuccess)
                    }
                    is CheckEmailEvent.HideBlackLoading -> {
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.HideBlackLoading)
                    }
                    is CheckEmailEvent.ShowBlackLoading -> {
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.ShowBlackLoading())
                    }
                    is CheckEmailEvent.RouteInputNewEmail -> {
                        // The next screen always gets ChangeCheckNewEmail as its check type,
                        // whatever this screen's type was. Only the email type tag comes from the
                        // event, and it may be null.
                        val bundle = Bundle()
                        bundle.putString(
                            "checkType",
                            EmailCheckType.ChangeCheckNewEmail.type
                        )
                        bundle.putString("emailType", it.emailType?.tag)
                        navController.navigate(R.id.action_global_inputNewEmailFragment, bundle)
                    }
                    is CheckEmailEvent.ToCheckEmailFull -> {
                        checkEmailFullViewModel?.disposeIntent(CheckEmailFullAction.CheckEmailFull(it.email))
                    }
                }
            }
        }

        launchNotPauseWithViewLifecycle {
            checkEmailFullViewModel?.viewEvents?.collect {
                when (it) {
                    is CheckEmailFullEvent.ShowToast -> {
                        // The toast is not shown here. It is wrapped as a UiIntent and sent
                        // through the activity-scoped carrier.
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.ReceiveIntent(UiIntent.ShowToast(it.msg)))
                    }
                }
            }
        }

        // True marks the automatic first send when the screen opens. The resend button in
        // CheckEmailConfig sends false.
        stateViewModel?.disposeIntent(CheckEmailAction.SendEmailCode(true))
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // 92 and 15 are the generated binding variable ids for the view model and the config
        return DataBindingConfig(
            R.layout.fragment_check_email, 92, stateViewModel
        ).addBindingParam(
            15, CheckEmailConfig()
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the full-email check that this fragment started, whether it began from the
        // arguments or from an event.
        checkEmailFullViewModel?.disposeIntent(CheckEmailFullAction.StopCheckEmailFull)
    }

    /**
     * Declared inner so its listeners can reach the fragment's stateViewModel, navController and
     * activity.
     */
    inner class CheckEmailConfig {
        /**
         * If stateViewModel is null, the title falls back to an empty string. The back action
         * hides the keyboard only for ChangeCheckOldEmail and VerifyCheckOldEmail.
         */
        val titleEntity = TitleEntity(stateViewModel?.getCheckTypeTitle() ?: "") {
            popBackStack {
                if (stateViewModel?.getCheckType() == EmailCheckType.ChangeCheckOldEmail || stateViewModel?.getCheckType() == EmailCheckType.VerifyCheckOldEmail) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
            }
        }
        val onCodeListener = object : CodeEditText.OnCodeListener {
            override fun onCodeChange(code: CharSequence, length: Int) {
                // Once the code is full, for example 6 characters typed with a length of 6, the
                // keyboard closes. Every change, partial or full, is still sent along with the
                // expected length.
                if (code.length == length) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
                stateViewModel?.disposeIntent(
                    CheckEmailAction.CheckEmailCode(
                        length, code.toString()
                    )
                )
            }
        }

        val emailCodeClickListener = object : CheckEmailCodeViewGroup.EmailCodeClickListener {
            override fun notReceiveCode() {
                // The keyboard is hidden only if it is showing, then the guide screen opens.
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
                navController.navigate(R.id.action_global_notCodeGuideFragment)
            }

            override fun resendEmailCode() {
                stateViewModel?.disposeIntent(CheckEmailAction.SendEmailCode(false))
            }
        }
    }
}
