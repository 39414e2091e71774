/*
 * Backs the sync screen for one third-party health channel: Fitbit, MyFitnessPal, Health Connect
 * or Samsung Health. initParams reads the chosen AppsEntity from the fragment arguments and fills
 * the display LiveData and the starting sync state. After that, setIntentCase sends each action to
 * a method that picks a branch from appsEntity's appName. Those methods call
 * ThirdPartyFunctionManager or RemoteRepository and post the on/off result to thirdPartyState.
 * getData builds the permission rows and sends them out as an event. initParams must run before
 * these actions, because every routing method and getData read appsEntity and the title LiveData
 * it sets.
 */
package com.tormenix.health.ui.fragments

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
import com.tormenix.common.third.toThirdChannelRes
import com.tormenix.common.third.toThirdChannelType
import com.tormenix.common.utils.Spanner
import com.tormenix.common.utils.eventTrackingForServer
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.AppsEntity
import com.tormenix.health.ui.adapters.SwitchThirdPartDataUIType
import com.tormenix.health.ui.adapters.ThirdPartItemData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getColor
import com.tormenix.module.base.getString
import com.tormenix.module.base.getStringById
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.ScaleDataSourceType

/**
 * Incoming SwitchThirdAction values are handled in setIntentCase, and one-off results such as
 * permission rows or the MyFitnessPal confirm request leave through emitEvent as SwitchThirdEvent.
 */
class SwitchThirdViewModel(application: Application) : BaseIntentViewModel<SwitchThirdAction, SwitchThirdEvent>(application) {

    /**
     * Holds the channel passed in by initParams. Its appName selects the branch in refresh,
     * certification and revoke, so while it is null those when blocks match nothing.
     */
    val appsEntity = MutableLiveData<AppsEntity>()

    /**
     * Filled from the local database on the first action and kept after that. It can stay null,
     * and then cancelFitnessSync, queryFitnessState and getData do nothing.
     */
    private val _userInfo = MutableLiveData<User>()
    val userInfo = _userInfo.asLiveData()

    /**
     * 远程数据仓库
     * */
    private val remoteRepository: RemoteRepository by lazy {
        // Built on first use, so only MyFitnessPal paths that reach the server ever create it.
        RemoteRepository()
    }

    /**
     * 是否开启第三方数据同步
     */
    private val _thirdPartyState = MutableLiveData<Boolean>()
    /**
     * Starts as AppsEntity.state in initParams and is then overwritten by refresh, revoke and
     * cancel results, mostly through postValue from background work.
     */
    val thirdPartyState = _thirdPartyState.asLiveData()

    /**
     * 是否显示帮助说明
     */
    private val _helpState = MutableLiveData<Boolean>()
    val helpState = _helpState.asLiveData()

    /**
     * Intro text, a tab, then the channel's name or path, with that trailing part styled by the
     * Spanner chain.
     */
    private val _explain = MutableLiveData<CharSequence>()
    val explain = _explain.asLiveData()

    private val _iconId = MutableLiveData<Int>()
    val iconId = _iconId.asLiveData()

    private val _openThirdSettingTips = MutableLiveData<String>()
    val thirdSettingTips = _openThirdSettingTips.asLiveData()

    private val _writeAllowTitle = MutableLiveData<String>()
    val writeAllowTitle = _writeAllowTitle.asLiveData()

    private val _readAllowTitle = MutableLiveData<String>()
    val readAllowTitle = _readAllowTitle.asLiveData()

    private val _dataFromDesc = MutableLiveData<String>()
    val dataFromDesc = _dataFromDesc.asLiveData()

    /**
     * Runs before every action so that the action handlers below can read the user. Assigning
     * value rather than posting means this expects the main thread, as LiveData.setValue requires.
     * If no user is found, the lookup is tried again on the next action.
     */
    override suspend fun setIntentCase(action: SwitchThirdAction) {
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (action) {
            is SwitchThirdAction.CancelFitnessSync -> {
                cancelFitnessSync()
            }

            is SwitchThirdAction.SetThirdPartyState -> {
                // Sets the switch directly from the action without asking any channel.
                _thirdPartyState.postValue(action.newState)
            }

            is SwitchThirdAction.ChangeThirdPartyState -> {
                // Only opens the channel's authorisation flow. Nothing is posted to
                // thirdPartyState here, so the visible state changes only after a later refresh or
                // set action.
                applyThirdPartyCertification()
            }

            SwitchThirdAction.RefreshThirdPartyState -> {
                refreshThirdPartyState()
            }

            SwitchThirdAction.getData -> {
                getData()
            }
        }
    }

