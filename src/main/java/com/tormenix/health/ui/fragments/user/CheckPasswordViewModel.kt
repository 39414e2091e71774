/*
 * Backs a password re-entry screen that gates an email check flow: setBundleInfo reads the check
 * type and email type from the screen's arguments, and setIntentCase handles user actions. A
 * CheckPassword action checks connectivity, then the password format locally, then verifies the
 * password with the remote repository. It reports each outcome to the view as emitted events. Both
 * parsed types are held in fields and passed on in the route event, so setBundleInfo must run
 * before a password check for that event to carry them.
 */
package com.tormenix.health.ui.fragments.user

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.EmailCheckType
import com.tormenix.module.base.EmailType
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.checkPwd
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import kotlinx.coroutines.Job

class CheckPasswordViewModel(application: Application) : BaseIntentViewModel<CheckPasswordAction, CheckPasswordEvent>(application) {

    /**
     * Stays null when the "checkType" argument matches none of the four known check types.
     */
    private var checkEmailType: EmailCheckType? = null
    private var emailType: EmailType? = null

    private val _checkEmail = MutableLiveData<String>()
    val checkEmail = _checkEmail.asLiveData()
    val inputPassword = ObservableField<String>()
    val passwordHasFocus = MutableLiveData(false)
    private val _passwordChangeType = MutableLiveData(true)
    val passwordChangeType = _passwordChangeType.asLiveData()
    private val _tipText = MutableLiveData<String>()
    val tipText = _tipText.asLiveData()
    private val _userInfo = MutableLiveData<User>()

    private val remoteRepository by lazy { RemoteRepository() }

    fun setBundleInfo(bundle: Bundle?) {
        val checkEmailTypeStr = bundle?.getString("checkType")

        // A missing bundle or key, or any unrecognised string, falls through to null rather than
        // failing.
        checkEmailType = when {
            checkEmailTypeStr == EmailCheckType.ChangeCheckOldEmail.type -> {
                EmailCheckType.ChangeCheckOldEmail
            }
            checkEmailTypeStr == EmailCheckType.ChangeCheckNewEmail.type -> {
                EmailCheckType.ChangeCheckNewEmail
            }
            checkEmailTypeStr == EmailCheckType.VerifyCheckOldEmail.type -> {
                EmailCheckType.VerifyCheckOldEmail
            }
            checkEmailTypeStr == EmailCheckType.VerifyCheckNewEmail.type -> {
                EmailCheckType.VerifyCheckNewEmail
            }
            else -> null
        }

        val emailTypeStr = bundle?.getString("emailType")
        // Resolved from the "emailType" argument the same way, with unmatched values giving null.
        emailType = when {
            emailTypeStr == EmailType.Primary.tag -> {
                EmailType.Primary
            }
            emailTypeStr == EmailType.Alternate.tag -> {
                EmailType.Alternate
            }
            else -> null
        }
        // Either branch sets the same login password prompt, so the tip is that prompt for every
        // email type.
        _tipText.value = when (emailType) {
            EmailType.Alternate -> {
                getString(R.string.key_enter_login_password)
            }
            else -> {
                getString(R.string.key_enter_login_password)
            }
        }
    }

    override suspend fun setIntentCase(action: CheckPasswordAction) {
        when (action) {
            is CheckPasswordAction.CheckPassword -> {
                checkPassword(inputPassword.get())
            }
            is CheckPasswordAction.GetUserInfo -> {
                // The user may be absent, in which case both the stored user and the displayed
                // email become null.
                _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                _checkEmail.value = _userInfo.value?.email
            }
            is CheckPasswordAction.PasswordEtFocus -> {
                passwordHasFocus.postValue(action.state)
            }
            is CheckPasswordAction.ChangePassWordType -> {
                // A null value counts as true, so the first toggle from an unset state yields
                // false.
                _passwordChangeType.value = !(_passwordChangeType.value ?: true)
            }
        }
    }

    /**
     * Checks run in a fixed order so no loading indicator is shown and no request is made when
     * offline or when the password fails the local format check.
     */
    private fun checkPassword(pwd: String?): Job = launchJob({
        if (!NetworkUtils.isConnected()) {
            emitEvent(
                CheckPasswordEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_networkException_popup)))
            )
            return@launchJob
        }
        // A password rejected locally shows the same "incorrect" toast as one rejected by the
        // server.
        if (!checkPwd(pwd)) {
            emitEvent(
                CheckPasswordEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_email_password_incorrect)))
            )
            return@launchJob
        }

        emitEvent(CheckPasswordEvent.ShowBlackLoading())

        // Only reached when checkPwd accepted pwd.
        val response = remoteRepository.verifyPassword(pwd.toString())

        // A data value of false or null both take the failure branch.
        if(response.data == true) {
            // The route event is emitted before the loading indicator is hidden, carrying whatever
            // types setBundleInfo resolved, possibly null.
            emitEvent(CheckPasswordEvent.RouteVerifyInputNewEmail(checkEmailType, emailType))
            emitEvent(CheckPasswordEvent.HideBlackLoading)

        } else {
            emitEvent(CheckPasswordEvent.HideBlackLoading)
            emitEvent(CheckPasswordEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_email_password_incorrect))))
        }
    })
}
