/*
 * Drives a treadmill session from the app side: it receives BLE notifications, publishes live
 * treadmill data, connection state, remaining target and progress through LiveData, and records
 * chart series plus per-kilometre and per-mile splits. Speed and gradient changes go into two
 * queues, and a coroutine sends them one at a time, waiting for each device result before the
 * next. The expected order is treadmillStart to register listeners, then the first 2ACD
 * notification to create the chart beans, then a STOP status so deviceStop can snapshot the
 * device, then saveSportRecord to build, store and upload the record, and finally onDestroy. Music
 * choice is also resolved here, from locally saved file paths and a stored signed type.
 */
package com.tormenix.module_running_machine.ui.movement.viewModel

import android.app.Application
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.daoEntity.RunningSportRecord
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ftms.base.TreadmillDataBean
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_ble.observer.TreadmillDataObserver
import com.tormenix.module_ble.observer.TreadmillDataObserverManager
import com.tormenix.module_running_machine.Constant
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.bean.SpeedAllocationBean
import com.tormenix.module_running_machine.bean.SpeedAllocationChartBean
import com.tormenix.module_running_machine.bean.TreadmillChartBean
import com.tormenix.module_running_machine.blue.observer.Observer
import com.tormenix.module_running_machine.blue.observer.ObserverManager
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.BleManage
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.HttpUtil
import com.tormenix.module_running_machine.utils.MovementUtils
import com.tormenix.module_running_machine.utils.TimeUtil
import com.tormenix.module_running_machine.utils.Utils
import java.util.Date
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * 运动共同ViewModel
 */