    /**
     * Expects a Serializable AppsEntity stored under the class's full name. A missing Bundle, a
     * missing key or another type leaves every LiveData unset. The help text starts hidden.
     */
    fun initParams(arguments: Bundle?) {
        arguments?.apply {
            val data = getSerializable(AppsEntity::class.java.name)
            if (data != null && data is AppsEntity) {
                _helpState.value = false
                appsEntity.value = data
                _thirdPartyState.value = data.state
                // Health Connect, Fitbit and Samsung Health each get their own name or path after
                // the intro. Any other channel type falls back to the MyFitnessPal name. For
                // Fitbit the text is intro + "\t" + the Fitbit name, and that name is drawn in
                // color666666 at size 14.
                _explain.value = if ((data.appName.toThirdChannelType()) == ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type) {
                    Spanner
                        .from(getStringById(R.string.key_datasync_apple_intro) + "\t" + getStringById(R.string.key_datasync_healthconnect_path))
                        .first(getStringById(R.string.key_datasync_healthconnect_path))
                        .textColor(getColor(R.color.color666666))
                        .size(14)
                } else if ((data.appName.toThirdChannelType()) == ScaleDataSourceType.THIRD_PARTY_FITBIT.type) {
                    Spanner
                        .from(getStringById(R.string.key_datasync_apple_intro) + "\t" + getStringById(R.string.key_fitbit))
                        .first(getStringById(R.string.key_fitbit))
                        .textColor(getColor(R.color.color666666))
                        .size(14)
                } else if ((data.appName.toThirdChannelType()) == ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type) {
                    Spanner
                        .from(getStringById(R.string.key_datasync_apple_intro) + "\t" + getStringById(R.string.key_datasync_samsung_path))
                        .first(getStringById(R.string.key_datasync_samsung_path))
                        .textColor(getColor(R.color.color666666))
                        .size(14)
                } else
                    Spanner
                        .from(getStringById(R.string.key_datasync_apple_intro) + "\t" + getStringById(R.string.key_myfitnesspal))
                        .first(getStringById(R.string.key_myfitnesspal))
                        .textColor(getColor(R.color.color666666))
                        .size(14)
                // The icon resource comes straight from appName, independent of the branches
                // above.
                _iconId.value = data.appName.toThirdChannelRes()
                _openThirdSettingTips.value = getString(R.string.key_datasync_button)

                // Write-permission heading uses the same four-way choice as the explanation.
                // getData later copies this value into the Description row.
                _writeAllowTitle.value = if ((data.appName.toThirdChannelType()) == ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type) {
                    getString(R.string.key_datasync_healthconnect_writeinto)
                } else if ((data.appName.toThirdChannelType()) == ScaleDataSourceType.THIRD_PARTY_FITBIT.type) {
                    getString(R.string.key_datasync_fitbit_writeinto)
                } else if ((data.appName.toThirdChannelType()) == ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type) {
                    getString(R.string.key_datasync_samsung_writeinto)
                } else {
                    getString(R.string.key_datasync_mfp_writeinto)
                }
                // Read-permission heading, used by getData for the read Description row. Channels
                // outside the three named ones get the MyFitnessPal string.
                _readAllowTitle.value = if ((data.appName.toThirdChannelType()) == ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type) {
                    getString(R.string.key_datasync_healthconnect_readfrom)
                } else if ((data.appName.toThirdChannelType()) == ScaleDataSourceType.THIRD_PARTY_FITBIT.type) {
                    getString(R.string.key_datasync_fitbit_readfrom)
                } else if ((data.appName.toThirdChannelType()) == ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type) {
                    getString(R.string.key_datasync_samsung_readfrom)
                } else {
                    getString(R.string.key_datasync_mfp_writeinto)
                }
                // Source description, chosen the same way, with MyFitnessPal's string as the
                // fallback.
                _dataFromDesc.value = if ((data.appName.toThirdChannelType()) == ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type) {
                    getString(R.string.key_datasync_from_healthconnect)
                } else if ((data.appName.toThirdChannelType()) == ScaleDataSourceType.THIRD_PARTY_FITBIT.type) {
                    getString(R.string.key_datasync_from_fitbit)
                } else if ((data.appName.toThirdChannelType()) == ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type) {
                    getString(R.string.key_datasync_from_samsung)
                } else {
                    getString(R.string.key_datasync_mfp_writeinto)
                }
            }
        }
    }

