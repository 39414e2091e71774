/*
 * Fragment that runs the e-mail verification step of registration, built on the base class's state
 * view model plus three more view models: activity-scoped login, application-scoped app settings
 * and fragment-scoped e-mail check. initViewModel gives the fragment arguments to the state view
 * model and starts an e-mail check when an "email" argument is present. initObserve collects
 * events from the state view model and from the e-mail check, then asks for the country list and
 * the first code send. The binding config gives the layout listeners for code entry, resending and
 * help, and onDestroyView stops the e-mail check.
 */
package com.tormenix.login.ui.fragments

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.login.BR
import com.tormenix.login.R
import com.tormenix.login.viewmodel.CheckEmailFullAction
import com.tormenix.login.viewmodel.CheckEmailFullEvent
import com.tormenix.login.viewmodel.CheckEmailFullViewModel
import com.tormenix.login.viewmodel.LoginMainAction
import com.tormenix.login.viewmodel.LoginMainViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.getString
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.view.CheckEmailCodeViewGroup
import com.tormenix.module.view.CodeEditText
import kotlinx.coroutines.launch

/**
 * Verifies the e-mail address entered during registration.
 **/
class RegisterCheckFragment : BaseViewDataFragment<RegisterCheckViewModel>() {
    /**
     * Activity-scoped, so UI intents such as toasts are handed to the host's shared view model
     * rather than shown by this fragment.
     */
    private var loginMainViewModel: LoginMainViewModel? = null
    private var appViewModel: HealthAppViewModel? = null
    private var checkEmailFullViewModel: CheckEmailFullViewModel? = null


    // Closes the host activity once the user info page has been opened
    private val navigationCallback by lazy {
        // Only onArrival acts, so if the route is lost or interrupted the activity stays open.
        object : NavigationCallback {
            override fun onFound(postcard: Postcard?) {
            }

            override fun onLost(postcard: Postcard?) {
            }

            override fun onArrival(postcard: Postcard?) {
                activity?.finish()

            }

            override fun onInterrupt(postcard: Postcard?) {
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        loginMainViewModel =
            getActivityScopeViewModel(LoginMainViewModel::class.java)
        appViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)
        checkEmailFullViewModel =
            getFragmentScopeViewModel(CheckEmailFullViewModel::class.java)

        // If arguments is null, null is passed here and the e-mail check below does not start.
        stateViewModel?.setBundleInfo(arguments)
        // Without an "email" argument the check starts only when a ToCheckEmailFull event arrives.
        arguments?.getString("email")?.let { account ->
            checkEmailFullViewModel?.disposeIntent(CheckEmailFullAction.CheckEmailFull(email = account))
        }

    }


    override fun initObserve() {
        // Tied to viewLifecycleOwner, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is RegisterCheckEvent.HandOutUiIntent -> {
                        loginMainViewModel?.disposeIntent(LoginMainAction.ReceiveIntent(event.uiIntent))
                    }

                    is RegisterCheckEvent.RouteUserInfoPage -> {
                        // Routes with activityType 161; the lazy callback finishes the host
                        // activity only once the target page has arrived.
                        ARouter.getInstance()
                            .build("/health/ui/activitys/UserCarrierActivity")
                            .withInt("activityType", 161)
                            .navigation(requireContext(), navigationCallback)

                    }

                    is RegisterCheckEvent.UploadUserSetting -> {
                        appViewModel?.uploadUserSetting()
                    }

                    is RegisterCheckEvent.ToCheckEmailFull -> {
                        checkEmailFullViewModel?.disposeIntent(
                            CheckEmailFullAction.CheckEmailFull(
                                event.email
                            )
                        )

                    }
                }

            }

        }
        // collect suspends while the flow keeps emitting, so this stream gets its own coroutine;
        // inside the first launch it would wait until the first collection ended.
        viewLifecycleOwner.lifecycleScope.launch {
            checkEmailFullViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is CheckEmailFullEvent.ShowToast -> {
                        loginMainViewModel?.disposeIntent(
                            LoginMainAction.ReceiveIntent(UiIntent.ShowToast(event.msg))
                        )
                    }
                }

            }
        }


        // Sent after both collectors are launched. SendEmailCode gets true for this first request
        // and false from the resend button.
        stateViewModel?.disposeIntent(
            RegisterCheckAction.GetCountryList,
            RegisterCheckAction.SendEmailCode(true)
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // A new RegisterCheckConfig is built on every call and bound as BR.config next to the
        // state view model.
        return DataBindingConfig(
            R.layout.fragment_register_check,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.config, RegisterCheckConfig())
    }


    /**
     * Inner class, so its listeners can reach the fragment's stateViewModel, requireActivity and
     * navController.
     */
    inner class RegisterCheckConfig {
        val titleEntity =
            TitleEntity(
                getString(R.string.key_VerifyYourEmailIhre),
                backListener = {
                    popBackStack { }
                })
        val onCodeListener: CodeEditText.OnCodeListener =
            object : CodeEditText.OnCodeListener {
                override fun onCodeChange(code: CharSequence, length: Int) {
                    // With a length of 6, the keyboard hides on the sixth character. The intent is
                    // still sent on every change, with the length, so partial codes also reach the
                    // view model.
                    if (code.length == length) {
                        KeyboardUtils.hideSoftInput(requireActivity())
                    }
                    stateViewModel?.disposeIntent(
                        RegisterCheckAction.CheckEmailCode(
                            length,
                            code.toString()
                        )
                    )
                }
            }

        val emailCodeClickListener: CheckEmailCodeViewGroup.EmailCodeClickListener =
            object : CheckEmailCodeViewGroup.EmailCodeClickListener {
                override fun notReceiveCode() {
                    if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                        KeyboardUtils.hideSoftInput(requireActivity())
                    }
                    // "email" falls back to an empty string, while "pwd" and "push" are passed as
                    // they are and may be null.
                    navController.navigate(
                        R.id.action_global_notCodeHelpFragment,
                        bundleOf(
                            "email" to (stateViewModel?.checkEmail?.value ?: ""),
                            "pwd" to stateViewModel?.inputPwd?.value,
                            "push" to stateViewModel?.pushState?.value
                        )
                    )
                    LogUtils.v("pushState", stateViewModel?.pushState?.value)
                }

                override fun resendEmailCode() {
                    stateViewModel?.disposeIntent(RegisterCheckAction.SendEmailCode(false))
                }

            }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the e-mail check started in initViewModel or by ToCheckEmailFull once the view is
        // gone.
        checkEmailFullViewModel?.disposeIntent(CheckEmailFullAction.StopCheckEmailFull)
    }
}
