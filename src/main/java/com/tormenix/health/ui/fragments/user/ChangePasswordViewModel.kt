/*
 * Runs the change-password screen. The screen sends ChangePwdAction values into setIntentCase,
 * which either flips display state or starts the network request, and the ViewModel answers with
 * ChangePwdEvent emissions. The two password texts are two-way ObservableFields that are read only
 * when ChangePwd arrives. ParseArguments fills the email display state from the fragment
 * arguments, and no other action depends on it.
 */
package com.tormenix.health.ui.fragments.user

import android.app.Application
import android.os.Bundle
import android.text.SpannableString
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.manager.UserManager
import com.tormenix.health.repository.AppRepository
import com.tormenix.login.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.StringUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ChangePasswordViewModel(application: Application) :
    BaseIntentViewModel<ChangePwdAction, ChangePwdEvent>(application) {

    /**
     * Holds the email from the fragment arguments; it becomes an empty string when the arguments
     * or the "email" key are missing.
     */
    private val _registerEmail= MutableLiveData<String>()
    val registerEmail: LiveData<String> =_registerEmail.asLiveData()


    /**
     * Built lazily on first use, so screens that never submit a change never create it.
     */
    val mRepository by lazy { AppRepository(application) }

    private val _enterTipSpan = MutableLiveData<CharSequence>()
    val enterTipSpan: LiveData<CharSequence> = _enterTipSpan.asLiveData()

    val inputPwd = ObservableField<String>()
    /**
     * Starts as true; only ChangePwdType changes it, by flipping the current value.
     */
    private val _pwdType = MutableLiveData(true)
    val pwdType: LiveData<Boolean> = _pwdType.asLiveData()

    val inputPwdNew = ObservableField<String>()
    private val _pwdNewType = MutableLiveData(true)
    val pwdNewType: LiveData<Boolean> = _pwdNewType.asLiveData()

    /**
     * Mutable and public, so both the view and the focus actions can write it.
     */
    val passwordHasFocus = MutableLiveData(false)
    val passwordNewHasFocus = MutableLiveData(false)


    override suspend fun setIntentCase(action: ChangePwdAction) {
        when (action) {
            is ChangePwdAction.ParseArguments -> {
                parseArguments(action.arguments)
            }

            is ChangePwdAction.ChangePwd -> {
                // A field the user never touched reads as null and is sent as "".
                changePsd(inputPwd.get() ?: "", inputPwdNew.get() ?: "")
            }

            is ChangePwdAction.ChangePwdType -> {
                // A null value counts as false, so the toggle yields true; from the start value
                // true the sequence is false, true, false.
                _pwdType.value = !(_pwdType.value ?: false)
            }

            is ChangePwdAction.ChangePwdNewType -> {
                _pwdNewType.value = !(_pwdNewType.value ?: false)
            }

            is ChangePwdAction.PasswordEtFocus -> {
                // postValue queues the update to the main thread, so it works on whichever thread
                // dispatches the action.
                passwordHasFocus.postValue(action.state)
            }

            is ChangePwdAction.PasswordNewEtFocus -> {
                passwordNewHasFocus.postValue(action.state)
            }
        }
    }

    private fun parseArguments(arguments: Bundle?) {
        _registerEmail.value=arguments?.getString("email") ?:""
        // Wraps the email text as a CharSequence for the tip view.
        val span = SpannableString(_registerEmail.value)
        _enterTipSpan.value = span
    }

    //修改密码
    private fun changePsd(oldPwd: String, newPwd: String): Job {
        // Any exception thrown inside the block goes to onError, which hides the loading overlay
        // and shows the generic server toast.
        return launchIO({
            // This check applies only to the new password; when StringUtils.isIncludeBlack is
            // true, no request is sent.
            if (StringUtils.isIncludeBlack(newPwd)) {
                emitEvent(
                    ChangePwdEvent.HandleUiIntent(
                        UiIntent.ShowToast(getString(R.string.key_password_formaterror))
                    )
                )
                return@launchIO
            }
            if(!NetworkUtils.isConnected()){
                emitEvent(
                    ChangePwdEvent.HandleUiIntent(
                        UiIntent.ShowToast(getString(R.string.key_networkException_popup))
                    )
                )
                return@launchIO
            }
            // The loading overlay appears only after both local checks pass.
            emitEvent(ChangePwdEvent.ShowBlackLoading())
            val headerMap = UserManager.getHeaders(getApplication())
            val params = HashMap<String, String>()
            params["passwordOld"] = oldPwd
            params["passwordNew"] = newPwd
            // The old and new passwords travel together in one body built by UserManager, along
            // with the user headers.
            val body = UserManager.getRequestBody(params)

            val responseBean = mRepository.changePsd(headerMap, body)
            // Keeps the overlay visible for at least 300 ms after the response arrives.
            delay(300)
            emitEvent(ChangePwdEvent.HideBlackLoading)
            // Code 116 shows the old-password-error toast, code 101 takes the success path, and
            // any other code shows the generic server toast.
            if (responseBean.code == 116) {
                emitEvent(
                    ChangePwdEvent.HandleUiIntent(
                        UiIntent.ShowToast(getString(R.string.key_oldpassword_error))
                    )
                )
            } else if (responseBean.code == 101) {
                // The stored password is replaced only when "is_remeber_password" is set, so the
                // saved text stays in step with the new password.
                if (MMKVUtils.getBoolean("is_remeber_password", false)) {
                    MMKVUtils.putString("remeber_password_text", newPwd)
                }
                emitEvent(
                    ChangePwdEvent.HandleUiIntent(
                        UiIntent.ShowToast(getString(R.string.key_edit_successful))
                    )
                )
                // Navigation back happens only on code 101, after the success toast.
                emitEvent(ChangePwdEvent.RouteBack)
            } else {
                emitEvent(
                    ChangePwdEvent.HandleUiIntent(
                        UiIntent.ShowToast(getString(R.string.key_server_exception_try))
                    )
                )
            }
        }, onError = {
            emitEvent(ChangePwdEvent.HideBlackLoading)
            emitEvent(
                ChangePwdEvent.HandleUiIntent(
                    UiIntent.ShowToast(getString(R.string.key_server_exception_try))
                )
            )
        })
    }
}
