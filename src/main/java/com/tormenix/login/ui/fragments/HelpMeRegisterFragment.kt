/*
 * Drives a registration form: user input (submit clicks, focus changes, input-type toggles) is
 * turned into HelpMeRegisterAction values sent through disposeIntent, and HelpMeRegisterViewModel
 * answers with events. Those events lead to a tracked navigation to the result screen, to intents
 * relayed to the activity-scoped LoginMainViewModel, or to a settings upload on the
 * application-scoped HealthAppViewModel. initViewModel passes the fragment arguments to the view
 * model and fetches the two shared view models that the event handlers use. Back navigation, from
 * the system button and from the title bar, is ignored while submitState is Loading.
 */
package com.tormenix.login.ui.fragments

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.utils.eventTrackingForServer
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.login.BR
import com.tormenix.login.R
import com.tormenix.login.viewmodel.HelpMeRegisterAction
import com.tormenix.login.viewmodel.HelpMeRegisterEvent
import com.tormenix.login.viewmodel.HelpMeRegisterViewModel
import com.tormenix.login.viewmodel.LoginMainAction
import com.tormenix.login.viewmodel.LoginMainViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.view.ButtonState
import com.tormenix.module.view.StateButtonClickListener
import kotlinx.coroutines.launch

class HelpMeRegisterFragment : BaseViewDataFragment<HelpMeRegisterViewModel>() {
    /**
     * Stays null until initViewModel assigns it; handlers call it with ?. so an event arriving
     * earlier is silently dropped.
     */
    internal var loginMainViewModel: LoginMainViewModel? = null
    internal var appViewModel: HealthAppViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        loginMainViewModel = getActivityScopeViewModel(LoginMainViewModel::class.java)
        appViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)

        // The arguments bundle is passed as-is, so a null bundle is left for the view model to
        // handle.
        getStateViewModel()?.disposeIntent(HelpMeRegisterAction.ParseArguments(arguments))
    }

    override fun initObserve() {
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when (it) {
                    is HelpMeRegisterEvent.RouteRegisterResult -> {
                        // The tag depends only on the returned email: null or empty gives
                        // "fail-2", anything else "success-1". Navigation below happens in both
                        // cases.
                        eventTrackingForServer(
                            "click_skip_verification_confirm",
                            Pair(
                                "page_id",
                                if (it.email.isNullOrEmpty()) {
                                    "fail-2"
                                } else {
                                    "success-1"
                                }
                            ),
                        )
                        // Navigates only while this fragment is still the current destination, so
                        // a repeated event after leaving does not fire an action the new
                        // destination lacks, which would make navigate throw.
                        navController.currentDestination?.id?.let { id ->
                            if (id == R.id.helpMeRegisterFragment) {
                                // The email, possibly null, travels to the result screen under the
                                // "email" key.
                                navController.navigate(
                                    R.id.action_helpMeRegisterFragment_to_registerResultFragment,
                                    bundleOf(
                                        "email" to it.email
                                    )
                                )
                            }
                        }
                    }

                    is HelpMeRegisterEvent.HandoutIntent -> {
                        // Intents for the wider login flow are forwarded unchanged to the
                        // activity-scoped view model.
                        loginMainViewModel?.disposeIntent(
                            LoginMainAction.ReceiveIntent(
                                it.uiIntent,
                            )
                        )
                    }

                    is HelpMeRegisterEvent.UploadUserSetting -> {
                        appViewModel?.uploadUserSetting()
                    }
                }
            }
        }
        // Sent after the collector is launched, so events emitted in response have a subscriber.
        getStateViewModel()?.disposeIntent(HelpMeRegisterAction.GetCountryList)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout sees the view model as state and a fresh HelpMeRegisterConfig as config,
        // which supplies its listeners and title.
        return DataBindingConfig(
            R.layout.fragment_help_me_register, BR.state, stateViewModel
        )
            .addBindingParam(BR.config, HelpMeRegisterConfig())
    }

    override fun onResume() {
        super.onResume()
        // Added on resume and removed on pause, so the callback only intercepts back presses while
        // this fragment is in the foreground.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    // Back navigation is ignored while a registration request is in progress
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is enabled from construction, so while registered it always consumes the
        // press; during Loading the press is swallowed rather than passed on.
        override fun handleOnBackPressed() {
            if (stateViewModel?.submitState?.value != ButtonState.Loading) {
                popBackStack {}
            }
        }
    }

    /**
     * The title's back action repeats the same Loading check as the system back callback, so both
     * exits behave alike.
     */
    inner class HelpMeRegisterConfig {
        val titleEntity = TitleEntity(
            getString(R.string.key_skipVerification), backListener = {
                if (getStateViewModel()?.submitState?.value != ButtonState.Loading) {
                    popBackStack {}
                }
            }
        )

        val stateButtonClickListener = object : StateButtonClickListener {
            // Only Normal submits: the keyboard is hidden first, then registration is requested.
            // Clicks in Closure or Loading do nothing, so a request in progress cannot be started
            // again.
            override fun onClick(state: ButtonState) {
                when (state) {
                    ButtonState.Normal -> {
                        KeyboardUtils.hideSoftInput(requireActivity())
                        getStateViewModel()?.disposeIntent(HelpMeRegisterAction.RegisterAccount)
                    }

                    ButtonState.Closure, ButtonState.Loading -> {

                    }
                }
            }
        }

        /**
         * Both gaining and losing focus are reported, so the view model sees each change of the
         * field.
         */
        val pwdFocusListener = View.OnFocusChangeListener { _, hasFocus ->
            getStateViewModel()?.disposeIntent(HelpMeRegisterAction.PasswordEtFocus(hasFocus))
        }

        val confirmFocusListener = View.OnFocusChangeListener { _, hasFocus ->
            getStateViewModel()?.disposeIntent(HelpMeRegisterAction.ConfirmEtFocus(hasFocus))
        }

        fun changePwdType() {
            stateViewModel?.disposeIntent(HelpMeRegisterAction.ChangePwdType)
        }

        fun changeConfirmType() {
            stateViewModel?.disposeIntent(HelpMeRegisterAction.ChangeConfirmType)
        }
    }
}