    /**
     * Fitbit and Samsung Health are read directly from the manager's certification status for any
     * permission type. MyFitnessPal is asked of the server, and Health Connect is queried on a
     * background coroutine. Because the last two post their results later, thirdPartyState can
     * briefly still show the old value.
     */
    private fun refreshThirdPartyState() {
        when (appsEntity.value?.appName) {
            ThirdPartyChannel.Fitbit.channelName -> {
                _thirdPartyState.postValue(
                    ThirdPartyFunctionManager.getInstance().getThirdPartyTypeCertificationStatus(
                        ThirdPartyChannel.Fitbit, ThirdPartyType.Any
                    )
                )
            }

            ThirdPartyChannel.MyFitnessPal.channelName -> {
                queryFitnessState()
            }

            ThirdPartyChannel.HealthConnect.channelName -> {
                queryHealthConnectState()
            }

            ThirdPartyChannel.SamsungHealth.channelName -> {
                _thirdPartyState.postValue(
                    ThirdPartyFunctionManager.getInstance().getThirdPartyTypeCertificationStatus(
                        ThirdPartyChannel.SamsungHealth, ThirdPartyType.Any
                    )
                )
            }
        }
        // Launched for every call, even when appName matches no channel or appsEntity is null.
        launchIO {
            // 计算R值权限数量
            ThirdPartyFunctionManager.getInstance().calculateRPermissionCount()
        }
    }

    /**
     * Authorisation needs a foreground Activity. With no top Activity the method returns before
     * the tracking event, so nothing is recorded or opened. Each branch records its click event
     * with its page id, then hands the Activity and channel to the manager.
     */
    private fun applyThirdPartyCertification() {
        val topActivity = ActivityUtils.getTopActivity() ?: return
        when (appsEntity.value?.appName) {
            ThirdPartyChannel.Fitbit.channelName -> {
                eventTrackingForServer("click_sync_fitbit", "page_id" to "P-apps-sync-fitbit")
                ThirdPartyFunctionManager.getInstance()
                    .applyNewThirdPartyCertification(topActivity, ThirdPartyChannel.Fitbit)
            }

            ThirdPartyChannel.MyFitnessPal.channelName -> {
                eventTrackingForServer("click_sync_myfitnesspal", "page_id" to "P-apps-sync-myfitnesspal")
                ThirdPartyFunctionManager.getInstance()
                    .applyNewThirdPartyCertification(topActivity, ThirdPartyChannel.MyFitnessPal)
            }

            ThirdPartyChannel.HealthConnect.channelName -> {
                eventTrackingForServer("click_sync_Healthconnect", "page_id" to "P-apps-sync-healthconnect")
                ThirdPartyFunctionManager.getInstance()
                    .applyNewThirdPartyCertification(topActivity, ThirdPartyChannel.HealthConnect)
            }

            ThirdPartyChannel.SamsungHealth.channelName -> {
                eventTrackingForServer("click_sync_samsunghealth", "page_id" to "P-apps-sync-samsunghealth")
                ThirdPartyFunctionManager.getInstance()
                    .applyNewThirdPartyCertification(topActivity, ThirdPartyChannel.SamsungHealth)
            }
        }
    }

    /**
     * For Fitbit, Health Connect and Samsung Health, the callback's flag is negated before
     * posting. For example, true becomes false, which shows sync as off. MyFitnessPal instead asks
     * the UI for confirmation through an event, and its server-side cancel is the
     * CancelFitnessSync action.
     */
    private fun revokeThirdPartyAccess() {
        val topActivity = ActivityUtils.getTopActivity() ?: return
        when (appsEntity.value?.appName) {
            ThirdPartyChannel.Fitbit.channelName -> {
                ThirdPartyFunctionManager.getInstance()
                    .revokeThirdPartyAccess(topActivity, ThirdPartyChannel.Fitbit) {
                        _thirdPartyState.postValue(!it)
                    }
            }

            ThirdPartyChannel.MyFitnessPal.channelName -> {
                emitEvent(SwitchThirdEvent.ShowConfirmRevokeMyFitnessPay)
            }

            ThirdPartyChannel.HealthConnect.channelName -> {
                ThirdPartyFunctionManager.getInstance()
                    .revokeThirdPartyAccess(topActivity, ThirdPartyChannel.HealthConnect) {
                        _thirdPartyState.postValue(!it)
                    }
            }

            ThirdPartyChannel.SamsungHealth.channelName -> {
                ThirdPartyFunctionManager.getInstance()
                    .revokeThirdPartyAccess(topActivity, ThirdPartyChannel.SamsungHealth) {
                        _thirdPartyState.postValue(!it)
                    }
            }
        }
    }

    /**
     * Tourist users, and a missing user record, leave the server and the switch untouched. For
     * other users, false is posted only after the remote call returns; if the call throws, the
     * post is skipped.
     */
    private fun cancelFitnessSync() = launchIO {
        _userInfo.value?.apply {
            if (!isTourists) {
                remoteRepository.cancelFitnessSync()
                _thirdPartyState.postValue(false)
            }
        }
    }

