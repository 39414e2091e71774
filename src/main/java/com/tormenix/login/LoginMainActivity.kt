/*
 * Hosts the login flow: a navigation host fragment holds the login, register and verification
 * screens, while this activity turns events from LoginMainViewModel and SchemeViewModel into
 * dialogs, toasts, navigation and ARouter jumps. onCreate sets things up in a fixed order: view
 * models first, then two lifecycle-scoped collectors, the LiveData observers and the destination
 * listener, and only after those the parsing of the launch intent's data. Deep links arrive
 * through onCreate, onNewIntent and the first onResume. A path containing "/jump" is handed to
 * SchemeViewModel, while "/verify" opens the code check screen. The lazily built loading and
 * quick-login dialogs are shared by every handler, and the fromJumpDisBottomDlgOnce flag keeps the
 * quick-login sheet from coming back.
 */
package com.tormenix.login

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_network.manager.UserManager
import com.tormenix.common.dialog.RemindDialog
import com.tormenix.common.functions.TormenixFunction
import com.tormenix.common.ui.activity.RobotCarrier
import com.tormenix.common.ui.activity.RobotPageType
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.common.view.CommonDialog
import com.tormenix.common.view.CommonWithTitleMsgSureDialog
import com.tormenix.common.viewmodel.HealthAppAction
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.common.viewmodel.SchemeAction
import com.tormenix.common.viewmodel.SchemeEvent
import com.tormenix.common.viewmodel.SchemeViewModel
import com.tormenix.common.xpopup.impl.BottomLoginDialog
import com.tormenix.database.AppDataBase
import com.tormenix.health.activityGetActivityScopeViewModel
import com.tormenix.login.databinding.ActivityLoginMainBinding
import com.tormenix.login.viewmodel.LoginMainAction
import com.tormenix.login.viewmodel.LoginMainEvent
import com.tormenix.login.viewmodel.LoginMainViewModel
import com.tormenix.module.application.BaseApplication
import com.tormenix.module.base.enableEdge
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.logan.LogManager
import com.tormenix.module.service.TormenixWidgetRefreshProvider
import com.tormenix.module.utils.AppLanguageUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.jessyan.autosize.AutoSizeCompat

/**
 * Implements RobotCarrier so the application's robot overlay can ask for the page type and whether
 * the current destination allows the robot.
 */
class LoginMainActivity : AppCompatActivity(), RobotCarrier {

    /**
     * All three view models are assigned in onCreate, and every use goes through a safe call, so a
     * call made while one is still null does nothing.
     */
    var loginMainViewModel: LoginMainViewModel? = null
    var schemeViewModel: SchemeViewModel? = null
    /**
     * Holds the account-deleted dialog that is shown or was last built. PointAccountDelete checks
     * it so a second dialog is not stacked, and onDestroy dismisses it.
     */
    var commonWithTitleMsgSureDialog: CommonWithTitleMsgSureDialog? = null
    /**
     * Taken from the Application as a ViewModelStoreOwner, so it is shared app-wide rather than
     * scoped to this activity. FinishedLogin hands the logged-in user to it.
     */
    var healthAppViewModel: HealthAppViewModel? = null
    /**
     * Built on first use and shared by both event collectors. Every show path checks isShowing
     * first, so repeated ShowLoading events do not call showLoading again.
     */
    private val loadingDialog: BlackLoadingDialog by lazy {
        BlackLoadingDialog(this, false)
    }
    private lateinit var binding: ActivityLoginMainBinding
    private var navController: NavController? = null
    /**
     * True until the first onResume ends, so a "/verify" link in the launch intent is opened once,
     * not on every return to the page.
     */
    private var isFirst = true

    // 不显示机器人的指定页面
    private val notShowRobotIds = arrayOf<Int?>(
        R.id.commonWebFragment,
        R.id.checkEmailCodeFragment, R.id.resetPwdFragment, R.id.registerCheckFragment,
        R.id.notCodeHelpFragment, R.id.helpMeRegisterFragment, R.id.registerResultFragment
    )


