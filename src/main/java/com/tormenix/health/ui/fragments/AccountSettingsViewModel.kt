/*
 * Backs an account settings screen: each incoming action is turned into work that reads the
 * locally stored user, builds the rows of the settings list, or signs out, exits guest mode or
 * deletes the account. setIntentCase fills the cached user before it dispatches an action, and
 * later steps read that cache or reload from the database. Results reach the screen as events
 * through emitEvent, often grouped with a 100 ms delay, and through submitStr, which carries the
 * sign-out button label. getAccountActions can emit the row list twice: first from local data,
 * then again after network lookups refresh and store the verification state.
 */
package com.tormenix.health.ui.fragments

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.R
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.ui.adapters.AccountSettingItemData
import com.tormenix.health.ui.adapters.AccountSettingUiType
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.EmailCheckType
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.getStringById
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.service.QuitCleanDataIService
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.getLanguage
import com.calverex.smart.android.user.api.ILogoutCallback
import com.calverex.smart.home.sdk.ThingHomeSdk

class AccountSettingsViewModel(application: Application) :
    BaseIntentViewModel<AccountSettingsAction, AccountSettingsEvent>(application) {

    /**
     * Cached user. setIntentCase fills it and getAccountActions replaces it, and logoutAccount
     * reads its email. It stays null while the database holds no user.
     */
    private val _userInfo = MutableLiveData<User>()

    /**
     * Label for the sign-out button: the guest-mode quit text for tourists and the logout text
     * otherwise. Only getAccountActions sets it.
     */
    private val _submitStr = MutableLiveData<String>()
    val submitStr: LiveData<String> = _submitStr.asLiveData()

    private val remoteRepository by lazy { RemoteRepository() }

    override suspend fun setIntentCase(action: AccountSettingsAction) {
        // The database is read only while the cache is empty. If the lookup returns null, it is
        // tried again on the next action.
        if (_userInfo.value == null)
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()

        when (action) {
            is AccountSettingsAction.GetAccountActions -> getAccountActions()
            is AccountSettingsAction.LogOutAccount -> logoutAccount()
            is AccountSettingsAction.UserSignOut -> {
                // Any value other than true or false, that is null, sends SignOut with the cached
                // user, which may itself be null, and leaves the choice of path to the screen.
                when (action.isTourists) {
                    true -> touristsSignOut()
                    false -> userSignOut()
                    else -> emitEvent(
                        AccountSettingsEvent.SignOut(_userInfo.value)
                    )
                }
            }
        }
    }

    /**
     * Any exception thrown in the first block goes to the second block, which only logs it. A
     * partly built list may therefore stay on screen.
     */
    private fun getAccountActions() = launchJob(
        {
            // The user is reloaded instead of read from the cache, so the rows reflect the latest
            // stored state. With no stored user nothing is emitted and submitStr keeps its old
            // value.
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                ?: return@launchJob

            _userInfo.value = user
            LogUtils.v("UserInfoChange", user.safe_verify_state)

            val isTourists = user.isTourists
            _submitStr.value = user.getString(
                if (isTourists) R.string.key_quit_guestmode else R.string.key_logout
            )
            // Tourists get only the button label and no settings rows.
            if (isTourists) return@launchJob

            // A null email throws here, and the error block logs the exception, so a non-tourist
            // user gets no rows.
            val mainEmail = user.email!!

            // This is a three-state value. An empty or null state gives null, which hides the
            // verification row. "1" or "2" gives true. Any other value, for example "0", gives
            // false.
            var isSafeVerified: Boolean? = if (user.safe_verify_state.isNullOrEmpty()) {
                null
            } else {
                (user.safe_verify_state == "1" || user.safe_verify_state == "2")
            }
            // RH users never show a backup email, even when one is stored.
            var backupEmail = if (user.isRhUser) null else user.backup_email_address

            // This first emission uses only stored data, so the list appears before any network
            // call.
            emitEvent(
                AccountSettingsEvent.SetAccountActions(
                    getUserActions(user, mainEmail, backupEmail, isSafeVerified)
                )
            )

            // When offline, the list built from stored data is final.
            if (!NetworkUtils.isConnected()) return@launchJob

            if (user.isRhUser) {
                // RH users query the server only while no state is stored. The result is stored as
                // "1" or "0", so this path never sets "2".
                if (!user.safe_verify_state.isNullOrEmpty()) return@launchJob

                val emailValidStatus = getEmailValidStatus()
                user.safe_verify_state = if (emailValidStatus) "1" else "0"
                AppDataBase.getInstance().userInfoDao()
                    .updateUserSafeVerifyState(user.id, user.safe_verify_state)

                emitEvent(
                    AccountSettingsEvent.SetAccountActions(
                        getUserActions(user, mainEmail, backupEmail, emailValidStatus)
                    )
                )
            } else {
                // Only query the server when the local state is unknown; the state is re-derived either way
                if (user.safe_verify_state.isNullOrEmpty()) {
                    // The server value replaces the stored backup email and may be null.
                    backupEmail = getBackupEmail(mainEmail)
                    isSafeVerified = getEmailValidStatus()
                }

                // A backup email wins over plain verification. For example, backup "x@y" with
                // isSafeVerified false gives "2". No backup with a stored state of "1" gives "1".
                // An empty backup with an unknown state and a false server answer gives "0".
                user.safe_verify_state = when {
                    !backupEmail.isNullOrEmpty() -> "2"
                    isSafeVerified == true -> "1"
                    else -> "0"
                }
                // This turns the state back into a non-null Boolean, so the second list always
                // shows the verification row. In the example above, "2" becomes true.
                isSafeVerified = (user.safe_verify_state == "1") || (user.safe_verify_state == "2")

                // The backup email is written only when it is non-null. It may be the stored value
                // written again, and an empty string is still written.
                if (backupEmail != null) {
                    user.backup_email_address = backupEmail
                    AppDataBase.getInstance().userInfoDao()
                        .updateUserBackupEmail(user.id, backupEmail)
                }
                AppDataBase.getInstance().userInfoDao()
                    .updateUserSafeVerifyState(user.id, user.safe_verify_state)

                emitEvent(
                    AccountSettingsEvent.SetAccountActions(
                        getUserActions(user, mainEmail, backupEmail, isSafeVerified)
                    )
                )
            }
        },
        {
            LogUtils.v(it)
        }
    )

    /**
     * Rows are built in a fixed order: header, account (main email with the backup as subtitle),
     * then optional verification and change-email rows, then a password row and a delete-account
     * row. Each click lambda captures user and mainEmail from this call. The header and account
     * rows ignore clicks.
     */
    private fun getUserActions(
        user: User,
        mainEmail: String,
        backupEmail: String?,
        safeVerifyState: Boolean?,
    ): MutableList<AccountSettingItemData> {
        val actions = mutableListOf<AccountSettingItemData>()
        actions.add(
            AccountSettingItemData(
                AccountSettingUiType.Description.type, actions.getString(R.string.key_account_center)
            ) {}
        )
        actions.add(
            AccountSettingItemData(
                AccountSettingUiType.Account.type, mainEmail, subInfo = backupEmail
            ) {}
        )
        // A null state means the state is unknown, and both the verification row and the
        // change-email row are left out.
        if (safeVerifyState != null) {

            // The text follows the stored string, not the Boolean parameter. On the first emission
            // both come from the same stored value, so they agree.
            val safeVerifyText = when (user.safe_verify_state) {
                ("1"),
                ("2") -> {
                    actions.getString(R.string.key_verified)
                }

                else -> {
                    actions.getString(R.string.Key_unverified)
                }
            }

            actions.add(
                AccountSettingItemData(
                    AccountSettingUiType.Settings.type,
                    actions.getString(R.string.key_security_verification),
                    subInfo = safeVerifyText,
                    state = safeVerifyState,
                    imgRes = R.mipmap.ic_black_safety_verify
                ) {
                    // A verified user is routed to the result screen for the main email when the
                    // state is "1", or for the backup email when it is "2". A true flag with any
                    // other state does nothing. An unverified user starts verification.
                    if (safeVerifyState) {
                        when (user.safe_verify_state) {
                            ("1") -> {
                                emitEvent(
                                    AccountSettingsEvent.RouteSafetyVerificationResult(
                                        EmailCheckType.VerifyCheckOldEmail, user.email
                                    )
                                )
                            }

                            ("2") -> {
                                emitEvent(
                                    AccountSettingsEvent.RouteSafetyVerificationResult(
                                        EmailCheckType.VerifyCheckNewEmail, user.backup_email_address
                                    )
                                )
                            }
                        }
                    } else
                        emitEvent(AccountSettingsEvent.UserSafeVerify)
                }
            )

            // Change email is offered only to verified RH users who are not third-party users.
            if (user.isRhUser && !user.thirdPartUser && safeVerifyState) {
                actions.add(
                    AccountSettingItemData(
                        AccountSettingUiType.Settings.type,
                        actions.getString(R.string.key_change_email),
                        imgRes = R.mipmap.ic_black_change_email
                    ) { changeEmail(user) }
                )
            }
        }

        // A third-party account that still needs a password gets a set-password row with showPoint
        // set. Every other account gets the edit-password row.
        if (user.thirdPartUser && user.needSetPassword) {
            actions.add(
                AccountSettingItemData(
                    AccountSettingUiType.Settings.type,
                    actions.getString(R.string.key_setpassword),
                    imgRes = R.mipmap.ic_black_change_pwd,
                    showPoint = true
                ) {
                    emitEvent(AccountSettingsEvent.RouteSetPassword(mainEmail))
                }
            )
        } else {
            actions.add(
                AccountSettingItemData(
                    AccountSettingUiType.Settings.type,
                    actions.getString(R.string.key_edit_password),
                    imgRes = R.mipmap.ic_black_change_pwd
                ) {
                    emitEvent(
                        AccountSettingsEvent.ChangePassword(mainEmail)
                    )
                }
            )
        }

        actions.add(
            AccountSettingItemData(
                AccountSettingUiType.Settings.type,
                actions.getString(R.string.key_cancel_account),
                imgRes = R.mipmap.ic_black_delete_account
            ) {
                emitEvent(AccountSettingsEvent.DeleteAccount(user))
            }
        )

        return actions
    }

    /**
     * A verification code is sent to the current email first. Only after that call returns does
     * the screen move to the change-email flow, with the old-email check type and the current time
     * in milliseconds.
     */
    private fun changeEmail(user: User) = launchJob(
        {
            if (!NetworkUtils.isConnected()) {
                emitEvent(
                    AccountSettingsEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_networkException_popup)))
                )
                return@launchJob
            }

            emitEvent(AccountSettingsEvent.HandleUiIntent(UiIntent.ShowLoading()))

            remoteRepository.sendCode(user.email!!, getLanguage(), true)

            emitEvent(
                AccountSettingsEvent.HandleUiIntent(UiIntent.HideLoading),
                AccountSettingsEvent.ChangeUserEmail(
                    user.email,
                    EmailCheckType.ChangeCheckOldEmail,
                    TimeUtils.getNowMills()
                ),
                delayTime = 100L
            )
        },
        {
            // Only a RequestException yields a message. The three listed codes map to their own
            // texts, and every other code maps to the network error text. Any other exception
            // gives null, so loading is hidden without a toast.
            var errorCase = if (it is RequestException) {
                when (it.errorCode) {
                    106 -> getString(com.tormenix.login.R.string.key_email_notregistered)
                    140 -> getStringById(R.string.key_email_domainError)
                    1015 -> getString(com.tormenix.login.R.string.key_max_verifycode)
                    else -> getString(R.string.key_networkException_popup)
                }
            } else null

            emitEvent(
                AccountSettingsEvent.HandleUiIntent(UiIntent.HideLoading),
                errorCase?.let { message -> AccountSettingsEvent.HandleUiIntent(UiIntent.ShowToast(message)) },
                delayTime = 100L
            )
        }
    )

    /**
     * This clears skin state, the local account, MMKV storage and the SDK user. The last block,
     * passed after the empty error handler, emits RouteLogin.
     */
    private fun touristsSignOut() = launchJob(
        {
            SkinStrategy.mInstance?.setSkinStrategyNull()

            UserManager.exitAccount(getApplication())
            MMKVUtils.clearMMKV()
            ThingHomeSdk.getUserInstance().removeUser()
        },
        {},
        {
            emitEvent(AccountSettingsEvent.RouteLogin)
        }
    )

    /**
     * Signing out needs a network connection. The order is: tell the server, clean local data
     * through the routed service, then log out of the SDK. Both SDK callbacks remove the user and
     * show the same success toast and route to login, so an SDK logout error still ends in a
     * signed-out state. If quitApp or cleanData throws, the error block only hides loading and the
     * user stays on this screen.
     */
    private fun userSignOut() = launchJob(
        {
            if (!NetworkUtils.isConnected()) {
                emitEvent(
                    AccountSettingsEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_networkException_popup)))
                )
                return@launchJob
            }

            emitEvent(AccountSettingsEvent.HandleUiIntent(UiIntent.ShowLoading()))

            // The headers are copied into a mutable map before they are passed to quitApp.
            remoteRepository.quitApp(UserManager.getHeaders(getApplication()).toMutableMap())
            (ARouter.getInstance().build("/app/quitLoginCleanRoute")
                .navigation() as QuitCleanDataIService)
                .cleanData()

            ThingHomeSdk.getUserInstance().logout(object : ILogoutCallback {
                override fun onSuccess() {
                    ThingHomeSdk.getUserInstance().removeUser()

                    emitEvent(
                        AccountSettingsEvent.HandleUiIntent(UiIntent.HideLoading),
                        AccountSettingsEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_quit_succeed))),
                        AccountSettingsEvent.RouteLogin,
                        delayTime = 100L
                    )
                }

                override fun onError(code: String?, error: String?) {
                    ThingHomeSdk.getUserInstance().removeUser()

                    emitEvent(
                        AccountSettingsEvent.HandleUiIntent(UiIntent.HideLoading),
                        AccountSettingsEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_quit_succeed))),
                        AccountSettingsEvent.RouteLogin,
                        delayTime = 100L
                    )
                }
            })
        },
        {
            emitEvent(AccountSettingsEvent.HandleUiIntent(UiIntent.HideLoading))
        }
    )

    /**
     * The account email comes from the cached user. If that is null, the delete request is sent
     * with an empty map. Local user data and MMKV storage are cleared only after deleteAccount
     * returns without throwing.
     */
    private fun logoutAccount() = launchJob(
        {
            if (!NetworkUtils.isConnected()) {
                emitEvent(AccountSettingsEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_networkException_popup))))
                return@launchJob
            }

            emitEvent(AccountSettingsEvent.HandleUiIntent(UiIntent.ShowLoading()))

            remoteRepository.deleteAccount(
                mutableMapOf<String, String>().apply {
                    _userInfo.value?.email?.let { put("email", it) }
                }
            )

            UserManager.deleteUserInfo()
            MMKVUtils.removeValues(
                "CommonRobotHide", "CommonRobotX", "CommonRobotY", "LoginRobotX", "LoginRobotY"
            )
            MMKVUtils.clearMMKV()

            emitEvent(
                AccountSettingsEvent.HandleUiIntent(UiIntent.HideLoading),
                AccountSettingsEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_logout_succeeded))),
                AccountSettingsEvent.RouteLogin,
                delayTime = 100L
            )
        },
        {
            // Any failure, including one from the local clearing steps, hides loading and shows
            // the cancel-failed toast without routing.
            emitEvent(
                AccountSettingsEvent.HandleUiIntent(UiIntent.HideLoading),
                AccountSettingsEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_cancel_failed))),
                delayTime = 100L
            )
        }
    )

    /**
     * Returns the response's data field as the verification status.
     */
    private suspend fun getEmailValidStatus(): Boolean =
        remoteRepository.getEmailValidStatus().data

    /**
     * Returns null when the response has no data or the data has no email.
     */
    private suspend fun getBackupEmail(email: String): String? {
        return remoteRepository.getBackUpEmail(email).data?.email
    }
}
