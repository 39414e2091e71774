/*
 * Runs the food-scale connection flow and publishes its state to the UI. Scan results from
 * BleScanCenter are filtered, queued in isScanList and handled one at a time by a single coroutine
 * loop. That loop decides from the user's stored devices whether to connect. Once connected, the
 * device's binding is checked and saved if it is new. Actions reach private handlers through
 * setIntentCase. Those handlers update LiveData for the connection, low battery, shutdown button
 * and device bar, and save drink-water intake with a 500 ms debounce before upload.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.manager.TuyaManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.DrinkWaterRecord
import com.tormenix.database.manager.UpdateListener
import com.tormenix.database.service.SaveDeviceManagerService
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.foodscale.functions.NatureScaleDeviceBarFunction
import com.tormenix.foodscale.manager.DrinkWaterUploadManager
import com.tormenix.foodscale.utils.LogEventUtils
import com.tormenix.foodscale.view.NatureScaleDeviceBarState
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module.utils.MacUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.BleState
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.naturescale.FoodScaleModelManager
import com.tormenix.module_ble.naturescale.NatureScaleCommandBean
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.module_ble.naturescale.NatureScaleStatus
import com.calverex.smart.sdk.bean.DeviceBean
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class FoodScaleAppViewModel(application: Application) :
    BaseIntentViewModel<FoodScaleAppAction, FoodScaleAppEvent>(application) {
    /**
     * Queue of scanned scales waiting to be handled. addLoopMessage appends under this list's
     * lock, and startLoopMessage consumes from the head. Duplicates are not filtered, so a scale
     * reported twice is queued twice.
     */
    private val isScanList = mutableListOf<TormenixBleDevice>()
    private val _deviceConnected = MutableLiveData(false)
    val deviceConnected = _deviceConnected.asLiveData()

    private val _natureIsLowBattery = MutableLiveData(false)
    val natureIsLowBattery = _natureIsLowBattery.asLiveData()

    private val _enableShutDown = MutableLiveData(false)
    val enableShutDown = _enableShutDown.asLiveData()

    /**
     * Set true by initBindDeviceStatus when the user has any food-scale record, and by
     * checkDeviceHasBind after a successful save.
     */
    val hasBindDevice = MutableLiveData(false)

    /**
     * Holds a bar state and its payload. The payload is the NatureScaleStatus when
     * natureScaleStatusChange posts DeviceConnect, and null otherwise, unless the bar function
     * supplies data.
     */
    private val _deviceBarState =
        MutableLiveData<Pair<NatureScaleDeviceBarState?, Any?>>(Pair(NatureScaleDeviceBarState.None, null))
    val deviceBarState = _deviceBarState.asLiveData()

    /**
     * Falls back to 10 when there is no adapter. That value is not STATE_ON, so
     * connectStateChanged will not resubscribe scanning until a real state arrives.
     */
    private val blueToothState = MutableLiveData(BluetoothAdapter.getDefaultAdapter()?.state ?: 10)
    private val netState = MutableLiveData(NetworkUtils.isConnected())

    /**
     * Mirrors the last state reported by the bar function listener and is read by
     * RefreshQrCodeEnable. natureScaleStatusChange posts DeviceConnect to the bar LiveData without
     * touching this field.
     */
    private var currentDeviceState: NatureScaleDeviceBarState? = NatureScaleDeviceBarState.None

    /**
     * Created on first use. Its listener keeps currentDeviceState, _deviceConnected and
     * _deviceBarState in step, and uses postValue so it can be called from any thread.
     */
    val scaleDeviceBarFunction: NatureScaleDeviceBarFunction by lazy {
        NatureScaleDeviceBarFunction(this, object : NatureScaleDeviceBarFunction.DeviceBarStateChangeListener {
            override fun stateChange(state: NatureScaleDeviceBarState?, data: Any?) {
                currentDeviceState = state
                _deviceConnected.postValue(state == NatureScaleDeviceBarState.DeviceConnect)
                _deviceBarState.postValue(Pair(state, data))
            }
        })
    }

    var fromType = ""
    private var scanJob: Job? = null
    private var loopJob: Job? = null
    /**
     * drinkWater cancels this job while it is still active before launching a new one, which gives
     * the 500 ms debounce.
     */
    var waterSyncJob: Job? = null

    /* 判断快捷开关是否可用 */
    private fun checkShutDownBtnEnable() {
        // With no connected device, the product id is null and the type comparison fails, so the
        // switch is disabled. It is enabled when the product id equals the literal or the BLE type
        // tag is the self RT type.
        val deviceTypeId = NatureScaleManager.getInstance()?.connectDevice?.deviceBean?.productId
        _enableShutDown.postValue(deviceTypeId == "lwvzp5m9" || NatureScaleManager.getInstance()?.connectDevice?.tormenixBleDevice?.deviceType == DeviceConstant.DeviceType.DeviceTypeSelfNatureRT.tag)
    }

    /**
     * Receives only results in the FOODSCALE category.
     */
    private val onBleScanListener: OnBleScanListener =
        object : OnBleScanListener(*arrayOf(FunctionCategory.FOODSCALE)) {
            // A result is queued only if Bluetooth permission is granted, BLE is enabled, its
            // deviceType is one of the allFoodScales tags and nothing is connected yet. The
            // analytics event is logged for every matching scale, even when a device is already
            // connected.
            override fun onBleScanCallBack(foodScaleBean: TormenixBleDevice) {
                if (null != foodScaleBean) {
                    if (Optimization4Function.checkPermissionIsOk(application, Optimization4Function.blueToothPermissionType())) {
                        if (Ble.getInstance<TormenixBleDevice>().isBleEnable) {
                            if (DeviceConstant.allFoodScales.map {
                                    return@map it.tag
                                }.contains(foodScaleBean.deviceType)) {
                                LogEventUtils.analyticsDeviceScanEvent()
                                if (NatureScaleManager.getInstance()?.connectDevice == null) {
                                    addLoopMessage(foodScaleBean)
                                }
                            }
                        }
                    }
                }
            }

            // Scan lifecycle is mapped to UI events: attach becomes StartScan, period finish
            // becomes StopScan, and failure becomes BleError carrying the code.
            override fun onScanFailed(errorCode: Int) {
                emitEvent(FoodScaleAppEvent.SendBleScanState(BleState.BleError(errorCode)))
            }

            override fun onAttach() {
                super.onAttach()
                emitEvent(FoodScaleAppEvent.SendBleScanState(BleState.StartScan()))
            }

            override fun onScanPeriodStart() {
                super.onScanPeriodStart()
            }

            override fun onScanPeriodFinish() {
                super.onScanPeriodFinish()
                emitEvent(FoodScaleAppEvent.SendBleScanState(BleState.StopScan()))
            }
        }

    /**
     * Binding is attempted only for a signed-in user in normal mode (isNormalMode == 0). It
     * resumes true only when a new device record is saved; otherwise it resumes false.
     */
    internal suspend fun checkDeviceHasBind(rble: TormenixBleDevice?, deviceBean: DeviceBean?) =
        suspendCancellableCoroutine<Boolean> { coroutine ->
            if (rble != null) {
                // Room queries run synchronously here, which is why checkDeviceBindStatus calls
                // this on Dispatchers.IO.
                val user = AppDataBase.getInstance().userInfoDao()
                    .findUserThatMayNull()
                if (user != null && user.isNormalMode == 0) {
                    val device = AppDataBase.getInstance().deviceDao()
                        .queryBindDeviceByDeviceNumber(rble.deviceNumber, user.id)
                    // When deviceBean is present, the model is looked up by product id and name,
                    // with null fields passed as empty strings. It falls back to rble.deviceModel
                    // when deviceBean is absent or the lookup returns null.
                    val modelStr = deviceBean?.let {
                        FoodScaleModelManager.getFoodScaleModelByPid(
                            it.productId ?: "",
                            it.name ?: ""
                        )
                    } ?: rble.deviceModel
                    if (device == null) {
                        // The MAC is normalised through MacUtils.convertMac, and a null firmware
                        // version is stored as an empty string.
                        val updateDev = UpdateDev(
                            rble.deviceNumber,
                            rble.deviceType,
                            MacUtils.convertMac(rble.mac),
                            rble.firmwareVersion ?: "",
                            modelStr,
                            rble.manufacturerId,
                        )
                        (ARouter.getInstance()
                            .build("/deviceManager/saveDevice").navigation() as SaveDeviceManagerService)
                            .saveDevice(updateDev, getApplication(), object : UpdateListener {
                                override fun onSuccess(e: Device?) {
                                    hasBindDevice.postValue(true)
                                    // The isCompleted guard stops a repeated success callback from
                                    // resuming the continuation a second time.
                                    if (!coroutine.isCompleted) {
                                        coroutine.resume(true) {}
                                    }
                                }

                                // When saving fails, the device is removed from TuyaManager by MAC
                                // and the BLE link is dropped, so a scale that could not be bound
                                // does not stay connected.
                                override fun onError(errer: String?) {
                                    deviceBean?.let {
                                        TuyaManager.getInstance()?.removeTuyaDeviceByMac(
                                            it.mac
                                        )
                                    }
                                    NatureScaleManager.getInstance()?.disConnectDevice(rble)
                                    coroutine.resume(false) {}
                                }
                            })
                        // Returning here leaves the continuation pending until the listener fires.
                        // Without it, execution would fall through to the resume(false) at the
                        // end.
                        return@suspendCancellableCoroutine
                    } else {
                        coroutine.resume(false) {}
                        return@suspendCancellableCoroutine
                    }
                }
            }
            // Reached when rble is null, there is no user, or the user is not in normal mode.
            coroutine.resume(false) {}
        }

    /**
     * Before subscribing, it logs and posts a timestamped NatureScaleCommandBean on EventBus. Scan
     * results then arrive in onBleScanListener.
     */
    fun startScanJob() {
        LogUtils.d("startScanJob, 开启扫描")
        EventBus.getDefault().post(
            NatureScaleCommandBean(
                "startScanJob, 开启扫描",
                System.currentTimeMillis()
            )
        )
        BleScanCenter.subscrible(onBleScanListener)
    }

    private fun cancelScanJob() {
        BleScanCenter.unSubscrible(onBleScanListener)
    }

    /**
     * A new loop is launched only when there is no loopJob or the previous one has completed or
     * been cancelled. For example, three scans arriving while a loop runs are simply appended and
     * drained by that same loop.
     */
    fun addLoopMessage(foodScaleBean: TormenixBleDevice) {
        synchronized(isScanList) {
            isScanList.add(foodScaleBean)
        }
        if (!(loopJob != null && loopJob?.isCompleted == false && loopJob?.isCancelled == false))
            loopJob = startLoopMessage()
    }

    /**
     * Drains the queue head-first. A false result from handlerFoodScale drops that scale and tries
     * the next one. A true result, or finding a device already connected, stops scanning and
     * clears the queue, which ends the loop.
     */
    private fun startLoopMessage() = launchJob {
        // isNotEmpty is read without the lock. The firstOrNull below rechecks under the lock and
        // breaks if a concurrent clear emptied the list.
        while (isScanList.isNotEmpty()) {
            if (NatureScaleManager.getInstance()?.connectDevice != null) {
                cancelScanJob()
                synchronized(isScanList) { isScanList.clear() }
                continue
            }
            val bean = synchronized(isScanList) { isScanList.firstOrNull() } ?: break
            LogUtils.d(bean.mac)
            val result = handlerFoodScale(bean)
            if (!result) {
                synchronized(isScanList) {
                    isScanList.removeAt(0)
                }
            } else {
                cancelScanJob()
                synchronized(isScanList) { isScanList.clear() }
                continue
            }
        }
    }

    /**
     * Decides what to do with one scan result from the user's records: the record bound to this
     * deviceNumber and all of the user's food-scale records. If neither exists, it connects only
     * when the network is up, but returns true either way, so the loop still stops. If this scale
     * is bound, it stops scanning, connects and returns true. If the user has other scales but not
     * this one, it returns false, so the loop skips it.
     */
    private suspend fun handlerFoodScale(foodScaleBean: TormenixBleDevice): Boolean {
        val user =
            AppDataBase.getInstance(
                ActivityUtils.getTopActivity()
            ).userInfoDao().findUser()
        val device = AppDataBase.getInstance(ActivityUtils.getTopActivity())
            .deviceDao()
            .queryBindDeviceByDeviceNumber(
                foodScaleBean.deviceNumber,
                user.id
            )
        val macList = AppDataBase.getInstance(
            ActivityUtils.getTopActivity()
        ).deviceDao().queryTypeDevices(
            DeviceConstant.getDeviceGroupType(
                DeviceConstant.DeviceCategoryEnum.FoodScale
            ), user.id
        )
        // The connect-change listener is cleared before any connect attempt.
        NatureScaleManager.getInstance()?.setOnNatureScaleConnectChangeListener(null)
        if (device == null && macList.isNullOrEmpty()
        ) {
            if (NetworkUtils.isConnected()) {
                if (NatureScaleManager.getInstance() != null) {
                    NatureScaleManager.getInstance()?.connectDevice(
                        foodScaleBean
                    )
                }
                return true
            } else {
                return true
            }
        } else if (device != null) {
            cancelScanJob()
            if (NatureScaleManager.getInstance() != null) {
                NatureScaleManager.getInstance()?.connectDevice(
                    foodScaleBean
                )
            }
            return true
        }
        return false
    }

    /**
     * Teardown order: stop scanning, disconnect the current device, clear the manager's listeners,
     * then reset the LiveData through onCleared.
     */
    fun doSomeThingOnDestroy() {
        cancelScanJob()
        NatureScaleManager.getInstance()?.disConnectDevice(NatureScaleManager.getInstance()?.connectDevice?.tormenixBleDevice)
        NatureScaleManager.getInstance()?.clearListener()
        onCleared()
    }

    /**
     * ScanNatureScale casts its payload to TormenixBleDevice, so any other type throws
     * ClassCastException. InitParams does nothing.
     */
    override suspend fun setIntentCase(action: FoodScaleAppAction) {
        when (action) {
            is FoodScaleAppAction.ScanNatureScale -> addLoopMessage(foodScaleBean = action.foodScaleBean as TormenixBleDevice)
            is FoodScaleAppAction.DeviceConnectedChange -> updateConnectState(
                action.isConnect,
                action.bleDevice,
                action.deviceBean
            )

            is FoodScaleAppAction.ChangeStatus -> natureScaleStatusChange(action.status)
            is FoodScaleAppAction.InitBindDeviceStatus -> initBindDeviceStatus()
            is FoodScaleAppAction.ConnectStateChanged -> connectStateChanged(
                action.bts,
                action.isConnect
            )

            is FoodScaleAppAction.RefreshQrCodeEnable -> {
                /* 未连接设备, 改变二维码模式 */
                if (currentDeviceState == NatureScaleDeviceBarState.NoBindDevice) {
                    // Refresh re-applies the not-connected bar only while the bar is in
                    // NoBindDevice.
                    scaleDeviceBarFunction.deviceIsNoConnect()
                }
            }

            is FoodScaleAppAction.DrinkWaterChange -> {
                drinkWater(action.waterCup, action.date, action.isQuickLogDrink)
            }

            is FoodScaleAppAction.CheckNeedSyncDataWhenFinish -> checkNeedSyncDataWhenFinish()
            is FoodScaleAppAction.InitParams -> {}
        }
    }

    /**
     * Uploads pending drink records with no time argument, unlike quick logs.
     */
    private fun checkNeedSyncDataWhenFinish() {
        DrinkWaterUploadManager.uploadDrinkRecord()
    }

    /**
     * Keeps one record per user per day, keyed by a yyyy-MM-dd string. Taps less than 500 ms apart
     * cancel the pending job, so only the last cup count is written.
     */
    private fun drinkWater(waterCup: Int, selectDate: SelectDate, isQuickLogDrink: Boolean = false) {
        if (null != waterSyncJob && waterSyncJob!!.isActive) {
            waterSyncJob?.cancel()
        }
        waterSyncJob = launchIO({
            delay(500L)
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            user ?: return@launchIO
            // Formats with the default locale and time zone, which must match the format the DAO
            // lookup stored.
            val format = SimpleDateFormat("yyyy-MM-dd")
            val currentDateStr: String = format.format(selectDate.zeroTimeStamp)
            val drinkRecord: DrinkWaterRecord? =
                AppDataBase.getInstance().waterDrinkRecordDao()
                    .findWaterDrinkRecordByUserAndTime(
                        user.id,
                        currentDateStr
                    )
            val list: MutableList<DrinkWaterRecord> = ArrayList()
            // Starts from the current time and replaces year, month and day, so the time of day is
            // kept. For example, choosing day 5 at 14:30 gives 14:30 on day 5. Calendar.MONTH is
            // zero-based, so selectDate.month must be zero-based to match currentDateStr.
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, selectDate.year)
            calendar.set(Calendar.MONTH, selectDate.month)
            calendar.set(Calendar.DATE, selectDate.day)
            val drinkTime: Long = calendar.timeInMillis
            LogUtils.d(drinkTime)
            // Both branches set drinkCup to waterCup and serviceSync to 0, so the day's count is
            // replaced, not added to.
            if (drinkRecord == null) {
                val record = DrinkWaterRecord(
                    autoId = 0,
                    drinkCup = waterCup,
                    drinkDate = currentDateStr,
                    userId = user.id,
                    drinkTime = drinkTime,
                    serviceSync = 0
                )
                list.add(record)
            } else {
                drinkRecord.drinkCup = waterCup
                drinkRecord.serviceSync = 0
                drinkRecord.drinkTime = drinkTime
                list.add(drinkRecord)
            }
            AppDataBase.getInstance().waterDrinkRecordDao().insertAll(list)
            // Only quick logs pass drinkTime to the upload; otherwise null is passed.
            DrinkWaterUploadManager.uploadDrinkRecord(if (isQuickLogDrink) drinkTime else null)
        }, {

        })
    }

    /**
     * Resets the connection flag and bar state so observers see a disconnected, empty bar.
     */
    override fun onCleared() {
        super.onCleared()
        _deviceConnected.postValue(false)
        _deviceBarState.postValue(Pair(NatureScaleDeviceBarState.None, null))
    }


    /**
     * Stores whichever of the Bluetooth state or network flag is non-null. It does nothing more
     * while the scale operation reports a current status. Otherwise it always unsubscribes, and
     * resubscribes only when Bluetooth is STATE_ON. The network flag is stored but does not affect
     * scanning.
     */
    private fun connectStateChanged(bts: Int?, isConnect: Boolean?) = launchJob {
        LogUtils.d("connectStateChanged, $bts, $isConnect")
        EventBus.getDefault()
            .post(NatureScaleCommandBean("connectStateChanged, $bts, $isConnect", System.currentTimeMillis()))
        if (bts != null) {
            blueToothState.value = bts
        }
        if (isConnect != null) {
            netState.value = isConnect
        }
        if (blueToothState.value == null || netState.value == null || NatureScaleManager.getInstance()?.getNatureScaleOperation()?.getDeviceCurrentStatus() != null) {
            return@launchJob
        }
        val canSearch = blueToothState.value == BluetoothAdapter.STATE_ON
        LogUtils.d(canSearch)
        BleScanCenter.unSubscrible(onBleScanListener)
        if (canSearch) {
            BleScanCenter.subscrible(onBleScanListener)
        }
    }

    /**
     * _deviceConnected is posted here directly, and again by the bar listener when the bar
     * function reports DeviceConnect.
     */
    private fun updateConnectState(isConnect: Boolean, bleDevice: TormenixBleDevice?, deviceBean: DeviceBean?) {
        _deviceConnected.postValue(isConnect)
        if (isConnect) {
            scaleDeviceBarFunction.deviceIsConnected()
            checkDeviceBindStatus(bleDevice, deviceBean)
        } else {
            scaleDeviceBarFunction.deviceIsNoConnect()
        }
    }

    /**
     * Sets hasBindDevice true exactly when the user has any food-scale record. Without a user, it
     * returns without changing the value.
     */
    private fun initBindDeviceStatus() = launchIO({
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        user ?: return@launchIO
        val deviceGroupType =
            DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.FoodScale)
        hasBindDevice.postValue(
            AppDataBase.getInstance()
                .deviceDao()
                .queryTypeDevices(deviceGroupType, user.id)
                .isNotEmpty()
        )
    }, {})


    /**
     * The bind check queries Room, so it runs on IO. Its Boolean result is discarded, and any
     * exception is only printed.
     */
    private fun checkDeviceBindStatus(bleDevice: TormenixBleDevice?, deviceBean: DeviceBean?) =
        launchJob(block = {
            withContext(Dispatchers.IO) {
                checkDeviceHasBind(bleDevice, deviceBean)
            }
        }, onError = {
            it.printStackTrace()
        })

    /**
     * Each status update posts the low-battery flag and a DeviceConnect bar carrying the status,
     * logs it to EventBus, and emits ChangeStatus with weight, unit and overWeight.
     * currentDeviceState is left unchanged.
     */
    private fun natureScaleStatusChange(status: NatureScaleStatus) = launchJob(block = {
        _natureIsLowBattery.postValue(status.isBatteryLow)
        _deviceBarState.postValue(Pair(NatureScaleDeviceBarState.DeviceConnect, status))
        LogUtils.d("${status.weight}, ${status.unit}, ${status.overWeight}")
        EventBus.getDefault().post(
            NatureScaleCommandBean(
                "natureScaleStatusChange , ${status.weight}, ${status.unit}, ${status.overWeight}",
                System.currentTimeMillis()
            )
        )
        emitEvent(
            FoodScaleAppEvent.ChangeStatus(
                status.weight,
                status.unit,
                status.overWeight,
            )
        )
    })

}
