/*
 * Drives the body-fat-scale home screen: each action reaching setIntentCase goes to a private
 * handler, and results come back as LiveData updates or emitted BodyFatScaleEvent values. A scale
 * reading waits in _waitAllocationData until it is either saved at once or routed through a
 * NoMeasureFatData dialog queued in DialogPriorityQueueManager. Firmware upgrades share
 * _deviceFirmwareData and _deviceState: a SetDeviceFirmwareUpdateInfo action or a sticky EventBus
 * event fills the firmware data, and startDeviceFirmwareUpdate reads both to pick an OTA path.
 * Server sync runs checkSyncData first, which fills _needSyncList, and then startSyncData, which
 * consumes and clears it. The instance registers with EventBus when created and unregisters in
 * onCleared.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.bean.ReturnSyncData
import com.example.module_network.bean.SyncDataAction
import com.tormenix.bodyscale.refactor.ui.viewModel.goalSettingGuideCheck as goalSettingGuideCheckTask
import com.tormenix.bodyscale.refactor.ui.viewModel.syncFitbitData as syncFitbitDataTask
import com.example.module_network.bean.SyncDataPrepareItem
import com.example.module_network.bean.SyncDataState
import com.example.module_network.bean.SyncType
import com.example.module_network.natives.repository.RemoteRepository
import com.qn.device.out.QNBleDevice
import com.tormenix.bodyscale.refactor.function.ScaleDeviceBarFunction
import com.tormenix.bodyscale.refactor.manager.DialogPriorityQueueManager
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType
import com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity
import com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView
import com.tormenix.common.beans.TftDeviceInfo
import com.tormenix.common.functions.SyncDataFunction
import com.tormenix.common.functions.getUpdateKey
import com.tormenix.common.functions.updateInfoToDevice
import com.tormenix.common.functions.updateInfoToUpgradeDevice
import com.tormenix.common.manager.BodyScaleManager
import com.tormenix.common.manager.ReviewManager
import com.tormenix.common.manager.ReviewOpportunityEnum
import com.tormenix.common.refactor.bean.WaitAllocationDataBean
import com.tormenix.common.refactor.manager.BlueDataManager
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.WeightSyncData
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.database.api.bean.DfuInfo
import com.tormenix.database.api.bean.LastOtaInfo
import com.tormenix.database.api.bean.ObtainGuestUpgradeDeviceListParams
import com.tormenix.database.api.bean.ResTokenTime
import com.tormenix.database.api.bean.UpgradeDevice
import com.tormenix.database.api.bean.UpgradeDeviceData
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launch
import com.tormenix.module.base.launchDefault
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.enums.TftWifiStatus
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.YkbCheckFirmwareVersion
import com.tormenix.module_ble.bodyfat.YkbInUpgradeMode
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.manager.DeviceModuleManager
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.LfScaleBleManager
import com.tormenix.module_ble.manager.RMSBScaleBleManager
import com.tormenix.module_ble.refactor.bean.DeviceState
import com.tormenix.module_ble.refactor.bean.LfColorWifiDeviceState
import com.tormenix.module_ble.refactor.bean.LfTftScaleDeviceState
import com.tormenix.module_ble.refactor.bean.RmsbScaleDeviceState
import com.tormenix.module_ble.refactor.bean.StableData
import com.tormenix.module_ble.refactor.manager.DeviceStateManager
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

/**
 * BodyFatScaleAction is the input type and BodyFatScaleEvent the output type. Several backing
 * fields are internal rather than private, so other code in the same module can read and write
 * them.
 */
class BodyFatScaleHomeViewModel(application: Application) : BaseIntentViewModel<BodyFatScaleAction, BodyFatScaleEvent>(application){

    /**
     * Created on first access with this view model and a listener wrapping it. updateConnectState
     * and scaleDeviceStateReport forward connection and device-state changes to it.
     */
    val scaleDeviceBarFunction by lazy { ScaleDeviceBarFunction(this, ScaleDeviceBarStateListener(this)) }

    //主用户
    internal val _masterUserInfo = MutableLiveData<User>()
    /**
     * prepareJob fills it from the database with postValue. checkSyncData and startSyncData stop
     * while it is null.
     */
    var masterUserInfo: LiveData<User> = _masterUserInfo.asLiveData()

    //选中的用户
    private val _selectUserInfo = MutableLiveData<User>()
    /**
     * Only the RefreshSelectUser action sets it. The allocation, saving and base-weight paths
     * return early while it is null, but the sync paths treat a null user like one without a
     * supplyerId.
     */
    var selectUserInfo: LiveData<User> = _selectUserInfo.asLiveData()

    //底部导航栏透明度
    private val _viewAlpha = MutableLiveData<Float>(0.0f)
    val viewAlpha: LiveData<Float> = _viewAlpha.asLiveData()

