/*
 * Runs the sign-up entry screen. From here the user picks email or Google sign-up, opens the
 * policy pages, goes to login or enters guest mode. Layout handlers call into
 * RegisterPermitConfig, and each sign-up route first checks that the privacy terms were accepted;
 * if not, it shows a tip dialog whose confirm click returns through onClick as AgreePrivacy. Two
 * coroutines collect events: one from this screen's view model, which includes AutoAgreeNext to
 * resume a route, and one from the activity-scoped LoginMainViewModel, which sends third-party
 * results that lead to account-link pages. Google sign-up hands the account, name and token to
 * LoginMainViewModel to continue.
 */
package com.tormenix.login

import android.graphics.Color
import androidx.core.os.bundleOf
import androidx.credentials.CredentialManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.ui.activity.CommonWebActivity
import com.tormenix.common.utils.pageBrowse
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.login.databinding.FragmentRegisterPermitBinding
import com.tormenix.login.dialog.SPTDialogEventTypeParam
import com.tormenix.login.dialog.SPTDialogEventTypeName
import com.tormenix.login.dialog.showSignupPrivacyTip
import com.tormenix.login.third.GoogleAccountAuth
import com.tormenix.login.third.GoogleSignupCallback
import com.tormenix.login.third.ThirdPartType
import com.tormenix.login.viewmodel.LoginMainAction
import com.tormenix.login.viewmodel.LoginMainEvent
import com.tormenix.login.viewmodel.LoginMainViewModel
import com.tormenix.login.viewmodel.RegisterPermitAction
import com.tormenix.login.viewmodel.RegisterPermitEvent
import com.tormenix.login.viewmodel.RegisterPermitViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegisterPermitFragment : BaseViewDataFragment<RegisterPermitViewModel>(), DialogClickEventListener {


    /**
     * Created on the first Google sign-up and reused for later attempts from the same fragment.
     */
    private var credentialManager: CredentialManager? = null
    private val args: RegisterPermitFragmentArgs by navArgs()
    /**
     * Shared with the hosting activity, so third-party login state outlives this fragment's view;
     * it stays null until initViewModel runs.
     */
    var loginMainViewModel: LoginMainViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        // Activity scope means every fragment asking for LoginMainViewModel this way gets the same
        // instance.
        loginMainViewModel = fragmentGetActivityScopeViewModel(LoginMainViewModel::class.java)
    }

    override fun initObserve() {

        (binding as FragmentRegisterPermitBinding?)?.run {
            // A transparent highlight keeps tapped link text in these views from flashing a
            // background color.
            policyTv.highlightColor = Color.TRANSPARENT
            actvLogin.highlightColor = Color.TRANSPARENT
        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and a
        // new view starts a fresh collector.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.run {
                viewEvents?.collect {
                    when (it) {
                        is RegisterPermitEvent.GotoLogin -> {
                            goLogin()
                        }

                        is RegisterPermitEvent.StartPolicyWeb -> {
                            policyClick()
                        }

                        is RegisterPermitEvent.StartUsageWeb -> {
                            usageClick()
                        }

                        is RegisterPermitEvent.AutoAgreeNext -> {
                            autoAgreeNext(it.type)
                        }

                        is RegisterPermitEvent.HandOutUiIntent -> {
                            // The UI intent is not handled here; it is wrapped as ReceiveIntent
                            // and passed unchanged to the shared view model.
                            loginMainViewModel?.disposeIntent(LoginMainAction.ReceiveIntent(it.uiIntent))
                        }

                        is RegisterPermitEvent.ShowPrivacyDlg -> {
                            showPrivacyDlg(it.type)
                        }
                    }
                }
            }
        }

        // This second collector runs alongside the first; only the two link-page events are acted
        // on and every other LoginMainEvent is ignored here.
        viewLifecycleOwner.lifecycleScope.launch {
            loginMainViewModel?.run {
                viewEvents?.collect {
                    when (it) {
                        is LoginMainEvent.ThirdPartLinkFailPage -> {
                            // navigate throws if the current destination has no such action, for
                            // example when another fragment is already on top; the catch keeps
                            // that from crashing the app.
                            try {
                                navController.navigate(
                                    R.id.action_registerPermitFragment_to_linkAccountFailFragment, bundleOf(
                                        "email" to it.email
                                    )
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        is LoginMainEvent.ThirdPartToLinkPage -> {
                            try {
                                // The link page receives the email, user name, third-party type
                                // code and token from the event, under these bundle keys.
                                navController.navigate(
                                    R.id.action_registerPermitFragment_to_linkAccountFragment, bundleOf(
                                        "email" to it.email,
                                        "userName" to it.name,
                                        "param_type" to it.thirdPart.type,
                                        "token" to it.token
                                    )
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        else -> {}

                    }
                }
            }
        }

        // Starts the view model's setup with the host activity once both collectors have been
        // launched.
        stateViewModel?.disposeIntent(RegisterPermitAction.InitView(requireActivity()))
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout's state variable gets the view model, and its config variable gets a
        // RegisterPermitConfig whose methods the click and check handlers call.
        return DataBindingConfig(R.layout.fragment_register_permit, BR.state, stateViewModel)
            .addBindingParam(BR.config, RegisterPermitConfig())
    }
    private fun policyClick() {
        //Datenschutzerklärung
       CommonWebActivity.startCommonWebActivity(
           requireActivity(),
           getString(com.tormenix.member.R.string.key_PrivacyPolicyDatenschu),
           "https://vendor.example/pages/privacy-policy?utm_source=app&utm_medium=display&utm_campaign=health"
       )
    }

    private fun usageClick() {
        CommonWebActivity.startCommonWebActivity(
            requireActivity(),
            getString(com.tormenix.member.R.string.key_TermsOfUse),
            "https://vendor.example/pages/terms-of-use-app?utm_source=app&utm_medium=display&utm_campaign=health"
        )

    }
    /**
     * The dialog is hosted in the child fragment manager, and the param records which route should
     * resume once the user agrees.
     */
    private fun showPrivacyDlg(param: SPTDialogEventTypeParam) {
        showSignupPrivacyTip(childFragmentManager, param)
    }


    /**
     * Maps the numeric type from AutoAgreeNext back to a route; a type that matches none of the
     * three does nothing.
     */
    private fun autoAgreeNext(type: Int) {
        if (type == SPTDialogEventTypeParam.SignupGoogle.type) {
            goGoogle()
        } else if (type == SPTDialogEventTypeParam.SignupEmail.type) {
            goEmail()
        } else if (type == SPTDialogEventTypeParam.SignupLoginEntry.type) {
            goLogin()
        }
    }

    private fun goEmail() {
        // Navigates only while this fragment is the current destination, so a late event or a
        // double tap after leaving does not throw.
        val destId = navController.currentDestination?.id
        if (destId == R.id.registerPermitFragment) {
            // Passes on the email from this fragment's args and the push opt-in, which defaults to
            // false when unset.
            navController.navigate(
                R.id.action_registerPermitFragment_to_registerFragment, bundleOf(
                    "email" to args.email,
                    "push" to (stateViewModel?.enablePush?.value ?: false)
                )
            )
        }
    }

    private fun goGoogle() {
        val destId = navController.currentDestination?.id
        if (destId == R.id.registerPermitFragment) {
            // create needs a Context, so the manager is built on demand instead of at field
            // initialization.
            if (credentialManager == null) {
                credentialManager = CredentialManager.create(requireContext())
            }
            credentialManager?.run {
                GoogleAccountAuth.signin(requireActivity(), this,
                    object : GoogleSignupCallback {
                        override fun onSuccess(account: String, givenName: String, idToken: String) {
                            // If Google returns account b while a is cached, the remembered
                            // password is cleared and b is stored; if the same account comes back,
                            // nothing is written.
                            val cacheEmail =
                                MMKVUtils.getString(
                                    "user_email",
                                    ""
                                )
                            //change the user's account and save
                            if (cacheEmail != account) {
                                MMKVUtils.putString(
                                    "remeber_password_text",
                                    ""
                                )
                                MMKVUtils.putString(
                                    "user_email",
                                    account
                                )
                            }
                            // Login continues in the shared view model, and outcomes that need a
                            // link page come back through the second collector.
                            loginMainViewModel?.disposeIntent(
                                LoginMainAction.TryThirdPartLogin(
                                    account,
                                    givenName,
                                    idToken,
                                    ThirdPartType.Google
                                )
                            )
                        }

                        override fun onFailure(error: String) {
                            val topTips = getString(R.string.key_unable_google)
                            // This uses the fragment's lifecycleScope rather than the view's, so
                            // the toast is still sent if the view is destroyed during the delay.
                            lifecycleScope.launch {
                                delay(100)
                                loginMainViewModel?.disposeIntent(
                                    LoginMainAction.ReceiveIntent(UiIntent.ShowToast(topTips))
                                )
                            }

                        }

                        // A cancelled sign-in leaves the user on this screen with no message.
                        override fun onCancel() {

                        }
                    })
            }
        }
    }

    fun goLogin() {
        try {
            // Unlike goEmail, there is no current-destination check here; the catch absorbs
            // navigate failures when the action is not valid from where the graph currently is.
            findNavController()?.navigate(R.id.action_registerPermitFragment_to_loginFragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only dialog events tagged SPTDialogEventTypeName, from the sign-up privacy tip, are handled;
     * all others fall through.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                if (dialogEventType.type == SPTDialogEventTypeName) {
                    (dialogEventType.params as? Int)?.let {
                        stateViewModel?.disposeIntent(RegisterPermitAction.AgreePrivacy(it))
                    }
                    LogUtils.d(dialogEventType, dialogEventType.type, dialogEventType.params)
                }
            }
            is DialogEventType.CancelEvent -> {
                if (dialogEventType.type == SPTDialogEventTypeName) {
                    LogUtils.d(dialogEventType, dialogEventType.type)
                }
            }
            else -> {}
        }
    }

    /**
     * Declared inner so the layout handlers can reach the fragment's view model, navController and
     * helper methods.
     */
    inner class RegisterPermitConfig {
        fun continueWithEmail() {
            pageBrowse("select_signup_email", null, "P-sign-up-new", false)
            // An unset policy value counts as not agreed, so the tip dialog is shown instead of
            // navigating.
            val agreePrivacy = stateViewModel?.enablePolicy?.value ?: false
            if (!agreePrivacy) {
                showPrivacyDlg(SPTDialogEventTypeParam.SignupEmail)
                return
            }
            goEmail()
        }

        fun continueWithGoogle() {
            pageBrowse("select_signup_google", null, "P-sign-up-new", false)
            val agreePrivacy = stateViewModel?.enablePolicy?.value ?: false
            if (!agreePrivacy) {
                showPrivacyDlg(SPTDialogEventTypeParam.SignupGoogle)
                return
            }
            // The network check runs only on the Google route and only after privacy is accepted;
            // the email route navigates even when offline.
            if (!NetworkUtils.isConnected()) {
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                return
            }
            goGoogle()
        }

        fun onPrivacyCheckedChange(it: Boolean) {
            LogUtils.d("privacy", it)
            // This only logs and persists the checkbox state to MMKV; it writes nothing to the
            // view model.
            MMKVUtils.putBoolean("is_agree_privacy", it)
        }

        fun onPushCheckedChange(it: Boolean) {
            LogUtils.d("push", it)
            MMKVUtils.putBoolean("is_agree_push", it)
        }

        fun guestMode() {
            pageBrowse("select_guest_mode", null, "P-login", false)
            // A global action, so it resolves from any destination in the graph without a
            // current-destination check.
            navController.navigate(R.id.action_global_touristModeFragment)
        }

        /**
         * Built once per config instance; its back listener calls popBackStack with an empty
         * lambda.
         */
        val titleEntity: TitleEntity =
            TitleEntity(
                getString(R.string.key_user_license),
                backListener = { view ->
                    popBackStack { }
                })
    }
}
