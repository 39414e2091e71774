/*
 * Turns apps-screen actions into events that list the third-party health channels and report
 * whether each is connected. Every action first makes sure the current user is cached from the
 * local database, then dispatches to the list builder, the MyFitnessPal state query, the
 * MyFitnessPal sync cancel, or a direct pass-through event. The list builder emits the entries
 * first and then starts the MyFitnessPal and Health Connect state queries, each of which emits its
 * own SetChannelState event. Guest users (isTourists) never reach the remote MyFitnessPal calls.
 */
package com.tormenix.health.ui.fragments

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.third.HealthConnectManager
import com.tormenix.common.third.HealthConnectPermissionType
import com.tormenix.common.third.ThirdPartSyncManager
import com.tormenix.common.third.ThirdPartyChannel
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.ThirdPartyType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.AppsEntity
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.base.launchUnconfined

class AppsViewModel(application: Application) : BaseIntentViewModel<AppsAction, AppsEvent>(application) {
    /**
     * Holds the cached current user; while it is null every worker below returns without emitting
     * anything.
     */
    private val _userInfo = MutableLiveData<User>()

    // 使用懒加载创建实例，在需要时创建RemoteRepository实例
    private val remoteRepository: RemoteRepository by lazy {
        RemoteRepository()
    }

    override suspend fun setIntentCase(action: AppsAction) {
        // The database is read only while no user is cached, so a null result is retried on the
        // next action and a found user is reused afterwards.
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (action) {
            is AppsAction.GetApps -> {
                getApps()
            }

            is AppsAction.CancelFitnessSync -> {
                cancelFitnessSync()
            }

            is AppsAction.GetFitnessState -> {
                queryFitnessState()
            }

            is AppsAction.ThirdAction -> {
                // Only the channel name from the action is forwarded; the second argument is
                // always null here.
                emitEvent(AppsEvent.RouteThirdApp(action.thirdAppName, null))
            }
            is AppsAction.OpenAppState -> {
                emitEvent(AppsEvent.ThirdAppState(action.state))
            }
        }
    }

    private fun getApps() = launchUnconfined({
        // With no user there is no id for the default settings, so nothing is listed.
        val user = _userInfo.value ?: return@launchUnconfined
        // Seeds default third-party settings for this user id before any certification status is
        // read.
        ThirdPartSyncManager.insertDefaultThirdUserSetting(user.id)
        val appsEntityList = mutableListOf<AppsEntity>()
        // List order is Health Connect (only when supported), Fitbit, Samsung Health, then
        // MyFitnessPal for non-guests. For example, a guest on a device without Health Connect
        // gets two entries.
        if (HealthConnectManager.isSupport()) {
            appsEntityList.add(
                AppsEntity(
                    R.mipmap.ic_health_connect_logo, ThirdPartyChannel.HealthConnect.channelName
                , ThirdPartyFunctionManager.getInstance().getThirdPartyTypeCertificationStatus(ThirdPartyChannel.HealthConnect, ThirdPartyType.Any)))
        }
        appsEntityList.add(
            AppsEntity(
                R.mipmap.icon_fitbit,
                ThirdPartyChannel.Fitbit.channelName,
                ThirdPartyFunctionManager.getInstance().getThirdPartyTypeCertificationStatus(ThirdPartyChannel.Fitbit, ThirdPartyType.Any))
        )
        appsEntityList.add(
            AppsEntity(
                R.mipmap.icon_samsung_health,
                ThirdPartyChannel.SamsungHealth.channelName,
                ThirdPartyFunctionManager.getInstance().getThirdPartyTypeCertificationStatus(ThirdPartyChannel.SamsungHealth, ThirdPartyType.Any))
        )
        if (!user.isTourists) {
            appsEntityList.add(
                AppsEntity(
                    R.mipmap.icon_myfitnesspal,
                    ThirdPartyChannel.MyFitnessPal.channelName,
                    ThirdPartyFunctionManager.getInstance().getThirdPartyTypeCertificationStatus(ThirdPartyChannel.MyFitnessPal, ThirdPartyType.Any))
            )
        }
        // The list goes out before the state queries, so the rows appear first and their
        // connection flags are updated by later events.
        emitEvent(AppsEvent.SetAppsData(appsEntityList))
        queryFitnessState()
        queryHealthConnectState()
    }, {
        it.printStackTrace()
        LogUtils.eTag("error: ${it.message}")
    })

    private fun queryHealthConnectState() = launchIO({
        val isConnected = ThirdPartyFunctionManager.getInstance()
            .getHealthConnectCertificationStatus(HealthConnectPermissionType.Any)
        emitEvent(AppsEvent.SetChannelState(ThirdPartyChannel.HealthConnect, isConnected))
    }, {
        // The second lambda reports Health Connect as disconnected rather than leaving its row
        // unset.
        emitEvent(AppsEvent.SetChannelState(ThirdPartyChannel.HealthConnect, false))
    })

    private fun queryFitnessState() = launchJob({
        val user = _userInfo.value ?: return@launchJob
        // Guests have no server-side MyFitnessPal link, so the remote query is skipped and no
        // state event is sent.
        if (user.isTourists) return@launchJob
        // 获取与MyFitnessPal账户连接的最新状态
        val state = remoteRepository.queryFitnessState()
        emitEvent(AppsEvent.SetChannelState(ThirdPartyChannel.MyFitnessPal, state.data as Boolean))
    }, {
        emitEvent(AppsEvent.SetChannelState(ThirdPartyChannel.MyFitnessPal, false))
    })

    private fun cancelFitnessSync() = launchJob {
        val user = _userInfo.value ?: return@launchJob
        if (user.isTourists) return@launchJob
        remoteRepository.cancelFitnessSync()
        // The row is marked disconnected once the remote cancel returns; its response is not
        // inspected.
        emitEvent(AppsEvent.SetChannelState(ThirdPartyChannel.MyFitnessPal, false))
    }
}
