/*
 * Drives the home screen of a Bluetooth measuring tape by turning screen actions and tape
 * notifications (TapeAction) into LiveData state and one-off TapeEvent emissions. setIntentCase is
 * the single entry point. Each action goes either to a private handler here or to one of three
 * lazily built helpers: ConnectBindModule for scanning, TapeDataModule for stored and synced
 * measurement data, and SendCommandModule for commands to the tape. Almost every handler reads
 * shared state before deciding whether to resend favorites, change mode or reload data: the
 * measure mode, selected user, connection flag, selected body part pair and the loaded data
 * resource. Most mode changes end in changeMeasureModeAndData, which clears pending values and
 * reloads through getTapeDataLatest, the only place that replaces userDataResource.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.bean.SyncDataState
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.database.daoEntity.User
import com.tormenix.module.BodyParts
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.enums.LengthUnit
import com.tormenix.module.enums.TapeDeviceMode
import com.tormenix.module.enums.TapeDeviceMode.COLLECT
import com.tormenix.module.enums.TapeDeviceMode.NORMAL
import com.tormenix.module.enums.TapeDeviceMode.RECENT
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.MacUtils
import com.tormenix.module.utils.TimeZoneUtil
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.TapeDeviceTypeUtils
import com.tormenix.module_ble.manager.TapeBleManager
import com.tormenix.module_ble.tape.CommandTape
import com.tormenix.module_ble.tape.bean.RYTapeData
import com.tormenix.module_ble.tape.bean.RYTapeOnLineData
import com.tormenix.module_ble.tape.bean.TapeBluetoothStatus
import com.tormenix.module_ble.tape.bean.TapeData
import com.tormenix.module_ble.tape.bean.TapeOfflineData
import com.tormenix.tape.R
import com.tormenix.tape.beans.TapeDataResource
import com.tormenix.tape.beans.TapeMoreBean
import com.tormenix.tape.modules.ConnectBindModule
import com.tormenix.tape.modules.SendCommandModule
import com.tormenix.tape.modules.TapeDataModule
import com.tormenix.tape.ui.view.TapeModelInfo
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import kotlin.math.abs

/**
 * State is exposed as read-only LiveData built with asLiveData over private MutableLiveData.
 * Coroutine code writes with postValue, so reading value right after a postValue can still return
 * the old value until the main thread delivers the post.
 */
