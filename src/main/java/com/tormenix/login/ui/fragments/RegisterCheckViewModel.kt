/*
 * Drives the email verification step of account creation: it sends and re-sends a code with a
 * 120-second resend countdown, checks the code the user types, then registers the account, signs
 * in through ThingHomeSdk and stores the user. The screen passes in a Bundle through setBundleInfo
 * and then sends RegisterCheckAction intents, which setIntentCase dispatches. Results go back as
 * LiveData for text and button state, and as RegisterCheckEvent emissions for toasts, loading and
 * navigation. After checkInputEmail accepts a code, registerUser, loginTuya and dealUser each
 * launch the next job in turn, and dealUser runs whether the SDK login succeeds or fails.
 * GetCountryList should be dispatched before registration, because getCountryCode reads the list
 * it fills and falls back to 86 when that list is empty.
 */
package com.tormenix.login.ui.fragments

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.language.MultiLanguages
import com.tormenix.common.utils.registerEvent
import com.tormenix.database.api.bean.ResCheckBeanCode
import com.tormenix.database.daoEntity.User
import com.tormenix.login.R
import com.tormenix.login.viewmodel.AccountVMHandle
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.getStringById
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.CountryBean
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.EmailUtils
import com.tormenix.module.utils.LocalJsonResolutionUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.getLanguage
import com.tormenix.module.view.CodeEditText
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.home.sdk.ThingHomeSdk
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.Locale

