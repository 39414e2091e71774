/*
 * Holds the set-password screen's state and sends the new password for an email to the server. The
 * fragment sends ParseArguments first to set the email. SetPwd then reads that email and the bound
 * inputPwd, checks them and the network, and calls the repository in a background job. UI effects
 * leave as SetPasswordEvent values rather than direct view calls. On success it saves the email
 * and, if the remember option is set, the password in MMKV, then clears the local user's
 * need-set-password flag.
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
import com.tormenix.database.AppDataBase
import com.tormenix.health.R
import com.tormenix.health.repository.AppRepository
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.StringUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SetPasswordViewModel(application: Application): BaseIntentViewModel<SetPasswordAction,SetPasswordEvent>(application) {

    private val _registerEmail: MutableLiveData<String> = MutableLiveData()
    val registerEmail: LiveData<String> = _registerEmail.asLiveData()

    private val _enterTipSpan: MutableLiveData<CharSequence> = MutableLiveData()
    val enterTipSpan: LiveData<CharSequence> = _enterTipSpan.asLiveData()

    val inputPwd = ObservableField<String>()

    /**
     * Starts as true; the toggle flips it on each ChangePwdType.
     */
    private val _pwdType: MutableLiveData<Boolean> = MutableLiveData(true)
    val pwdType: LiveData<Boolean> = _pwdType.asLiveData()

    val passwordHasFocus = MutableLiveData(false)

    override suspend fun setIntentCase(action: SetPasswordAction) {
        when(action){
            is SetPasswordAction.ParseArguments ->{
                parseArguments(action.arguments)
            }
            is SetPasswordAction.ChangePwdType ->{
                // A null value counts as false, so the first toggle from null gives true.
                _pwdType.value = !(_pwdType.value?:false)
            }
            is SetPasswordAction.PasswordEtFocus ->{
                // Uses postValue, so the new focus state may reach observers after this call
                // returns.
                passwordHasFocus.postValue(action.state)
            }
            is SetPasswordAction.SetPwd ->{
                // Null email or password becomes "" here, so the format check in setPwd is the
                // single place that rejects bad input.
                setPwd(_registerEmail.value ?:"",inputPwd.get()?:"")
            }
        }

    }

    private fun parseArguments(arguments: Bundle?){
        _registerEmail.value = arguments?.getString("email")?:""
        _enterTipSpan.value = SpannableString(getString(R.string.key_pls_enterpassword))
    }

    /**
     * Check order matters: format first, then connectivity, and only then the loading overlay, so
     * an early return never leaves the overlay showing.
     */
    private fun setPwd(email: String, pwd: String): Job = launchIO({
        if(StringUtils.isIncludeBlack(email) || StringUtils.isIncludeBlack(pwd)){
            emitEvent(SetPasswordEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_password_formaterror))))
            return@launchIO
        }

        if (!NetworkUtils.isConnected()){
            emitEvent(SetPasswordEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_networkException_popup))))
            return@launchIO
        }
        emitEvent(SetPasswordEvent.ShowBlackLoading())
        val hars = UserManager.getHeaders(getApplication())

        val parmar = HashMap<String, String>()
        parmar["email"] = email
        parmar["password"] = pwd
        val requestBody = UserManager.getRequestBody(parmar)


        val setPwdEntity = mRepository.setPassword(hars, requestBody)
        // A 300 ms pause before the overlay is hidden, so even a fast response keeps it visible
        // briefly.
        delay(300)
        emitEvent(SetPasswordEvent.HideBlackLoading)
        // Only code 101 counts as success; any other code shows the generic failure toast and
        // keeps the user on the screen.
        if (setPwdEntity.code == 101) {
            MMKVUtils.putString("user_email", email)

            // remember password feature handle
            val isRemeber =MMKVUtils.getBoolean("is_remeber_password", false)
            // The stored password is overwritten on every success: with pwd when remembering is
            // on, otherwise with "", which clears any earlier saved value.
            MMKVUtils.putString("remeber_password_text", if (isRemeber)pwd else "")

            val user = AppDataBase.getInstance().userInfoDao()
                .findUserThatMayNull()

            // If no local user row exists, the flag update is skipped and the success path still
            // completes.
            user?.let {
                AppDataBase.getInstance().userInfoDao()
                    .updateNeedSetPassword(it.id, false)
            }

            emitEvent(SetPasswordEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_set_succeeded))))
            // Sent after the success toast, so the toast is forwarded before the fragment pops
            // itself.
            emitEvent(SetPasswordEvent.RouteBack)
        } else {
            emitEvent(SetPasswordEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_set_failed))))
        }
    }, onError = {
        emitEvent(SetPasswordEvent.HideBlackLoading)
        emitEvent(SetPasswordEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_server_exception_try))))
    })

    /**
     * Lazy, so the repository is first built on the first SetPwd request.
     */
    private val mRepository: AppRepository by lazy {
        AppRepository(application)
    }
}
