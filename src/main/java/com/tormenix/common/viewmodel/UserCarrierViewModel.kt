/*
 * Holds the signed-in user's profile and turns UI actions into profile edits, server saves and
 * one-shot UI events. Each UserCarrierAction goes through setIntentCase, which either emits an
 * event at once, edits the in-memory user, or starts a coroutine job. Field edits change the User
 * held in _userInfo in place and re-post it. saveUserInfoToService then copies that object to the
 * server and to the stored database user. Logout tears down the remote session, local data and the
 * SDK user, then routes to login using any sub-user credentials recorded earlier.
 */
package com.tormenix.common.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.R
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.event.AgeChangeEvent
import com.tormenix.module.service.QuitCleanDataIService
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.getLanguage
import com.tormenix.module_ble.manager.CalculateManager
import com.calverex.smart.android.user.api.ILogoutCallback
import com.calverex.smart.home.sdk.ThingHomeSdk
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class UserCarrierViewModel(application: Application) :
    BaseIntentViewModel<UserCarrierAction, UserCarrierEvent>(application) {

    /**
     * Created on first use; the logout and save paths share this instance, while updateUser builds
     * its own RemoteRepository.
     */
    private val remoteRepository by lazy { RemoteRepository() }

    /**
     * Written only when a sub-user registers; quitLogIn reads its email and encryptedPassword for
     * the login route, so both are null if no sub-user was registered first.
     */
    internal val _subUserInfo: MutableLiveData<User> = MutableLiveData()
    /**
     * Starts as a blank User rather than null, so the in-place field edits below have an object to
     * change before any real profile is loaded.
     */
    private val _userInfo = MutableLiveData<User?>(User())
    val userInfo = _userInfo.asLiveData()

    /**
     * Stays false until a CheckIsJapanUser action posts a result.
     */
    private val _isJapanUser = MutableLiveData(false)
    val isJapanUser = _isJapanUser.asLiveData()

    /**
     * Called once per action; branches that call launchJob or launchIO return before the network
     * or database work finishes.
     */
    override suspend fun setIntentCase(intent: UserCarrierAction) {
        when (intent) {
            is UserCarrierAction.ReceiveIntent -> {
                emitEvent(UserCarrierEvent.HandleIntent(intent.uiIntent))
            }

            is UserCarrierAction.MigrateUser -> {
                // A single-entry map carrying the weight is sent and awaited inside this suspend
                // call, so a failure surfaces to whatever invoked setIntentCase.
                val map = mapOf("weight" to intent.weight)
                RetrofitUtils.service.migrateWeight(map)
            }

            is UserCarrierAction.InitBubble -> {
                initUserBubble(intent.userId)
            }

            is UserCarrierAction.UpdateUserInfo -> {
                updateUser(intent.infoMap)
            }

            is UserCarrierAction.UserChangeEmailSuccess -> {
                delay(500)
                emitEvent(UserCarrierEvent.ShowChangeEmail)
            }

            is UserCarrierAction.UserInfoChangeSuccess -> {
                emitEvent(UserCarrierEvent.UserInfoChange)
            }

            is UserCarrierAction.SubQuickLogin -> {
                quitLogIn()
            }

            is UserCarrierAction.SubuserRegisterSuccess -> {
                delay(200)
                // Stored before the dialog event so that a later SubQuickLogin can route to login
                // with this sub-user's credentials.
                _subUserInfo.value = intent.subuser
                emitEvent(UserCarrierEvent.ShowSubuserDialog)
            }

            is UserCarrierAction.PictureBack -> {
                emitEvent(UserCarrierEvent.PictureSelect(intent.data))
            }

            is UserCarrierAction.ChangeUserWorkLoad -> {
                emitEvent(UserCarrierEvent.UserWorkLoadChange(intent.workLoad))
            }

            is UserCarrierAction.SaveUserName -> {
                // The User object is edited in place, so the same reference is re-posted to notify
                // observers; if the value is null the edit is skipped and null is posted.
                _userInfo.value?.accountName = intent.nickName
                _userInfo.postValue(_userInfo.value)
            }

            is UserCarrierAction.SaveUserBirthDay -> {
                _userInfo.value?.birthday = intent.birthDay
                _userInfo.postValue(_userInfo.value)
            }

            is UserCarrierAction.ChangeUserGender -> {
                _userInfo.value?.gender = intent.gender
                _userInfo.postValue(_userInfo.value)
            }

            is UserCarrierAction.SaveUserHeight -> {
                _userInfo.value?.apply {
                    height = intent.height
                    heightUnit = intent.heightUnit
                }
                _userInfo.postValue(_userInfo.value)
            }

            is UserCarrierAction.SaveUserWeight -> {
                _userInfo.value?.apply {
                    weight = intent.userSelectWeight
                    weightUnit = intent.userWeightUnit
                }
                _userInfo.postValue(_userInfo.value)
            }

            is UserCarrierAction.ChangeUserExerciseTag -> {
                // The exercise tag goes only into memory and is not re-posted; observers learn of
                // it through the event instead.
                _userInfo.value?.apply {
                    dailyExercise = intent.exerciseTag
                }
                emitEvent(UserCarrierEvent.UserExerciseTagChange(intent.exerciseTag))
            }

            is UserCarrierAction.SaveUserPersonType -> {
                // Both fields are set before saving because saveUserInfoToService reads them
                // straight from _userInfo.value.
                _userInfo.value?.apply { personType = intent.personType }
                _userInfo.value?.apply { dailyExercise = intent.dailyExercise }
                saveUserInfoToService()
            }

            is UserCarrierAction.CheckIsJapanUser -> {
                // Null when no user is stored; the expression below still handles that case
                // through the safe calls.
                val currentUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                val currentLanguage = getLanguage()
                // Japanese when the language is "ja" or the stored user's area code is JP
                val isJapan = currentUser == null && currentLanguage != "ja" ||
                        currentLanguage != "ja" &&
                        currentUser?.areaCode?.uppercase() != "JP"
                // The local flag is true only when the language is not "ja" and the upper-cased
                // area code is not "JP", so its negation is posted. For example, language "en"
                // with area code "jp" gives isJapan false and posts true.
                _isJapanUser.postValue(!isJapan)
            }

            is UserCarrierAction.SaveUserDailyExercise -> {
                _userInfo.value?.apply { dailyExercise = intent.exerciseTag }
                // Choosing a daily exercise resets personType to 0 before the save.
                _userInfo.value?.apply { personType = 0 }
                saveUserInfoToService()
            }

            is UserCarrierAction.SaveUserInfoToService -> {
                saveUserInfoToService()
            }

            is UserCarrierAction.ShowBlackLoading -> {
                emitEvent(UserCarrierEvent.ShowBlackLoading(intent.canCancel, intent.msg))
            }

            UserCarrierAction.HideBlackLoading -> {
                emitEvent(UserCarrierEvent.HideBlackLoading)
            }
        }
    }

    /**
     * Shows a loading event and calls quitApp with the current headers. It then asks the routed
     * service to clean local data and logs out of the home SDK. An exception anywhere in the block
     * hides the loading and shows the network-error toast instead.
     */
    private fun quitLogIn() = launchJob(block = {
        emitEvent(UserCarrierEvent.ShowBlackLoading())
        remoteRepository.quitApp(UserManager.getHeaders(getApplication()).toMutableMap())

        val service =
            ARouter.getInstance().build("/app/quitLoginCleanRoute").navigation() as QuitCleanDataIService
        service.cleanData()

        // The local session is dropped and login is shown whether the logout call succeeds or not
        ThingHomeSdk.getUserInstance().logout(object : ILogoutCallback {
            override fun onSuccess() {
                ThingHomeSdk.getUserInstance().removeUser()
                emitEvent(
                    UserCarrierEvent.HideBlackLoading,
                    UserCarrierEvent.HandleIntent(
                        UiIntent.ShowToast(getString(R.string.key_quit_succeed))
                    ),
                    UserCarrierEvent.RouteLogin(
                        _subUserInfo.value?.email,
                        _subUserInfo.value?.encryptedPassword
                    ), delayTime = 100
                )
            }

            // Mirrors onSuccess exactly, so the user sees the success toast and the login route
            // even when the SDK logout fails.
            override fun onError(code: String?, error: String?) {
                ThingHomeSdk.getUserInstance().removeUser()
                emitEvent(
                    UserCarrierEvent.HideBlackLoading,
                    UserCarrierEvent.HandleIntent(
                        UiIntent.ShowToast(getString(R.string.key_quit_succeed))
                    ),
                    UserCarrierEvent.RouteLogin(
                        _subUserInfo.value?.email,
                        _subUserInfo.value?.encryptedPassword
                    ), delayTime = 100
                )
            }
        })


    }, onError = { throwable ->
        emitEvent(
            UserCarrierEvent.HideBlackLoading,
            UserCarrierEvent.HandleIntent(
                UiIntent.ShowToast(getString(R.string.key_networkException_popup))
            ),
            delayTime = 100
        )
    })

    /**
     * Sets four per-user flags keyed by the id suffix; for example, userId 42 writes
     * "BubbleWeight42" and three sibling keys. Calling it again rewrites them to true.
     */
    private fun initUserBubble(userId: Long) {
        LogUtils.d("MMKVConstant.Bubble", "userId : $userId")
        MMKVUtils.putBoolean("BubbleWeight$userId", true)
        MMKVUtils.putBoolean("BubbleRope$userId", true)
        MMKVUtils.putBoolean("BubbleWeightTrend$userId", true)
        MMKVUtils.putBoolean("BubbleTapeTrend$userId", true)
    }

    /**
     * Code 101 is treated as success. Only then are weight and weightUnit copied into the local
     * database, defaulting to 0f and 1 when the map lacks them. A thrown error logs the message
     * and reports UpdateSuccess(false) with no delay.
     */
    fun updateUser(infoMap: Map<String, Any>) = launchJob(block = {
        RemoteRepository().setUserInfo(infoMap).let {
            emitEvent(
                UserCarrierEvent.UpdateSuccess(it.code == 101),
                delayTime = 300
            )
            if (it.code == 101) {
                val weight = infoMap.getOrDefault("weight", 0f) as Float
                val weightUnit = infoMap.getOrDefault("weightUnit", 1) as Int
                AppDataBase.getInstance().userInfoDao().uadateWeightAndWeightUnit(weight, weightUnit)
            }
        }
    }, onError = { err ->
        LogUtils.d(err.message)
        emitEvent(
            UserCarrierEvent.UpdateSuccess(false),
        )
    })

    /**
     * Stops silently when there is no stored user or no in-memory user. The avatar URL is picked
     * by gender: 1 gives the male default and any other value the female one. It sends the edited
     * fields to the server, records heightUnit under "IS_CM_NOW", then writes the same values into
     * the stored user. Errors hide the loading and show the network toast after 100 ms.
     */
    fun saveUserInfoToService() = launchIO(block = {
        val iUsed = AppDataBase.getInstance()
            .userInfoDao().findUserThatMayNull() ?: return@launchIO
        val modifyCurr = _userInfo.value ?: return@launchIO
        val toCompare = iUsed.birthday
        if (!NetworkUtils.isConnected()) {
            // The offline check runs before ShowBlackLoading is emitted, so returning here needs
            // no matching HideBlackLoading.
            emitEvent(UserCarrierEvent.HandleIntent(UiIntent.ShowToast(getString(R.string.key_networkException_popup))))
            return@launchIO
        }
        AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        val finalAvatarUrl =
            if (modifyCurr.gender == 1) "https://assets.example/html5/default-avatar/ic_blue_male.png"
            else "https://assets.example/html5/default-avatar/ic_yellow_female.png"


        emitEvent(UserCarrierEvent.ShowBlackLoading())

        val infoParams = mutableMapOf<String, Any>(
            "accountName" to modifyCurr.accountName,
            "height" to modifyCurr.height,
            "heightUnit" to modifyCurr.heightUnit,
            "weight" to modifyCurr.weight,
            "weightUnit" to modifyCurr.weightUnit,
            "birthday" to modifyCurr.birthday,
            "gender" to modifyCurr.gender,
            "personType" to modifyCurr.personType,
            "avatar" to finalAvatarUrl,
            "dailyExercise" to modifyCurr.dailyExercise
        )

        remoteRepository.setUserInfo(infoParams)

        MMKVUtils.putInt(
            "IS_CM_NOW",
            modifyCurr.heightUnit
        )

        iUsed.apply {
            // The stored birthday was already captured in toCompare before these overwrites;
            // without that, the age comparison at the end would always see equal ages.
            accountName = modifyCurr.accountName
            height = modifyCurr.height
            heightUnit = modifyCurr.heightUnit
            weight = modifyCurr.weight
            weightUnit = modifyCurr.weightUnit
            birthday = modifyCurr.birthday
            gender = modifyCurr.gender
            personType = modifyCurr.personType
            // Any avatar already stored is replaced by the gender default chosen above.
            avatar = finalAvatarUrl
            dailyExercise = modifyCurr.dailyExercise
        }
        AppDataBase.getInstance().userInfoDao().upDataUser(iUsed)

        iUsed.let {
            // Runs after upDataUser and applies the just-copied units again through a separate
            // update keyed by the user's id.
            AppDataBase.getInstance().userInfoDao().updateUserUnit(it.id, it.weightUnit, it.heightUnit)
        }

        emitEvent(
            UserCarrierEvent.HideBlackLoading,
            UserCarrierEvent.SaveInfoSuccess
        )
        // Notify listeners only when the saved birthday changes the user's age
        val toCompareAge = CalculateManager.calculateUserAge(toCompare)
        val currAge = CalculateManager.calculateUserAge(modifyCurr.birthday)
        if (toCompareAge != currAge) {
            // For example, a birthday edit that moves the computed age from 29 to 30 posts
            // AgeChangeEvent(30), while an edit within the same age posts nothing.
            EventBus.getDefault().post(AgeChangeEvent(currAge))
        }

    }, onError = {
        emitEvent(
            UserCarrierEvent.HideBlackLoading,
            UserCarrierEvent.HandleIntent(UiIntent.ShowToast(getString(R.string.key_networkException_popup))),
            delayTime = 100
        )
    })
}
