/*
 * Drives a smart ring from the app side: it finds and connects a bound ring over BLE, pulls its
 * stored health records in a fixed chain, saves them and reports state to the UI through LiveData
 * and events. Actions reach setIntentCase, which fans out to the scan, sync, battery and
 * status-bar handlers. Scanned devices queue in isScanList, and a single loop job tries them one
 * at a time until a connection exists. A sync walks step, sleep, heart rate, blood oxygen, HRV and
 * sport data, each callback starting the next and buffering records into per-type maps keyed by
 * second; UploadRingData later filters those maps against stored maxima, writes them and starts
 * the upload. Shared flags such as isSyncDating, the per-type sync status booleans and
 * showNoConnTempInfo tie these paths together.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingBloodOxygenData
import com.tormenix.database.daoEntity.ring.RingHeartRateData
import com.tormenix.database.daoEntity.ring.RingHrvData
import com.tormenix.database.daoEntity.ring.RingSleepData
import com.tormenix.database.daoEntity.ring.RingSportData
import com.tormenix.database.daoEntity.ring.RingStepData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchDefault
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.BleManagerService
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.api.RingApiErrorCode
import com.tormenix.module_ble.ring.bean.ActivityStatus
import com.tormenix.module_ble.ring.bean.BloodOxygenData
import com.tormenix.module_ble.ring.bean.DetailSleepData
import com.tormenix.module_ble.ring.bean.DetailStepData
import com.tormenix.module_ble.ring.bean.HrvData
import com.tormenix.module_ble.ring.bean.ShowDialogInActivityMode
import com.tormenix.module_ble.ring.bean.StaticHRData
import com.tormenix.module_ble.ring.event.RingActivityModeWarnEvent
import com.tormenix.module_ring.R
import com.tormenix.module_ring.activity.RingExerciseCarrierActivity
import com.tormenix.module_ring.enums.RingExerciseType
import com.tormenix.module_ring.functions.UploadRingDataFunction
import com.tormenix.module_ring.manager.RingAlgorithmFactorManager
import com.tormenix.module_ring.utils.RingExerciseUtils
import com.tormenix.module_ring.view.RingConnectStateData
import com.tormenix.module_ring.view.RingNoConnectData
import com.tormenix.module_ring.view.RingsStatusBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.math.roundToInt

/**
 * @Description: 手环APP总的ViewModel类
 */
