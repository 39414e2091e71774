/*
 * Runs the home screen's background Bluetooth scan and turns each scan hit either into a "new
 * device found" event or into a queued fast-measure connection, and turns incoming scale readings
 * into dialog or final-data events. Actions arrive through setIntentCase. StartScan loads the user
 * and the fast-measure and auto-find settings, then subscribes onScanListener to BleScanCenter,
 * whose hits feed handlerBleDevice. A main-thread Handler reposts clearNewDeviceListRunnable every
 * scan period, so newDevices and the fast-measure queue are emptied each cycle. StopScan and
 * onCleared remove that runnable and unsubscribe the listener.
 */
package com.tormenix.health.ui.home.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.functions.ScaleOfflineDataFunction
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.utils.handlerLbUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.dev_manager.ts.TuyaBleScaleBleManager
import com.tormenix.health.functions.FastMeasureScaleConnectAndDataFunction
import com.tormenix.module.DLog.DLog
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.constant.Constant
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.ColorScaleFinalData
import com.tormenix.module_ble.bodyfat.ColorScaleRealData
import com.tormenix.module_ble.bodyfat.DeviceDataTag
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.bodyfat.FinallBodyScaleData
import com.tormenix.module_ble.bodyfat.FinallWSPBodyScaleData
import com.tormenix.module_ble.bodyfat.RealBodyScaleData
import com.tormenix.module_ble.bodyfat.RmsbScaleFinalData
import com.tormenix.module_ble.bodyfat.RmsbScaleRealData
import com.tormenix.module_ble.bodyfat.YKBBodyScaleBleManager
import com.tormenix.module_ble.bodyfat.electrode.EightScaleFinalWeightData
import com.tormenix.module_ble.bodyfat.electrode.EightScaleRealWeightData
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.AlgorithmCalculateManager
import com.tormenix.module_ble.manager.LfScaleBleManager
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.module_eightelectrode.ui.function.CompositionScaleOfflineDataFunction
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job

/**
 * View model behind the home page scan, driven by HomePageScanAction intents and reporting through
 * HomePageScanEvent.
 */