    /**
     * Starts as NoConnect. prepareJob may later post null here if ScaleConnectStateManager holds
     * no state.
     */
    private val _connectStatus = MutableLiveData(ConnectStatus.NoConnect)
    val connectStatus = _connectStatus.asLiveData()

    /**
     * Pairs a device-bar state with an untyped payload. Both halves start null, so observers must
     * handle a null state.
     */
    internal val _deviceBarState =
        MutableLiveData<Pair<ScaleDeviceBarView.DeviceBarState?, Any?>>(
            Pair(
                null as ScaleDeviceBarView.DeviceBarState?,
                null as Any?
            )
        )
    val deviceBarState = _deviceBarState.asLiveData()
    /**
     * Shared by the two sync requests and by the upgrade-info lookups in pushYkbUpGradeLastInfo.
     */
    private val remoteRepository by lazy { RemoteRepository() }

    /**
     * Only ever set to true in this class, by the RefreshRecentScaleDataShow action.
     */
    private val _showRecentScaleData = MutableLiveData<Boolean>()
    val showRecentScaleData = _showRecentScaleData.asLiveData()

    internal val _stableDataToDatabaseWithAdultUser = MutableLiveData<Boolean>(false)
    val stableDataToDatabaseWithAdultUser = _stableDataToDatabaseWithAdultUser.asLiveData()

    var needDisconnect = true


    /**
     * The guard is needed because EventBus throws if the same subscriber registers twice.
     * Registering here also triggers delivery of any pending sticky events to the two handlers at
     * the bottom.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    /**
     * ChangeDeviceBarStateToNoConnect suspends the caller through its delay, and
     * SetDeviceFirmwareUpdateInfo suspends it until its job has joined. Handlers built on the
     * launch helpers return their Job without waiting for it.
     */
    override suspend fun setIntentCase(intentCase: BodyFatScaleAction) {
        when(intentCase){
            is BodyFatScaleAction.PrepareJob -> {
                prepareJob()
            }
            is BodyFatScaleAction.SetNavAlpha -> {
                _viewAlpha.value = intentCase.alpha
            }

            is BodyFatScaleAction.UpdateConnectState -> {
                updateConnectState(intentCase.connectStatus)
            }

            is BodyFatScaleAction.ChangeDeviceBarStateToNoConnect -> {
                // Waits the action's delayTime and only then asks BleManager to notify a scale
                // disconnect.
                delay(intentCase.delayTime)
                BleManager.notifyScaleDisconnectState()
            }
            is BodyFatScaleAction.ScaleDeviceStataReport -> {
                scaleDeviceStateReport(intentCase.deviceState)
            }

            is BodyFatScaleAction.RefreshSelectUser -> {
                _selectUserInfo.value = intentCase.selectUser
            }

            is BodyFatScaleAction.CloseFirmwareUpdateDialog -> {
                closeFirmwareUpdateDialog()
            }

            is BodyFatScaleAction.SetDeviceFirmwareUpdateInfo -> {
                // Because of join, this action is not finished until _deviceFirmwareData holds the
                // new value, so code awaiting setIntentCase sees it.
                setDeviceFirmwareUpdateInfo(intentCase.deviceFirmwareData).join()
            }

            is BodyFatScaleAction.StartDeviceFirmwareUpdate -> {
                startDeviceFirmwareUpdate()
            }

            is BodyFatScaleAction.CheckSyncData -> {
                checkSyncData()
            }

            is BodyFatScaleAction.DealWithScaleStableData -> {
                // Saves the reading directly with needToast false. This skips the
                // pending-allocation slot and its dialog check.
                getBodyScaleByStableData(intentCase.weightToCalibration, intentCase.stableData, false)
            }

            is BodyFatScaleAction.SetWaitAllocationData -> {
                // Only stores the reading. DisposeWaitAllocationData later decides whether it can
                // be saved or needs the dialog.
                _waitAllocationData.value = intentCase.dataBean
            }

            is BodyFatScaleAction.DisposeWaitAllocationData -> {
                disposeWaitAllocationData(intentCase.needToast)
            }

            is BodyFatScaleAction.DisposeNotMeasureFatDataToSave -> {
                disposeNotMeasureFatDataToSave()
            }

            is BodyFatScaleAction.UpdateLastScaleBaseWeight -> {
                updateLastScaleBaseWeight()
            }

            is BodyFatScaleAction.UpdateLastScaleBaseWeightForMsb04 -> {
                updateLastScaleBaseWeightForMSb04()
            }

            is BodyFatScaleAction.ResetWaitAllocationData -> {
                resetWaitAllocationData()
            }
            is BodyFatScaleAction.RefreshRecentScaleDataShow -> {
                _showRecentScaleData.value = true
            }

            is BodyFatScaleAction.GoToOtaUpgradeWith031 -> {
                // Emits result code 33 with no device or upgrade details. startWifiOta emits the
                // same code after it has asked the scale to start an OTA.
                emitEvent(
                    BodyFatScaleEvent.StartTftOta(
                        33,
                        null,
                        null,
                        null
                    )
                )
            }

            is BodyFatScaleAction.AskReviewOpportunity -> {
                askReviewOpportunity(intentCase.reviewOpportunityEnum)
            }

            is BodyFatScaleAction.CheckScaleHomeInTop -> {
                checkHomeActivityInTop()
            }
        }
    }

