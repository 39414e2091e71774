/*
 * Drives a screen that sends a verification code to an email address. Actions from the view arrive
 * in setIntentCase, which either stores input or starts coroutine jobs that validate the address,
 * call the remote repository and answer the view only through events such as toasts, loading,
 * reminders and routing. A backup-address lookup can come first: if none exists the code goes to
 * the typed address, otherwise the backup is stored and the view is asked to offer it, and a later
 * SendCode with useMain false sends to that stored value. Server failures, whether from a result
 * code or a thrown RequestException, share the forgetPwdTimes counter, and errors are logged under
 * "reset_password_submit".
 */
package com.tormenix.login.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.utils.registerEvent
import com.tormenix.login.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.getStringById
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.EmailUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.getLanguage
import com.tormenix.module.view.ButtonState
import kotlinx.coroutines.delay


class SendEmailCodeViewModel(application: Application) :
    BaseIntentViewModel<SendEmailCodeAction, SendEmailCodeEvent>(application) {

    /**
     * Filled by ReceiveInputEmail actions and read, trimmed, only when a lookup or send starts, so
     * the last value set before the action is the one used.
     */
    val inputEmail = ObservableField<String>()
    val emailHasFocus = MutableLiveData(false)

    private val _submitState = MutableLiveData(ButtonState.Closure)
    val submitState = _submitState.asLiveData()

    /**
     * Written only after a successful backup lookup; if SendCode with useMain false arrives before
     * that, the value is null and checkEmail stops with the empty-email toast.
     */
    private val _backupEmail = MutableLiveData<String?>()

    /**
     * 忘记密码发送时服务器异常的次数
     */
    private var forgetPwdTimes = 0

    /**
     * Created on the first lookup or send, not when the view model is built.
     */
    private val remoteRepository by lazy { RemoteRepository() }

    override suspend fun setIntentCase(action: SendEmailCodeAction) {
        when (action) {
            is SendEmailCodeAction.SendCode -> sendEmailCode(action.useMain)
            is SendEmailCodeAction.CheckUserBackupEmail -> checkUserBackupEmail()
            is SendEmailCodeAction.ReceiveInputEmail -> inputEmail.set(action.email)
            is SendEmailCodeAction.InputEmailFocusChange -> emailHasFocus.postValue(action.hasFocus)
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each emitting its own toast and
     * returning false. For example, a 120-character address that passes a format check fails at
     * the length rule, and a valid address still fails when the device is offline.
     */
    private fun checkEmail(email: String?): Boolean {
        return when {
            email.isNullOrEmpty() -> {
                emitEvent(
                    SendEmailCodeEvent.HandOutUiIntent(
                        UiIntent.ShowToast(
                            this.getString(
                                R.string.key_email_empty
                            )
                        )
                    )
                )
                false
            }
            // The address is rejected only when both validators reject it; passing either one is
            // enough.
            !EmailUtils.isEmailValid(email) && !EmailUtils.isEmailValidByYKB(email) -> {
                //The email account format is wrong
                emitEvent(
                    SendEmailCodeEvent.HandOutUiIntent(
                        UiIntent.ShowToast(
                            this.getString(
                                R.string.key_email_password_valid
                            )
                        )
                    )
                )
                return false
            }
            email.length > 100 -> {
                //Email account can't exceed 100 characters
                emitEvent(
                    SendEmailCodeEvent.HandOutUiIntent(
                        UiIntent.ShowToast(
                            this.getString(
                                R.string.key_email_limitation
                            )
                        )
                    )
                )
                return false
            }
            else -> {
                if (!NetworkUtils.isConnected()) {
                    emitEvent(
                        SendEmailCodeEvent.HandOutUiIntent(
                            UiIntent.ShowToast(
                                this.getString(R.string.key_networkException_popup)
                            )
                        )
                    )
                    return false
                }
                true
            }
        }
    }


    /**
     * A RequestException whose code is not classed as a server error gets a toast for its code. A
     * server error goes through the retry counter instead. Any other Throwable shows no toast and
     * is only logged as "other-1".
     */
    private fun checkError(it: Throwable) {
        var reason = "other-1"
        if (it is RequestException) {
            // The exception's text and its error code are both tested, so either one marking a
            // server error sends it to the counter branch.
            if (!(Optimization4Function.isServiceException(
                    it.toString()
                )
                        || Optimization4Function.isServiceCodeException(
                    (it as RequestException).errorCode
                ))
            ) {
                when (it.errorCode) {
                    //邮箱域名错误
                    140 -> {
                        // Unlike the fixed codes in the other branches, the logged reason here is
                        // localized display text.
                        reason = getStringById(R.string.key_email_domainError)
                        emitEvent(
                            SendEmailCodeEvent.HandOutUiIntent(
                                UiIntent.ShowToast(
                                    this.getStringById(R.string.key_email_domainError)
                                )
                            )
                        )
                    }
                    //验证码最大获取次数是5次
                    1015 -> {
                        reason = "code-max-5"
                        emitEvent(
                            SendEmailCodeEvent.HandOutUiIntent(
                                UiIntent.ShowToast(
                                    this.getString(
                                        R.string.key_max_verifycode
                                    )
                                )
                            )
                        )
                    }
                    // user not exists
                    106 -> {
                        reason = "email-not-exists-106"
                        //The email is not registered yet
                        emitEvent(
                            SendEmailCodeEvent.HandOutUiIntent(
                                UiIntent.ShowToast(
                                    this.getString(
                                        R.string.key_email_notregistered
                                    )
                                )
                            )
                        )
                    }
                    //邮箱已被注册
                    102 -> {
                        reason = "email-exists-102"
                        emitEvent(
                            SendEmailCodeEvent.HandOutUiIntent(
                                UiIntent.ShowToast(this.getString(R.string.key_email_registered))
                            )
                        )
                    }
                    else -> emitEvent(
                        SendEmailCodeEvent.HandOutUiIntent(
                            UiIntent.ShowToast(
                                this.getString(R.string.key_networkException_popup)
                            )
                        )
                    )
                }
            } else {
                reason = "server-exception-500"
                // The counter goes 0 to 1 to 2 with a toast each time; on the third failure it
                // resets to 0 and the reminder event is sent. This branch shows its toast directly
                // rather than through an event.
                if (forgetPwdTimes < 2) {
                    forgetPwdTimes++
                    ToastUtil.showCenterMsg(R.string.key_server_exception_try)
                } else {
                    forgetPwdTimes = 0
                    emitEvent(SendEmailCodeEvent.ShowPwdBtnRemind)
                }
            }
        }

        // Logged for every error, including unhandled ones; when offline the computed reason is
        // replaced by "network-reason".
        registerEvent(
            "reset_password_submit",
            "fail-2",
            if (NetworkUtils.isConnected()) reason else "network-reason"
        )
    }

    /**
     * Validates the typed address, shows loading, then asks the server for a backup address before
     * any code is sent.
     */
    private fun checkUserBackupEmail() = launchJob({
        val inputEmailStr = inputEmail.get()?.trim()?.toString()
        if (!checkEmail(inputEmailStr)) return@launchJob

        emitEvent(SendEmailCodeEvent.HandOutUiIntent(UiIntent.ShowLoading()))
        val response = remoteRepository.getBackUpEmail(
            inputEmailStr.toString()
        )

        val secondaryEmail = response.data?.email
        // A non-101 code hides loading and may count a server failure, but returns normally, so
        // the steps below still run.
        serviceException(response.code)

        // With no backup, the code goes straight to the typed address; the nested job validates
        // again and keeps the loading shown.
        if (secondaryEmail.isNullOrEmpty()) {
            sendEmailCode(true)
            return@launchJob
        }

        _backupEmail.value = secondaryEmail
        // The keyboard is closed and 200 ms pass before the tip is shown; the job ends here only
        // when there is no top activity.
        ActivityUtils.getTopActivity()?.apply {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
                delay(200)
            }
        } ?: return@launchJob

        emitEvent(SendEmailCodeEvent.ShowBackupEmailTip(secondaryEmail))
        emitEvent(SendEmailCodeEvent.HandOutUiIntent(UiIntent.HideLoading))
    }, {
        emitEvent(SendEmailCodeEvent.HandOutUiIntent(UiIntent.HideLoading))
        checkError(it)
    })

    /**
     * Sends a code to the typed address or the stored backup, then routes to the code-entry step.
     */
    private fun sendEmailCode(useMain: Boolean) = launchJob({
        val checkEmailStr = if (useMain) inputEmail.get()?.trim()?.toString() else _backupEmail.value
        if (!checkEmail(checkEmailStr)) {
            // Loading is hidden here because this can run from checkUserBackupEmail while the
            // loading is already showing.
            emitEvent(SendEmailCodeEvent.HandOutUiIntent(UiIntent.HideLoading))
            return@launchJob
        }

        emitEvent(SendEmailCodeEvent.HandOutUiIntent(UiIntent.ShowLoading()))
        val startTime = TimeUtils.getNowMills()
        val response = remoteRepository.sendCode(
            checkEmailStr.toString(),
            getLanguage(),
            true
        )
        serviceException(response.code)
        // Example: a request taking 180 ms waits another 320 ms, while one taking 700 ms waits
        // nothing.
        val loadingDuration = TimeUtils.getNowMills() - startTime
        // keep the loading visible for at least 500 ms
        if (loadingDuration < 500) {
            delay(500 - loadingDuration)
        }
        emitEvent(SendEmailCodeEvent.HandOutUiIntent(UiIntent.HideLoading))
        // The flag is true when the backup address was used, telling the next screen which address
        // received the code.
        emitEvent(
            SendEmailCodeEvent.RouteCheckEmailCode(checkEmailStr.toString(), !useMain),
            delayTime = 100
        )

    }, {
        emitEvent(SendEmailCodeEvent.HandOutUiIntent(UiIntent.HideLoading))
        checkError(it)
    })


    /**
     * Code 101 passes through untouched; any other code hides loading, and only codes classed as
     * server errors are logged and move the shared counter.
     */
    private fun serviceException(code: Int) {
        if (code == 101) return
        emitEvent(SendEmailCodeEvent.HandOutUiIntent(UiIntent.HideLoading))
        //服务器异常提示
        if (Optimization4Function.isServiceCodeException(code)) {
            registerEvent("reset_password_submit", "fail-2", "server-exception-500")
            if (forgetPwdTimes < 2) {
                forgetPwdTimes++
                emitEvent(
                    SendEmailCodeEvent.HandOutUiIntent(
                        UiIntent.ShowToast(
                            this.getString(R.string.key_server_exception_try)
                        )
                    )
                )
            } else {
                //连续发送3次还是服务器异常
                forgetPwdTimes = 0
                emitEvent(SendEmailCodeEvent.ShowPwdBtnRemind)
            }
        }
    }
}