    /**
     * The JvmName renames the generated getter, which would otherwise share the JVM signature
     * getBottomLoginDialog() with the private method of that name below.
     */
    @get:JvmName("bottomLoginDialogValue")
    private val bottomLoginDialog: BottomLoginDialog by lazy {
        // Confirming the sheet only sends AuthLogin to SchemeViewModel. What follows arrives as
        // SchemeEvent values in the second collector.
        BottomLoginDialog().apply {
            this.setConfirmListener {
                schemeViewModel?.disposeIntent(SchemeAction.AuthLogin)
            }
        }
    }
    /**
     * Set when a "/jump" link closes a showing quick-login sheet. Nothing in this class resets it,
     * so checkShowTormenixLoginDialog returns early for the rest of this activity's life.
     */
    private var fromJumpDisBottomDlgOnce = false

    /**
     * 第三方唤起APP跳转后关闭弹框
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.v(intent)
        // Replaces the stored intent, so later reads of intent, such as the deeplinkUrl extra in
        // the syncFinish observer, see this one instead of the launch intent.
        setIntent(intent)
        if (Intent.ACTION_VIEW == intent.action) {
            intent.data?.let { data ->
                val path = data.path ?: ""
                LogManager.getInstance()?.info("LoginMainActivity", "third path: $path")
                // Example: a path of "/a/jump" takes this branch and "/verify" goes to
                // openVerifyPage. Any other path is ignored there. A path holding both parts takes
                // this branch.
                if (data.path?.contains("/jump") == true) {
                    val dialog = getBottomLoginDialog()
                    if (dialog.isShow) {
                        dialog.dismiss()
                        // Set only when the sheet was actually showing. A jump link with no open
                        // sheet leaves the quick-login check untouched.
                        fromJumpDisBottomDlgOnce = true
                        LogManager.getInstance()?.info("LoginMainActivity", "bottomLoginDialog dismiss")
                    }
                    // Moves to the login screen first, then lets SchemeViewModel parse the same
                    // Uri.
                    Navigation.findNavController(this, R.id.login_nav_host_fragment)
                        .navigate(R.id.action_global_loginFragment)
                    schemeViewModel?.disposeIntent(SchemeAction.ParseData(data))
                } else {
                    openVerifyPage(data)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdge()
        binding = ActivityLoginMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val context = this
        BarUtils.transparentStatusBar(context)
        BarUtils.setStatusBarLightMode(context, true)

        //获取app全局的healthAppViewModel
        healthAppViewModel = ViewModelProvider(application as ViewModelStoreOwner).get(HealthAppViewModel::class.java)
        schemeViewModel = activityGetActivityScopeViewModel(SchemeViewModel::class.java)
        loginMainViewModel = activityGetActivityScopeViewModel(LoginMainViewModel::class.java)
        // Sent on every creation, before any collector is launched.
        schemeViewModel?.disposeIntent(SchemeAction.ExitApp)
        // First collector: it runs in lifecycleScope and stops at once if the view model or its
        // viewEvents is null.
        lifecycleScope.launch {
            val viewModel = loginMainViewModel ?: return@launch
            val events = viewModel.viewEvents ?: return@launch
            events.collect {
                when (it) {
                    is LoginMainEvent.HandleIntent -> {
                        when (val state = it.uiIntent) {
                            is UiIntent.ShowLoading -> {
                                if (!loadingDialog.isShowing) {
                                    loadingDialog.showLoading()
                                }
                            }
                            is UiIntent.HideLoading -> {
                                // Unlike the SchemeEvent path, HideLoading dismisses without
                                // checking isShowing first.
                                loadingDialog.dismiss()
                            }
                            is UiIntent.ShowToast -> {
                                ToastUtil.showCenterMsg(state.msg)
                            }
                        }
                    }
                    is LoginMainEvent.RemindEvent -> {
                        RemindDialog(context).show()
                    }

                    is LoginMainEvent.ShowRenLoginDialog -> {
                        checkShowTormenixLoginDialog()
                    }

                    is LoginMainEvent.EmailNotRegister -> {
                        // The left button only closes the dialog. The right button opens
                        // registration with the email that failed and the stored push agreement,
                        // which is false when it was never saved.
                        val dialog =
                            CommonDialog(
                                context, getString(R.string.key_email_notregistered), true,
                                getString(R.string.key_register), getString(R.string.key_cancel), false, false
                            )
                        dialog.setLeftInvoke {
                            dialog.dismiss()
                        }
                        dialog.setRightInvoke {
                            Navigation.findNavController(this@LoginMainActivity, R.id.login_nav_host_fragment).navigate(
                                R.id.action_global_registerFragment, bundleOf(
                                    Pair("email", it.email),
                                    Pair("push", MMKVUtils.getBoolean("is_agree_push", false))
                                )
                            )
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                    is LoginMainEvent.FinishedLogin -> {
                        // 走一应健康模块的登录流程
                        healthAppViewModel?.disposeIntent(HealthAppAction.LoginFinish(it.user,it.syncStateInfo))
                    }
                    is LoginMainEvent.RhUserInputInformation -> {
                        // 跳转后关闭页面
                        schemeViewModel?.disposeIntent(SchemeAction.EditLoadingVisibility(false))
                        // 判断是否有用户
                        if (UserManager.checkUserIsExist(context)) {
                            // Starts at 161 and becomes 66 only when the user has a birthday and a
                            // non-zero height. For example, a set birthday with height 0f keeps
                            // 161.
                            var activityType = 161
                            if (it.user.birthday != null && it.user.height != 0f){
                                activityType =  66
                            }
                            // Passing navigationCallback makes this activity finish once ARouter
                            // reports arrival at the target page.
                            ARouter.getInstance()
                                    .build("/health/ui/activitys/UserCarrierActivity")
                                .withInt("activityType", activityType)
                                .navigation(context, navigationCallback)
                        }
                    }

                    is LoginMainEvent.RouteUserInfoPage -> {
                        // Always uses 161, whatever the user's birthday or height.
                        ARouter.getInstance().build("/health/ui/activitys/UserCarrierActivity")
                            .withInt("activityType", 161)
                            .navigation(context, navigationCallback)
                    }
                    else -> {
                    }
                }
            }
        }
        // Second collector, for SchemeViewModel events. It has the same null guards as the first.
        lifecycleScope.launch {
            val viewModel = schemeViewModel ?: return@launch
            val events = viewModel.viewEvents ?: return@launch
            events.collect {
                when (it) {
                    is SchemeEvent.LogMsg -> {
                        LogUtils.v(it.msg.toString())
                    }
                    is SchemeEvent.ShowLoading -> {
                        if (!loadingDialog.isShowing) {
                            loadingDialog.showLoading()
                        }
                    }
                    is SchemeEvent.HideLoading -> {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                    }
                    is SchemeEvent.AddLoadingMsg -> {
                        // The message carried by AddLoadingMsg is not used here. It only makes
                        // sure the loading dialog is visible.
                        if (!loadingDialog.isShowing) {
                            loadingDialog.showLoading()
                        }
                    }
                    is SchemeEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(it.msg)
                    }
                    is SchemeEvent.PointAccountDelete -> {
                        // 账号已删除提示弹框，已显示则不重复弹出
                        if (commonWithTitleMsgSureDialog?.isShowing == true) {
                            return@collect
                        }
                        // Confirming navigates to the permit screen with an email argument. The
                        // navigate call is skipped when that screen is already current, so it is
                        // not pushed twice. The lambda then replaces the field with a second
                        // dialog that uses the key_account_deleted text.
                        commonWithTitleMsgSureDialog = CommonWithTitleMsgSureDialog(
                            context,
                            StringUtils.getString(R.string.key_reminder),
                            StringUtils.getString(R.string.key_deleted_csteam),
                            StringUtils.getString(R.string.key_go_register)
                        ) {
                            val controller = Navigation.findNavController(this@LoginMainActivity, R.id.login_nav_host_fragment)
                            if (controller.currentDestination?.id != R.id.registerPermitFragment) {
                                controller.navigate(R.id.action_global_registerPermitFragment, Bundle().apply {
                                    putString("email", "")
                                })
                            }
                            commonWithTitleMsgSureDialog = CommonWithTitleMsgSureDialog(
                                context,
                                StringUtils.getString(R.string.key_reminder),
                                StringUtils.getString(R.string.key_account_deleted),
                                StringUtils.getString(R.string.key_go_register)
                            ) {
                                Navigation.findNavController(this@LoginMainActivity, R.id.login_nav_host_fragment)
                                    .navigate(R.id.action_global_registerPermitFragment, Bundle().apply {
                                        putString("email", "")
                                    })
                            }
                        }
                        commonWithTitleMsgSureDialog?.show()
                    }
                    is SchemeEvent.LoginInAuth -> {
                        authTormenix()
                    }
                    is SchemeEvent.MigrateLogin -> {
                        // Passes the migrated user and its word command on to LoginMainViewModel.
                        loginMainViewModel?.disposeIntent(LoginMainAction.MigrateLogin(it.user, it.wordCommandBean))
                    }
                    is SchemeEvent.AuthLoginSuc -> {
                        // Stores the questionnaire flag in MMKV and posts it to the view model
                        // before the login action, so both hold it when MigrateLogin runs. The
                        // same action is reused with no word command.
                        MMKVUtils.putBoolean("QuestionnaireStatus", it.questionnaire)
                        loginMainViewModel?.questionnaire?.postValue(it.questionnaire)
                        loginMainViewModel?.disposeIntent(LoginMainAction.MigrateLogin(it.user, null))
                    }
                    is SchemeEvent.AuthLoginRemind -> {
                        loginMainViewModel?.disposeIntent(LoginMainAction.ShowRemind)
                    }
                    else -> {
                    }
                }
            }
        }
        // The LiveData observers are bound to this activity's lifecycle. The callbacks run on the
        // main thread.
        loginMainViewModel?.apply {
            this.syncFinish.observe(this@LoginMainActivity) {
                if (it) {
                    // The widget provider is fetched through ARouter. A route that does not
                    // resolve to TormenixWidgetRefreshProvider is skipped.
                    val refreshProvider = ARouter.getInstance().build("/app/widgetRefreshData").navigation()
                    if (refreshProvider is TormenixWidgetRefreshProvider) {
                        refreshProvider.refreshUser(this@LoginMainActivity)
                    }

                    val mainActivityRouter =
                        ARouter.getInstance().build("/main/mainActivity")
                            .withInt("isLogin", 1)
                    // The deeplinkUrl extra is forwarded only when it starts with the fixed
                    // prefix. Any other value, an empty one, or a missing one leaves the main
                    // route without it.
                    intent?.getStringExtra("deeplinkUrl")?.let {
                        if (it.isNotEmpty() && it.startsWith("https://link.vendor.example/open")) {
                            mainActivityRouter.withString("deeplinkUrl", it)
                        }
                    }
                    mainActivityRouter.navigation(context, navigationCallback)
                }
            }
            this.isMigrateFirstLogin.observe(this@LoginMainActivity) {

                // Reads the stored user from the database inside the observer. When no user is
                // stored, no jump happens and this activity stays open.
                val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                if (user != null)
                    ARouter.getInstance().build("/health/ui/activitys/migrate/MigrateUserActivity")
                        .withSerializable("current_user",user)
                        .navigation(context, navigationCallback)
            }

        }

        // If the host fragment is missing, navController stays null. In that case the listener is
        // never added, the open_login navigation does nothing and getRobotState reports true.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment)
        navController = navHostFragment?.findNavController()
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            // 指定页面不显示机器人
            if (this.application is BaseApplication) {
                val baseApplication = this.application as BaseApplication
                // Example: moving to resetPwdFragment reports false, which hides the robot. Any
                // destination outside notShowRobotIds reports true.
                baseApplication.appProxy?.robotStateChange(this, !notShowRobotIds.contains(destination.id))
            }
        }
        // Runs after the collectors and observers above are set up. For an ACTION_VIEW launch with
        // a "/verify" path, this parse and onResume's openVerifyPage both act on the same Uri.
        this.intent?.let {
            if (it.data != null) {
                schemeViewModel?.disposeIntent(SchemeAction.ParseData(intent.data))
            }
        }

        // Finishes all activities except the newest one from a background coroutine. Once this
        // page is on top, it is the one left.
        GlobalScope.launch {
            ActivityUtils.finishAllActivitiesExceptNewest()
        }
        // Resets the stored mileage_unit_set flag to false on each creation of the login page.
        MMKVUtils.putBoolean("mileage_unit_set", false)
        // A height above 0 means the keyboard is open. The view model gets the state at once,
        // while the app proxy is told through delayEvent after 500 ms.
        KeyboardUtils.registerSoftInputChangedListener(window) { height ->
            loginMainViewModel?.disposeIntent(LoginMainAction.ChangeKeyboardState(height > 0))
            loginMainViewModel?.delayEvent(500L) {
                if (this.application is BaseApplication) {
                    val baseApplication = this.application as BaseApplication
                    baseApplication.appProxy?.keyboardChange(this, height > 0)
                }
                LogUtils.v(height)
            }
        }

        // 请求一次推荐有道邮箱
        loginMainViewModel?.disposeIntent(LoginMainAction.GetAllRecommendEmail)
        // Country list request, sent on every creation just after the email suggestions.
        loginMainViewModel?.disposeIntent(LoginMainAction.GetCountryList)

        // A missing open_login extra counts as false. When it is true, the screen jumps straight
        // to the login fragment.
        if (this.intent?.getBooleanExtra("open_login", false) == true) {
            navController?.navigate(R.id.action_global_loginFragment)
        }
    }

    /**
     * Called on ShowRenLoginDialog. It needs the read permission and non-null shared data; without
     * either, nothing is posted or shown.
     */
    fun checkShowTormenixLoginDialog() {
        // 如果是第三方快捷登陆的则不显示快捷登录弹框
        if (fromJumpDisBottomDlgOnce) {
            LogManager.getInstance()?.info("LoginMainActivity", "fromJumpDisBottomDlgOnce")
            return
        }
        // 是否有thirdProVider.read权限
        val permission = "com.dravanex.tormenix.thirdProVider.read"
        val checkPermission =
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
        LogManager.getInstance()?.info(
            "YKB private permission",
            "thirdProVider.read : $checkPermission"
        )
        // The sheet is shown only when app_login_way is not 1, with a default of 0. With a stored
        // 1, the shared user is still posted but the sheet stays hidden.
        if (checkPermission)
            TormenixFunction.getShareDataFromTormenix(contentResolver)?.apply {
                LogManager.getInstance()?.info("YKB share data", "YKB share data 1 : $this")
                // The shared user is posted to SchemeViewModel before any sheet is shown, so that
                // view model has it even when the sheet is skipped.
                schemeViewModel?.tormenixUer?.postValue(this)
                if (MMKVUtils.getInt(
                        "app_login_way",
                        0
                    ) != 1
                )
                {
                    // 邮箱登录则不弹出快捷登录弹框
                    getBottomLoginDialog()
                        .setUserInfo(this.nickName, this.userAvatar)
                    // The same lazily built sheet is returned on every call, so isShow reflects
                    // this one sheet and stops it from being added twice.
                    if (!getBottomLoginDialog().isShow) {
                        getBottomLoginDialog()
                            .showDialogLossState(supportFragmentManager, "bottomLoginDialog")
                    }
                }
            }
    }

