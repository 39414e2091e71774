/*
 * Drives the login screen: UI actions come in through setIntentCase and turn into events,
 * background jobs and LiveData updates. A password or third-party login runs userLogin, which
 * calls checkUserInfo to post one request and turn the reply code into toasts or a User. That User
 * then goes either through afterThirdPartRegister and loginTuya, or through syncUserData.
 * loginTuya reads _countryList, which only a GetCountryList action fills. accountLoginTimes is
 * shared by the login and sync failure paths, so their server-error retries are counted together.
 */
package com.tormenix.login.viewmodel

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.api.Api
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.language.MultiLanguages
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.refactor.manager.WeighingReminderManager
import com.tormenix.common.utils.CaptchaAttemptLimiterHelper
import com.tormenix.common.utils.CaptchaAttemptType
import com.tormenix.common.utils.loginEvent
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.ResTokenTime
import com.tormenix.database.dao.DeviceDao
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.UserSettingData
import com.tormenix.login.R
import com.tormenix.login.repository.LoginRepository
import com.tormenix.login.third.ThirdPartAccountStatus
import com.tormenix.login.third.ThirdPartType
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.SingleLiveEvent
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.CountryBean
import com.tormenix.module.entity.WordCommandBean
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.LocalJsonResolutionUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.manager.AlgorithmCalculateManager
import com.calverex.smart.home.sdk.ThingHomeSdk
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 登录页 ViewModel。
 *
 * 负责处理登录页的登录相关事件，包括网络调用、MMKV 持久化、Tuya 登录以及登录后的数据同步。
 */
