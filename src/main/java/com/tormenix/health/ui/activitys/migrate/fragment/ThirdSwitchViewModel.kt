/*
 * Drives the switch screen for one third-party health channel, chosen by the AppsEntity that
 * initParams reads from the fragment arguments and uses to seed the state, explanation, help and
 * icon LiveData. Actions arrive through setIntentCase and are routed by appsEntity's appName to
 * ThirdPartyFunctionManager or RemoteRepository, with results posted back into _thirdPartyState.
 * initParams must run first: every channel branch matches on appsEntity.value, and none runs while
 * it is null or names no known channel. The user row is cached in _userInfo and shared by both
 * backend calls.
 */
package com.tormenix.health.ui.activitys.migrate.fragment

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.third.HealthConnectPermissionType
import com.tormenix.common.third.ThirdPartyChannel
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.ThirdPartyType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.AppsEntity
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getStringById
import com.tormenix.module.base.launchIO

class ThirdSwitchViewModel(application: Application) : BaseIntentViewModel<ThirdSwitchAction, ThirdSwitchEvent>(application) {
    val appsEntity = MutableLiveData<AppsEntity>()

    /**
     * Filled through postValue, so a call made right after the first lookup may still see null and
     * read the database again.
     */
    private var _userInfo = MutableLiveData<User>()

    private val remoteRepository by lazy { RemoteRepository() }

    // 第三方的激活状态
    private val _thirdPartyState = MutableLiveData<Boolean>()
    val thirdPartyState = _thirdPartyState.asLiveData()

    // 第三方的说明文案
    private val _explain = MutableLiveData<String>()
    val explain = _explain.asLiveData()

    // 是否支持解释第三方的提示文案
    private val _helpState = MutableLiveData<Boolean>()
    val helpState = _helpState.asLiveData()

    // 第三方的icon
    private val _iconId = MutableLiveData<Int>()
    val iconId = _iconId.asLiveData()

    /**
     * Only ChangeThirdPartyState reads the current switch value: true revokes access, while false
     * or a still-unset value starts a new certification.
     */
    override suspend fun setIntentCase(action: ThirdSwitchAction) {
        when (action) {
            ThirdSwitchAction.CancelFitnessSync -> {
                cancelFitnessSync()
            }
            ThirdSwitchAction.ChangeThirdPartyState -> {
                if (_thirdPartyState.value == true) {
                    // 取消第三方数据空间
                    revokeThirdPartyAccess()
                } else {
                    // 申请第三方数据空间
                    applyThirdPartyCertification()
                }
            }
            ThirdSwitchAction.RefreshThirdPartyState -> {
                /**
                 * 获取当前指定第三方授权状态
                 */
                refreshThirdPartyState()
            }
        }
    }

    /**
     * Stops silently when no user row exists or the user is a tourist; otherwise it asks the
     * backend to cancel the sync and then turns the switch off.
     */
    private fun cancelFitnessSync() = launchIO {
        // Uses the cached user first; on a miss it reads the database and stores the row for later
        // calls.
        val user = _userInfo.value ?: AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.also { _userInfo.postValue(it) }
        user?.let {
            if (it.isTourists()) return@launchIO
            remoteRepository.cancelFitnessSync()
            _thirdPartyState.postValue(false)
        }
    }

    private fun revokeThirdPartyAccess() {
        // Revocation needs a foreground Activity; with none on top, the request is dropped and the
        // switch keeps its value.
        val currentActivity = ActivityUtils.getTopActivity() ?: return
        when (appsEntity.value?.appName) {
            // The callback reports whether revocation succeeded, so the switch is posted as its
            // negation: success turns it off and failure leaves it on.
            ThirdPartyChannel.Fitbit.channelName -> {
                /**
                 * 取消解除Fitbit第三方空间
                 */
                ThirdPartyFunctionManager.getInstance().revokeThirdPartyAccess(currentActivity, ThirdPartyChannel.Fitbit) { isSuccess ->
                    _thirdPartyState.postValue(!isSuccess)
                }
            }
            ThirdPartyChannel.MyFitnessPal.channelName -> {
                // MyFitnessPal is not revoked on this path; the view receives an event instead,
                // and _thirdPartyState is left unchanged here.
                emitEvent(ThirdSwitchEvent.ShowConfirmRevokeMyFitnessPay)
            }
            ThirdPartyChannel.SamsungHealth.channelName -> {
                /**
                 * 取消解除SamsungHealth第三方空间
                 */
                ThirdPartyFunctionManager.getInstance().revokeThirdPartyAccess(currentActivity,ThirdPartyChannel.SamsungHealth) { isSuccess ->
                    _thirdPartyState.postValue(!isSuccess)
                }
            }
            ThirdPartyChannel.HealthConnect.channelName -> {
                /**
                 * 取消解除HealthConnect第三方空间
                 */
                ThirdPartyFunctionManager.getInstance().revokeThirdPartyAccess(currentActivity, ThirdPartyChannel.HealthConnect) { isSuccess ->
                    _thirdPartyState.postValue(!isSuccess)
                }
            }
        }
    }

