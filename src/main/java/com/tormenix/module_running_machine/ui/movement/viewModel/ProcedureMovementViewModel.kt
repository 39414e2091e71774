/*
 * Runs a treadmill workout screen over Bluetooth. It receives treadmill notifications, republishes
 * them through LiveData, and builds chart series and per-kilometre and per-mile splits from them.
 * When the session stops, it turns that state into a RunningSportRecord that is saved locally and,
 * for non-tourist users, also uploaded. Speed and gradient changes go through two queues, each
 * drained by one coroutine that waits for the device callback on every value and then checks the
 * result 300 ms later. treadmillStart must register the observers before data flows, stageBean and
 * allTime must be set before the first data packet, and onDestroy unregisters. The isStop flag,
 * the deviceStop snapshot and the chart beans created on the first packet link live recording to
 * the final save, and a music part reads stored track paths and syncs the chosen style.
 */
package com.tormenix.module_running_machine.ui.movement.viewModel

import android.app.Application
import android.bluetooth.BluetoothGattCharacteristic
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
import com.tormenix.module_ble.ftms.bean.StageBean
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_ble.observer.TreadmillDataObserver
import com.tormenix.module_ble.observer.TreadmillDataObserverManager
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
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs

/**
 * Implements both observer interfaces, so one instance receives treadmill characteristic
 * notifications as well as adapter and connection changes; it stays registered from treadmillStart
 * until onDestroy.
 */