    //首页不在栈顶时清空升级弹窗标记
    private fun checkHomeActivityInTop() = launchUnconfined({
        delay(100)
        // Clearing drops every per-type dismissal set by closeFirmwareUpdateDialog.
        // pushYkbUpGradeLastInfo then falls back to its default and shows the dialog again.
        if (ActivityUtils.getTopActivity() !is BodyFatScaleHomeActivity) showUpgradeDialogFlag.clear()
    })

    /**
     * The lambda is handed to ReviewManager.askPraise. When it runs, the review prompt is queued
     * in DialogPriorityQueueManager with the opportunity as payload instead of being shown
     * directly.
     */
    private fun askReviewOpportunity(reviewOpportunityEnum: ReviewOpportunityEnum) {
        ReviewManager.askPraise(this, reviewOpportunityEnum){
            DialogPriorityQueueManager.mInstance.addDialog(ScaleFragmentDialogType.AskForReview,reviewOpportunityEnum)
        }
    }

    /**
     * Uses postValue, so it can be called from any thread. The null only lands on the main thread
     * later, so a read of value right after can still return the old reading.
     */
    private fun resetWaitAllocationData() {
        _waitAllocationData.postValue(null)
    }

    /**
     * Stores the selected user's most recent saved weight as the base weight for the device type
     * of the pending reading. It does nothing if there is no selected user, no saved record or no
     * pending reading.
     */
    private fun updateLastScaleBaseWeight() = launch({
        val user = selectUserInfo.value?: return@launch
        val scale = AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(user.id) ?: return@launch
        val waitData = _waitAllocationData.value ?: return@launch
        BlueDataManager.updateScaleBaseWeight(user,waitData.stableData.deviceType, scale.weight)
    })

    /**
     * Works like updateLastScaleBaseWeight, but the device type comes from the device connected
     * through RMSBScaleBleManager. No pending reading is needed.
     */
    private fun updateLastScaleBaseWeightForMSb04() = launch({
        val user = selectUserInfo.value?: return@launch
        val scale = AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(user.id) ?: return@launch
        val bleManager = RMSBScaleBleManager.getInstance()?: return@launch
        val device = bleManager.connectedDevice ?: return@launch
        BlueDataManager.updateScaleBaseWeight(user,device.deviceType, scale.weight)
    })

    /**
     * Saves the pending reading with its own stored needToast flag and then clears the slot. With
     * no pending reading it only clears. The slot is written with setValue, which LiveData accepts
     * only on the main thread.
     */
    private fun disposeNotMeasureFatDataToSave() {
        val waitData = _waitAllocationData.value
        if (waitData != null){
            getBodyScaleByStableData(waitData.weightToCalibration, waitData.stableData, waitData.needToast)
        }
        _waitAllocationData.value = null
    }

    /**
     * Settles the pending reading. If BlueDataManager says no dialog is needed, the reading is
     * saved and the slot is cleared. Otherwise a NoMeasureFatData dialog is queued and the slot
     * stays filled, so DisposeNotMeasureFatDataToSave or ResetWaitAllocationData can finish it
     * later.
     */
    private fun disposeWaitAllocationData(needToast: Boolean) = launchUnconfined({
        val user = selectUserInfo.value ?: return@launchUnconfined
        val waitData = _waitAllocationData.value ?: return@launchUnconfined
        LogUtils.i("弹窗测试", waitData.stableData, BlueDataManager.isShowNoMeasureFatDataDialog(user, waitData.stableData))
        if (!BlueDataManager.isShowNoMeasureFatDataDialog(user, waitData.stableData)) {
            // Uses the default needToast of false.
            getBodyScaleByStableData(waitData.weightToCalibration, waitData.stableData)
            resetWaitAllocationData()
            return@launchUnconfined
        }
        // The 200 ms wait applies only on the dialog path. The queued bean takes needToast from
        // this call's argument, not from the pending reading.
        if (needToast) delay(200)
        DialogPriorityQueueManager.mInstance.addDialog(
            ScaleFragmentDialogType.NoMeasureFatData,
            WaitAllocationDataBean(waitData.weightToCalibration, waitData.stableData, needToast)
        )
    })