class LoginMainViewModel(application: Application) :
    BaseIntentViewModel<LoginMainAction, LoginMainEvent>(application) {

    /**
     * 服务端异常时已重试的登录次数。
     * 用于决定提示“再试一次”还是发出提醒事件。
     */
    var accountLoginTimes = 0

    /**
     * 推荐邮箱列表。
     */
    private val _allRecommendEmail = MutableLiveData<List<String>>()

    /**
     * 对外暴露的推荐邮箱 LiveData。
     */
    val allRecommendEmail: LiveData<List<String>> = _allRecommendEmail.asLiveData()

    /**
     * 输入页键盘状态。
     */
    private val _keyboardState = MutableLiveData<Boolean>(false)
    /**
     * Starts as false and is written only by the ChangeKeyboardState branch. That branch assigns
     * value rather than calling postValue, and LiveData allows this only on the main thread.
     */
    val keyboardState: LiveData<Boolean> = _keyboardState.asLiveData()

    /**
     * 登录仓库。
     * 包含登录接口和用户信息 DAO。
     */
    val mRepository: LoginRepository by lazy {
        // Lazy, so the repository is built on first use. checkUserInfo uses its login1 and
        // loginThird calls, and syncUserConfig uses getUserInfoDao.
        LoginRepository(application)
    }

    /**
     * 登录返回的问卷状态。
     */
    val questionnaire = MutableLiveData<Boolean>()

    /**
     * 是否是迁移后的第一次登录。
     */
    val isMigrateFirstLogin = MutableLiveData<Boolean>(false)

    /**
     * 同步完成事件。
     */
    var syncFinish = SingleLiveEvent<Boolean>()

    /**
     * 公共 API 接口。
     */
    internal val remoteApi: Api by lazy {
        RetrofitUtils.service
    }

    /**
     * 远程数据仓库。
     * 用于获取 Tuya 登录信息的 wordCommand 接口。
     */
    private val remoteRepository: RemoteRepository by lazy {
        // Private and lazy; in this class only loginTuya uses it, through loginByWordCommand.
        RemoteRepository()
    }

    /**
     * 国家码列表。
     * 通过读取 country.json 初始化，供 Tuya countryCode 查询使用。
     */
    private val _countryList = mutableListOf<CountryBean>()

    /**
     * 根据事件分发处理对应事件
     */
    override suspend fun setIntentCase(action: LoginMainAction) {
        // Each branch re-emits a UI event, updates LiveData or hands off to a helper.
        // ReceiveIntent wraps its UiIntent in HandleIntent, so the screen handles it like any
        // other event.
        when (action) {
            is LoginMainAction.ReceiveIntent -> {
                emitEvent(LoginMainEvent.HandleIntent(action.uiIntent))
            }

            is LoginMainAction.ShowRemind -> {
                emitEvent(LoginMainEvent.RemindEvent)
            }

            LoginMainAction.GetAllRecommendEmail -> {
                loadRecommendEmail()
            }

            is LoginMainAction.ChangeKeyboardState -> {
                _keyboardState.value = action.state
            }

            is LoginMainAction.CheckRenLogin -> {
                emitEvent(LoginMainEvent.ShowRenLoginDialog)
            }

            is LoginMainAction.MigrateLogin -> {
                migrateLogin(action.user, action.wordCommandBean)
            }

            is LoginMainAction.UserLogin -> {
                // Auto logins skip the captcha check. A manual login first asks
                // CaptchaAttemptLimiterHelper whether a captcha is due. If one is, only the dialog
                // is shown, and the login resumes later through CaptchaCheckSuccess with the same
                // email and password.
                if (action.isAuto) {
                    userLogin(action.email, action.pwd)
                } else {
                    if (CaptchaAttemptLimiterHelper.checkNeedCaptcha(CaptchaAttemptType.CaptchaAttemptLogin)) {
                        emitEvent(LoginMainEvent.ShowCaptchaDialog)
                    } else {
                        userLogin(action.email, action.pwd)
                    }
                }
            }

            is LoginMainAction.TryThirdPartLogin -> {
                tryThirdPartLogin(
                    action.email,
                    action.name,
                    action.token,
                    action.thirdPartType
                )
            }

            is LoginMainAction.DoThirdPartLink -> {
                // Linking reuses userLogin with an empty password, isThirdPartLogin true and
                // NoBind status. In checkUserInfo this sets toBind to true and sends the request
                // through loginThird.
                userLogin(
                    action.email,
                    "",
                    true,
                    action.thirdPartType,
                    ThirdPartAccountStatus.NoBind,
                    action.name,
                    action.token
                )
            }

            is LoginMainAction.GetCountryList -> {
                // Must have run before a third-party registration reaches loginTuya. Otherwise
                // getCountryCode finds an empty list and falls back to 86.
                getCountryList()
            }

            is LoginMainAction.CaptchaCheckSuccess -> {
                userLogin(action.email, action.pwd)
            }
        }
    }

    /**
     * 从 country.json 中读取国家列表。
     * 后续 getCountryCode 会用这份数据把 areaCode 转成 Tuya 需要的 countryCode。
     */
    private fun getCountryList() = launchJob({
        // Asset reading needs a context. With no top activity, the job returns and the previous
        // list stays as it was.
        val topActivity = ActivityUtils.getTopActivity() ?: return@launchJob
        val strJson = LocalJsonResolutionUtils.getJson(topActivity, "country.json")
        val personListType = object : TypeToken<ArrayList<CountryBean>>() {}.type
        // The TypeToken keeps the ArrayList<CountryBean> element type, so Gson builds CountryBean
        // objects rather than maps.
        val list: ArrayList<CountryBean> = Gson().fromJson(strJson, personListType)

        // Clearing first makes a repeated GetCountryList replace the list instead of appending to
        // it. A null or empty parse leaves the list empty.
        _countryList.clear()
        if (!list.isNullOrEmpty()) {
            _countryList.addAll(list)
        }
    })

    /**
     * 统一的延迟事件发送方法
     *
     * @param time 延迟时间
     * @param event 待执行的动作
     */
    fun delayEvent(time: Long, event: () -> Unit) = launchJob({ com.tormenix.login.viewmodel.delayEvent(time, event) })

    /**
     * 读取推荐邮箱候选。
     * 从 assets 中的 recommend_email.txt 按行读取非空内容。
     */
    private fun loadRecommendEmail() = launchIO({
        // Lines are read in file order. Blank or whitespace-only lines are dropped, and every
        // other line is kept unchanged.
        val result = mutableListOf<String>()
        getApplication<Application>().assets.open("recommend_email.txt").use { inputStream ->
            BufferedReader(InputStreamReader(inputStream, "UTF-8")).use { reader ->
                reader.lineSequence()
                    .filter(String::isNotBlank)
                    .forEach(result::add)
            }
        }
        LogUtils.v(result)
        // postValue is used because this runs inside launchIO rather than on the main thread.
        _allRecommendEmail.postValue(result)
    })

    /**
     * 迁移登录链路。
     */
    private fun migrateLogin(user: User, wordCommandBean: WordCommandBean?) = launchJob({
        // Delegates to the package-level migrateLogin, passing the bean first and the user second.
        migrateLogin(wordCommandBean, user)
    })

    /**
     * 执行邮箱账号或第三方账号登录。
     *
     * @param email 用户邮箱
     * @param pwd 登录密码；第三方登录时为空字符串
     * @param isThirdPartLogin 是否是第三方登录，由入口参数决定
     * @param thirdPartType 第三方类型，如 Apple、Google
     * @param thirdPartStatus 第三方账号绑定状态
     * @param thirdPartName 第三方返回的用户标识
     * @param thirdPartToken 第三方返回的身份 token
     */
    internal fun userLogin(
        email: String,
        pwd: String,
        isThirdPartLogin: Boolean = false,
        thirdPartType: ThirdPartType? = null,
        thirdPartStatus: ThirdPartAccountStatus? = null,
        thirdPartName: String? = null,
        thirdPartToken: String? = null,
    ) = launchJob({
        // 登录前删除 SDK 里的旧用户
        delay(150L)
        // Clears any user left in ThingHomeSdk and shows loading before the request, so the
        // loading state covers the whole of checkUserInfo.
        ThingHomeSdk.getUserInstance().removeUser()
        emitEvent(LoginMainEvent.HandleIntent(UiIntent.ShowLoading()))
        // On every reply code other than 101, checkUserInfo emits its own toast or event and
        // returns null, so the job simply stops here.
        val user = checkUserInfo(
            email = email,
            pwd = pwd,
            isThirdPartLogin = isThirdPartLogin,
            thirdPartType = thirdPartType,
            thirdPartStatus = thirdPartStatus,
            thirdPartName = thirdPartName,
            thirdPartToken = thirdPartToken
        ) ?: return@launchJob
        // An unregistered third-party account takes the register path, which stores account info
        // and then logs into the home SDK. Every other successful login stores its login values
        // and starts the sync.
        if (isThirdPartLogin && thirdPartStatus == ThirdPartAccountStatus.NoRegister) {
            afterThirdPartRegister(email, user)
        } else {
            // Login way, user id, token and area code go to fixed MMKVUtils keys. The numeric id
            // is stored as a string.
            MMKVUtils.putInt("app_login_way", 1)
            MMKVUtils.putString("login_user_id", user.id.toString())
            MMKVUtils.putString("login_user_token", user.token)
            MMKVUtils.putString("login_user_code", user.areaCode)
            // Unless revise equals -1, the adjust-body-age flag for this user id is removed from
            // history.
            if (user.revise != -1) {
                AlgorithmCalculateManager.removeAdjustBodyAgeFlagFromHistory(user.id)
            }
            // 开始同步用户信息
            syncUserData(user, isThirdPartLogin)
        }
    }, {
        // Failure handler for the launchJob above. An exception thrown in the block hides loading,
        // records a fail-2/other-1 login event and shows the network-exception toast.
        emitEvent(LoginMainEvent.HandleIntent(UiIntent.HideLoading))
        loginEvent(
            "tormenix-health-1", "fail-2",
            "other-1"
        )
        emitEvent(LoginMainEvent.HandleIntent(
            UiIntent.ShowToast(
                getString(
                    R.string.key_networkException_popup
                )
            )
        ))
    })

    /**
     * The three AccountVMHandle writes happen first, so the account info, sync flag and token time
     * are in MMKVUtils before loginTuya launches its job.
     */
    private fun afterThirdPartRegister(
        email: String,
        user: User
    ) {
        AccountVMHandle.setMMKVAccountInfo(email, user)
        AccountVMHandle.setMMKVSyncFlag()
        AccountVMHandle.setMMKVTokenTime(user)
        loginTuya(user)
    }

    /**
     * 调用登录接口并处理不同错误码。
     * 请求体包含登录信息、绑定设备类型和问卷三部分。
     *
     * @return 接口成功且返回有效用户数据时返回 User。任何非成功分支会在方法内部发送相应事件后返回 null。
     */
    private suspend fun checkUserInfo(
        email: String,
        pwd: String,
        isThirdPartLogin: Boolean = false,
        thirdPartType: ThirdPartType? = null,
        thirdPartStatus: ThirdPartAccountStatus? = null,
        thirdPartName: String? = null,
        thirdPartToken: String? = null,
    ): User? {
        // Runs on Dispatchers.Default. user stays null unless the reply code is 101.
        return withContext(Dispatchers.Default) {
            var user: User? = null
            val application = getApplication<Application>() as? Application
            val packageInfo: PackageInfo? =
                application?.packageManager?.getPackageInfo(application.packageName, 0)
            // versionName can be null; in that case appRevision is sent as an empty string.
            val appRevision = packageInfo?.versionName

            val loginMap = HashMap<String, Any>()
            loginMap["email"] = email
            loginMap["platform"] = "android"
            loginMap["appRevision"] = appRevision ?: ""
            loginMap["cellphoneType"] = Build.MODEL
            loginMap["systemType"] = Build.VERSION.RELEASE
            // Third-party requests send the provider type, using ThirdPartType.Google.type when
            // none is given. toBind is true only for NoBind, push consent is sent as "1" or "0"
            // from is_agree_push, and language and country come from MultiLanguages, with "US"
            // when the country is empty. Password logins instead send Locale's country and the
            // password.
            if (isThirdPartLogin) {
                loginMap["thirdPart"] = thirdPartType?.type ?: ThirdPartType.Google.type
                loginMap["toBind"] = thirdPartStatus == ThirdPartAccountStatus.NoBind
                loginMap["user"] = thirdPartName ?: ""
                loginMap["identityToken"] = thirdPartToken ?: ""
                loginMap["isPushEmailMessage"] =
                    if (MMKVUtils.getBoolean("is_agree_push", false)) "1" else "0"
                loginMap["locale"] = MultiLanguages.getSystemLanguage().language
                loginMap["areaCode"] = MultiLanguages.getSystemLanguage().country.ifEmpty { "US" }
            } else {
                loginMap["areaCode"] = Locale.getDefault().country
                loginMap["password"] = pwd
            }
            val headMap = HashMap<String, String>()
            headMap["TRACE_UUID"] = "1"

            val bindMap = HashMap<String, Any>()
            // The body has three parts: login fields, the device types from
            // DeviceConstant.supportDeviceType, and an empty questionnaire map.
            // UserManager.getRequestBody turns all three into one request body.
            bindMap["deviceTypes"] = DeviceConstant.supportDeviceType.toMutableList()

            val questionMap = HashMap<String, Any>()
            val map = HashMap<String, Any>()
            map["login"] = loginMap
            map["bindingList"] = bindMap
            map["questionnaire"] = questionMap
            val body = UserManager.getRequestBody(map)

            // Both endpoints get the same headers and body layout; only the repository call
            // differs.
            val loginBean = if (!isThirdPartLogin) {
                mRepository.login1(headMap, body)
            } else {
                mRepository.loginThird(headMap, body)
            }
            LogUtils.d(loginBean, loginBean.code)
            // Code 101 yields a user. Codes 104, 106, 1004 and 1026 each emit a specific toast or
            // event together with HideLoading. Any other code is split by isServiceCodeException.
            // The 101 branch does not hide loading, because the flow continues in the caller.
            when (loginBean.code) {
                101 -> {
                    loginEvent(
                        "tormenix-health-1",
                        "success-1", null
                    )
                    // Only password logins update the captcha attempt counter after a success.
                    if (!isThirdPartLogin) {
                        CaptchaAttemptLimiterHelper.updateCaptchaNum(CaptchaAttemptType.CaptchaAttemptLogin)
                    }
                    // Skipped for an unregistered third-party account. That account still returns
                    // its user, but gets no reactivation toast, device insert or questionnaire
                    // update here.
                    if (!isThirdPartLogin || thirdPartStatus != ThirdPartAccountStatus.NoRegister) {
                        if (loginBean.data.login.calmDown) {
                            emitEvent(
                                LoginMainEvent.HandleIntent(
                                    UiIntent.ShowToast(
                                        getString(
                                            R.string.key_reactivate_successful
                                        )
                                    )
                                )
                            )
                        }
                        // Written only once per user id. The first login stores true when
                        // emailValid is false, and later logins never overwrite the key.
                        val keyGuideVerification = "guideVerification${loginBean.data.login.id}"
                        if (!MMKVUtils.containsKey(keyGuideVerification)) {
                            MMKVUtils.putBoolean(
                                keyGuideVerification,
                                !loginBean.data.login.emailValid
                            )
                        }
                        // Each bound bluetooth device gets this user id as a string before
                        // insertAllDevice. When no list is returned, an empty list is passed.
                        val deviceDao: DeviceDao = AppDataBase.getInstance().deviceDao()
                        val deviceList = mutableListOf<Device>()
                        loginBean.data?.bindingList?.bluetooth?.let { deviceList.addAll(it) }
                        if (deviceList.isNotEmpty()) {
                            for (bean in deviceList) {
                                bean.userId = loginBean.data.login.id.toString()
                            }
                        }
                        deviceDao.insertAllDevice(deviceList)

                        // 保存登录返回的问卷状态
                        MMKVUtils.putBoolean("QuestionnaireStatus", loginBean.data.questionnaire)
                        // Mirrors the stored flag into LiveData. postValue is used because this
                        // block runs on Dispatchers.Default.
                        this@LoginMainViewModel.questionnaire.postValue(loginBean.data.questionnaire)
                    }
                    user = loginBean.data.login
                }

                104 -> {
                    loginEvent(
                        "tormenix-health-1",
                        "fail-2", "account-password-error-104"
                    )
                    emitEvent(
                        LoginMainEvent.HandleIntent(
                            UiIntent.ShowToast(
                                getString(
                                    R.string.key_email_password_incorrect
                                )
                            )
                        ),
                        LoginMainEvent.HandleIntent(UiIntent.HideLoading)
                    )
                }

                106 -> {
                    loginEvent(
                        "tormenix-health-1",
                        "fail-2", "unregistered-106"
                    )
                    // Passes the email along in EmailNotRegister and hides loading in the same
                    // emit.
                    emitEvent(
                        LoginMainEvent.EmailNotRegister(email),
                        LoginMainEvent.HandleIntent(UiIntent.HideLoading)
                    )
                }

                1004 -> {
                    loginEvent(
                        "tormenix-health-1",
                        "fail-2", "pwd-format-error-1004"
                    )
                    emitEvent(
                        LoginMainEvent.HandleIntent(
                            UiIntent.ShowToast(
                                getString(
                                    R.string.key_password_formaterror
                                )
                            )
                        ),
                        LoginMainEvent.HandleIntent(UiIntent.HideLoading)
                    )
                }

                1026 -> {
                    emitEvent(
                        LoginMainEvent.HandleIntent(
                            UiIntent.ShowToast(
                                getString(
                                    R.string.key_unable_google
                                )
                            )
                        ),
                        LoginMainEvent.HandleIntent(UiIntent.HideLoading)
                    )
                }

                else -> {
                    // Server errors allow two retry prompts. A count of 0 goes to 1 and 1 goes to
                    // 2, each with the try-again toast. At 2 the count resets to 0 and RemindEvent
                    // fires, so the third straight server error shows the reminder.
                    if (Optimization4Function.isServiceCodeException(loginBean.code)) {
                        loginEvent(
                            "tormenix-health-1",
                            "fail-2", "server-exception-500"
                        )
                        if (accountLoginTimes < 2) {
                            accountLoginTimes++
                            emitEvent(LoginMainEvent.HandleIntent(
                                UiIntent.ShowToast(
                                    getString(
                                        R.string.key_server_exception_try
                                    )
                                )
                            ))
                        } else {
                            accountLoginTimes = 0
                            emitEvent(LoginMainEvent.RemindEvent)
                        }
                    } else {
                        loginEvent(
                            "tormenix-health-1",
                            "fail-2", "other-1"
                        )
                        emitEvent(LoginMainEvent.HandleIntent(
                            UiIntent.ShowToast(
                                getString(
                                    R.string.key_networkException_popup
                                )
                            )
                        ))
                    }
                    // Emitted after either toast, for every code that no branch above matched.
                    emitEvent(LoginMainEvent.HandleIntent(UiIntent.HideLoading))
                }
            }
            // The result of the withContext block: the logged-in User for code 101, otherwise
            // null.
            user
        }
    }

    /**
     * 登录 Tuya SDK。
     * 账号登录成功后，还需要拿 userId/email/areaCode 走 wordCommand 链路拿回 Tuya 账号信息。
     */
    private fun loginTuya(myUser: User) = launchJob({
        // Id and area code go as strings; countryCode is the integer looked up by getCountryCode.
        val map = mutableMapOf<String, Any>()
        map["userId"] = myUser.id.toString()
        map["email"] = myUser.email
        map["areaCode"] = myUser.areaCode
        map["countryCode"] = getCountryCode(myUser.areaCode)
        val wordCommandResult = remoteRepository.loginByWordCommand(map)
        val wordCommandBean = wordCommandResult.data
        // The SDK success callback, the SDK error callback and the launchJob failure handler all
        // continue to dealUser. The home SDK login therefore never stops the user from entering
        // the app.
        tuyaSdkLogin(wordCommandBean?.countryCode, wordCommandBean?.username, wordCommandBean?.password, {
            //Tuya账号登录成功
            dealUser(myUser)
        }, {
            //Tuya登录失败时同样继续进入app
            dealUser(myUser)
        })
    }, {
        //wordCommand登录接口异常时跳过Tuya登录
        dealUser(myUser)
    })

    /**
     * 处理登录完成后的用户数据。
     */
    private fun dealUser(myUser: User) = launchJob({
        dealUserFlow(myUser)
    })

    /**
     * Tuya SDK 登录。
     *
     * @param countryCode Tuya 国家码
     * @param userName Tuya 登录用户名
     * @param passWord Tuya 登录密码
     * @param onSuccess 登录成功后的 callback
     * @param onError 登录失败后的 callback
     *
     * Tuya 登录分两步走，
     * 1. 通过帐号信息获得 countryCode、username、password 这三个参数
     * 2. 通过这三个参数进行 Tuya 登录操作
     */
    internal fun tuyaSdkLogin(
        countryCode: String?,
        userName: String?,
        passWord: String?,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        // 登录前删除 SDK 里的旧用户
        ThingHomeSdk.getUserInstance().removeUser()
        // "86" is used only when countryCode is null. userName and passWord are passed through as
        // given, null included.
        ThingHomeSdk.getUserInstance().loginWithEmail(
            countryCode ?: "86",
            userName,
            passWord,
            TuyaSdkLoginCallback(onSuccess, onError)
        )
    }

    /**
     * 把区域码转换为 Tuya 需要的 countryCode。
     * 从 country.json 加载的国家列表里查找；找不到或解析失败时默认返回 86。
     */
    private fun getCountryCode(areaCode: String?): Int {
        // Compares the uppercased areaCode with each entry's a and parses the matching entry's c.
        // For example, areaCode "xy" matching an entry whose c is "44" returns 44. A null or empty
        // input, no match, or a non-numeric c keeps 86.
        var ccode = 86
        if (areaCode.isNullOrEmpty()) {
            return ccode
        }
        var tempCode: String? = null
        for (country in _countryList) {
            if (country.a == areaCode.uppercase()) {
                tempCode = country.c
                // The first matching entry wins, even if later entries share the same a.
                break
            }
        }
        if (tempCode != null) {
            try {
                // toInt throws on text that is not a number. The catch only prints the stack
                // trace, so ccode keeps 86.
                ccode = tempCode.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ccode
    }

    /**
     * 启动用户数据同步。
     * 失败时根据服务端异常提示重试或发出提醒，并清除用户信息。
     */
    internal fun syncUserData(user: User, isThirdPartLogin: Boolean = false) = launchJob({
        // Delegates to the package-level syncUserDataAndEmit, passing the job's receiver as scope.
        syncUserDataAndEmit(this, user)
    }, {
        // On failure, the throwable is serialized to JSON and checked with isServiceException. A
        // match uses the same two-retry counter as checkUserInfo. Every failure then hides loading
        // and deletes the stored user info through UserManager.
        LogUtils.v(it)
        val json = GsonUtils.toJson(it)
        if (Optimization4Function.isServiceException(json)) {
            if (accountLoginTimes < 2) {
                accountLoginTimes++
                emitEvent(LoginMainEvent.HandleIntent(
                    UiIntent.ShowToast(
                        getString(
                            R.string.key_server_exception_try
                        )
                    )
                ))
            } else {
                accountLoginTimes = 0
                emitEvent(LoginMainEvent.RemindEvent)
            }
        }
        emitEvent(LoginMainEvent.HandleIntent(UiIntent.HideLoading))
        UserManager.deleteUserInfo()
    })
    
    /**
     * 同步用户和用户设置。
     * 并行同步成员信息、TokenTime 和用户设置，再在本地数据库和云端设置之间做取舍。
     *
     * @return 仅当三个同步任务都返回成功码时返回 true
     */
    internal suspend fun syncUserConfig(user: User): Boolean {

        // The three async calls run at the same time. Awaiting them in order still waits for all
        // of them, and an exception in any one fails the whole withContext block.
        return withContext(Dispatchers.Default) {
            //同步个人信息
            val deferredUser = async { syncMember() }
            //同步TokenTime数据
            val deferredTokenTime = async { syncTokenTime() }
            //同步个人配置数据
            val deferredUserSetting = async { syncUserSetting() }

            val resUser = deferredUser.await()
            val resTokenTime = deferredTokenTime.await()
            val resUserSetting = deferredUserSetting.await()

            // Members are saved whenever the member sync returns 101, even if the other two syncs
            // failed.
            if (resUser.code == 101) {
                val mUserInfoDao = mRepository.getUserInfoDao()
                val allUser = mutableListOf<User>()
                allUser.addAll(resUser.data as MutableList<User>)
                val ii = allUser.iterator()
                while (ii.hasNext()) {
                    val userInfo = ii.next()
                    // 补充主账号 id 和单位信息后保存到本地
                    userInfo.superId = user.id
                    // Each synced member gets superId set to the logged-in user's id and takes
                    // that user's weight and height units before insertAll.
                    userInfo.weightUnit = user.weightUnit
                    userInfo.heightUnit = user.heightUnit
                }
                mUserInfoDao.insertAll(allUser)
            }
            // 下面对比了TokenTime和UserSetting
            if (resTokenTime.code == 101 && resUserSetting.code == 101) {
                // 拿到了云端的数据，然后和本地数据进行对比合并
                userSetting(
                    user,
                    resTokenTime.data as ResTokenTime,
                    resUserSetting.data as List<UserSettingData>
                )
            }
            // Returns true only when all three codes are 101. The settings merge above depends
            // only on the token-time and setting results, not on the member result.
            resUser.code == 101 &&
                resTokenTime.code == 101 &&
                resUserSetting.code == 101
        }
    }

    /**
     * 保存 Token 有效时间到 MMKV，合并云端与本地数据库中的用户设置，最后重新检查称重提醒。
     */
    private suspend fun userSetting(
        user: User,
        data: ResTokenTime,
        cloudUserSettingData: List<UserSettingData>
    ) {
        //保存Token有效时间
        MMKVUtils.putLong("token_time_start", data.issAt ?: 0L)
        // token_time_start holds issAt, or 0 when it is null. token_time holds the whole
        // ResTokenTime as JSON.
        MMKVUtils.putString("token_time", GsonUtils.toJson(data))

        //查询本地数据库中的个人配置
        val getAll = AppDataBase.getInstance().userSettingDao().queryUserSettingListByUser(user.id)
        // Cloud settings empty: the cache is written only if local is also empty, otherwise local
        // is kept. Local empty: the cloud list is inserted as is, so 3 cloud entries and 0 local
        // entries gives 3 inserted rows. Both present: the package-level saveCloudUserSettings
        // runs on Dispatchers.IO.
        when {
            //云端没有数据，本地也没有时把缓存写入数据库
            cloudUserSettingData.isNullOrEmpty() -> {
                if (getAll.isNullOrEmpty()) {
                    UserSettingManager.cacheSaveToDataBase(user)
                }
            }
            //本地没有数据
            getAll.isNullOrEmpty() -> {
                //直接保存服务端数据
                AppDataBase.getInstance().userSettingDao().insertUserSettingList(cloudUserSettingData.toMutableList())
            }
            else -> {
                withContext(Dispatchers.IO) {
                    saveCloudUserSettings(cloudUserSettingData)
                }
            }
        }
        val app = getApplication<Application>()
        // Rechecked after whichever branch above ran, using the application context.
        WeighingReminderManager.againCheckWeighingReminderWork(app)
    }

    /**
     * 尝试第三方登录。
     * 失败时隐藏加载并提示网络异常。
     */
    private fun tryThirdPartLogin(
        email: String,
        name: String?,
        token: String?,
        thirdPartType: ThirdPartType
    ) = launchIO({
        // Delegates to the package-level tryThirdPartLoginAndEmit with this job's scope. The
        // failure handler logs the error, hides loading and shows the network-exception toast.
        tryThirdPartLoginAndEmit(this, email, name, token, thirdPartType)
    }, {
        LogUtils.d(it)
        emitEvent(LoginMainEvent.HandleIntent(UiIntent.HideLoading))
        emitToast(R.string.key_networkException_popup)
    })

    internal fun emitToast(stringId: Int) {
        // Resolves the string resource and emits it as a ShowToast wrapped in HandleIntent. The
        // handler in tryThirdPartLogin uses it.
        emitEvent(LoginMainEvent.HandleIntent(
            UiIntent.ShowToast(
                getString(
                    stringId
                )
            )
        ))
    }
}