class HomePageScanViewModel(
    application: Application,
) : BaseIntentViewModel<HomePageScanAction, HomePageScanEvent>(application) {

    /**
     * Set true by startScanJob and false by stopScan; it is public so callers can read the scan
     * state, and this class never reads it.
     */
    var inScanMode = false
    /**
     * Holds the job returned by startScan; startScanJob cancels the previous one before starting
     * another, so only one setup job is kept.
     */
    private var scanJob: Job? = null
    /**
     * Cached user, loaded in startScanJob or in the RefreshEnableFastMeasureSwitch fallback; it
     * stays null until one of those runs, and the scan listener passes it to handlerBleDevice.
     */
    private var userInfo: User? = null

    //扫描周期
    private val SCAN_TIME_PERIOD = 10 * 1000L

    /**
     * Saved fast-measure setting; it alone gates ReceiveDeviceData, while queuing a scanned scale
     * needs both this and currentEnable to be true.
     */
    private var enableFastMeasure = true
    /**
     * Runtime switch set by RefreshEnableFastMeasure; it is never reloaded from storage.
     */
    private var currentEnable = true

    /**
     * 扫描到的未绑定设备列表
     */
    private val newDevices = CopyOnWriteArrayList<TormenixBleDevice>()

    /**
     * 离线数据相关的功能类
     */
    private val scaleOfflineDataFunction by lazy { ScaleOfflineDataFunction(this) }
    /**
     * Both offline-data helpers are lazy and are built on the first offline-data action that needs
     * them.
     */
    private val offlineDataFunction by lazy { CompositionScaleOfflineDataFunction(this) }

    //当前设置是否允许自动查找设备
    private var enableAutoFindDevice = true

    // 当前activity是否在前台
    private var isActivityActive = true

    /**
     * Bound to the main looper, so clearNewDeviceListRunnable always runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Listens for every function category; onScanFailed is empty, so a scan failure produces no
     * event.
     */
    private val onScanListener = object : OnBleScanListener(FunctionCategory.All) {
        override fun onScanFailed(errorCode: Int) {
        }

        override fun onBleScanCallBack(tormenixBleDevice: TormenixBleDevice) {
            if (tormenixBleDevice == null) {
                return
            }
            // Hits that arrive while the screen is in the background or Bluetooth is off are
            // discarded, not queued for later.
            if (!isActivityActive) {
                return
            }
            if (!Ble.getInstance<TormenixBleDevice>().isBleEnable) {
                return
            }
            // Passes the cached userInfo. With a null user, handlerBleDevice takes the
            // bound-device branch and its user != null check blocks queuing, so nothing is added
            // or connected before a user is loaded.
            handlerBleDevice(userInfo, tormenixBleDevice)
        }
    }

    /**
     * Removing before posting keeps at most one pending clear, so calling this again restarts the
     * 10 s countdown instead of stacking runnables.
     */
    private fun addClearTask() {
        handler.removeCallbacks(clearNewDeviceListRunnable)
        handler.postDelayed(clearNewDeviceListRunnable, SCAN_TIME_PERIOD)
    }

    /**
     * Resets the queue, the new-device list and the find-device banner, and arms the clear timer
     * before subscribing, so the first hits land in an emptied list.
     */
    private fun startScan(): Job {
        return launchJob {
            fastMeasureScaleConnectAndDataFunction.clearBleDeviceQueue(false)
            newDevices.clear()
            emitEvent(HomePageScanEvent.HideFindDevice)
            TuyaBleScaleBleManager.getInstance()?.clearList()
            addClearTask()
            BleScanCenter.subscrible(onScanListener)
        }
    }

    /***
     * 每个扫描周期清空扫描到的新设备列表和快测队列
     */
    private var clearNewDeviceListRunnable = Runnable {
        DLog.log("BleScanCenter", "clearNewDeviceListRunnable run")
        fastMeasureScaleConnectAndDataFunction.clearBleDeviceQueue(false)
        newDevices.clear()
        emitEvent(HomePageScanEvent.HideFindDevice)
        addClearTask()
    }

    /**
     * Declared after the runnable that uses it; the runnable only touches it when it runs, so the
     * lazy value is created then or in the first action that needs it.
     */
    private val fastMeasureScaleConnectAndDataFunction by lazy {
        FastMeasureScaleConnectAndDataFunction(this)
    }


    /**
     * Dispatches each action. Scan-related settings are loaded only by StartScan and by
     * RefreshEnableFastMeasureSwitch with a null enable.
     */
    override suspend fun setIntentCase(intent: HomePageScanAction) {
        when (intent) {
            HomePageScanAction.StartScan -> {
                startScanJob()
            }

            HomePageScanAction.StopScan -> {
                stopScan()
            }

            is HomePageScanAction.HandlerBleDevice -> {
                handlerBleDevice(intent.user, intent.bleDevice)
            }

            is HomePageScanAction.ReceiveDeviceData -> {
                // Readings are ignored when the saved setting is off; currentEnable is not checked
                // here.
                if (enableFastMeasure) {
                    handleDeviceData(intent.deviceDataTag, intent.user)
                }
            }

            is HomePageScanAction.RefreshEnableFastMeasure -> {
                currentEnable = intent.enable
            }

            is HomePageScanAction.RemoveDevice -> {
                // A null device means clear the whole list, and otherwise only that entry is
                // removed.
                if (intent.baseBleDevice == null) {
                    newDevices.clear()
                } else {
                    newDevices.remove(intent.baseBleDevice)
                }
            }

            is HomePageScanAction.ClearOtherDevice -> {
                fastMeasureScaleConnectAndDataFunction.clearBleDeviceQueue(false)
            }

            is HomePageScanAction.ConnectNextDevice -> {
                fastMeasureScaleConnectAndDataFunction.connectNextDevice("homePage")
            }

            is HomePageScanAction.DisconnectBleDevice -> {
                // A fuller teardown than the private disconnectBleDevice: it empties the queue and
                // disconnects devices, not only listeners.
                fastMeasureScaleConnectAndDataFunction.clearBleDeviceQueue(false)
                BleManager.disConnectAll()
                BleManager.setConnectStatusListener(null)
                BleManager.disconnectYkbDevice(null)
                BleManager.disconnectLfDevice(null)
                YKBBodyScaleBleManager.setConnectionChangeListener(null)
                NatureScaleManager.getInstance()?.clearListener()
            }

            is HomePageScanAction.ReceiverScaleOfflineData -> {
                scaleOfflineDataFunction.handlerOfflineData(intent.offlineData, intent.user)
            }

            is HomePageScanAction.ReceiverEightScaleOfflineData -> {
                handlerEightScaleOfflineData(intent.eightScaleData)
            }

            is HomePageScanAction.ActivityActiveState -> {
                isActivityActive = intent.isActivityActive
            }

            is HomePageScanAction.RefreshEnableFastMeasureSwitch -> {
                // A null enable reloads the user from the database, refreshes the cached userInfo
                // and derives the flag from the stored setting.
                enableFastMeasure = intent.enable ?: run {
                    val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                    this.userInfo = user
                    loadEnableFastMeasure(user)
                }
            }
        }
    }

    /**
     * Uses the cached user, falling back to a database lookup; if neither gives a user, the data
     * is dropped without an event.
     */
    private fun handlerEightScaleOfflineData(eightScaleData: EightScaleData): Job {
        return launchIO {
            val userInfo = this@HomePageScanViewModel.userInfo
            (userInfo ?: AppDataBase.getInstance().userInfoDao().findUserThatMayNull())?.let {
                offlineDataFunction.handlerOfflineData(eightScaleData, it, it, false)
            }
        }
    }

    /**
     * Only detaches the connection listeners; connected devices are left as they are.
     */
    private fun disconnectBleDevice() {
        BleManager.setConnectStatusListener(null)
        YKBBodyScaleBleManager.setConnectionChangeListener(null)
        NatureScaleManager.getInstance()?.clearListener()
    }

    /**
     * Tourists read MMKV key "FastMeasureEnable" (default true). Other users query
     * AUTO_MEASUREMENT_DATA for their id, or for 0 when the user is null. A missing row or config
     * "1" gives true, so config "0" gives false.
     */
    private fun loadEnableFastMeasure(userInfo: User?): Boolean {
        return if (userInfo != null && userInfo.isTourists) {
            MMKVUtils.getBoolean("FastMeasureEnable", true)
        } else {
            val userSetting =
                AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(
                    userInfo?.id ?: 0L, UserSettingType.AUTO_MEASUREMENT_DATA.type
                )
            LogUtils.v(userSetting)
            userSetting == null || userSetting.config == "1"
        }
    }

    private fun startScanJob() {
        AlgorithmCalculateManager.lockAdjustBodyAgeFlagByHistory()
        userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        //初始化快测是否开启
        enableFastMeasure = loadEnableFastMeasure(userInfo)
        //初始化自动查找设备功能
        enableAutoFindDevice = if (userInfo?.isTourists == true) {
            MMKVUtils.getBoolean("autoFindDevice", true)
        } else {
            val userSetting =
                AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(
                    userInfo?.id ?: 0L, UserSettingType.AUTO_FIND_DEVICE.type
                )
            userSetting == null || userSetting.config == "1"
        }

        // Cancels any earlier setup job before a new one replaces it.
        scanJob?.cancel()
        scanJob = null
        inScanMode = true
        // This is the only call in this class that passes true to clearBleDeviceQueue; startScan
        // then clears again with false.
        fastMeasureScaleConnectAndDataFunction.clearBleDeviceQueue(true)
        DLog.log("BleScanCenter", "home start scan 1111")
        scanJob = startScan()
    }


    /**
     * Leaves newDevices untouched, so the list still holds the last cycle's devices until the next
     * start or RemoveDevice.
     */
    private fun stopScan() {
        inScanMode = false
        scanJob?.cancel()
        handler.removeCallbacks(clearNewDeviceListRunnable)
        BleScanCenter.unSubscrible(onScanListener)
        disconnectBleDevice()
        LogUtils.d("BleScanCenter", "home stopScan")
    }

    /**
     * Without removing the self-reposting runnable, it would keep running on the main looper and
     * keep referencing this view model after it is cleared.
     */
    override fun onCleared() {
        handler.removeCallbacks(clearNewDeviceListRunnable)
        BleScanCenter.unSubscrible(onScanListener)
        super.onCleared()
    }

    private fun handlerBleDevice(
        user: User?, bleDevice: TormenixBleDevice,
    ) {
        // Locks on the view model so a hit from the scan listener and a HandlerBleDevice action
        // cannot both pass the mac check and add the same device.
        synchronized(this) {
            // When the user's isNormalMode is 1, all the listed categories are ignored, plus
            // composition scales and SCALE devices whose type isRmsb04Scale; other scales still go
            // through.
            if ((bleDevice.deviceCategory == DeviceConstant.DeviceCategoryEnum.ROPE || bleDevice.deviceCategory == DeviceConstant.DeviceCategoryEnum.FoodScale || bleDevice.deviceCategory == DeviceConstant.DeviceCategoryEnum.CalfFoot || bleDevice.deviceCategory == DeviceConstant.DeviceCategoryEnum.CalfLeg || bleDevice.deviceCategory == DeviceConstant.DeviceCategoryEnum.OpenBleFoot || bleDevice.deviceCategory == DeviceConstant.DeviceCategoryEnum.FasciaGun || bleDevice.deviceCategory == DeviceConstant.DeviceCategoryEnum.HotEyeMassager || bleDevice.deviceCategory == DeviceConstant.DeviceCategoryEnum.MassageGun || bleDevice.deviceCategory == DeviceConstant.DeviceCategoryEnum.BloodPressure || bleDevice.deviceCategory == DeviceConstant.DeviceCategoryEnum.Ring || (bleDevice.deviceCategory == DeviceConstant.DeviceCategoryEnum.COMPOSITION_SCALE || (bleDevice.deviceCategory == DeviceConstant.DeviceCategoryEnum.SCALE && DeviceConstant.DeviceType.isRmsb04Scale(
                    bleDevice.deviceType
                )))) && (user != null && user.isNormalMode == 1)
            ) {
                //普通模式下不处理这些类型设备的扫描数据
                return
            }
            // A device with a null or blank device number is rejected before any database lookup.
            val tempDeviceNumber = bleDevice.deviceNumber
            if (tempDeviceNumber.isNullOrBlank()) {
                //无设备号就是错误的设备
                return
            }
            // A mac already in newDevices is skipped. Bound devices are never added to the list,
            // so they are processed again on every hit.
            if (newDevices.find { it.mac == bleDevice.mac } == null) {
                if (bleDevice.bleName == "DFUR01") {
                    // 固件升级端的GATT 过滤蓝牙
                    return
                }
                // A device type whose extracted product id is 0 is skipped.
                if (DeviceConstant.substringPid(bleDevice.deviceType) == 0) {
                    //没有有效的产品ID
                    return
                }
                // There is no bound record for this device number and user, so the device is
                // treated as new.
                if (user != null && AppDataBase.getInstance().deviceDao()
                        .queryBindDeviceByDeviceNumber(bleDevice.deviceNumber, user.id) == null
                ) {
                    //新设备
                    if (DeviceConstant.allWeightScales.any { it.tag == bleDevice.deviceType }) {
                        //支持快测功能的设备
                        if (AppDataBase.getInstance()
                                .deviceDao().queryDeviceByMac(bleDevice.mac, user.id) != null
                        ) {
                            //这个设备在我的历史中存在,只不过没有连接
                            if (enableFastMeasure && currentEnable) {
                                //进入队列连接处理并获取数据
                                bleDevice.isBind = true
                                // A weight scale whose mac is in this user's device history is
                                // marked bound and queued when both fast-measure flags are on. The
                                // return below runs either way, so such a scale is never shown as
                                // a new device.
                                fastMeasureScaleConnectAndDataFunction.receiveScalesDevice(
                                    bleDevice,
                                    user
                                )
                            }
                            return
                        }
                    }
                    if (newDevices.find { it.mac == bleDevice.mac } == null) {
                        //且当前列表中也没有
                        newDevices.add(bleDevice)
                        //无论是否开启快测，都显示一个'发现新设备'
                        if (enableAutoFindDevice) {
                            if (newDevices.isNotEmpty()) {
                                // Emits the whole accumulated list, not just the device that was
                                // added.
                                emitEvent(
                                    HomePageScanEvent.ReceiveNewDevice(
                                        newDevices
                                    )
                                )
                            }
                        }
                    }
                } else {
                    //在用户的设备列表中存在的绑定设备
                    LogUtils.v(enableFastMeasure, currentEnable)
                    LogUtils.d("ykbtest 扫到设备", bleDevice, enableFastMeasure, currentEnable)
                    // The user check is needed because a null user also lands in this branch.
                    if (enableFastMeasure && currentEnable && user != null) {
                        //进入队列连接处理并获取数据
                        bleDevice.isBind = true
                        fastMeasureScaleConnectAndDataFunction.receiveScalesDevice(bleDevice, user)
                    }
                }
            }
        }
    }

    /**
     * Maps each reading type to an event: real-time readings below a per-type threshold show an
     * empty-scale dialog, real-time readings above it show a live weight, and final data is passed
     * through as ReceiveFinalScalesMeasureData.
     */
    private fun handleDeviceData(
        deviceDataTag: DeviceDataTag, user: User,
    ): Job {

        return launchJob {
            when (deviceDataTag) {
                is FinallWSPBodyScaleData -> {
                    //最终数据
                    emitEvent(HomePageScanEvent.ReceiveFinalScalesMeasureData(data = deviceDataTag))
                }

                is FinallBodyScaleData -> {
                    //最终数据
                    emitEvent(HomePageScanEvent.ReceiveFinalScalesMeasureData(data = deviceDataTag))
                }

                is RealBodyScaleData -> {
                    //过程数据
                    if (deviceDataTag.weightValue / 100 < 0.1) {
                        //小于0.1约等于无人,重新上秤
                        emitEvent(
                            HomePageScanEvent.ShowFastScalesMeasureDialog(
                                ScalesDeviceEmptyData()
                            )
                        )
                        // Returns from the launched block only, so no weight conversion is done
                        // for an empty reading.
                        return@launchJob
                    }
                    // The unit label comes from the user's setting. The raw value goes through
                    // handlerLbUnit and then getRealWeight with the stored SUPPORT_TYPE, which
                    // defaults to 0.
                    val weightUnit = getWeightUnit(user.weightUnit)
                    //转化为千克
                    val convertWeightToKg = handlerLbUnit(deviceDataTag.weightValue.toFloat(), user.weightUnit)
                    emitEvent(
                        HomePageScanEvent.ShowFastScalesMeasureDialog(
                            ScalesDeviceData(
                                getRealWeight(
                                    user.weightUnit, convertWeightToKg,
                                    MMKVUtils.getInt(Constant.SUPPORT_TYPE, 0)
                                ), weightUnit, false
                            )
                        )
                    )
                }

                is ColorScaleFinalData -> {
                    //最终数据
                    emitEvent(HomePageScanEvent.ReceiveFinalScalesMeasureData(data = deviceDataTag))
                    // Scales in allTftScales also get finallyDataReply after their final data is
                    // forwarded; other color scales get no reply.
                    if (DeviceConstant.allTftScales.contains(deviceDataTag.deviceType)) {
                        LfScaleBleManager.getInstance()?.finallyDataReply()
                    }
                }

                is ColorScaleRealData -> {
                    //过程数据
                    if (deviceDataTag.measureWeight < 10) {
                        //重量过小约等于无人,重新上秤
                        emitEvent(
                            HomePageScanEvent.ShowFastScalesMeasureDialog(
                                ScalesDeviceEmptyData()
                            )
                        )
                        // Here a measureWeight under 10 counts as an empty scale.
                        return@launchJob
                    }
                    val weightUnit = getWeightUnit(user.weightUnit)
                    //转化为千克
                    val convertWeightToKg =
                        handlerLbUnit(deviceDataTag.measureWeight.toFloat(), user.weightUnit)
                    emitEvent(
                        HomePageScanEvent.ShowFastScalesMeasureDialog(
                            ScalesDeviceData(
                                getRealWeight(
                                    user.weightUnit, convertWeightToKg,
                                    MMKVUtils.getInt(Constant.SUPPORT_TYPE, 0)
                                ), weightUnit, false
                            )
                        )
                    )
                }

                is EightScaleRealWeightData -> {
                    //过程数据
                    if (deviceDataTag.weight < 0.01) {
                        //重量过小约等于无人,重新上秤
                        emitEvent(
                            HomePageScanEvent.ShowFastScalesMeasureDialog(
                                ScalesDeviceEmptyData(true)
                            )
                        )
                        // Eight-electrode scales send ScalesDeviceEmptyData(true), unlike the
                        // other types, which send the default empty data.
                        return@launchJob
                    }
                    // The eight-electrode weight skips handlerLbUnit and is passed straight to
                    // getRealWeight with fixed arguments 1 and 1 instead of SUPPORT_TYPE.
                    val weightUnit = getWeightUnit(user.weightUnit)
                    //换算为显示用的重量
                    val realWeight = getRealWeight(
                        user.weightUnit, deviceDataTag.weight, 1, 1
                    )
                    // isEightElectrodes lets the dialog tell these readings apart from the other
                    // scale types.
                    emitEvent(
                        HomePageScanEvent.ShowFastScalesMeasureDialog(
                            ScalesDeviceData(
                                realWeight, weightUnit, false, isEightElectrodes = true
                            )
                        )
                    )
                }

                is EightScaleFinalWeightData, is EightScaleData -> {
                    //八电极 最终数据
                    emitEvent(
                        HomePageScanEvent.ReceiveFinalScalesMeasureData(
                            data = deviceDataTag, isEightElectrodes = true
                        )
                    )
                }

                is RmsbScaleRealData -> {
                    //过程数据
                    if (deviceDataTag.measureWeight / 100 < 0.1) {
                        //小于0.1约等于无人,重新上秤
                        emitEvent(
                            HomePageScanEvent.ShowFastScalesMeasureDialog(
                                ScalesDeviceData(
                                    "", "", true
                                )
                            )
                        )
                        // The Rmsb empty case is signalled with ScalesDeviceData("", "", true)
                        // rather than ScalesDeviceEmptyData.
                        return@launchJob
                    }
                    val weightUnit = getWeightUnit(user.weightUnit)
                    //转化为千克
                    val convertWeightToKg =
                        handlerLbUnit(deviceDataTag.measureWeight.toFloat(), user.weightUnit)
                    // Same conversion chain as the other real-time types: handlerLbUnit, then
                    // getRealWeight with SUPPORT_TYPE.
                    emitEvent(
                        HomePageScanEvent.ShowFastScalesMeasureDialog(
                            ScalesDeviceData(
                                getRealWeight(
                                    user.weightUnit, convertWeightToKg,
                                    MMKVUtils.getInt(Constant.SUPPORT_TYPE, 0)
                                ), weightUnit, false
                            )
                        )
                    )
                }

                is RmsbScaleFinalData -> {
                    //最终数据
                    emitEvent(HomePageScanEvent.ReceiveFinalScalesMeasureData(data = deviceDataTag))
                }
            }
        }

    }
}
