/*
 * Drives the email and password login screen, along with the Google and app-scheme sign-in entry
 * points. Clicks, focus and editor events from the layout pass through the bound LoginConfig and
 * become intents on LoginViewModel. initObserve collects events from LoginViewModel and
 * LoginMainViewModel and turns them into navigation, toasts and window touch blocking. The screen
 * shares three MMKV keys with the rest of the app: user_email, is_remeber_password and
 * remeber_password_text. getDataBindingConfig binds loginMainViewModel, so that variable is only
 * non-null in the layout if initViewModel has already run.
 */
package com.tormenix.login

import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.credentials.CredentialManager
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.manager.UserManager
import com.tormenix.login.dialog.CaptchaCheckDialog
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.standard.CommonTitleAndContentHintDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.utils.loginEvent
import com.tormenix.common.utils.pageBrowse
import com.tormenix.common.viewmodel.HealthAppAction
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.common.viewmodel.SchemeAction
import com.tormenix.common.viewmodel.SchemeViewModel
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.login.databinding.FragmentLoginBinding
import com.tormenix.login.third.GoogleAccountAuth
import com.tormenix.login.third.GoogleSignupCallback
import com.tormenix.login.third.ThirdPartType
import com.tormenix.login.viewmodel.LoginAction
import com.tormenix.login.viewmodel.LoginEvent
import com.tormenix.login.viewmodel.LoginMainAction
import com.tormenix.login.viewmodel.LoginMainEvent
import com.tormenix.login.viewmodel.LoginMainViewModel
import com.tormenix.login.viewmodel.LoginViewModel
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.EmailUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.setDefaultFontStyle
import com.tormenix.module.view.ButtonState
import com.tormenix.module.view.RecommendEmailView
import com.tormenix.module.view.StateButtonClickListener
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The fragment also acts as the DialogClickEventListener for its child dialogs, so the captcha
 * dialog's confirm comes back through onClick below.
 */
class LoginFragment : BaseViewDataFragment<LoginViewModel>(), DialogClickEventListener {
    /**
     * An inner class, so its listeners can reach the fragment's stateViewModel, navController and
     * helpers; one instance is created per data binding config and exposed to the layout as
     * BR.config.
     */
    inner class LoginConfig {
        /**
         * getString runs when LoginConfig is constructed, so the fragment must already be attached
         * to a context at that point.
         */
        val titleEntity =
            TitleEntity(
                title = getString(R.string.key_welcome_back1),
                backListener = { backClick() }
            )

        /**
         * Handles a tap on a suggested email: it replaces the email text and then asks for the
         * selection to move to the end, in that order, so the selection intent acts on the new
         * text.
         */
        val onRecommendEmailClickListener =
            object : RecommendEmailView.OnRecommendEmailClickListener {
                override fun onClick(email: String?) {
                    stateViewModel?.inputEmail?.set(email)
                    stateViewModel?.disposeIntent(LoginAction.SetEmailSelectionLast)
                }
            }

        /**
         * One focus change sends two intents with the same flag: the focus state, and whether
         * suggestions are enabled. The keyboard observer in initObserve also toggles suggestions,
         * but only while this field has focus.
         */
        val onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            stateViewModel?.disposeIntent(LoginAction.InputEmailFocusChange(hasFocus))
            stateViewModel?.disposeIntent(LoginAction.ChangeRecommendEmailEnable(hasFocus))
        }

        /**
         * 密码输入框FoucusChange监听器
         */
        val pwdFocusListener = View.OnFocusChangeListener { _, hasFocus ->
            stateViewModel?.disposeIntent(LoginAction.InputPwdFocusChange(hasFocus))
        }