class RingAppViewModel(application: Application) :
    BaseIntentViewModel<RingAppAction, RingAppEvent>(application) {

    /**
     * Created on first use with this view model; deduplicationRingData starts it only after the
     * buffered records are written.
     */
    private val uploadFunction: UploadRingDataFunction by lazy {
        UploadRingDataFunction(this)
    }

    private val remoteRepository: RemoteRepository by lazy {
        RemoteRepository()
    }

    /**
     * checkFirmwareUpgrade prefers this user and falls back to the database lookup when it is
     * null.
     */
    private var masterUser: User? = null

    /**
     * Holds the coroutine launched by startScanJob; cancelScanJob cancels it together with
     * removing the scan subscription.
     */
    var scanJob: Job? = null

    /**
     * Queue of scanned candidate rings, guarded by synchronizing on the list itself; the head is
     * the device being tried.
     */
    private val isScanList = mutableListOf<TormenixBleDevice>()

    /**
     * The single connect loop; addLoopMessage starts a new one only when this is null, completed
     * or cancelled.
     */
    private var loopJob: Job? = null

    /**
     * True while a sync chain runs; startSyncData refuses to start another, and refreshSyncStatus,
     * the NoConnectDevice state and the sync error handler set it back to false.
     */
    private var isSyncDating = false

    /**
     * Local time zone offset in minutes, sent to the ring with every history query. Example: an
     * offset of 28,800,000 ms gives 28,800,000 / 60000 = 480. startSyncData recomputes it so a
     * zone change since creation is picked up.
     */
    private var offset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000

    fun isSyncDating() = isSyncDating

    fun setSyncDating(needSyncData: Boolean) {
        this.isSyncDating = needSyncData
    }

    /**
     * Ring-category scan subscriber: once a ring is connected, further results just stop the scan;
     * otherwise each result is queued for a connection attempt. Scan failures are ignored.
     */
    private val onBleScanListener = object : OnBleScanListener(FunctionCategory.RING) {

        override fun onScanFailed(errorCode: Int) {}

        override fun onBleScanCallBack(bleDevice: TormenixBleDevice) {
            if (RingBleManager.getCurrentBleDevice() != null) {
                cancelScanJob()
                return
            }
            //发现符合的设备
            addLoopMessage(bleDevice)
        }
    }

    /**
     * 当前的手环连接时电池电量和连接状态
     */
    private val _bindRingDevice = MutableLiveData<Device?>()
    val bindRingDevice: LiveData<Device?> = _bindRingDevice.asLiveData()

    /**
     * -1 means unknown; the NoConnectDevice state resets it to -1 and the ConnectDevice status bar
     * shows whatever it holds.
     */
    private val _deviceBattery = MutableLiveData<Int>(-1)
    val deviceBattery: LiveData<Int> = _deviceBattery.asLiveData()

    /**
     * Set on the main thread by initBindDeviceStatus; the NoConnectDevice branch reads it to
     * choose between a disconnected bar and an empty one. It is exposed as a Java field and
     * through getHasBindDevice.
     */
    @JvmField val hasBindDevice = MutableLiveData<Boolean>(false)
    fun getHasBindDevice() = hasBindDevice

    /**
     * Pair of bar state and its payload: RingConnectStateData for ConnectDevice, an optional
     * RingNoConnectData for NoConnectDevice, null otherwise; (null, null) means no bar.
     */
    private val _ringStatusBarData =
        MutableLiveData<Pair<RingsStatusBar?, Any?>>(Pair(null, null))
    val ringStatusBarData: LiveData<Pair<RingsStatusBar?, Any?>> = _ringStatusBarData.asLiveData()

    /**
     * Acts only when no ring is connected: during a firmware update it stops scanning so nothing
     * interrupts the update, otherwise it drops every BLE link and restarts the scan.
     */
    private fun checkDeviceConnectStatus() {
        if (RingBleManager.getCurrentBleDevice() == null) {
            if (RingBleManager.isFirmwareUpdateState) {
                //正在更新固件，不进行扫描
                cancelScanJob()
            } else {
                BleManager.disConnectAll()
                startScanJob()
            }
        }
    }

    /**
     * Always tears down the previous job and subscription first so the listener is never
     * subscribed twice; with zero bound rings it stops there and scanning stays off.
     */
    fun startScanJob() {
        if (scanJob?.isActive == true) {
            scanJob?.cancel()
        }
        BleScanCenter.unSubscrible(onBleScanListener)

        if (getBindRingCount() == 0) {
            return
        }

        scanJob = launchIO({
            BleScanCenter.removeAllDevice()
            BleScanCenter.subscrible(onBleScanListener)
        })
    }

    /**
     * Sums bound devices over every ring device type; a type with no list counts as 0.
     */
    private fun getBindRingCount(): Int {
        var count = 0
        for (type in DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.Ring)) {
            count += BleDeviceManager.getInstance().getBleDeviceByType(type)?.size ?: 0
        }
        return count
    }

    internal fun cancelScanJob() {
        scanJob?.cancel()
        BleScanCenter.unSubscrible(onBleScanListener)
    }

    /**
     * Queues the device even while a loop is running, so that loop picks it up; a new loop starts
     * only if none is live and no ring is connected.
     */
    fun addLoopMessage(baseBleDevice: TormenixBleDevice) {

        synchronized(isScanList) {
            isScanList.add(baseBleDevice)
        }

        if (loopJob == null || loopJob?.isCompleted == true || loopJob?.isCancelled == true) {
            if (RingBleManager.getCurrentBleDevice() == null) {
                loopJob = startLoopMessage()
            }
        }
    }

    /**
     * Tries queued devices head first: a failed attempt drops only that device and moves on, a
     * success or an existing connection empties the queue. A firmware update ends the loop and
     * leaves the queue as is. The emptiness check in the while condition is outside the lock, so
     * the head read below is null-checked again inside it.
     */
    private fun startLoopMessage() = launchIO({
        while (isScanList.isEmpty().not()) {
            if (RingBleManager.getCurrentBleDevice() == null) {
                val device = synchronized(isScanList) { isScanList.firstOrNull() } ?: return@launchIO
                // handleDevice suspends this loop until the attempt ends, so two attempts never
                // overlap.
                val isSuc = handleDevice(device)
                // A firmware update also makes handleDevice return true, so it is checked before
                // that result is treated as a connection.
                if (RingBleManager.isFirmwareUpdateState) {
                    return@launchIO
                }
                if (isSuc.not()) {
                    synchronized(isScanList) {
                        if (isScanList.size > 0) {
                            isScanList.removeAt(0)
                        }
                    }
                } else {
                    synchronized(isScanList) { isScanList.clear() }
                }
            } else {
                synchronized(isScanList) { isScanList.clear() }
            }
        }
    })

    /**
     * Bridges a polling loop to a suspend result: the inner coroutine resumes true as soon as a
     * ring is current or a firmware update begins, and false after two failed windows. Timeline:
     * connect at 0 s, first 10 s window expires, cancel, wait 1 s, reconnect, second 10 s window;
     * checks come every 500 ms, so false arrives after roughly 21 to 22 s.
     */
    suspend fun handleDevice(bleDevice: TormenixBleDevice): Boolean =
        suspendCancellableCoroutine<Boolean> {
            launchIO({

                BleScanCenter.removeAllDevice()

                connectDevice(bleDevice)

                LogUtils.dTag("onBleScanListenerRing", "wait connect")
                var startTime = System.currentTimeMillis()

                // Allows exactly one retry; cleared on the first timeout so the next timeout gives
                // up.
                var getRemind = true

                while (true) {
                    if (RingBleManager.getCurrentBleDevice() != null
                        || RingBleManager.isFirmwareUpdateState
                    ) {
                        it.resume(true)
                        return@launchIO
                    }

                    // 超时后重连一次，再超时则放弃
                    if (startTime + 10 * 1000 < System.currentTimeMillis()) {
                        if (getRemind) {
                            getRemind = false
                            // The pending attempt is cancelled first so the retry starts with no
                            // connection in progress.
                            RingBleManager.cancelConnecting()

                            delay(1000)
                            connectDevice(bleDevice)
                            // Restarting the clock gives the retry its own full 10 s window.
                            startTime = System.currentTimeMillis()
                        } else {
                            it.resume(false)
                            return@launchIO
                        }
                    }

                    delay(500)
                }
            })
        }

    /**
     * No callback is passed; success is seen only through RingBleManager's current device, which
     * handleDevice polls.
     */
    internal fun connectDevice(device: TormenixBleDevice) {
        LogUtils.dTag("onBleScanListenerRing", "connectDevice " + device.mac)
        BleManager.connectRing(device, null)
    }

    /**
     * Dispatches each intent; the sync, bind-status and upload handlers launch coroutines and
     * return at once, so this does not wait for them to finish.
     */
    override suspend fun setIntentCase(action: RingAppAction) {
        when (action) {
            is RingAppAction.InitBindDeviceStatus -> initBindDeviceStatus()
            is RingAppAction.CheckDeviceConnectStatus -> checkDeviceConnectStatus()
            is RingAppAction.StartSyncData -> startSyncData()
            is RingAppAction.ChangeDeviceState -> doSomeThingOnDeviceStateChange(action.state)
            is RingAppAction.UploadRingData -> deduplicationRingData()
            is RingAppAction.DeviceBatteryChange -> deviceBatteryChange(action.batteryLevel)
            is RingAppAction.RefreshRingFactor -> RingAlgorithmFactorManager.refreshAlgorithmFactorByCloud(this)
            is RingAppAction.StartNoConnectTempPeriod -> {
                LogManager.getInstance()
                    ?.infoAndPrint("noConnectTempInfo", "StartNoConnectTempPeriod")
                startNoConnectTempPeriod()
            }
            is RingAppAction.StopNoConnectTempPeriod -> {
                LogManager.getInstance()
                    ?.infoAndPrint("noConnectTempInfo", "StopNoConnectTempPeriod")
                // Ends the 40 s window, then removes any connecting hint it left on the bar.
                stopNoConnTempInfoJob()
                resetNoConnInfo()
            }
        }
    }


    /**
     * Battery reports that arrive while no ring is current are dropped, so the -1 set on
     * disconnect is not overwritten by a late value.
     */
    private fun deviceBatteryChange(batteryLevel: Int) {
        val currentRingDevice = RingBleManager.getCurrentBleDevice()

        if (currentRingDevice != null) {
            _deviceBattery.postValue(batteryLevel)
        }
    }

    /**
     * Maps a ring state onto the status bar. Any state other than NoConnectDevice ends the
     * temporary-hint window early. isSyncComplete only matters for ConnectDevice and is true only
     * when refreshSyncStatus reports the end of a sync.
     */
    private fun doSomeThingOnDeviceStateChange(
        state: RingsStatusBar,
        isSyncComplete: Boolean = false
    ) {

        LogManager.getInstance()?.infoAndPrint("noConnectTempInfo", "doSomeThingOnDeviceStateChange, state:$state, isSyncComplete:$isSyncComplete,"
                + " showNoConnTempInfo:$showNoConnTempInfo")

        if (showNoConnTempInfo && state != RingsStatusBar.NoConnectDevice) {
            stopNoConnTempInfoJob()
        }

        when (state) {

            RingsStatusBar.ConnectDevice -> {
                _ringStatusBarData.postValue(
                    Pair(
                        RingsStatusBar.ConnectDevice,
                        RingConnectStateData(deviceBattery.value ?: -1, isSyncComplete)
                    )
                )
            }
            // Disconnect resets the battery and the sync flag; a user with a bound ring sees the
            // disconnected bar, carrying the connecting hint only inside the 40 s window, and a
            // user without one sees no bar.
            RingsStatusBar.NoConnectDevice -> {
                _deviceBattery.postValue(-1)
                isSyncDating = false
                _ringStatusBarData.postValue(
                    if (hasBindDevice.value == true) {
                        Pair(
                            RingsStatusBar.NoConnectDevice,
                            if (showNoConnTempInfo) RingNoConnectData(
                                getString(R.string.key_update_connecting), R.mipmap.icon_bluetooth_white
                            ) else null
                        )
                    } else {
                        Pair(null, null)
                    }
                )
            }
            RingsStatusBar.SyncData -> _ringStatusBarData.postValue(Pair(RingsStatusBar.SyncData, null))
            // The warning shows only when the battery is known to be at least 50 and a ring is
            // connected; 49 or the unknown -1 shows nothing.
            RingsStatusBar.FirmwareWarn -> {
                deviceBattery.value?.run {
                    if (this >= 50 && RingBleManager.getCurrentBleDevice() != null) {
                        _ringStatusBarData.postValue(
                            Pair(
                                RingsStatusBar.FirmwareWarn,
                                null
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Skipped while a sync runs or no ring is connected. Flags are reset before isSyncDating is
     * set and a stored user is required; then configuration and sport status are sent without
     * waiting, the bar shows SyncData and the chain starts at steps. Only the chain's end,
     * refreshSyncStatus, clears isSyncDating; the error handler clears it if this block throws.
     */
    private fun startSyncData() = launchIO({
        if (isSyncDating()) {
            return@launchIO
        }

        if (RingBleManager.getCurrentBleDevice() == null) {
            return@launchIO
        }

        resetSyncStatus()

        setSyncDating(true)

        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()

        if (user == null) {
            setSyncDating(false)
            return@launchIO
        }

        // Both run through launchUnconfined, so they start here and continue independently of the
        // data chain below.
        issueRingConfiguration()
        querySportStatus()

        doSomeThingOnDeviceStateChange(RingsStatusBar.SyncData)

        offset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000

        //回调有2个以上，需要知道全部的同步结果
        syncStepData(user)
    }, {
        isSyncDating = false
    })

    /**
     * Calls the package-level function of the same name; the full qualification is needed because
     * an unqualified call inside the class resolves to this member and would recurse.
     */
    private fun issueRingConfiguration() = launchUnconfined({
        com.tormenix.module_ring.viewmodel.issueRingConfiguration()
    })

    /**
     * Reset to true by resetSyncStatus; querySportStatus sets it false, and syncSportData then
     * skips reading activity data. The query runs in parallel with the chain, so the flag takes
     * effect for this round only if its reply arrives before the sport step.
     */
    private var isSyncSportData = true

    /**
     * Reconciles the ring's activity state with the screen. showDialog is true when the top
     * activity is the exercise carrier showing the sport or breath-training destination, false for
     * any other top activity, and null when there is none.
     */
    private fun querySportStatus() = launchUnconfined({
        RingBleManager.getBleApi().queryActivityMode {
            LogManager.getInstance()?.infoAndPrint("querySportStatus", "result:$it")
            if (it.success == false) {
                return@queryActivityMode
            }
            val data = it.data ?: return@queryActivityMode
            // 没有顶部Activity时为null，两种状态都不处理
            val showDialog: Boolean? =
                listOf(R.id.ring_exercise_sport_fragment, R.id.ring_exercise_breath_training_fragment).let { ids ->
                    ActivityUtils.getTopActivity()?.let { activity ->
                        if (activity is RingExerciseCarrierActivity) {
                            val navHostFragment = activity.supportFragmentManager.fragments
                                .find {
                                    it is NavHostFragment
                                } as? NavHostFragment
                            ids.contains(navHostFragment?.navController?.currentDestination?.id)
                        } else {
                            false
                        }
                    }
                }
            // No activity on the ring while the exercise screen is shown posts the
            // finished-warning event and skips sport data this round. Ongoing or Paused while
            // another screen is on top asks the UI to open the sport fragment with type, start
            // time and status. A null showDialog matches neither branch.
            when (data.status) {
                ActivityStatus.None -> {
                    if (showDialog == true) {
                        isSyncSportData = false
                        EventBus.getDefault()
                            .post(RingActivityModeWarnEvent(ShowDialogInActivityMode.ShowActivityFinished))
                    }
                }
                ActivityStatus.Ongoing, ActivityStatus.Paused -> {
                    if (showDialog == false) {
                        emitEvent(
                            RingAppEvent.StartRingSportFragment(
                                RingExerciseUtils.getSportTypeByActivityType(data.type),
                                data.activityStartTime,
                                data.status.value
                            )
                        )
                    }
                }
            }
        }
    })

    /**
     * Set by any chain step whose error code is Timeout; reported with FinishSyncData and cleared
     * by resetSyncStatus.
     */
    private var syncTimeout = false

    fun getSyncTimeout() = syncTimeout

    fun setSyncTimeout(isTimeout: Boolean) {
        syncTimeout = isTimeout
    }

    fun getSyncStepStatus() = syncStepStatus
    fun setSyncStepStatus(status: Boolean) {
        syncStepStatus = status
    }

    fun getSyncSleepStatus() = syncSleepStatus
    fun setSyncSleepStatus(status: Boolean) {
        syncSleepStatus = status
    }

    fun getSyncHrvStatus() = syncHrvStatus
    fun setSyncHrvStatus(status: Boolean) {
        syncHrvStatus = status
    }

    fun getSyncBloodOxygenStatus() = syncBloodOxygenStatus
    fun setSyncBloodOxygenStatus(status: Boolean) {
        syncBloodOxygenStatus = status
    }

    fun getSyncHeartRateStatus() = syncHeartRateStatus
    fun setSyncHeartRateStatus(status: Boolean) {
        syncHeartRateStatus = status
    }

    /**
     * Clears all six per-type success flags and the timeout and re-enables sport sync;
     * startSyncData calls it before marking the sync as running.
     */
    fun resetSyncStatus() {
        syncStepStatus = false
        syncSleepStatus = false
        syncBloodOxygenStatus = false
        syncHrvStatus = false
        syncHeartRateStatus = false
        syncSportStatus = false
        isSyncSportData = true
        syncTimeout = false
    }

    //同步步数详情
    private var syncStepStatus = false

    /**
     * First link: asks the ring for step records after the newest stored step time. The database
     * holds seconds and the ring takes milliseconds, so a stored 90 becomes 90,000. Success or
     * failure, the callback moves on to sleep, so one failed type never stops the rest.
     */
    private fun syncStepData(masterUser: User) {

        val timeStamp =
            AppDataBase.getInstance().ringDataDao().queryStepMaxTimeStampByUserId(masterUser.id)

        RingBleManager.getBleApi().getDetailStepData(
            timeStamp * 1000,
            offset.toShort()
        ) {
            // Success only buffers records; nothing is written to the database until
            // deduplicationRingData drains the maps.
            if (it.success) {
                syncStepStatus = true
                insertStepToMap(it.data?.filterNotNull(), masterUser)
            } else {

                if (it.errorCode == RingApiErrorCode.Timeout) {
                    syncTimeout = true
                }

                LogUtils.dTag("Ring", "同步步数数据失败${it.errorCode}")
            }

            syncSleepData(masterUser)
        }
    }

    /**
     * Per-type buffers filled by the sync callbacks and drained by deduplicationRingData. The key
     * is the record time in seconds, so two records within the same second collapse to the last
     * one received.
     */
    private var stepMap = ConcurrentHashMap<Long, RingStepData>()
    private var sleepMap = ConcurrentHashMap<Long, RingSleepData>()
    private var hrvMap = ConcurrentHashMap<Long, RingHrvData>()
    private var heartRateMap = ConcurrentHashMap<Long, RingHeartRateData>()
    private var bloodOxygenMap = ConcurrentHashMap<Long, RingBloodOxygenData>()

    /**
     * 把步数数据插入到Map，最后执行批量插入
     */
    private fun insertStepToMap(
        data: List<DetailStepData>?,
        masterUser: User
    ) {
        // The factors in force at sync time are stored with each step record.
        val algorithmFactor = RingAlgorithmFactorManager.getAlgorithmFactor(masterUser.id)
        data?.forEach {
            // Milliseconds to seconds: a date of 90,000 ms gives key and stored time 90.
            stepMap[it.date / 1000] =
                RingStepData(
                    0,
                    0,
                    masterUser.id,
                    0,
                    it.calories,
                    it.distance,
                    it.steps,
                    it.step,
                    it.date / 1000,
                    distanceFactor = algorithmFactor.distanceFactor,
                    caloriesFactor = algorithmFactor.caloriesFactor,
                    stepFactor = algorithmFactor.stepFactor
                )
        }
    }

    //同步睡眠
    private var syncSleepStatus = false

    /**
     * Second link, same pattern as steps: reads from the newest stored sleep time and always
     * continues to heart rate.
     */
    private fun syncSleepData(masterUser: User) {

        val timeStamp =
            AppDataBase.getInstance().ringDataDao().querySleepMaxTimeStampByUserId(masterUser.id)

        RingBleManager.getBleApi().getSleepData(timeStamp * 1000, offset.toShort()) {
            LogManager.getInstance()?.infoAndPrint("syncSleepData", "timeStamp:$timeStamp")
            if (it.success) {
                syncSleepStatus = true
                insertSleepDataToMap(it.data?.filterNotNull(), masterUser)
            } else {

                if (it.errorCode == RingApiErrorCode.Timeout) {
                    syncTimeout = true
                }

                LogManager.getInstance()?.infoAndPrint("syncSleepData", "sync failed:${it.errorCode}")
            }

            syncHeartRateData(masterUser)
        }
    }

    private fun insertSleepDataToMap(
        data: List<DetailSleepData>?,
        masterUser: User
    ) {
        data?.forEach {
            sleepMap[it.date / 1000] = RingSleepData(
                0,
                0,
                masterUser.id,
                0,
                it.sleepQualityArray,
                it.date / 1000
            )
        }
    }

    //同步心率
    private var syncHeartRateStatus = false

    /**
     * Third link; always continues to blood oxygen.
     */
    private fun syncHeartRateData(masterUser: User) {

        val timeStamp =
            AppDataBase.getInstance().ringDataDao().queryHeartRateMaxTimeStampByUserId(masterUser.id)

        RingBleManager.getBleApi().getStaticHRData(timeStamp * 1000, offset.toShort()) {
            LogManager.getInstance()?.infoAndPrint("syncHeartRateData", "timeStamp:$timeStamp")
            if (it.success) {
                syncHeartRateStatus = true
                insertHeartRateDataToMap(it.data?.filterNotNull(), masterUser)
            } else {

                if (it.errorCode == RingApiErrorCode.Timeout) {
                    syncTimeout = true
                }

                LogManager.getInstance()?.infoAndPrint("syncHeartRateData", "sync failed:${it.errorCode}")
            }

            syncBloodOxygenData(masterUser)
        }
    }

    private fun insertHeartRateDataToMap(
        data: List<StaticHRData>?,
        masterUser: User
    ) {
        data?.forEach {
            heartRateMap[it.date / 1000] = RingHeartRateData(
                0,
                0,
                masterUser.id,
                0,
                it.heartRate,
                it.date / 1000
            )
        }
    }

    //同步血氧
    private var syncBloodOxygenStatus = false

    /**
     * Fourth link; always continues to HRV.
     */
    private fun syncBloodOxygenData(masterUser: User) {

        val timeStamp =
            AppDataBase.getInstance().ringDataDao().queryBloodOxygenMaxTimeStampByUserId(masterUser.id)

        RingBleManager.getBleApi().getBloodOxygenData(timeStamp * 1000, offset.toShort()) {
            LogManager.getInstance()?.infoAndPrint("syncBloodOxygenData", "timeStamp:$timeStamp")
            if (it.success) {
                syncBloodOxygenStatus = true
                insertBloodOxygenDataToMap(it.data?.filterNotNull(), masterUser)
            } else {

                if (it.errorCode == RingApiErrorCode.Timeout) {
                    syncTimeout = true
                }

                LogManager.getInstance()?.infoAndPrint("syncBloodOxygenData", "sync failed:${it.errorCode}")
            }

            syncHrvData(masterUser)
        }
    }

    private fun insertBloodOxygenDataToMap(
        data: List<BloodOxygenData>?,
        masterUser: User
    ) {
        data?.forEach {
            bloodOxygenMap[it.date / 1000] = RingBloodOxygenData(
                0,
                0,
                masterUser.id,
                0,
                it.bloodOxygen,
                it.date / 1000
            )
        }
    }

    //同步Hrv数据
    private var syncHrvStatus = false

    /**
     * Fifth link; always continues to sport data, which ends the chain.
     */
    private fun syncHrvData(masterUser: User) {

        val timeStamp =
            AppDataBase.getInstance().ringDataDao().queryHrvMaxTimeStampByUserId(masterUser.id)

        RingBleManager.getBleApi().getHrvData(timeStamp * 1000, offset.toShort()) {
            LogManager.getInstance()?.infoAndPrint("syncHrvData", "timeStamp:$timeStamp")
            if (it.success) {
                syncHrvStatus = true
                insertHrvDataToMap(it.data?.filterNotNull(), masterUser)
            } else {

                if (it.errorCode == RingApiErrorCode.Timeout) {
                    syncTimeout = true
                }

                LogManager.getInstance()?.infoAndPrint("syncHrvData", "sync failed:${it.errorCode}")
            }

            syncSportData(masterUser)
        }
    }

    //同步运动数据
    private var syncSportStatus = false
    /**
     * Last link. With sport sync off for this round the step counts as done without contacting the
     * ring. Otherwise only records passing the exercise achievement check are saved, then the
     * ring's activity records are deleted. A failure just leaves syncSportStatus false. Every path
     * ends in refreshSyncStatus.
     */
    private fun syncSportData(masterUser: User) {

        if (isSyncSportData.not()) {
            syncSportStatus = true
            refreshSyncStatus()

            return
        }

        RingBleManager.getBleApi().getActivityData() {
            LogManager.getInstance()?.infoAndPrint("syncSportData", "query result:$it")
            if (it.success) {
                val list = mutableListOf<RingSportData>()
                it.data?.filterNotNull()?.forEach { ringData ->
                    if (RingExerciseUtils.exerciseIsAchieveByType(
                            RingExerciseType.activityTypeToExerciseType(ringData.activityType),
                            ringData.step,
                            ringData.calories.roundToInt(),
                            ringData.durationOfActivity
                        )
                    ) {
                        list.add(
                            RingExerciseUtils.ringActivityDataToRingSportData(
                                masterUser.id,
                                ringData
                            )
                        )
                    }
                }
                // Written before the delete request, so records are stored before the ring is
                // asked to remove them; the delete result is only logged.
                AppDataBase.getInstance().ringSportDao().insertSportListWithIgnore(list)

                //然后删除
                RingBleManager.getBleApi().deleteActivityData {
                    LogManager.getInstance()?.infoAndPrint("syncSportData", "delete result:$it")
                }
                // Marked done right after the delete request is sent, without waiting for its
                // result.
                syncSportStatus = true
            } else {
                if (it.errorCode == RingApiErrorCode.Timeout) {
                    syncTimeout = true
                }
            }
            refreshSyncStatus()
        }
    }

    /**
     * Ends a sync: complete only if all six types succeeded. It clears isSyncDating, reports
     * completeness and timeout, then shows the connected bar and checks firmware, or the
     * disconnected bar if the ring dropped during the sync.
     */
    private fun refreshSyncStatus() {
        val isComplete =
            (syncHrvStatus
                    && syncStepStatus
                    && syncHeartRateStatus
                    && syncSleepStatus
                    && syncBloodOxygenStatus
                    && syncSportStatus)


        isSyncDating = false
        emitEvent(RingAppEvent.FinishSyncData(isComplete, syncTimeout))

        if (RingBleManager.getCurrentBleDevice() != null) {
            doSomeThingOnDeviceStateChange(RingsStatusBar.ConnectDevice, true)
            checkFirmwareUpgrade()
        } else {
            doSomeThingOnDeviceStateChange(RingsStatusBar.NoConnectDevice)
        }
    }

    private fun insertHrvDataToMap(
        data: List<HrvData>?,
        masterUser: User
    ) {
        data?.forEach {
            hrvMap[it.date / 1000] = RingHrvData(
                0,
                0,
                masterUser.id,
                0,
                it.hrv,
                it.heartRate,
                it.stress,
                it.date / 1000
            )
        }
    }

    /**
     * Loads bound rings for the stored user; without a user nothing changes. The first ring in the
     * list is published as the bound device.
     */
    private fun initBindDeviceStatus() = launchIO({
        val user =
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO

        val ringList: List<Device> =
            AppDataBase.getInstance().deviceDao().queryTypeDevices(
                DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.Ring),
                user.id
            )!!

        if (ringList.isNotEmpty()) {
            _bindRingDevice.postValue(ringList.first())
        } else {
            _bindRingDevice.postValue(null)
        }

        // hasBindDevice is written with setValue, so this switches to Main; the read below runs
        // after this returns and sees the new value.
        withContext(Dispatchers.Main) {
            hasBindDevice.value = ringList.isNotEmpty()
            LogUtils.dTag("hasBindRingDevice", "init bind device:${hasBindDevice.value}")
        }

        // A bound ring that is not connected, and no bound ring at all, both pass NoConnectDevice;
        // the latter becomes the empty bar because hasBindDevice is false. A connected bound ring
        // leaves the bar unchanged.
        if (hasBindDevice.value == true) {
            if (RingBleManager.getCurrentBleDevice() == null) {
                doSomeThingOnDeviceStateChange(RingsStatusBar.NoConnectDevice)
            }
        } else {
            doSomeThingOnDeviceStateChange(RingsStatusBar.NoConnectDevice)
        }
    }, { })

    /**
     * Full teardown: stops scanning and the connect loop, clears ring listeners, cancels any
     * pending connection, drops every BLE link, shows the disconnected bar and resets the
     * algorithm factors.
     */
    fun doSomeThingOnDestroy() {

        cancelScanJob()

        loopJob?.cancel()

        RingBleManager.clearListener()

        LogUtils.d(Ble.getInstance<TormenixBleDevice>()?.connectedDevices)
        RingBleManager.cancelConnecting()
        BleManager.disConnectAll()
        doSomeThingOnDeviceStateChange(RingsStatusBar.NoConnectDevice)
        RingAlgorithmFactorManager.resetAlgorithmFactor()
    }

    override fun onCleared() {
        super.onCleared()
        doSomeThingOnDestroy()
    }


    /**
     *对本地重复id做清楚
     */
    private fun deduplicationRingData() = launchIO({
        // Drains the buffers against the newest stored time per type, read once up front. Steps
        // and sleep keep records at or after that time, the other three only strictly newer ones;
        // with no stored maxima everything from 0 on is kept. Example: a stored heart-rate maximum
        // of 90 keeps key 91 and drops 90, while a step key of 90 is kept. Each buffer is cleared
        // even when nothing passed.
        val user =
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO

        val maxTimestampDTO =
            AppDataBase.getInstance().ringDataDao()
                .queryRingMaxTimeStampByUserId(user.id)

        if (stepMap.isNotEmpty()) {
            stepMap.filter {
                it.key >= (maxTimestampDTO?.stepTimeStamp ?: 0L)
            }.run {
                if (this.isNotEmpty()) {
                    this.values.toMutableList()
                        .apply {
                            // Steps, heart rate, blood oxygen and HRV also go to third-party sync
                            // after the write; sleep does not.
                            AppDataBase.getInstance().ringDataDao().insertRingStepData(this)
                            syncRingActivityDataToThirdParty(this)
                        }
                }
            }

            stepMap.clear()
        }

        if (sleepMap.isNotEmpty()) {
            sleepMap.filter {
                it.key >= (maxTimestampDTO?.sleepTimeStamp ?: 0L)
            }.run {
                if (this.isNotEmpty()) {
                    this.values.toMutableList().apply {
                        AppDataBase.getInstance().ringDataDao().insertRingSleepData(this)
                    }
                }
            }

            sleepMap.clear()
        }

        if (heartRateMap.isNotEmpty()) {
            heartRateMap.filter {
                it.key > (maxTimestampDTO?.heartRateTimeStamp ?: 0L)
            }.run {
                if (this.isNotEmpty()) {
                    this.values.toMutableList().apply {
                        AppDataBase.getInstance().ringDataDao().insertRingHearRateData(this)
                        syncRingHeartRateDataToThirdParty(this)
                    }
                }
            }

            heartRateMap.clear()
        }

        if (bloodOxygenMap.isNotEmpty()) {
            bloodOxygenMap.filter {
                it.key > (maxTimestampDTO?.bloodOxygenTimeStamp ?: 0L)
            }.run {
                if (this.isNotEmpty()) {
                    this.values.toMutableList().apply {
                        AppDataBase.getInstance().ringDataDao()
                            .insertRingBloodOxygenData(this)
                        syncRingOxygenSaturationDataToThirdParty(this)
                    }
                }
            }

            bloodOxygenMap.clear()
        }

        if (hrvMap.isNotEmpty()) {
            hrvMap.filter {
                it.key > (maxTimestampDTO?.hrvTimeStamp ?: 0L)
            }.run {
                if (this.isNotEmpty()) {
                    this.values.toMutableList().apply {
                        AppDataBase.getInstance().ringDataDao().insertRingHrvData(this)
                        syncRingHrvDataToThirdParty(this)
                    }
                }
            }

            hrvMap.clear()
        }

        //同步完成
        emitEvent(RingAppEvent.SaveDeviceDataToDb)

        // The upload starts only after every buffer has been written.
        uploadFunction.startUploadRingData()
    }, {
        // Exceptions are only printed; buffers not yet reached keep their records for the next
        // run.
        it.printStackTrace()
    })

    /**
     * 同步记录到第三方
     */
    private fun syncRingActivityDataToThirdParty(list: MutableList<RingStepData>) =
        launchDefault({
            // Fully qualified for the same reason as issueRingConfiguration; each list goes out in
            // its own coroutine so the drain does not wait for it.
            com.tormenix.module_ring.viewmodel.syncRingActivityDataToThirdParty(list)
        })

    private fun syncRingHeartRateDataToThirdParty(list: MutableList<RingHeartRateData>) =
        launchDefault({
            com.tormenix.module_ring.viewmodel.syncRingHeartRateDataToThirdParty(list)
        })

    private fun syncRingOxygenSaturationDataToThirdParty(list: MutableList<RingBloodOxygenData>) =
        launchDefault({
            com.tormenix.module_ring.viewmodel.syncRingOxygenSaturationDataToThirdParty(list)
        })

    private fun syncRingHrvDataToThirdParty(list: MutableList<RingHrvData>) =
        launchDefault({
            com.tormenix.module_ring.viewmodel.syncRingHrvDataToThirdParty(list)
        })

    //校验固件是否升级
    private fun checkFirmwareUpgrade() = launchIO({
        // Needs a connected ring and a registered user; unregistered users are never checked.
        val currentRingDevice = RingBleManager.getCurrentBleDevice() ?: return@launchIO
        val user =
            masterUser
                ?: AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                ?: return@launchIO

        if (user.isRegisterUser.not()) {
            return@launchIO
        }

        // The reply carries the device's current and latest firmware info; differing versions
        // raise FirmwareWarn, which still shows only at a battery level of 50 or more.
        val response =
            remoteRepository.pushAppUpGradeLastInfo(
                currentRingDevice.deviceNumber
            )


        response.data?.run {
            if (this.currentOtaInfo.firmwareVersion == this.lastOtaInfo.firmwareVersion) {
                //当前设备的固件，和服务器端纪录的是一样的
                return@launchIO
            }

            //需要更新了
            doSomeThingOnDeviceStateChange(RingsStatusBar.FirmwareWarn)
        }
    })

    /**
     * True only inside the window opened by startNoConnectTempPeriod; while true, the disconnected
     * bar carries the connecting hint.
     */
    private var showNoConnTempInfo = false

    private var showNoConnTempInfoJob: Job? = null

    /**
     * Restarts the window, stopping any previous one first. With no user or no bound ring the flag
     * stays false. Otherwise it stays true for 40 s, then the hint is removed; the error handler
     * also clears the flag and the hint.
     */
    private fun startNoConnectTempPeriod() {

        stopNoConnTempInfoJob()

        showNoConnTempInfoJob = launchIO({
            LogManager.getInstance()?.infoAndPrint("noConnectTempInfo", "in launch job")

            val user =
                AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO

            val ringList: List<Device>? =
                AppDataBase.getInstance().deviceDao().queryTypeDevices(
                    DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.Ring),
                    user.id
                )

            if (ringList.isNullOrEmpty()) {
                LogManager.getInstance()?.infoAndPrint("startNoConnectTempPeriod", "no device")
                return@launchIO
            }

            showNoConnTempInfo = true
            LogUtils.d("noConnectTempInfo", "launch delay")
            delay(40 * 1000)
            showNoConnTempInfo = false

            resetNoConnInfo()
        }, {
            LogManager.getInstance()?.infoAndPrint("noConnectTempInfo", "launch err:$it")
            showNoConnTempInfo = false
            resetNoConnInfo()
        })
    }

    /**
     * Clears the flag even when the job has already finished, so later NoConnectDevice bars carry
     * no hint.
     */
    private fun stopNoConnTempInfoJob() {
        LogUtils.d("noConnectTempInfo", "in stop job")
        showNoConnTempInfo = false
        if (showNoConnTempInfoJob?.isActive == true) {
            LogManager.getInstance()?.infoAndPrint("noConnectTempInfo", "stopNoConnTempInfoJob, job cancel")
            showNoConnTempInfoJob?.cancel()
        }
    }

    /**
     * Only a disconnected bar that has a hint is changed, to the same state with no payload; any
     * other bar is left alone. It reads the current value, so a value still pending from postValue
     * is not seen.
     */
    private fun resetNoConnInfo() {
        LogManager.getInstance()?.infoAndPrint("noConnectTempInfo", "resetNoConnInfo, _ringStatusBarData:${_ringStatusBarData.value.toString()}")
        _ringStatusBarData.value?.run {
            if (first == RingsStatusBar.NoConnectDevice && second is RingNoConnectData) {
                LogManager.getInstance()?.infoAndPrint("noConnectTempInfo", "reset info")
                _ringStatusBarData.postValue(Pair(RingsStatusBar.NoConnectDevice, null))
            }
        }
    }
}
