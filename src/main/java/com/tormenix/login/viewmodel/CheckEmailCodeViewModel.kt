/*
 * Drives the screen where the user types an emailed verification code for a password reset, and
 * offers a resend. Actions come in through setIntentCase. ReceiveUserInfo seeds the email, the
 * shown email, the send time and the code, then starts a 120-second resend countdown and checks
 * the code. Code checks and resends call RemoteRepository. Failures are turned into errorStr text,
 * codeState and emitted events by checkError and serviceException, which share codeExceptionTimes.
 * The countdown launched by a resend is kept in timeJob, so a later resend can cancel it.
 */
package com.tormenix.login.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.utils.registerEvent
import com.tormenix.database.api.bean.ResCheckBeanCode
import com.tormenix.login.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.getStringById
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.EmailUtils
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module.utils.getLanguage
import com.tormenix.module.view.CodeEditText.CodeState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CheckEmailCodeViewModel(application: Application) : BaseIntentViewModel<CheckEmailCodeAction, CheckEmailCodeEvent>(application) {
    val inputCode = MutableLiveData<String>() //输入的验证码
    private val _userEmail = MutableLiveData<String>() //接收到的邮箱
    val showEmail = MutableLiveData<String>() //显示的邮箱
    private val _sendEnable = MutableLiveData<Boolean>() //发送按钮使能
    val sendEnable = asLiveData(_sendEnable)
    private val _sendStr = MutableLiveData<String>() //发送显示
    val sendStr = asLiveData(_sendStr)
    private val _codeState = MutableLiveData<CodeState>() //状态
    val codeState = asLiveData(_codeState)
    private val _sendTime = MutableLiveData<Long>() //接收到发送邮件的时间
    private var timeJob: Job? = null

    private val remoteRepository: RemoteRepository by lazy { RemoteRepository() }
    private val _errorStr = MutableLiveData<String>() //错误提示
    val errorStr = asLiveData(_errorStr)
    /**
     * Shared by checkError and serviceException: the first two server exceptions in a row raise it
     * from 0 to 1 to 2 and show a retry message, and the third resets it to 0 and emits
     * ShowCodeRemind instead.
     */
    var codeExceptionTimes = 0
    override suspend fun setIntentCase(action: CheckEmailCodeAction) {
        when (action) {
            is CheckEmailCodeAction.ReceiveUserInfo -> {
                this._userEmail.value = action.email
                this.showEmail.value = if (action.needHide) EmailUtils.hideEmail(action.email) else action.email
                this._sendTime.value = action.sendTime
                this.inputCode.value = action.code
                startCountDown()
                checkInputEmail(action.code)
            }
            is CheckEmailCodeAction.CheckInputCode -> checkInputEmail(action.code)
            is CheckEmailCodeAction.ResendEmailCode -> resendEmailCode()
            is CheckEmailCodeAction.NotReceiveEmailCode -> emitEvent(CheckEmailCodeEvent.NotEmailCode(_userEmail.value ?: ""))
        }
    }

    /**
     * Counts down only when the send time lies between two minutes ago and now. A missing send
     * time becomes -1, which falls outside that range, so the button is enabled at once. Example:
     * a code sent 30000 ms ago shows 90 seconds left, refreshing about once a second until 120000
     * ms have passed.
     */
    private fun startCountDown() = launchJob({ val scope = this
        val startTime = _sendTime.value ?: -1L
        var nowTime = TimeUtils.getNowMills()
        if (startTime <= nowTime && nowTime <= startTime + 120000) {
            _sendEnable.value = false
            while ((nowTime - startTime) < 120000) {
                // XXX is replaced ignoring case by the whole seconds left; 45500 ms elapsed gives
                // 45500 / 1000 = 45, so 120 - 45 = 75.
                _sendStr.value = getString(scope, R.string.key_resend_in).replace("XXX", NumberFormatUtils.getIntegerDecimalFormat().format(120 - (nowTime - startTime) / 1000), true)
                nowTime = TimeUtils.getNowMills()
                LogUtils.v(sendStr.value)
                delay(1000)
            }
            _sendEnable.value = true
            _sendStr.value = getString(scope, R.string.key_resend_code)
        } else {
            //发送时间不在倒计时范围内，直接允许重新发送
            _sendEnable.value = true
            _sendStr.value = getString(scope, R.string.key_resend_code)
        }
    })

    /**
     * Returns true only for a non-empty address that passes either validator while the network is
     * connected; each failing case posts its own message and returns false.
     */
    private fun checkEmail(email: String?): Boolean {
        return when {
            email.isNullOrEmpty() -> {
                _errorStr.postValue(getString(this, R.string.key_email_empty))
                false
            }
            (EmailUtils.isEmailValid(email) || EmailUtils.isEmailValidByYKB(email)) -> {
                if (!NetworkUtils.isConnected()) {
                    _errorStr.postValue(getString(this, R.string.key_networkException_popup))
                    false
                } else {
                    true
                }
            }
            else -> {
                _errorStr.postValue(getString(this, R.string.key_email_password_valid))

                false
            }
        }
    }

    /**
     * Only a RequestException produces a message. A server exception goes through the shared retry
     * counter, and other error codes map to their own text. Codes 111 and 112 also mark the code
     * field as Error. Any other throwable is logged as other-1 and shows nothing.
     */
    private fun checkError(throwable: Throwable) {
        var event = "other-1"
        if (throwable is RequestException) {
            if (Optimization4Function.isServiceException(throwable.toString()) || Optimization4Function.isServiceCodeException(throwable.errorCode)) {
                event = "server-exception-500"
                if (codeExceptionTimes < 2) {
                    codeExceptionTimes++
                    _errorStr.postValue(getString(this,  R.string.key_server_exception_try))
                } else {
                    codeExceptionTimes = 0
                    emitEvent(CheckEmailCodeEvent.ShowCodeRemind)
                }
            } else when (throwable.errorCode) {
                // Error codes are matched only when the failure was not classed as a server
                // exception above.
                106 -> {
                    event = "email-not-exists-106"
                    _errorStr.postValue( getString(this,  R.string.key_email_notregistered))
                }
                140 -> {
                    event = getStringById(this,R.string.key_email_domainError)
                    emitEvent(CheckEmailCodeEvent.HandOutUiIntent(UiIntent.ShowToast(getStringById(this,R.string.key_email_domainError))))
                }
                102 -> {
                    event = "email-exists-102"
                    _errorStr.postValue( getString(this,  R.string.key_email_registered))
                }
                111 -> {
                    event = "code-error-111"
                    _codeState.postValue(CodeState.Error)
                    _errorStr.postValue( getString(this,  R.string.key_verificationcode_error))
                }
                112 -> {
                    event = "code-expried-112"
                    _codeState.postValue(CodeState.Error)
                    _errorStr.postValue( getString(this,  R.string.key_verifycode_invalid))
                }
                1015 -> {
                    event = "code-max-5"
                    _errorStr.postValue( getString(this,  R.string.key_max_verifycode))
                }
                else -> {
                    _errorStr.postValue(getString(this,  R.string.key_networkException_popup))
                }
            }
        }
        // The analytics reason becomes network-reason whenever the device is offline, whatever
        // event was chosen above.
        registerEvent("reset_password_submit", "fail-2", if (NetworkUtils.isConnected().not()) "network-reason" else event)
    }

    //点击重新发送验证码，并重新开始倒计时
    private fun resendEmailCode() = launchJob({ val scope = this
        val mail = _userEmail.value
        if (!checkEmail(mail)) return@launchJob
        // The send time is set to now before the countdown starts, so the new countdown runs the
        // full 120 seconds.
        val time = TimeUtils.getNowMills()
        _sendTime.value = time
        // The previous countdown is cancelled so that two loops never write sendStr at the same
        // time.
        if (timeJob != null && timeJob?.isActive == true) {
            timeJob?.cancel()
        }
        timeJob = startCountDown()
        inputCode.postValue("")
        _errorStr.postValue("")
        val sendCodeRes = remoteRepository.sendCode(mutableMapOf("email" to mail.toString(), "langTag" to getLanguage(), "retrieve" to true))
        // serviceException only reports the code and does not stop the flow, so the toast and the
        // navigation below still run after it.
        serviceException(sendCodeRes.code)
        emitEvent(CheckEmailCodeEvent.HandOutUiIntent(UiIntent.ShowToast(getString(scope,  R.string.key_verificationcode_reminder2))))
        if (mail != null) {
            emitEvent(CheckEmailCodeEvent.ToCheckEmailFull(mail))
        }
    }, {
        checkError(it)
        _sendEnable.value = true
        _sendStr.value = getString(this,  R.string.key_resend_code)
        if (timeJob != null && timeJob?.isActive == true) {
            timeJob?.cancel()
        }
        emitEvent(CheckEmailCodeEvent.HandOutUiIntent(UiIntent.HideLoading))
    })

    private fun serviceException(code: Int) {
        // Code 101 is skipped before the server-exception check, so it never touches the counter.
        if (code == 101) {
            return
        }
        if (Optimization4Function.isServiceCodeException(code)) {
            registerEvent("reset_password_submit", "fail-2", "server-exception-500")
            if (codeExceptionTimes < 2) {
                codeExceptionTimes++
                _errorStr.postValue( getString(this,  R.string.key_server_exception_try))
            } else {
                codeExceptionTimes = 0
                emitEvent(CheckEmailCodeEvent.ShowCodeRemind)
            }
        }
    }

    //输验完整个验证码发送去服务器校验
    private fun checkInputEmail(code: String) = launchJob({ val scope = this
        // Each keystroke clears the error and state before the length check, so a partial code
        // also clears a previous error.
        _errorStr.value = ""
        _codeState.value = CodeState.Normal
        inputCode.value = code
        // Nothing is sent until at least four characters have been entered.
        if (code.length < 4) return@launchJob
        val mail = _userEmail.value
        if (!checkEmail(mail)) return@launchJob
        val topActivity = ActivityUtils.getTopActivity() ?: return@launchJob
        // The 200 ms wait after hiding the keyboard gives the layout time to settle before loading
        // is shown.
        if (KeyboardUtils.isSoftInputVisible(topActivity)) {
            KeyboardUtils.hideSoftInput(topActivity)
            delay(200)
        }
        val nowMills = TimeUtils.getNowMills()
        emitEvent(CheckEmailCodeEvent.HandOutUiIntent(UiIntent.ShowLoading()))
        val checkCodeRes = remoteRepository.checkCode(mutableMapOf("email" to mail.toString(), "code" to code))
        serviceException(checkCodeRes.code)
        _codeState.postValue(CodeState.Normal)
        // Loading stays up for at least 700 ms: a request taking 250 ms waits another 450.
        val millsUseTime = TimeUtils.getNowMills() - nowMills
        if (millsUseTime < 700L) {
            delay(700L - millsUseTime)
        }
        // Loading is hidden and the code returned by the server is passed on to the reset screen.
        // The data is cast to ResCheckBeanCode, and a different type throws into the error
        // handler.
        emitEvent(CheckEmailCodeEvent.HandOutUiIntent(UiIntent.HideLoading), CheckEmailCodeEvent.RouteResetPwd(mail.toString(), (checkCodeRes.data as ResCheckBeanCode).code.toString()), delayTime = 100L)
        delay(100)
        // Removing the last character after routing leaves fewer than four (for example "1234"
        // becomes "123"), so a return to this screen does not submit the same code again.
        inputCode.postValue(code.substring(0, code.length - 1))
    }, {
        checkError(it)
        emitEvent(CheckEmailCodeEvent.HandOutUiIntent(UiIntent.HideLoading))
    })
}
