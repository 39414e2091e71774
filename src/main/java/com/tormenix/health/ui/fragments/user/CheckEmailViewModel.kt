/*
 * Drives an email verification-code screen: it takes the target email, the last send time and the
 * check and email types from a Bundle, sends codes, runs a two-minute resend countdown and checks
 * the codes the user enters. setIntentCase sends each action to sendEmailCode or checkInputEmail,
 * and each of those runs as a launchJob with a success block and a failure block. The two paths
 * share _sendTime (epoch millis of the last send, where 0 means none), timeJob (the running
 * countdown) and checkEmailType, which sets the send flag and decides what happens after a code is
 * accepted. setBundleInfo has to run before any action, because checkEmail rejects the null email
 * that is present until it does. Results reach the UI through LiveData fields and emitted
 * CheckEmailEvents.
 */
package com.tormenix.health.ui.fragments.user

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.login.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.EmailCheckType
import com.tormenix.module.base.EmailType
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.getStringById
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.EmailUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module.utils.getLanguage
import com.tormenix.module.view.CodeEditText

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CheckEmailViewModel(application: Application) :
    BaseIntentViewModel<CheckEmailAction, CheckEmailEvent>(application) {

    /**
     * Email being verified, set only from the Bundle; both the send path and the check path read
     * it.
     */
    private val _checkEmail = MutableLiveData<String>()
    val checkEmail = asLiveData(_checkEmail)
    private val _sendEnable = MutableLiveData<Boolean>()
    val sendEnable = asLiveData(_sendEnable)

    /**
     * Public and writable by the UI; cleared after each real send and trimmed after a successful
     * check.
     */
    val inputCode = MutableLiveData<String>()
    private val _sendStr = MutableLiveData<String>()
    val sendStr = asLiveData(_sendStr)
    private val _codeState = MutableLiveData<CodeEditText.CodeState>()
    val codeState = asLiveData(_codeState)
    /**
     * Epoch millis of the last code send, kept private; the countdown and the resend decision both
     * measure their two-minute window from it.
     */
    private val _sendTime = MutableLiveData<Long>()
    /**
     * Running countdown; the code cancels it before starting a new one so only one loop writes
     * _sendStr.
     */
    private var timeJob: Job? = null

    private val remoteRepository by lazy { RemoteRepository() }
    private val _errorStr = MutableLiveData<String>()

    val errorStr = asLiveData(_errorStr)

    private var checkEmailType: EmailCheckType? = null

    private var emailType: EmailType? = null

    override suspend fun setIntentCase(action: CheckEmailAction) {
        when (action) {
            is CheckEmailAction.SendEmailCode -> {
                sendEmailCode(action.auto)
            }

            is CheckEmailAction.CheckEmailCode -> {
                checkInputEmail(action.length, action.code)
            }
        }
    }

    fun setBundleInfo(bundle: Bundle?) {

        // A Bundle with no "time" gives 0 through the default, while a null Bundle leaves null,
        // which sendEmailCode reads as 0 and startCountDown reads as -1.
        _sendTime.value = bundle?.getLong("time", 0)
        _checkEmail.value = bundle?.getString("email")
        val checkType = bundle?.getString("checkType")
        // An unknown or missing checkType gives null; the title then falls back to the verify
        // string, sendCode sends nothing and a successful check routes nowhere.
        checkEmailType = when (checkType) {
            EmailCheckType.ChangeCheckOldEmail.type -> EmailCheckType.ChangeCheckOldEmail
            EmailCheckType.ChangeCheckNewEmail.type -> EmailCheckType.ChangeCheckNewEmail
            EmailCheckType.VerifyCheckOldEmail.type -> EmailCheckType.VerifyCheckOldEmail
            EmailCheckType.VerifyCheckNewEmail.type -> EmailCheckType.VerifyCheckNewEmail

            else -> null
        }

        emailType = if (bundle?.getString("emailType") == EmailType.Primary.tag) {
            EmailType.Primary
        } else if (bundle?.getString("emailType") == EmailType.Alternate.tag) {
            EmailType.Alternate
        } else {
            null
        }
    }

    /**
     * Only ChangeCheckOldEmail gets the make-sure title; every other type, null included, gets the
     * verify title.
     */
    fun getCheckTypeTitle(): String {
        return when (checkEmailType) {
            EmailCheckType.ChangeCheckOldEmail -> getString(R.string.key_make_sure)
            else -> {
                getString(R.string.key_VerifyYourEmailIhre)
            }
        }
    }

    fun getCheckType() = checkEmailType

    /**
     * Reads _sendTime once when the job starts, so callers must set the new send time before
     * calling this.
     */
    private fun startCountDown(): Job {
        return launchJob({
            val time = _sendTime.value ?: -1
            var nowTime = TimeUtils.getNowMills()

            // 如果超过120s了或发送时间大于当前时间
            if (time > nowTime || nowTime > time + 60 * 1000 * 2) {
                _sendEnable.value = true
                _sendStr.value = getString(R.string.key_resend_code)
                return@launchJob
            }

            _sendEnable.value = false
            // Seconds left are 120 minus the whole elapsed seconds, using integer division: 30500
            // ms elapsed shows 90.
            while (nowTime - time < 60 * 1000 * 2) {
                _sendStr.value = getString(R.string.key_resend_in).replace(
                    "XXX",
                    NumberFormatUtils.getIntegerDecimalFormat().format(120 - (nowTime - time) / 1000),
                    true
                )
                LogUtils.v(sendStr.value)
                nowTime = TimeUtils.getNowMills()
                delay(1000)
            }

            _sendEnable.value = true
            _sendStr.value = getString(R.string.key_resend_code)
        })
    }

    /**
     * Checks in order (empty, format, network) and stops at the first failure; the message goes to
     * _sendStr, the resend label, not to _errorStr.
     */
    private fun checkEmail(email: String?): Boolean {
        if (email.isNullOrEmpty()) {
            _sendStr.value = getString(R.string.key_email_empty)
            return false
        }

        if (!EmailUtils.isEmailValid(email)) {
            _sendStr.value = getString(R.string.key_email_password_valid)

            return false
        }

        if (!NetworkUtils.isConnected()) {
            _sendStr.value = getString(R.string.key_networkException_popup)

            return false
        }

        return true
    }

    /**
     * The old-email types pass true as the last argument and the new-email types pass false; a
     * null type sends nothing.
     */
    private suspend fun sendCode(email: String) {
        when (checkEmailType) {
            EmailCheckType.ChangeCheckOldEmail -> {
                remoteRepository.sendCode(email, getLanguage(), true)
            }

            EmailCheckType.ChangeCheckNewEmail -> {
                remoteRepository.sendCode(email, getLanguage(), false)
            }

            EmailCheckType.VerifyCheckOldEmail -> {
                remoteRepository.sendCode(email, getLanguage(), true)
            }

            EmailCheckType.VerifyCheckNewEmail -> {
                remoteRepository.sendCode(email, getLanguage(), false)
            }
            else -> {}
        }
    }

    /**
     * auto marks a send that the user did not tap; it never starts a new send once the two-minute
     * window is over.
     */
    private fun sendEmailCode(auto: Boolean): Job {
        return launchJob({
            LogUtils.v(
                _checkEmail.value,
                _sendTime.value,
                TimeUtils.getNowMills()
            )

            val email = _checkEmail.value

            if (!checkEmail(email)) return@launchJob

            val time = _sendTime.value ?: 0

            val nowTime = TimeUtils.getNowMills()

            // Three cases: the last send is older than two minutes, it falls inside the window, or
            // there is no recorded send (time is 0).
            if (time > 0) {
                if (nowTime - time > 60 * 1000 * 2) {
                    // For an automatic call after the window has passed, the code only stops the
                    // countdown and enables the resend button; no code is sent.
                    if (auto) {
                        timeJob?.run {
                            if (isActive) {
                                cancel()
                            }
                        }

                        _sendEnable.value = true
                        _sendStr.value = getString(R.string.key_resend_code)

                        return@launchJob
                    }

                    // Saved before startCountDown so the new countdown starts at 120; the failure
                    // block resets it to 0.
                    _sendTime.value = nowTime

                    timeJob?.run {
                        if (isActive) {
                            cancel()
                        }
                    }

                    timeJob = startCountDown()

                    // Clears the entered code and any old error so they don't carry over to the
                    // new code.
                    inputCode.postValue("")
                    _errorStr.postValue("")
                    // 当时间大于2分钟才请求，否则不会请求
                    sendCode(email.toString())
                } else {

                    // Inside the window nothing is sent: if a countdown is already running the
                    // call ends, and otherwise a countdown resumes from the stored time, for
                    // example at 80 when the send was 40 s ago.
                    timeJob?.run {
                        if (isActive) {
                            return@launchJob
                        }
                    }
                    timeJob = startCountDown()
                    return@launchJob
                }
            } else {
                _sendTime.value = nowTime

                timeJob?.run {
                    if (isActive) {
                        cancel()
                    }
                }

                timeJob = startCountDown()

                inputCode.postValue("")
                _errorStr.postValue("")

                sendCode(email.toString())
            }

            // Reached only after a real sendCode call, because every other branch returns first.
            emitEvent(
                CheckEmailEvent.HandOutUiIntent(
                    UiIntent.ShowToast(
                        getString(R.string.key_verificationcode_reminder2)
                    )
                )
            )

            email?.let {
                emitEvent(CheckEmailEvent.ToCheckEmailFull(it))
            }

        }, {
            // Only RequestException codes set a message; any other failure leaves _errorStr
            // unchanged, but the reset below still runs.
            if (it is RequestException) {
                when (it.errorCode) {
                    106 -> {
                        _errorStr.value = getString(R.string.key_email_notregistered)
                    }

                    140 -> {
                        emitEvent(
                            CheckEmailEvent.HandOutUiIntent(
                                UiIntent.ShowToast(
                                    getStringById(R.string.key_email_domainError)
                                )
                            )
                        )
                    }

                    1015 -> {
                        _errorStr.value = getString(R.string.key_max_verifycode)
                    }

                    else -> {
                        _errorStr.value = getString(R.string.key_networkException_popup)
                    }
                }
            }

            // Clearing the send time makes the next send take the no-previous-send branch, so it
            // goes out at once.
            _sendTime.value = 0
            _sendEnable.value = true
            _sendStr.value = getString(R.string.key_resend_code)

            timeJob?.run {
                if (isActive) {
                    cancel()
                }
            }

            emitEvent(CheckEmailEvent.HideBlackLoading)
        })
    }

    /**
     * codeLength is the expected number of digits; the check runs only once code has at least that
     * many.
     */
    private fun checkInputEmail(codeLength: Int, code: String): Job {
        return launchJob({
            _errorStr.postValue("")

            // For example, codeLength 6 with code "123" returns silently without clearing anything
            // but the error.
            if (codeLength > code.length) return@launchJob

            val email = checkEmail.value

            if (!checkEmail(email)) return@launchJob

            // The top activity is needed to close the soft keyboard; if there is none, the check
            // stops.
            val context = ActivityUtils.getTopActivity() ?: return@launchJob

            if (KeyboardUtils.isSoftInputVisible(context)) {
                KeyboardUtils.hideSoftInput(context)
                // After the keyboard is hidden, a 200 ms pause comes before the loading overlay is
                // shown.
                delay(200)
            }

            val startTime = TimeUtils.getNowMills()

            emitEvent(CheckEmailEvent.ShowBlackLoading())

            var routeEvent: CheckEmailEvent? = null

            // The code returned in the response, not the raw input, is what later change, verify
            // and backup calls receive.
            val checkCodeResult =
                remoteRepository.checkCode(mutableMapOf("email" to email.toString(), "code" to code))
            val verifyCode = checkCodeResult.data.code

            when (checkEmailType) {
                EmailCheckType.ChangeCheckOldEmail -> {
                    routeEvent =
                        CheckEmailEvent.RouteInputNewEmail(checkEmailType, emailType)
                }

                EmailCheckType.ChangeCheckNewEmail -> {
                    // With no local user the remote change is skipped, but the route to account
                    // settings is still emitted.
                    val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                    if (null != userInfo) {
                        remoteRepository.changeEmail(
                            email.toString(),
                            userInfo.email,
                            verifyCode.toString(),
                        )

                        MMKVUtils.putString("user_email", email.toString())

                        AppDataBase.getInstance().userInfoDao()
                            .updateUserMainEmail(userInfo.id, email.toString())
                    }

                    routeEvent =
                        CheckEmailEvent.RouteAccountSettings
                }

                EmailCheckType.VerifyCheckOldEmail -> {

                    remoteRepository.emailValid(verifyCode.toString())

                    val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()

                    if (null != userInfo) {
                        AppDataBase.getInstance().userInfoDao()
                            .updateUserSafeVerifyState(userInfo.id, "1")
                    }

                    routeEvent =
                        CheckEmailEvent.RouteVerificationResult(
                            checkEmailType,
                            _checkEmail.value
                        )
                }

                EmailCheckType.VerifyCheckNewEmail -> {

                    val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()

                    if (null != userInfo) {

                        // The isRhUser branch replaces the main email and stores verify state "1";
                        // the other branch sets a backup email and stores state "2".
                        if (userInfo.isRhUser()) {
                            remoteRepository.changeEmail(
                                email.toString(),
                                userInfo.email,
                                verifyCode.toString(),
                            )

                            AppDataBase.getInstance().userInfoDao()
                                .updateUserSafeVerifyState(userInfo.id, "1")

                            AppDataBase.getInstance().userInfoDao()
                                .updateUserMainEmail(userInfo.id, email.toString())

                        } else {
                            remoteRepository.setBackUpEmail(email.toString(), verifyCode.toString())

                            AppDataBase.getInstance().userInfoDao()
                                .updateUserSafeVerifyState(userInfo.id, "2")

                            AppDataBase.getInstance().userInfoDao()
                                .updateUserBackupEmail(userInfo.id, email.toString())
                        }
                    }
                    routeEvent = CheckEmailEvent.RouteVerificationResult(checkEmailType,_checkEmail.value)
                }

                else -> {}
            }

            delay(100)

            // Keeps the loading overlay up for at least 700 ms: a check that took 250 ms waits a
            // further 450 ms.
            val duration = TimeUtils.getNowMills() - startTime

            // 加载框至少显示700ms
            if (duration < 700) {
                delay(700 - duration)
            }

            _codeState.postValue(CodeEditText.CodeState.Normal)

            // routeEvent stays null when checkEmailType is null, and it is passed in the array as
            // it is.
            suEmitEvent(
                *arrayOf(CheckEmailEvent.HideBlackLoading, CheckEmailEvent.UserInfoChangeSuccess, routeEvent),
                delayTime = 100
            )

            // Drops the last character of the entered code: "123456" becomes "12345".
            inputCode.postValue(code.substring(0, code.lastIndex))
        }, {
            // Every RequestException marks the code field as Error and maps its code to a message;
            // other failures only hide the loading overlay.
            if (it is RequestException) {
                _codeState.postValue(CodeEditText.CodeState.Error)
                _errorStr.value = when (it.errorCode) {
                    102 -> {
                        getString(R.string.key_email_registered)
                    }

                    106 -> {
                        getString(R.string.key_email_notregistered)
                    }

                    111 -> {
                        getString(R.string.key_verificationcode_error)
                    }

                    112 -> {
                        getString(R.string.key_verifycode_invalid)
                    }

                    else -> {
                        getString(R.string.key_networkException_popup)
                    }
                }
            }
            emitEvent(CheckEmailEvent.HideBlackLoading)
        })
    }

}
