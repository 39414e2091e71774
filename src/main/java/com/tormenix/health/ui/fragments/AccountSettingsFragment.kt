/*
 * Runs the account settings screen by linking a list adapter, dialogs and navigation to two view
 * models' event streams. The fragment's own state view model is asked for the account action list
 * on every resume and whenever the activity-scoped UserCarrierViewModel reports an email or
 * user-info change. Its replies fill or refresh the adapter, or navigate elsewhere. Sign-out and
 * account deletion first check the user's flags and pick a dialog. The set-password dialog reports
 * back through onClick, using a string tag and carrying the email in its params.
 */
package com.tormenix.health.ui.fragments

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.common.ui.dialog.UniversalHintDialog
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierEvent
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.health.ui.adapters.AccountSettingsAdapter
import com.tormenix.login.LoginMainActivity
import com.tormenix.module.activityhelper.ActivityHelper
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.base.EmailType
import com.tormenix.module.base.getString
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeCompat

class AccountSettingsFragment : BaseViewDataFragment<AccountSettingsViewModel>(),
    DialogClickEventListener {
    /**
     * Activity-scoped model assigned in initViewModel. The second collector in initObserve reads
     * it once at launch, so if it is still null then, that collector ends without collecting
     * anything.
     */
    private var userCarrierViewModel: UserCarrierViewModel? = null

    /**
     * Lazy, so the one instance handed to data binding is the same one that the event handlers
     * update.
     */
    private val accountSettingsAdapter: AccountSettingsAdapter by lazy { AccountSettingsAdapter() }

    override fun initViewModel() {
        super.initViewModel()
        userCarrierViewModel =
            fragmentGetActivityScopeViewModel(UserCarrierViewModel::class.java)
    }

    override fun initObserve() {
        // Collection is tied to the view lifecycle and stops when the view is destroyed; a null
        // stateViewModel means nothing is collected.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is AccountSettingsEvent.SetAccountActions -> {
                        accountSettingsAdapter.setList(it.actions)
                    }
                    is AccountSettingsEvent.HandleUiIntent -> {
                        // The UI intent is not handled here but passed to the activity-scoped
                        // carrier model.
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.ReceiveIntent(it.uiIntent))
                    }

                    is AccountSettingsEvent.RefreshItemInfo -> {
                        accountSettingsAdapter.refreshVerificationState(
                            it.itemInfo,
                            it.subInfo,
                            it.state
                        )
                    }

                    is AccountSettingsEvent.ChangeUserEmail -> {
                        // Opens email checking for the primary email, passing the check type as
                        // its type value together with the event's time.
                        navController.navigate(
                            R.id.action_global_checkEmailFragment,
                            bundleOf(
                                "email" to it.email,
                                "checkType" to it.checkType.type,
                                "emailType" to EmailType.Primary.tag,
                                "time" to it.time
                            )
                        )
                    }

                    is AccountSettingsEvent.RouteSafetyVerificationResult -> {
                        // emailCheckType is nullable, so "checkType" may be put into the bundle as
                        // null.
                        navController.navigate(
                            R.id.action_global_safetyVerificationResultFragment,
                            bundleOf("checkType" to it.emailCheckType?.type, "email" to it.email)
                        )
                    }

                    is AccountSettingsEvent.UserSafeVerify -> {
                        navController.navigate(R.id.action_accountSettingsFragment_to_safetyVerificationFragment)
                    }


                    is AccountSettingsEvent.SignOut -> {
                        signOut(it.user)
                    }

                    is AccountSettingsEvent.DeleteAccount -> {
                        deleteAccount(it.user)
                    }

                    is AccountSettingsEvent.RouteSetPassword -> {
                        routeSetPassword(it.email)
                    }

                    is AccountSettingsEvent.ChangePassword -> {
                        navController.navigate(
                            R.id.action_accountSettingsFragment_to_changePasswordFragment,
                            bundleOf(
                                Pair("email", it.email)
                            )
                        )
                    }

                    is AccountSettingsEvent.RouteLogin -> {
                        // The login activity is started before all other activities are finished,
                        // which leaves it as the only activity kept.
                        ActivityHelper.start(LoginMainActivity::class.java)
                        ActivityHelper.finishAllExcept(LoginMainActivity::class.java)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            userCarrierViewModel?.viewEvents?.collect {
                // Every carrier event is logged under this tag, including the ones the when below
                // ignores.
                LogUtils.v("UserInfoChange", it)
                when (it) {
                    is UserCarrierEvent.ShowChangeEmail -> {
                        // A change of email or of user info reloads the account action list, so
                        // the items show the new user data.
                        stateViewModel?.disposeIntent(AccountSettingsAction.GetAccountActions)
                    }

                    is UserCarrierEvent.UserInfoChange -> {
                        stateViewModel?.disposeIntent(AccountSettingsAction.GetAccountActions)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, for example after coming back from the password or email
        // screens.
        stateViewModel?.disposeIntent(AccountSettingsAction.GetAccountActions)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout receives the state view model, an AccountSettingsConfig and the adapter as
        // binding parameters.
        return DataBindingConfig(R.layout.fragment_account_settings, 92, stateViewModel)
            .addBindingParam(15, AccountSettingsConfig())
            .addBindingParam(4, accountSettingsAdapter)

    }

    /**
     * Inner class so the layout's title and sign-out handlers can reach the fragment's
     * stateViewModel and popBackStack.
     */
    inner class AccountSettingsConfig {
        val titleEntity = TitleEntity(this.getString(R.string.key_Account)) {
            popBackStack()
        }

        fun userSignOut() {
            // Sends UserSignOut with its default argument. The explicit true and false forms are
            // sent only from the confirm buttons in signOut's dialogs.
            stateViewModel?.disposeIntent(AccountSettingsAction.UserSignOut())
        }
    }

    private fun signOut(user: User?) {
        // Reapplies AutoSize's global density conversion to the current resources before any
        // dialog below is built.
        AutoSizeCompat.autoConvertDensityOfGlobal(context?.resources)
        // A null user or a tourist gets the guest-mode quit prompt, and confirming sends
        // UserSignOut(true).
        if (user == null || user.isTourists()) {
            UniversalHintDialog(
                requireActivity(),
                msg = getString(R.string.key_quit_guestmode),
                sureStr = getString(R.string.key_confirm),
                cancelStr = getString(R.string.key_cancel),
                sureEvent = { stateViewModel?.disposeIntent(AccountSettingsAction.UserSignOut(true)) }).show()
            return
        }
        // A third-party user with no password set is shown the set-password prompt instead, and no
        // sign-out is sent.
        if (user.thirdPartUser && user.needSetPassword) {
            showSetPwdDlg(getString(R.string.key_password_exit), user.email)
            return
        }
        // Any other user gets the normal logout prompt, and confirming sends UserSignOut(false).
        UniversalHintDialog(
            requireActivity(),
            msg = getString(R.string.key_quit_login),
            sureStr = getString(R.string.key_confirm),
            cancelStr = getString(R.string.key_cancel),
            sureEvent = { stateViewModel?.disposeIntent(AccountSettingsAction.UserSignOut(false)) }).show()
    }

    private fun deleteAccount(user: User?) {
        // Uses the same third-party/no-password check as signOut; a null user skips the check and
        // goes straight to delete verification.
        if (user != null && user.thirdPartUser && user.needSetPassword) {
            showSetPwdDlg(getString(R.string.key_password_delete), user.email)
            return
        }
        // user may be null here, so an empty email is passed on instead.
        navController.navigate(
            R.id.action_accountSettingsFragment_to_deleteAccountVerifyFragment,
            bundleOf(
                "user_email" to (user?.email ?: "")
            )
        )
    }

    /**
     * Serves both the sign-out and the delete prompts with the same "LogoutSetPasswordTips" tag,
     * so confirming either one leads to setPasswordFragment with the email from params.
     */
    private fun showSetPwdDlg(tip: String, email: String) {
        showGeneralDialog(
            childFragmentManager,
            GeneralDialogData.Builder()
                .setGeneralType(GeneralDialogType.ContentConfirmV)
                .setContent(tip)
                .setCancel(getString(R.string.key_cancel))
                .setConfirm(getString(R.string.key_setpassword))
                .setEventType_2("LogoutSetPasswordTips")
                .setParams(email).build()
        )
    }

    private fun routeSetPassword(email: String) {
        navController.navigate(
            R.id.action_accountSettingsFragment_to_setPasswordFragment,
            bundleOf(
                Pair("email", email)
            )
        )
    }

    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.CancelEvent -> {
            }

            is DialogEventType.ConfirmEvent -> {
                // Only the set-password tag is handled; cancel, other tags and OtherEvent do
                // nothing.
                if (dialogEventType.type == "LogoutSetPasswordTips") {
                    // Params are cast safely, so a missing or non-String value turns into an empty
                    // email.
                    val email = dialogEventType.params as? String
                    routeSetPassword(email ?: "")
                }
            }

            is DialogEventType.OtherEvent -> {
            }
        }
    }
}