    /**
     * Holds the entries the server flagged for sync. checkSyncData appends to it and startSyncData
     * clears it only at its end, so when startSyncData returns early the entries stay and the next
     * check appends more.
     */
    private val _needSyncList = ArrayList<SyncDataState>()
    /**
     * Maps a device type to false once its upgrade dialog was dismissed. A missing key means the
     * dialog may be shown.
     */
    private val showUpgradeDialogFlag = mutableMapOf<String, Boolean>()

    //等待判断是儿童数据还是成人的脂肪秤数据
    private val _waitAllocationData = MutableLiveData<WaitAllocationDataBean?>()

    /**
     * Runs after every connection change. It reads ScaleConnectStateManager and, unless that
     * reports Connected, hides the upgrade dialog and drops the firmware data, so a later
     * StartDeviceFirmwareUpdate does nothing.
     */
    private fun checkScaleState() {
            val state = ScaleConnectStateManager.connectState.get()
            if (state?.connectStatus == ConnectStatus.Connected) return
            emitEvent(BodyFatScaleEvent.HideFirmwareUpdateDialog)
            _deviceFirmwareData = null
    }

    private val syncDataFunction by lazy { SyncDataFunction(this) }
    /**
     * Written by SetDeviceFirmwareUpdateInfo and pushYkbUpGradeLastInfo, cleared by
     * checkScaleState when the scale is not connected. startDeviceFirmwareUpdate and
     * closeFirmwareUpdateDialog read it.
     */
    internal var _deviceFirmwareData: DeviceFirmwareData? = null
    /**
     * Latest reported device state. Unlike the firmware data it is not cleared on disconnect, and
     * its concrete type picks the Wi-Fi OTA branch.
     */
    private var _deviceState: DeviceState? = null

    /**
     * First sync step. For each family member of the master user it counts local measurement and
     * goal records inside the token's time window, then sends these counts plus a child count to
     * the server. It keeps the entries the server flags and starts startSyncData.
     */
    private fun checkSyncData() = launchIO({
        //带有供应商id的用户不做同步
        val supplyerId = selectUserInfo.value?.supplyerId
        // A null, blank or "0" supplyerId counts as none. For example, "0" continues and "12"
        // stops the sync.
        if (!(supplyerId.isNullOrBlank() || supplyerId == "0")) return@launchIO
        val masterUser = masterUserInfo.value ?: return@launchIO
        // Tourist and isRhUser masters are excluded from sync.
        if (masterUser.isTourists() || masterUser.isRhUser()) return@launchIO
        val userList = AppDataBase.getInstance().userInfoDao().getUserAllMember(masterUser.superId)
        if (userList.isNullOrEmpty()) return@launchIO
        val token = MMKVUtils.getString("token_time")
        if (token.isEmpty()) return@launchIO
        val tokenObject = GsonUtils.fromJson(token, ResTokenTime::class.java) ?: return@launchIO
        if (NetworkUtils.isConnected().not()) return@launchIO
        // issAt and expAt are divided by 1000 with integer division, so 1700000000123 becomes
        // 1700000000. A missing value becomes 0.
        val start = (tokenObject.issAt ?: 0L) / 1000
        val end = (tokenObject.expAt ?: 0L) / 1000
        val map = mutableMapOf<String, Any>()
        map["issAt"] = start
        map["expAt"] = end
        val dataList = ArrayList<SyncDataPrepareItem>()
        userList.forEach {
            dataList.add(SyncDataPrepareItem(it.id, SyncType.ScaleMeasureData.typeValue, AppDataBase.getInstance().bodyScaleDao().getSelectedCount(it.id, start, end)))
            dataList.add(SyncDataPrepareItem(it.id, SyncType.ScaleGoalData.typeValue, AppDataBase.getInstance().goalRecord().queryGoalCount(it.id, start, end)))
        }
        // The child count is every member but one, so a family of 3 members reports 2.
        dataList.add(
            SyncDataPrepareItem(masterUser.id, SyncType.ChildData.typeValue, userList.size -1)
        )
        map["data"] = dataList
        val response = remoteRepository.checkSyncDataPrepare(RemoteRepository.getRequestBody(map))
        // Checks the selected user again after the request, so a switch to a user with a
        // supplyerId while the request was running stops the sync.
        if (!(selectUserInfo.value?.supplyerId.let { it.isNullOrBlank() || it == "0" })) return@launchIO
        val result = response.data as List<SyncDataState>
        // Only entries whose flag is exactly true are kept. False and null flags are dropped.
        val needSyncData = result.filter { it.flag == true }
        _needSyncList.addAll(needSyncData)
        startSyncData()
    })

