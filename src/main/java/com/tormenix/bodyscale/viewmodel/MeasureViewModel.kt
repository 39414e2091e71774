/*
 * Runs the scale measurement screen. It turns each MeasureScaleAction passed to setIntentCase into
 * LiveData updates and MeasureScaleEvent emissions. Scanning goes from scanListener through
 * addLoopMessage into the isScanList queue, and a single loop calls handlerBodyScale on each
 * queued device until one is accepted and stored in bluethDevice. A finished reading goes through
 * cacuBmi, handlerDiffWeight, handlerWeight, handlerResistance and saveWeight: it picks a prompt
 * sound, stores a BodyScale record and forwards it to wifi-pairing checks and third-party sync.
 * Cloud sync is a two-step pair: getSyncState fills needSyncList from a server prepare check, and
 * startSyncData later consumes that list.
 */
package com.tormenix.bodyscale.viewmodel

import android.app.Application
import android.media.MediaPlayer
import android.util.Log
import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.SyncDataAction
import com.example.module_network.bean.SyncDataPrepareItem
import com.example.module_network.bean.SyncDataState
import com.example.module_network.bean.SyncType
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.qn.device.constant.UserGoal
import com.qn.device.constant.UserShape
import com.qn.device.listener.QNResultCallback
import com.qn.device.out.QNBleApi
import com.qn.device.out.QNUser
import com.qn.device.out.QNUserScaleConfig
import com.qn.device.out.QNWiFiConfig
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.ScaleDataUtils
import com.tormenix.bodyscale.functions.ScaleOfflineDataFunction
import com.tormenix.bodyscale.functions.getMoreState
import com.tormenix.bodyscale.measure.ScaleMeasureActivity
import com.tormenix.bodyscale.ui.dialog.NoMeasureFatDataDialog
import com.tormenix.bodyscale.ui.dialog.ScaleDataCarrier
import com.tormenix.bodyscale.viewmodel.shareFatToFitbit as shareFatToFitbitState
import com.tormenix.common.base.EventType
import com.tormenix.common.beans.TftDeviceInfo
import com.tormenix.common.functions.SyncDataFunction
import com.tormenix.common.functions.getUpdateKey
import com.tormenix.common.functions.updateInfoToDevice
import com.tormenix.common.functions.updateInfoToUpgradeDevice
import com.tormenix.common.functions.userRedDotIsShow
import com.tormenix.common.manager.BodyScaleManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.WeightSyncData
import com.tormenix.common.third.fitbit.authentication.AuthenticationManager
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.module_ble.firebase.logCustomerEvent
import com.tormenix.common.utils.pageBrowse
import com.tormenix.common.utils.scaleDataSouse
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.database.api.bean.DfuInfo
import com.tormenix.database.api.bean.ResTokenTime
import com.tormenix.database.api.bean.UpgradeDevice
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.VADeviceUser
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launch
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.CommandReplyEvent
import com.tormenix.module.entity.NetworkState
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.enums.YkbScaleDeviceType
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ThreadUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.ConnectDeviceType
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.BimobScaleStatusData
import com.tormenix.module_ble.bodyfat.ColorScaleFinalData
import com.tormenix.module_ble.bodyfat.ColorScaleStatusData
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.bodyfat.DeviceDataTag
import com.tormenix.module_ble.bodyfat.FinallBodyScaleData
import com.tormenix.module_ble.bodyfat.FinallWSPBodyScaleData
import com.tormenix.module_ble.bodyfat.YKBBodyScaleBleManager
import com.tormenix.module_ble.bodyfat.YKBConfig
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.BluethDevice
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.BleState
import com.tormenix.module_ble.entiy.ConnectFailState
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.entiy.YKBBodyScale
import com.tormenix.module_ble.manager.CalculateManager
import com.tormenix.module_ble.manager.LfScaleBleManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared state lives in the LiveData fields below, so every job started here reports through them
 * or through emitEvent. Fields written with postValue may be updated from background jobs; the few
 * written with value must be set on the main thread.
 */
