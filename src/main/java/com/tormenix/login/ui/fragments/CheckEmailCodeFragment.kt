/*
 * Runs the email verification-code screen. A bound config object turns taps and code input into
 * intents for the fragment's own state view model. That view model's events drive navigation, a
 * web page, or intents relayed to the activity-scoped login view model. initViewModel seeds the
 * state view model from the arguments and starts an email-full check in a fragment-scoped view
 * model. onDestroyView stops that check. Both event streams are collected in the view lifecycle
 * scope, so collection ends with the view.
 */
package com.tormenix.login.ui.fragments

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.ui.activity.startLoadUrlCarrier
import com.tormenix.common.utils.registerEvent
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.login.BR
import com.tormenix.login.R
import com.tormenix.login.viewmodel.CheckEmailCodeAction
import com.tormenix.login.viewmodel.CheckEmailCodeEvent
import com.tormenix.login.viewmodel.CheckEmailCodeViewModel
import com.tormenix.login.viewmodel.CheckEmailFullAction
import com.tormenix.login.viewmodel.CheckEmailFullEvent
import com.tormenix.login.viewmodel.CheckEmailFullViewModel
import com.tormenix.login.viewmodel.LoginMainAction
import com.tormenix.login.viewmodel.LoginMainViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.getString
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.CheckEmailCodeViewGroup
import com.tormenix.module.view.CodeEditText
import kotlinx.coroutines.launch

class CheckEmailCodeFragment : BaseViewDataFragment<CheckEmailCodeViewModel>() {
    /**
     * Inner so its listeners can reach the fragment's stateViewModel, context and activity. A
     * fresh instance is bound as BR.config in getDataBindingConfig.
     */
    inner class CheckEmailCodeConfig {
        /**
         * The title's back action pops the back stack with an empty callback.
         */
        val titleEntity = TitleEntity(getString(R.string.key_VerifyYourEmailIhre)) {
            popBackStack {}
        }

        val emailCodeClickListener = object : CheckEmailCodeViewGroup.EmailCodeClickListener {
            override fun notReceiveCode() {
                // The soft keyboard is hidden before the not-received intent is sent.
                KeyboardUtils.hideSoftInput(this@CheckEmailCodeFragment.requireActivity())
                stateViewModel?.disposeIntent(CheckEmailCodeAction.NotReceiveEmailCode)
            }

            override fun resendEmailCode() {
                // When offline, this logs a failure event and shows a centered toast, then returns
                // without sending any intent. onCodeChange uses the same check.
                if (!NetWorkUtils.isNetworkAvailable(requireContext())) {
                    registerEvent("reset_password_submit", "fail-2", "network-reason")
                    ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    return
                }
                stateViewModel?.disposeIntent(CheckEmailCodeAction.ResendEmailCode)
            }
        }

        val onCodeListener = object : CodeEditText.OnCodeListener {
            // The length argument is unused; each change made while online forwards the full
            // current text as CheckInputCode.
            override fun onCodeChange(code: CharSequence, length: Int) {
                if (!NetWorkUtils.isNetworkAvailable(requireContext())) {
                    registerEvent("reset_password_submit", "fail-2", "network-reason")
                    ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    return
                }
                stateViewModel?.disposeIntent(CheckEmailCodeAction.CheckInputCode(code.toString()))
            }
        }
    }

    /**
     * Stays null until initViewModel runs; every use goes through ?., so earlier calls do nothing.
     */
    private var loginMainViewModel: LoginMainViewModel? = null

    private var checkEmailFullViewModel: CheckEmailFullViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        loginMainViewModel =
            fragmentGetActivityScopeViewModel(LoginMainViewModel::class.java)
        checkEmailFullViewModel =
            getFragmentScopeViewModel(CheckEmailFullViewModel::class.java)
        // The view model is seeded only when an "email" argument exists. A missing time becomes 0,
        // a missing code becomes an empty string and a missing needHide becomes false.
        arguments?.getString("email")?.let { email ->
            stateViewModel?.disposeIntent(
                CheckEmailCodeAction.ReceiveUserInfo(
                    email,
                    arguments?.getLong("time", 0L) ?: 0L,
                    arguments?.getString("code") ?: "",
                    arguments?.getBoolean("needHide", false) ?: false
                )
            )
            // Starts the email-full check for the same email; onDestroyView stops it.
            checkEmailFullViewModel?.disposeIntent(CheckEmailFullAction.CheckEmailFull(email))
        }

    }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { viewEvent ->
                when (viewEvent) {
                    is CheckEmailCodeEvent.RouteResetPwd -> {
                        // Navigates only while this fragment is still the current destination. A
                        // repeated RouteResetPwd after leaving would otherwise look up the action
                        // from another destination, and Navigation throws when it cannot find it.
                        if (navController.currentDestination?.id == R.id.checkEmailCodeFragment) {
                            navController.navigate(
                                R.id.action_checkEmailCodeFragment_to_resetPwdFragment,
                                bundleOf(
                                    "email" to viewEvent.email,
                                    "code" to viewEvent.code
                                )
                            )
                        }

                    }

                    is CheckEmailCodeEvent.RouteWeb -> {
                        // Hides the keyboard, if shown, before opening the web carrier with the
                        // event's title and URL.
                        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                            KeyboardUtils.hideSoftInput(requireActivity())
                        }
                        startLoadUrlCarrier(
                            requireActivity(), 11, bundleOf(
                                "title" to viewEvent.title, "load_url" to viewEvent.url
                            )
                        )
                    }

                    is CheckEmailCodeEvent.HandOutUiIntent -> {
                        // Hands the UiIntent to the activity-scoped login view model, so the
                        // shared host acts on it.
                        loginMainViewModel?.disposeIntent(
                            LoginMainAction.ReceiveIntent(
                                (viewEvent as CheckEmailCodeEvent.HandOutUiIntent).uiIntent
                            )
                        )
                    }

                    is CheckEmailCodeEvent.ShowCodeRemind -> {
                        loginMainViewModel?.disposeIntent(LoginMainAction.ShowRemind)
                    }

                    is CheckEmailCodeEvent.NotEmailCode -> {
                        navController.navigate(R.id.action_global_notCodeHelpFragment)
                    }

                    is CheckEmailCodeEvent.ToCheckEmailFull -> {
                        // Reruns the email-full check for the email carried by the event.
                        checkEmailFullViewModel?.disposeIntent(
                            CheckEmailFullAction.CheckEmailFull(viewEvent.email)
                        )
                    }
                }
            }
        }

        // A second collector runs alongside the first. It turns ShowToast events from the
        // email-full view model into UiIntent.ShowToast for the login view model.
        viewLifecycleOwner.lifecycleScope.launch {
            checkEmailFullViewModel?.viewEvents?.collect { viewEvent ->
                when (viewEvent) {
                    is CheckEmailFullEvent.ShowToast -> loginMainViewModel?.disposeIntent(LoginMainAction.ReceiveIntent(
                        UiIntent.ShowToast(viewEvent.msg))
                    )
                }
            }
        }
    }

    /**
     * Binds stateViewModel as BR.state and a new CheckEmailCodeConfig as BR.config to
     * fragment_check_email_code.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_check_email_code, BR.state, stateViewModel
        ).addBindingParam(
            BR.config, CheckEmailCodeConfig()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the email-full check once the view is gone, after the base teardown.
        checkEmailFullViewModel?.disposeIntent(CheckEmailFullAction.StopCheckEmailFull)
    }
}