    /**
     * Second sync step, in two rounds. If child data is flagged, it sends the master's child ids
     * and receives back the child user ids still needing data. It then sends one request covering
     * those children plus every other flagged entry.
     */
    private fun startSyncData() = launchIO({
        val supplyerId = selectUserInfo.value?.supplyerId
        if (!(supplyerId.isNullOrBlank() || supplyerId == "0")) return@launchIO
        val masterUser = masterUserInfo.value ?: return@launchIO
        // Only tourists are rejected here. The isRhUser check happens in checkSyncData.
        if (masterUser.isTourists()) return@launchIO
        if (_needSyncList.isEmpty()) return@launchIO
        val token = MMKVUtils.getString("token_time")
        if (token.isEmpty()) return@launchIO
        val tokenObject = GsonUtils.fromJson(token, ResTokenTime::class.java) ?: return@launchIO
        if (NetworkUtils.isConnected().not()) return@launchIO
        val start = (tokenObject.issAt ?: 0L) / 1000
        val end = (tokenObject.expAt ?: 0L) / 1000
        val needGetChildUserId = ArrayList<Long>()
        val needChildList = _needSyncList.filter { it.type == SyncType.ChildData.typeValue }
        if (needChildList.isNotEmpty()) {
            val map = mutableMapOf<String, Any>()
            map["issAt"] = start
            map["expAt"] = end
            val dataList = ArrayList<SyncDataAction>()
            val userId = masterUser.superId
            val type = SyncType.ChildData.typeValue
            // The child request looks up ids with a 0 to 0 window and the master's superId, while
            // the action itself is keyed by the master's id.
            dataList.add(
                SyncDataAction(
                    masterUser.id,
                    type,
                    syncDataFunction.getUserDataIdByType(0L, 0L, userId, type)
                )
            )
            map["data"] = dataList
            val response = remoteRepository.syncData(RemoteRepository.getRequestBody(map))
            val data = (response.data as List<ReturnSyncData>)
            val needChildData = syncDataFunction.editSyncData(masterUser, data)
            // editSyncData's result is taken as the ids of child users whose measurement and goal
            // data must be requested next.
            needGetChildUserId.addAll(needChildData as Collection<Long>)
        }
        val needNormalChildList = _needSyncList.filter { it.type != SyncType.ChildData.typeValue }
        // When neither round leaves anything to request, the list is cleared without a second
        // call.
        if (needGetChildUserId.isEmpty() && needNormalChildList.isEmpty()
        ) {
            _needSyncList.clear()
            return@launchIO
        }
        val map = mutableMapOf<String, Any>()
        map["issAt"] = start
        map["expAt"] = end
        val dataList = ArrayList<SyncDataAction>()

        // Each child id adds two entries with empty id lists, one for measurement and one for goal
        // data. For example, two children add four entries.
        needGetChildUserId.forEach {
            dataList.add(SyncDataAction(it, SyncType.ScaleMeasureData.typeValue, emptyList()))
            dataList.add(SyncDataAction(it, SyncType.ScaleGoalData.typeValue, emptyList()))
        }
        // Every other flagged entry sends that user's local record ids of its type inside the
        // token window.
        needNormalChildList.forEach {
            dataList.add(
                SyncDataAction(
                    it.userId, it.type, syncDataFunction.getUserDataIdByType(
                        start,
                        end,
                        it.userId,
                        it.type
                    )
                )
            )
        }
        map["data"] = dataList
        val response = remoteRepository.syncData(RemoteRepository.getRequestBody(map))
        val data = (response.data as List<ReturnSyncData>)
        syncDataFunction.editSyncData(masterUser, data)
        // Cleared only after the reply has been processed by editSyncData.
        _needSyncList.clear()
    })