class CommonMovementViewModel(application: Application) : BaseViewModel(application),
    TreadmillDataObserver, Observer {

    /**
     * The chart beans are lateinit and only created on the first 2ACD notification, so recordData
     * and calculateSportData depend on at least one treadmill data packet having arrived.
     */
    lateinit var speedAllocationBeanKm: SpeedAllocationChartBean
    lateinit var speedAllocationBeanMi: SpeedAllocationChartBean
    lateinit var averageSpeed: TreadmillChartBean
    lateinit var averageGradient: TreadmillChartBean
    lateinit var averageStrideFrequency: TreadmillChartBean
    lateinit var averageHeartRate: TreadmillChartBean

    /**
     * Copied as-is into the record by calculateSportData, beside an end time taken from the system
     * clock in seconds.
     */
    var startTime = 0L
    var endTime = 0L

    /**
     * Built by calculateSportData; saveSportRecord builds it on demand when it is still
     * uninitialised.
     */
    lateinit var sportRecordBean: RunningSportRecord

    /**
     * Elapsed seconds at the last completed kilometre (lastTime) and mile (lastMiTime) boundary;
     * every split's duration is measured from these.
     */
    var lastTime = 0
    var lastMiTime = 0
    /**
     * Distance in metres at the last kilometre boundary; together with lastTime it gives the pace
     * of the final partial split.
     */
    private var lastTotalDistance = 0
    var lastMiTotalDistance = 0

    /**
     * Captured once in deviceStop from the treadmill's total distance at the moment it stopped.
     */
    var totalDistance = 0
    var totalCal = 0

    var sportInitiativeStop = false


    /**
     * Posted for every 2ACD packet until isStop is set; the compensation jobs read its latest
     * value to check whether the treadmill reached the requested speed or gradient.
     */
    val treadmillDataLiveData = MutableLiveData<TreadmillDataBean>()

    /**
     * Receives each 2ADA status, except a repeated STOP after the session has already stopped.
     */
    val machineStatusLiveData = MutableLiveData<TormenixBleDevice>()

    var safetyKeyIsPull = false

    //是否已停止
    var isStop = false

    /**
     * FIFO of requested speeds. addLoopMessage appends to it under its lock and the job from
     * startLoopMessage drains it from the head.
     */
    val speedMessageList: ArrayList<Float> = ArrayList()
    private var loopJob: Job? = null
    private var compensateJob: Job? = null

    /**
     * Gradient counterpart of speedMessageList, with its own drain and compensation jobs.
     */
    val gradientMessageList: ArrayList<Float> = ArrayList()
    private var loopJobByGradient: Job? = null
    private var compensateJobByGradient: Job? = null

    //实时剩余       剩余多久，剩余多少公里 剩余多少英里  剩余多少千卡
    val realTimeSurplus = MutableLiveData<String>()

    //实时百分比
    val realTimePb = MutableLiveData<Int>()

    /**
     * Mirrors the Bluetooth adapter on/off state reported through onEnableChange.
     */
    val blueOpenStatus = MutableLiveData<Boolean>()

    /**
     * 0 means connecting and 2 means disconnected; a connected device posts nothing here.
     */
    val bleConnectStatus = MutableLiveData<Int>()

    /**
     * True after a local-only save, a successful upload, or a run of the second block passed to
     * launch; false when the server answers without success, even though the record is still saved
     * locally.
     */
    val saveDataComplete = MutableLiveData<Boolean>()

    /**
     * Selects which target kind recordData reports progress for, and is stored in the record as a
     * string.
     */
    var source = 0

    /**
     * 目标值
     * 距离 时间 卡路里
     */
    var target = ""

    /**
     * The device the record is built from. deviceStop replaces it with a detached copy, so values
     * saved later do not follow the live BLE object.
     */
    var mDevice: TormenixBleDevice? = TormenixBleDevice("1", "1")

    /**
     * Forwarded from ObserverManager; postValue makes it safe to call from a BLE callback thread.
     */
    override fun onEnableChange(isOpen: Boolean) {
        blueOpenStatus.postValue(isOpen)
    }

    /**
     * Reports only when the device is not connected; a state that is neither connecting nor
     * disconnected posts nothing.
     */
    override fun onConnectedChange(device: TormenixBleDevice?) {
        if (null != device && !device.isConnected) {
            if (device.isConnecting) {
                bleConnectStatus.postValue(0)
            } else if (device.isDisconnected) {
                bleConnectStatus.postValue(2)
            }
        }
    }

    override fun onScanChange(device: TormenixBleDevice?) {
    }

    /**
     * Starts as false so observers get a defined value before any music state is set.
     */
    val musicStatus = MutableLiveData<Boolean>(false)
    /**
     * Signed music type: 1, 2 or 3 picks the track and a negative value marks the other state of
     * the same type.
     */
    val musicType = MutableLiveData<Int>()

    /**
     * Maps each track name to the local file path that was found to exist.
     */
    val musicPaths = MutableLiveData<Map<String, String>>()

    // 加载本地音频文件路径，并根据保存的音乐类型选择可播放的音乐
    fun getMusicTypeJob() = launch(block = {

        val map = linkedMapOf<String, String>()

        // 1. 处理 Dynamic.mp3 文件
        val dynamic = MMKVUtils.getString("Dynamic.mp3", "") // 尝试读取本地保存的路径
        if (dynamic.isNotEmpty() && FileUtils.isFileExists(dynamic)) {
            // A path is kept only if it is non-empty and the file still exists; otherwise the
            // stored key is removed so a deleted file is not offered again.
            map["Dynamic.mp3"] = dynamic
        } else {
            MMKVUtils.removeKey("Dynamic.mp3")
        }

        // 2. 处理 Relaxing.mp3 文件
        val relaxing = MMKVUtils.getString("Relaxing.mp3", "") // 尝试读取本地保存的路径
        if (relaxing.isNotEmpty() && FileUtils.isFileExists(relaxing)) {
            map["Relaxing.mp3"] = relaxing
        } else {
            MMKVUtils.removeKey("Relaxing.mp3")
        }

        // 3. 处理 Passionate.mp3 文件
        val passionate = MMKVUtils.getString("Passionate.mp3", "") // 尝试读取本地保存的路径
        if (passionate.isNotEmpty() && FileUtils.isFileExists(passionate)) {
            map["Passionate.mp3"] = passionate
        } else {
            MMKVUtils.removeKey("Passionate.mp3")
        }

        // 更新 musicPaths
        musicPaths.postValue(map)


        //获取数据库音乐类型数据 设置播放
        // 读取音乐类型  1 Dynamic  2 Relaxing  3 Passionate，负数表示同类型的另一状态
        val typeValue = DatabaseUtils.getMusicType()
        LogUtils.v(typeValue)
        val type = abs(typeValue)
        val hasMinus = typeValue < 0

        when (type) {
            // Fallback order: the stored type's own file first, then the others in a fixed order.
            // For example, a stored -1 with only Relaxing.mp3 present calls setMusicTypeByT(2,
            // true), which posts -2.
            1 -> {

                when {
                    map.containsKey("Dynamic.mp3") -> setMusicTypeByT(
                        1,
                        hasMinus
                    )

                    map.containsKey("Relaxing.mp3") -> setMusicTypeByT(
                        2,
                        hasMinus
                    )

                    map.containsKey("Passionate.mp3") -> setMusicTypeByT(
                        3,
                        hasMinus
                    )

                    else -> musicType.postValue(typeValue)
                }
            }

            // Same fallback for a stored Relaxing type: Relaxing, then Dynamic, then Passionate.
            2 -> {
                when {
                    map.containsKey("Relaxing.mp3") -> setMusicTypeByT(
                        2,
                        hasMinus
                    )

                    map.containsKey("Dynamic.mp3") -> setMusicTypeByT(
                        1,
                        hasMinus
                    )

                    map.containsKey("Passionate.mp3") -> setMusicTypeByT(
                        3,
                        hasMinus
                    )

                    else -> musicType.postValue(typeValue)
                }
            }

            // Same fallback for a stored Passionate type: Passionate, then Dynamic, then Relaxing.
            3 -> {

                when {
                    map.containsKey("Passionate.mp3") -> setMusicTypeByT(
                        3,
                        hasMinus
                    )

                    map.containsKey("Dynamic.mp3") -> setMusicTypeByT(
                        1,
                        hasMinus
                    )

                    map.containsKey("Relaxing.mp3") -> setMusicTypeByT(
                        2,
                        hasMinus
                    )

                    else -> musicType.postValue(typeValue)
                }
            }

            else -> {
                // Any other stored value, including 0, falls back to type 1 without checking
                // files, and its sign is dropped.
                musicType.postValue(1)
            }
        }

    })

    /**
     * Restores the sign from isReplay, e.g. t=3 with isReplay=true gives -3, and posts only when
     * it differs from the current value to avoid re-triggering observers.
     */
    private fun setMusicTypeByT(t: Int, isReplay: Boolean) {
        var type: Int = if (isReplay) -t else t
        if (musicType.value == null || musicType.value != type) {
            musicType.postValue(type)
        }
    }

    /**
     * 跑步机开始，添加数据监听
     */
    fun treadmillStart() {
        // Registers for connection callbacks and treadmill data and turns on step-count
        // notifications; onDestroy reverses all three.
        ObserverManager.getInstance().addObserver(this)
        TreadmillDataObserverManager.getInstance().addTreadmillDataObserver(this)
        enableNotifyStepNumber(true)
    }

    fun treadmillContinue() {
        // Sends the start command again to resume; its callback is empty, so the result is not
        // checked.
        FitSportManager.mInstance?.treadmillStart { }
    }

    fun treadmillPause() {
        // Sends the pause command; both write outcomes are only logged and no state changes here.
        FitSportManager.mInstance
            ?.treadmillPause(object : BleWriteCallback<BleDevice>() {
                override fun onWriteFailed(device: BleDevice, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("PauseLog", "onWriteFailed: 写入特征失败（暂停）:$failedCode")
                }

                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    Log.e("TestTest", "onWriteSuccess:  （暂停） ")
                }
            })
    }

    fun treadmillStop() {
        // Sends the stop command only. The session is marked stopped later, when the treadmill
        // reports STOP through the 2ADA status.
        FitSportManager.mInstance?.treadmillStop()
    }


    /**
     * 添加调速指令到队列
     */
    fun addLoopMessage(value: Float) {
        // Appends under the list lock, then starts a drain job only if none exists or the previous
        // one has finished or been cancelled; a running job picks up the new value by itself.
        synchronized(speedMessageList) {
            speedMessageList.add(value)
        }
        if (loopJob != null) {
            if (loopJob!!.isCompleted) {
                loopJob = startLoopMessage()
            } else if (loopJob!!.isCancelled) {
                loopJob = startLoopMessage()
            }
        } else {
            loopJob = startLoopMessage()
        }
        // Cancels any pending 300 ms check, so a newly queued speed is not followed by a stale
        // resend of the previous target.
        cancelJob(compensateJob)
    }

    /**
     * Sends the head speed and suspends until the device answers. After a failure, the head is
     * dropped when more values wait behind it and resent when it is the only one. Once the queue
     * is empty, a compensation job is scheduled for the last speed sent.
     */
    private fun startLoopMessage(): Job {
        return launch(block = {
            var isSuccess: Boolean
            var lastSpeed: Float = 0f
            if (speedMessageList.isEmpty()) {
                compensateJob = compensateMessage(lastSpeed)
                return@launch
            }
            lastSpeed = speedMessageList.first()
            isSuccess = loopAdjustSpeed(lastSpeed)
            while (true) {
                LogUtils.v(speedMessageList.first(), isSuccess)
                if (isSuccess) {
                    synchronized(speedMessageList) {
                        speedMessageList.removeAt(0)
                    }
                    isSuccess = if (speedMessageList.size != 1) {
                        true
                    } else {
                        loopAdjustSpeed(lastSpeed)
                    }
                } else {
                    if (speedMessageList.size != 1) {
                        speedMessageList.removeAt(0)
                    }
                }

                if (speedMessageList.isEmpty()) {
                    compensateJob = compensateMessage(lastSpeed)
                    break
                } else {
                    lastSpeed = speedMessageList.first()
                    isSuccess = loopAdjustSpeed(lastSpeed)
                }
            }
        })
    }

    /**
     * Waits 300 ms, then compares the treadmill's latest reported speed with the last target
     * (exact float comparison) and sends one more adjustment if they differ; the result of that
     * send is ignored.
     */
    private fun compensateMessage(speed: Float): Job {
        return launch(block = {
            delay(300)
            var treadmillData = treadmillDataLiveData.value
            if (null != treadmillData &&
                treadmillData.instantaneousSpeed != speed
            ) {
                loopAdjustSpeed(speed)
            }
        })
    }

    /**
     * 调整速度并等待设备返回结果
     */
    private suspend fun loopAdjustSpeed(value: Float): Boolean =
        suspendCoroutine { continuation ->
            FitSportManager.mInstance?.adjustSpeedWithCallBack(value) { success ->
                continuation.resume(success)
            }
        }

    /**
     * 添加调坡度指令到队列
     */
    fun addLoopMessageByGradient(value: Float) {
        // Same queueing rule as addLoopMessage: append under the lock, start a drain job only when
        // none is active, and cancel the pending gradient check.
        synchronized(gradientMessageList) {
            gradientMessageList.add(value)
        }
        if (loopJobByGradient != null) {
            if (loopJobByGradient!!.isCompleted) {
                loopJobByGradient = startLoopMessageByGradient()
            } else if (loopJobByGradient!!.isCancelled) {
                loopJobByGradient = startLoopMessageByGradient()
            }
        } else {
            loopJobByGradient = startLoopMessageByGradient()
        }
        cancelJob(compensateJobByGradient)
    }

    /**
     * Gradient drain loop with the same send, wait, drop or retry rules as startLoopMessage, using
     * loopAdjustGradient.
     */
    private fun startLoopMessageByGradient(): Job {
        return launch(block = {
            var isSuccess: Boolean
            var lastSpeed: Float = 0f
            if (gradientMessageList.isEmpty()) {
                compensateJobByGradient = compensateMessageByGradient(lastSpeed)
                return@launch
            }
            lastSpeed = gradientMessageList.first()
            isSuccess = loopAdjustGradient(lastSpeed)
            while (true) {
                LogUtils.v(gradientMessageList.first(), isSuccess)
                if (isSuccess) {
                    synchronized(gradientMessageList) {
                        gradientMessageList.removeAt(0)
                    }
                    isSuccess = if (gradientMessageList.size != 1) {
                        true
                    } else {
                        loopAdjustGradient(lastSpeed)
                    }
                } else {
                    if (gradientMessageList.size != 1) {
                        gradientMessageList.removeAt(0)
                    }
                }

                if (gradientMessageList.isEmpty()) {
                    compensateJobByGradient = compensateMessageByGradient(lastSpeed)
                    break
                } else {
                    lastSpeed = gradientMessageList.first()
                    isSuccess = loopAdjustGradient(lastSpeed)
                }
            }
        })
    }

    /**
     * After 300 ms, compares the reported inclination, converted to Float, with the requested
     * gradient and sends it once more if they differ.
     */
    private fun compensateMessageByGradient(gradient: Float): Job {
        return launch(block = {
            delay(300)
            var treadmillData = treadmillDataLiveData.value
            if (null != treadmillData && treadmillData.inclination.toFloat() != gradient) {
                loopAdjustGradient(gradient)
            }
        })
    }

    /**
     * 调整坡度并等待设备返回结果
     */
    private suspend fun loopAdjustGradient(value: Float): Boolean =
        suspendCoroutine { continuation ->
            FitSportManager.mInstance?.adjustGradientCallBack(value) { success ->
                continuation.resume(success)
            }
        }


    private fun enableNotifyStepNumber(isOpen: Boolean) {
        // Does nothing when the manager has no notifyCallback; any exception from the enable call
        // is printed, not thrown.
        FitSportManager.mInstance?.notifyCallback?.run {
            try {
                FitSportManager.mInstance?.enableNotifyStepNumber(isOpen, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun onDestroy() {
        // Unregisters both listeners and disables step notifications only while the link is still
        // up, since writing to a disconnected device cannot succeed.
        ObserverManager.getInstance().deleteObserver(this)
        TreadmillDataObserverManager.getInstance().deleteTreadmillDataObserver(this)
        if (BleManage.isBleConnect()) {
            enableNotifyStepNumber(false)
        }
    }

    /**
     * 按公里区域划分速度
     */

    var currentTag = 1
    /**
     * Metres per kilometre split. The tag below is the number of whole kilometres covered, e.g.
     * 2350 m gives tag 2.
     */
    var kmUnit = 1000 // 每公里米数

    /**
     * A split is recorded the first time the whole-kilometre count equals currentTag. For example,
     * reaching 1000 m at 360 s adds a 360 s split and moves currentTag to 2; reaching 2000 m at
     * 700 s then adds a 340 s split.
     */
    private fun getSpeedAllocationByKm(totalDistance: Int, time: Int) {
        val tag = totalDistance / kmUnit
        if (currentTag == tag) {
            currentTag++
            speedAllocationBeanKm.speedAllocationBean.add(
                SpeedAllocationBean(
                    time - lastTime,
                    totalDistance,
                    TimeUtil.secondsToMinKm(time - lastTime),
                    false,
                    0f,
                    0
                )
            )
            lastTime = time
            lastTotalDistance = totalDistance
        }
    }

    /**
     * Next whole-mile count that will close a mile split.
     */
    private var currentMiTag = 1
    /**
     * Metres per mile split, rounded to a whole number.
     */
    var miUnit = 1609 // 每英里米数

    /**
     * 按英里区域划分速度
     */
    private fun getSpeedAllocationByMi(totalDistance: Int, time: Int) {
        // Mile version of the kilometre splits: 1609 m reached at 540 s adds a 540 s split, then
        // the next split needs 3218 m.
        val tag = totalDistance / miUnit
        if (currentMiTag == tag) {
            currentMiTag++
            speedAllocationBeanMi.speedAllocationBean.add(
                SpeedAllocationBean(
                    time - lastMiTime,
                    totalDistance,
                    TimeUtil.secondsToMinKm(time - lastMiTime),
                    false,
                    0f,
                    0
                )
            )
            lastMiTime = time
            lastMiTotalDistance = totalDistance
        }
    }

    /**
     * sportRecordBean 是否已初始化
     */
    fun sportRecordBeanIsInit(): Boolean = this::sportRecordBean.isInitialized

    /**
     * Makes sure the chart beans are created once, on the first treadmill data packet.
     */
    var isFirst = true

    /**
     * 记录跑步机数据
     */
    var preElapsedTime = -1
    /**
     * Last speed plotted, so only changes are stored and the speed series becomes a step series.
     */
    var realTimeSpeed = 0f
    /**
     * Starts at -1 so the first reported inclination, normally 0 or more, always counts as a
     * change.
     */
    var realTimeGradient = -1
    /**
     * Wall-clock time in milliseconds of the last gradient point, used to limit gradient points to
     * one per second.
     */
    var preGradientTime = 0L
    /**
     * Elapsed second of the last stride-frequency point, so one 15-second mark is not recorded
     * twice when several packets share it.
     */
    var preStepNumberTime = -1
    /**
     * Step count at the last stride-frequency point; the next point uses the difference from it.
     */
    var preStepNumber = 0
    /**
     * Elapsed second of the last heart-rate point, so each second gets at most one sample.
     */
    var preHeartRateTime = -1

    /**
     * Called for every 2ACD packet. It updates splits, adds chart points under per-series rules
     * and posts remaining target and percent for the current source.
     */
    private fun recordData(device: TormenixBleDevice) {
        val data = device.treadmillDataBean
        // Split tracking is not gated by isStop, unlike the chart series below.
        getSpeedAllocationByKm(data.totalDistance, data.elapsedTime)
        getSpeedAllocationByMi(data.totalDistance, data.elapsedTime)
        /**
         * 记录速度
         */
        if (data.elapsedTime != preElapsedTime) {
            // A speed point needs a new elapsed second, a changed speed, an active session and a
            // speed of at least 1. A slower reading is skipped without advancing preElapsedTime.
            if (realTimeSpeed.compareTo(data.instantaneousSpeed) != 0 && !isStop) {
                if (data.instantaneousSpeed >= 1) {
                    averageSpeed.xAxis.add(data.elapsedTime.toString())
                    averageSpeed.yAxis.add(data.instantaneousSpeed.toString())
                    realTimeSpeed = data.instantaneousSpeed
                    preElapsedTime = data.elapsedTime
                }
            }
        }
        // At most one gradient point per wall-clock second, and only when the inclination changed.
        if (System.currentTimeMillis() - preGradientTime > 1000) {
            if (realTimeGradient != data.inclination && !isStop) {
                averageGradient.xAxis.add(data.elapsedTime.toString())
                averageGradient.yAxis.add(data.inclination.toString())
                realTimeGradient = data.inclination
                preGradientTime = System.currentTimeMillis()
            }
        }
        // On each 15-second mark, the steps taken since the last mark are multiplied by 4 to give
        // steps per minute, e.g. 1200 to 1245 steps gives 45 × 4 = 180.
        if (data.elapsedTime % 15 == 0) {

            if (data.elapsedTime != preStepNumberTime && !isStop) {
                averageStrideFrequency.xAxis.add(data.elapsedTime.toString())
                averageStrideFrequency.yAxis.add(((device.stepNumber - preStepNumber) * 4).toString())
                preStepNumberTime = data.elapsedTime
                preStepNumber = device.stepNumber
            }
        }
        // One heart-rate point per elapsed second while the session is active.
        if (data.elapsedTime != preHeartRateTime && !isStop) {
            averageHeartRate.xAxis.add(data.elapsedTime.toString())
            averageHeartRate.yAxis.add(data.heartRate.toString())
            preHeartRateTime = data.elapsedTime
        }
        // Distance sources (2, 7, 9) report remaining metres through Utils.showMileageValueByUnit,
        // e.g. target "5000" at 1200 m passes 3800. Source 10 reports remaining seconds, 11
        // remaining energy, and 8 nothing.
        when (source) {
            Constant.SourceType.SOURCE_TYPE_2.type,
            Constant.SourceType.SOURCE_TYPE_7.type,
            Constant.SourceType.SOURCE_TYPE_9.type -> {
                realTimeSurplus.postValue(
                    Utils.showMileageValueByUnit(target.toFloat().toInt() - data.totalDistance)
                )
                realTimePb.postValue(
                    Utils.calculatePercent(
                        data.totalDistance,
                        target.toFloat()
                    ).toInt()
                )
            }

            Constant.SourceType.SOURCE_TYPE_8.type -> {
            }

            Constant.SourceType.SOURCE_TYPE_10.type -> {
                realTimeSurplus.postValue(
                    (target.toFloat().toInt() - data.elapsedTime).toString()
                )
                realTimePb.postValue(
                    Utils.calculatePercent(
                        data.elapsedTime,
                        target.toFloat()
                    ).toInt()
                )
            }

            Constant.SourceType.SOURCE_TYPE_11.type -> {
                // target.toInt() here needs an integer string, while the other sources parse
                // through toFloat; a non-numeric target throws NumberFormatException.
                realTimeSurplus.postValue(
                    (target.toInt() - data.totalEnergy).toString()
                )
                realTimePb.postValue(
                    Utils.calculatePercent(
                        data.totalEnergy,
                        target.toFloat()
                    ).toInt()
                )
            }

        }
    }

    /**
     * Saves locally in every branch; for a logged-in user it also uploads the record first, and
     * the result decides isUpload, runRecordId and the posted flag.
     */
    fun saveSportRecord() {
        if (!sportRecordBeanIsInit()) {
            // Builds the record from the device snapshot only if it does not exist yet, so a
            // repeated save reuses the same record.
            calculateSportData(mDevice!!)
        }
        if (Utils.isTourist()) {
            DatabaseUtils.saveSportRecord(sportRecordBean)
            saveDataComplete.postValue(true)
        } else {
            launch({
                val hashMap = hashMapOf<String, Any?>()
                // Only the logged-in path reaches here, which depends on SingleDataBean holding
                // user info; a null instance makes the !! throw.
                hashMap["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                hashMap["deviceTypeId"] = sportRecordBean.deviceTypeId
                hashMap["deviceNumber"] = sportRecordBean.deviceNumber
                hashMap["timeZone"] = TimeUtil.getTimeZone()
                hashMap["areaCode"] = SingleDataBean.getInstance()!!.userInfo.areaCode ?: ""
                hashMap["startTime"] = sportRecordBean.startTime
                hashMap["endTime"] = sportRecordBean.endTime
                hashMap["duration"] = sportRecordBean.duration
                hashMap["actualMileage"] = sportRecordBean.actualMileage
                hashMap["cal"] = sportRecordBean.cal
                hashMap["averageSpeed"] = sportRecordBean.averageSpeed
                hashMap["maxSlope"] = sportRecordBean.maxSlope
                hashMap["stepCount"] = sportRecordBean.stepCount
                hashMap["averageHeartRate"] = sportRecordBean.averageHeartRate
                hashMap["source"] = sportRecordBean.source
                hashMap["paceArray"] = sportRecordBean.paceArray
                hashMap["paceMiArray"] = sportRecordBean.paceMiArray
                hashMap["speedArray"] = sportRecordBean.speedArray
                hashMap["slopeArray"] = sportRecordBean.slopeArray
                hashMap["cadenceArray"] = sportRecordBean.cadenceArray
                // Only the uploaded copy of the heart-rate series goes through the optimiser; the
                // record's own field is not reassigned.
                hashMap["heartRateArray"] = MovementUtils.optimizeUploadingHeartRateData(sportRecordBean.heartRateArray)
                hashMap["modeType"] = sportRecordBean.modeType
                hashMap["targetValue"] = sportRecordBean.targetValue
                hashMap["isOfflineData"] = sportRecordBean.isOfflineData
                val response = RunningRetrofitUtil.INSTANCE.api
                    .uploadRunningRecord(HttpUtil.getRequestBody(hashMap))
                // On success the record is marked uploaded and given the server's runRecordId
                // before it is saved, linking the local row to the server record.
                if (response.isSuccess()) {
                    sportRecordBean.isUpload = 1
                    sportRecordBean.runRecordId = response.data.runRecordId
                    DatabaseUtils.saveSportRecord(sportRecordBean)
                    saveDataComplete.postValue(true)
                } else {
                    // The server did not accept the record: it is kept locally with isUpload
                    // unchanged, and false is posted.
                    DatabaseUtils.saveSportRecord(sportRecordBean)
                    saveDataComplete.postValue(false)
                }
            }, {
                // The second block passed to launch still stores the record locally and posts
                // true.
                DatabaseUtils.saveSportRecord(sportRecordBean)
                saveDataComplete.postValue(true)
            })
        }
    }

    /**
     * Dispatches on the 16-bit form of the characteristic UUID. 2ACD, 2AD3 and 2ADA are the FTMS
     * treadmill data, training status and machine status characteristics; the other two cases do
     * nothing.
     */
    override fun onTreadmillData(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
        characteristic?.let {
            val data = device as TormenixBleDevice
            val machineStatus = data.machineStatus
            // The result is uppercased so hexadecimal matching does not depend on the case
            // UuidUtils returns.
            when (UuidUtils.uuid128To16(it.uuid.toString()).uppercase()) {
                "2ACD" -> {
                    // Live data stops after stop, but recordData still runs so splits keep
                    // updating.
                    if (!isStop) {
                        treadmillDataLiveData.postValue(data.treadmillDataBean)
                    }
                    if (isFirst) {
                        speedAllocationBeanKm = SpeedAllocationChartBean()
                        speedAllocationBeanMi = SpeedAllocationChartBean()
                        averageSpeed = TreadmillChartBean()
                        averageGradient = TreadmillChartBean()
                        averageStrideFrequency = TreadmillChartBean()
                        averageHeartRate = TreadmillChartBean()
                        isFirst = false
                    }
                    // 记录数据
                    recordData(data)
                }

                "2AD3" -> {
                    // A null training status returns at once; every branch here is empty, so no
                    // training state changes this ViewModel.
                    when (data.trainingStatus ?: return) {
                        CommandOrder.TrainingStatus.PRE_WORKOUT -> {
                        }

                        CommandOrder.TrainingStatus.POST_WORKOUT -> {
                        }

                        else -> {
                        }
                    }
                }

                "2ADA" -> {
                    val status = data.machineStatus

                    // The first STOP snapshots the device through deviceStop. A later STOP returns
                    // before posting, so observers see a stop only once, while other statuses are
                    // always posted.
                    if (status == CommandOrder.MachineStatus.STOP) {
                        if (isStop) {
                            return
                        }
                        deviceStop(data)
                    }
                    machineStatusLiveData.postValue(data)
                }

                "FEA1" -> {

                }

                "FFE1" -> {
                }
            }
        }
    }


    /**
     * 结束
     */
    fun deviceStop(device: TormenixBleDevice) {
        // Runs at most once per ViewModel: isStop is set before anything else and stops LiveData
        // updates and chart recording.
        if (isStop) {
            return
        }
        isStop = true
        // Read from the live device before it is copied, so it matches the snapshot taken below.
        totalDistance = device.treadmillDataBean.totalDistance
        // The Gson round trip creates a separate TormenixBleDevice, so later BLE updates to the live
        // device object do not change the values saved in the record.
        val deviceJson = GsonUtils.toJson(device)
        mDevice = GsonUtils.fromJson(deviceJson, TormenixBleDevice::class.java)
    }

    /**
     * 计算运动数据并生成运动记录
     */
    private fun calculateSportData(device: TormenixBleDevice) {
        // Repeats the last value at the final elapsed time so the step series reaches the end. For
        // example, speed points (0 s, 5.0) and (600 s, 8.0) with a 900 s run gain (900 s, 8.0).
        if (averageSpeed.xAxis.size >= 1) {
            averageSpeed.xAxis.add(device.treadmillDataBean.elapsedTime.toString())
            averageSpeed.yAxis.add(averageSpeed.yAxis[averageSpeed.yAxis.size - 1])
        }
        if (averageGradient.xAxis.size >= 1) {
            averageGradient.xAxis.add(device.treadmillDataBean.elapsedTime.toString())
            averageGradient.yAxis.add(averageGradient.yAxis[averageGradient.yAxis.size - 1])
        }

        // The final partial splits must be added before the averages below, which include them.
        calculateLastSpeedAllocationByKm(device)
        calculateLastSpeedAllocationByMi(device)

        speedAllocationBeanKm.averageValue =
            MovementUtils.getAverageMinKm(speedAllocationBeanKm)
        speedAllocationBeanMi.averageValue =
            MovementUtils.getAverageMinMi(speedAllocationBeanMi)

        averageSpeed.averageValue = MovementUtils.getAverageSpeed(averageSpeed)
        averageGradient.averageValue = MovementUtils.getAverageGradient(averageGradient)
        averageStrideFrequency.averageValue =
            MovementUtils.getAverageStrideFrequency(averageStrideFrequency)
        averageHeartRate.averageValue =
            MovementUtils.getAverageHeartRate(averageHeartRate)
        // The device name and number stay empty if the database lookup fails, because the
        // exception is only printed.
        var deviceName = ""
        var deviceNumber = ""
        try {
            mDevice?.run {
                val queryDeviceInfo =
                    DatabaseUtils.queryDeviceInfo(this.bleAddress, this.bleName)
                deviceName = DeviceConstant.substringPid(queryDeviceInfo.deviceType).toString()
                deviceNumber = queryDeviceInfo.deviceNumber
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The end time is the current clock in seconds and the date buckets come from now, not
        // from startTime. target.toLong() needs an integer string: "5000" works, "5000.5" throws.
        sportRecordBean = RunningSportRecord(
            0L,
            SingleDataBean.getInstance()!!.userInfo.id,
            deviceName,
            deviceNumber,
            TimeUtil.getTimeZone(),
            if (SingleDataBean.getInstance()!!.userInfo.areaCode != null) SingleDataBean.getInstance()!!.userInfo.areaCode
                ?: "" else "",
            0L,
            source.toString(),
            device.treadmillDataBean.totalDistance.toLong(),
            device.treadmillDataBean.elapsedTime.toLong(),
            device.treadmillDataBean.totalEnergy,
            averageSpeed.averageValue,
            MovementUtils.getMaxGradient(averageGradient),
            device.stepNumber,
            averageHeartRate.averageValue.toInt(),
            startTime,
            System.currentTimeMillis() / 1000,
            TimeUtil.getYearMonthDayByDate(Date()),
            TimeUtil.getYearWeekByDate(Date()),
            TimeUtil.getYearMonthByDate(Date()),
            //计算速度分配
            GsonUtils.toJson(speedAllocationBeanKm),
            GsonUtils.toJson(speedAllocationBeanMi),
            GsonUtils.toJson(averageSpeed),
            GsonUtils.toJson(averageGradient),
            GsonUtils.toJson(averageStrideFrequency),
            GsonUtils.toJson(averageHeartRate),
            "",
            target.toLong(),
            "0",
            0
        )
    }

    /**
     * Adds a partial last split, marked true, when distance is not a whole kilometre and time
     * advanced since the last boundary. Its pace is scaled to a full kilometre: from 2000 m/600 s
     * to 2400 m/700 s gives 4 m/s, so 1000/4 = 250 s.
     */
    private fun calculateLastSpeedAllocationByKm(device: TormenixBleDevice) {
        val totalDistance = device.treadmillDataBean.totalDistance
        val elapsedTime = device.treadmillDataBean.elapsedTime
        //当前行走距离除以单位米数  余数不为0 时  预示还剩下不到一个整单位距离
        if (totalDistance % kmUnit != 0 && elapsedTime != lastTime) {
            speedAllocationBeanKm.speedAllocationBean.add(
                SpeedAllocationBean(
                    elapsedTime - lastTime,
                    totalDistance,
                    TimeUtil.secondsToMinKm(
                        (kmUnit / ((totalDistance - lastTotalDistance).toFloat() / (elapsedTime - lastTime))).toInt()
                    ),
                    true,
                    0f,
                    0
                )
            )
        }

        //统计第几个时间最长  并计算占比
        //1. 找出最长时长
        var maxTimeTag = 0
        // Finds the longest split time, which becomes the reference for the relative bar lengths.
        speedAllocationBeanKm.speedAllocationBean.let { list ->
            list.forEach {
                if (it.time > maxTimeTag) {
                    maxTimeTag = it.time
                }
            }
        }
        // Progress is the split time over the longest time, so the longest split gets 1.0; stages
        // are numbered from 1 in list order.
        speedAllocationBeanKm.speedAllocationBean.forEachIndexed { index, it ->
            //计算生成时长占比
            it.progress = it.time.toFloat() / maxTimeTag

            it.stage = index + 1
        }
    }

    /**
     * Mile version of the partial split. For example, from 1609 m/500 s to 2009 m/600 s gives 4
     * m/s, so 1609/4 = 402.25, truncated to 402 s.
     */
    private fun calculateLastSpeedAllocationByMi(device: TormenixBleDevice) {
        val totalDistance = device.treadmillDataBean.totalDistance
        val elapsedTime = device.treadmillDataBean.elapsedTime
        //当前行走距离除以单位米数  余数不为0 时  预示还剩下不到一个整单位距离
        if (totalDistance % miUnit != 0 && elapsedTime != lastMiTime) {
            speedAllocationBeanMi.speedAllocationBean.add(
                SpeedAllocationBean(
                    elapsedTime - lastMiTime,
                    totalDistance,
                    TimeUtil.secondsToMinKm(
                        (miUnit / ((totalDistance - lastMiTotalDistance).toFloat() / (elapsedTime - lastMiTime))).toInt()
                    ),
                    true,
                    0f,
                    0
                )
            )
        }

        //统计第几个时间最长  并计算占比
        //1. 找出最长时长
        var maxTimeTag = 0
        // Longest mile split time, used as the denominator for progress.
        speedAllocationBeanMi.speedAllocationBean.let { list ->
            list.forEach {
                if (it.time > maxTimeTag) {
                    maxTimeTag = it.time
                }
            }
        }
        // Same relative scaling and 1-based stage numbering as the kilometre splits.
        speedAllocationBeanMi.speedAllocationBean.forEachIndexed { index, it ->
            //计算生成时长占比
            it.progress = it.time.toFloat() / maxTimeTag

            it.stage = index + 1
        }
    }

    /**
     * 更新音乐类型
     */
    fun updateMusicType(type: Int) {
        // Guests update only the local value. Logged-in users update it locally only after the
        // server accepts it; on any other outcome nothing changes locally and no error is
        // surfaced.
        if (Utils.isTourist()) {
            DatabaseUtils.updateMusicType(type)
        } else {
            launch({
                val hashMap = HashMap<String, Any>()
                hashMap["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                hashMap["publicKey"] = "musicType"
                hashMap["publicValue"] = type.toString()
                val response = RunningRetrofitUtil.INSTANCE.api
                    .insertCustomInfo(HttpUtil.getRequestBody(hashMap))
                if (response.isSuccess()) {
                    DatabaseUtils.updateMusicType(type)
                }
            }, {})
        }
    }
}