    /**
     * The server's data field is posted as the switch state without any change. Failures are only
     * logged at verbose level, so the switch keeps its previous value.
     */
    private fun queryFitnessState() = launchIO(
        block = {
            _userInfo.value?.apply {
                if (!isTourists) {
                    val response = remoteRepository.queryFitnessState()
                    _thirdPartyState.postValue(response.data)
                }
            }
        },
        onError = {
            LogUtils.v(it)
        }
    )

    /**
     * Reports Health Connect as connected according to the manager's status for any permission
     * type. On failure it logs and leaves the state unchanged.
     */
    private fun queryHealthConnectState() = launchIO(block = {
        _thirdPartyState.postValue(ThirdPartyFunctionManager.getInstance().getHealthConnectCertificationStatus(HealthConnectPermissionType.Any))
    }, onError = {
        LogUtils.eTag("health-connect", "queryHealthConnectState fail. ${it.message}")
    })

    /**
     * Sends nothing until a user record has been loaded by setIntentCase.
     */
    private fun getData() = launchIO {
        val user = _userInfo.value ?: return@launchIO
        val manager = ThirdPartyFunctionManager.getInstance()
        // Requires initParams to have set appsEntity; otherwise the !! throws inside the
        // coroutine.
        val channelName = appsEntity.value?.appName!!
        val writeAllow = manager.getThirdPartyTypeWritePermissionList(channelName)
        val readAllow = manager.getThirdPartyTypeReadPermissionList(channelName)
        // Tourist users see only the write list: one NODATA row when it is empty, otherwise the
        // write title followed by the list. The early return skips the logged-in layout below.
        if (user.isTourists) {
            // An empty write list gives a single placeholder row. Otherwise there are two rows:
            // the heading text taken from writeAllowTitle at this moment, then the list copied
            // into a new mutable list.
            val items = if (writeAllow.size <= 0) {
                mutableListOf(
                    ThirdPartItemData(SwitchThirdPartDataUIType.NODATA.type, clickEvent = {})
                )
            } else {
                val items = mutableListOf<ThirdPartItemData>()
                if (writeAllow.size > 0) {
                    items.add(ThirdPartItemData(SwitchThirdPartDataUIType.Description.type, writeDescription = writeAllowTitle.value, clickEvent = {}))
                }
                if (writeAllow.size > 0) {
                    items.add(ThirdPartItemData(SwitchThirdPartDataUIType.PART.type, wPermissionList = writeAllow.toMutableList(), clickEvent = {}))
                }
                items
            }
            emitEvent(SwitchThirdEvent.setData(items))
            return@launchIO
        }
        // Logged-in users get a NODATA row only when both lists are empty. Otherwise each non-empty
        // list is sent under its own title: the write list first, then the read list.
        val items = if (writeAllow.size <= 0 && readAllow.size <= 0) {
            mutableListOf(
                ThirdPartItemData(SwitchThirdPartDataUIType.NODATA.type, clickEvent = {})
            )
        } else {
            // MyFitnessPal has only the write list. Every other channel also has the read list.
            if (channelName == ThirdPartyChannel.MyFitnessPal.channelName) {
                val items = mutableListOf<ThirdPartItemData>()
                if (writeAllow.size > 0) {
                    items.add(ThirdPartItemData(SwitchThirdPartDataUIType.Description.type, writeDescription = writeAllowTitle.value, clickEvent = {}))
                }
                if (writeAllow.size > 0) {
                    items.add(ThirdPartItemData(SwitchThirdPartDataUIType.PART.type, wPermissionList = writeAllow.toMutableList(), clickEvent = {}))
                }
                items
            } else {
                val items = mutableListOf<ThirdPartItemData>()
                if (writeAllow.size > 0) {
                    items.add(ThirdPartItemData(SwitchThirdPartDataUIType.Description.type, writeDescription = writeAllowTitle.value, clickEvent = {}))
                }
                if (writeAllow.size > 0) {
                    items.add(ThirdPartItemData(SwitchThirdPartDataUIType.PART.type, wPermissionList = writeAllow.toMutableList(), clickEvent = {}))
                }
                if (readAllow.size > 0) {
                    items.add(ThirdPartItemData(SwitchThirdPartDataUIType.Description.type, readDescription = readAllowTitle.value, clickEvent = {}))
                }
                if (readAllow.size > 0) {
                    items.add(ThirdPartItemData(SwitchThirdPartDataUIType.PART.type, rPermissionList = readAllow.toMutableList(), clickEvent = {}))
                }
                items
            }
        }
        // Logged-in users reach this single emit. Tourist users were sent their rows and returned
        // earlier.
        emitEvent(SwitchThirdEvent.setData(items))
    }
}