class RegisterCheckViewModel(
    application: Application
) : BaseIntentViewModel<RegisterCheckAction, RegisterCheckEvent>(application) {


    /**
     * Email that gets the code and is registered; it is set only from the Bundle in setBundleInfo.
     */
    private val _checkEmail = MutableLiveData<String>()
    val checkEmail = _checkEmail.asLiveData()

    private val _inputPwd = MutableLiveData<String>()
    val inputPwd = _inputPwd.asLiveData()

    /**
     * Push preference from the Bundle; registerUser sends it as isPushEmailMessage and uses 0 when
     * it is null.
     */
    private val _pushState = MutableLiveData<Int>()
    val pushState = _pushState.asLiveData()

    /**
     * Whether the resend control is enabled; startCountDown clears it while the 120-second window
     * runs, and the error path of sendEmailCode turns it back on.
     */
    private val _sendEnable = MutableLiveData<Boolean>()
    val sendEnable = _sendEnable.asLiveData()

    /**
     * Left public and mutable so it can be written from outside; checkInputEmail stores each typed
     * code here, and a fresh send clears it to an empty string.
     */
    val inputCode = MutableLiveData<String>()

    private val _sendStr = MutableLiveData<String>()
    val sendStr = _sendStr.asLiveData()

    private val _codeState = MutableLiveData<CodeEditText.CodeState>()
    val codeState = _codeState.asLiveData()


    /**
     * The countdown job that is running. It is cancelled before a new one starts, so only one loop
     * writes _sendStr at a time.
     */
    private var timeJob: Job? = null
    /**
     * Time in milliseconds of the last code send; 0 or null means no send is on record, and both
     * sendEmailCode and startCountDown branch on this.
     */
    private val _sendTime = MutableLiveData<Long>()

    private val remoteRepository  by lazy { RemoteRepository() }


    // 错误显示信息
    private val _errorStr = MutableLiveData<String>()
    val errorStr = _errorStr.asLiveData()

    /**
     * Must run before any action is dispatched. With a null Bundle every field becomes null, and
     * sendEmailCode then treats the send time as 0, meaning never sent.
     */
    fun setBundleInfo(bundleInfo: Bundle?) {
        _inputPwd.value = bundleInfo?.getString("pwd")
        _pushState.value = bundleInfo?.getInt("push")
        _sendTime.value = bundleInfo?.getLong("time", 0)
        _checkEmail.value = bundleInfo?.getString("email")
    }


    private val _countryList = mutableListOf<CountryBean>()

    override suspend fun setIntentCase(intent: RegisterCheckAction) {
        when (intent) {
            is RegisterCheckAction.CheckEmailCode -> checkInputEmail(
                intent.length,
                intent.code
            )

            is RegisterCheckAction.GetCountryList -> getCountryList()
            is RegisterCheckAction.SendEmailCode -> sendEmailCode(intent.auto)
        }
    }

    /**
     * Reads the bundled country list through the top Activity. If there is no Activity, the list
     * keeps its old contents and nothing is reported.
     */
    private fun getCountryList() = launchJob {
        ActivityUtils.getTopActivity()?.let { activity ->
            val jsonString = LocalJsonResolutionUtils.getJson(activity, "country.json")
            val listBean: ArrayList<CountryBean> =
                Gson().fromJson(jsonString, object : TypeToken<ArrayList<CountryBean?>?>() {}.type)
            // Cleared before the refill so repeated GetCountryList intents don't add duplicate
            // entries.
            _countryList.clear()
            if (listBean.isNotEmpty()) {
                _countryList.addAll(listBean)
            }
        }
    }


    /**
     * 检测邮箱是否有效
     */
    private fun checkEmail(email: String?): Boolean {
        // The checks run in order and stop at the first failure, with one toast each: empty,
        // invalid format, contains blanks, then no network.
        if (email == null || email.isEmpty()) {
            emitEvent(
                RegisterCheckEvent.HandOutUiIntent(
                    UiIntent.ShowToast(getString(R.string.key_email_empty))
                )
            )
            return false
        }
        if (!EmailUtils.isEmailValid(email)) {
            emitEvent(
                RegisterCheckEvent.HandOutUiIntent(
                    UiIntent.ShowToast(getString(R.string.key_email_password_valid))
                )
            )
            return false
        }
        if (StringUtils.isIncludeBlack(email)) {
            emitEvent(
                RegisterCheckEvent.HandOutUiIntent(
                    UiIntent.ShowToast(getString(R.string.key_email_password_valid))
                )
            )
            return false
        }
        if (!NetworkUtils.isConnected()) {
            emitEvent(
                RegisterCheckEvent.HandOutUiIntent(
                    UiIntent.ShowToast(getString(R.string.key_networkException_popup))
                )
            )
            return false
        }
        return true
    }

    // 开启倒计时
    private fun startCountDown() = launchJob {
        // A missing send time becomes -1, so the check below finds the window already over and
        // enables resend at once.
        val startTime = _sendTime.value ?: -1
        var nowTime = TimeUtils.getNowMills()
        // If the start time lies in the future (clock moved back) or more than 120 s in the past,
        // there is no countdown to show.
        if (startTime > nowTime || nowTime > startTime + 120000) {
            _sendEnable.value = true
            _sendStr.value = getString(R.string.key_resend_code)
            return@launchJob
        }
        _sendEnable.value = false
        // Example: a code sent 30 500 ms ago gives alreadySend 30500, and 120 - 30500/1000 = 90
        // replaces "XXX" in the label.
        var alreadySend = nowTime - startTime
        while (alreadySend < 120000) {
            _sendStr.value = getString(R.string.key_resend_in).replace(
                "XXX",
                NumberFormatUtils.integerDecimalFormat.format(120 - alreadySend / 1000),
                true
            )
            // Elapsed time is taken again from the clock on each pass rather than counting loop
            // turns, so delays in the loop don't stretch the countdown.
            nowTime = TimeUtils.getNowMills()
            alreadySend = nowTime - startTime
            delay(1000)
        }
        _sendEnable.value = true
        _sendStr.value = getString(R.string.key_resend_code)
    }


    /**
     * 发送邮箱验证码
     */
    private fun sendEmailCode(auto: Boolean) = launchJob(onError = { error ->
        if (error is RequestException) {
            when (error.errorCode) {
                102 -> _errorStr.postValue(getString(R.string.key_email_registered))

                106 -> _errorStr.postValue(getString(R.string.key_email_notregistered))

                1015 -> _errorStr.postValue(getString(R.string.key_max_verifycode))

                140 -> emitEvent(
                    RegisterCheckEvent.HandOutUiIntent(
                        UiIntent.ShowToast(
                            getStringById(R.string.key_email_domainError)
                        )
                    )
                )

                else -> _errorStr.postValue(getString(R.string.key_networkException_popup))
            }
        }
        _sendTime.postValue(0)
        _sendEnable.postValue(true)
        _sendStr.postValue(getString(R.string.key_resend_code))
        if (timeJob?.isActive == true) {
            timeJob?.cancel()
        }
        emitEvent(
            RegisterCheckEvent.HandOutUiIntent(
                UiIntent.HideLoading
            )
        )
    }) {
        LogUtils.v(_checkEmail.value, inputCode.value, _sendTime.value, TimeUtils.getNowMills())
        val email = _checkEmail.value
        if (!checkEmail(email)) {
            return@launchJob
        } else {
            // Three cases follow: no earlier send (send now), an earlier send still inside 120 s
            // (only resume the countdown, with no request), or an earlier send older than 120 s
            // (resend, unless the call is automatic).
            val startTime = _sendTime.value ?: 0L
            var nowTime = TimeUtils.getNowMills()
            if (startTime > 0) {
                if (nowTime - startTime > 1000 * 120) {
                    // 超过120S没输入可以再次请求
                    if (auto) {
                        if (timeJob?.isActive == true) {
                            timeJob?.cancel()
                        }
                        _sendEnable.value = true
                        _sendStr.value = getString(R.string.key_resend_code)
                        return@launchJob
                    } else {
                        // The send time is recorded and the countdown started before the request,
                        // so the error handler above can undo both if sendCode throws.
                        _sendTime.value = nowTime
                        timeJob?.let {
                            if (it.isActive) {
                                it.cancel()
                            }
                        }
                        timeJob = startCountDown()
                        inputCode.postValue("")
                        _errorStr.postValue("")
                        remoteRepository.sendCode(email.toString(), getLanguage(), false)
                    }
                } else { //未超过120S

                    // Inside the window a countdown that is still running is left alone.
                    // Otherwise, for example when the screen is recreated, a new one resumes from
                    // the stored send time. Both paths return before the reminder toast.
                    if (timeJob?.isActive == true) {
                        return@launchJob
                    }
                    timeJob = startCountDown()
                    return@launchJob
                }
            } else {
                _sendTime.value = nowTime
                timeJob?.let {
                    if (it.isActive) {
                        it.cancel()
                    }
                }
                timeJob = startCountDown()
                inputCode.postValue("")
                _errorStr.postValue("")
                remoteRepository.sendCode(email.toString(), getLanguage(), false)
            }
            // Reached only after sendCode has returned, so the reminder toast and ToCheckEmailFull
            // are emitted only for a send that actually happened.
            emitEvent(
                RegisterCheckEvent.HandOutUiIntent(
                    UiIntent.ShowToast(
                        getString(
                            R.string.key_verificationcode_reminder2
                        )
                    )
                )
            )
            email?.let {
                emitEvent(
                    RegisterCheckEvent.ToCheckEmailFull(it)
                )
            }
        }
    }


    /**
     * 注册用户
     */
    private fun registerUser(code: String): Job = launchJob(onError = {
        emitEvent(
            RegisterCheckEvent.HandOutUiIntent(
                UiIntent.HideLoading
            ),
            RegisterCheckEvent.HandOutUiIntent(
                UiIntent.ShowToast(getString(R.string.key_networkException_popup))
            )
        )
    }) {
        val email = _checkEmail.value
        val pwd = _inputPwd.value
        // A password that is null, contains a space or fails StringUtils.isPassWord stops
        // registration before any request and hides the loading state.
        if (pwd == null || pwd.contains(" ") || !StringUtils.isPassWord(pwd)) {
            emitEvent(
                RegisterCheckEvent.HandOutUiIntent(
                    UiIntent.HideLoading
                ),
                RegisterCheckEvent.HandOutUiIntent(
                    UiIntent.ShowToast(
                        getString(R.string.key_password_formaterror)
                    )
                )
            )
            return@launchJob
        }
        emitEvent(
            RegisterCheckEvent.HandOutUiIntent(
                UiIntent.ShowLoading(false)
            )
        )
        val params = HashMap<String, Any?>()
        params["email"] = email
        params["password"] = pwd
        params["supplyerId"] = "3"
        val pushEmail = _pushState.value ?: 0
        // isPushData is always "1"; only isPushEmailMessage follows the stored push state.
        params["isPushData"] = "1"
        params["isPushEmailMessage"] = pushEmail.toString()
        val language: String = MultiLanguages.getSystemLanguage().language
        params["locale"] = language
        val region = MultiLanguages.getSystemLanguage().country
        // The area code comes from the system locale's country, with "US" used when it is empty.
        params["areaCode"] = region?.takeIf { it.isNotEmpty() } ?: "US"
        params["appId"] = "Health"
        params["code"] = code
        params["platform"] = "android"
        params["appRevision"] = AppUtils.getAppVersionName()
        params["cellphoneType"] = Build.MODEL
        params["systemType"] = Build.VERSION.RELEASE
        // A thrown request error, or a null data field hitting the !! below, goes to the onError
        // block, which hides loading and shows the network toast.
        val data = remoteRepository.registerUser(params as Map<String, Any>)
        val myUser = data.data

        // Credentials and account info are stored before the SDK login, so they are kept even if
        // that login fails.
        AccountVMHandle.setMMKVPassword(pwd)
        AccountVMHandle.setMMKVAccountInfo(email ?: "", myUser!!)
        AccountVMHandle.setMMKVSyncFlag()
        AccountVMHandle.setMMKVTokenTime(myUser)
// 登陆涂鸦
        loginTuya(myUser)
    }


    /**
     * Last step of registration: it fills in the user's unit and default name, sends the account
     * name to the server, saves the user as the main user and stores the email in MMKV, then hides
     * loading and routes to the user info page.
     */
    internal fun dealUser(myUser: User) = launchJob(
    ) {
        AccountVMHandle.setJpUnit(myUser)
        AccountVMHandle.fillDefaultName(myUser)
        val accountName = mutableMapOf<String, String?>("accountName" to myUser.accountName)
        remoteRepository.setUserInfo(accountName as Map<String, Any>)
        UserManager.saveMainUser(myUser)

        AccountVMHandle.setVersionFlag(myUser)

        MMKVUtils.putString("email", myUser.email)
        emitEvent(
            RegisterCheckEvent.HandOutUiIntent(
                UiIntent.HideLoading
            ),
            RegisterCheckEvent.RouteUserInfoPage
        )
    }

    /**
     * 登录涂鸦云
     */
    private fun loginTuya(myUser: User) = launchJob(onError = {
        dealUser(myUser)
    }) {
        // getCountryCode reads _countryList, so the countryCode sent here is 86 unless
        // GetCountryList has already filled the list.
        val param = mutableMapOf<String, Any?>(
            "userId" to myUser.id.toString(),
            "email" to myUser.email,
            "areaCode" to myUser.areaCode,
            "countryCode" to getCountryCode(myUser.areaCode),
        )
        val data = remoteRepository.loginByWordCommand(param)
        val bean = data.data
        // The server's reply supplies the SDK credentials; a missing country code falls back to
        // "86".
        ThingHomeSdk.getUserInstance().loginWithEmail(
            bean?.countryCode
                ?: "86", bean?.username, bean?.password, object : ILoginCallback {
                override fun onSuccess(user: com.calverex.smart.android.user.bean.User?) {
                    LogManager.getInstance()?.info("tuya", "涂鸦登录成功", null)
                    user?.let {
                        val gson = GsonUtils.toJson(it)
                        MMKVUtils.putString("tuya_user", gson)
                    }
                    // Both callbacks call dealUser, as does this job's onError, so the user is
                    // saved and routed on whether or not the SDK login works.
                    dealUser(myUser)
                }

                override fun onError(
                    code: String?,
                    error: String?,
                ) {
                    LogManager.getInstance()?.info("tuya", "涂鸦登录失败$code $error", null)
                    dealUser(myUser)
                }
            });

    }


    /**
     * Returns 86 when the area code is empty, when no entry matches its upper-cased form, or when
     * the match cannot be parsed as Int (the exception is caught and printed).
     */
    private fun getCountryCode(areaCode: String?): Int {
        var code = 86
        if (!areaCode.isNullOrEmpty()) {
            try {

                code =
                    _countryList.firstOrNull { it.a == areaCode.uppercase(Locale.ROOT) }?.c?.toInt()
                        ?: 86
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return code
    }

    /**
     * 检测输入的邮箱是否异常
     */
    private fun checkInputEmail(length: Int, code: String) =
        launchJob(onError = { error ->
            if (error is RequestException) {
                // Any request failure marks the code field as an error. Each mapped code logs its
                // own registerEvent label and picks a message; other codes are logged as
                // network-reason or other-1 depending on the connection.
                _codeState.postValue(CodeEditText.CodeState.Error)
                val string = when (error.errorCode) {
                    102 -> {
                        registerEvent(
                            null,
                            "fail-2",
                            "email-exists-102"
                        )
                        getString(R.string.key_email_registered)
                    }

                    106 -> {
                        registerEvent(
                            null,
                            "fail-2",
                            "email-not-exists-106"
                        )
                        getString(R.string.key_email_notregistered)
                    }


                    111 -> {
                        registerEvent(
                            null,
                            "fail-2",
                            "code-error-111"
                        )
                        getString(R.string.key_verificationcode_error)
                    }

                    112 -> {
                        registerEvent(
                            null,
                            "fail-2",
                            "code-expried-112"
                        )
                        getString(R.string.key_verifycode_invalid)
                    }

                    else -> {
                        if (!NetworkUtils.isConnected()) {
                            registerEvent(
                                null,
                                "fail-2",
                                "network-reason"
                            )
                        } else {
                            registerEvent(
                                null,
                                "fail-2",
                                "other-1"
                            )
                        }
                        getString(R.string.key_networkException_popup)
                    }
                }
                _errorStr.value = string
            }
            emitEvent(
                RegisterCheckEvent.HandOutUiIntent(
                    UiIntent.HideLoading
                )
            )
        }) {
            // Each keystroke clears the last error and resets the field state before the length
            // check, so a stale error disappears as soon as the user edits the code.
            _errorStr.postValue("")
            _codeState.value = CodeEditText.CodeState.Normal
            inputCode.value = code
            // The code is checked only once it is at least the required length; a shorter input
            // just stores the value.
            if (length > code.length) {
                return@launchJob
            }
            val email = checkEmail.value
            if (!checkEmail(email)) {
                return@launchJob
            }
            val startTime = TimeUtils.getNowMills()
            val activity = ActivityUtils.getTopActivity() ?: return@launchJob
            // The keyboard is hidden and given 200 ms before the loading overlay is shown.
            if (KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.hideSoftInput(activity)
                delay(200)
            }
            emitEvent(
                RegisterCheckEvent.HandOutUiIntent(
                    UiIntent.ShowLoading(false)
                )
            )
            val codeParam = mutableMapOf<String, String?>(
                "email" to email.toString(),
                "code" to code,
            )
            val data = remoteRepository.checkCode(codeParam as Map<String, String>)
            val bean = data.data as ResCheckBeanCode
            // registerUser starts its own job and is not awaited, so "success-1" is logged as soon
            // as the code passes, before registration completes; a registration failure is handled
            // by registerUser's own onError.
            registerUser(bean.code.toString())
            registerEvent(
                null,
                "success-1",
                null
            )
            delay(100)
            // This pads the time from the start of the check to at least 700 ms. Example: a check
            // that takes 250 ms waits another 450 ms; one that takes 900 ms adds nothing.
            val useTime = TimeUtils.getNowMills() - startTime
            //保证时间大于700
            if (useTime < 700) {
                delay(700 - useTime)
            }
        }

}