    /**
     * 申请第三方空间
     */
    private fun applyThirdPartyCertification() {
        // None of these certification calls updates _thirdPartyState in this method; the switch
        // only changes through the refresh, revoke and cancel paths.
        val currentActivity = ActivityUtils.getTopActivity() ?: return
        when (appsEntity.value?.appName) {
            ThirdPartyChannel.Fitbit.channelName -> {
                /**
                 * 第三方 {@link ThirdPartyChannel.Fitbit} 认证申请
                 */
                ThirdPartyFunctionManager.getInstance().applyNewThirdPartyCertification(currentActivity,ThirdPartyChannel.Fitbit)
            }
            ThirdPartyChannel.MyFitnessPal.channelName -> {
                /**
                 * 第三方 {@link ThirdPartyChannel.MyFitnessPal} 认证申请
                 */
                ThirdPartyFunctionManager.getInstance().applyNewThirdPartyCertification(currentActivity,ThirdPartyChannel.MyFitnessPal)
            }
            ThirdPartyChannel.SamsungHealth.channelName -> {
                /**
                 * 第三方 {@link ThirdPartyChannel.SamsungHealth} 认证申请
                 */
                ThirdPartyFunctionManager.getInstance().applyNewThirdPartyCertification(currentActivity,ThirdPartyChannel.SamsungHealth)
            }
            ThirdPartyChannel.HealthConnect.channelName -> {
                /**
                 * 第三方 {@link ThirdPartyChannel.HealthConnect} 认证申请
                 */
                ThirdPartyFunctionManager.getInstance().applyNewThirdPartyCertification(currentActivity,ThirdPartyChannel.HealthConnect)
            }
        }
    }

    /**
     * Uses setValue, so it must run on the main thread; null arguments or a serialized value that
     * is not an AppsEntity leave every LiveData unset.
     */
    fun initParams(arguments: Bundle?) {
        arguments?.getSerializable(AppsEntity::class.java.name)?.let {
            if (it is AppsEntity) {
                // Help is hidden only when appName equals this literal text, not
                // ThirdPartyChannel.HealthConnect.channelName.
                _helpState.value = it.appName != "Health Connect"
                appsEntity.value = it
                _thirdPartyState.value = it.state
                // Replaces the placeholder case-insensitively: for appName "Fitbit", every "XXX"
                // or "xxx" in the resource text becomes "Fitbit".
                _explain.value = getStringById(R.string.key_sync_you_health).replace("XXX", it.appName, true)
                _iconId.value = when (it.appName) {
                    ThirdPartyChannel.SamsungHealth.channelName -> {
                        R.mipmap.icon_samsung_health
                    }
                    ThirdPartyChannel.Fitbit.channelName -> {
                        R.mipmap.icon_fitbit
                    }
                    ThirdPartyChannel.MyFitnessPal.channelName -> {
                        R.mipmap.icon_myfitnesspal
                    }
                    ThirdPartyChannel.HealthConnect.channelName -> {
                        R.mipmap.ic_health_connect_logo
                    }
                    else -> {
                        // Any unrecognised app name falls back to this icon.
                        R.mipmap.google_third_open
                    }
                }
            }
        }
    }

    /**
     * Fitbit and Samsung Health status is read on the caller's thread, while MyFitnessPal and
     * Health Connect are queried inside IO coroutines.
     */
    private fun refreshThirdPartyState() {
        when (appsEntity.value?.appName) {
            ThirdPartyChannel.Fitbit.channelName -> {
                _thirdPartyState.postValue(ThirdPartyFunctionManager.getInstance().getThirdPartyTypeCertificationStatus(ThirdPartyChannel.Fitbit, ThirdPartyType.Any))
            }
            ThirdPartyChannel.MyFitnessPal.channelName -> {
                queryFitnessState()
            }
            ThirdPartyChannel.HealthConnect.channelName -> {
                queryHealthConnectState()
            }
            ThirdPartyChannel.SamsungHealth.channelName -> {
                _thirdPartyState.postValue(ThirdPartyFunctionManager.getInstance().getThirdPartyTypeCertificationStatus(ThirdPartyChannel.SamsungHealth, ThirdPartyType.Any))
            }
        }
    }

    /**
     * On failure the message is only logged under the "health-connect" tag, and the switch keeps
     * its previous state.
     */
    private fun queryHealthConnectState() = launchIO({
        _thirdPartyState.postValue(ThirdPartyFunctionManager.getInstance().getHealthConnectCertificationStatus(HealthConnectPermissionType.Any))
    }, {
        LogUtils.eTag("health-connect", "queryHealthConnectState fail. ${it.message}")
    })

    /**
     * Tourists and missing users skip the backend query; otherwise the response data is posted as
     * the switch state, and any error thrown is logged verbosely.
     */
    private fun queryFitnessState() = launchIO({
        val user = _userInfo.value ?: AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.also { _userInfo.postValue(it) }
        user?.let {
            if (it.isTourists()) return@launchIO

            val fitnessStateResponseBean = remoteRepository.queryFitnessState()
            _thirdPartyState.postValue(fitnessStateResponseBean.data)
        }
    }, {
        LogUtils.v(it)
    })
}
