/*
 * Drives a sub-user registration screen. Actions come in through setIntentCase, form fields stay
 * bound to the view, and the view model answers with events that the screen acts on. The user
 * record arrives first from a Bundle and is kept in a LiveData. On confirm, the email and
 * passwords are checked, a code is requested, the form is copied into that same record, and the
 * screen is routed to a check page with it. Other actions upload changed settings or history,
 * build the terms-and-privacy text, or log out of both the backend and the home SDK before routing
 * to login.
 */
package com.tormenix.health.ui.fragments.user

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.utils.RHHttpUtil
import com.tormenix.member.R
import com.tormenix.common.manager.HistoryDataManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.login.utils.LoginUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getColor
import com.tormenix.module.base.getString
import com.tormenix.module.base.getStringById
import com.tormenix.module.base.launchJob
import com.tormenix.module.service.QuitCleanDataIService
import com.tormenix.module.utils.EmailUtils
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.getLanguage
import com.calverex.smart.android.user.api.ILogoutCallback
import com.calverex.smart.home.sdk.ThingHomeSdk
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SubuserRegisterViewModel(application: Application) :
    BaseIntentViewModel<SubuserRegisterAction, SubuserRegisterEvent>(application) {

    /**
     * Holds the record taken from the Bundle. sendEmailCode and uploadUserSettingData stop without
     * any message while it is empty, so GetUserInfoAndExtras has to be handled before them.
     */
    private val _subUserInfoLiveData = MutableLiveData<User>()
    val subUserInfo = _subUserInfoLiveData.asLiveData()


    val confirmIsEnable = MutableLiveData<Boolean>(false)
    /**
     * Hints for the email, password and confirm-password fields, in that order; initView fills it.
     */
    val edHint= MutableLiveData<Triple<String, String, String>>()
    val name = ObservableField("")
    val email = ObservableField("")
    val pwd = ObservableField("")
    val confirmPwd = ObservableField("")
    val policy = MutableLiveData<Boolean>(false)
    var policyAndUser:MutableLiveData<SpannableString> = MutableLiveData<SpannableString>()
    /**
     * Set only by the subscribe checkbox action. On confirm, true becomes "1" in
     * isPushEmailMessage and false or null becomes "0".
     */
    private val subscribe = MutableLiveData<Boolean>(false)

    /**
     * Starts as true and flips on each ChangePwdShowType; a null value is treated as true, so the
     * first toggle yields false.
     */
    private val _passwordChangeType = MutableLiveData(true)
    val passwordChangeType = _passwordChangeType.asLiveData()

    private val _passwordConfirmChangeType = MutableLiveData(true)
    val passwordConfirmChangeType = _passwordConfirmChangeType.asLiveData()

    private val remoteRepository by lazy { RemoteRepository() }

    override suspend fun setIntentCase(intent: SubuserRegisterAction) {
        when (intent) {
            is SubuserRegisterAction.GetUserInfoAndExtras -> {
                intent.bundle?.let {
                    // join makes this action finish only after the record and the name field are
                    // set. A null bundle makes the action do nothing.
                    getUserInfoAndExtras(it).join()
                }
            }
            is SubuserRegisterAction.InitView -> {
                initView()
            }
            is SubuserRegisterAction.UploadHistoryData -> {
                uploadHistoryData()
            }
            is SubuserRegisterAction.UploadUserSettingData -> {
                uploadUserSettingData()
            }
            is SubuserRegisterAction.QuitLogIn -> {
                quitLogIn()
            }
            is SubuserRegisterAction.SetPolicyCbListenerStatus -> {
                policy.value = intent.isChecked
            }
            is SubuserRegisterAction.SetSubscribeCbListenerStatus -> {
                subscribe.value = intent.isChecked
            }
            is SubuserRegisterAction.ConfirmRegister -> {
                sendEmailCode()
            }
            is SubuserRegisterAction.ChangePwdShowType -> {
                _passwordChangeType.postValue(!(_passwordChangeType.value ?: true))
            }
            is SubuserRegisterAction.ChangePwdConfirmShowType -> {
                _passwordConfirmChangeType.postValue(!(_passwordConfirmChangeType.value ?: true))
            }
        }
    }

    private fun sendEmailCode() = launchJob({
        // Checks run in order (email, password, confirm password, then match), and the first
        // failure shows its toast and stops. None of them reaches ShowLoading, so none needs
        // HideLoading.
        val userInfo = _subUserInfoLiveData.value ?: return@launchJob

        val email = email.get() ?: ""
        if (StringUtils.isIncludeBlack(email) || !EmailUtils.isEmailValid(email)) { // 邮箱不符合规则
            emitEvent(SubuserRegisterEvent.ShowToast(getString(R.string.key_email_password_valid)))
            return@launchJob
        }

        val pwd = pwd.get() ?: ""
        if (StringUtils.isIncludeBlack(pwd)) { // 密码不符合规则
            emitEvent(SubuserRegisterEvent.ShowToast(getString(R.string.key_password_formaterror)))
            return@launchJob
        }

        val confirmPwd = confirmPwd.get() ?: ""
        if (StringUtils.isIncludeBlack(confirmPwd)) { // 确认密码不符合规则
            emitEvent(SubuserRegisterEvent.ShowToast(getString(R.string.key_password_formaterror)))
            return@launchJob
        }

        // Both passwords have already passed the blank check; here they must also be equal, so
        // "abc" against "abd" stops with the not-match toast.
        if (pwd != confirmPwd) {
            emitEvent(SubuserRegisterEvent.ShowToast(getString(R.string.key_not_match)))
            return@launchJob
        }

        emitEvent(SubuserRegisterEvent.ShowLoading)

        // If sendCode throws, the error block runs and the record stays untouched, because the
        // form is copied into it only after this call returns.
        remoteRepository.sendCode(
            email,
            getLanguage(),
            false
        )

        delay(200)
        // The same User instance held in the LiveData is changed in place and then handed to the
        // check page together with the current time in milliseconds.
        userInfo.accountName = name.get()
        userInfo.email = email
        userInfo.encryptedPassword = pwd
        userInfo.isPushEmailMessage = if (subscribe.value == true) "1" else "0"
        emitEvent(
            SubuserRegisterEvent.HideLoading,
            SubuserRegisterEvent.RouteCheckPage(userInfo, TimeUtils.getNowMills())
        )

    }, {
        emitEvent(SubuserRegisterEvent.HideLoading)
        // Any failure that is not a RequestException shows the generic network toast.
        if (it !is RequestException) {
            emitEvent(SubuserRegisterEvent.ShowToast(getString(R.string.key_networkException_popup)))
        }
        if (it is RequestException) {
            // The server code picks the message: for example, 140 gives the domain-error text, and
            // a code such as 500 falls to the generic network text.
            emitEvent(
                SubuserRegisterEvent.ShowToast(
                    when (it.errorCode) {
                        102 -> getString(com.tormenix.login.R.string.key_email_registered)
                        106 -> getString(com.tormenix.login.R.string.key_email_notregistered)
                        140 -> getStringById(R.string.key_email_domainError)
                        1015 -> getString(com.tormenix.login.R.string.key_max_verifycode)
                        else -> getString(com.tormenix.login.R.string.key_networkException_popup)
                    }
                )
            )
        }

    })

    private fun quitLogIn() = launchJob({
        emitEvent(SubuserRegisterEvent.ShowLoading)
        // The backend logout comes first. If it throws, the error block runs and neither the local
        // cleanup nor the SDK logout happens.
        remoteRepository.quitApp(UserManager.getHeaders(getApplication()).toMutableMap())
        //先退出当前账号，清楚本地数据 再回到登录页面
        val quitCleanDataIService =
            ARouter.getInstance().build("/app/quitLoginCleanRoute")
                .navigation() as QuitCleanDataIService
        // Local data is cleared before the SDK logout, whatever that logout's outcome.
        quitCleanDataIService.cleanData()

        // Both callbacks do the same thing: they remove the SDK user, show the quit-succeeded
        // toast and route to login, so an SDK logout error still ends on the login page.
        ThingHomeSdk.getUserInstance().logout(object : ILogoutCallback {
            override fun onSuccess() {
                ThingHomeSdk.getUserInstance().removeUser()
                emitEvent(
                    SubuserRegisterEvent.HideLoading,
                    SubuserRegisterEvent.ShowToast(getString(com.tormenix.common.R.string.key_quit_succeed)),
                    SubuserRegisterEvent.RouteLogin
                )
            }

            override fun onError(code: String?, error: String?) {
                ThingHomeSdk.getUserInstance().removeUser()
                emitEvent(
                    SubuserRegisterEvent.HideLoading,
                    SubuserRegisterEvent.ShowToast(getString(com.tormenix.common.R.string.key_quit_succeed)),
                    SubuserRegisterEvent.RouteLogin
                )
            }
        })


    }, {
        // Reached when quitApp, the route lookup, the cast or cleanData throws; loading is hidden
        // and the network toast is shown instead of a route.
        emitEvent(
            SubuserRegisterEvent.HideLoading,
            SubuserRegisterEvent.ShowToast(getString(R.string.key_networkException_popup))
        )
    })

    private fun uploadHistoryData() = launchJob({
        HistoryDataManager.uploadHistoryData(null)
    })

    private fun uploadUserSettingData() = launchJob({
        val dao = AppDataBase.getInstance().userSettingDao()
        val userInfo = subUserInfo.value ?: return@launchJob
        // Settings are looked up by the record's superId. With no rows, or no modified rows,
        // nothing is sent.
        val dataSetting = dao.queryUserSettingListByUser(userInfo.superId)
        if (dataSetting.isEmpty()) {
            return@launchJob
        }
        val modificationDataSetting = dataSetting.filter {
            it.isModification
        }
        if (modificationDataSetting.isEmpty()) {
            return@launchJob
        }
        // Only the rows flagged as modified are serialised into the request body.
        remoteRepository.userSettingUpload(
            RHHttpUtil.getRequestBody(modificationDataSetting)
        )
        // Flags are cleared and written back only after the upload returns, so a failed upload
        // leaves the rows flagged for a later call.
        modificationDataSetting.forEach {
            it.isModification = false
        }
        AppDataBase.getInstance().userSettingDao().updateUserSettingList(modificationDataSetting.toMutableList())
    })
    private fun initView() = launchJob({
        val name = getString(R.string.key_sign_email_adresss)
        val pw = getString(R.string.key_password)
        val cof = getString(R.string.key_confirm_password)
        edHint.value=Triple(name,pw,cof)
        val terms=getString(R.string.key_signup_terms_link_terms)
        val privacy=getString(R.string.key_signup_terms_link_privacy)
        // The XXX and YYY placeholders are replaced, ignoring case, by the two link words. The
        // same words then go to termsAndPrivacySpan together with one callback each: the first
        // emits StartUsageWeb and the second StartPolicyWeb.
        val string=getString(R.string.key_signup_terms).replace("XXX",terms,true).replace("YYY",privacy,true)

        policyAndUser.value=LoginUtils.termsAndPrivacySpan(
            getApplication(),
            string,
            terms,
            privacy,
            {
                emitEvent(SubuserRegisterEvent.StartUsageWeb)
            },
            {
                emitEvent(SubuserRegisterEvent.StartPolicyWeb)
            }
        )
    })
    private fun getUserInfoAndExtras(bundle: Bundle) = launchJob({
        // The cast throws when the "sub_measure_info" extra is absent or is not a User. After
        // that, the name field is seeded from the record's accountName.
        _subUserInfoLiveData.value=bundle.getSerializable("sub_measure_info") as User
        name.set(subUserInfo.value?.accountName)


    })





    /**
     * A tap first makes the TextView's highlight colour transparent so no tint stays on the text,
     * then runs the callback. The link text is drawn underlined in color_0a79c3.
     */
    inner class MyClickable(private val click: () -> Unit) : ClickableSpan() {
        override fun onClick(view: View) {
            (view as TextView).highlightColor = Color.TRANSPARENT
            click.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = getColor(R.color.color_0a79c3)
            ds.isUnderlineText = true
        }
    }
}
