/*
 * Runs the password step of account registration. Screen actions come in through setIntentCase,
 * which toggles field visibility, tracks focus, loads the country table and checks both passwords
 * on submit. A successful registerUser call stores the session in MMKV. loginTuya then signs in
 * through ThingHomeSdk, and every outcome of that sign-in ends in dealUser, which updates the User
 * and routes to the result. A ten-second timeout job runs alongside and, unless stopped first,
 * resets the button and routes without an email.
 */
package com.tormenix.login.viewmodel

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.language.MultiLanguages
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.common.refactor.manager.UsaFoodVersionManager
import com.tormenix.database.daoEntity.User
import com.tormenix.login.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getStringById
import com.tormenix.module.base.launchDefault
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.CountryBean
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.LocalJsonResolutionUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.view.ButtonState
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.home.sdk.ThingHomeSdk
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class HelpMeRegisterViewModel(application: Application) :
    BaseIntentViewModel<HelpMeRegisterAction, HelpMeRegisterEvent>(application) {

    private var _registerEmail = MutableLiveData<String>()
    val registerEmail = _registerEmail.asLiveData()

    private var _enterTipSpan = MutableLiveData<CharSequence>()
    val enterTipSpan = _enterTipSpan.asLiveData()

    private var _createTip = MutableLiveData<String>()
    val createTip = _createTip.asLiveData()

    /**
     * Has no public view. It only feeds isPushEmailMessage, where an unset value is sent as 0.
     */
    private var _pushState = MutableLiveData<Int>()

    val inputPwd: ObservableField<String> by lazy { ObservableField<String>() }

    /**
     * Starts as true, and ChangePwdType flips it. The matching confirm flag below behaves the same
     * way.
     */
    private var _pwdType = MutableLiveData(true)
    val pwdType = _pwdType.asLiveData()

    val inputConfirm: ObservableField<String> by lazy { ObservableField<String>() }

    private var _confirmType = MutableLiveData(true)
    val confirmType = _confirmType.asLiveData()

    val passwordHasFocus = MutableLiveData(false)
    val confirmHasFocus = MutableLiveData(false)

    private val _submitState = MutableLiveData(ButtonState.Normal)
    val submitState = _submitState.asLiveData()

    private var oldPwd: String? = inputPwd.get()
    private var oldConfirm: String? = inputConfirm.get()
    /**
     * Stays empty until GetCountryList fills it, so getCountryCode falls back to its default
     * before then.
     */
    private val _countryList: MutableList<CountryBean> = mutableListOf()  // 区号

    override suspend fun setIntentCase(action: HelpMeRegisterAction) {
        when (action) {
            is HelpMeRegisterAction.KeyboardStateChange -> {}
            HelpMeRegisterAction.GetCountryList -> getCountryList()
            is HelpMeRegisterAction.PasswordEtFocus -> passwordHasFocus.postValue(action.state)
            is HelpMeRegisterAction.ConfirmEtFocus -> confirmHasFocus.postValue(action.state)
            // A null value counts as false, so toggling from null gives true.
            HelpMeRegisterAction.ChangeConfirmType -> _confirmType.value = !(_confirmType.value ?: false)
            HelpMeRegisterAction.ChangePwdType -> _pwdType.value = !(_pwdType.value ?: false)
            // Validation runs before anything else, so bad input only gets a toast and no loading
            // state. registerAccount and the timeout are both launched, so they run at the same
            // time.
            HelpMeRegisterAction.RegisterAccount -> {
                val pwd = inputPwd.get() ?: ""
                val confirmPwd = inputConfirm.get() ?: ""
                if (!checkPassword(pwd, confirmPwd)) {
                    return
                }
                _submitState.value = ButtonState.Loading
                emitEvent(HelpMeRegisterEvent.HandoutIntent(UiIntent.ShowLoading()))
                registerAccount(pwd)
                startTimeOutJob()
            }
            is HelpMeRegisterAction.ParseArguments -> parseArguments(action.arguments)
        }
    }
    /**
     * With a null Bundle, email becomes "", the password null and the push state null. With a
     * Bundle that lacks "push", getInt returns 0.
     */
    private fun parseArguments(arguments: Bundle?){
        _registerEmail.value = arguments?.getString("email") ?: ""
        inputPwd.set(arguments?.getString("pwd"))
        _pushState.value = arguments?.getInt("push")
        _enterTipSpan.value = getStringById(R.string.key_enterPassword_for)
        _createTip.value = getStringById(R.string.key_createAccount) + getStringById(R.string.key_rememberPassword)
        LogUtils.v("pushState", _pushState.value)
    }
    /**
     * Reading the asset needs a top activity. If there is none, the job returns and leaves the
     * list as it was. Clearing before addAll stops repeated calls from duplicating entries, and a
     * null or empty parse leaves the list empty.
     */
    private fun getCountryList() = launchJob {
        val topActivity = ActivityUtils.getTopActivity() ?: return@launchJob
        val json = LocalJsonResolutionUtils.getJson(topActivity, "country.json")
        val countryList: ArrayList<CountryBean>? = Gson().fromJson(json, object : TypeToken<ArrayList<CountryBean?>?>() {}.type)
        _countryList.clear()
        countryList?.takeIf { it.isNotEmpty() }?.let {
            _countryList.addAll(it)
        }

    }
    /**
     * Runs four checks in order, and the first failure emits its toast and returns false. A space
     * or a failed isPassWord gives the format-error toast. Under 6 characters or a mismatch gives
     * the inconsistent toast. For example, "abc 12" fails the format check, while "abc123" against
     * "abc124" fails only the last check.
     */
    private fun checkPassword(pwd: String, confirmPwd: String): Boolean {
        if (pwd.contains(" ") || !StringUtils.isPassWord(pwd)) {
            emitEvent(HelpMeRegisterEvent.HandoutIntent(UiIntent.ShowToast(
                getStringById(R.string.key_password_formaterror)
            )))
            return false
        }
        if (confirmPwd.contains(" ") || !StringUtils.isPassWord(confirmPwd)) {
            emitEvent(HelpMeRegisterEvent.HandoutIntent(UiIntent.ShowToast(
                getStringById(R.string.key_password_formaterror)
            )))
            return false
        }
        if (pwd.length < 6 || confirmPwd.length < 6) {
            emitEvent(HelpMeRegisterEvent.HandoutIntent(UiIntent.ShowToast(
                getStringById(R.string.key_passwordInconsistent)
            )))
            return false
        }
        if (pwd != confirmPwd) {
            emitEvent(HelpMeRegisterEvent.HandoutIntent(UiIntent.ShowToast(
                getStringById(R.string.key_passwordInconsistent)
            )))
            return false
        }
        return true
    }
    // region 定时
    private var timeOutJob: Job? = null
    /**
     * 1000 ms × 10 = 10,000 ms.
     */
    private val timeOutMil = 1000L * 10
    /**
     * Cancelling any earlier timer first means only one runs. If it fires, it routes to the result
     * with no email, exactly as a failed request does.
     */
    private fun startTimeOutJob() {
        stopTimeOutJob()
        timeOutJob = launchDefault {
            delay(timeOutMil)
            _submitState.postValue(ButtonState.Normal)
            emitEvent(HelpMeRegisterEvent.HandoutIntent(UiIntent.HideLoading))
            emitEvent(HelpMeRegisterEvent.RouteRegisterResult())
        }
    }
    /**
     * Cancels only while the job is active, but always drops the reference so the next start
     * begins clean.
     */
    private fun stopTimeOutJob() {
        if (timeOutJob != null && timeOutJob!!.isActive) {
            timeOutJob?.cancel()
        }
        timeOutJob = null
    }
    // endregion

    private val remoteRepository: RemoteRepository by lazy { RemoteRepository() }  // 数据仓库
    /**
     * Builds the request from the stored email, the given password and device and app details. The
     * second lambda handles failures: it stops the timer, resets the button and hides loading.
     * Error code 102 shows the email-registered toast and stays on the screen. Any other failure
     * routes to the result.
     */
    private fun registerAccount(pwd: String) = launchIO({
        // 注册帐号
        val email = _registerEmail.value
        val params = hashMapOf<String, Any?>()
        params["email"] = email
        params["password"] = pwd
        params["supplyerId"] = "3"
        params["isPushData"] = "1"
        params["isPushEmailMessage"] = (_pushState.value ?: 0).toString()

        // Both values come from the system language, and an empty country falls back to "US".
        params["locale"] = MultiLanguages.getSystemLanguage().language
        params["areaCode"] = MultiLanguages.getSystemLanguage().country.ifEmpty { "US" }

        params["appId"] = "Health"
        params["platform"] = "android"
        params["appRevision"] = AppUtils.getAppVersionName()
        params["cellphoneType"] = Build.MODEL
        params["systemType"] = Build.VERSION.RELEASE
        // This unchecked cast treats the map as having non-null values.
        val registerResult = remoteRepository.registerUser(params as Map<String, Any>)

        // This cast throws if data is not a User, so nothing below it runs in that case.
        val myUser = registerResult.data as User

        // 合并登录的流程
        //  1.尝试保存账号密码
        if (MMKVUtils.getBoolean("is_remeber_password", false)) {
            MMKVUtils.putString("remeber_password_text", pwd)
        } else {
            MMKVUtils.putString("remeber_password_text", "")
        }

        // 2.保存登录信息
        MMKVUtils.putString("user_email", email.toString())
        MMKVUtils.putString("login_user_token", myUser.token)
        MMKVUtils.putString("login_user_id", myUser.id.toString())
        MMKVUtils.putString("login_user_code", myUser.areaCode)
        MMKVUtils.putInt("app_login_way", 1)
        MMKVUtils.putInt("SYNC_BODY_FAT", 2)
        MMKVUtils.putInt("SYNC_TREADMILL", 2)
        MMKVUtils.putInt("SYNC_TAPE", 2)

        MMKVUtils.putInt("SYNC_ROPE", 2)

        MMKVUtils.putInt("SYNC_STATIC_GOAL", 2)
        MMKVUtils.putLong("token_time_start", myUser.issAt)

        // Sign-in is launched as its own job, so the timer keeps running until dealUser stops it.
        loginTuya(myUser)
    }, {
        stopTimeOutJob()
        _submitState.postValue(ButtonState.Normal)
        emitEvent(HelpMeRegisterEvent.HandoutIntent(UiIntent.HideLoading))
        if (it is RequestException) {
            if (it.errorCode == 102) {
                emitEvent(HelpMeRegisterEvent.HandoutIntent(UiIntent.ShowToast(
                    getStringById(R.string.key_email_registered)
                )))
            } else {
                emitEvent(HelpMeRegisterEvent.RouteRegisterResult())
            }
        } else {
            emitEvent(HelpMeRegisterEvent.RouteRegisterResult())
        }
    })
    /**
     * Turns the user's area code into a number with getCountryCode, fetches credentials through
     * loginByWordCommand and signs in with them. If the response is null, it uses "86" and null
     * credentials. The success callback, the error callback and the failure lambda all call
     * dealUser, so registration finishes even when this sign-in fails.
     */
    private fun loginTuya(myUser: User) = launchJob({
        val repository = remoteRepository
        val params = mutableMapOf<String, Any>()
        params["userId"] = myUser.id.toString()
        params["email"] = myUser.email
        params["areaCode"] = myUser.areaCode
        params["countryCode"] = getCountryCode(myUser.areaCode)
        val response = repository.loginByWordCommand(params).data
        ThingHomeSdk.getUserInstance().loginWithEmail(
            response?.countryCode ?: "86",
            response?.username,
            response?.password,
            object : ILoginCallback {
                override fun onSuccess(user: com.calverex.smart.android.user.bean.User?) {
                    LogManager.getInstance()?.info("tuya", "涂鸦登录成功", null)
                    // 保存用户信息
                    user?.let {
                        // Stores the returned user as JSON only when it is non-null.
                        MMKVUtils.putString("tuya_user", GsonUtils.toJson(it))
                    }
                    dealUser(myUser)
                }

                override fun onError(code: String?, error: String?) {
                    LogManager.getInstance()?.info("tuya", "涂鸦登录失败$code $error", null)
                    dealUser(myUser)
                }
            })
    },{
        dealUser(myUser)
    })
    // 合并登录的处理
    private fun dealUser(myUser: User) = launchJob {
        if (myUser.areaCode != null) {
            if ("JP" == myUser.areaCode) {
                myUser.weightUnit = 1
                myUser.heightUnit = 0
            }
        }
        myUser.accountName = myUser.email?.let {
            val end = it.indexOf('@')
            if (end < 0) myUser.accountName else it.substring(0, if (end > 20) 20 else end)
        } ?: myUser.accountName
        remoteRepository.setUserInfo(mutableMapOf("accountName" to myUser.accountName))
        // This is set just before saveMainUser, so the stored user carries "0".
        myUser.safe_verify_state = "0"
        UserManager.saveMainUser(myUser)
        UserSettingManager.insertUserSetting(myUser.id, UserSettingType.NEW_USER_BEFORE_NATURE_SCALE.type, "0", myUser.id)
        UsaFoodVersionManager.setUsaFoodNewVer(myUser.id)
        MMKVUtils.putString("email", myUser.email)
        BodyFatScaleVersionDecideManager.setBodyFatScaleToNewVersion(myUser.id)
        // Stopping the timer here keeps it from routing a second time, without an email, after ten
        // seconds.
        stopTimeOutJob()
        _submitState.postValue(ButtonState.Normal)
        emitEvent(HelpMeRegisterEvent.HandoutIntent(UiIntent.HideLoading))
        // Only this route carries the email. The timeout and failure routes send
        // RouteRegisterResult without it.
        emitEvent(HelpMeRegisterEvent.RouteRegisterResult(myUser.email))
    }

    /**
     * Returns 86 when the area code is null or empty, or when no entry matches. It also keeps 86
     * when the match's c is null or does not parse as an Int. The area code is uppercased before
     * comparing, so "jp" matches an entry whose a is "JP".
     */
    private fun getCountryCode(areaCode: String?): Int {
        var countryCode = 86
        if (areaCode.isNullOrEmpty()) {
            return countryCode
        }
        _countryList.find { areaCode.uppercase() == it.a }?.let {
            try {
                countryCode = it.c?.toInt() ?: countryCode
            } catch (e: Exception) {
                // A parse failure is only logged, and countryCode keeps its earlier value.
                e.printStackTrace()
            }
        }

        return countryCode
    }
}