    /**
     * Reapplies the app language configuration each time the page returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        AppLanguageUtils.setConfiguration()
        // Acts only on the first resume and only for ACTION_VIEW intents. Links that arrive later
        // are handled in onNewIntent.
        if (isFirst && Intent.ACTION_VIEW == this.intent?.action) {
            intent?.data?.let { openVerifyPage(it) }
        }
        isFirst = false
        var refreshProvider: TormenixWidgetRefreshProvider? = null
        val provider = ARouter.getInstance().build("/app/widgetRefreshData").navigation()
        if (provider is TormenixWidgetRefreshProvider) {
            refreshProvider = provider
        }
        // Refreshes the widget's user on every resume. It does nothing when the route does not
        // resolve to a TormenixWidgetRefreshProvider.
        refreshProvider?.refreshUser(this)
    }


    /**
     * Unregisters the keyboard listener added in onCreate and dismisses any dialog still showing,
     * so none is left on a window that is going away.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.unregisterSoftInputChangedListener(window)

        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        if (commonWithTitleMsgSureDialog != null && commonWithTitleMsgSureDialog!!.isShowing) {
            commonWithTitleMsgSureDialog!!.dismiss()
        }
    }

    /**
     * Each call posts a density conversion to the UI thread through AutoSizeCompat, fed by the
     * base resources, then returns those base resources unchanged.
     */
    override fun getResources(): Resources {
        runOnUiThread {
            AutoSizeCompat.autoConvertDensityOfGlobal(superGetResources())
        }
        return super.getResources()
    }