    /**
     * Chooses the upgrade path from the connected device object. For TormenixBleDevice Wi-Fi
     * scales, the type of _deviceState decides between startWifiOta and a DFU event. Other
     * TormenixBleDevice scales and QNBleDevice scales get a DfuInfo event. Nothing happens without
     * firmware data or a connected device.
     */
    private fun startDeviceFirmwareUpdate() = launchIO({
        val deviceFirmwareData = _deviceFirmwareData ?: return@launchIO
        val lastOtaInfo = deviceFirmwareData.lastOtaInfo
        val currentInfo = ScaleConnectStateManager.getConnectDevice() ?: return@launchIO
        val device = currentInfo.deviceObject
        if (device is TormenixBleDevice) {
            // The Wi-Fi check uses the deviceType stored in the firmware data, not the device
            // object. A null type is checked as an empty string.
            if (DeviceConstant.isLfWifiScale(deviceFirmwareData.deviceType?:"")) {
                // A Wi-Fi scale whose state is null or matches none of the three checked types
                // starts nothing.
                if (_deviceState is LfTftScaleDeviceState){
                    val state = _deviceState as LfTftScaleDeviceState
                    startWifiOta(state.wifiStatus, state.batteryPercentage, lastOtaInfo, currentInfo.mac, deviceFirmwareData)
                }
                if (_deviceState is RmsbScaleDeviceState){
                    val info = DfuInfo(
                        lastOtaInfo.firmwareUrl,
                        lastOtaInfo.firmwareVersion,
                        device.bleName,
                        currentInfo.mac,
                        device.getDeviceNumber()
                    )
                    emitEvent(BodyFatScaleEvent.StartDeviceFirmwareUpdate(info))
                }
                if (_deviceState is LfColorWifiDeviceState){
                    val state = _deviceState as LfColorWifiDeviceState
                    startWifiOta(state.wifiStatus, state.batteryPercentage, lastOtaInfo, currentInfo.mac, deviceFirmwareData)
                }
            } else {
                val info = DfuInfo(
                    lastOtaInfo.firmwareUrl,
                    lastOtaInfo.firmwareVersion,
                    device.bleName,
                    currentInfo.mac,
                    device.getDeviceNumber()
                )
                emitEvent(BodyFatScaleEvent.StartDeviceFirmwareUpdate(info))
            }
        } else if (device is QNBleDevice) {
            // QN devices also pass their modeId, and their device number comes from DeviceConstant
            // instead of the device.
            val info = DfuInfo(
                lastOtaInfo.firmwareUrl,
                lastOtaInfo.firmwareVersion,
                device.name,
                currentInfo.mac,
                DeviceConstant.getDeviceNumberByQNBleDevice(device),
                device.modeId
            )
            emitEvent(BodyFatScaleEvent.StartDeviceFirmwareUpdate(info))
        }
    })

    /**
     * With Wi-Fi unregistered or battery below 20 it emits 34 without contacting the scale.
     * Otherwise it asks LfScaleBleManager to start the OTA and emits 33. For example, battery 19
     * gives 34, while battery 20 with registered Wi-Fi gives 33. If no LfScaleBleManager instance
     * exists, the start call is skipped but 33 is still emitted.
     */
    private fun startWifiOta(
        wifiStatus: Int,
        batteryPercentage: Int,
        lastOtaInfo: LastOtaInfo,
        mac: String,
        deviceFirmwareData: DeviceFirmwareData
    ){
        val resCode = if (wifiStatus == TftWifiStatus.NotRegistered.type || batteryPercentage < 20) {
            34
        } else {
            // firmwareVersion has to be an integer string, because it goes through toInt before
            // ByteUtils.intToByte.
            LfScaleBleManager.getInstance()?.startWifiOta(
                0x00,
                ByteUtils.intToByte(lastOtaInfo.firmwareVersion.toInt())
            )
            33
        }
        // The device info's registered flag is true only for the Registered status, and the same
        // info shape is sent for both result codes.
        emitEvent(
            BodyFatScaleEvent.StartTftOta(
                resCode,
                TftDeviceInfo(
                    wifiStatus == TftWifiStatus.Registered.type,
                    batteryPercentage,
                    true
                ),
                updateInfoToDevice(mac),
                updateInfoToUpgradeDevice(deviceFirmwareData)
            )
        )
    }

    /**
     * Runs on the default dispatcher and returns the Job, which setIntentCase joins.
     */
    private fun setDeviceFirmwareUpdateInfo(deviceFirmwareData: DeviceFirmwareData) = launchDefault({
        _deviceFirmwareData = deviceFirmwareData
    })

    /**
     * Records the dismissal in two places. In memory it is stored per device type and cleared when
     * the home activity leaves the top. In MMKV it is stored under the type's update key with the
     * firmware version appended, so each version gets its own key.
     */
    private fun closeFirmwareUpdateDialog() {
        val data = _deviceFirmwareData ?: return
        showUpgradeDialogFlag[data.deviceType?: ""] = false
        val key = getUpdateKey(data.deviceType?: "") + data.lastOtaInfo.firmwareVersion
        MMKVUtils.putBoolean(key, false)
    }

    /**
     * Connecting leaves the bar untouched. Every status still updates connectStatus and runs
     * checkScaleState, which reads ScaleConnectStateManager rather than the status passed in.
     */
    private fun updateConnectState(connectStatus: ConnectStatus){
        when(connectStatus){
            ConnectStatus.NoConnect -> {
                scaleDeviceBarFunction.deviceIsNoConnect()
            }
            ConnectStatus.Connecting -> {

            }
            ConnectStatus.Connected -> {
                scaleDeviceBarFunction.deviceIsConnected()
            }
        }
        _connectStatus.value = connectStatus
        checkScaleState()
    }

    /**
     * The state is stored before being forwarded, so startDeviceFirmwareUpdate sees the same state
     * the bar shows.
     */
    private fun scaleDeviceStateReport(deviceState: DeviceState){
        _deviceState = deviceState
        scaleDeviceBarFunction.scaleDeviceStateReport(deviceState)
    }

