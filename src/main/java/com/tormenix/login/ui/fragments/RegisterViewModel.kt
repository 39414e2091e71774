/*
 * Drives a registration screen: user actions arrive through setIntentCase, the email and password
 * fields are bound to the view, and results go back as events the screen consumes. Submitting
 * validates the input locally, checks connectivity, then either asks for an image check or calls
 * registerCheck, which requests a verification code and routes to the check step. A counter stored
 * in MMKV under "click_number_register" grows with each send that returns code 101, and the image
 * check appears once it reaches 2. An email prefilled from the bundle keeps the recommended-email
 * list off until the text differs from it.
 */
package com.tormenix.login.ui.fragments

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.utils.registerEvent
import com.tormenix.login.R
import com.tormenix.login.utils.LoginUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.getStringById
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.EmailUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.getLanguage
import com.tormenix.module.view.ButtonState
import kotlinx.coroutines.delay

class RegisterViewModel(application: Application) :
    BaseIntentViewModel<RegisterAction, RegisterEvent>(application) {

    /**
     * Set to 1 when the bundle's "push" flag is true, otherwise 0, and passed on in
     * RouteRegisterCheck, with 0 used if it was never set.
     */
    private val _pushState = MutableLiveData<Int>()
    /**
     * Starts as true; ChangePwdShowType flips it, treating a missing value as true.
     */
    private val _passwordChangeType = MutableLiveData(true)
    val passwordChangeType: LiveData<Boolean> = _passwordChangeType.asLiveData()
    /**
     * Starts as Closure; registerCheck sets it to Normal after both success and failure.
     */
    private val _submitState = MutableLiveData<ButtonState>(ButtonState.Closure)
    val submitState: LiveData<ButtonState> = _submitState.asLiveData()
    /**
     * Counts server-side failures seen by registerException: the first two give a toast, the third
     * shows the remind dialog and resets it to 0.
     */
    private var registerExcTimes = 0
    private val remoteRepository by lazy { RemoteRepository() }
    val inputEmail = ObservableField<String>()
    val inputPwd = ObservableField<String>()
    /**
     * Holds a timestamp so that each SetEmailSelectionLast action emits a new value, even when two
     * arrive in a row.
     */
    private val _setEmailSelectionLast = MutableLiveData<Long>()
    val setEmailSelectionLast = _setEmailSelectionLast.asLiveData()
    private val _enableCheckRecommendEmail = MutableLiveData(false)
    val enableCheckRecommendEmail = _enableCheckRecommendEmail.asLiveData()

    /**
     * 用户输入的邮箱是否自动填充, true: 自动填充；自动填充的邮箱内容， 对于联想的邮箱都自动消失
     */
    private var isAutoFillDontDisplayRecommend = false
    val emailHasFocus = MutableLiveData(false)
    val passwordHasFocus = MutableLiveData(false)
    var loginSpan = MutableLiveData<SpannableString>()

    /**
     * The email prefilled from the bundle, which textChange compares against the current input.
     */
    private var originalFillEmail = ""
    /**
     * Makes CheckReqEmailFocus emit ReqEmailFocus only once for the life of this ViewModel.
     */
    private var reqEmailFocusNewEnter = true


    override suspend fun setIntentCase(action: RegisterAction) {
        when (action) {
            is RegisterAction.SubmitRegisterInfo -> {
                sendEmail()
            }
            is RegisterAction.ReceiveBundleInfo -> {
                parseBundleInfo(action.bundle)
                initLoginSpan(getApplication<Application>())
            }
            is RegisterAction.ClearInputEmail -> inputEmail.set("")
            is RegisterAction.ChangePwdShowType -> _passwordChangeType.postValue(!(_passwordChangeType.value ?: true))
            is RegisterAction.ChangeRecommendEmailEnable -> changeRecommendEmail(action.state)
            is RegisterAction.SetEmailSelectionLast -> _setEmailSelectionLast.value = TimeUtils.getNowMills()
            is RegisterAction.EmailEtFocus -> emailHasFocus.postValue(action.state)
            is RegisterAction.PasswordEtFocus -> passwordHasFocus.postValue(action.state)
            is RegisterAction.CheckRegisteredGotoLogin -> emitEvent(RegisterEvent.GotoLogin(inputEmail.get()))
            is RegisterAction.CapchaCheckSuccess -> registerCheck()
            // 文本变化后，若与自动填充的邮箱不同则重新显示联想邮箱
            RegisterAction.TextChange -> textChange()
            RegisterAction.CheckReqEmailFocus ->{
                if (reqEmailFocusNewEnter) {
                    emitEvent(RegisterEvent.ReqEmailFocus)
                    reqEmailFocusNewEnter = false
                }
            }
        }
    }


    /**
     * A missing bundle or key gives an empty email, which leaves the recommendation flag unset so
     * suggestions can show.
     */
    private fun parseBundleInfo(bundle: Bundle?) = launchJob({
        val email = bundle?.getString("email") ?: ""
        inputEmail.set(email)
        emitEvent(RegisterEvent.SetNameEtSelection, delayTime = 50, beforeDelay = true)
        // 填充邮箱之后需要关闭联想邮箱
        if (email.isNotEmpty()) {
            originalFillEmail = email
            isAutoFillDontDisplayRecommend = true
        }
        _pushState.value = if (bundle?.getBoolean("push") == true) 1 else 0
    })

    private fun changeRecommendEmail(state: Boolean) {
        // Example: state true while the email is auto-filled gives false, and state true otherwise
        // gives true; state false always gives false.
        val toState = if (state) !isAutoFillDontDisplayRecommend else false
        _enableCheckRecommendEmail.value = toState
    }

    private fun textChange() {
        // Only the first edit that differs from the prefilled email clears the flag and re-enables
        // suggestions; after that this method does nothing.
        if (isAutoFillDontDisplayRecommend && inputEmail.get() != originalFillEmail) {
            isAutoFillDontDisplayRecommend = false
            changeRecommendEmail(true)
        }
    }


    /**
     * Joins the two strings with a space and passes the whole text and the signup string to
     * LoginUtils.signupLoginSpan, whose callback emits GotoLogin without an email.
     */
    private fun initLoginSpan(context: Context) {
        val signup = getString(R.string.key_signup)
        val signupTips = getString(R.string.key_signup_anaccount)
        val validSpan = "$signupTips $signup"
        loginSpan.value = LoginUtils.signupLoginSpan(context, validSpan, signup) {
            emitEvent(RegisterEvent.GotoLogin())
        }
    }

    /**
     * Checks run in order, and the first one that fails shows its toast and stops: empty email,
     * invalid format, longer than 100 characters, bad password, then no network. Example: a
     * 101-character address that passes isEmailValid gets the length-limit toast.
     */
    private fun sendEmail() = launchJob({
        val emailCode = inputEmail.get()
        if (emailCode.isNullOrEmpty()) {
            emitEvent(RegisterEvent.HandOutUiIntent(UiIntent.ShowToast(getString(R.string.key_email_empty))))
            return@launchJob
        }
        if (!EmailUtils.isEmailValid(emailCode)) {
            emitEvent(RegisterEvent.HandOutUiIntent(UiIntent.ShowToast(getString(R.string.key_email_password_valid))))
            return@launchJob
        }
        if (emailCode.length > 100) {
            val toast = getString(R.string.key_email_limitation)
            emitEvent(RegisterEvent.HandOutUiIntent(UiIntent.ShowToast(toast)))
            return@launchJob
        }
        val pwd = inputPwd.get()
        // A null password, any space, or failing StringUtils.isPassWord all lead to the same
        // format-error toast.
        if (pwd == null || pwd.contains(" ") || !StringUtils.isPassWord(pwd)) {
            // 密码格式不正确
            emitEvent(RegisterEvent.HandOutUiIntent(UiIntent.ShowToast(getString(R.string.key_password_formaterror))))
            return@launchJob
        }
        if (!NetworkUtils.isConnected()) {
            registerEvent(null, "fail-2", "network-reason")
            emitEvent(RegisterEvent.HandOutUiIntent(UiIntent.ShowToast(getString(R.string.key_networkException_popup))))
            return@launchJob
        }
        // Example: a stored count of 0 or 1 waits 150 ms and calls registerCheck; 2 or more emits
        // ShowImageCheck, and CapchaCheckSuccess later calls registerCheck.
        val toCheck: Int = MMKVUtils.getInt("click_number_register", 0)
        if (toCheck >= 2) {
            //不少于2次需要图片验证
            emitEvent(RegisterEvent.ShowImageCheck)
        } else {
            //小于2次，直接发邮件
            delay(150)
            registerCheck()
        }
    }, {})

    /**
     * Reads both fields again because the captcha path reaches this method without going through
     * sendEmail; if either is null it returns with no feedback.
     */
    private fun registerCheck() = launchJob({
        val emailCode = inputEmail.get()
        val pwd = inputPwd.get()
        if (emailCode == null || pwd == null) return@launchJob
        // 点击注册按钮
        emitEvent(RegisterEvent.HandOutUiIntent(UiIntent.ShowLoading()))
        val result = remoteRepository.sendCode(
            emailCode.toString(),
            getLanguage(),
            false,
        )
        // Only code 101 increments the stored counter. For any other code, just the side effects
        // of registerException apply here (the analytics event, registerExcTimes and possibly
        // ShowRemind), and the routing below still happens.
        if (result.code != 101) {
            // 发送验证码不成功时记录异常，不中断接下来的事务
            registerException("", result.code)
        } else {
            // 记录发送次数
            val toCheck: Int = MMKVUtils.getInt("click_number_register", 0) + 1
            MMKVUtils.putInt("click_number_register", toCheck)
        }
        emitEvent(RegisterEvent.HandOutUiIntent(UiIntent.HideLoading))
        _submitState.postValue(ButtonState.Normal)
        // Carries the email, the password, the current time and the push state to the check step.
        emitEvent(
            RegisterEvent.RouteRegisterCheck(emailCode, pwd, TimeUtils.getNowMills(), _pushState.value ?: 0)
        )
    }, {
        //请求失败时根据错误码提示
        LogUtils.v(it)
        // On failure, loading is hidden and the button reset before the message is chosen.
        emitEvent(RegisterEvent.HandOutUiIntent(UiIntent.HideLoading))
        _submitState.postValue(ButtonState.Normal)
        // Maps known error codes to an event, and some also log an analytics reason; a failure
        // that is not a RequestException yields a null event.
        val errorEvent = if (it is RequestException) {
            when (it.errorCode) {
                102 -> {
                    registerEvent(null, "fail-2", "email-exists-102")
                    RegisterEvent.ShowUserRegistered
                }
                106 -> {
                    registerEvent(null, "fail-2", "email-not-exists-106")
                    RegisterEvent.HandOutUiIntent(UiIntent.ShowToast(getString(R.string.key_email_notregistered)))
                }
                1009 -> {
                    RegisterEvent.HandOutUiIntent(UiIntent.ShowToast(getString(R.string.key_email_error)))
                }
                140 -> {
                    RegisterEvent.HandOutUiIntent(UiIntent.ShowToast(getStringById(R.string.key_email_domainError)))
                }
                1015 -> {
                    registerEvent(null, "fail-2", "code-max-5")
                    RegisterEvent.HandOutUiIntent(UiIntent.ShowToast(getString(R.string.key_max_verifycode)))
                }
                else -> {
                    // Unknown codes fall through to registerException, and its returned event
                    // becomes the one emitted.
                    registerException("", it.errorCode)
                }
            }
        } else {
            null
        }
        emitEvent(errorEvent)
    })

    /**
     * Example: three server errors in a row give two toasts while the counter goes 0→1→2; the
     * third emits ShowRemind, resets the counter to 0 and returns HideLoading. A code or message
     * not judged a server exception logs "other-1" and returns the max-verify-code toast.
     */
    private fun registerException(errorMsg: String, code: Int): RegisterEvent.HandOutUiIntent {
        return if (Optimization4Function.isServiceCodeException(code) || Optimization4Function.isServiceException(errorMsg)) {
            // 服务端可能存在异常， 当前失败次数少于两次则使用Toast提示，否则显示remind
            registerEvent(null, "fail-2", "server-exception-500")
            if (registerExcTimes < 2) {
                registerExcTimes++
                RegisterEvent.HandOutUiIntent(UiIntent.ShowToast(getString(R.string.key_server_exception_try)))
            } else {
                registerExcTimes = 0
                emitEvent(RegisterEvent.ShowRemind)
                RegisterEvent.HandOutUiIntent(UiIntent.HideLoading)
            }
        } else {
            registerEvent(null, "fail-2", "other-1")
            RegisterEvent.HandOutUiIntent(UiIntent.ShowToast(getString(R.string.key_max_verifycode)))
        }
    }

}