    private fun superGetResources(): Resources {
        return super.getResources()
    }

    /**
     * Fixed page type reported to the robot overlay.
     */
    override fun getRobotType(): RobotPageType {
        return RobotPageType.LOGIN_PAGE
    }

    /**
     * With no nav controller or no current destination the id is null, which is not in the array,
     * so the robot is reported as shown.
     */
    override fun getRobotState(): Boolean {
        // 不显示机器人的指定页面
        return !notShowRobotIds.contains(navController?.currentDestination?.id)
    }

    /**
     * 获得快捷登录的BottomDialog
     */
    private fun getBottomLoginDialog(): BottomLoginDialog {
        // Always returns the single lazily built sheet, so the confirm listener set there applies
        // to every show.
        return bottomLoginDialog
    }

    /**
     * Stops on no network, or when the other app is missing. Also stops if permission is granted
     * but that app shares no data, meaning it is logged out. Without the permission, it goes
     * straight to the explicit "com.tormenix.auth" request.
     */
    fun authTormenix() {
        val context: Context = this
        if (!NetWorkUtils.isNetworkAvailable(context)) {
            ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
            return
        }
        // The install check runs before the permission check, so a missing app gets its own
        // message and never reaches the logged-out test.
        if (!TormenixFunction.checkAppInstalled(context, "com.dravanex.tormenix")) {
            ToastUtil.showCenterMsg(R.string.key_HaventInstalled)
            return
        }
        val permission = "com.dravanex.tormenix.thirdProVider.read"
        val checkPermission =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        LogManager.getInstance()?.info(
            "YKB private permission",
            "thirdProVider.read 1: $checkPermission"
        )
        // With the permission, null shared data means the other app is logged out. Without the
        // permission this test is skipped and the request below is sent anyway.
        if (checkPermission && TormenixFunction.getShareDataFromTormenix(contentResolver) == null) {
            ToastUtil.showCenterMsg(R.string.key_LoggedOut)
            return
        }
        // An explicit action, the default category and a fixed package limit the request to the
        // app checked above.
        val intent1 = Intent()
        intent1.action = "com.tormenix.auth"
        intent1.addCategory(Intent.CATEGORY_DEFAULT)
        intent1.setPackage("com.dravanex.tormenix")
        startActivity(intent1)
    }