    /**
     * 根据稳定数据判断是否需要进行处理
     * @param weightToCalibration 称重矫正
     * @param stableData 稳定数据
     * @param needToast 是否需要显示toast
     */
    private fun getBodyScaleByStableData(weightToCalibration: Float, stableData: StableData, needToast: Boolean = false) =
        launchIO({ getBodyScaleByStableData(weightToCalibration, stableData, needToast, this) })

    /**
     * Saves one measurement for the selected user. It sets the adult flag, stores the record
     * through BodyScaleManager, forwards weight and fat to third-party sync only when isMaster is
     * 1, and updates the base weight for the record's device type.
     */
    internal fun disposeBodyScale(bodyScale: BodyScale) = launchUnconfined({
        val user = selectUserInfo.value ?: return@launchUnconfined
        // Switches to Main because an unconfined job keeps running on whichever thread resumed it.
        withContext(Dispatchers.Main) { setAdultUserFlag(user) }
        BodyScaleManager.updateBodyScaleData(
            arrayListOf(bodyScale),
            user,
            getApplication<Application>(),
            user.isBabyUser(),
            "bodyFatScaleHome"
        )
        if (user.isMaster == 1){
            syncWeightBodyFatToThirdApp(bodyScale.weight, bodyScale.bodyfat, bodyScale.timeStamp)
        }
        BlueDataManager.updateScaleBaseWeight(user,bodyScale.deviceType, bodyScale.weight)
    })

    /**
     * 同步体重体脂到第三方
     */
    private fun syncWeightBodyFatToThirdApp(weight: Float, bodyFat: Float?, timestamp: Long?){
        // A missing body fat is sent as 0, and a missing timestamp as the current time in seconds,
        // so 1700000000000 ms becomes 1700000000.
        ThirdPartyFunctionManager.getInstance().syncWeightFatToThirdParty(
            WeightSyncData(
                weight,
                bodyFat ?: 0f,
                timestamp ?: TimeUtils.getNowMills() / 1000
            )
        )
    }

    /**
     * Startup job. It loads device models, sets BLE to no connect retries and a 10000 ms scan
     * period, publishes the stored user and current connect status, and replays the last device
     * state. It then starts the sync task and the goal guide check.
     */
    private fun prepareJob() = launchIO({
        DeviceModuleManager.getDeviceModelListForFile(getApplication<Application>())
        Ble.options()
            .setConnectFailedRetryCount(0)
            .setScanPeriod(10000)
        val currentUser = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()
        _masterUserInfo.postValue(currentUser)
        _connectStatus.postValue(ScaleConnectStateManager.connectState.get()?.connectStatus)
        DeviceStateManager.mInstance.getDeviceState()?.let {
            // Replays the manager's last device state into _deviceState and the device bar.
            scaleDeviceStateReport(it)
        }
        // masterUserInfo.value can still be null here, because postValue delivers to the main
        // thread later. The fallback therefore queries the database again.
        masterUserInfo.value?.let {
            syncFitbitData(it)
        }?: AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()?.let {
            syncFitbitData(it)
        }
        // The goal guide check uses only the user from the first query and is skipped if that was
        // null.
        if (currentUser != null) goalSettingGuideCheck(currentUser)
    })

    private fun goalSettingGuideCheck(user: User) = launchUnconfined({
        goalSettingGuideCheckTask(user) })

    private fun syncFitbitData(user: User) = launchUnconfined({
        syncFitbitDataTask(user) })

