/*
 * Drives the reset-password screen. setIntentCase handles each ResetPwdAction by storing the email
 * and code handed in, toggling password visibility or tracking focus. ConfirmPwd starts
 * confirmPwd, which validates the stored email, the typed password and the code, checks
 * connectivity, then calls modifyPass on the repository. On success it saves the email and
 * password locally, keeps loading visible for at least 700 ms, and emits a toast and RouteLogin.
 * Failures are mapped to analytics labels and toasts in the error handler, and every UI reaction
 * leaves through emitEvent as a ResetPwdEvent.
 */
package com.tormenix.login.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.utils.registerEvent
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.EmailUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.StringUtils

import kotlinx.coroutines.delay

class ResetPwdViewModel(application: Application) : BaseIntentViewModel<ResetPwdAction, ResetPwdEvent>(application) {
    /**
     * Email and code are set only by ReceiveEmailAndCode, and confirmPwd reads them, so a submit
     * is rejected if that action never arrived.
     */
    private val _email = MutableLiveData<String>()
    val email = _email.asLiveData()

    private val _code = MutableLiveData<String>()

    val inputPassword = ObservableField<String>()

    private val _passwordChangeType = MutableLiveData(true)
    val passwordChangeType = _passwordChangeType.asLiveData()

    val passwordHasFocus = MutableLiveData(false)

    private val remoteRepository : RemoteRepository by lazy { RemoteRepository() }


    override suspend fun setIntentCase(action: ResetPwdAction) {
        when(action){
            is ResetPwdAction.ConfirmPwd->{
                confirmPwd()
            }
            is ResetPwdAction.ReceiveEmailAndCode-> {
                _email.value = action.email
                _code.value = action.code
            }
            is ResetPwdAction.ChangePassWordType->{
                // Null counts as true, so from the initial true the first toggle gives false and
                // the next gives true again.
                _passwordChangeType.value = !(_passwordChangeType.value?:true)
            }
            is ResetPwdAction.PasswordEtFocus->{
                // postValue hands the value to the main thread, so observers see it later rather
                // than within this call.
                passwordHasFocus.postValue(action.state)
            }
        }
    }

    private fun confirmPwd() = launchJob({

        val emailValue =  _email.value
        val codeValue =  _code.value

        // The checks run in this order and each stops at the first failure with its own toast.
        // They all run before loading is shown, so no HideLoading is needed.
        if (emailValue.isNullOrEmpty()){
            emitEvent(ResetPwdEvent.HandOutUiIntent(UiIntent.ShowToast(getString(resId = com.tormenix.login.R.string.key_email_empty))))
            return@launchJob
        }
        // The email passes if either of the two validators accepts it.
        if(!EmailUtils.isEmailValid(emailValue) && !EmailUtils.isEmailValidByYKB(emailValue)){
            emitEvent(ResetPwdEvent.HandOutUiIntent(UiIntent.ShowToast(getString(resId = com.tormenix.login.R.string.key_email_password_valid))))
            return@launchJob
        }
        if (StringUtils.isIncludeBlack(inputPassword.get())) {
            emitEvent(ResetPwdEvent.HandOutUiIntent(UiIntent.ShowToast(getString(resId = com.tormenix.login.R.string.key_password_formaterror))))
            return@launchJob
        }
        if (codeValue.isNullOrEmpty()){
            emitEvent(ResetPwdEvent.HandOutUiIntent(UiIntent.ShowToast(getString(resId = com.tormenix.login.R.string.key_verificationcode_error))))
            return@launchJob
        }

        // An offline submit is logged as a network failure and never reaches the repository.
        if(!NetworkUtils.isConnected()){
            registerEvent(
                "reset_password_submit","fail-2","network-reason"
            )
            emitEvent(ResetPwdEvent.HandOutUiIntent(UiIntent.ShowToast(getString(resId = com.tormenix.login.R.string.key_networkException_popup))))
            return@launchJob
        }

        // Timing starts before ShowLoading, so the later padding covers the whole visible loading
        // period.
        val startTime = TimeUtils.getNowMills()
        emitEvent(ResetPwdEvent.HandOutUiIntent(UiIntent.ShowLoading()))

        val password =   "${inputPassword.get()}"

        //提交修改密码
        val map = mutableMapOf(
            "email" to emailValue,
            "code" to codeValue,
            "password" to password
        )
        remoteRepository.modifyPass(map)

        registerEvent(
            "reset_password_submit","success-1",null
        )

        MMKVUtils.putString("user_email",emailValue)
        MMKVUtils.putString("remeber_password_text",password)

        // Keeps loading visible for at least 700 ms: a 250 ms request waits 450 ms more, while a
        // 900 ms request waits none.
        val delay = TimeUtils.getNowMills() - startTime
        if(delay < 700L){
            delay(700L - delay)
        }
        // Loading is hidden and the success toast shown, then RouteLogin passes the email on, with
        // 100 ms given as delayTime.
        emitEvent(
            ResetPwdEvent.HandOutUiIntent(UiIntent.HideLoading),
            ResetPwdEvent.HandOutUiIntent(UiIntent.ShowToast(getString(resId = com.tormenix.login.R.string.key_passwordreset_succeeded))),
            //登录
            ResetPwdEvent.RouteLogin(emailValue),
            delayTime = 100L
        )
    },onError = {
        //网路请求失败 直接吐司
        if(it is RequestException){
            // Only a RequestException yields a toast, and any other error just hides loading. Code
            // 118 gets its own label and the reset-failed toast.
            if(it.errorCode == 118){
                registerEvent(
                    "reset_password_submit","fail-2","reset_pwd_error-118"
                )
                emitEvent(ResetPwdEvent.HandOutUiIntent(UiIntent.ShowToast(getString(resId = com.tormenix.login.R.string.key_passwordreset_failed))))
            }else{
                // The other codes differ only in their analytics label, and both branches show the
                // network toast.
                if(Optimization4Function.isServiceCodeException(it.errorCode)){
                    registerEvent(
                        "reset_password_submit","fail-2","server-exception-500"
                    )
                }else{
                    registerEvent(
                        "reset_password_submit","fail-2","other-1"
                    )
                }
                //和网络异常一样吧
                emitEvent(ResetPwdEvent.HandOutUiIntent(UiIntent.ShowToast(getString(resId = com.tormenix.login.R.string.key_networkException_popup))))
            }
        }
        emitEvent(ResetPwdEvent.HandOutUiIntent(UiIntent.HideLoading))
    })
}
