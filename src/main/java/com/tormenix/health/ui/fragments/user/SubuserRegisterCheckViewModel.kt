/*
 * Drives a screen that emails a verification code for a sub-user and, once the full code is typed,
 * checks it and submits the sub-user's details through preToMain. setBundleInfo must run first: it
 * seeds the last send time and the User whose email and fields every later step reads. Actions
 * reach setIntentCase and are routed to sendEmailCode, which enforces a two-minute resend window
 * driven by the single countdown job in timeJob, or to checkInputEmail. After a successful
 * submission, checkInputEmail removes the sub-user's local data and moves the selection away from
 * it if it was selected.
 */
package com.tormenix.health.ui.fragments.user

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.utils.RHHttpUtil
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.ResCheckBeanCode
import com.tormenix.database.daoEntity.User
import com.tormenix.login.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.getStringById
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.Bus
import com.tormenix.module.utils.EmailUtils
import com.tormenix.module.utils.getLanguage
import com.tormenix.module.view.CodeEditText
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class SubuserRegisterCheckViewModel(application: Application) :
    BaseIntentViewModel<SubuserRegisterCheckAction, SubuserRegisterCheckEvent>(application) {

    private val _checkEmail = MutableLiveData<String>()
    val checkEmail: LiveData<String> = _checkEmail.asLiveData()

    private val _sendEnable = MutableLiveData<Boolean>()
    val sendEnable = _sendEnable.asLiveData()

    /**
     * Two-way bound code input; it is cleared whenever a new code is sent.
     */
    val inputCode = MutableLiveData<String>()

    //发送验证码及邮箱校验的提示
    private val _sendStr = MutableLiveData<String>()
    val sendStr: LiveData<String> = _sendStr.asLiveData()


    private val _codeState = MutableLiveData<CodeEditText.CodeState>()
    val codeState: LiveData<CodeEditText.CodeState> = _codeState.asLiveData()

    /**
     * Epoch millis of the last send. A value of 0 means nothing is pending, and it is null if the
     * bundle was null. The send error handler resets it to 0 so the next send goes through at
     * once.
     */
    private val _sendTime: MutableLiveData<Long> = MutableLiveData()

    /**
     * Holds at most one running countdown; it is cancelled before being replaced so two loops
     * never write _sendStr together.
     */
    private var timeJob: Job? = null

    private val _userInfo = MutableLiveData<User>()

    private val remoteRepository by lazy { RemoteRepository() }

    //邮箱栏提示
    private val _errorStr = MutableLiveData<String>()
    val errorStr = _errorStr.asLiveData()

    override suspend fun setIntentCase(action: SubuserRegisterCheckAction) {
        when (action) {
            is SubuserRegisterCheckAction.SendEmailCode -> {
                sendEmailCode(action.auto)
            }
            is SubuserRegisterCheckAction.CheckEmailCode -> {
                checkInputEmail(action.length, action.code)
            }
        }
    }

    /**
     * With a null bundle _sendTime becomes null. If "args" is not a User, no email is set, so
     * every later check stops at the empty-email message.
     */
    fun setBundleInfo(bundle: Bundle?) {
        _sendTime.value = bundle?.getLong("time", 0L)
        val userInfo = bundle?.getSerializable("args")
        if (userInfo is User) {
            _userInfo.value = userInfo
            _checkEmail.value = userInfo.email
        }
    }


    /**
     * 检查邮箱是否合法
     */
    private fun checkEmail(email: String?): Boolean {
        // The checks run in this order: empty, format, then connectivity. The first failure writes
        // its message to _sendStr, not _errorStr, and returns false.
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
     * Shows the seconds left until a resend is allowed. If the send time is in the future or more
     * than 120 s old (including the -1 fallback), sending is enabled at once. Otherwise it ticks
     * once per second.
     */
    private fun startCountDown() = launchJob {
        var sendTime = _sendTime.value ?: -1
        var time = TimeUtils.getNowMills()
        if (sendTime > time || time > sendTime + 2 * 60 * 1000) {
            _sendEnable.value = true
            _sendStr.value = getString(R.string.key_resend_code)
            return@launchJob
        }
        _sendEnable.value = false
        while (time - sendTime < 2 * 60 * 1000) {
            // Example: the code was sent 30 000 ms ago, so remain = 30 and "XXX" is replaced with
            // 90. The loop exits once 120 000 ms have elapsed.
            val remain = (time - sendTime) / 1000
            _sendStr.value = getString(R.string.key_resend_in).replace("XXX", "${120 - remain}", true)
            LogUtils.v(sendStr.value)
            time = TimeUtils.getNowMills()
            delay(1000)
        }
        _sendEnable.value = true
        _sendStr.value = getString(R.string.key_resend_code)
    }

    /**
     * 发送邮箱验证码
     * @param auto 为true且距上次发送已超过2分钟时，只重置发送状态，不重新发送
     */
    private fun sendEmailCode(auto: Boolean) = launchJob({
        LogUtils.v(_checkEmail.value, inputCode.value, _sendTime.value, TimeUtils.getNowMills())
        val email = _checkEmail.value//中间的input code和 发送code需要传邮箱参数
        if (!checkEmail(email)) {
            return@launchJob
        }
        // A missing send time counts as 0, which skips both window checks below and sends right
        // away.
        val sendTime = _sendTime.value ?: 0
        val currentTime = TimeUtils.getNowMills()
        // Example: a code was sent 150 s ago. An automatic call only resets the button and sends
        // nothing. A manual call (auto false) skips this branch and sends a new code.
        if (sendTime > 0 && currentTime - sendTime > 2 * 60 * 1000 && auto) {//2分钟超时自动清除状态
            if (timeJob?.isActive == true) {
                timeJob?.cancel()
            }
            _sendEnable.value = true
            _sendStr.value = getString(R.string.key_resend_code)
            return@launchJob
        }
        // Inside the window no request is made; the countdown is only restarted if it is not
        // already running.
        if (sendTime > 0 && currentTime - sendTime <= 2 * 60 * 1000) {//在发送code间隔为2分钟
            if (timeJob?.isActive != true) {
                timeJob = startCountDown()
            }
            return@launchJob
        }
        // The send time is recorded before the request, so the countdown starts immediately. If
        // the request fails, the error handler rolls it back to 0.
        _sendTime.value = currentTime
        if (timeJob?.isActive == true) {
            timeJob?.cancel()
        }
        timeJob = startCountDown()
        inputCode.postValue("")
        _errorStr.postValue("")
        // Any exception thrown here skips the toast and the ToCheckEmailFull event and goes to the
        // error block below.
        remoteRepository.sendCode(email.toString(), getLanguage(), false)
        emitEvent(
            SubuserRegisterCheckEvent.HandOutUiIntent(
                UiIntent.ShowToast(
                    getString(R.string.key_verificationcode_reminder2)
                )
            )
        )

        email?.let { emitEvent(SubuserRegisterCheckEvent.ToCheckEmailFull(it)) }

    }, {
        // Only RequestException codes are mapped: 106 and 1015 show text under the email field,
        // and 140 shows a toast. Any other error just resets the send state below.
        if (it is RequestException) {
            when (it.errorCode) {
                106 -> {//该邮箱未注册
                    _errorStr.value = getString(R.string.key_email_notregistered)
                }
                140 -> {
                    emitEvent(
                        SubuserRegisterCheckEvent.HandOutUiIntent(
                            UiIntent.ShowToast(
                                getStringById(
                                    R.string.key_email_domainError
                                )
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
        // Clears the window and stops the countdown so the user can retry a failed send at once.
        _sendTime.value = 0
        _sendEnable.value = true
        _sendStr.value = getString(R.string.key_resend_code)
        if (timeJob?.isActive == true) {
            timeJob?.cancel()
        }
        emitEvent(SubuserRegisterCheckEvent.HideBlackLoading)
    })


    /**
     * length is the expected code length. Calls made before the last character arrives return
     * without doing anything.
     */
    private fun checkInputEmail(length: Int, code: String) = launchJob({
        _errorStr.postValue("")
        if (length > code.length) {//输入没完成，还没接收到敲完最后一个字符
            return@launchJob
        }

        // Reads the email from the public LiveData property, not from the checkEmail(String?)
        // function of the same name.
        val email = checkEmail.value
        if (!checkEmail(email)) {
            return@launchJob
        }

        // Start time used to keep the loading overlay visible for a minimum time.
        val currentTime = TimeUtils.getNowMills()
        //黑色等待模态操作
        emitEvent(SubuserRegisterCheckEvent.ShowBlackLoading())

        val userInfo = _userInfo.value ?: return@launchJob
        val response =
            remoteRepository.checkCode(mutableMapOf("email" to email.toString(), "code" to code))

        // Both requests must succeed before any local data is removed. A RequestException from
        // either one jumps to the error handler with nothing deleted.
        val preToMainResponse = remoteRepository.preToMain(
            RHHttpUtil.getRequestBody(
                mutableMapOf(
                    "subUserId" to userInfo.id,
                    "accountName" to userInfo.accountName,
                    "email" to userInfo.email,
                    "code" to ((response.data as ResCheckBeanCode).code ?: ""),
                    "password" to userInfo.encryptedPassword,
                    "isPushData" to "1",
                    "isPushEmailMessage" to userInfo.isPushEmailMessage
                )
            )
        )
        // The selection is moved off this sub-user before its records are deleted, so no step
        // works from a selection that points at a removed user.
        disposeIfCurrentSelectUser(userInfo.id)
        UserManager.deleteSubUserInfo(userInfo.id)
        AppDataBase.getInstance().userSettingDao().deleteUserSetting(userInfo.id)

        // Example: the requests took 300 ms, so the coroutine waits another 400 ms before hiding
        // the overlay.
        val requestTime = TimeUtils.getNowMills() - currentTime
        if (requestTime < 700) {
            delay(700 - requestTime)//至少700ms的时间
        }
        _codeState.postValue(CodeEditText.CodeState.Normal)
        val events = listOf(
            SubuserRegisterCheckEvent.HideBlackLoading,
            SubuserRegisterCheckEvent.SubuserRegisterSuccess(userInfo)
        ).toTypedArray()
        // HideBlackLoading comes first and SubuserRegisterSuccess second, both passed with
        // delayTime 100.
        suEmitEvent(*events, delayTime = 100)
        inputCode.postValue(code.substring(0, code.length - 1))
    }, {
        // Marks the code field as an error and shows text for codes 102, 106, 111 and 112, with a
        // network message for any other code. The overlay is hidden for every failure.
        if (it is RequestException) {
            _codeState.postValue(CodeEditText.CodeState.Error)
            _errorStr.value = when (it.errorCode) {
                102 -> {
                    getString(R.string.key_email_registered)
                }
                106 -> {
                    getString(R.string.key_email_notregistered)

                }
                111 -> {//邮箱验证码不对
                    getString(R.string.key_verificationcode_error)
                }
                112 -> {//邮箱验证码失效
                    getString(R.string.key_verifycode_invalid)
                }
                else -> {
                    getString(R.string.key_networkException_popup)
                }
            }
        }
        emitEvent(SubuserRegisterCheckEvent.HideBlackLoading)
    })

    /**
     * 处理邮箱如果是当前登录成员，解绑的时候处理
     */
    private fun disposeIfCurrentSelectUser( subUserId :Long){
        // Nothing happens unless the selected user's id equals subUserId. In that case the user
        // returned by findUser becomes selected, then "SWITCH_MEMBER" is posted on Bus, and a
        // UserSwitch event is posted on EventBus for the user from findUserThatMayNull if that
        // user is not null.
        val selectedUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        if ( selectedUser?.id == subUserId ){//是当前登录成员
            val ownner = AppDataBase.getInstance().userInfoDao().findUser()
            //设置当前账户
            AppDataBase.getInstance().userInfoDao().setSelectedUser( ownner.id )
            //切换用户通知
            Bus.post("SWITCH_MEMBER",true)
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            user?.let {
                EventBus.getDefault().post(CommonEventType.UserSwitch(it))
            }
        }
    }

}