    /**
     * Decides whether a Ykb scale needs an upgrade. Logged-in users get the latest OTA info from
     * the server, and tourists use the guest upgrade list. If the scale is not in upgrade mode and
     * already runs the latest version, only the stored device version is updated. Otherwise the
     * firmware data is kept and the update either starts at once or the dialog is offered.
     */
    private fun pushYkbUpGradeLastInfo(
        firmwareVersion: String,
        deviceNumber: String,
        deviceType: String,
        inUpgrade: Boolean
    ) = launchIO({
        val user = _masterUserInfo.value?: AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?: return@launchIO
        val deviceFirmwareData = if (!user.isTourists()){
            val lastInfo = remoteRepository.pushAppUpGradeLastInfo(deviceNumber, 0)
                .data as DeviceFirmwareData
            LogUtils.v(
                firmwareVersion,
                lastInfo.lastOtaInfo.firmwareVersion,
                lastInfo.currentOtaInfo.firmwareVersion
            )
            // BigDecimal comparison makes "12" equal to "12.0". The current and last OTA versions
            // must also match as plain strings.
            if (!inUpgrade && BigDecimal(firmwareVersion).compareTo(
                    BigDecimal(lastInfo.lastOtaInfo.firmwareVersion)
                ) == 0 && lastInfo.currentOtaInfo.firmwareVersion == lastInfo.lastOtaInfo.firmwareVersion
            ) {
                // All three early exits store the version formatted with onePointDecimalFormat.
                val versionNumber =
                    NumberFormatUtils.onePointDecimalFormat.format(BigDecimal(firmwareVersion).toFloat())
                AppDataBase.getInstance().deviceDao()
                    .updateFirmwareVersionByDeviceNumber(deviceNumber, versionNumber)
                return@launchIO
            }
            lastInfo
        } else {
            // The guest list takes the version as a zero-padded five-digit integer. "12" becomes
            // "00012", "12.7" is truncated to "00012", and "-1" becomes "-0001".
            val list = remoteRepository.obtainGuestUpgradeDeviceList(
                arrayListOf(
                    ObtainGuestUpgradeDeviceListParams(
                        deviceNumber,
                        String.format("%05d",BigDecimal(firmwareVersion).toInt())
                    )
                )
            ).data as List<UpgradeDeviceData?>
            // An empty list, or an entry without upgrade devices, means no upgrade is offered. The
            // local version is recorded and the job ends.
            val upgradeDevice = (list.firstOrNull()?.upgradeDevices?.firstOrNull()
                ?: kotlin.run {
                    val versionNumber =
                        NumberFormatUtils.onePointDecimalFormat.format(BigDecimal(firmwareVersion).toFloat())
                    AppDataBase.getInstance().deviceDao()
                        .updateFirmwareVersionByDeviceNumber(deviceNumber, versionNumber)
                    return@launchIO
                }) as UpgradeDevice
            // Guest data is compared only with its last OTA version. No current-version match is
            // required.
            if (!inUpgrade && BigDecimal(firmwareVersion).compareTo(
                    BigDecimal(
                        upgradeDevice.toDeviceFirmwareData().lastOtaInfo.firmwareVersion
                    )
                ) == 0
            ) {
                val versionNumber =
                    NumberFormatUtils.onePointDecimalFormat.format(BigDecimal(firmwareVersion).toFloat())
                AppDataBase.getInstance().deviceDao()
                    .updateFirmwareVersionByDeviceNumber(deviceNumber, versionNumber)
                return@launchIO
            }
            upgradeDevice.toDeviceFirmwareData()
        }
        // deviceType is overwritten with the passed tag before storing, because
        // closeFirmwareUpdateDialog and the Wi-Fi check in startDeviceFirmwareUpdate key off it.
        deviceFirmwareData
            ?.let {
                val deviceFirmwareData1 = it
                deviceFirmwareData1.deviceType = deviceType
                _deviceFirmwareData = it
                if (inUpgrade) {
                    // In upgrade mode the update starts right away with no dialog.
                    startDeviceFirmwareUpdate()
                } else {
                    // A device type that was never dismissed defaults to true, so the dialog
                    // shows.
                    val flag = showUpgradeDialogFlag.getOrDefault(deviceType, true)
                    if (flag) {
                        emitEvent(BodyFatScaleEvent.ShowFirmwareUpdateDialog(it))
                    }
                }
            }
    })

    /**
     * Runs on a background thread. Removing the sticky event first stops it from being delivered
     * again to a later subscriber. The event is ignored unless the connected device is a
     * QNBleDevice.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND,sticky = true)
    fun checkYkbFirmwareVersion(ykbCheckFirmwareVersion: YkbCheckFirmwareVersion){
        EventBus.getDefault().removeStickyEvent(ykbCheckFirmwareVersion)
        val currentDevice = ScaleConnectStateManager.getConnectDevice()?.deviceObject
        LogUtils.v(ykbCheckFirmwareVersion,currentDevice)
        if (currentDevice is QNBleDevice) {
            pushYkbUpGradeLastInfo(
                ykbCheckFirmwareVersion.versionCode.toString(),
                DeviceConstant.getDeviceNumberByQNBleDevice(currentDevice),
                DeviceConstant.DeviceType.DeviceTypeYKBWifiBleScale.tag,
                false
            )
        }
    }

    /**
     * Passes "-1" with inUpgrade true, so pushYkbUpGradeLastInfo skips the equal-version exits and
     * starts the update once firmware data is found.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND,sticky = true)
    fun checkYkbInUpgradeMode(ykbInUpgradeMode: YkbInUpgradeMode) {
        EventBus.getDefault().removeStickyEvent(ykbInUpgradeMode)
        val currentDevice = ScaleConnectStateManager.getConnectDevice()?.deviceObject
        LogUtils.v(ykbInUpgradeMode,currentDevice)
        if (currentDevice is QNBleDevice){
            pushYkbUpGradeLastInfo(
                "-1",
                DeviceConstant.getDeviceNumberByQNBleDevice(currentDevice),
                DeviceConstant.DeviceType.DeviceTypeYKBWifiBleScale.tag,
                true
            )
        }
    }

    /**
     * Unregistering stops the sticky handlers from being called on this cleared instance.
     */
    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }


}
