/*
 * Drives the screen that turns a sub-user into a standalone registered account, and also handles
 * logout and two upload tasks. The view sends SubUserRegisterAction values to setIntentCase, which
 * hands each one to a private method. Most of these methods run inside launchJob and report back
 * only through emitEvent, using SubUserRegisterEvent values for loading, toasts and routing.
 * GetUserInfoAndExtras must be handled first, because registration and the settings upload read
 * the sub-user from subUserInfo and stop quietly when it is unset. The form fields are bound
 * observables that confirmRegister reads when the user confirms.
 */
package com.tormenix.member.viewModel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.utils.RHHttpUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.common.manager.HistoryDataManager
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.UserSettingData
import com.tormenix.member.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.service.QuitCleanDataIService
import com.tormenix.module.utils.EmailUtils
import com.tormenix.module.utils.StringUtils
import com.calverex.smart.android.user.api.ILogoutCallback
import com.calverex.smart.home.sdk.ThingHomeSdk
import org.greenrobot.eventbus.EventBus

class SubUserRegisterViewModel(application: Application) :
    BaseIntentViewModel<SubUserRegisterAction, SubUserRegisterEvent>(application) {
    /**
     * Only getUserInfoAndExtras writes this; it is exposed read-only as subUserInfo, and its id
     * and superId key the register request, the local deletions and the settings lookup.
     */
    private val _subUserInfoLiveData = MutableLiveData<User>()
    val subUserInfo = _subUserInfoLiveData.asLiveData()

    //相关全局数据
    val confirmIsEnable = MutableLiveData(false)
    /**
     * Hints for the email, password and confirm-password inputs, in that order, set by initView.
     */
    val edHint = MutableLiveData<Triple<String, String, String>>()
    val name = ObservableField("")
    val email = ObservableField("")
    val pwd = ObservableField("")
    val confirmPwd = ObservableField("")
    val policy = MutableLiveData(false)
    var policyAndUser = MutableLiveData<SpannableString>()
    /**
     * confirmRegister sends "1" for isPushEmailMessage only when this is exactly true, so false or
     * null both send "0".
     */
    private val subscribe = MutableLiveData(false)
    /**
     * Built on the first network call from any of the jobs below.
     */
    private val remoteRepository by lazy { RemoteRepository() }

    override suspend fun setIntentCase(actionData: SubUserRegisterAction) {
        when (actionData) {
            is SubUserRegisterAction.QuitLogIn -> {
                this.quitLogIn()
            }

            is SubUserRegisterAction.SetPolicyCbListenerStatus -> {
                policy.value = actionData.isChecked
            }

            is SubUserRegisterAction.SetSubscribeCbListenerStatus -> {
                subscribe.value = actionData.isChecked
            }

            is SubUserRegisterAction.ConfirmRegister -> {
                confirmRegister()
            }

            is SubUserRegisterAction.UploadHistoryData -> {
                uploadHistoryData()
            }

            is SubUserRegisterAction.UploadUserSettingData -> {
                uploadUserSettingData()
            }

            is SubUserRegisterAction.InitView -> {
                initView(actionData.context)
            }

            is SubUserRegisterAction.GetUserInfoAndExtras -> {
                // join makes the caller of setIntentCase wait until the sub-user is stored and the
                // name field is prefilled.
                getUserInfoAndExtras(actionData.intent).join()
            }
        }
    }

    /**
     * Logs out on the server, then cleans local data through a routed service, then logs out of
     * the home SDK; any exception thrown in the block hides loading and shows the network toast,
     * so a failing quitApp skips the cleanup.
     */
    private fun quitLogIn() = launchJob(onError = {
        emitEvent(
            SubUserRegisterEvent.HideLoading,
            SubUserRegisterEvent.ShowToast(getString(R.string.key_networkException_popup))
        )
    }) {
        emitEvent(SubUserRegisterEvent.ShowLoading)
        remoteRepository.quitApp(UserManager.getHeaders(getApplication()).toMutableMap())

        // The route must resolve to a QuitCleanDataIService; otherwise the cast throws and onError
        // runs.
        val iService = ARouter.getInstance().build("/app/quitLoginCleanRoute").navigation()
        val quitCleanDataIService = iService as QuitCleanDataIService
        quitCleanDataIService.cleanData()

        // Both callback branches remove the user and emit the same three events, so the screen
        // routes to login whether or not the SDK logout succeeds.
        ThingHomeSdk.getUserInstance().logout(object : ILogoutCallback {
            override fun onSuccess() {
                ThingHomeSdk.getUserInstance().removeUser()

                emitEvent(
                    SubUserRegisterEvent.HideLoading,
                    SubUserRegisterEvent.ShowToast(getString(com.tormenix.common.R.string.key_quit_succeed)),
                    SubUserRegisterEvent.RouteLogin
                )
            }

            override fun onError(code: String?, error: String?) {
                ThingHomeSdk.getUserInstance().removeUser()

                emitEvent(
                    SubUserRegisterEvent.HideLoading,
                    SubUserRegisterEvent.ShowToast(getString(com.tormenix.common.R.string.key_quit_succeed)),
                    SubUserRegisterEvent.RouteLogin
                )

            }
        })
    }

    /**
     * The checks run in order and stop at the first failure with a single toast; loading appears
     * only after every check passes.
     */
    private fun confirmRegister() = launchJob(onError = {
        emitEvent(
            SubUserRegisterEvent.HideLoading,
            SubUserRegisterEvent.ShowToast(getString(R.string.key_networkException_popup))
        )
    }) {
        //步骤1：首先判断email
        val email = email.get() ?: ""
        if (StringUtils.isIncludeBlack(email)
            || !EmailUtils.isEmailValid(email)
        ) {
            emitEvent(SubUserRegisterEvent.ShowToast(getString(R.string.key_email_password_valid)))
            return@launchJob
        }
        // The length check comes after the format check, so a well-formed 101-character address
        // gets the limitation toast.
        if (email.length > 100) {
            emitEvent(SubUserRegisterEvent.ShowToast(getString(R.string.key_email_limitation)))
            return@launchJob
        }

        //步骤2：判断两个密码
        val pwd = pwd.get() ?: ""
        if (StringUtils.isIncludeBlack(pwd)) {
            emitEvent(SubUserRegisterEvent.ShowToast(getString(R.string.key_password_formaterror)))
            return@launchJob
        }
        val confirmPwd = confirmPwd.get() ?: ""
        if (StringUtils.isIncludeBlack(confirmPwd)) {
            emitEvent(SubUserRegisterEvent.ShowToast(getString(R.string.key_password_formaterror)))
            return@launchJob
        }
        // Both passwords are already free of blanks here; for example "abc1" against "abc2" gives
        // key_not_match.
        if (pwd != confirmPwd) {
            emitEvent(SubUserRegisterEvent.ShowToast(getString(R.string.key_not_match)))
            return@launchJob
        }

        emitEvent(SubUserRegisterEvent.ShowLoading)

        //步骤3：调用接口
        val body = RHHttpUtil.getRequestBody(LinkedHashMap<String, Any>().apply {
            // Without a loaded sub-user the job ends here and no request is sent.
            put("subUserId", subUserInfo.value?.id ?: return@launchJob)
            put("accountName", name.get() ?: "")
            put("email", email)
            // confirmPwd equals pwd at this point, so either value could be sent.
            put("password", confirmPwd)
            put("isPushData", "1")
            put("isPushEmailMessage", if (subscribe.value != true) "0" else "1")
        })
        val resultBean = remoteRepository.toMain(body)
        // Only 101 counts as success and only 106 as an email already in use; any other code just
        // hides loading without a message.
        when (resultBean.code) {
            //服务器返回成功
            101 -> {
                emitEvent(
                    SubUserRegisterEvent.HideLoading,
                    SubUserRegisterEvent.SubUserSuccess
                )
                //1、如果是当前亲友信息，则设置主用户缓存信息
                this@SubUserRegisterViewModel.disposeIfCurrentSelectUser()

                //2、删除亲友信息和亲友用户设置信息
                UserManager.deleteSubUserInfo(subUserInfo.value?.id ?: return@launchJob)
                // Removes the local settings rows keyed by the sub-user's id.
                AppDataBase.getInstance().userSettingDao()
                    .deleteUserSetting(subUserInfo.value?.id ?: return@launchJob)
            }
            //当前邮箱已注册
            106 -> {
                emitEvent(
                    SubUserRegisterEvent.HideLoading,
                    SubUserRegisterEvent.ShowToast(getString(R.string.key_AssociatedWith))
                )
            }

            else -> {
                emitEvent(SubUserRegisterEvent.HideLoading)
            }
        }
    }

    /**
     * If the sub-user being converted is the selected one, selection falls back to the main user
     * and listeners are told to refresh; when no user is selected, the null id does not match and
     * nothing changes.
     */
    private fun disposeIfCurrentSelectUser() {
        if (AppDataBase.getInstance().userInfoDao()
                .findSelectedUserMayNull()?.id == subUserInfo.value?.id
        ) {
            //1、将主用户设为当前选中用户
            val userInfo = AppDataBase.getInstance().userInfoDao().findUser()
            AppDataBase.getInstance().userInfoDao().setSelectedUser(userInfo.id)
            //2、首页刷新用户
            LiveEventBus.get("SWITCH_MEMBER", Boolean::class.java).post(true)

            //3、发送eventbus()
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                ?.let { EventBus.getDefault().post(CommonEventType.UserSwitch(user = it)) }
        }
    }

    /**
     * Passes null to the upload and has no onError handler, unlike the register and logout jobs.
     */
    private fun uploadHistoryData() = launchJob {
        //步骤1：将历史数据推送到服务器
        HistoryDataManager.uploadHistoryData(null)
    }

    /**
     * Settings are looked up by superId, the owning user, not by the sub-user's id.
     */
    private fun uploadUserSettingData() = launchJob {
        //1、查询本地数据库中，自己关于该亲友的修改的设置数据
        val userSettingData =
            AppDataBase.getInstance().userSettingDao()
                .queryUserSettingListByUser(userId = subUserInfo.value?.superId ?: return@launchJob)
        // A null or empty list ends the job with no request.
        if (userSettingData.isNullOrEmpty()) return@launchJob

        //2、判断是否有本地修改的数据没有上传的，如果有，则上传，否则跳过该步骤
        val shouldUploadUserSetting = ArrayList<UserSettingData>()
        userSettingData.forEach {
            if (it.isModification) shouldUploadUserSetting.add(it)
        }
        // When no row is flagged as modified, nothing is uploaded.
        if (shouldUploadUserSetting.isEmpty()) return@launchJob
        remoteRepository.userSettingUpload(
            RHHttpUtil.getRequestBody(shouldUploadUserSetting)
        )

        //3、如果上传成功，则将该设置数据修改字段改为false
        shouldUploadUserSetting.forEach { it.isModification = false }
        // Writes the cleared flags back so the same rows are not sent again.
        AppDataBase.getInstance().userSettingDao().updateUserSettingList(shouldUploadUserSetting)
    }

    private fun initView(context: Context) = launchJob {
        edHint.value = Triple(
            getString(R.string.key_email),
            getString(R.string.key_password),
            getString(R.string.key_confirm_password)
        )
        // 协议文案中的“使用条款”和“隐私政策”分别着色并可点击
        val content = getString(R.string.key_readandagree_terms)
        val termsText = getString(R.string.key_TermsOfUse)
        val policyText = getString(R.string.key_PrivacyPolicyDatenschu)
        val termsStart = content.indexOf(termsText)
        val policyStart = content.indexOf(policyText)
        val spannable = SpannableString(content)
        // Two separate ForegroundColorSpan instances are needed, because setting the same span
        // object again on a Spannable moves it instead of adding a second one.
        val termsColorSpan = ForegroundColorSpan(context.getColor(R.color.color_0a79c3))
        val policyColorSpan = ForegroundColorSpan(context.getColor(R.color.color_0a79c3))
        spannable.setSpan(
            termsColorSpan, termsStart, termsText.length + termsStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Same range as the terms color, so the tappable text is exactly the colored text; tapping
        // it emits StartUsageWeb.
        spannable.setSpan(MyClickable(context) {
            emitEvent(SubUserRegisterEvent.StartUsageWeb)
        }, termsStart, termsText.length + termsStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            policyColorSpan, policyStart, policyText.length + policyStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Tapping the privacy range emits StartPolicyWeb.
        spannable.setSpan(MyClickable(context) {
            emitEvent(SubUserRegisterEvent.StartPolicyWeb)
        }, policyStart, policyText.length + policyStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Published only after all four spans are set.
        policyAndUser.value = spannable
    }

    private fun getUserInfoAndExtras(intent: Intent) = launchJob {
        // The cast throws if the extra is missing or is not a User; the name field is then
        // prefilled from the account name.
        _subUserInfoLiveData.value = intent.getSerializableExtra("sub_measure_info") as User
        name.set(subUserInfo.value?.accountName)
    }
}