    /**
     * 打开邮箱验证码校验页面
     */
    private fun openVerifyPage(it: Uri) {
        // A Uri without a path is ignored.
        val path = it.path ?: return
        if (path.contains("/verify")) {
            val bundle = Bundle()
            // A missing query parameter is stored as a null value in the bundle, so the check
            // screen receives the key either way.
            bundle.putString("email", it.getQueryParameter("email"))
            bundle.putString("code", it.getQueryParameter("code"))
            Navigation.findNavController(this, R.id.login_nav_host_fragment)
                .navigate(R.id.action_global_checkEmailCodeFragment, bundle)
        }
    }

    /**
     * Only onArrival acts: once ARouter reaches the target page, this activity finishes. Found,
     * lost and interrupted routes leave it open.
     */
    private val navigationCallback by lazy {
        object : NavigationCallback {
            override fun onFound(postcard: Postcard?) {

            }

            override fun onLost(postcard: Postcard?) {

            }

            override fun onArrival(postcard: Postcard?) {
                finish()
            }

            override fun onInterrupt(postcard: Postcard?) {
            }
        }

    }

    //region  点击EditText外关闭键盘 (判断点击位置)
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each ACTION_DOWN, focus is cleared and the keyboard hidden only when the touch is
        // outside both the focused EditText and every tagged field. The event is always passed on
        // to super.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = this.currentFocus
            if (!inEdittext(view, ev)) {
                if (!checkLocation(ev)) {
                    view?.clearFocus()
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun inEdittext(v: View?, event: MotionEvent): Boolean {
        // Both points are in window coordinates, and the strict comparisons make a touch exactly
        // on an edge count as outside. Example: a 300x100 field at (20, 400) holds x between 20
        // and 320 and y between 400 and 500.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            //点击事件在输入框范围内，不在EditText外，不隐藏键盘
            return event.x > left && event.x < right && event.y > top && event.y < bottom
        }
        // Returns false when nothing is focused or the focus is not an EditText, leaving the
        // decision to checkLocation.
        return false
    }

    private fun checkLocation(event: MotionEvent): Boolean {
        // Looks up three tagged views under the content root. A tag the current screen does not
        // have yields null and is skipped.
        val et: View = findViewById(android.R.id.content)
        val rootViewGroup = et as ViewGroup
        var isInEditText = false
        val interestedEditViews = arrayOfNulls<View>(3)
        interestedEditViews[0] = rootViewGroup.findViewWithTag("inputEmail")
        interestedEditViews[1] = rootViewGroup.findViewWithTag("inputPassword")
        interestedEditViews[2] = rootViewGroup.findViewWithTag("recommendEmail")
        for (v in interestedEditViews) {
            if (v == null) {
                continue
            }
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            //点击事件在输入框范围内，不在EditText外，不隐藏键盘
            isInEditText = isInEditText || event.x > left && event.x < right && event.y > top && event.y < bottom
        }
        return isInEditText
    }
    //endregion

}
