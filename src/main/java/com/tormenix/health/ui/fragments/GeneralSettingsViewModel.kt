/*
 * Runs the general settings screen. Each incoming action is sent to a private handler, which reads
 * local MMKV preferences, the local database or the remote repository, then answers with
 * GeneralSettingsEvent values that the screen renders. The cached user in _userInfo is loaded on
 * the first action. It decides which rows, sync footer and defaults apply, and tourist accounts
 * get a shorter list. Each handler runs in its own job through launchJob, and those with a second
 * lambda use it to recover on failure. Sign-out chains a network check, a remote quit call, local
 * data cleanup and the home SDK logout before routing to login.
 */
package com.tormenix.health.ui.fragments

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.R
import com.tormenix.common.R.string.key_ChatBot
import com.tormenix.common.R.string.key_about
import com.tormenix.common.R.string.key_auto_measure
import com.tormenix.common.R.string.key_auto_off
import com.tormenix.common.R.string.key_auto_on
import com.tormenix.common.R.string.key_cache_management
import com.tormenix.common.R.string.key_data_allSynced
import com.tormenix.common.R.string.key_device_autodiscover
import com.tormenix.common.R.string.key_language
import com.tormenix.common.R.string.key_legal_andpolicies
import com.tormenix.common.R.string.key_networkException_popup
import com.tormenix.common.R.string.key_push_subscribe
import com.tormenix.common.R.string.key_quit_succeed
import com.tormenix.common.R.string.key_unit_setting
import com.tormenix.common.R.string.key_widgets
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.ui.adapters.GeneralSettingsItemCarrier
import com.tormenix.health.ui.adapters.GeneralSettingsUiType
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.getStringById
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.service.QuitCleanDataIService
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.getLanguage
import com.calverex.smart.android.user.api.ILogoutCallback
import com.calverex.smart.home.sdk.ThingHomeSdk
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class GeneralSettingsViewModel(application: Application) : BaseIntentViewModel<GeneralSettingsAction, GeneralSettingsEvent>(application) {

    /**
     * Created on first use by the sync-state, sync and sign-out handlers.
     */
    private val remoteRepository: RemoteRepository by lazy { RemoteRepository() }
    /**
     * Shared by all handlers. It stays null if the database holds no user. In that case the row
     * list has only the legal and about rows, and the sync-footer check emits nothing.
     */
    private val _userInfo: MutableLiveData<User> = MutableLiveData()


    /**
     * The user lookup runs before dispatch, so handlers launched below already see _userInfo. Once
     * a user is cached it is not loaded again by this instance, so later changes to the stored
     * user are not picked up here.
     */
    override suspend fun setIntentCase(action: GeneralSettingsAction) {
        if (_userInfo.value == null) _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()

        when (action) {
            is GeneralSettingsAction.RefreshRobotState -> refreshRobotState()
            is GeneralSettingsAction.ChangeRobotState -> changeRobotState()
            is GeneralSettingsAction.RefreshSyncDataState -> judgeDataSynIsShow()
            is GeneralSettingsAction.GetUserActions -> getUserSettingActions()
            is GeneralSettingsAction.SyncUserData -> requestDataSyn()
            is GeneralSettingsAction.UserSignOut -> userSignOut()
        }

    }



    /**
     * The stored state defaults to true, so the first toggle with no saved value writes false. The
     * hide flag and the X/Y coordinates under the Common and Login keys are removed before the new
     * state is saved. The chat-bot row, matched by its title, then gets the new switch state.
     */
    private fun changeRobotState() = launchJob {
        val userRobotState = !MMKVUtils.getBoolean("LexRobotState", true)
        MMKVUtils.removeValues("CommonRobotHide", "CommonRobotX", "CommonRobotY", "LoginRobotX", "LoginRobotY")
        MMKVUtils.putBoolean("LexRobotState", userRobotState)
        emitEvent(GeneralSettingsEvent.SetSwitchState(getString(key_ChatBot), userRobotState))
    }

    /**
     * Emits the saved state, or true if none is saved, and changes no keys.
     */
    private fun refreshRobotState() = launchJob {
        val userRobotState = MMKVUtils.getBoolean("LexRobotState", true)
        emitEvent(GeneralSettingsEvent.SetSwitchState(getString(key_ChatBot), userRobotState))
    }

    /**
     * Builds rows in display order, where Top, Center and Bottom mark a row's place within a
     * grouped block. For a registered user the block runs from push (All) through auto-discover
     * (Top) to cache (Bottom). For a tourist it starts at auto-discover and ends at widgets, which
     * is switched to Bottom. Legal (Center) and About (Bottom) are always added, even with no
     * user.
     */
    private fun getUserSettingActions() = launchJob {
        val userActions = mutableListOf<GeneralSettingsItemCarrier>()
        _userInfo.value?.also { user ->
            MMKVUtils.getBoolean("LexRobotState", true)

            if (!user.isTourists) {
                userActions.add(GeneralSettingsItemCarrier(
                    GeneralSettingsUiType.All,
                    R.mipmap.ic_black_push,
                    getString(key_push_subscribe),
                    clickEvent = { emitEvent(GeneralSettingsEvent.RoutePushNotification) })
                )
            }

            // Registered users read their per-user setting row. A missing row counts as on;
            // otherwise only config "1" means on, so a row with config "0" shows the off label.
            // Tourists fall back to a device-wide preference that defaults to true.
            val isAutoFindDevice = if (!user.isTourists) {
                val userSettingEntity = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(user.id, UserSettingType.AUTO_FIND_DEVICE.type)
                userSettingEntity == null || userSettingEntity.config == "1"
            } else {
                MMKVUtils.getBoolean("autoFindDevice", true)
            }
            userActions.add(GeneralSettingsItemCarrier(
                GeneralSettingsUiType.Top,
                R.mipmap.ic_black_auto_find_device,
                getString(key_device_autodiscover),
                subContent = getString(if (isAutoFindDevice) key_auto_on else key_auto_off),
                clickEvent = { emitEvent(GeneralSettingsEvent.RouteAutoFindDevice) }))

            // Same rule as auto-discover, using the auto-measurement setting type and a separate
            // tourist key.
            val isFastMeasureEnable = if (!user.isTourists) {
                val userSettingEntity = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(user.id, UserSettingType.AUTO_MEASUREMENT_DATA.type)
                userSettingEntity == null || userSettingEntity.config == "1"
            } else {
                MMKVUtils.getBoolean("FastMeasureEnable", true)
            }
            userActions.add(GeneralSettingsItemCarrier(
                GeneralSettingsUiType.Center,
                R.mipmap.ic_black_fast_measure,
                getString(key_auto_measure),
                subContent = getString(if (isFastMeasureEnable) key_auto_on else key_auto_off),
                clickEvent = { emitEvent(GeneralSettingsEvent.RouteAutoMeasure) }))

            userActions.add(GeneralSettingsItemCarrier(
                GeneralSettingsUiType.Center,
                R.mipmap.ic_black_language,
                getString(key_language),
                clickEvent = { emitEvent(GeneralSettingsEvent.RouteLanguage) }))

            // The unit setting is hidden for Japanese language or a JP area code
            if ("ja" != getLanguage() && user.areaCode?.uppercase() != "JP") {
                userActions.add(GeneralSettingsItemCarrier(
                    GeneralSettingsUiType.Center,
                    R.mipmap.ic_black_unit,
                    getString(key_unit_setting),
                    clickEvent = { emitEvent(GeneralSettingsEvent.RouteUnit) }))
            }

            // Controls the dot on the widgets row; it stays true until a click clears it.
            val guideAppWidgets = MMKVUtils.getBoolean("guideAppWidgets", true)
            // The click clears the guide flag only while the network is connected, then reads it
            // again for the dot event. An offline click still routes to widgets but keeps the dot
            // showing.
            userActions.add(GeneralSettingsItemCarrier(
                if (user.isTourists) GeneralSettingsUiType.Bottom else GeneralSettingsUiType.Center,
                R.mipmap.ic_black_widget,
                getStringById(key_widgets),
                showPoint = guideAppWidgets,
                clickEvent = {
                    if (NetworkUtils.isConnected()) MMKVUtils.putBoolean("guideAppWidgets", false)
                    emitEvent(GeneralSettingsEvent.RouteWidget, GeneralSettingsEvent.SetPointState(getStringById(key_widgets), MMKVUtils.getBoolean("guideAppWidgets", true)))
                })
            )

            if (!user.isTourists) {
                userActions.add(GeneralSettingsItemCarrier(
                    GeneralSettingsUiType.Bottom,
                    R.mipmap.ic_black_cache,
                    getString(key_cache_management),
                    clickEvent = { emitEvent(GeneralSettingsEvent.RouteStorageManager) }))
            }
        }

        userActions.add(GeneralSettingsItemCarrier(
            GeneralSettingsUiType.Center,
            R.mipmap.ic_black_terms,
            getString(key_legal_andpolicies),
            clickEvent = { emitEvent(GeneralSettingsEvent.RouteLawsPolice) }))

        userActions.add(GeneralSettingsItemCarrier(GeneralSettingsUiType.Bottom, R.mipmap.ic_black_about, getString(key_about), clickEvent = { emitEvent(GeneralSettingsEvent.RouteAbout) }))
        emitEvent(GeneralSettingsEvent.SetUserActionData(userActions))
    }

    /**
     * The 150 ms wait happens before _userInfo is read. Tourists and users who match no case get
     * the footer removed without any network call.
     */
    private fun judgeDataSynIsShow() = launchJob {
        delay(150)
        _userInfo.value?.also { user ->
            when {
                user.isTourists -> emitEvent(GeneralSettingsEvent.RemoveSyncDataFooter)
                // Sync state is requested only when appId is "Tormenix", or when appId is empty and
                // supplyerId is "0". Tourists and every other user get the footer removed.
                user.supplyerId.isNullOrEmpty() && !user.appId.isNullOrEmpty() && user.appId == "Tormenix" -> requestSyncState()
                !user.appId.isNullOrEmpty() && user.appId == "Tormenix" -> requestSyncState()
                user.appId.isNullOrEmpty() && user.supplyerId == "0" -> requestSyncState()
                else -> emitEvent(GeneralSettingsEvent.RemoveSyncDataFooter)
            }
        }
    }

    /**
     * A data value of true removes the footer and false adds it. Any failure removes it, so the
     * footer is never left showing when the state is unknown.
     */
    private fun requestSyncState() = launchJob({
        val preSyncState = remoteRepository.isHidden()
        if (preSyncState.data) emitEvent(GeneralSettingsEvent.RemoveSyncDataFooter)
        else emitEvent(GeneralSettingsEvent.AddSyncDataFooter)
    }, {
        emitEvent(GeneralSettingsEvent.RemoveSyncDataFooter)
    })

    /**
     * Example: if the sync returns after 250 ms, the delay is 450 ms; if it returns after 900 ms,
     * there is no delay. Loading is hidden and the footer removed whatever the response code. Code
     * 101 adds the sync tip, 2001 or 2002 adds the all-synced toast, and any other code adds
     * nothing. The whole list is emitted with 50 passed as the delay argument.
     */
    private fun requestDataSyn() = launchJob({
        emitEvent(GeneralSettingsEvent.HandleUiIntent(UiIntent.ShowLoading()))

        val startMills = TimeUtils.getNowMills()
        val syncResponse = remoteRepository.sync()

        // Keep the loading visible for at least 700 ms
        val nowMills = TimeUtils.getNowMills()
        if (nowMills < startMills + 700) delay((startMills + 700) - nowMills)

        val events = mutableListOf<GeneralSettingsEvent>(GeneralSettingsEvent.HandleUiIntent(UiIntent.HideLoading), GeneralSettingsEvent.RemoveSyncDataFooter)

        when (syncResponse.code) {
            101 -> events.add(GeneralSettingsEvent.ShowSyncDataTip)
            2001, 2002 -> events.add(GeneralSettingsEvent.HandleUiIntent(UiIntent.ShowToast(getString(key_data_allSynced))))
        }

        emitEvent(events, 50)
    }, {
        emitEvent(GeneralSettingsEvent.HandleUiIntent(UiIntent.HideLoading))
    })

    /**
     * When offline, a toast is shown and the job returns before loading appears. Otherwise loading
     * is shown, and after 500 ms the remote quit, local cleanup and SDK logout run in that order.
     */
    private fun userSignOut() = launchJob({
        if (!NetworkUtils.isConnected()) { emitEvent(GeneralSettingsEvent.HandleUiIntent(UiIntent.ShowToast(getString(key_networkException_popup)))); return@launchJob }
        emitEvent(GeneralSettingsEvent.HandleUiIntent(UiIntent.ShowLoading()))

        delay(500)

        // The headers are built before cleanData runs. If the route does not resolve to a
        // QuitCleanDataIService, the cast throws and the failure handler below runs instead.
        remoteRepository.quitApp(UserManager.getHeaders(getApplication<Application>()).toMutableMap())
        (ARouter.getInstance().build("/app/quitLoginCleanRoute").navigation() as QuitCleanDataIService).cleanData()

        // Both callbacks remove the SDK user and emit the same hide, toast and route-to-login
        // events 100 ms apart. Sign-out therefore finishes on the device whether or not the SDK
        // logout succeeds.
        ThingHomeSdk.getUserInstance().logout(object : ILogoutCallback {
            override fun onSuccess() {
                ThingHomeSdk.getUserInstance().removeUser()
                emitEvent(
                    GeneralSettingsEvent.HandleUiIntent(UiIntent.HideLoading),
                    GeneralSettingsEvent.HandleUiIntent(UiIntent.ShowToast(getString(key_quit_succeed))),
                    GeneralSettingsEvent.RouteLogin, delayTime = 100
                )
            }

            // The error code and message are only logged; the flow then matches onSuccess.
            override fun onError(code: String, error: String) {
                LogUtils.d("$code : $error")
                ThingHomeSdk.getUserInstance().removeUser()
                emitEvent(
                    GeneralSettingsEvent.HandleUiIntent(UiIntent.HideLoading),
                    GeneralSettingsEvent.HandleUiIntent(UiIntent.ShowToast(getString(key_quit_succeed))),
                    GeneralSettingsEvent.RouteLogin, delayTime = 100
                )
            }
        })
    }, {
        // Reached only if something fails before the logout callback; loading is hidden and there
        // is no route to login.
        emitEvent(GeneralSettingsEvent.HandleUiIntent(UiIntent.HideLoading))
    })
}