class TapeHomeViewModel(application: Application) :
    BaseIntentViewModel<TapeAction, TapeEvent>(application) {

    /**
     * Set from PageChangeState; when the tape disconnects, scanning restarts only while this is
     * true.
     */
    var pageIsResume = false

    /**
     * Becomes true once the device model has been checked by checkUserData, blueToothNotifyState
     * or changeMeasureMode. No code in this class sets it back to false, so checkUserData skips
     * its model test afterwards.
     */
    private var isCheckModelMomery = false

    /**
     * Latch for sendChangeEvent: while true, further ShowSelectUser(COLLECT) events are dropped.
     * It is cleared by ResetTruncateState, or by DialogIsChangeUser one second after the dialog is
     * answered.
     */
    private var truncateDataStream = false

    /**
     * Epoch milliseconds of the last part switch started by a click, NextBodyPart or tape action
     * 2. switchMeasurePart ignores tape part codes arriving within 1000 ms of it, and action 0 in
     * checkRyTapeDataAction only follows the tape outside that window.
     */
    private var _switchBodyPartTime = 0L

    /**
     * Account holder read from the database by refreshUserInfo; null when no user row exists.
     */
    private val _masterUser = MutableLiveData<User?>()
    val masterUser = _masterUser.asLiveData()

    /**
     * Member whose data is shown; COLLECT and RECENT handling compare it with the master through
     * isMasterUser.
     */
    private val _selectUser = MutableLiveData<User?>()
    val selectUser = _selectUser.asLiveData()

    /**
     * Current tape mode. It is mostly written with postValue, but addUserMember and
     * switchUserMember set it directly so later reads in the same call already see NORMAL.
     */
    private val _currentDeviceMode = MutableLiveData<TapeDeviceMode>()
    val currentDeviceMode = _currentDeviceMode.asLiveData()

    /**
     * True only while the recent tab is offered, as decided by checkRecentTabState from the
     * connected device type.
     */
    private val _showRecentTab = MutableLiveData(false)
    val showRecentTab = _showRecentTab.asLiveData()

    /**
     * Measurement rows of the selected user for the current mode. Only getTapeDataLatest replaces
     * it. Online and Bluetooth values are written into its entries, so observers learn of them
     * through RefreshBodyParts rather than through a new value here.
     */
    private val _userDataResource = MutableLiveData<TapeDataResource>()
    val userDataResource = _userDataResource.asLiveData()

    /**
     * Display unit, seeded from the stored setting by refreshUnit and overwritten when a RY002 V4
     * tape reports a different unit.
     */
    private val _currentLengthUnit = MutableLiveData(LengthUnit.CM)
    val currentLengthUnit = _currentLengthUnit.asLiveData()

    /**
     * Becomes true only on a CONNECT status; CONNECTING and DISCONNECT both post false.
     */
    private val _deviceConnectState = MutableLiveData(false)
    val deviceConnectState = _deviceConnectState.asLiveData()

    /**
     * Only posted when getGuideModelInfo returns non-null, so the previous model stays otherwise.
     */
    private val _currentGuideModel = MutableLiveData<TapeModelInfo>()
    val currentGuideModel = _currentGuideModel.asLiveData()

    /**
     * first is the part now selected and second the part selected before it.
     * changeSelectedBodyPart shifts first into second, and Pair(null, null) clears both.
     */
    private val _currentSelectedBodyPart =
        MutableLiveData<Pair<UserEditTapeEntity?, UserEditTapeEntity?>>()
    val currentSelectedBodyPart = _currentSelectedBodyPart.asLiveData()

    /**
     * Record time picked by the user, in milliseconds. 0 means none, and confirmSaveData then
     * stamps the save with the current time.
     */
    private val _userSelectedTime = MutableLiveData(0L)
    val userSelectedTime = _userSelectedTime.asLiveData()

    /**
     * Last tape reading for the live display, posted for every Bluetooth packet and for RY tape
     * actions 0 and 1.
     */
    private val _currentMeasureValue = MutableLiveData<DeviceMeasureValue>()
    val currentMeasureValue = _currentMeasureValue.asLiveData()

    /**
     * Whether custom body parts are editable. It is private and reaches the view only inside
     * SetTapeEditData. Writers use setValue rather than postValue, which LiveData allows only on
     * the main thread.
     */
    private val showCustomPart = MutableLiveData(true)

    /**
     * Records still waiting to sync, filled by the GetSyncState and SyncTapeData callbacks; a null
     * list from GetSyncState is not posted.
     */
    private val _needSyncTormenixDataList = MutableLiveData<List<SyncDataState>>(arrayListOf())
    val needSyncTormenixDataList = _needSyncTormenixDataList.asLiveData()

    /**
     * True while the loaded data holds unsaved new values. It is set from hasNewData after each
     * load and cleared after saving or a mode change; internal visibility lets other classes in
     * the module write it.
     */
    internal val _saveState = MutableLiveData(false)
    val saveState = _saveState.asLiveData()

    /**
     * Each helper is built on first use and is passed this view model.
     */
    private val connectBindModule by lazy {
        ConnectBindModule(this)
    }

    internal val tapeDataModule by lazy {
        TapeDataModule(this)
    }

    private val sendCommandModule by lazy {
        SendCommandModule(this)
    }

    /**
     * Runs the user and unit lookups synchronously during construction, so masterUser, selectUser
     * and currentLengthUnit hold values before the first action arrives.
     */
    init {
        refreshUserInfo()
        refreshUnit()
    }

    /**
     * Pending new name for one custom body part, set by CustomName. checkRyTapeDataAction applies
     * it only when a saved reading belongs to that same custom part.
     */
    private val partAndNewName = MutableLiveData<Pair<BodyParts, String>>()

    /**
     * Single dispatcher for screen actions; actions with no branch fall through to the empty else.
     */
    override suspend fun setIntentCase(action: TapeAction) {
        when (action) {
            is TapeAction.RefreshGoals -> {
                // The module decides whether the two events go out after a 300 ms delay or at
                // once.
                tapeDataModule.refreshGoals { isDelay, firstEvent, secondEvent ->
                    if (isDelay) {
                        emitEvent(firstEvent, secondEvent, delayTime = 300L)
                    } else {
                        emitEvent(firstEvent, secondEvent)
                    }
                }
            }

            is TapeAction.GetSyncState -> {
                // A null list leaves the pending sync list unchanged; the two events always go out
                // after 300 ms.
                tapeDataModule.getSyncState { firstEvent, secondEvent, list ->
                    if (list != null) {
                        _needSyncTormenixDataList.postValue(list)
                    }
                    emitEvent(firstEvent, secondEvent, delayTime = 300L)
                }
            }

            is TapeAction.SyncTapeData -> {
                // Three callbacks: events to show, the updated pending list, and completion, which
                // resets page state and reloads data for the current mode.
                tapeDataModule.startSyncData({ isDelay, firstEvent, secondEvent ->
                    if (isDelay) {
                        emitEvent(firstEvent, secondEvent, delayTime = 300L)
                    } else {
                        emitEvent(firstEvent, secondEvent)
                    }
                }, {
                    _needSyncTormenixDataList.postValue(it)
                }, {
                    resetState()
                    getTapeDataLatest("startSyncData", currentDeviceMode.value ?: NORMAL)
                })
            }

            is TapeAction.CheckGoalState -> {
                tapeDataModule.checkGoalWhetherComplete { isDelay, firstEvent, secondEvent ->
                    if (isDelay) {
                        emitEvent(firstEvent, secondEvent, delayTime = 300L)
                    } else {
                        emitEvent(firstEvent, secondEvent)
                    }
                }
            }

            is TapeAction.SynTapeNewCustomState -> {
                tapeDataModule.getCustomV1()
            }

            is TapeAction.GainOnlineTapeData -> {
                disposeTapeOnlineData(action.onLineData)
            }

            is TapeAction.ChangeDeviceConnectState -> {
                // Posting only on an actual change keeps observers from being woken with the same
                // state.
                if (_deviceConnectState.value != action.newState) {
                    _deviceConnectState.postValue(action.newState)
                }
            }

            is TapeAction.SaveMeasureData -> {
                saveMeasureData(
                    action.data,
                    action.measureValue,
                    action.measureUnit,
                    action.inputName,
                    false
                )
            }

            is TapeAction.UpdateV4GuideState -> {
                tapeDataModule.uploadGuideState()
            }

            is TapeAction.SelectNewTime -> {
                _userSelectedTime.postValue(action.newTime)
            }

            is TapeAction.RefreshGuideModel -> {
                tapeDataModule.getGuideModelInfo()?.let {
                    _currentGuideModel.postValue(it)
                }
            }

            is TapeAction.PromptSaveData -> {
                // Counts entries holding an unsaved value; for example three edited parts emit
                // ShowSaveDataTip(3), and a count of 0 emits nothing.
                val newValueCount =
                    userDataResource.value?.dataResource?.count { it.hasNewValue() } ?: 0
                if (newValueCount > 0) {
                    emitEvent(TapeEvent.ShowSaveDataTip(newValueCount))
                }
            }

            is TapeAction.ConfirmSaveData -> {
                confirmSaveData(action.needSend)
            }

            is TapeAction.ClickBodyPartItem -> {
                // Stamping the click time stops part codes that the tape reports within the next
                // 1000 ms from overriding this click.
                _switchBodyPartTime = TimeUtils.getNowMills()
                action.isBleConnectToDo?.let {
                    sendCommandModule.isBleConnectToDo = it
                }
                // The position is sent to the tape only for a connected RY002; the app selection
                // below changes either way.
                if (action.position != null && deviceConnectState.value == true && TapeDeviceTypeUtils.deviceIsRy002(
                        TapeBleManager.bleDevice
                    )
                ) {
                    sendCommandModule.synBodyPostion(action.position)
                }
                changeSelectedBodyPart(action.item, "ClickBodyPartItem")
            }

            is TapeAction.ResetDataState -> {
                resetState(true)
            }

            is TapeAction.RefreshUserInfo -> {
                refreshUserInfo()
            }

            is TapeAction.UploadHistoryCollectData -> {
                tapeDataModule.uploadHistoryCollectData()
            }

            is TapeAction.GetUserTapeData -> {
                getTapeDataLatest(action.tag, _currentDeviceMode.value ?: NORMAL)
            }

            is TapeAction.CheckHasOfflineData -> {
                tapeDataModule.checkHasOfflineData()
            }

            is TapeAction.CheckMemberHasGoals -> {
                tapeDataModule.checkMemberHasGoals()
            }

            is TapeAction.CheckRecentState -> {
                if (action.needRecent) {
                    sendCommandModule.isBleConnectToDo = true
                }
                checkRecentTabState(
                    action.needRecent && TapeDeviceTypeUtils.deviceIsRy002V1(TapeBleManager.bleDevice),
                    false
                )
            }

            is TapeAction.ChangeMeasureMode -> {
                modeAndDataResource(action.newMode)
            }

            is TapeAction.ReceiveRYTapeData -> {
                receiveRYTapeData(action.ryTapeData)
            }

            is TapeAction.ChangeLengthUnit -> {
                changeLengthUnit()
            }

            is TapeAction.ReceiveOfflineData -> {
                receiveOfflineData(action.offlineData)
            }

            is TapeAction.BlueToothNotifyState -> {
                blueToothNotifyState(action.state)
            }

            is TapeAction.SwitchMeasurePart -> {
                switchMeasurePart(action.code)
            }

            is TapeAction.ReceiveTapeBlueToothData -> {
                receiveTapeBlueToothData(action.tapeData, action.inMeasureMode)
            }

            is TapeAction.TapeConnectStatusChange -> {
                tapeConnectStatusChange(action.status)
            }

            is TapeAction.SwitchUserMember -> {
                // The user switch runs first, so the data load and the favorites sent to the tape
                // below use the new selected user.
                switchUserMember(action.needResetMode)
                tapeDataModule.isRetainOldData = false

                setNewSelectedBodyPart(Pair(null, null), "SwitchUserMember")
                getTapeDataLatest("AppChangeUser", currentDeviceMode.value ?: NORMAL)
                sendCollectPartAndDeviceModeToDevice((currentDeviceMode.value ?: NORMAL))
            }

            is TapeAction.AddUserMember -> {
                addUserMember()
            }

            is TapeAction.CollectCallback -> {
                collectCallback()
            }

            is TapeAction.ClickMoreView -> {
                viewMore(action.content)
            }

            is TapeAction.CheckChangeUserTapeMode -> {
                checkChangeUserTapeMode(action.changeUser)
            }

            is TapeAction.NetworkConnectChange -> {
                networkConnectChange(action.isConnect)
            }

            is TapeAction.OfflineDataAssignSuccess -> {
                // Flags history for resending; checkUserData pushes it to a connected RY002 V1
                // after the reload below.
                tapeDataModule.isSynHistoryDataToDevice = true
                getTapeDataLatest("offlineDataAssignSuccess", currentDeviceMode.value ?: NORMAL)
            }

            is TapeAction.UserDeleteHistory -> {
                tapeDataModule.isSynHistoryDataToDevice = true
                getTapeDataLatest("userDeleteHistory", currentDeviceMode.value ?: NORMAL)
            }

            is TapeAction.StartScan -> {
                connectBindModule.startScan()
            }

            is TapeAction.StopScan -> {
                connectBindModule.stopScan()
            }

            is TapeAction.PageChangeState -> {
                pageIsResume = action.isResume
            }

            is TapeAction.NextBodyPart -> {
                // Sends the SURE tag with a 50 ms delay. The timestamp keeps switchMeasurePart
                // from applying tape part codes during the next second.
                if (deviceConnectState.value == true && TapeDeviceTypeUtils.deviceIsRy002(
                        TapeBleManager.bleDevice
                    )
                ) {
                    _switchBodyPartTime = TimeUtils.getNowMills()
                    TapeBleManager.getInstance().sendToDevice(
                        CommandTape.getDataTag_SURE(),
                        delayTime = 50L
                    )
                }
            }

            is TapeAction.DialogIsChangeUser -> {
                // When isChange is set, the chosen member is kept and the tape is put back in
                // NORMAL. Otherwise the selection returns to the master user and COLLECT is kept.
                if (action.isChange) {
                    sendCollectPartAndDeviceModeToDevice(TapeDeviceMode.NORMAL)
                } else {
                    masterUser.value?.let { setSelectedUser(it.id, false) }
                    changeMainKeepCollect()
                }
                // truncateDataStream stays set for one more second, so ShowSelectUser events
                // triggered in that window are still dropped.
                delay(1000)
                truncateDataStream = false
            }

            is TapeAction.IsShowRecentGuide -> {
                // The recent guide bubble is offered only when no recent-capable V1 tape is
                // connected, and once per user, because the per-user MMKV flag is cleared before
                // the event is sent.
                val existRecent =
                    action.isConnect && TapeDeviceTypeUtils.deviceIsRy002V1(TapeBleManager.bleDevice)
                // Falls back to a database lookup when masterUser has not been loaded.
                val currentSelectedUser = masterUser.value ?: AppDataBase.getInstance()
                    .userInfoDao().findUserThatMayNull()

                if (currentSelectedUser != null && !existRecent && MMKVUtils.getBoolean("BubbleTapeRecent" + currentSelectedUser.id, true)
                ) {
                    MMKVUtils.putBoolean("BubbleTapeRecent" + currentSelectedUser.id, false)
                    emitEvent(TapeEvent.IsShowRecentGuideEvent, delayTime = 100)
                }
            }

            is TapeAction.SendCollectToDevice -> {
                sendDefaultFavoriteToDevice()
            }

            is TapeAction.ResetTruncateState -> {
                truncateDataStream = false
            }

            is TapeAction.CustomName -> {
                val part = currentSelectedBodyPart.value?.first
                // Blank names and a missing selected part are ignored. The name is only stored
                // against the part's BodyParts value here, not applied.
                if (part?.bodyPart != null && action.newName != null && action.newName.trim()
                        .isNotBlank()
                ) {
                    partAndNewName.value =
                        Pair(currentSelectedBodyPart.value?.first?.bodyPart!!, action.newName)
                }
            }

            else -> {}
        }

    }

    /**
     * Switches mode and reloads data. When connected, it then preselects the first part that
     * findNextPart returns for the new mode from a null start; when disconnected, the selection is
     * cleared.
     */
    private fun modeAndDataResource(mode: TapeDeviceMode) {
        changeMeasureMode(mode)
        getTapeDataLatest("AppChangeMode", mode)
        if (_deviceConnectState.value == true) {
            setNewSelectedBodyPart(
                Pair(
                    userDataResource.value?.findNextPart(
                        null,
                        tapeDeviceMode = mode,
                        TapeBleManager.bleDevice
                    ), null
                ),
                "modeAndDataResource-->True"
            )
        } else {
            setNewSelectedBodyPart(Pair(null, null), "modeAndDataResource-->False")
        }
    }

    /**
     * Puts the screen in COLLECT and reconciles favorites by the status from getFavoritesPart.
     * Local favorites are sent to the tape and Device favorites are saved locally once. Empty
     * seeds defaults and asks the view before sending them; NoSend and Same do nothing.
     */
    private fun changeMainKeepCollect() {
        changeMeasureModeAndData(COLLECT)
        val favoriteList = tapeDataModule.getFavoritesPart()
        when (favoriteList.first) {
            TapeCollectStatus.Local -> {
                sendCommandModule.sendCollectPartAndDeviceModeToDevice(
                    COLLECT, favoriteList.second
                )
            }

            TapeCollectStatus.Device -> {
                val devicePartList =
                    tapeDataModule.cacheDeviceCollectPartList ?: return
                // isSyncCollect ensures the tape's list is saved only once.
                if (!tapeDataModule.isSyncCollect) {
                    tapeDataModule.isSyncCollect = true
                    tapeDataModule.saveTapeCollect(devicePartList)
                }
            }

            TapeCollectStatus.Empty -> {
                // COLLECT was only posted above, so this check can still see the previous mode
                // until that post is delivered.
                if (currentDeviceMode.value == COLLECT) {
                    defaultFavoriteToLocal()
                    emitEvent(TapeEvent.CheckCollectModeChangeRemindIsShow {
                        sendDefaultFavoriteToDevice()
                    })
                }
            }

            TapeCollectStatus.NoSend,
            TapeCollectStatus.Same -> {}
        }
    }

    /**
     * Asks the view to pick a user for COLLECT at most once until truncateDataStream is cleared.
     */
    private fun sendChangeEvent() {
        if (truncateDataStream) {
            return
        }
        truncateDataStream = true
        emitEvent(TapeEvent.ShowSelectUser(COLLECT))
    }

    /**
     * Runs after each load for the master user. Pending history is pushed to a connected RY002 V1
     * after 500 ms. The model flag is then settled: V2 and non-RY002 devices set it at once, while
     * other RY002 devices set it only once the tape's notify channel is open.
     */
    private suspend fun checkUserData(data: List<UserEditTapeEntity>) {
        if (tapeDataModule.isSynHistoryDataToDevice && deviceConnectState.value == true && TapeDeviceTypeUtils.deviceIsRy002V1(
                TapeBleManager.bleDevice
            )
        ) {
            delay(500)
            synLatestHistoryToDevice(data)
            tapeDataModule.isSynHistoryDataToDevice = false
        }



        if (!isCheckModelMomery) {
            if (TapeDeviceTypeUtils.deviceIsRy002(TapeBleManager.bleDevice)) {
                if (TapeDeviceTypeUtils.deviceIsRy002V2(TapeBleManager.bleDevice)) {
                    isCheckModelMomery = true
                } else {
                    if (TapeBleManager.getInstance().notifyOpen == true) {
                        isCheckModelMomery = true
                    }
                }
            } else {
                isCheckModelMomery = true
            }
        }
    }

    private fun networkConnectChange(isConnect: Boolean) {
        // Regaining the network starts a check for offline data.
        if (isConnect) {
            tapeDataModule.checkHasOfflineData()
        }

        MMKVUtils.getBoolean("TAPE_COLLECT_DATA_IS_SYN", true)
    }

    /**
     * For a connected RY002 the collect reminder is hidden and favorites plus mode are sent. The
     * local mode change and reload happen whether or not a tape is connected.
     */
    private fun sendCommandDeviceMode(mode: TapeDeviceMode) {
        if (deviceConnectState.value == true && TapeDeviceTypeUtils.deviceIsRy002(TapeBleManager.bleDevice)) {
            emitEvent(TapeEvent.HideCollectModeChangeRemind)
            sendCollectPartAndDeviceModeToDevice(mode)
        }
        changeMeasureModeAndData(mode)
    }

    /**
     * After favorites change, the screen enters COLLECT, the save flag is cleared and the
     * favorites are sent to the tape.
     */
    private fun collectCallback() {
        changeMeasureMode(COLLECT)
        _saveState.postValue(false)
        sendCollectPartAndDeviceModeToDevice(COLLECT)
    }

    private fun blueToothNotifyState(success: Boolean) {
        // Any notify result, success or not, marks the model as checked.
        if (!isCheckModelMomery) {
            isCheckModelMomery = true
        }
    }

    /**
     * Same status dispatch as changeMainKeepCollect, but with the requested mode. Local, NoSend
     * and Same all send the favorite string with tapeModel. Device saves a non-empty cached list
     * without the isSyncCollect guard, and Empty seeds defaults only in COLLECT.
     */
    private fun sendCollectPartAndDeviceModeToDevice(tapeModel: TapeDeviceMode) {
        val favoriteList = tapeDataModule.getFavoritesPart()
        when (favoriteList.first) {
            TapeCollectStatus.Local -> {
                sendCommandModule.sendCollectPartAndDeviceModeToDevice(
                    tapeModel,
                    favoriteList.second
                )
            }

            TapeCollectStatus.Device -> {
                val devicePartList = tapeDataModule.cacheDeviceCollectPartList
                if (devicePartList?.isNotEmpty() == true) {
                    tapeDataModule.saveTapeCollect(devicePartList)
                }
            }

            TapeCollectStatus.Empty -> {
                if (currentDeviceMode.value == COLLECT) {
                    defaultFavoriteToLocal()
                    LogUtils.d("current mode 2", currentDeviceMode.value?.name)
                    emitEvent(TapeEvent.CheckCollectModeChangeRemindIsShow {
                        sendDefaultFavoriteToDevice()
                    })
                }
            }

            TapeCollectStatus.NoSend -> {
                sendCommandModule.sendCollectPartAndDeviceModeToDevice(
                    tapeModel,
                    favoriteList.second
                )
            }

            TapeCollectStatus.Same -> {
                sendCommandModule.sendCollectPartAndDeviceModeToDevice(
                    tapeModel,
                    favoriteList.second
                )
            }
        }
    }

    /**
     * With isNeedJudgeConnect set, the body part refresh is emitted only while disconnected;
     * without it, the refresh is always emitted.
     */
    private fun resetState(isNeedJudgeConnect: Boolean = false) = launchIO {
        _saveState.postValue(false)
        _userSelectedTime.postValue(0L)
        if (isNeedJudgeConnect) {
            if (deviceConnectState.value == false) {
                emitEvent(TapeEvent.RefreshBodyParts)
            }
        } else {
            emitEvent(TapeEvent.RefreshBodyParts)
        }
    }

    private fun refreshUnit() {
        // Uses setValue, so callers must be on the main thread.
        _currentLengthUnit.value = LengthUnit.getNowLengthUnit()
    }

    private fun refreshUserInfo() {
        // Both lookups may return null, for example before any user exists.
        _masterUser.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        _selectUser.value = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
    }

    /**
     * The more menu flags whether the master user has a RY002 V2 tape whose stored firmware
     * version is 4.0, 4, 5.0 or 5. Without a master user nothing is shown.
     */
    private fun viewMore(content: View) = launchUnconfined {
        masterUser.value?.let {
            val versionList = listOf("4.0", "4", "5.0", "5")
            val userDevice = AppDataBase.getInstance().deviceDao().queryVersionDevice(
                it.id,
                DeviceConstant.DeviceType.DeviceTypeTapeRY002V2.tag,
                versionList
            )

            // A missing device or a missing firmware version gives false.
            val versionExit =
                userDevice?.firmwareVersion != null && versionList.contains(userDevice.firmwareVersion)

            val moreData = TapeMoreBean(versionExit)

            emitEvent(TapeEvent.ShowMore(content, moreData))
        }
    }

    /**
     * Applies live readings pushed by the tape. They are used only when the tape's mode matches
     * the screen mode, and COLLECT readings only for the master user.
     */
    private fun disposeTapeOnlineData(dataBean: RYTapeOnLineData) {
        // dataStatus is one above the mode type, so a dataStatus of 1 is looked up as type 0.
        val newModeType = TapeDeviceMode.getModeByType(dataBean.dataStatus - 1)
        if (currentDeviceMode.value != newModeType) {
            return
        }

        if (newModeType == COLLECT && selectUser.value?.isMasterUser() != true) {
            return
        }

        // The modes already match here, so changeMeasureMode returns early unless no data has been
        // loaded yet.
        changeMeasureMode(newModeType)
        if (newModeType == NORMAL) {
            // In NORMAL a reading only fills parts with no new value yet (length 0 or less);
            // values already entered are kept.
            dataBean.onLineData.forEach { newData ->
                userDataResource.value?.dataResource?.find {
                    it.bodyPart.girthType == newData.bodyName
                }?.let {
                    if (it.getNewBodyLength() <= 0f) {
                        it.setNewBodyLengthCMValue(
                            newData.bodyValue ?: 0f, _currentLengthUnit.value ?: LengthUnit.CM, null
                        )
                    }
                }
            }
        } else {
            // Modes other than NORMAL accept only readings for favorite parts without custom ones;
            // with Empty favorites only waist is accepted.
            val collectList = mutableListOf<String>()
            val favoriteList = tapeDataModule.getFavoritesPart()
            when (favoriteList.first) {
                TapeCollectStatus.Local -> {
                    val customPart = TapeHomeEditFunction.getFavoritesPartWithoutCustom(
                        userDataResource.value?.collectInt
                    )
                    collectList.addAll(tapeDataModule.getGirthListByFavoriteList(customPart))
                }

                TapeCollectStatus.Empty -> {
                    collectList.add("waist")
                }

                else -> {
                    val customPart = TapeHomeEditFunction.getFavoritesPartWithoutCustom(
                        userDataResource.value?.collectInt
                    )
                    collectList.addAll(tapeDataModule.getGirthListByFavoriteList(customPart))
                }
            }

            // These readings overwrite any existing new value and are taken as centimetres.
            dataBean.onLineData.forEach { newData ->
                collectList.find { it == newData.bodyName }?.let { its ->
                    userDataResource.value?.dataResource?.find {
                        it.bodyPart.girthType == its
                    }?.let {
                        LogUtils.d("newValue : " + (newData.bodyValue ?: 0f))
                        it.setNewBodyLength(newData.bodyValue ?: 0f, LengthUnit.CM)
                    }
                }
            }
        }

        // The view redraws, and the save button follows whether any new data is now present.
        emitEvent(TapeEvent.RefreshBodyParts)
        _saveState.postValue(userDataResource.value?.hasNewData())
    }

    /**
     * Handles the tape's offline data notice once per connection; within this class
     * isReceiveOfflineStatus is reset only on disconnect.
     */
    private fun receiveOfflineData(tapeOfflineData: TapeOfflineData) = launchUnconfined {
        val exit = TapeDeviceTypeUtils.deviceIsRy002V1(TapeBleManager.bleDevice)
        // The recent tab check runs before the once-only guard, so every notice refreshes it.
        checkRecentTabState(exit, false)

        if (sendCommandModule.isReceiveOfflineStatus) {
            return@launchUnconfined
        }

        sendCommandModule.isReceiveOfflineStatus = true

        // The raw bytes go back through sendOffLine, followed by a status query; a null array
        // skips both.
        tapeOfflineData.byteArray?.let { array ->
            sendCommandModule.sendOffLine(array)
            sendCommandModule.queryRY002Status()
        }

        // Status 1 asks the user first: confirming pushes the current history to the tape, and
        // cancelling drops the pending history sync. Any other status pushes history after 500 ms
        // without asking.
        if (tapeOfflineData.offlineDataStatus != null && tapeOfflineData.offlineDataStatus == 1) {

            emitEvent(TapeEvent.ShowOffLineData(count = tapeOfflineData.offlineDatSize
                ?: 0, confirm = {
                userDataResource.value?.dataResource?.let {
                    synLatestHistoryToDevice(it)
                }
            }, cancel = {
                tapeDataModule.isSynHistoryDataToDevice = false
            }))
        } else {
            delay(500)
            userDataResource.value?.dataResource?.let {
                synLatestHistoryToDevice(it)
            }
        }
    }

    /**
     * 切换用户单位
     */
    private fun changeLengthUnit() = launchUnconfined {
        // The new unit comes from the stored setting rather than from toggling the current one.
        val newLengthUnit = LengthUnit.getNowLengthUnit()
        _currentLengthUnit.postValue(newLengthUnit)
        // Only a connected RY002 is told the new unit.
        if (deviceConnectState.value == true && TapeDeviceTypeUtils.deviceIsRy002(TapeBleManager.bleDevice)) {
            sendCommandModule.changeTapeUnit(newLengthUnit.unitCode)
        }

        // A missing user, data or mode ends the coroutine without emitting edit data.
        val tapeEditData = TapeEvent.SetTapeEditData(
            selectUser.value ?: return@launchUnconfined,
            userDataResource.value ?: return@launchUnconfined,
            currentDeviceMode.value ?: return@launchUnconfined,
            newLengthUnit,
            showCustomPart.value ?: true
        )
        emitEvent(tapeEditData)
    }

    /**
     * Handles a status packet from an RY tape. It first aligns units and caches the tape's
     * favorites. It then either follows a mode change made on the tape or, when the modes match,
     * reacts to the packet within the current mode.
     */
    private fun receiveRYTapeData(ryTapeData: RYTapeData) {


        LogUtils.v(ryTapeData)

        val watchUnit = (currentLengthUnit.value ?: LengthUnit.CM).unitCode
        // On a mismatch a V4 tape wins and the app adopts its unit; any other tape is told the
        // app's unit.
        if (watchUnit != ryTapeData.unit) {
            if (TapeDeviceTypeUtils.deviceIsRy002V4(TapeBleManager.bleDevice)) {
                _currentLengthUnit.postValue(LengthUnit.getLengthUnit(ryTapeData.unit))
                tapeDataModule.changeUserUnit(ryTapeData.unit)
            } else {
                sendCommandModule.changeTapeUnit(watchUnit)
            }
        }
        // Cached for the Device favorite status; null when the packet carries no favorites.
        tapeDataModule.cacheDeviceCollectPartList = ryTapeData.collectPartValue?.toMutableList()
        val newModeType = TapeDeviceMode.getModeByType(ryTapeData.model)
        // The mode was changed on the tape. COLLECT is kept for the master user, or the view is
        // asked to pick a user. RECENT is kept only for the master on a V1 tape; otherwise the
        // selection returns to the master and the view is asked to choose.
        if (currentDeviceMode.value != newModeType) {
            when (newModeType) {
                NORMAL -> {
                    changeMeasureModeAndData(NORMAL)
                    emitEvent(TapeEvent.HideCollectModeChangeRemind, TapeEvent.HideTapeMeasure)
                }

                COLLECT -> {
                    emitEvent(TapeEvent.HideTapeMeasure)
                    if (selectUser.value?.isMasterUser() == true) {
                        changeMainKeepCollect()
                    } else {
                        sendChangeEvent()
                    }
                }

                RECENT -> {
                    emitEvent(TapeEvent.HideCollectModeChangeRemind, TapeEvent.HideTapeMeasure)
                    if (selectUser.value?.isMasterUser() == true && TapeDeviceTypeUtils.deviceIsRy002V1(
                            TapeBleManager.bleDevice
                        )
                    ) {
                        changeMeasureModeAndData(RECENT)
                    } else {
                        masterUser.value?.let { setSelectedUser(it.id, true) }
                        emitEvent(TapeEvent.ShowSelectUser(RECENT))
                    }
                }
            }
            // Arms one tape-driven selection move for the next action 0 packet in
            // checkRyTapeDataAction.
            sendCommandModule.isBleConnectToDo = true
        } else {
            // Same mode in RECENT: measurePart 1 selects Neck, and the method returns before the
            // custom part update at the end.
            if (ryTapeData.model == RECENT.type) {
                if (ryTapeData.measurePart == 1) {
                    changeSelectedBodyPart(
                        userDataResource.value?.dataResource?.find { it.bodyPart == BodyParts.Neck },
                        "receiveRYTapeData"
                    )
                }
                return
            } else if (ryTapeData.model == COLLECT.type) {
                val favoriteList = tapeDataModule.getFavoritesPart()
                when (favoriteList.first) {
                    TapeCollectStatus.Local -> {
                        sendCollectPartWhenGetBluetooth(
                            COLLECT,
                            favoriteList.second
                        )
                    }

                    TapeCollectStatus.Device -> {
                        val devicePartList = tapeDataModule.cacheDeviceCollectPartList
                        if (devicePartList != null && !tapeDataModule.isSyncCollect) {
                            tapeDataModule.isSyncCollect = true
                            tapeDataModule.saveTapeCollect(devicePartList)
                        }
                    }

                    TapeCollectStatus.Empty -> {
                        defaultFavoriteToLocal()
                        if (!tapeDataModule.isSyncCollect) {
                            emitEvent(TapeEvent.CheckCollectModeChangeRemindIsShow {
                                sendDefaultFavoriteToDevice()
                            })
                        }
                    }

                    TapeCollectStatus.NoSend -> {
                        checkRyTapeDataAction(ryTapeData)
                    }

                    TapeCollectStatus.Same -> {
                        checkRyTapeDataAction(ryTapeData)
                    }
                }
            } else {
                // In other modes any open user picker is hidden before the reading is handled.
                emitEvent(TapeEvent.HideSelectUser)
                checkRyTapeDataAction(ryTapeData)
            }
        }

        // Reached on every path except the RECENT early return above.
        changeCustomBodyEnable(newModeType)
    }

    /**
     * Throttled: while isSendCollectToDevice is set, further sends are dropped. The flag clears
     * itself 1500 ms later, so packets arriving in that window do not resend favorites.
     */
    private fun sendCollectPartWhenGetBluetooth(mode: TapeDeviceMode, collect: String) {
        if (tapeDataModule.isSendCollectToDevice) {
            return
        }
        tapeDataModule.isSendCollectToDevice = true
        sendCommandModule.sendCollectPartAndDeviceModeToDevice(mode, collect)

        launchIO {
            delay(1500)
            tapeDataModule.isSendCollectToDevice = false
        }
    }

    /**
     * Selecting a different part shifts the old first into second. Selecting the same part again
     * only asks the view to refresh that part's value. Equality decides this, so null followed by
     * null counts as the same.
     */
    internal fun changeSelectedBodyPart(
        newValue: UserEditTapeEntity?,
        mayFrom: String
    ) {


        LogUtils.v(newValue, mayFrom)
        if (currentSelectedBodyPart.value?.first != newValue) {
            setNewSelectedBodyPart(
                Pair(
                    newValue,
                    currentSelectedBodyPart.value?.first
                ), "changeSelectedBodyPart"
            )
        } else {
            emitEvent(TapeEvent.RefreshBodyPartsValue(newValue))
        }
    }

    /**
     * Builds favorites from collectInt without custom parts and sets position 18 to 1 when the
     * list has more than 18 entries and none is 1. It saves them and sends them as one digit
     * string, so 0, 1, 0 becomes "010", with a 150 ms delay.
     */
    private fun sendDefaultFavoriteToDevice() {
        val defaultFavoriteList =
            TapeHomeEditFunction.getFavoritesPartWithoutCustom(userDataResource.value?.collectInt)
        if (!defaultFavoriteList.contains(1) && defaultFavoriteList.size > 18) {
            defaultFavoriteList[18] = 1
        }
        tapeDataModule.saveTapeCollect(defaultFavoriteList)
        val collectStr = StringBuffer()
        for (i in defaultFavoriteList) {
            collectStr.append(i.toInt())
        }
        sendCommandModule.sendCollectPartAndDeviceModeToDevice(
            COLLECT,
            collectStr.toString(),
            delayTime = 150
        )
    }

    /**
     * Same defaults as sendDefaultFavoriteToDevice but kept local. They are saved, and a refresh
     * is emitted 300 ms later, only when position 18 had to be set and favorites are not yet
     * synced; otherwise nothing is written.
     */
    private fun defaultFavoriteToLocal() = launchIO {
        val defaultFavoriteList =
            TapeHomeEditFunction.getFavoritesPartWithoutCustom(userDataResource.value?.collectInt)
        if (!defaultFavoriteList.contains(1) && defaultFavoriteList.size > 18) {
            defaultFavoriteList[18] = 1
            if (!tapeDataModule.isSyncCollect) {
                tapeDataModule.saveTapeCollect(defaultFavoriteList)
                delay(300)
                emitEvent(TapeEvent.RefreshBodyParts)
            }
        }
    }

    /**
     * Zero or negative values are rejected with a toast after 200 ms. Otherwise saving runs in the
     * background, and a null part ends that coroutine without saving.
     */
    private fun saveMeasureData(
        bodyParts: UserEditTapeEntity?,
        value: Float,
        unit: LengthUnit,
        name: String?,
        isBlueTooth: Boolean,
        isInMeasure: Boolean = true
    ) {
        if (value <= 0f) {
            emitEvent(
                TapeEvent.ShowToast(getString(R.string.key_data_invalid)),
                delayTime = 200L
            )
        } else {
            launchIO {
                saveMeasureDataInBackground(
                    bodyParts ?: return@launchIO,
                    value,
                    unit,
                    name,
                    isBlueTooth,
                    isInMeasure
                )
            }
        }
    }

    /**
     * Every packet updates the live value. Only packets marked SAVE store anything, and nothing is
     * stored in RECENT.
     */
    private fun receiveTapeBlueToothData(tapeData: TapeData, inMeasureMode: Boolean) {

        val isCmData = TapeDeviceTypeUtils.isCMData(tapeData)
        LogUtils.v(isCmData, tapeData)
        _currentMeasureValue.postValue(TapeHomeEditFunction.tapeDataToMeasureValue(tapeData, isCmData))

        if (tapeData.isSave == "SAVE") {
            emitEvent(TapeEvent.CloseExistDialog, delayTime = 0L)
            if (currentDeviceMode.value == RECENT) {
                return
            }

            // In measure mode the reading goes to the selected part. Outside it, the packet only
            // moves the selection to the part that findNextPart gives after the previously
            // selected one.
            if (inMeasureMode) {
                userDataResource.value?.dataResource?.find {
                    it.bodyPart == currentSelectedBodyPart.value?.first?.bodyPart
                }?.let { it ->

                    val unit =
                        if (tapeData.unit == "I") LengthUnit.INCH else LengthUnit.CM

                    if (isCmData) {
                        saveMeasureData(
                            it,
                            value = tapeData.measureValue.toFloat() / 100,
                            unit = unit,
                            name = null,
                            isBlueTooth = true
                        )
                    } else {
                        val value =
                            if (tapeData.unit == "I") UnitSwitchUtils.inchToCm(tapeData.measureValue.toFloat() / 1000) else tapeData.measureValue.toFloat() / 100

                        saveMeasureData(
                            it,
                            value = value,
                            unit = unit,
                            name = null,
                            isBlueTooth = true
                        )
                    }
                }
            } else {
                val nextPart = userDataResource.value
                    ?.findNextPart(
                        currentSelectedBodyPart.value?.second?.bodyPart,
                        currentDeviceMode.value,
                        TapeBleManager.bleDevice
                    )

                changeSelectedBodyPart(nextPart, "receiveTapeBlueToothData")
            }
        }
    }

    /**
     * Shows or hides the recent tab. When recent is unavailable, it drops RECENT back to NORMAL,
     * and a null mode is replaced by the default mode. Data is reloaded only when the mode changed
     * and refreshData is set.
     */
    private fun checkRecentTabState(containerRecent: Boolean, refreshData: Boolean) = launchUnconfined {
        if (showRecentTab.value != containerRecent) {
            _showRecentTab.postValue(containerRecent)
        }

        var newModel = (currentDeviceMode.value ?: TapeDeviceMode.defaultMode)
        var hasModeChange = false


        if (!containerRecent && newModel == RECENT) {
            newModel = NORMAL
            _currentDeviceMode.postValue(newModel)
            LogUtils.v("currentDeviceModeChange", newModel)
            hasModeChange = true
        } else if (newModel != currentDeviceMode.value) {
            _currentDeviceMode.postValue(newModel)
            hasModeChange = true
            LogUtils.v("currentDeviceModeChange", newModel)
        }

        if (hasModeChange && refreshData) {
            tapeDataModule.isRetainOldData = false
            getTapeDataLatest("BLUETOOTH_TAPE_CONNECT_STATUS", newModel)
            _saveState.postValue(false)
        }

    }

    /**
     * New member: users and guide are reloaded, page state is cleared and NORMAL is forced before
     * the tape mode is checked.
     */
    private fun addUserMember() {
        refreshUserInfo()

        tapeDataModule.getGuideModelInfo()?.let {
            _currentGuideModel.postValue(it)
        }

        resetState(false)
        tapeDataModule.checkMemberHasGoals()
        // Set directly so checkChangeUserTapeMode below already sees NORMAL.
        _currentDeviceMode.value = NORMAL
        LogUtils.v("currentDeviceModeChange", NORMAL)
        checkChangeUserTapeMode(true)
    }

    /**
     * Like addUserMember, but history is flagged for resending and NORMAL is forced only when
     * needResetMode is set.
     */
    private fun switchUserMember(needResetMode: Boolean) {
        tapeDataModule.isSynHistoryDataToDevice = true
        refreshUserInfo()

        tapeDataModule.getGuideModelInfo()?.let {
            _currentGuideModel.postValue(it)
        }

        resetState(false)
        tapeDataModule.checkMemberHasGoals()
        if (needResetMode) {
            _currentDeviceMode.value = NORMAL
            LogUtils.v("currentDeviceModeChange", NORMAL)
        }

        checkChangeUserTapeMode(true)
    }

    /**
     * Selects the part whose changeCode matches the tape's code unless a switch started under a
     * second ago. Unknown codes and a null mode are ignored; NORMAL, COLLECT and RECENT are
     * handled the same.
     */
    private fun switchMeasurePart(code: Int) {

        if (abs(TimeUtils.getNowMills() - _switchBodyPartTime) < 1000) {
            return
        }

        val index =
            userDataResource.value?.dataResource?.indexOfFirst { it.bodyPart.changeCode == code }
                ?: -1
        if (index == -1) return
        when (currentDeviceMode.value) {
            NORMAL,
            COLLECT -> {
                val nextPart = userDataResource.value?.dataResource?.getOrNull(index)
                changeSelectedBodyPart(nextPart, "switchMeasurePart1")
            }

            RECENT -> {
                val nextPart = userDataResource.value?.dataResource?.getOrNull(index)
                changeSelectedBodyPart(nextPart, "switchMeasurePart2")
            }

            else -> return
        }
    }

    /**
     * Reacts to a same-mode packet by its action code: 1 saves a finished reading, 0 is a live
     * reading and 2 ends measuring. Packets with no part, or with a part missing from the loaded
     * data, are ignored.
     */
    private fun checkRyTapeDataAction(ryTapeData: RYTapeData) {
        val partChangeCode = ryTapeData.measurePart ?: return
        val newBodyPart = userDataResource.value?.dataResource?.find {
            it.bodyPart.changeCode == partChangeCode
        } ?: return
        val nowBodyPart = currentSelectedBodyPart.value?.first

        when (ryTapeData.action) {
            1 -> {
                emitEvent(TapeEvent.CloseExistDialog)
                _currentMeasureValue.postValue(
                    DeviceMeasureValue(
                        ryTapeData.measureValue.toFloat(),
                        0,
                        ryTapeData.unit,
                        true
                    )
                )

                // Saves in the tape's unit. A custom part gets the pending name only when it is
                // the part named through CustomName; otherwise the name is empty.
                saveMeasureData(
                    newBodyPart,
                    value = ryTapeData.measureValue.toFloat(),
                    unit = LengthUnit.getLengthUnit(ryTapeData.unit),
                    name = if (BodyParts.isCustomPart(newBodyPart.bodyPart) && newBodyPart.bodyPart == partAndNewName.value?.first) partAndNewName.value?.second else "",
                    isBlueTooth = true
                )

                if (!(nowBodyPart == newBodyPart) && TapeDeviceTypeUtils.deviceIsRy002V4(
                        TapeBleManager.bleDevice
                    )
                ) {
                    changeSelectedBodyPart(newBodyPart, "checkRyTapeDataAction2")
                }

                // V4 tapes move the selection to the measured part. With exactly one non-custom
                // favorite in COLLECT, the pair is reset so no previous part remains.
                if (TapeDeviceTypeUtils.deviceIsRy002V4(TapeBleManager.bleDevice)) {
                    val result = _userDataResource.value
                    if (!(nowBodyPart == newBodyPart)) {
                        changeSelectedBodyPart(newBodyPart, "checkRyTapeDataAction1")
                    }

                    if (result != null
                        && result.exceptCustomCollectSize() == 1
                        && currentDeviceMode.value == COLLECT
                    ) {
                        setNewSelectedBodyPart(
                            Pair(
                                newBodyPart,
                                null
                            ), "deviceIsRy002V4"
                        )
                    }
                }

            }

            0 -> {
                // Live reading. V4 tapes always follow the tape's part. Other tapes follow once
                // after a connect or mode change (isBleConnectToDo), or when the part differs and
                // no app switch happened in the last second.
                if (TapeDeviceTypeUtils.deviceIsRy002V4(
                        TapeBleManager.bleDevice
                    )
                ) {
                    if (!(nowBodyPart == newBodyPart)) {
                        changeSelectedBodyPart(newBodyPart, "checkRyTapeDataAction4")
                    }
                } else if (sendCommandModule.isBleConnectToDo) {
                    if (!(nowBodyPart == newBodyPart)) {
                        changeSelectedBodyPart(newBodyPart, "checkRyTapeDataAction3")
                    }
                    sendCommandModule.isBleConnectToDo = false
                } else if (abs(TimeUtils.getNowMills() - _switchBodyPartTime) > 1000
                    && nowBodyPart != null
                    && nowBodyPart.bodyPart != newBodyPart.bodyPart
                ) {
                    changeSelectedBodyPart(newBodyPart, "checkRyTapeDataAction5")
                }

                _currentMeasureValue.postValue(
                    DeviceMeasureValue(
                        ryTapeData.measureValue.toFloat(),
                        0,
                        ryTapeData.unit,
                        true
                    )
                )
            }


            2 -> {
                // End of measuring: the one-second window restarts and, if unsaved data exists, it
                // is saved without sending a save command to the tape.
                _switchBodyPartTime = TimeUtils.getNowMills()
                emitEvent(TapeEvent.HideTapeMeasure)
                if (saveState.value == true) {
                    _saveState.postValue(false)
                    confirmSaveData(false)
                }
            }

            else -> return
        }
    }

    /**
     * Loads the latest data for the selected user through TapeDataModule, publishes it with its
     * save state and emits edit data for tapeModel. A null result or no selected user ends the
     * load quietly; failures go to the second block, which only logs.
     */
    private fun getTapeDataLatest(tag: String, tapeModel: TapeDeviceMode) = launchIO(
        {
            LogUtils.v(selectUser.value?.accountName, tag, tapeModel)
            val result = tapeDataModule.getTapeDataLatest(tag) ?: return@launchIO
            val selectedUser = selectUser.value ?: return@launchIO
            _saveState.postValue(result.hasNewData())
            _userDataResource.postValue(result)
            LogUtils.v(selectedUser, result)


            val tapeEditData = TapeEvent.SetTapeEditData(
                selectedUser,
                result,
                tapeModel,
                currentLengthUnit.value ?: LengthUnit.CM,
                showCustomPart.value ?: true
            )
            emitEvent(tapeEditData)

            // The history push and model check run for the master user only.
            if (selectedUser.isMasterUser()) {
                checkUserData(result.dataResource)
            }
        },
        {
            LogUtils.v(it)
        }
    )

    /**
     * Does nothing when already in this mode with data loaded. Otherwise the mode is applied and
     * each mode decides what goes to the tape: NORMAL and COLLECT call sendCommandDeviceMode,
     * RECENT only on non-V2 tapes.
     */
    private fun changeMeasureMode(newMode: TapeDeviceMode) {
        LogUtils.v(newMode, currentDeviceMode.value, userDataResource.value)
        if (newMode == currentDeviceMode.value && userDataResource.value != null) {
            return
        }
        changeMeasureModeAndData(newMode)
        isCheckModelMomery = true

        when (newMode) {

            NORMAL -> {
                if (showCustomPart.value != true) {
                    showCustomPart.value = true
                }
                sendCommandDeviceMode(newMode)
            }

            COLLECT -> {
                LogUtils.d(
                    "has collect data:" + userDataResource.value?.hasCollectData(),
                    MMKVUtils.getBoolean("TapeCollectTip", true)
                )
                // The no-favorites toast is shown at most once, guarded by the TapeCollectTip
                // flag.
                if (userDataResource.value != null &&
                    userDataResource.value?.hasCollectData() == false
                    && MMKVUtils.getBoolean(
                        "TapeCollectTip",
                        true
                    )
                ) {
                    emitEvent(TapeEvent.ShowToast(getString(R.string.key_nofavorite_toast)))
                    MMKVUtils.putBoolean("TapeCollectTip", false)
                }
                sendCommandDeviceMode(newMode)
            }

            RECENT -> {
                if (showCustomPart.value != true) {
                    showCustomPart.value = true
                }

                if (!TapeDeviceTypeUtils.deviceIsRy002V2(TapeBleManager.bleDevice)) {
                    sendCommandDeviceMode(newMode)
                }
            }

        }

        changeCustomBodyEnable(newMode)
    }

    private fun changeCustomBodyEnable(mode: TapeDeviceMode) {
        //修改自定义位置是否能够编辑
        // 如果是1.0 默认打开
        // 如果是2.0。根据模式切换

        if (TapeDeviceTypeUtils.deviceIsRy002V2(TapeBleManager.bleDevice)) {
            when (mode) {
                RECENT -> {
                    if (showCustomPart.value != true) {
                        showCustomPart.value = true
                    }
                }

                else -> {
                    if (showCustomPart.value != false) {
                        showCustomPart.value = false
                    }
                }
            }
        } else {
            if (showCustomPart.value != true) {
                showCustomPart.value = true
            }
        }
    }

    /**
     * Saves pending data for the selected user. Custom names are uploaded first, and a non-guest
     * user without network gets a toast and nothing else happens. The upload callback reloads data
     * and shows how many parts were saved, while the selection, save flag and chosen time are
     * cleared right after the upload starts.
     */
    private fun confirmSaveData(needSend: Boolean) = launchIO {
        val selectedUser = _selectUser.value ?: return@launchIO
        val customNameList = userDataResource.value?.customBodyNameData
        if (!customNameList.isNullOrEmpty()) {
            if (!selectedUser.isTourists() && !NetworkUtils.isConnected()) {
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                return@launchIO
            }
            tapeDataModule.uploadCustomName(selectedUser, customNameList.toMutableList())
        }

        if (needSend) {
            sendCommandModule.sendSave()
        }

        val saveDataSize = userDataResource.value?.newData?.size ?: 0
        val newCollectDataList = userDataResource.value?.newDataContainerCustom

        LogUtils.v(saveDataSize, newCollectDataList)
        if (saveDataSize > 0) {
            val deviceConnectState = _deviceConnectState.value ?: false
            // A picked time above 0 is used; otherwise the current time is used.
            val saveTime = userSelectedTime.value.let {
                if (it != null && it > 0) {
                    it
                } else {
                    TimeUtils.getNowMills()
                }
            }
            val saveTimeString =
                TimeUtils.millis2String(saveTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
            // Seconds for the record, so 90500 ms becomes 90.
            val saveTimeLong = saveTime / 1000
            // Device fields are filled only while connected; otherwise they are empty strings.
            val firmwareVersion =
                if (deviceConnectState) TapeBleManager.bleDevice?.firmwareVersion
                    ?: "" else ""

            val bleId = if (deviceConnectState) {
                MacUtils.convertMac(TapeBleManager.bleDevice?.bleAddress)
            } else ""
            val bleName = if (deviceConnectState) TapeBleManager.bleDevice?.bleName ?: "" else ""


            // Records are built from newDataContainerCustom while saveDataSize counts newData;
            // with no records, nothing is uploaded.
            val mapData = newCollectDataList?.map {
                it.getDataTape(
                    saveTimeLong,
                    selectedUser.id,
                    bleName,
                    bleId,
                    firmwareVersion,
                    saveTimeString,
                    TimeZoneUtil.getTimeZone()
                )
            }?.toMutableList()
            LogUtils.v(mapData)
            if (!mapData.isNullOrEmpty()) {
                tapeDataModule.uploadTapeData(mapData) {
                    tapeDataModule.isRetainOldData = false
                    getTapeDataLatest("uploadTapeDataSuccess",currentDeviceMode.value?: NORMAL)
                    emitEvent(TapeEvent.ShowSaveTip(saveDataSize))
                }
            }
        }

        setNewSelectedBodyPart(Pair(null, null), "confirmSaveData")
        _saveState.postValue(false)
        _userSelectedTime.postValue(0L)

        emitEvent(TapeEvent.RefreshBodyParts)
    }

    /**
     * After a user change in NORMAL, a connected RY002 is told NORMAL. A non-master user in
     * COLLECT or RECENT is moved to NORMAL, through a tape command when a RY002 is connected and
     * locally otherwise.
     */
    private fun checkChangeUserTapeMode(isChangeUser: Boolean) {
        if (isChangeUser && currentDeviceMode.value == NORMAL && deviceConnectState.value == true) {
            if (TapeDeviceTypeUtils.deviceIsRy002(
                    TapeBleManager.bleDevice
                )
            ) {
                sendCollectPartAndDeviceModeToDevice(NORMAL)
            }
        }

        if (
            (selectUser.value?.isMasterUser() != true) &&
            (currentDeviceMode.value == COLLECT || currentDeviceMode.value == RECENT)
        ) {
            if (deviceConnectState.value == true && TapeDeviceTypeUtils.deviceIsRy002(
                    TapeBleManager.bleDevice
                )
            ) {
                sendCollectPartAndDeviceModeToDevice(NORMAL)
            } else {
                changeMeasureModeAndData(NORMAL)
            }
        }
    }

    /**
     * Posts and stores the mode only when it changes, but always clears pending values and
     * reloads. tapeModel is passed to the reload because the posted mode may not be visible yet.
     */
    private fun changeMeasureModeAndData(tapeModel: TapeDeviceMode) {
        if (tapeModel != currentDeviceMode.value) {

            _currentDeviceMode.postValue(tapeModel)
            LogUtils.v("currentDeviceModeChange", tapeModel)
            TapeDeviceMode.putNewModel(tapeModel)
        }

        userDataResource.value?.clearData()
        if (tapeModel == RECENT) {
            // RECENT on a connected RY002 selects the first part; RECENT without one clears the
            // selection.
            if (deviceConnectState.value == true && TapeDeviceTypeUtils.deviceIsRy002(
                    TapeBleManager.bleDevice
                )
            ) {
                // The reload below has not finished, so this is the first part of the previously
                // loaded data.
                val firstPart = userDataResource.value?.dataResource?.firstOrNull()
                if (firstPart != null) {
                    changeSelectedBodyPart(firstPart, "changeMeasureModeAndData1")
                }
            } else {
                changeSelectedBodyPart(null, "changeMeasureModeAndData2")
            }
        } else {
            // Every other mode drops retained values, clears the save flag and clears the
            // selection.
            tapeDataModule.isRetainOldData = false
            _saveState.postValue(false)
            changeSelectedBodyPart(null, "changeMeasureModeAndData3")
        }
        getTapeDataLatest("changeMeasureModeAndData", tapeModel)
    }

    /**
     * Maps a tape connection status onto state. Afterwards, if the custom-part flag changed and
     * user, data and mode are known, edit data is emitted again so the view picks up the new flag.
     */
    private fun tapeConnectStatusChange(status: Int) {
        val oldHideState = showCustomPart.value

        when (status) {
            TapeBluetoothStatus.CONNECT.status -> {
                // Only the first CONNECT marks the tape connected, arms isBleConnectToDo and stops
                // scanning.
                if (deviceConnectState.value != true) {
                    _deviceConnectState.postValue(true)
                    sendCommandModule.isBleConnectToDo = true
                    connectBindModule.stopScan()
                }

                if (TapeDeviceTypeUtils.deviceIsRy002V2(TapeBleManager.bleDevice)) {
                    if (showCustomPart.value != false) {
                        showCustomPart.value = false
                    }
                } else {
                    if (showCustomPart.value != true) {
                        showCustomPart.value = true
                    }
                }
                // Recent is offered only for V1 tapes, and data reloads if the mode had to change.
                checkRecentTabState(
                    TapeDeviceTypeUtils.deviceIsRy002V1(TapeBleManager.bleDevice),
                    true
                )
            }

            TapeBluetoothStatus.CONNECTING.status -> {
                checkRecentTabState(false, false)
                _deviceConnectState.postValue(false)
                sendCommandModule.isBleConnectToDo = false

                if (showCustomPart.value != true) {
                    showCustomPart.value = true
                }

            }
            TapeBluetoothStatus.DISCONNECT.status -> {
                // Drops cached tape favorites, rescans if the page is resumed, resets flags and
                // selection, and hides the measuring and offline dialogs.
                tapeDataModule.cacheDeviceCollectPartList = null
                if (pageIsResume) {
                    connectBindModule.startScan()
                }

                if (_deviceConnectState.value != false) {
                    _deviceConnectState.postValue(false)
                }

                if (showCustomPart.value != true) {
                    showCustomPart.value = true
                }

                checkRecentTabState(false, true)
                sendCommandModule.isBleConnectToDo = false
                sendCommandModule.isReceiveOfflineStatus = false

                setNewSelectedBodyPart(Pair(null, null), "TapeBluetoothStatus.DISCONNECT")
                emitEvent(TapeEvent.HideTapeMeasure, TapeEvent.HideOffLineData)
            }
        }

        if (selectUser.value != null && userDataResource.value != null && currentDeviceMode.value != null) {
            if (showCustomPart.value != oldHideState) {
                val tapeEditData = TapeEvent.SetTapeEditData(
                    selectUser.value!!,
                    userDataResource.value!!,
                    currentDeviceMode.value!!,
                    currentLengthUnit.value ?: LengthUnit.CM,
                    showCustomPart.value ?: true
                )
                emitEvent(tapeEditData)
            }
        }
    }

    private fun setSelectedUser(id: Long, needResetMode: Boolean) = launchIO {
        setSelectedUserInBackground(id, needResetMode)
    }

    private fun synLatestHistoryToDevice(tapeList: List<UserEditTapeEntity>) {
        // V2 tapes are skipped; other tapes get the recent commands built from the list in one
        // multiple send.
        if (!TapeDeviceTypeUtils.deviceIsRy002V2(TapeBleManager.bleDevice)) {
            TapeBleManager.getInstance().sendMultipleToDevice(
                TapeHomeEditFunction.getRecentCommandList(
                    tapeList
                )
            )
        }
    }

    /**
     * Every selection change goes through here. It uses postValue, so observers see the new pair
     * only after the main thread handles the post.
     */
    private fun setNewSelectedBodyPart(
        newValue: Pair<UserEditTapeEntity?, UserEditTapeEntity?>,
        mayFrom: String
    ) {
        LogUtils.v(mayFrom, newValue)
        _currentSelectedBodyPart.postValue(newValue)
    }

}