class ProcedureMovementViewModel(application: Application) :BaseViewModel(application),
    TreadmillDataObserver, Observer {

    /**
     * Latest treadmill data, posted for every data notification until isStop is set; the
     * compensation jobs read its speed and inclination to check whether a command took effect.
     */
    val treadmillDataLiveData = MutableLiveData<TreadmillDataBean>()
    /**
     * Receives the device after every machine-status notification, except a repeated STOP that
     * arrives once isStop is already true.
     */
    val machineStatusLiveData = MutableLiveData<TormenixBleDevice>()

    var safetyKeyIsPull = false
    /**
     * Set once by deviceStop; after that, live data is no longer posted and no chart points are
     * added, though split detection and stage handling in recordData still run.
     */
    var isStop = false
    var endTime = 0L
    /**
     * Copied unchanged into the record by calculateSportData, whose end time is written in
     * seconds.
     */
    var startTime = 0L
    /**
     * Session length in the same unit as elapsedTime; procedureDispose stops the treadmill once
     * elapsedTime reaches it, so with the default 0 the first data packet already stops it.
     */
    var allTime = 0
    /**
     * Index of the current stage, advanced by at most one per data packet in procedureDispose.
     */
    var stage = 0
    /**
     * Set when procedureDispose sends the stop command itself; from then on procedureDispose
     * returns at once.
     */
    var sportInitiativeStop = false
    /**
     * Last speed added to the speed chart, used to skip points whose speed has not changed.
     */
    var realTimeSpeed = 0f


    //loop 调节速度
    val speedMessageList = arrayListOf<Float>()
    /**
     * Coroutine that drains speedMessageList; a new one is started only when none exists or the
     * previous one has completed or been cancelled.
     */
    private var loopJob: Job? = null
    /**
     * Delayed re-check scheduled after the queue empties; cancelled whenever a newer speed value
     * is queued.
     */
    private var compensateJob: Job? = null

    /**
     * Queue of gradient targets, handled the same way as speedMessageList.
     */
    val gradientMessageList = arrayListOf<Float>()
    private var loopJobByGradient: Job? = null
    private var compensateJobByGradient: Job? = null
    /**
     * Elapsed time from every data packet that procedureDispose handles before it stops.
     */
    val elapsedTimeLiveData = MutableLiveData<Int>()
    /**
     * Posted true each time stage advances.
     */
    val stageChange = MutableLiveData<Boolean>()

    val blueOpenStatus = MutableLiveData<Boolean>()
    /**
     * 0 while the device is connecting and 2 once it is disconnected; nothing is posted for a
     * connected device.
     */
    val bleConnectStatus = MutableLiveData<Int>()

    /**
     * loop 调节速度消息
     */
    fun addLoopMessage(value: Float) {
        // The append is synchronized on the list, as are the removals after a successful command
        // inside the drain loop.
        synchronized(speedMessageList) {
            speedMessageList.add(value)
        }
        // A running drain coroutine is reused; the new value is sent when it reaches the head of
        // the list.
        if (loopJob == null) {
            loopJob = startLoopMessage()
        } else {
            if (loopJob!!.isCompleted) {
                loopJob = startLoopMessage()
            } else {
                if (loopJob!!.isCancelled) {
                    loopJob = startLoopMessage()
                }
            }
        }
        // A newer target replaces the pending 300 ms re-check of the previous one.
        cancelJob(compensateJob)
    }

    /**
     * Sends queued speeds one at a time and waits for each callback. Trace with [5.0, 6.0, 7.0],
     * every send succeeding: 5.0 is sent and removed; 6.0 is sent and removed, leaving one entry,
     * so 6.0 is sent again; then 7.0 is sent and removed, the list is empty, and a re-check for
     * 7.0 is scheduled.
     */
    private fun startLoopMessage() = launch(block = {
        if (speedMessageList.isEmpty()) {
            // An empty queue at start schedules the re-check against 0f.
            compensateJob=compensateMessage(0f)
            return@launch
        }
        var currentMessageSpeed = speedMessageList.first()
        var adjustSpeed = loopAdjustSpeed(currentMessageSpeed)
        while (true) {
            LogUtils.v(speedMessageList.first(), adjustSpeed)
            // A successful send removes the head.
            if (adjustSpeed) {
                synchronized(speedMessageList) {
                    speedMessageList.removeAt(0)
                }
                // When one entry is left after a success, the value just confirmed is sent once
                // more and that result is ignored.
                if (speedMessageList.size == 1) {
                    loopAdjustSpeed(currentMessageSpeed)
                }
            } else {
                // On failure the head is dropped only if more values wait behind it; a lone last
                // value is kept, so it is retried until it succeeds or a newer value arrives.
                if (speedMessageList.size != 1) {
                    speedMessageList.removeAt(0)
                }
            }
            // The loop ends only here, after the last queued value was accepted.
            if (speedMessageList.isEmpty()) {
                compensateJob=compensateMessage(currentMessageSpeed)
                break
            }
            // The head is read again after the removal, so values appended in the meantime are
            // included.
            currentMessageSpeed = speedMessageList.first()
            adjustSpeed = loopAdjustSpeed(currentMessageSpeed)
        }
    })

    /**
     * 补偿后面抛出去的结果
     */
    private fun compensateMessage(currentMessageSpeed:Float) = launch(block = {
        delay(300)
        val value = treadmillDataLiveData.value
        if (value != null) {
            // After 300 ms, a reported speed that still differs from the last target makes the
            // target be sent once more; if no data has been posted yet, nothing is sent.
            if (value.instantaneousSpeed != currentMessageSpeed) {
                loopAdjustSpeed(currentMessageSpeed)
            }
        }
    })

    /**
     * Turns the callback of adjustSpeedWithCallBack into a suspending call that returns the
     * callback's Boolean; the caller stays suspended until that callback runs.
     */
    private suspend fun loopAdjustSpeed(currentMessageSpeed: Float) =
        suspendCoroutine<Boolean> { continuation ->
            FitSportManager.mInstance
                ?.adjustSpeedWithCallBack(currentMessageSpeed) { result ->
                    continuation.resume(result)
                }
        }

    /**
     * loop 调节坡度
     */
    fun addLoopMessageByGradient(value: Float) {
        // Same queue logic as addLoopMessage, applied to gradient targets.
        synchronized(gradientMessageList) {
            gradientMessageList.add(value)
        }
        if (loopJobByGradient == null) {
            loopJobByGradient = startLoopMessageByGradient()
        } else {
            if (loopJobByGradient!!.isCompleted) {
                loopJobByGradient = startLoopMessageByGradient()
            } else {
                if (loopJobByGradient!!.isCancelled) {
                    loopJobByGradient = startLoopMessageByGradient()
                }
            }
        }
        cancelJob(compensateJobByGradient)
    }

    /**
     * Mirror of startLoopMessage for gradients: success removes the head, failure keeps a lone
     * last value for retry, and an empty list ends the loop with a delayed re-check.
     */
    private fun startLoopMessageByGradient() = launch(block = {
        if (gradientMessageList.isEmpty()) {
            compensateJobByGradient=compensateMessageByGradient(0f)
            return@launch
        }
        var currentMessageGradient = gradientMessageList.first()
        var adjustGradient = loopAdjustGradient(currentMessageGradient)
        while (true) {
            LogUtils.v(gradientMessageList.first(), adjustGradient)
            if (adjustGradient) {
                synchronized(gradientMessageList) {
                    gradientMessageList.removeAt(0)
                }
                // As for speed, the value just confirmed is resent once when one entry remains.
                if (gradientMessageList.size == 1) {
                    loopAdjustGradient(currentMessageGradient)
                }
            } else {
                if (gradientMessageList.size != 1) {
                    gradientMessageList.removeAt(0)
                }
            }

            if (gradientMessageList.isEmpty()) {
               compensateJobByGradient=compensateMessageByGradient(currentMessageGradient)
                break
            }
            currentMessageGradient = gradientMessageList.first()
            adjustGradient = loopAdjustGradient(currentMessageGradient)
        }
    })

    /**
     * 补偿后面抛出去的结果
     */
    private fun compensateMessageByGradient(currentMessageGradient:Float) = launch(block = {
        delay(300)
        val value = treadmillDataLiveData.value
        if (value != null) {
            // Compares the reported inclination, converted to Float, with the last gradient target
            // and resends the target once if they differ.
            if (value.inclination.toFloat() != currentMessageGradient) {
                loopAdjustGradient(currentMessageGradient)
            }
        }
    })

    /**
     * Suspends until adjustGradientCallBack reports its Boolean result.
     */
    private suspend fun loopAdjustGradient(currentMessageGradient: Float) =
        suspendCoroutine<Boolean> { continuation ->
            FitSportManager.mInstance
                ?.adjustGradientCallBack(currentMessageGradient) { result ->
                    continuation.resume(result)
                }
        }

    /**
     * 注册观察者，顺带开启计步的监听
     */
    fun treadmillStart() {
        // Must run before notifications can reach this view model; onDestroy undoes both
        // registrations.
        ObserverManager.getInstance().addObserver(this)
        TreadmillDataObserverManager.getInstance().addTreadmillDataObserver(this)
        enableNotifyStepNumber(true)
    }

    /**
     * 发送继续命令
     */
    fun treadmillResume() {
        // Sends the start command to resume; the success flag is ignored.
        FitSportManager.mInstance?.treadmillStart { success ->
        }
    }

    /**
     * 发送暂停命令
     */
    fun treadmillPause() {
        // The pause result is not acted on; the failure override only calls the base
        // implementation.
        FitSportManager.mInstance
            ?.treadmillPause(object : BleWriteCallback<BleDevice>() {
                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                }

                override fun onWriteFailed(device: BleDevice, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                }
            })
    }


    /**
     * 发送停止命令
     */
    fun treadmillStop() {
        // Only sends the command; isStop is set later by deviceStop, when a STOP machine status is
        // reported.
        FitSportManager.mInstance?.treadmillStop()
    }

    /**
     * 开启或关闭计步的通知
     */
    fun enableNotifyStepNumber(enable: Boolean) {
        // Without the manager's notify callback, nothing changes; exceptions from the toggle are
        // printed and not rethrown.
        val notifyCallback = FitSportManager.mInstance?.notifyCallback
        if (notifyCallback != null) {
            try {
                FitSportManager.mInstance
                    ?.enableNotifyStepNumber(
                        enable,
                        notifyCallback
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 注销观察者，蓝牙仍连接时关闭计步的通知
     */
    fun onDestroy() {
        // Step notifications are turned off only while Bluetooth is still connected.
        ObserverManager.getInstance().deleteObserver(this)
        TreadmillDataObserverManager.getInstance().deleteTreadmillDataObserver(this)
        if (BleManage.isBleConnect()) {
            enableNotifyStepNumber(false)
        }
    }

    /**
     * Copied into the record as a string.
     */
    var source = 0
    /**
     * Next whole kilometre count at which a split is recorded; starts at 1.
     */
    var currentTag = 1
    /**
     * Metres per kilometre split.
     */
    var kmUnit = 1000
    lateinit var speedAllocationBeanKm: SpeedAllocationChartBean
    /**
     * Elapsed time at the end of the last kilometre split; the final partial split is measured
     * from here.
     */
    var lastTime = 0//默认为0
    /**
     * Distance at the last kilometre split, used for the pace of the trailing partial split.
     */
    private var lastTotalDistance = 0

    /**
     * Next whole mile count at which a mile split is recorded.
     */
    private var currentMiTag = 1
    /**
     * Metres per mile split, as a whole number.
     */
    var miUnit = 1609
    lateinit var speedAllocationBeanMi: SpeedAllocationChartBean
    var lastMiTime = 0//默认为0
    var lastMiTotalDistance = 0

    //各类曲线图
    lateinit var averageSpeed: TreadmillChartBean
    lateinit var averageGradient: TreadmillChartBean
    lateinit var averageStrideFrequency: TreadmillChartBean
    lateinit var averageHeartRate: TreadmillChartBean

    /**
     * Last charted inclination; starts at -1, so any first reading other than -1 is recorded.
     */
    var realTimeGradient = -1
    /**
     * Elapsed time of the last stride sample, so a 15-second mark that appears in several packets
     * is sampled only once.
     */
    var preStepNumberTime = -1
    var preHeartRateTime = -1
    /**
     * Wall-clock millis of the last gradient point, which limits gradient points to about one per
     * real second.
     */
    var preGradientTime = 0L
    /**
     * Step count at the previous stride sample; 0 at start, so the first sample is the raw count
     * times four.
     */
    var preStepNumber = 0
    /**
     * Elapsed time of the last speed point.
     */
    var preElapsedTime = -1


    /**
     * 处理跑步机各特征值的通知
     */
    override fun onTreadmillData(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
        // Dispatches on the characteristic UUID shortened to its 16-bit form and upper-cased, so
        // the cases compare four hex digits.
        if (characteristic == null) return
        // From here on the device is used as a TormenixBleDevice; a null device or any other type
        // throws ClassCastException at this cast.
        device as TormenixBleDevice
        when (UuidUtils.uuid128To16(characteristic.uuid.toString())
            .uppercase(Locale.ROOT)) {
            "2ACD" -> {
                if (!isStop) {
                    treadmillDataLiveData.postValue(device.treadmillDataBean)
                }
                // Chart and split beans are created only on the first data packet, so
                // calculateSportData needs at least one packet before it can run.
                if (isFirst) {
                    speedAllocationBeanKm = SpeedAllocationChartBean()
                    speedAllocationBeanMi = SpeedAllocationChartBean()
                    averageSpeed = TreadmillChartBean()
                    averageGradient = TreadmillChartBean()
                    averageStrideFrequency = TreadmillChartBean()
                    averageHeartRate = TreadmillChartBean()
                    isFirst = false
                }
                // recordData runs even after isStop; chart points are then skipped, but split
                // detection and stage handling continue.
                recordData(device)
            }
            "2AD3" -> {
                // Every branch of this status switch is empty; a null status returns early.
                val trainingStatus = device.trainingStatus ?: return
                when (trainingStatus) {
                    CommandOrder.TrainingStatus.PRE_WORKOUT -> {
                    }
                    CommandOrder.TrainingStatus.POST_WORKOUT -> {
                    }
                    else -> {
                    }
                }
            }
            "2ADA" -> {
                // A STOP status snapshots the device once through deviceStop; a repeated STOP
                // returns before posting, so machineStatusLiveData does not get it again.
                if (device.machineStatus == CommandOrder.MachineStatus.STOP) {
                    if (isStop) {
                        //避免多次调用deviceStop
                        return
                    }
                    deviceStop(device)
                }
                machineStatusLiveData.postValue(device)
            }
            "FEA1", "FFE1" -> {
            }
        }
    }
    /**
     * 按运动时间推进阶段，到达总时长时停止跑步机
     */
    private fun procedureDispose(treadmillDataBean: TreadmillDataBean) {
        // Once this class has stopped the treadmill itself, later packets change neither the
        // elapsed-time LiveData nor the stage.
        if (sportInitiativeStop) {
            return
        }
        elapsedTimeLiveData.postValue(treadmillDataBean.elapsedTime)
        // Stopping is triggered once elapsedTime reaches or passes allTime; sportInitiativeStop
        // then blocks all further stage handling.
        if (treadmillDataBean.elapsedTime >= allTime) {
            treadmillStop()
            sportInitiativeStop = true
            return
        }

        // Every stage is measured with stageBean[0].duration. For example, a duration of 60 and
        // elapsed 125 give 2, but stage rises by only one per packet, so from 0 it reaches 2 on
        // the next packet. stageBean must be set and non-empty, and a duration of 0 throws
        // ArithmeticException.
        val currentStage = treadmillDataBean.elapsedTime / stageBean[0].duration
        if (currentStage > stage) {
            stage += 1
            stageChange.postValue(true)
        }
    }

    /**
     * 首次收到运动数据时初始化图表数据
     * */
    var isFirst = true

    /**
     * Records one split when distance divided by kmUnit (integer division) equals currentTag.
     * Example with lastTime 0: a packet at 1003 m and 305 s gives 1003/1000 = 1 = currentTag, so a
     * 305 s split is added, currentTag becomes 2 and lastTime 305; later packets below 2000 m add
     * nothing.
     */
    private fun getSpeedAllocationByKm(totalDistance: Int, time: Int) {
        if (currentTag == totalDistance / kmUnit) {
            currentTag += 1
            speedAllocationBeanKm.speedAllocationBean.add(
                SpeedAllocationBean(
                    (time - lastTime).toInt(), totalDistance,
                    TimeUtil.secondsToMinKm(time - lastTime), false, 0f, 0
                )
            )
            lastTime = time
            lastTotalDistance = totalDistance
        }
    }

    /**
     * Mile version of the kilometre split, using 1609 m units and its own tag and bookmarks; the
     * pace text comes from the same TimeUtil.secondsToMinKm call.
     */
    private fun getSpeedAllocationByMi(totalDistance: Int, time: Int) {
        if (currentMiTag == totalDistance / miUnit) {
            currentMiTag += 1
            speedAllocationBeanMi.speedAllocationBean.add(
                SpeedAllocationBean(
                    (time - lastMiTime).toInt(), totalDistance,
                    TimeUtil.secondsToMinKm(time - lastMiTime), false, 0f, 0
                )
            )
            lastMiTime = time
            lastMiTotalDistance = totalDistance
        }
    }

    /**
     * Turns each data packet into chart points and splits, then hands it to procedureDispose; each
     * series has its own rule for when a point is added.
     */
    private fun recordData(device: TormenixBleDevice) {
        val treadmillDataBean = device.treadmillDataBean

        getSpeedAllocationByKm(treadmillDataBean.totalDistance, treadmillDataBean.elapsedTime)
        getSpeedAllocationByMi(treadmillDataBean.totalDistance, treadmillDataBean.elapsedTime)
        // A speed point needs a new elapsed time, a speed different from the last point, no stop
        // yet, and a speed of at least 1; realTimeSpeed and preElapsedTime change only when a
        // point is added.
        if (treadmillDataBean.elapsedTime != preElapsedTime) {
            if (!this.realTimeSpeed.equals(treadmillDataBean.instantaneousSpeed)) {
                if (!isStop) {
                    if (treadmillDataBean.instantaneousSpeed >= 1) {
                        averageSpeed.xAxis.add(treadmillDataBean.elapsedTime.toString())
                        averageSpeed.yAxis.add(treadmillDataBean.instantaneousSpeed.toString())
                        this.realTimeSpeed = treadmillDataBean.instantaneousSpeed
                        preElapsedTime = treadmillDataBean.elapsedTime
                    }
                }
            }
        }


        // Gradient points are limited by wall-clock time, not elapsed time: more than 1000 ms must
        // have passed since the last point and the inclination must have changed.
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - preGradientTime > 1000) {
            if (realTimeGradient != treadmillDataBean.inclination) {
                if (!isStop) {
                    averageGradient.xAxis.add(treadmillDataBean.elapsedTime.toString())
                    averageGradient.yAxis.add(
                        treadmillDataBean.inclination.toString()
                    )
                    realTimeGradient = treadmillDataBean.inclination
                    preGradientTime = currentTimeMillis
                }
            }
        }


        // Stride frequency is sampled at each 15-second mark of elapsed time, and steps in the
        // window times 4 give steps per minute. For example, 130 steps at 30 s after 100 at 15 s
        // gives (130-100)*4 = 120. Elapsed 0 also qualifies, since preStepNumberTime starts at -1.
        if (treadmillDataBean.elapsedTime % 15 == 0) {
            if (treadmillDataBean.elapsedTime != preStepNumberTime) {
                if (!isStop) {
                    averageStrideFrequency.xAxis.add(treadmillDataBean.elapsedTime.toString())
                    averageStrideFrequency.yAxis.add(((device.stepNumber - preStepNumber) * 4).toString())
                    preStepNumberTime = treadmillDataBean.elapsedTime
                    preStepNumber = device.stepNumber
                }
            }
        }
        // One heart-rate point per distinct elapsed time.
        if (treadmillDataBean.elapsedTime != preHeartRateTime) {
            if (!isStop) {
                averageHeartRate.xAxis.add(treadmillDataBean.elapsedTime.toString())
                averageHeartRate.yAxis.add(treadmillDataBean.heartRate.toString())
                preHeartRateTime = treadmillDataBean.elapsedTime
            }
        }
        // Stage and end-of-session handling runs last, after this packet's points are stored.
        procedureDispose(treadmillDataBean)
    }

    /**
     * Tells whether calculateSportData has already built the record.
     */
    fun sportRecordBeanIsInit(): Boolean {
        return this::sportRecordBean.isInitialized
    }

    /**
     * Built once by calculateSportData; saveSportRecord builds it on demand.
     */
    lateinit var sportRecordBean: RunningSportRecord

    //运动模式名称
    var name = ""
    val saveDataComplete = MutableLiveData<Boolean>()     //用于监听数据保存的结果
    /**
     * Saves the finished workout. Tourists get a local save only; other users upload first, and
     * the record is written locally whatever the server answers, with isUpload and runRecordId
     * filled in only after a successful response.
     */
    fun saveSportRecord() {
        if (!sportRecordBeanIsInit()) {
            // mDevice holds the deviceStop snapshot if the session stopped; otherwise it holds the
            // placeholder it was initialised with.
            calculateSportData(mDevice!!)
        }
        if(Utils.isTourist()){
            DatabaseUtils.saveSportRecord(sportRecordBean)
            saveDataComplete.postValue(true)
        }else{
            launch({
                val map = HashMap<String, Any>()
                // The request map mirrors the record's fields and needs SingleDataBean to hold a
                // user.
                map["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                map["deviceTypeId"] = sportRecordBean.deviceTypeId
                map["deviceNumber"] = sportRecordBean.deviceNumber
                map["timeZone"] = TimeUtil.getTimeZone()
                map["areaCode"] =
                    if (SingleDataBean.getInstance()!!.userInfo.areaCode == null) "" else SingleDataBean.getInstance()!!.userInfo.areaCode
                map["startTime"] = sportRecordBean.startTime
                map["endTime"] = sportRecordBean.endTime
                map["duration"] = sportRecordBean.duration
                map["actualMileage"] = sportRecordBean.actualMileage
                map["cal"] = sportRecordBean.cal
                map["averageSpeed"] = sportRecordBean.averageSpeed
                map["maxSlope"] = sportRecordBean.maxSlope
                map["stepCount"] = sportRecordBean.stepCount
                map["averageHeartRate"] = sportRecordBean.averageHeartRate
                map["source"] = sportRecordBean.source
                map["paceArray"] = sportRecordBean.paceArray
                map["paceMiArray"] = sportRecordBean.paceMiArray
                map["speedArray"] = sportRecordBean.speedArray
                map["slopeArray"] = sportRecordBean.slopeArray
                map["cadenceArray"] = sportRecordBean.cadenceArray
                // Only the uploaded copy of the heart-rate series goes through
                // optimizeUploadingHeartRateData; the local record keeps the original.
                map["heartRateArray"] = MovementUtils.optimizeUploadingHeartRateData(sportRecordBean.heartRateArray)
                map["modeType"] = sportRecordBean.modeType
                map["targetValue"] = sportRecordBean.targetValue
                map["isOfflineData"] = sportRecordBean.isOfflineData

                val body = HttpUtil.getRequestBody(map)
                val result =
                    RunningRetrofitUtil.INSTANCE.api.uploadRunningRecord(body)
                // An unsuccessful response still saves locally but posts false; the second block
                // below also saves locally and posts true.
                if (result.isSuccess()) {
                    sportRecordBean.isUpload = 1
                    sportRecordBean.runRecordId = result.data.runRecordId
                    DatabaseUtils.saveSportRecord(sportRecordBean)
                    saveDataComplete.postValue(true)
                } else {
                    DatabaseUtils.saveSportRecord(sportRecordBean)
                    saveDataComplete.postValue(false)
                }
            },{
                DatabaseUtils.saveSportRecord(sportRecordBean)
                saveDataComplete.postValue(true)
            })
        }

    }

    /**
     * Placeholder device until deviceStop replaces it with a copy of the device as it was at the
     * STOP notification.
     */
    var mDevice: TormenixBleDevice? = TormenixBleDevice("1", "1")

    fun deviceStop(device: TormenixBleDevice) {
        if (isStop) {
            //避免多次调用该方法
            return
        }
        // Distance at stop time is also kept separately in totalDistance.
        totalDistance = device.treadmillDataBean.totalDistance
        // A Gson round trip builds a new object, so later changes to the notified device do not
        // alter the stored final values.
        mDevice = GsonUtils.fromJson(
            GsonUtils.toJson(device),
            TormenixBleDevice::class.java
        )
        isStop = true
    }

    /**
     * 数据库保存需要的所有 但需要计算的 数据
     */
    private fun calculateSportData(bleDevice: TormenixBleDevice) {
        // The last speed and gradient values are repeated at the final elapsed time so both curves
        // reach the end of the session; an empty series gets no closing point.
        if (averageSpeed.xAxis.size >= 1) {
            averageSpeed.xAxis.add(bleDevice.treadmillDataBean.elapsedTime.toString())
            averageSpeed.yAxis.add(averageSpeed.yAxis[averageSpeed.yAxis.size - 1])
        }
        if (averageGradient.xAxis.size >= 1) {
            averageGradient.xAxis.add(bleDevice.treadmillDataBean.elapsedTime.toString())
            averageGradient.yAxis.add(averageGradient.yAxis[averageGradient.yAxis.size - 1])
        }

        // Trailing partial splits, progress and stage numbers are set before the averages are
        // taken from the split beans.
        calculateLastSpeedAllocationByKm(bleDevice)
        calculateLastSpeedAllocationByMi(bleDevice)
        speedAllocationBeanKm.averageValue = MovementUtils.getAverageMinKm(speedAllocationBeanKm)
        speedAllocationBeanMi.averageValue = MovementUtils.getAverageMinMi(speedAllocationBeanMi)
        averageSpeed.averageValue = MovementUtils.getAverageSpeed(averageSpeed)
        averageGradient.averageValue = MovementUtils.getAverageGradient(averageGradient)
        averageStrideFrequency.averageValue =
            MovementUtils.getAverageStrideFrequency(averageStrideFrequency)
        averageHeartRate.averageValue = MovementUtils.getAverageHeartRate(averageHeartRate)
        var deviceTypeId = ""
        var deviceNumber = ""
        // Device type and number come from the stored device info; any failure leaves them as
        // empty strings.
        try {
            val mDevice = this.mDevice
            if (mDevice != null) {
                val deviceInfo = DatabaseUtils.queryDeviceInfo(mDevice.bleAddress, mDevice.bleName)
                deviceTypeId = DeviceConstant.substringPid(deviceInfo.deviceType).toString()
                deviceNumber = deviceInfo.deviceNumber
            } else {
                deviceTypeId = ""
                deviceNumber = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The end time is the current time in seconds, the day, week and month keys come from
        // today's date, and charts and splits are stored as JSON strings.
        sportRecordBean = RunningSportRecord(
            0L
            , SingleDataBean.getInstance()!!.userInfo.id
            , deviceTypeId
            , deviceNumber
            , TimeUtil.getTimeZone()
            , if (SingleDataBean.getInstance()!!.userInfo.areaCode == null) "" else SingleDataBean.getInstance()!!.userInfo.areaCode
            , 0L
            , this.source.toString()
            , bleDevice.treadmillDataBean.totalDistance.toLong()
            , bleDevice.treadmillDataBean.elapsedTime.toLong()
            , bleDevice.treadmillDataBean.totalEnergy
            , averageSpeed.averageValue
            , MovementUtils.getMaxGradient(averageGradient)
            , bleDevice.stepNumber
            , averageHeartRate.averageValue.toInt()
            , startTime
            , System.currentTimeMillis() / 1000
            , TimeUtil.getYearMonthDayByDate(Date())
            , TimeUtil.getYearWeekByDate(Date())
            , TimeUtil.getYearMonthByDate(Date())
            , GsonUtils.toJson(speedAllocationBeanKm)
            , GsonUtils.toJson(speedAllocationBeanMi)
            , GsonUtils.toJson(averageSpeed)
            , GsonUtils.toJson(averageGradient)
            , GsonUtils.toJson(averageStrideFrequency)
            , GsonUtils.toJson(averageHeartRate)
            , name
            , 0L
            , "0"
            , 0
        )
    }

    /**
     * Adds a final split for the distance past the last whole kilometre, then scales every split
     * against the slowest one. Example: last split at 2000 m and 600 s, stop at 2500 m and 750 s.
     * The speed is 500/150 ≈ 3.33 m/s, so the pace is 1000/3.33 = 300 s per km; the split's time
     * is 150 and it is flagged true. Progress is time/maxTime, so the slowest split gets 1, and
     * stage numbers start at 1.
     */
    private fun calculateLastSpeedAllocationByKm(bleDevice: TormenixBleDevice) {
        val totalDistance = bleDevice.treadmillDataBean.totalDistance
        val elapsedTime = bleDevice.treadmillDataBean.elapsedTime
        // An exact multiple of kmUnit, or no time since the last split, adds no partial split; the
        // second check also keeps the pace formula from dividing by zero elapsed time.
        if (totalDistance % kmUnit != 0 && elapsedTime != lastTime) {
            //不是整数倍时，补上最后不足一个单位的一段
            speedAllocationBeanKm.speedAllocationBean.add(
                SpeedAllocationBean(
                    (elapsedTime - lastTime), totalDistance,
                    TimeUtil.secondsToMinKm(
                        (kmUnit / ((totalDistance - lastTotalDistance).toFloat() / (elapsedTime - lastTime))).toInt()
                    ),
                    true, 0f, 0
                )
            )
        }
        //以最长用时为基准计算每段的进度
        var maxNum = 0
        speedAllocationBeanKm.speedAllocationBean.forEach { bean ->
            if (bean.time > maxNum) {
                maxNum = bean.time
            }
        }
        // With no splits, both loops do nothing.
        speedAllocationBeanKm.speedAllocationBean.forEachIndexed { index, speedAllocationBean ->
            speedAllocationBean.progress =
                speedAllocationBean.time.toFloat() / maxNum.toFloat()
            speedAllocationBean.stage = index + 1
        }
    }

    /**
     * Same trailing split and scaling as for kilometres, using miUnit, lastMiTime and
     * lastMiTotalDistance.
     */
    private fun calculateLastSpeedAllocationByMi(bleDevice: TormenixBleDevice) {
        val totalDistance = bleDevice.treadmillDataBean.totalDistance
        val elapsedTime = bleDevice.treadmillDataBean.elapsedTime
        if (totalDistance % miUnit != 0 && elapsedTime != lastMiTime) {
            //不是整数倍时，补上最后不足一个单位的一段
            speedAllocationBeanMi.speedAllocationBean.add(
                SpeedAllocationBean(
                    (elapsedTime - lastMiTime), totalDistance,
                    TimeUtil.secondsToMinKm(
                        (miUnit / ((totalDistance - lastMiTotalDistance).toFloat() / (elapsedTime - lastMiTime))).toInt()
                    ),
                    true, 0f, 0
                )
            )
        }
        var maxNum = 0
        speedAllocationBeanMi.speedAllocationBean.forEach { bean ->
            if (bean.time > maxNum) {
                maxNum = bean.time
            }
        }
        speedAllocationBeanMi.speedAllocationBean.forEachIndexed { index, speedAllocationBean ->
            speedAllocationBean.progress =
                speedAllocationBean.time.toFloat() / maxNum.toFloat()
            speedAllocationBean.stage = index + 1
        }
    }

    //自定义界面中的阶段
    lateinit var stageBean: List<StageBean>
    /**
     * Distance at the STOP notification, written by deviceStop.
     */
    var totalDistance = 0

    /**
     * 运动阶段中的音乐
     */

    val musicStatus = MutableLiveData<Boolean>(false)
    /**
     * Selected music style: 1, 2 or 3 for the three tracks, with a negative value carrying the
     * isOff flag of setMusicTypeByT.
     */
    val musicType = MutableLiveData<Int>()

    /**
     * 运动中音乐
     */
    fun getMusicTypeJob() = launch(block = {
        val musicMap = mutableMapOf<String, String>()
        val dynamic =
            MMKVUtils.getString("Dynamic.mp3", "")
        if (dynamic.isNotEmpty() && FileUtils.isFileExists(dynamic) ) {
            // Each stored path is kept only if its file still exists; otherwise the key is removed
            // from MMKV so the stale path is not offered again.
            musicMap["Dynamic.mp3"] = dynamic
        } else {
            MMKVUtils.removeKey("Dynamic.mp3")
        }
        val relaxing =
            MMKVUtils.getString("Relaxing.mp3", "")
        if (relaxing.isNotEmpty() && FileUtils.isFileExists(relaxing)) {
            musicMap["Relaxing.mp3"] = relaxing
        } else {
            MMKVUtils.removeKey("Relaxing.mp3")
        }
        val passionate =
            MMKVUtils.getString("Passionate.mp3", "")
        if (passionate.isNotEmpty() && FileUtils.isFileExists(passionate)) {
            musicMap["Passionate.mp3"] = passionate
        } else {
            MMKVUtils.removeKey("Passionate.mp3")
        }
        musicPaths.postValue(musicMap)
        val musicType = DatabaseUtils.getMusicType()
        LogUtils.v(musicType)
        when (abs(musicType)) {
            // The absolute stored value picks the preferred track; if its file is missing, the
            // remaining tracks are tried in the order Dynamic, Relaxing, Passionate, and the sign
            // is kept. Example: a stored -2 with only Dynamic present gives setMusicTypeByT(1,
            // true), which posts -1.
            1 -> {
                if (musicMap.containsKey("Dynamic.mp3")) {
                    setMusicTypeByT(1, musicType < 0)
                } else {
                    if (musicMap.containsKey("Relaxing.mp3")) {
                        setMusicTypeByT(2, musicType < 0)
                    } else {
                        if (musicMap.containsKey("Passionate.mp3")) {
                            setMusicTypeByT(3, musicType < 0)
                        } else {
                            // With no track file present, the stored value is posted unchanged.
                            this@ProcedureMovementViewModel.musicType.postValue(musicType)
                        }
                    }
                }
            }
            2 -> {
                if (musicMap.containsKey("Relaxing.mp3")) {
                    setMusicTypeByT(2, musicType < 0)
                } else {
                    if (musicMap.containsKey("Dynamic.mp3")) {
                        setMusicTypeByT(1, musicType < 0)
                    } else {
                        if (musicMap.containsKey("Passionate.mp3")) {
                            setMusicTypeByT(3, musicType < 0)
                        } else {
                            this@ProcedureMovementViewModel.musicType.postValue(musicType)
                        }
                    }
                }
            }
            3 -> {
                if (musicMap.containsKey("Passionate.mp3")) {
                    setMusicTypeByT(3, musicType < 0)
                } else {
                    if (musicMap.containsKey("Dynamic.mp3")) {
                        setMusicTypeByT(1, musicType < 0)
                    } else {
                        if (musicMap.containsKey("Relaxing.mp3")) {
                            setMusicTypeByT(2, musicType < 0)
                        } else {
                            this@ProcedureMovementViewModel.musicType.postValue(musicType)
                        }
                    }
                }
            }
            else -> {
                // Any other stored value, including 0, resets the style to 1.
                this@ProcedureMovementViewModel.musicType.postValue(1)
            }
        }
    })

    /**
     * Applies the sign for the off state and posts only when the result differs from the current
     * value.
     */
    private fun setMusicTypeByT(type: Int, isOff: Boolean) {
        val mType = if (isOff) -type else type
        if (this.musicType.value == null || this.musicType.value != mType) {
            this.musicType.postValue(mType)
        }
    }

    /**
     * Existing track paths keyed by file name, posted by getMusicTypeJob.
     */
    val musicPaths = MutableLiveData<Map<String, String>>()

    /**
     * 更新音乐样式
     */
    fun updateMusicType(type: Int) {
        // Tourists update only the local setting; other users update it locally only after the
        // server accepts the value.
        if(Utils.isTourist()){
            DatabaseUtils.updateMusicType(type)
        }else{
            launch({
                val map = HashMap<String, Any>()
                map["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                map["publicKey"] = "musicType"
                map["publicValue"] = type.toString()
                val body = HttpUtil.getRequestBody(map)
                val response =
                    RunningRetrofitUtil.INSTANCE.api.insertCustomInfo(body)
                if (response.isSuccess()) {
                    DatabaseUtils.updateMusicType(type)
                }
            },{

            })
        }
    }

    /**
     * Forwards Bluetooth adapter on and off changes.
     */
    override fun onEnableChange(isOpen: Boolean) {
        blueOpenStatus.postValue(isOpen)
    }

    override fun onConnectedChange(device: TormenixBleDevice?) {
        if (device != null) {
            // Only a device that is not connected changes bleConnectStatus.
            if (!device.isConnected) {
                if (device.isConnecting) {
                    bleConnectStatus.postValue(0)
                } else {
                    if (device.isDisconnected) {
                        bleConnectStatus.postValue(2)
                    }
                }
            }
        }
    }

    /**
     * Scan results are not used here.
     */
    override fun onScanChange(device: TormenixBleDevice?) {

    }
}