class MeasureViewModel(application: Application) :
    BaseIntentViewModel<MeasureScaleAction, MeasureScaleEvent>(application) {
    /**
     * The device picked by handlerBodyScale. While it is non-null, startScan does not subscribe,
     * addLoopMessage starts no loop, and receiveBleState does not report a StopScan as a scan
     * failure. Within this class it is only ever assigned a device, never cleared.
     */
    var bluethDevice: BluethDevice? = null

    /**
     * Returns the mutable holder itself, so callers can observe it and also post new lists into
     * it.
     */
    fun getNeedSyncList(): MutableLiveData<List<SyncDataState>> {
        return needSyncList
    }

    /**
     * Holds only the SyncDataState entries whose flag was true in the last prepare response. It is
     * emptied for supplier accounts and after startSyncData finishes its requests.
     */
    private val needSyncList = MutableLiveData<List<SyncDataState>>(ArrayList())

    /**
     * Queue of scanned devices waiting for handlerBodyScale. addLoopMessage and startLoopMessage
     * touch it under synchronized(isScanList), and startScan clears it when a new scan begins. At
     * StopScan, an empty queue with no chosen device counts as "no device found".
     */
    private val isScanList: MutableList<TormenixBleDevice> = ArrayList()

    var isSendSetToTft = true

    /**
     * Created on first use by getSyncState or startSyncData, which send both sync requests through
     * it.
     */
    internal val remoteRepository by lazy { RemoteRepository() }

    /**
     * Given this view model. startSyncData uses it to collect local record ids for each sync type
     * and to apply the server's reply.
     */
    private val syncDataFunction by lazy {
        SyncDataFunction(this)
    }
    /**
     * Handles readings stored on the scale: the ReceiverScaleOfflineData action,
     * getScaleOfflineData, and the upload that handlerWeight starts before each live reading.
     */
    private val scaleOfflineDataFunction by lazy {
        ScaleOfflineDataFunction(this)
    }

    var hasTormenixDataSync: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 当前用户的信息
     */
    internal val _userInfo = MutableLiveData<User>()
    /**
     * Read-only view of the current user. It is filled by the RefreshUserInfo action. cacuBmi
     * drops readings while it is empty, and getBuzzerEnable and the TFT icon check fall back to
     * the database in that case.
     */
    val userInfo = _userInfo.asLiveData()

    /**
     * 当前的连接状态
     */
    private val _connectStatus = MutableLiveData<Int>()
    /**
     * Fed only by ChangeConnectStatus through postValue, so observers get the new status on the
     * main thread a little after the action.
     */
    val connectStatus = _connectStatus.asLiveData()

    val babyMeasureType by lazy { MutableLiveData<Int>(0) }

    val isR_A0016 = MutableLiveData<Boolean>(false)


    val isTFT = MutableLiveData<Boolean>(false)


    val isOpenPregnant = MutableLiveData<Boolean>(false)

    /**
     * 当前会话设备
     */
    val connectDevice = MutableLiveData<Device>()

    /**
     * 需要分配的数据
     */
    internal val _waitAllocationData = MutableLiveData<ScaleDataCarrier?>()

    /**
     * tft 的红点
     */
    private val _hasNews = MutableLiveData(false)
    /**
     * Only ever set to true, by getNewsStates; this class never turns the red dot off again.
     */
    val hasNews = _hasNews.asLiveData()

    /**
     * 电池电量
     */
    private val _batteryValue = MutableLiveData<Int>()
    /**
     * Comes from ChangeBatteryValue or from scale status packets. StartDeviceFirmwareUpdate reads
     * the private value, treats a missing value as 0, and allows a wifi OTA start only at 20 or
     * more.
     */
    val batteryValue = _batteryValue.asLiveData()

    /**
     * 是否低电量
     */
    private val _lowBattery = MutableLiveData(false)
    /**
     * True only when the reported low type (deviceStatus in status packets) is exactly 1; any
     * other value, including a missing one defaulted to 0, gives false.
     */
    val lowBattery = _lowBattery.asLiveData()

    /**
     * Written by getScaleDeviceList: true when the current user has at least one device of any
     * scale type stored.
     */
    val hasBindDevice = MutableLiveData(false)

    /**
     * 是否显示固件更新
     */
    internal val _showNewFirmwareTab = MutableLiveData<Boolean>()
    /**
     * Cleared when the scale is not a connected LF or Wolai scale, when either firmware close
     * action arrives, and after StartDeviceFirmwareUpdate runs.
     */
    val showNewFirmwareTab = _showNewFirmwareTab.asLiveData()

    /**
     * 设备升级数据
     */
    internal val _deviceFirmwareData = MutableLiveData<DeviceFirmwareData?>()

    /**
     * tft的配网状态
     */
    private val tftPairState = MutableLiveData<Boolean?>()

    /**
     * activity是否处于活跃状态
     */
    private var isActivityActive = true

    /**
     * 是否显示多变双显设置
     */
    private val _showColorIcon = MutableLiveData(false)
    /**
     * showColorIcon, showTftIcon and showBuzzerIcon are written together by showSettingIcon on
     * each connection status change. At most one can be true: the buzzer comes from one branch,
     * and color or TFT from one arm of the same when in the other branch.
     */
    val showColorIcon = _showColorIcon.asLiveData()

    /**
     * 是否显示TFT 配网
     */
    private val _showTftIcon = MutableLiveData(false)
    val showTftIcon = _showTftIcon.asLiveData()

    /**
     * 是否显示蜂鸣器
     */
    private val _showBuzzerIcon = MutableLiveData(false)
    val showBuzzerIcon = _showBuzzerIcon.asLiveData()

    /**
     * Starts as enabled and keeps that value until getBuzzerEnable finds a user and posts the
     * stored setting.
     */
    val isOpenBuzzer = MutableLiveData<Boolean>(true)

    /**
     * Registered on BusStatus.scaleConnectStatus by stateChangeCallback(true), so every connection
     * change re-checks whether firmware info should be shown.
     */
    private val changeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            checkColorfulScaleState()
        }
    }

    /**
     * Subscribed in startScan and unsubscribed in cancelScanJob. Scan results go to
     * addLoopMessage, and scan lifecycle callbacks are turned into BleState values for
     * receiveBleState.
     */
    val scanListener: OnBleScanListener =
        object : OnBleScanListener(
            FunctionCategory.SCALE
        ) {
            override fun onBleScanCallBack(baseBleDevice: TormenixBleDevice) {
                val input = baseBleDevice ?: return
                // Drops device types listed in allNoSupportOldScales, and every result while the
                // screen reports itself inactive through ActivityActiveState.
                if (DeviceConstant.allNoSupportOldScales.contains(input.deviceType).not() && isActivityActive) {
                    // Without a current user nothing is queued, because handlerBodyScale needs one
                    // to look up stored devices and to build the scale user.
                    val user = _userInfo.value ?: return
                    val params = HashMap<String, String>()
                    params["page_id"] = "P-scale-measurement"
                    // One analytics event is logged for each result that passes the filter, before
                    // it is queued.
                    logCustomerEvent("scale_home_scan_results", params)
                    // Passes the user along so the loop started for this device connects with the
                    // same user.
                    addLoopMessage(input, user)
                }
            }

            override fun onScanPeriodFinish() {
                super.onScanPeriodFinish()
                // When the scan period ends, receiveBleState reports SCAN_FAIL, but only if
                // nothing was queued and no device was chosen.
                receiveBleState(BleState.StopScan())

            }

            override fun onAttach() {
                super.onAttach()
                // receiveBleState acts only on BleError and StopScan, so this StartScan state
                // leaves no trace there.
                receiveBleState(BleState.StartScan())
            }

            override fun onScanFailed(errorCode: Int) {
                // The scanner's error code is kept so receiveBleState can pick between OTHER and a
                // system scan failure.
                receiveBleState(BleState.BleError(errorCode))
            }

        }

    /**
     * Users stored on a dual-mode scale, by slot. getScaleRegister passes the list into the QN
     * scale config, and syncFailDelete looks up a user's slot in it and then sets it to null.
     */
    internal var vaUserList: ArrayList<VADeviceUser>? = null
    /**
     * Each action maps to one handler. Most handlers start their own job through launchJob and
     * return at once, so the order of their effects does not follow the order of the actions.
     * Actions not listed fall into the empty else.
     */
    override suspend fun setIntentCase(intent: MeasureScaleAction) {
        when (intent) {
            is MeasureScaleAction.GetSyncDataState -> {
                getSyncState()
            }
            is MeasureScaleAction.StartSyncData -> {
                startSyncData()
            }
            is MeasureScaleAction.GetDeviceList -> {
                getScaleDeviceList()
            }
            is MeasureScaleAction.GetNewsState -> {
                getNewsStates()
            }
            is MeasureScaleAction.DealScaleData -> {
                // A DealScaleData action with no user is ignored.
                intent.user?.let { user ->
                    dealScaleData(
                        isConfirm = intent.isConfirm, intent.needToast, user, intent.delayTime
                    )
                }
            }
            is MeasureScaleAction.ReceiveBleState -> {
                receiveBleState(intent.bleState)
            }
            is MeasureScaleAction.ReceiverScaleOfflineData -> {
                // Offline readings skip the live reading path and go straight to the offline
                // helper.
                this.scaleOfflineDataFunction.handlerOfflineData(
                    offlineData = intent.offlineData,
                    user = intent.user
                )
            }
            is MeasureScaleAction.ReceiveBodyScaleData -> {
                receiveScaleData(
                    currentUser = intent.user,
                    data = intent.data,
                    delayTime = intent.delayTime
                )
            }
            is MeasureScaleAction.ClearWaitData -> {
                // The "not recorded" toast is shown only when a reading was really waiting for
                // assignment; the pending reading is dropped either way.
                if (_waitAllocationData.value != null) {
                    emitEvent(MeasureScaleEvent.ShowToast(getString(R.string.key_measure_no_recorded)))
                }
                _waitAllocationData.value = null

            }
            is MeasureScaleAction.SetColorfulScaleStatus -> {
                // Status actions with a null payload are ignored in this and the two following
                // branches.
                intent.status?.let { status ->
                    setColorfulScaleStatus(status)
                }
            }
            is MeasureScaleAction.SetTftScaleStatus -> {
                intent.status?.let { status ->
                    setTftScaleStatus(status)
                }
            }
            is MeasureScaleAction.SetColorWifiScaleStatus -> {
                // The ColorWifi status is copied field by field into a BimobScaleStatusData, so
                // setTftScaleStatus handles TFT and ColorWifi scales alike.
                intent.status?.let { status ->
                    setTftScaleStatus(
                        BimobScaleStatusData(
                            status.status,
                            status.weightUnit,
                            status.weightPrecision,
                            status.offlineDataNum,
                            status.deviceStatus,
                            status.electricQuantity,
                            status.wifiStatus,
                            status.wifiErrorNum,
                            status.otaStatus
                        )
                    )
                }

            }
            is MeasureScaleAction.ChangeBatteryValue -> {
                // A missing low type becomes 0, which posts lowBattery as false.
                changeBatteryValue(
                    value = intent.value, lowType = intent.lowType ?: 0
                )
            }
            is MeasureScaleAction.ChangeConnectStatus -> {
                _connectStatus.postValue(intent.status)
                var isShowColor = false
                var isShowTft = false
                var isShowBuzzer = false
                // Icons are worked out only for status 2; any other status posts all three icon
                // flags as false.
                if (intent.status == 2) {
                    // A device held by bodyScaleBleManager can only turn on the buzzer icon.
                    // Without one, the LF manager's device type decides between the color icon and
                    // the TFT icon.
                    val connectDevice = BleManager.bodyScaleBleManager?.connectedDevice
                    if (connectDevice != null) {
                        if (connectDevice.isSupportBuzzer()) {
                            isShowBuzzer = true
                        }
                    } else {
                        val lfScale = LfScaleBleManager.getInstance()?.connectedDevice
                        when (lfScale?.deviceType) {
                            DeviceConstant.DeviceType.DeviceTypeJapanColorScale.tag, DeviceConstant.DeviceType.DeviceTypeColorfulScale.tag, DeviceConstant.DeviceType.DeviceTypeColorWifiScale.tag -> {
                                isShowColor = true
                            }
                            DeviceConstant.DeviceType.DeviceTypeTFTScale.tag -> {
                                // The TFT icon needs a non-tourist user. If _userInfo is not set
                                // yet, the user is read from the database on whatever thread runs
                                // this action.
                                val currentUser =
                                    _userInfo.value
                                        ?: AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                                isShowTft = currentUser != null && !currentUser.isTourists
                            }
                        }
                    }
                }
                showSettingIcon(isShowColor, isShowTft, isShowBuzzer)
            }
            is MeasureScaleAction.ReceiveCommandReply -> {
                receiveCommandReply(intent.event)
            }
            is MeasureScaleAction.CheckColorfulState -> {
                checkColorfulState()
            }
            is MeasureScaleAction.RefreshUserInfo -> {
                _userInfo.postValue(intent.userInfo)
            }
            is MeasureScaleAction.DisposeBleState -> {
                // Logs the tap on the disconnected state before the dialog is shown.
                pageBrowse(
                    "scale_click_disconneted", null, "P-scale-measurement"
                )
                emitEvent(MeasureScaleEvent.ShowBleStateDialog)
            }
            is MeasureScaleAction.RouteToFeedBack -> {
                routeToFeedBack()
            }
            is MeasureScaleAction.HideUserManagerGuide -> {
                emitEvent(MeasureScaleEvent.HideUserManagerGuide)
            }
            is MeasureScaleAction.StateChangeCallback -> {
                stateChangeCallback(state = intent.state)
            }
            MeasureScaleAction.CloseFirmwareUpdateTab -> {
                // Only hides the tab; the firmware data stays, so the update can still be started
                // later.
                _showNewFirmwareTab.postValue(false)
            }
            is MeasureScaleAction.CloseFirmwareUpdateDialog -> {
                // Besides hiding the tab, stores false under the getUpdateKey prefix for the
                // device type followed by the offered firmware version. A later firmware version
                // therefore yields a different key that has no stored value yet.
                _showNewFirmwareTab.postValue(false)
                _deviceFirmwareData.value?.let { data ->
                    LfScaleBleManager.getInstance()?.connectedDevice?.deviceType?.let { deviceType ->
                        MMKVUtils.putBoolean(
                            "${getUpdateKey(deviceType)}${data.lastOtaInfo.firmwareVersion}",
                            false
                        )
                    }
                }
            }
            is MeasureScaleAction.CheckColorfulGuide -> {
                // The colorful guide check runs only for master users, those with isMaster 1.
                intent.userInfo?.let { user ->
                    if (user.isMaster == 1) {
                        checkColorfulGuide(user)
                    }
                }
            }
            is MeasureScaleAction.ActivityActiveState -> {
                // Read by scanListener, which ignores scan results while this is false.
                isActivityActive = intent.isActivityActive
            }
            // Nothing happens unless firmware data, its OTA info and BleManager.mDevice are all
            // present; the tab is hidden afterwards in every case.
            MeasureScaleAction.StartDeviceFirmwareUpdate -> {
                _deviceFirmwareData.value?.let { data ->
                    data.lastOtaInfo?.let { ota ->
                        BleManager.mDevice?.let { device ->
                            when (device.deviceType) {
                                // TFT and ColorWifi scales update over wifi: the OTA is started
                                // here only when the scale reports wifi pairing and the battery is
                                // high enough.
                                DeviceConstant.DeviceType.DeviceTypeTFTScale.tag, DeviceConstant.DeviceType.DeviceTypeColorWifiScale.tag -> {
                                    try {
                                        // Worked example: paired with battery 35 starts the wifi
                                        // OTA with the version as a byte, and the event goes out
                                        // with upType 33. Paired with battery 15, or not paired at
                                        // all, starts nothing here and the event goes out with
                                        // upType 34.
                                        var cmd = 34
                                        if (tftPairState.value == true && (_batteryValue.value
                                                ?: 0) >= 20
                                        ) {
                                            // toInt throws on a version that is not a plain
                                            // integer. The catch below then prints it, and neither
                                            // the OTA start nor the route event happens.
                                            val verenion = ota.firmwareVersion.toInt()
                                            LfScaleBleManager.getInstance()
                                                ?.startWifiOta(0, ByteUtils.intToByte(verenion))
                                            cmd = 33
                                        }
                                        LogUtils.d("RouteOtaEvent:${tftPairState.value},${_batteryValue.value}")
                                        emitEvent(
                                            MeasureScaleEvent.RouteOtaEvent(
                                                upType = cmd,
                                                tftDeviceInfo = TftDeviceInfo(
                                                    wifiPairState = tftPairState.value == true,
                                                    electric = _batteryValue.value ?: 0,
                                                    connectState = true
                                                ),
                                                device = updateInfoToDevice(device.mac),
                                                upgradeDevice = updateInfoToUpgradeDevice(_deviceFirmwareData.value!!)
                                            )
                                        )

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                else -> {
                                    // Every other device type gets a DFU update built from the OTA
                                    // URL and version plus the device name, mac and number.
                                    emitEvent(
                                        MeasureScaleEvent.StartDeviceFirmwareUpdate(
                                            dfuInfo = DfuInfo(
                                                firmwareUrl = ota.firmwareUrl,
                                                firmwareVersion = ota.firmwareVersion,
                                                deviceName = device.bleName,
                                                mac = device.mac,
                                                deviceNumber = device.deviceNumber
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // Uses value, not postValue, so this branch must run on the main thread.
                _showNewFirmwareTab.value = false
            }
            is MeasureScaleAction.SyncWeightToTftAction -> {
                // The user's weight is always pushed. The LF scale weight update runs only when
                // the current device type is in allLfUserScales.
                BodyScaleManager.updateUserWeight(intent.userId)
                val currentDevice = BleManager.mDevice
                if (DeviceConstant.allLfUserScales.contains(currentDevice?.deviceType)) {
                    BodyScaleManager.updateLfScaleWeight()
                }
            }
            is MeasureScaleAction.UpCurrentWeightToNetAction -> {
                // Same weight update as above, without the LF scale step.
                BodyScaleManager.updateUserWeight(intent.userId)
            }
            is MeasureScaleAction.RouteColorSetting -> {
                emitEvent(MeasureScaleEvent.GoColorSetting)
            }
            is MeasureScaleAction.GetBuzzerState -> {
                // Reads the stored buzzer setting and posts it to isOpenBuzzer.
                getBuzzerEnable()
            }
            else -> {}
        }
    }

    /**
     * A non-tourist's buzzer counts as on when there is no stored setting or its config is "1".
     * Tourists use the local "buzzer_setting" value, which defaults to "1". With no user at all
     * nothing is posted.
     */
    private fun getBuzzerEnable() = launchJob(
        block = {
            val currentUser = userInfo.value ?: AppDataBase.getInstance().userInfoDao()
                .findSelectedUserMayNull()
            if (currentUser != null) {
                if (!currentUser.isTourists) {
                    val buzzerEnable =
                        AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(
                            userId = currentUser.superId, type = UserSettingType.BUZZER_SCALE.type
                        )
                    isOpenBuzzer.postValue(buzzerEnable == null || buzzerEnable.config == "1")
                } else {
                    isOpenBuzzer.postValue(MMKVUtils.getString("buzzer_setting", "1") == "1")
                }
            }
        },
    )

    /**
     * Posts all three flags every time, so an icon that no longer applies is switched off.
     */
    private fun showSettingIcon(isShowColor: Boolean, isShowTft: Boolean, isShowBuzzer: Boolean) {
        _showColorIcon.postValue(isShowColor)
        _showTftIcon.postValue(isShowTft)
        _showBuzzerIcon.postValue(isShowBuzzer)
    }

    /**
     * Runs on the caller's thread. It counts stored devices of every scale tag for the current
     * user; with no user it returns without posting, so hasBindDevice keeps its old value.
     */
    internal fun getScaleDeviceList() {
        val currentUser =
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
        val devices =
            AppDataBase.getInstance().deviceDao().queryTypeDevices(
                DeviceConstant.allScales.map { it.tag }, currentUser.id
            )
        hasBindDevice.postValue(devices!!.isNotEmpty())
    }

    private fun receiveBleState(bleState: BleState) {
        // Scanner error code 2006 is logged and reported as OTHER; every other scanner error
        // becomes SCAN_FAIL_SYS_ERROR.
        if (bleState is BleState.BleError) {
            if (bleState.errorCode == 2006) {
                analyisEvent(null, ConnectFailState.OTHER)
                emitEvent(MeasureScaleEvent.ConnectStateChange(ConnectFailState.OTHER))
            } else {
                analyisEvent(null, ConnectFailState.SCAN_FAIL_SYS_ERROR)
                emitEvent(MeasureScaleEvent.ConnectStateChange(ConnectFailState.SCAN_FAIL_SYS_ERROR))
            }
        } else if (bleState is BleState.StopScan && bluethDevice == null && isScanList.isEmpty()) {
            analyisEvent(null, ConnectFailState.SCAN_FAIL)
            emitEvent(MeasureScaleEvent.ConnectStateChange(ConnectFailState.SCAN_FAIL))
        }
    }

    /**
     * With no stored user nothing happens. Tourists go straight to the feedback home, and other
     * users first need a feedback id of type "1".
     */
    private fun routeToFeedBack() {
        launchJob(
            block = {
                val currentUser =
                    AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                currentUser?.let { user ->
                    if (user.isTourists) {
                        emitEvent(MeasureScaleEvent.RouteToFeedBackHome)
                    } else {
                        getFeedBackId(functionType = "1")
                    }
                }
            },
        )
    }

    /**
     * Any error while getting the id falls back to the feedback home page, so the user still gets
     * somewhere.
     */
    private fun getFeedBackId(functionType: String) {
        launchJob(
            block = {
                getFeedBackIdState(functionType)
            },
            onError = {
                emitEvent(MeasureScaleEvent.RouteToFeedBackHome)
            }
        )
    }

    /**
     * Runs on every connection change while the callback is registered. A connected LF or Wolai
     * scale triggers a firmware lookup for BleManager.mDevice. Any other state hides the firmware
     * tab and dialog and clears the stored firmware data.
     */
    private fun checkColorfulScaleState() {
        val status = BusStatus.scaleConnectStatus.get()
        LogUtils.v(status, BleManager.mDevice?.deviceType)
        if (status?.connectStatus == ConnectStatus.Connected && (
                    status.connectDeviceType is ConnectDeviceType.ScaleLF || status.connectDeviceType is ConnectDeviceType.ScaleWolai
                    )
        ) {
            BleManager.mDevice?.let { device ->
                launchJob(
                    block = { pushAppUpGradeLastInfo(device.deviceType, device.deviceNumber, device.firmwareVersion) },
                    onError = { it.printStackTrace() }
                )
            }
        } else {
            _showNewFirmwareTab.postValue(false)
            emitEvent(MeasureScaleEvent.HideFirmwareUpdateDialog)
            _deviceFirmwareData.postValue(null)
        }
    }


    /**
     * Registering also runs one check right away, so the current connection is handled without
     * waiting for the next change.
     */
    private fun stateChangeCallback(state: Boolean) {
        if (state) {
            BusStatus.scaleConnectStatus.addOnPropertyChangedCallback(changeCallback)
            checkColorfulScaleState()
        } else {
            BusStatus.scaleConnectStatus.removeOnPropertyChangedCallback(changeCallback)
        }
    }

    /**
     * Uses the stored user rather than _userInfo; with no user, no ShowMoreAction is emitted.
     */
    private fun checkColorfulState() = launchJob(
        block = {
            val user = getSelectMasterUser()
            user?.let {
                val moreState = getMoreState(user)
                emitEvent(MeasureScaleEvent.ShowMoreAction(moreState))

            }
        }
    )

    /**
     * Each guide check runs as its own job; the TFT and buzzer variants are internal so other
     * classes in the module can start them.
     */
    private fun checkColorfulGuide(userInfo: User) = launchJob(
        block = { checkColorfulGuideState(userInfo) }
    )

    internal fun checkTftGuide(userInfo: User) = launchJob(
        block = { checkTftGuideState(userInfo) }
    )

    internal fun checkBuzzerGuide(userInfo: User) = launchJob(
        block = { checkBuzzerGuideState(userInfo) }
    )


    /**
     * Uses postValue, so it can be called from the background jobs in the two status setters
     * below.
     */
    private fun changeBatteryValue(value: Int, lowType: Int) {
        _batteryValue.postValue(value)
        _lowBattery.postValue(lowType == 1)
    }

    /**
     * 设置多变双显状态
     */
    private fun setColorfulScaleStatus(status: ColorScaleStatusData) = launchJob(
        block = {
            changeBatteryValue(
                value = status.electricQuantity ?: 0, lowType = status.deviceStatus ?: 0
            )
            offlineDataNum = status.offlineDataNum ?: 0
        },
    )

    /**
     * 设置TFT秤（包含非TFT）的状态
     */
    private fun setTftScaleStatus(status: BimobScaleStatusData) = launchJob(
        block = {
            changeBatteryValue(
                value = status.electricQuantity ?: 0, lowType = status.deviceStatus ?: 0
            )
            offlineDataNum = status.offlineDataNum ?: 0
            if (status.otaStatus == 1) {
                // When the scale reports otaStatus 1, a 500 ms pause comes before the OTA route
                // event, which carries upType 33 and no device details.
                delay(500)
                emitEvent(MeasureScaleEvent.RouteOtaEvent(upType = 33, tftDeviceInfo = null, device = null, upgradeDevice = null))
            }
            tftPairState.postValue(status.wifiStatus == 1)
            if (status.wifiStatus == 0) {
                // A wifiStatus of 0 also asks the server to reset wifi pairing for the device
                // number, but only for a non-tourist user with a known device. Other wifiStatus
                // values besides 1 post pairing as false and make no request.
                AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let { user ->
                    if (!user.isTourists) BleManager.mDevice?.deviceNumber?.let { deviceNumber ->
                        RetrofitUtils.getService(
                        ).resetTftWifiPair(LinkedHashMap<String, Any>().let {
                            // Builds the one-entry request map in place and returns it from let.
                            it["deviceNumber"] = deviceNumber
                            it
                        })
                    }
                }
            }
        },
        onError = { it.printStackTrace() }
    )

    /**
     * 接收到秤数据后
     */
    private fun receiveScaleData(
        currentUser: User, data: DeviceDataTag, delayTime: Long
    ) = launchJob(
        block = { receiveScaleData(delayTime, data, currentUser) }
    )

    /**
     * Wraps dealScaleDataState in a job, so every choice of confirm and toast runs off the caller.
     */
    private fun dealScaleData(
        isConfirm: Boolean, needToast: Boolean, user: User, delayTime: Long
    ) = launchJob(
        block = { dealScaleDataState(delayTime, user, isConfirm, needToast) }
    )

    /**
     * Only non-tourists with a pending red dot for their superId set the flag; otherwise it keeps
     * its old value. It is set with value, not postValue.
     */
    private fun getNewsStates() = launchJob(
        block = {
            val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
            user?.let {
                if (!user.isTourists) if (userRedDotIsShow(user.superId.toString())) _hasNews.value =
                    true
            }
        }
    )

    /**
     * Returns the stored user from findUserThatMayNull, which is a different query from the
     * findSelectedUserMayNull used for the supplier checks.
     */
    private suspend fun getSelectMasterUser(): User? {
        return AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
    }

    /**
     * Uploads what getSyncState found. It sends child users first, then measurement and goal data
     * for those children together with the other pending types, and empties needSyncList at the
     * end. Each early exit below hides the loading state after 300 ms.
     */
    private fun startSyncData() = launchJob(
        block = {
            val supplyerId =
                AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?.supplyerId
            if (!supplyerId.isNullOrBlank() && supplyerId != "0") {
                // Accounts with a supplyerId other than blank or "0" never sync; their pending
                // list is emptied. A value of "0" or "" carries on.
                needSyncList.postValue(ArrayList())
                emitEvent(MeasureScaleEvent.HideLoading, delayTime = 300L)
                return@launchJob
            }
            emitEvent(MeasureScaleEvent.ShowLoading(""))
            val user = getSelectMasterUser()
            if (user == null || user.isTourists) {
                // Tourists and a missing user stop here, before any request is sent.
                emitEvent(MeasureScaleEvent.HideLoading, delayTime = 300L)
                return@launchJob
            }
            val syncList = needSyncList.value
            if (syncList.isNullOrEmpty()) {
                emitEvent(MeasureScaleEvent.HideLoading, delayTime = 300L)
                // Nothing to send when getSyncState found no flagged entries or has not run yet.
                return@launchJob
            }
            val tokenTime = MMKVUtils.getString("token_time")
            if (tokenTime.isEmpty()) {
                emitEvent(MeasureScaleEvent.HideLoading, delayTime = 300L)
                // Both requests need the token window stored as "token_time"; without it the sync
                // stops.
                return@launchJob
            }
            val resTokenTime = GsonUtils.fromJson(tokenTime, ResTokenTime::class.java)
            if (resTokenTime == null) {
                emitEvent(MeasureScaleEvent.HideLoading, delayTime = 300L)
                return@launchJob
            }
            if (!NetworkUtils.isConnected()) {
                // Offline, the user sees a network toast and needSyncList is left as it was, so a
                // later try can still send it.
                emitEvent(
                    MeasureScaleEvent.ShowToast(getString(R.string.key_networkException_popup)),
                    delayTime = 300L
                )
                return@launchJob
            }
            // 时间戳由毫秒换算为秒
            val issAt = (resTokenTime.issAt ?: 0L) / 1000
            val expAt = (resTokenTime.expAt ?: 0L) / 1000
            // 先同步子用户数据，得到需要同步的子用户id
            val childList = syncList.filter { it.type == SyncType.ChildData.typeValue }
            val childUserIds = ArrayList<Long>()
            if (childList.isNotEmpty()) {
                // The first request carries one ChildData action for the master user. editSyncData
                // returns the ids of the child users the server wants, and these drive the second
                // request.
                val childMap = mutableMapOf<String, Any>()
                childMap["issAt"] = issAt
                childMap["expAt"] = expAt
                val childActions = ArrayList<SyncDataAction>()
                childActions.add(
                    SyncDataAction(
                        user.id,
                        SyncType.ChildData.typeValue,
                        syncDataFunction.getUserDataIdByType(
                            0L, 0L, user.superId, SyncType.ChildData.typeValue
                        )
                    )
                )
                childMap["data"] = childActions
                val childResponse =
                    remoteRepository.syncData(RemoteRepository.getRequestBody(childMap))
                // The child ids are kept even if the second request later fails, but they are used
                // only within this run.
                childUserIds.addAll(syncDataFunction.editSyncData(user, childResponse.data))
            }
            val otherList = syncList.filter { it.type != SyncType.ChildData.typeValue }
            if (otherList.isNotEmpty() || childUserIds.isNotEmpty()) {
                // Worked example: two child ids and one other pending state give five actions.
                // Each child gets a measurement and a goal action with empty id lists, and the
                // other state gets one action with its local ids in the token window.
                val map = mutableMapOf<String, Any>()
                map["issAt"] = issAt
                map["expAt"] = expAt
                val actions = ArrayList<SyncDataAction>()
                for (userId in childUserIds) {
                    actions.add(
                        SyncDataAction(userId, SyncType.ScaleMeasureData.typeValue, emptyList())
                    )
                    actions.add(
                        SyncDataAction(userId, SyncType.ScaleGoalData.typeValue, emptyList())
                    )
                }
                for (state in otherList) {
                    actions.add(
                        SyncDataAction(
                            state.userId,
                            state.type,
                            syncDataFunction.getUserDataIdByType(
                                issAt, expAt, state.userId, state.type
                            )
                        )
                    )
                }
                map["data"] = actions
                // Any exception from either request goes to onError, which only logs it. In that
                // case the list is not emptied, and complete still hides loading.
                val response = remoteRepository.syncData(RemoteRepository.getRequestBody(map))
                syncDataFunction.editSyncData(user, response.data)
            }
            needSyncList.postValue(ArrayList())
        },
        onError = {
            LogUtils.v(it)
        },
        complete = {
            emitEvent(MeasureScaleEvent.HideLoading)
        }
    )

    /**
     * Asks the server which data needs syncing. The request lists, for each family member, the
     * count of measurement and goal records inside the token window, and the result lands in
     * needSyncList. Each early exit only finishes the refresh and leaves the list as it was.
     */
    private fun getSyncState() = launchJob(
        block = {
            val supplyerId =
                AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?.supplyerId
            if (!supplyerId.isNullOrBlank() && supplyerId != "0") {
                needSyncList.postValue(ArrayList())
                emitEvent(MeasureScaleEvent.FinishRefresh, delayTime = 300L)
                return@launchJob
            }
            val user = getSelectMasterUser()
            if (user == null || user.isTourists || user.isRhUser) {
                // Tourists, users marked isRhUser and a missing user skip the check.
                emitEvent(MeasureScaleEvent.FinishRefresh, delayTime = 300L)
                return@launchJob
            }
            val members = AppDataBase.getInstance().userInfoDao().getUserAllMember(user.superId)
            if (members.isNullOrEmpty()) {
                emitEvent(MeasureScaleEvent.FinishRefresh, delayTime = 300L)
                return@launchJob
            }
            val tokenTime = MMKVUtils.getString("token_time")
            if (tokenTime.isEmpty()) {
                emitEvent(MeasureScaleEvent.FinishRefresh, delayTime = 300L)
                return@launchJob
            }
            val resTokenTime = GsonUtils.fromJson(tokenTime, ResTokenTime::class.java)
            if (resTokenTime == null) {
                emitEvent(MeasureScaleEvent.FinishRefresh, delayTime = 300L)
                return@launchJob
            }
            if (!NetworkUtils.isConnected()) {
                // Offline, the refresh ends and a network toast is shown, both after 300 ms.
                emitEvent(
                    MeasureScaleEvent.FinishRefresh,
                    MeasureScaleEvent.ShowToast(getString(R.string.key_networkException_popup)),
                    delayTime = 300L
                )
                return@launchJob
            }
            val map = mutableMapOf<String, Any>()
            // 时间戳由毫秒换算为秒
            val issAt = (resTokenTime.issAt ?: 0L) / 1000
            val expAt = (resTokenTime.expAt ?: 0L) / 1000
            map["issAt"] = issAt
            map["expAt"] = expAt
            val prepareItems = ArrayList<SyncDataPrepareItem>()
            for (member in members) {
                // Worked example: with three members the request has seven items, two for each
                // member and a final ChildData item with count 2, which is members.size minus 1.
                prepareItems.add(
                    SyncDataPrepareItem(
                        member.id,
                        SyncType.ScaleMeasureData.typeValue,
                        AppDataBase.getInstance().bodyScaleDao()
                            .getSelectedCount(member.id, issAt, expAt)
                    )
                )
                prepareItems.add(
                    SyncDataPrepareItem(
                        member.id,
                        SyncType.ScaleGoalData.typeValue,
                        AppDataBase.getInstance().goalRecord()
                            .queryGoalCount(member.id, issAt, expAt)
                    )
                )
            }
            prepareItems.add(
                SyncDataPrepareItem(user.id, SyncType.ChildData.typeValue, members.size - 1)
            )
            map["data"] = prepareItems
            val response =
                remoteRepository.checkSyncDataPrepare(RemoteRepository.getRequestBody(map))
            val selectedSupplyerId =
                AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?.supplyerId
            if (!selectedSupplyerId.isNullOrBlank() && selectedSupplyerId != "0") {
                // The supplier check is repeated after the network call, so an account that became
                // a supplier account in the meantime still ends up with an empty list.
                needSyncList.postValue(ArrayList())
                emitEvent(MeasureScaleEvent.FinishRefresh, delayTime = 300L)
                return@launchJob
            }
            val states = ArrayList<SyncDataState>()
            states.addAll(response.data.filter { it.flag })
            needSyncList.postValue(states)
            emitEvent(MeasureScaleEvent.FinishRefresh, delayTime = 400L)
        },
        onError = {
            emitEvent(MeasureScaleEvent.FinishRefresh)
        }
    )

    /**
     * At most one scan-start job is kept; startScanJob and cancelScanJob replace or clear it.
     */
    private var scanJob: Job? = null

    /**
     * Cancels any earlier scan-start job before starting a new one, so two starts in a row leave
     * one job.
     */
    fun startScanJob() {
        scanJob?.cancel()
        scanJob = null
        scanJob = startScan()
    }


    /**
     * Cancelling the job alone does not stop scan results; unsubscribing scanListener does.
     * handlerBodyScale calls this once a device is chosen.
     */
    fun cancelScanJob() {
        scanJob?.cancel()
        scanJob = null
        BleScanCenter.unSubscrible(scanListener)
    }


    /**
     * 扫描蓝牙秤
     */
    private fun startScan() = launchJob(
        block = {
            if (bluethDevice == null) {
                isScanList.clear()
                mJob = null
                val status = BusStatus.scaleConnectStatus.get()
                if (status?.connectStatus != ConnectStatus.Connected) {
                    BleScanCenter.subscrible(scanListener)
                }
            }
        },
    )

    /**
     * Appends under the lock, then starts a loop only when none is running and no device is
     * chosen. If three results arrive quickly, the first starts the loop and the next two simply
     * wait in the queue.
     */
    fun addLoopMessage(baseBleDevice: TormenixBleDevice, user: User) {
        synchronized(isScanList) {
            isScanList.add(baseBleDevice)
        }
        // A finished or cancelled job counts as "no loop", so a result arriving after the previous
        // loop drained the queue starts a new one.
        if ((mJob == null || mJob!!.isCompleted || mJob?.isCancelled == true) && bluethDevice == null) {
            mJob = startLoopMessage(user)
        }
    }

    private var mJob: Job? = null
    private var offlineDataNum = 0

    /**
     * 依次处理扫描到的设备，直到有设备被处理成功
     */
    private fun startLoopMessage(user: User) = GlobalScope.launch {
        // Runs on GlobalScope, so it is not cancelled with the view model. Worked example: with
        // queue [A, B], A is rejected and removed; B is accepted and the queue is cleared, which
        // ends the loop.
        while (isScanList.isNotEmpty()) {
            val device = synchronized(isScanList) { isScanList.firstOrNull() } ?: break
            if (handlerBodyScale(device, user)) {
                synchronized(isScanList) { isScanList.clear() }
            } else {
                synchronized(isScanList) {
                    if (isScanList.size > 0) {
                        isScanList.removeAt(0)
                    }
                }
            }
        }
    }

    /**
     * Decides whether to connect to the scanned device. It resolves true when the device is bound
     * for the current user, or when the user has no scale of the group type bound yet; in both
     * cases it records bluethDevice, stops scanning and starts the connection. It resolves false
     * when there is no current user, or when another scale is bound and this one is not it.
     */
    suspend fun handlerBodyScale(baseBleDevice: TormenixBleDevice, user: User): Boolean =
        suspendCancellableCoroutine { continuation ->
            val currentUser =
                AppDataBase.getInstance(
                    getApplication<Application>()
                ).userInfoDao().findUserThatMayNull()
            // Without a stored user the device is rejected at once.
            if (currentUser != null) {
                var bindDevice = AppDataBase.getInstance(
                    getApplication<Application>()
                ).deviceDao().queryBindDeviceByDeviceNumber(
                    baseBleDevice.deviceNumber, currentUser.id
                )
                // Any device of the scale group type bound to the current user. Its presence makes
                // an unknown device be rejected instead of connected as new.
                val colorfulDevice = AppDataBase.getInstance(
                    getApplication<Application>()
                ).deviceDao().queryTypeDevice(
                    DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.SCALE),
                    currentUser.id
                )
                // Only weight-scale types get a second lookup by mac, and that lookup uses the id
                // of the user passed in rather than the current user.
                if (bindDevice == null) {
                    for (item in DeviceConstant.allWeightScales) {
                        if (item.tag == baseBleDevice.deviceType) {
                            bindDevice =
                                AppDataBase.getInstance().deviceDao().queryDeviceByMac(
                                    baseBleDevice.mac, user.id
                                )
                            break
                        }
                    }
                }
                // A device not bound to a user who has no scale yet is still connected. The
                // coroutine resolves true before the connection starts, and the connection work
                // then runs on the network executor.
                if (bindDevice == null && colorfulDevice == null) {
                    if (!continuation.isCompleted) {
                        cancelScanJob()
                        bluethDevice = BluethDevice(
                            mac = baseBleDevice.mac,
                            type = DeviceConstant.getDeviceType(DeviceConstant.substringPid(baseBleDevice.deviceType)),
                            device = baseBleDevice,
                            isConnect = true
                        )
                        // The empty onCancellation handler means nothing is undone if the waiting
                        // coroutine is cancelled after this resume.
                        continuation.resume(true) {}
                    }
                    // The QN user is built from the user passed in: a birthday of "1990-01-01" is
                    // used when none is stored, and gender 0 is sent as "female" and any other
                    // value as "male".
                    if (baseBleDevice is YKBBodyScale) {
                        AppExecutors.getInstance().networkIO().execute {
                            val phoneUser: QNUser = QNBleApi.getInstance(
                                getApplication<Application>()
                            ).buildUser(
                                user.id.toString(),
                                user.height.toInt(),
                                if (user.gender == 0) "female" else "male",
                                TimeUtils.getStringToDate(
                                    user.birthday ?: "1990-01-01", "yyyy-MM-dd"
                                ),
                                user.personType,
                                UserShape.SHAPE_NONE,
                                UserGoal.GOAL_NONE,
                                QNResultCallback { _, _ -> }
                            )
                            // The passed user takes the current user's calculation method, and is
                            // saved only when the two differ.
                            if (user.method != currentUser.method) {
                                user.method = currentUser.method
                                AppDataBase.getInstance(
                                    getApplication<Application>()
                                ).userInfoDao().upDataUser(user)
                            }
                            // User-type scales register the user through getScaleRegister; other
                            // YKB scales connect directly with the QN user built above.
                            if (YkbScaleDeviceType.isUserScale(baseBleDevice.deviceType)) {
                                getScaleRegister(baseBleDevice, user, null)
                            } else {
                                BleManager.connectYkbDevice(
                                    baseBleDevice.QNBleDevice,
                                    phoneUser,
                                    user.weightUnit
                                )
                            }
                        }
                    } else if (baseBleDevice is LeFuBodyScale) {
                        Log.d("TAG", "没有绑定过")
                        AppExecutors.getInstance().networkIO().execute {
                            BleManager.connectLfDevice(baseBleDevice, baseBleDevice.deviceNumber)
                        }
                    }
                } else if (bindDevice != null) {
                    // For a bound device the coroutine also resolves true first. Here the scan is
                    // cancelled after the resume, and the connection work below runs on the
                    // calling thread instead of the network executor.
                    if (!continuation.isCompleted) {
                        bluethDevice = BluethDevice(
                            mac = baseBleDevice.mac,
                            type = DeviceConstant.getDeviceType(DeviceConstant.substringPid(baseBleDevice.deviceType)),
                            device = baseBleDevice,
                            isConnect = true
                        )
                        continuation.resume(true) {}
                    }
                    cancelScanJob()
                    if (baseBleDevice is YKBBodyScale) {
                        val phoneUser: QNUser =
                            QNBleApi.getInstance(
                                getApplication<Application>()
                            ).buildUser(
                                user.id.toString(),
                                user.height.toInt(),
                                if (user.gender == 0) "female" else "male",
                                TimeUtils.getStringToDate(
                                    user.birthday ?: "1990-01-01", "yyyy-MM-dd"
                                ),
                                user.personType,
                                UserShape.SHAPE_NONE,
                                UserGoal.GOAL_NONE,
                                QNResultCallback { _, _ -> }
                            )
                        if (user.method != currentUser.method) {
                            user.method = currentUser.method
                            AppDataBase.getInstance(
                                getApplication<Application>()
                            ).userInfoDao().upDataUser(user)
                        }
                        if (YkbScaleDeviceType.isUserScale(baseBleDevice.deviceType)) {
                            getScaleRegister(baseBleDevice, user, null)
                        } else {
                            BleManager.connectYkbDevice(
                                baseBleDevice.QNBleDevice,
                                phoneUser,
                                user.weightUnit
                            )
                        }
                    } else if (baseBleDevice is LeFuBodyScale) {
                        BleManager.connectLfDevice(baseBleDevice, baseBleDevice.deviceNumber)
                    }
                } else if (!continuation.isCompleted) {
                    continuation.resume(false) {}
                }
            } else if (!continuation.isCompleted) {
                continuation.resume(false) {}
            }
        }

    fun getVaUserList() = vaUserList

    fun setVaUserList(list: ArrayList<VADeviceUser>?) {
        vaUserList = list
    }

    /**
     * Builds the QN scale config and connects. The server round trip runs only for users not in
     * normal mode, not of category 1, and with network access. Both its success and its error path
     * build the config from vaUserList and connect, so the connection goes ahead either way. The
     * request keys the device by mac when the scale supports wifi, otherwise by device number.
     */
    fun getScaleRegister(ykbBodyScale: YKBBodyScale, user: User, qnWiFiConfig: QNWiFiConfig?) {
        var config: QNUserScaleConfig? = null
        val networkValid =
            NetWorkUtils.isNetworkAvailable(
                getApplication<Application>()
            )
        if (user.isNormalMode != 1 && user.categoryType != 1 && networkValid) {
            val map = HashMap<String, Any>()
            map["deviceNumber"] =
                if (ykbBodyScale.isSupportWifi) ykbBodyScale.mac else ykbBodyScale.deviceNumber
            launch(block = {
                RetrofitUtils.getService().getDualModeUser(map)
                config = Command.getQNUserScaleConfig(
                    vaUserList,
                    user,
                    getApplication<Application>(),
                    false,
                    qnWiFiConfig
                )
                config?.let {
                    BleManager.connectYkbDevice(
                        ykbBodyScale.QNBleDevice,
                        it,
                        user.weightUnit
                    )
                }
            }, onError = {
                config = Command.getQNUserScaleConfig(
                    vaUserList,
                    user,
                    getApplication<Application>(),
                    false,
                    qnWiFiConfig
                )
                config?.let {
                    BleManager.connectYkbDevice(
                        ykbBodyScale.QNBleDevice,
                        it,
                        user.weightUnit
                    )
                }
            })
        } else {
            // Without the server step, the config gets no stored users and is told whether the
            // network was available.
            config = Command.getQNUserScaleConfig(
                null,
                user,
                getApplication<Application>(),
                networkValid,
                null
            )
            // When no config is produced, no connection is attempted.
            config?.let {
                BleManager.connectYkbDevice(
                    ykbBodyScale.QNBleDevice,
                    it,
                    user.weightUnit
                )
            }
        }
    }

    /**
     * Posts the current user's prepare info built for the given user; nothing is sent when there
     * is no stored user or the info comes back null.
     */
    fun syncTormenixDataPrepare(user: User) = launch(
        block = {
            val currentUser =
                AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            currentUser?.syncTormenixDataPrepareInfo(user)?.let {
                RetrofitUtils.getService().syncTormenixDataPrepare(it)
            }
        }
    )

    /**
     * 体脂秤双模上传用户至云端
     * @param user 当前用户数据
     * @param vaUser 当前连接设备用户对象
     * @param isSyncData 是否同步数据
     */
    fun syncVaUser(user: User, vaUser: VADeviceUser, isSyncData: Boolean) {
        // Only slots 1 through 8 are handled; slot 0 or 9 returns without changes or a request.
        // The vaUser object is filled in place from the user before it is sent.
        if (vaUser.slot >= 1 && vaUser.slot < 9) {
            vaUser.algorithm =
                AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.method
                    ?: 0
            vaUser.timeZone = TimeUtils.getTimeZone()
            vaUser.area = UserAreaUtils.getUserAreaRegion()
            vaUser.gender = user.gender

            // Heights under 30 are replaced by 180; for example, a stored height of 0 is sent as
            // 180.
            vaUser.height = if (user.height < 30) 180F else user.height
            vaUser.weightUnit = user.weightUnit
            vaUser.birthday = user.birthday
            // A userKey of 0 becomes 8; any other value is kept.
            if (vaUser.userKey == 0) vaUser.userKey = 8
            vaUser.sportFlag = user.personType
            vaUser.synUnixEpoch = System.currentTimeMillis()
            val bodyScaleList =
                AppDataBase.getInstance().bodyScaleDao()
                    .findRecentBodyScaleByUserId(vaUser.userId)
            // Picks the latest stored record's weight if above 1, else the user's weight if above
            // 1, else 5. Worked example: latest record 0.8 and user weight 62 gives 62.
            vaUser.lastWeight = if (bodyScaleList != null && bodyScaleList.weight > 1f) {
                bodyScaleList.weight
            } else if (user.weight > 1f) {
                user.weight
            } else {
                5f
            }
            // Area and time are read again for the request rather than taken from vaUser, and
            // deviceKey is always sent as 8.
            val map = HashMap<String, Any>()
            map["slot"] = vaUser.slot
            map["userId"] = vaUser.userId
            map["algorithm"] = vaUser.algorithm
            map["timeZone"] = vaUser.timeZone
            map["area"] = UserAreaUtils.getUserAreaRegion()
            map["deviceNumber"] = vaUser.deviceNumber
            map["deviceKey"] = 8
            map["synUnixEpoch"] = System.currentTimeMillis()
            map["scaleType"] = vaUser.scaleType
            map["gender"] = vaUser.gender
            map["height"] = vaUser.height
            map["lastWeight"] = vaUser.lastWeight
            map["weightUnit"] = vaUser.weightUnit
            map["birthday"] = vaUser.birthday
            map["userKey"] = vaUser.userKey
            map["sportFlag"] = vaUser.sportFlag

            // modelId is sent only when the YKB manager has a non-empty model id.
            YKBBodyScaleBleManager.deviceModelId?.let {
                if (it.isNotEmpty()) {
                    map["modelId"] = YKBBodyScaleBleManager.deviceModelId
                }
            }

            // Runs asynchronously. Only an HTTP failure or a transport failure triggers
            // syncFailDelete; a successful HTTP reply is not checked further.
            RetrofitUtils.getService().setDualModeUser(map)
                .enqueue(object : Callback<BaseResponse<Any>> {
                    override fun onResponse(
                        call: Call<BaseResponse<Any>>,
                        response: Response<BaseResponse<Any>>
                    ) {
                        if (!response.isSuccessful) {
                            syncFailDelete(vaUser.userId, vaUser.deviceNumber)
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                        syncFailDelete(vaUser.userId, vaUser.deviceNumber)
                    }
                })
        }
    }


    /**
     * 注册用户至秤上失败之后的删除和对 service端数据的删除用的接口
     */
    fun syncFailDelete(vaUserId: Long, deviceNumber: String) {
        // vaUserList must be non-null here, or the !! throws. If no entry matches the user id, the
        // delete request is sent without a slot. The list is cleared before the request, whatever
        // its result.
        val map = HashMap<String, Any>()
        for (item in vaUserList!!) {
            if (item.userId == vaUserId) {
                map["slot"] = item.slot
                break
            }
        }
        vaUserList = null
        map["deviceNumber"] = deviceNumber
        // The result is only logged; a failed delete is not retried.
        RetrofitUtils.getService().deleteVAUser(map)
            .enqueue(object : Callback<BaseResponse<Any>> {
                override fun onResponse(
                    call: Call<BaseResponse<Any>>,
                    response: Response<BaseResponse<Any>>
                ) {
                    LogUtils.d(deviceNumber)
                }

                override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                    LogUtils.d(deviceNumber, t.message)
                }
            })
    }

    /**
     * diffWeight is the last stored weight minus the new one, so a positive value means the weight
     * dropped. Worked example: last 70.0 and new 69.2 give 0.8, which picks the "decrease" sound.
     * Tourists read local keys and other users read settings by superId, all defaulting to 1.
     */
    fun handlerDiffWeight(user: User, diffWeight: Float) {
        var voice = 0
        // This lookup supplies the default sound; the two checks below replace it when the
        // difference goes beyond 0.5 in either direction.
        if (diffWeight <= 0.5 || diffWeight >= -0.5) {
            voice = if (user.isTourists) {
                MMKVUtils.getInt("weight_stable_voice", 1)
            } else {
                AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(
                    user.superId, UserSettingType.WEIGHT_SMOOTH_SOUND.type
                )?.config?.toInt() ?: 1
            }
        }
        if (diffWeight > 0.5) {
            voice =
                if (user.isTourists) {
                    MMKVUtils.getInt("weight_decrease_voice", 1)
                } else {
                    AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(
                        user.superId, UserSettingType.WEIGHT_SUB_SOUND.type
                    )?.config?.toInt() ?: 1
                }
        }
        if (diffWeight < -0.5) {
            voice = if (user.isTourists) {
                MMKVUtils.getInt("weight_add_voice", 1)
            } else {
                AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(
                    user.superId, UserSettingType.WEIGHT_ADD_SOUND.type
                )?.config?.toInt() ?: 1
            }
        }
        // Values 1 to 7 map to raw sounds; any other value resolves to resource 0 and plays nothing.
        if (voice != 0 && getRawVoice(voice) != 0) {
            // MediaPlayer.create returns null when the player cannot be created, so nothing plays.
            // The player releases itself when playback ends.
            val mediaPlaye =
                MediaPlayer.create(getApplication<Application>(), getRawVoice(voice))
            mediaPlaye?.setOnCompletionListener { it.release() }
            mediaPlaye?.start()
        }
    }

    private fun getRawVoice(voice: Int): Int {
        return when (voice) {
            1 -> R.raw.sound_1
            2 -> R.raw.sound_2
            3 -> R.raw.sound_3
            4 -> R.raw.sound_4
            5 -> R.raw.sound_5
            6 -> R.raw.sound_6
            7 -> R.raw.sound_7
            else -> {
                0
            }
        }
    }

    /**
     * Minimum gap in milliseconds between two readings that cacuBmi will handle.
     */
    private val TIME_INTERVAL = 2000
    /**
     * Updated only when a reading is actually handled, that is, when a user is known.
     */
    private var mLastClickTime: Long = 0

    /**
     * 根据与最近一次体重的差值播放提示音，并处理本次数据
     */
    internal fun cacuBmi(carrier: ScaleDataCarrier) {
        // Worked example: after a reading handled at 10.0 s, one at 11.5 s is dropped and one at
        // 12.1 s is handled.
        if (System.currentTimeMillis() - mLastClickTime < TIME_INTERVAL) {
            return
        }
        userInfo.value?.let { currentUser ->
            mLastClickTime = System.currentTimeMillis()
            // With no stored reading the difference is 0, which picks the stable sound and the
            // normal save path.
            val diffWeight = AppDataBase.getInstance().bodyScaleDao()
                .findRecentBodyScaleByUserId(currentUser.id)?.let {
                    it.weight - carrier.weightValue
                } ?: 0f
            handlerDiffWeight(currentUser, diffWeight)
            // The sound uses the signed difference; the save path gets only its size.
            handlerWeight(Math.abs(diffWeight), currentUser, carrier)
        }
    }

    /**
     * Pending offline data is uploaded first. Category 1 users, the ones saveWeight treats as baby
     * mode, skip the difference check. Any other user with a difference above 2 has the reading
     * held for assignment instead of saved. Worked example: last 70 and new 67.5 give 2.5, so the
     * reading is held.
     */
    private fun handlerWeight(diffWeight: Float, user: User, data: ScaleDataCarrier) {
        scaleOfflineDataFunction.uploadOfflineData()
        if (user.categoryType == 1) {
            handlerResistance(user, false, data)
        } else if (diffWeight.toDouble() > 2) {
            // Set with value, so this must run on the main thread; ClearWaitData drops it later.
            _waitAllocationData.value = data
            data.data?.let {
                launch(block = { popUpdateWeight(user, it) })
            }
            emitEvent(MeasureScaleEvent.ShowScaleDataDiffersTooMuch)
        } else {
            handlerResistance(user, false, data)
        }
    }


    /**
     * Full body data is checked only for non-baby users, non weight-only scales, and color
     * readings whose dataStatus is not 1. When resistance is missing, a dialog lets the user save
     * the weight alone or cancel. Everything else is saved straight away.
     */
    internal fun handlerResistance(user: User, needToast: Boolean, data: ScaleDataCarrier) {
        if (user.categoryType != 1 && ScaleDataUtils.getDeviceTypeByData(data.data) != YkbScaleDeviceType.ScaleWeight.deviceType
            && !(data.data is ColorScaleFinalData && (data.data as ColorScaleFinalData).dataStatus == 1)
        ) {
            val content = data.data
            if (!ScaleDataUtils.hasDataContainResistance(content)) {
                val currentTopActivity =
                    ActivityUtils.getTopActivity() ?: return
                data.data?.let {
                    // The weight-update prompt is launched before the dialog, whatever the user
                    // later picks.
                    launch(block = { popUpdateWeight(user, it) })
                }
                // The dialog is shown only on ScaleMeasureActivity; on any other screen this
                // reading is not saved here.
                if (currentTopActivity is ScaleMeasureActivity) {
                    NoMeasureFatDataDialog(object : NoMeasureFatDataDialog.OnSelectedListener {
                        override fun onSelected() {
                            saveWeight(
                                user, data, needToast
                            )
                            checkSetWifiTipStatus(data.data, user)
                        }

                        // Cancel saves no record. For non-tourists it only pushes the latest
                        // stored weight to the scale, asks for a TFT weight sync and runs the wifi
                        // checks.
                        override fun onCanceled() {
                            if (!user.isTourists) {
                                updateScaleBaseWeight(
                                    user,
                                    AppDataBase.getInstance().bodyScaleDao()
                                        .findRecentBodyScaleByUserId(user.id)?.weight,
                                    content
                                )
                                emitEvent(
                                    MeasureScaleEvent.SyncWeightToTftEvent(user.id)
                                )
                                if (content is FinallWSPBodyScaleData) {
                                    getScaleIsNetwork(user, content.mac, data)
                                }
                                checkSetWifiTipStatus(data.data, user)
                            }
                        }
                    }).show(
                        currentTopActivity.supportFragmentManager, "dialog"
                    )
                }
            } else {
                saveWeight(user, data, needToast)
                checkSetWifiTipStatus(data.data, user)
            }
        } else {
            // This path saves without any wifi pairing tip.
            saveWeight(user, data, needToast)
        }
    }

    /**
     * 根据设备类型判断是否需要弹出配网提示
     */
    private fun checkSetWifiTipStatus(data: DeviceDataTag?, user: User) {
        // Only color readings from TFT or ColorWifi scales with a mac can lead to the pairing tip;
        // every other reading is ignored.
        if (data is ColorScaleFinalData) {
            val deviceGroupType = when (data.deviceType) {
                DeviceConstant.DeviceType.DeviceTypeTFTScale.tag -> DeviceConstant.UserScaleName.TFT_SCALE.type
                DeviceConstant.DeviceType.DeviceTypeColorWifiScale.tag -> DeviceConstant.UserScaleName.COLOR_WIFI_SCALE.type
                else -> null
            }
            if (deviceGroupType != null) {
                data.mac?.let {
                    tftWifiPair(it, user, deviceGroupType)
                }
            }
        }
    }

    /**
     * The tip needs a non-tourist, no stored true flag under mac followed by superId, and a
     * pairing state that is exactly false. A null state, meaning no status has arrived yet, shows
     * nothing.
     */
    private fun tftWifiPair(mac: String, currUser: User, scaleType: Int) {
        if (!currUser.isTourists&& MMKVUtils.getBoolean(
                "$mac${currUser.superId}"
            )
                .not()
        ) {
            if (tftPairState.value == false) {
                emitEvent(MeasureScaleEvent.ShowSetWifiTipsDialog(mac, scaleType))
            }

        }
    }

    /**
     * A null weight returns at once. Only user-type scales, for users with categoryType 0 and
     * isNormalMode 0, get the weight written to the scale.
     */
    fun updateScaleBaseWeight(user: User, identifyWeight: Float?, data: DeviceDataTag?) {
        identifyWeight ?: return
        val deviceType = ScaleDataUtils.getDeviceTypeByData(data)
        if (YkbScaleDeviceType.isUserScale(deviceType) && user.categoryType == 0 && user.isNormalMode == 0) {
            BleManager.settingYkbWspWeight(identifyWeight)
        }
    }

    /**
     * Turns the reading into one BodyScale record, stores it, and notifies the UI, the wifi check
     * and the third-party sync. When no record can be built, only the optional toast happens.
     */
    fun saveWeight(user: User, data: ScaleDataCarrier, needToast: Boolean) {
        scaleDataSouse("scalehome-measure-data-3")
        var bodyScale: BodyScale? = null
        val currentUser =
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        var calculationMethod = currentUser?.method ?: 0
        // Only methods 2 and 5 are passed on; any other stored method, for example 3, is
        // calculated as 0.
        if (calculationMethod != 2 && calculationMethod != 5) {
            calculationMethod = 0
        }
        data.data?.let {
            if (it is FinallWSPBodyScaleData) {
                // A WSP reading yields a record only when it carries a QN user and the user's
                // categoryType is 0.
                if (it.data?.qnUser != null && user.categoryType == 0) {
                    //是WSP，双模秤提供的体脂率
                    bodyScale = RevertBodyScaleUtils.getYKBWPSBodyScale(
                        weight = data.weightValue,
                        mac = it.mac,
                        mQnScaleData = it.data,
                        user = user
                    )
                }
            }
            if (it is FinallBodyScaleData) {
                // Weight-only scales and pregnant mode zero the resistance on the incoming data
                // itself, so the calculation gets no impedance value.
                if (ScaleDataUtils.getDeviceTypeByData(data.data) == YkbScaleDeviceType.ScaleWeight.deviceType) it.resistance =
                    0
                if (it.pregnantMode == 1) it.resistance = 0
                bodyScale =
                    CalculateManager.calculateBodyScale(
                        user = user,
                        weight = data.weightValue.toDouble(),
                        bodyfat = 0f,
                        method = calculationMethod,
                        resistance = it.resistance.toDouble(),
                        secResistance = 0.0,
                        mac = it.mac,
                        timeStr = null,
                        deviceType = it.deviceType,
                    )
                // Pregnant-mode readings are tagged with their own source type.
                if (it.pregnantMode == 1) bodyScale?.isAuto =
                    ScaleDataSourceType.PregnantModeOnlineMeasure.type
            }
            if (it is ColorScaleFinalData) {
                bodyScale =
                    CalculateManager.calculateBodyScale(
                        user = user,
                        weight = data.weightValue.toDouble(),
                        bodyfat = 0f,
                        method = calculationMethod,
                        resistance = it.resistance.toDouble(),
                        secResistance = 0.0,
                        mac = it.mac,
                        timeStr = null,
                        deviceType = it.deviceType,
                    )
                // Color readings also record the display module, device type and pregnant mode.
                // They are tagged as the pregnant source when either pregnant mode or dataStatus
                // is 1.
                bodyScale?.displayModuleType = 1
                bodyScale?.deviceType = it.deviceType
                bodyScale?.pregnantMode = it.pregnantMode
                if (it.pregnantMode == 1 || it.dataStatus == 1) bodyScale?.isAuto =
                    ScaleDataSourceType.PregnantModeOnlineMeasure.type
            }
        }

        bodyScale?.let {
            val updateData = arrayListOf<BodyScale>()
            updateData.add(it)
            // Stores the single record, passing baby mode for category 1, then shows its weight,
            // checks dual-mode pairing, and for master users forwards weight and fat to third
            // parties.
            BodyScaleManager.updateBodyScaleData(
                bodyScale = updateData,
                user = user,
                context = getApplication<Application>(),
                isBabyMode = user.categoryType == 1
            )
            emitEvent(
                MeasureScaleEvent.ChangeUIonReceiverFinalData(it.weight)
            )

            getScaleIsNetwork(user, it.mac, data)
            if (user.isMaster == 1) {
                syncBodyFatToThirdParty(it.weight, it.bodyfat, it.timeStamp)
            }
        }


        if (needToast) {
            emitEvent(
                MeasureScaleEvent.ShowToast(
                    getString(
                        R.string.key_assigan_success
                    )
                )
            )
        }
    }

    /**
     * Count of wifi readings not yet assigned to a user, as reported by getScaleOfflineData;
     * created on first use.
     */
    private val wifiNoDivideNum by lazy {
        MutableLiveData<Int>(0)
    }

    /**
     * Exposed to Java under the name wifiNoDivideNumLiveData.
     */
    @JvmName("wifiNoDivideNumLiveData")
    fun getWifiNoDivideNum() = wifiNoDivideNum

    /**
     * Always posts the unassigned count. It asks for assignable records only when offline readings
     * exist, and emits AutoDivideOfflineData only when that count is above 0.
     */
    fun getScaleOfflineData() {
        scaleOfflineDataFunction.getScaleOfflineData { offlineNum, noDivideNum ->
            wifiNoDivideNum.postValue(noDivideNum)
            if (offlineNum > 0) scaleOfflineDataFunction.getDivideOfflineData { offlineDataDivideNum ->
                if (offlineDataDivideNum > 0) emitEvent(
                    MeasureScaleEvent.AutoDivideOfflineData(
                        offlineDataDivideNum
                    )
                )
            }
        }
    }

    /**
     * A missing body fat is sent as 0, and a missing time as the current time in seconds.
     */
    private fun syncBodyFatToThirdParty(weight: Float, bodyFat: Float?, timestamp: Long?) {
        ThirdPartyFunctionManager.getInstance().syncWeightFatToThirdParty(
            WeightSyncData(
                weight = weight,
                bodyFat = bodyFat ?: 0f,
                timeStamp = timestamp ?: (com.blankj.utilcode.util.TimeUtils.getNowMills() / 1000),
            )
        )
    }

    /**
     * 双模秤未配网时弹出配网提示
     */
    internal fun getScaleIsNetwork(currentUser: User, mac: String?, data: ScaleDataCarrier) {
        // Only dual-model scale readings go on. The server is asked about wifi pairing only for
        // category 0, non-tourist users with a mac, and only when no true flag is stored under mac
        // followed by the user id. The stored user must exist, or the !! throws.
        if (!YkbScaleDeviceType.isDoubleModelScale(ScaleDataUtils.getDeviceTypeByData(data.data))) {
            return
        }
        if (currentUser.categoryType == 0 && !currentUser.isTourists && !mac.isNullOrEmpty()) {
            val user = AppDataBase.getInstance().userInfoDao().findUser()!!
            if (MMKVUtils.getBoolean(mac + user.id)) {
                return
            }
            val map = HashMap<String, Any>()
            map["deviceNumber"] = mac
            RetrofitUtils.getService().scaleIsNetwork(map).enqueue(object : Callback<BaseResponse<NetworkState?>> {

                override fun onFailure(call: Call<BaseResponse<NetworkState?>>, t: Throwable) {
                    LogUtils.d(t.message)
                }

                override fun onResponse(
                    call: Call<BaseResponse<NetworkState?>>,
                    response: Response<BaseResponse<NetworkState?>>
                ) {
                    // Failures and unsuccessful replies are only logged. A reply saying the scale
                    // is not paired shows the dual-mode pairing tip.
                    if (response.isSuccessful) {

                        response.body()?.data?.let { state ->
                            if (!state.healthPairWifi) {
                                emitEvent(
                                    MeasureScaleEvent.ShowSetWifiTipsDialog(
                                        deviceNumber = mac,
                                        scaleType = DeviceConstant.UserScaleName.DUAL_MODE_SCALE.type
                                    )
                                )
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * 分享体重到fitbit
     * @param userId 用户id
     */
    fun shareWeightToFitbit(userId: Long) = launchJob(
        block = {
            // Weights not yet sent are posted from last to first, one every 5 seconds, like the
            // body-fat records, and each is marked synced once Fitbit accepts it.
            val bodyScaleList =
                AppDataBase.getInstance().bodyScaleDao().findWeightToFitByUserId(userId) as MutableList
            var index = bodyScaleList.size - 1
            while (bodyScaleList.isNotEmpty() && index > -1 && NetworkUtils.isConnected()) {
                // Stored timestamps are seconds, so they are multiplied by 1000 to build the date
                // and time strings. The loop also stops as soon as the network is lost, and the
                // fat upload is started after it in every case.
                val scale = bodyScaleList[index--]
                val time = TimeUtils.getTime(java.util.Date(scale.timeStamp * 1000))
                val detailTime = TimeUtils.getDetailTime(java.util.Date(scale.timeStamp * 1000))
                syncFitbit(scale.weight.toString(), time, detailTime, 0) { id, syncFlag, _ ->
                    val syncFit = bodyScaleList.firstOrNull { it.timeStamp == id / 1000 }
                    if (syncFlag == 1 && id > 0 && syncFit != null) {
                        AppDataBase.getInstance().bodyScaleDao().updateWeightSyncToFit(syncFit.timeStamp)
                        bodyScaleList.remove(syncFit)
                    }
                }
                // The wait follows each request without waiting for its callback, which runs on
                // the network thread.
                delay(5000)
            }
            shareFatToFitbit(userId)
        }
    )

    /**
     * 分享体脂到fitbit
     */
    fun shareFatToFitbit(userId: Long) = launchJob(
        block = { shareFatToFitbitState(userId) }
    )

    /**
     * Runs on the network thread: type 0 posts a weight, anything else a fat value. On success the
     * callback gets the millisecond timestamp parsed from the reply's date and time, together with
     * the type. On any exception, including a reply without the expected object, it gets 0 and -1
     * plus the message.
     */
    fun syncFitbit(
        value: String, date: String, time: String, type: Int,
        responseResult: (Long, Int, String?) -> Unit,
    ) {
        ThreadUtils.getNetWorkThread().execute {
            try {
                val url =
                    if (type == 0) "https://api.fitbit.com/1/user/-/body/log/weight.json" else "https://api.fitbit.com/1/user/-/body/log/fat.json"
                val options = if (type == 0) "weight" else "fat"
                val dataName = if (type == 0) "weightLog" else "fatLog"
                val request =
                    AuthenticationManager.createSignedRequest().setContentType("Application/json")
                        .setMethod("POST")
                        .addQueryParam(options, value).addQueryParam("date", date)
                        .addQueryParam("time", time).setUrl(url).build()
                // The request goes through AuthenticationManager, so it depends on a signed-in
                // Fitbit session.
                val basicHttpResponse = request.execute()
                val bodyAsString: String = basicHttpResponse.bodyAsString
                val dataObject = JSONObject(bodyAsString)
                val weightObject = dataObject[dataName] as JSONObject
                val dateString = weightObject["date"]
                val timeString = weightObject["time"]
                val timeStamp = TimeUtils.date2TimeStamp2("$dateString $timeString", "yyyy-MM-dd HH:mm:ss")
                LogManager.getInstance()?.info(null, "同步到fitbit成功，data:$bodyAsString", null)
                responseResult(timeStamp, type, null)
            } catch (e: Exception) {
                e.printStackTrace()
                LogManager.getInstance()?.info(null, "同步到fitbit失败：${e.message}", null)
                responseResult(0, -1, e.message)
            }
        }
    }


    /**
     * Changes the scale weight unit. Normal-mode users change it locally only. Offline users
     * change it locally and are marked as not yet synced. Online users change it locally first and
     * then send it synchronously, and are marked synced only when the reply code is 101.
     */
    fun syncUserWeightInfo(weightUnit: Int) {
        ThreadUtils.getNetWorkThread().execute {
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            user?.let { currentUser ->
                if (currentUser.isNormalMode == 1) {
                    AppDataBase.getInstance().userInfoDao().updateUserWeightUnit(
                        currentUser.id, weightUnit
                    )
                    // Every path that changes the unit posts ChangeUnit on EventBus right after
                    // the database update, so listeners update before any server reply.
                    EventBus.getDefault().post(
                        EventType.ChangeUnit(
                            DeviceConstant.DeviceCategoryEnum.SCALE,
                            weightUnit
                        )
                    )
                    return@execute
                }
                if (!NetworkUtils.isConnected()) {
                    AppDataBase.getInstance().userInfoDao().updateUserWeightUnit(
                        currentUser.id, weightUnit
                    )
                    EventBus.getDefault().post(
                        EventType.ChangeUnit(
                            DeviceConstant.DeviceCategoryEnum.SCALE,
                            weightUnit
                        )
                    )
                    // The false flag under this user's key marks the unit as still waiting to be
                    // sent.
                    MMKVUtils.putBoolean("tag_is_syn_weight_unit${currentUser.id}", false)
                    return@execute
                }
                val userParam = hashMapOf<String, Any>()
                userParam["userId"] = "${currentUser.id}"
                userParam["token"] = currentUser.token
                val requestParam = hashMapOf<String, Any>()
                requestParam["weightUnit"] = weightUnit
                try {
                    AppDataBase.getInstance().userInfoDao().updateUserWeightUnit(
                        currentUser.id, weightUnit
                    )
                    EventBus.getDefault().post(
                        EventType.ChangeUnit(
                            DeviceConstant.DeviceCategoryEnum.SCALE,
                            weightUnit
                        )
                    )
                    // execute is blocking, which is why the whole method runs on the network
                    // thread.
                    val requestData = RetrofitUtils.getService().setUserWeight(requestParam)
                    val response = requestData.execute()
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // Only code 101 in the body counts as synced; an empty body, another
                            // code, an HTTP error or an exception all store false.
                            if (response.body()?.code == 101) {
                                MMKVUtils.putBoolean("tag_is_syn_weight_unit${currentUser.id}", true)
                            } else {
                                MMKVUtils.putBoolean(
                                    "tag_is_syn_weight_unit${currentUser.id}", false
                                )
                            }
                        } else {
                            MMKVUtils.putBoolean("tag_is_syn_weight_unit${currentUser.id}", false)
                        }
                    } else {
                        MMKVUtils.putBoolean("tag_is_syn_weight_unit${currentUser.id}", false)
                    }
                } catch (e: Exception) {
                    MMKVUtils.putBoolean("tag_is_syn_weight_unit${currentUser.id}", false)
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * 连接结果日志上报
     */
    fun analyisEvent(
        bleDevice: BluethDevice?, connectFailState: ConnectFailState?, isSuccess: Boolean = false
    ) {
        // Builds and logs the connection-result event. Device model, mac and firmware version are
        // added only when a device is given and is stored for the current user. receiveBleState
        // passes no device, so its events carry only the page and the failure reason.
        val params = HashMap<String, String>()
        params["page_id"] = "P-scale-measurement"
        bleDevice?.let { device ->
            val currentUser =
                AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            currentUser?.let { user ->
                val deviceData = AppDataBase.getInstance().deviceDao().queryDeviceByMac(device.mac, user.id)
                deviceData?.let {
                    params["device_model"] = deviceData.deviceModel
                    params["device_model_mac"] = device.mac
                    YKBConfig.getYKBDeviceVersion(deviceData.firmwareVersion, deviceData.deviceModel, device.mac)
                        ?.let { version ->
                            params["firmware_version"] = version
                        }
                }
            }
        }
        // Each failure state maps to one reason string; a null or unlisted state adds no reason.
        when (connectFailState) {
            /**
             * 未扫描到设备
             */
            ConnectFailState.SCAN_FAIL -> {
                params["fail_reason"] = "no-scan-device"
            }
            /**
             * 连接超时
             */
            ConnectFailState.CONNECT_TIME_OUT -> {
                params["fail_reason"] = "connect-time-out"
            }
            /**
             * 蓝牙处理失败
             */
            ConnectFailState.SCAN_FAIL_SYS_ERROR, ConnectFailState.CONNECT_FAIL_SYS_ERROR -> {
                params["fail_reason"] = "ble-fail"

            }
            /**
             * 绑定失败
             */
            ConnectFailState.BIND_FAILED -> {
                params["fail_reason"] = " binding-failed"
            }
            /**
             * 其他
             */
            ConnectFailState.OTHER -> {
                params["fail_reason"] = "connect-failed"
            }
            else -> {}
        }
        // The success marker is added only when asked for; failure reasons and success can be
        // combined.
        if (isSuccess) {
            params["is_success"] = "success-1"
        }
        logCustomerEvent(
            "scale_click_disconneted_result", params
        )
    }
}