        /**
         * 邮箱输入框键盘回车事件监听器
         */
        val onEditorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Only the Next action is consumed, by returning true and moving on to the
                // password step; any other IME action returns false and keeps the default
                // handling.
                EditorInfo.IME_ACTION_NEXT -> {
                    stateViewModel?.disposeIntent(LoginAction.NextInputPwd)
                    return@OnEditorActionListener true
                }
            }
            return@OnEditorActionListener false
        }

        /**
         * 密码显示样式修改监听器
         */
        val changePwdShowTypeClickLis = View.OnClickListener {
            changePassWordType()
        }

        /**
         * Login按钮监听器
         */
        val stateButtonClickListener = object : StateButtonClickListener {
            // Only the Normal state starts a login; taps while the button is Closure or Loading do
            // nothing, so a request already in progress is not sent a second time.
            override fun onClick(state: ButtonState) {
                when (state) {
                    ButtonState.Closure -> {}
                    ButtonState.Loading -> {}
                    ButtonState.Normal -> {
                        pageBrowse("select_login_continue1", null, "P-login-new", false)
                        // The keyboard is hidden before validation runs, so any validation toast
                        // appears over the full layout.
                        KeyboardUtils.hideSoftInput(requireActivity())
                        login()
                    }
                }
            }
        }

        fun forgetPwd() {
            pageBrowse("select_forgot_password", null, "P-login", false)
            stateViewModel?.disposeIntent(LoginAction.ForgetPwd)
        }

        fun registerAccount() {
            pageBrowse("select_sign_in", null, "P-login", false)
            // Opens registration with an empty email argument, so nothing from the login field is
            // carried over.
            navController.navigate(
                R.id.action_global_registerPermitFragment,
                bundleOf(Pair("email", ""))
            )

        }

        fun guestMode() {
            pageBrowse("select_guest_mode", null, "P-login", false)
            navController.navigate(
                R.id.action_global_touristModeFragment
            )

        }

        fun changePassWordType() {
            stateViewModel?.disposeIntent(LoginAction.ChangePassWordType)
        }

        fun showHint() {
            commonTitleAndContentHintDialog?.show()
        }

        fun clearInputEmail() {
            stateViewModel?.disposeIntent(LoginAction.ClearInputEmail)
        }

        fun backClick() {
            // Pops this screen with an empty completion callback.
            popBackStack { }
        }

        fun continueWithGoogle() {
            pageBrowse("select_login_google", null, "P-login-new", false)
            // Connectivity is checked with blankj NetworkUtils before the credential sheet opens;
            // when offline the user gets the network toast and no Google flow starts.
            if (!NetworkUtils.isConnected()) {
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                return
            }
            goGoogle()
        }

        fun continueWithTormenix() {
            pageBrowse("select_login_tormenix", null, "P-login-new", false)
            if (!NetworkUtils.isConnected()) {
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                return
            }
            // Tormenix sign-in is delegated entirely to the activity-scoped SchemeViewModel; its
            // only visible effect here is the tormenixUer observer and the RhUserInputInformation
            // event.
            schemeViewModel?.disposeIntent(SchemeAction.AuthLogin)
        }
    }

    /**
     * These three view models stay null until initViewModel runs, and every use goes through ?.,
     * so calls made earlier are silently skipped.
     */
    var healthAppViewModel: HealthAppViewModel? = null
    var loginMainViewModel: LoginMainViewModel? = null
    var schemeViewModel: SchemeViewModel? = null

    /**
     * Built lazily on first use; if the fragment has no activity at that moment the value stays
     * null, and showHint then does nothing.
     */
    private val commonTitleAndContentHintDialog by lazy {
        activity?.let { CommonTitleAndContentHintDialog(mContext = it, title = getString(R.string.key_login_tip), content = getString(R.string.key_open_it)) }
    }

    override fun initViewModel() {
        super.initViewModel()
        schemeViewModel = fragmentGetActivityScopeViewModel(this, SchemeViewModel::class.java)
        healthAppViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)
        // The map returned by checkNeedUnzip decides whether the base panel is prepared, and that
        // step runs before InitLogin is sent.
        val intent2HomeArray = Optimization4Function.checkNeedUnzip()
        RnTrackingLog.startTracking(
            clsName = "LoginFragment",
            functionName = "initViewModel",
            value = "Optimization4Function.checkNeedUnzip()返回的Map容器是否为空:${intent2HomeArray.isEmpty()}"
        )
        if (intent2HomeArray.isNotEmpty()) {
            healthAppViewModel?.prepareBasePanel(requireContext(), intent2HomeArray)
        }
        healthAppViewModel?.disposeIntent(HealthAppAction.InitLogin)
        // Activity scope, so LoginMainViewModel is shared with the other fragments of the same
        // activity, such as the link-account screens this fragment navigates to.
        loginMainViewModel = getActivityScopeViewModel(LoginMainViewModel::class.java)
        pageBrowse("pageview_login", null, "P-login", false)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds three layout variables: the state view model, a fresh LoginConfig and the
        // activity-scoped LoginMainViewModel.
        return DataBindingConfig(R.layout.fragment_login, BR.state, stateViewModel)
            .addBindingParam(BR.config, LoginConfig())
            .addBindingParam(BR.avm, loginMainViewModel)
    }

    private fun init() {
        // Returns without doing anything if the binding is not a FragmentLoginBinding, so no
        // prefill and no country request happen.
        val fb = binding as? FragmentLoginBinding ?: return
        emailAndPwdDispose(fb)
        fb.cslInputPas.inputPas.setDefaultFontStyle()
        // The checkbox writes its flag straight to storage; login() reads that stored flag rather
        // than the checkbox when deciding whether to keep the password.
        fb.cbRemeber.setOnCheckedChangeListener { buttonView, isChecked ->
            MMKVUtils.putBoolean("is_remeber_password", isChecked)
        }
        stateViewModel?.disposeIntent(LoginAction.GetCountryList)
    }

    override fun initObserve() {
        // init runs first, and its prefill branch can call login(isAuto = true) before the event
        // collectors below are launched.
        init()
        // Each collector is launched on the view lifecycle scope, so it is cancelled when the view
        // is destroyed and restarted with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            loginMainViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is LoginMainEvent.ThirdPartLinkFailPage -> {
                        // Navigation is wrapped so that an action that cannot be resolved from the
                        // current destination only prints a stack trace instead of crashing.
                        try {
                            navController.navigate(
                                R.id.action_loginFragment_to_linkAccountFailFragment,
                                bundleOf(Pair("email", event.email))
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    is LoginMainEvent.ThirdPartToLinkPage -> {
                        try {
                            navController.navigate(
                                R.id.action_loginFragment_to_linkAccountFragment,
                                bundleOf(
                                    Pair("email", event.email),
                                    Pair("userName", event.name),
                                    Pair("param_type", event.thirdPart.type),
                                    Pair("token", event.token)
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    is LoginMainEvent.ShowCaptchaDialog -> {
                        showCaptchaDialog()
                    }

                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is LoginEvent.HideLoading -> {
                        // Clears the not-touchable flag set in ShowLoading; if HideLoading never
                        // arrives, the window keeps ignoring all touches.
                        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        loginMainViewModel?.disposeIntent(
                            LoginMainAction.ReceiveIntent(
                                UiIntent.HideLoading
                            )
                        )
                    }

                    is LoginEvent.ShowLoading -> {
                        // While loading, the whole window ignores touch input, which blocks every
                        // button on the screen and not just the login button.
                        requireActivity().window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        );
                        loginMainViewModel?.disposeIntent(
                            LoginMainAction.ReceiveIntent(
                                UiIntent.ShowLoading()
                            )
                        )
                    }

                    is LoginEvent.HideSync -> {
                    }

                    is LoginEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(event.msg)
                    }

                    is LoginEvent.RouteForgetPwd -> {
                        // Navigates only while this fragment is the current destination, so a
                        // repeated event does not try to push the code screen twice.
                        if (navController.currentDestination?.id == R.id.loginFragment) {
                            navController.navigate(
                                R.id.action_loginFragment_to_sendEmailCodeFragment,
                                bundleOf(Pair("email", event.email))
                            )
                        }
                    }

                    is LoginEvent.FinishedLogin -> {
                        // Completing the login is left to the application-scoped
                        // HealthAppViewModel, which receives the user and the sync state.
                        healthAppViewModel?.disposeIntent(
                            HealthAppAction.LoginFinish(
                                event.user,
                                event.syncStateInfo
                            )
                        )
                    }

                    is LoginEvent.ShowLoginRemind -> {
                        loginMainViewModel?.disposeIntent(LoginMainAction.ShowRemind)
                    }

                    is LoginEvent.RhUserInputInformation -> {
                        schemeViewModel?.disposeIntent(SchemeAction.EditLoadingVisibility(false))
                        activity?.apply {
                            if (UserManager.checkUserIsExist(this)) {
                                // The activity type defaults to 66 and becomes 161 when the
                                // birthday is null or the height is exactly 0f. For example, a
                                // user with a birthday set but height 0f gets 161.
                                var type = 66
                                if (event.user.birthday == null || event.user.height == 0f) {
                                    type = 161
                                }
                                // navigationCallback finishes this activity once the route
                                // arrives, so the login host closes behind UserCarrierActivity.
                                ARouter.getInstance()
                                    .build("/health/ui/activitys/UserCarrierActivity")
                                    .withInt("activityType", type)
                                    .navigation(requireActivity(), navigationCallback)
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            schemeViewModel?.viewEvents?.collect { }
        }

        // Every keyboard change is reported, but suggestions are toggled only while the email
        // field has focus; this keeps the password field from enabling email suggestions.
        loginMainViewModel?.keyboardState?.observe(viewLifecycleOwner) { keyboardIsOpen ->
            stateViewModel?.disposeIntent(LoginAction.KeyboardStatusChange(keyboardIsOpen))
            val fb = binding as? FragmentLoginBinding
            if (fb?.cslInputEmail?.inputEmail?.hasFocus() == true) {
                stateViewModel?.disposeIntent(LoginAction.ChangeRecommendEmailEnable(keyboardIsOpen))
            }
        }

        // Any emission, whatever its value, marks the shared state as true.
        schemeViewModel?.tormenixUer?.observe(viewLifecycleOwner) {
            stateViewModel?.isHaveShare?.postValue(true)
        }
        // Both start-up intents are sent after all observers and collectors are registered.
        loginMainViewModel?.disposeIntent(LoginMainAction.CheckRenLogin)
        stateViewModel?.disposeIntent(LoginAction.InitData(requireActivity()))

    }

    /**
     * A new dialog is created on every event; its confirm is handled in onClick.
     */
    fun showCaptchaDialog() {
        val dialog = CaptchaCheckDialog()
        dialog.showDialogLossState(
            childFragmentManager,
            "CaptchaCheckDialog"
        )
    }

    /**
     * 登录
     */
    private fun login(isAuto: Boolean = false) {
        // The email is trimmed and the password is not, so spaces around the password are kept and
        // must pass StringUtils.isPassWord.
        val email = stateViewModel?.inputEmail?.get()?.trim()?.toString() ?: ""
        val pwd = stateViewModel?.inputPwd?.get() ?: ""
        // An empty email or password returns silently with no toast; this also covers the
        // auto-login path when a value is missing.
        if (email.isEmpty() || pwd.isEmpty()) {
            return
        }
        // The email is stored before the network and format checks, so even a rejected attempt
        // overwrites the saved user_email.
        MMKVUtils.putString("user_email", email)
        // When remember is off, the saved password is overwritten with an empty string, so the
        // prefill path in emailAndPwdDispose has nothing to restore.
        if (MMKVUtils.getBoolean("is_remeber_password", false)) {
            MMKVUtils.putString("remeber_password_text", pwd)
        } else {
            MMKVUtils.putString("remeber_password_text", "")
        }
        // When offline, a failed login event with a network reason is logged before the toast, and
        // no request is made.
        if (!NetWorkUtils.isNetworkAvailable(requireContext())) {
            loginEvent(
                loginWay = "tormenix-health-1",
                isSuccess = "fail-2",
                failStr = "network-reason"
            )
            ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
            return
        }
        // The email is rejected only if both validators fail; a string accepted by either one
        // passes.
        if (!EmailUtils.isEmailValid(email) && !EmailUtils.isEmailValidByYKB(email)) { // 邮箱验证
            // 如果两个邮箱验证格式都不匹配， 用户输入有误
            ToastUtil.showCenterMsg(getString(R.string.key_email_password_valid))
            return
        }
        // The length limit is checked after the format check: a 100-character email passes and a
        // 101-character one is rejected.
        if (email.length > 100) {
            ToastUtil.showCenterMsg(getString(R.string.key_email_limitation))
            return
        }
        if (!StringUtils.isPassWord(pwd)) { // 密码验证
            ToastUtil.showCenterMsg(R.string.key_email_password_incorrect)
            return
        }
        // isAuto is passed along so the view model can tell a prefilled login apart from a button
        // login.
        loginMainViewModel?.disposeIntent(LoginMainAction.UserLogin(email, pwd, isAuto))
    }

    /**
     * 邮箱预设值与密码回显处理
     */
    private fun emailAndPwdDispose(binding: FragmentLoginBinding) {
        // Order of precedence: both activity extras present, then an email argument, then the
        // stored values.
        val getEmail = activity?.intent?.getStringExtra("user_email")
        val getPwd = activity?.intent?.getStringExtra("remeber_password_text")
        // 未预设邮箱情况   尝试从arguments中获取邮箱
        val argumentsEmail = arguments?.getString("user_email") ?: ""
        when {
            // Both extras must be non-null; if only one is present, this falls through to the next
            // branches.
            getEmail != null && getPwd != null -> {
                stateViewModel?.inputEmail?.set(getEmail)
                stateViewModel?.inputPwd?.set(getPwd)
                // An auto login still goes through every check in login() and persists the email
                // and password the same way as a manual one.
                login(isAuto = true)
            }

            // An email supplied as an argument is shown, but the saved password is not filled in,
            // even when remember is on.
            argumentsEmail.isNotEmpty() -> {
                stateViewModel?.inputEmail?.set(argumentsEmail)
                val rebemberPwd = MMKVUtils.getBoolean("is_remeber_password", false)
                binding.cbRemeber.isChecked = rebemberPwd
            }

            else -> {
                // Reads user_email through MMKV directly, while other reads and writes of that key
                // go through MMKVUtils.
                val mmkv = MMKV.defaultMMKV()
                val email = mmkv.getString("user_email", "")
                stateViewModel?.inputEmail?.set(email)
                val rebemberPwd = MMKVUtils.getBoolean("is_remeber_password", false)
                binding.cbRemeber.isChecked = rebemberPwd
                // The saved password is filled in only when the remember flag is set; otherwise
                // the field keeps whatever the view model already holds.
                if (rebemberPwd) {
                    val getPassword = MMKVUtils.getString("remeber_password_text", "")
                    stateViewModel?.inputPwd?.set(getPassword)
                }
            }
        }
    }

    private var credentialManager: CredentialManager? = null

    /**
     * 去使用google账号授权登录
     */
    private fun goGoogle() {
        // Created once on first use and reused for later Google attempts within the same fragment
        // instance.
        if (credentialManager == null) {
            credentialManager = CredentialManager.create(requireContext())
        }
        credentialManager?.let { credentialManager ->
            GoogleAccountAuth.signin(requireActivity(), credentialManager, object :
                GoogleSignupCallback {
                override fun onSuccess(account: String, givenName: String, idToken: String) {
                    val preEmail = MMKVUtils.getString(
                        "user_email",
                        ""
                    )
                    // When a different account signs in, the remembered password is cleared, so a
                    // password saved for the previous email is not filled in next to the new one.
                    if (preEmail != account) {
                        MMKVUtils.putString("remeber_password_text", "")
                        MMKVUtils.putString(
                            "user_email",
                            account
                        )
                    }
                    // The account, given name and ID token go to the shared view model, which can
                    // answer with ThirdPartToLinkPage or ThirdPartLinkFailPage.
                    loginMainViewModel?.disposeIntent(
                        LoginMainAction.TryThirdPartLogin(account, givenName, idToken, ThirdPartType.Google)
                    )
                }

                override fun onFailure(error: String) {
                    // The message is read right away, and the toast is sent through
                    // LoginMainViewModel after a 100 ms delay on the fragment's own lifecycle
                    // scope.
                    val tip = getString(R.string.key_unable_google)
                    lifecycleScope.launch {
                        delay(100)
                        loginMainViewModel?.disposeIntent(
                            LoginMainAction.ReceiveIntent(
                                UiIntent.ShowToast(tip)
                            )
                        )
                    }
                }

                // Cancelling shows nothing and changes no stored values.
                override fun onCancel() {
                }
            })
        }
    }

    /**
     * Created lazily and shared by every ARouter navigation that uses it; only arrival has an
     * effect.
     */
    val navigationCallback: NavigationCallback by lazy {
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

    /**
     * Only a confirm whose type equals CaptchaCheckDialog's simple name is handled; every other
     * dialog event is ignored.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        if (dialogEventType is DialogEventType.ConfirmEvent) {
            when (dialogEventType.type) {
                CaptchaCheckDialog::class.simpleName -> {
                    // Email and password are read again from the state view model. Unlike login(),
                    // they are neither validated nor saved before CaptchaCheckSuccess is sent.
                    val email = stateViewModel?.inputEmail?.get()?.trim()?.toString() ?: ""
                    val pwd = stateViewModel?.inputPwd?.get() ?: ""
                    loginMainViewModel?.disposeIntent(
                        LoginMainAction.CaptchaCheckSuccess(
                            email,
                            pwd
                        )
                    )
                }
            }
        }
    }

}
