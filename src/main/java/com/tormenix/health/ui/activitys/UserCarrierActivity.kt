/*
 * Hosts the user navigation graph. addCreateEvent inflates nav_user, picks its start destination
 * from the activity-type extra, and sets the graph with the "args" bundle. initObserve collects
 * the shared view model's events until the activity is destroyed. onClick routes the sub-user
 * dialog's buttons back into that view model or closes the activity. The top-level
 * startUserCarrier functions launch the activity with only a type, so no args bundle is passed
 * that way.
 */
package com.tormenix.health.ui.activitys

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierEvent
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.R
import com.tormenix.health.ui.dialogs.SubuserSuccessDialog
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.base.UserCarrierType
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.service.QuitCleanDataIService
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

/**
 * 用户相关页面的载体 (/health/ui/activitys/UserCarrierActivity): the "activityType" extra picks the
 * first page of the user graph (onboarding, settings, account, sub-user, ...), "args" reaches it.
 * The pages share this activity's UserCarrierViewModel; the loading, toast and login events are
 * handled here, and the member sign-up's success dialog.
 */
class UserCarrierActivity : BaseViewDataActivity<UserCarrierViewModel>(), DialogClickEventListener {

    /**
     * Holds at most the latest loading dialog; each show replaces it, and onDestroy dismisses it
     * so its window doesn't outlive the activity.
     */
    private var loadingDialog: BlackLoadingDialog? = null

    /**
     * addCreateEvent inflates its graph into the nav host with this ID.
     */
    override fun getNavFragmentID() = R.id.user_carrier_nav_host

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_user_carrier, 92, stateViewModel)
    }

    override fun initObserve() {
        // The status bar becomes transparent with dark icons for every page this activity hosts.
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Collection stops when lifecycleScope is cancelled at destroy; if stateViewModel is null,
        // nothing is collected.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is UserCarrierEvent.ShowBlackLoading -> {
                        // The older dialog is dismissed before a new one is made, so two
                        // ShowBlackLoading events in a row leave only one dialog on screen.
                        loadingDialog?.dismiss()
                        loadingDialog = BlackLoadingDialog(this@UserCarrierActivity, it.canCancel).apply { showLoading() }
                    }

                    is UserCarrierEvent.HideBlackLoading -> loadingDialog?.dismiss()
                    is UserCarrierEvent.HandleIntent -> (it.uiIntent as? UiIntent.ShowToast)?.let { toast ->
                        ToastUtil.showCenterMsg(toast.msg)
                    }

                    is UserCarrierEvent.RouteLogin -> {
                        (ARouter.getInstance().build("/app/quitLoginCleanRoute").navigation() as QuitCleanDataIService)
                            .startLoginMainActivity(it.email ?: "", it.pwd ?: "")
                        // Finishing after starting the login screen removes this carrier from the
                        // back stack; a null email or password was passed as an empty string.
                        finish()
                    }

                    // A member signed up as an account: log in as it now, or later.
                    is UserCarrierEvent.ShowSubuserDialog -> SubuserSuccessDialog().showDialog(supportFragmentManager)

                    else -> {}
                }
            }
        }
    }

    /**
     * Events from other dialogs fail the simpleName check and are ignored. Confirm asks the view
     * model for SubQuickLogin, and cancel closes the activity.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> if (dialogEventType.type == SubuserSuccessDialog::class.simpleName)
                stateViewModel?.disposeIntent(UserCarrierAction.SubQuickLogin)
            is DialogEventType.CancelEvent -> if (dialogEventType.type == SubuserSuccessDialog::class.simpleName) finish()
            else -> {}
        }
    }

    override fun addCreateEvent() {
        // May be null, in which case the start page gets no arguments.
        val args = intent.getBundleExtra("args")
        // If getNavController() returns null, no graph is set and the host stays empty.
        getNavController()?.run {
            val nav = navInflater.inflate(R.navigation.nav_user)
            // A missing or unknown type opens the onboarding.
            nav.setStartDestination(
                when (intent.getIntExtra(UserCarrierType.ACTIVITY_TYPE, UserCarrierType.DEFAULT_TYPE)) {
                    UserCarrierType.PUSH_SETTING -> R.id.pushSettingFragment
                    UserCarrierType.GENERAL_SETTINGS -> R.id.generalSettingsFragment
                    UserCarrierType.ACCOUNT_SETTINGS -> R.id.accountSettingsFragment
                    UserCarrierType.APP_ABOUT -> R.id.aboutFragment
                    UserCarrierType.APPS -> R.id.appsFragment
                    UserCarrierType.SUB_USER_REGISTER -> R.id.subuserRegisterFragment
                    UserCarrierType.STORAGE_MANAGER -> R.id.storageManagerFragment
                    UserCarrierType.TERMS_POLICIES -> R.id.termsPoliciesFragment
                    UserCarrierType.INPUT_USER_NICKNAME -> R.id.inputUserNickNameFragment
                    // The welcome page needs the nickname page's name; without it, the info pages start at the birthday.
                    UserCarrierType.INPUT_USER_INFORMATION -> R.id.userBirthdayFragment
                    else -> R.id.userWelcomeFragment
                }
            )
            // setGraph comes after setStartDestination because setting the graph navigates to its
            // start page; args become that page's arguments.
            setGraph(nav, args)
        }
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window doesn't outlive the activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}

/** Opens the user carrier on the page of [type] (a UserCarrierType). */
fun startUserCarrier(context: android.content.Context, type: Int) {
    // No args extra is added, so the start page gets no arguments. A type outside the handled
    // UserCarrierType values opens the onboarding.
    context.startActivity(Intent(context, UserCarrierActivity::class.java).putExtra(UserCarrierType.ACTIVITY_TYPE, type))
}

/**
 * Activity shortcut for the function above.
 */
fun android.app.Activity.startUserCarrier(type: Int) = startUserCarrier(this, type)
