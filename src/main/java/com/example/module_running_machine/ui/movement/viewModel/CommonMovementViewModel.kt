/*
 * Drives a treadmill session over Bluetooth and turns its notifications into charts and a stored
 * workout record. Commands go out through FitSportManager.mInstance: treadmillStart registers this
 * object with TreadmillDataObserverManager, sends the goal chosen by source and then the start
 * command, and onDestroy removes the registration. Notifications arrive in onTreadmillData and are
 * dispatched by short characteristic UUID. Treadmill data packets feed recordData, which grows
 * five chart beans and posts goal progress, while the post-workout training status closes the
 * charts, serializes them into json and builds sportRecordBean. saveSportRecord stores or uploads
 * that record, so it needs the post-workout status to have been handled first, and speed changes
 * queued by addLoopMessage are sent one at a time by a coroutine that waits for each write's
 * callback.
 */
package com.example.module_running_machine.ui.movement.viewModel

import android.app.Application
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.example.module_running_machine.Constant.ChartName.AVERAGE_GRADIENT
import com.example.module_running_machine.Constant.ChartName.AVERAGE_HEART_RATE
import com.example.module_running_machine.Constant.ChartName.AVERAGE_SPEED
import com.example.module_running_machine.Constant.ChartName.AVERAGE_STRIDE_FREQUENCY
import com.example.module_running_machine.Constant.ChartName.MIN_KM
import com.example.module_running_machine.Constant.SourceType
import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.SpeedAllocationBean
import com.example.module_running_machine.data.SpeedAllocationChartBean
import com.example.module_running_machine.data.TreadmillChartBean
import com.example.module_running_machine.database.entity.SportRecordBean
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.DatabaseUtils
import com.example.module_running_machine.utils.HttpUtil
import com.example.module_running_machine.utils.TimeUtil
import com.example.module_running_machine.utils.Utils
import com.google.gson.Gson
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.ftms.base.TreadmillDataBean
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_ble.ftms.utils.FTMSByteUtils
import com.tormenix.module_ble.observer.TreadmillDataObserver
import com.tormenix.module_ble.observer.TreadmillDataObserverManager

import io.reactivex.disposables.Disposable

import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Session state lives in plain mutable fields that the BLE callbacks, the coroutines and the UI
 * all read and write, and readings reach the UI through the LiveData fields, which the
 * notification handler fills with postValue.
 */
class CommonMovementViewModel(application: Application) : BaseViewModel(application), TreadmillDataObserver {
    /**
     * Coroutine that drains speedMessageList; addLoopMessage replaces it only when it is absent,
     * completed or cancelled, so a new drain starts only after the previous one has ended.
     */
    private var loopJob: Job? = null
    /**
     * Matched against SourceType values to pick which goal command treadmillStart sends, which
     * goal check recordData runs and which acknowledgement the FFE1 branch expects; it is also
     * stored in the record.
     */
    var source = 0
    /**
     * Becomes true when a status notification reports STOP_BY_SAFETY_KEY; this class never sets it
     * back to false.
     */
    var safetyKeyBreak = false

    val treadmillDataLiveData = MutableLiveData<TreadmillDataBean>()
    val machineStatusLiveData = MutableLiveData<CommandOrder.MachineStatus>()
    /**
     * Pending speed requests in arrival order, with the head being the one in flight; appends and
     * the removal after a lost write lock on the list itself.
     */
    val speedMessageList = arrayListOf<Float>()
    /**
     * Last speed added to the speed chart; recordData adds a new point only when the reported
     * speed differs from it.
     */
    var realTimeSpeed = 0f
    /**
     * Set to epoch seconds when the PRE_WORKOUT training status arrives and copied into the record
     * as its start.
     */
    var startTime = 0L
    var endTime = 0L
    /**
     * True after a successful pause write or a PAUSE machine status, false again after a
     * successful start write from treadmillStart; treadmillContinue leaves it unchanged.
     */
    var isPause = false

    /**
     * Built in the POST_WORKOUT branch; saveSportRecord reads it, so calling that first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sportRecordBean: SportRecordBean

    lateinit var disposable: Disposable

    /**
     * 目标值
     */
    var target = ""

    /**
     *  用于目标相关图形更新和剩余和进度更新
     */
    val realTimeSurplus = MutableLiveData<String>()
    /**
     * realTimeSurplus receives the remaining amount as text (through Utils.miToKm for distance,
     * raw for time and energy), and realTimePb receives the result of Utils.calculatePercent
     * truncated to Int.
     */
    val realTimePb = MutableLiveData<Int>()


    /**
     * 图形相关
     */
    lateinit var minKm1: SpeedAllocationChartBean
    /**
     * Created with minKm1 on the first treadmill data packet; recordData, the average functions
     * and the POST_WORKOUT branch read them, so they throw if no packet has arrived yet.
     */
    lateinit var averageSpeed: TreadmillChartBean
    lateinit var averageGradient: TreadmillChartBean
    lateinit var averageStrideFrequency: TreadmillChartBean
    lateinit var averageHeartRate: TreadmillChartBean
    /**
     * Index of the next distance boundary; a segment closes only when totalDistance / kmUnit
     * equals it exactly, and it then moves up by one.
     */
    var currentTag = 1
    /**
     * Segment length in the units of totalDistance, so boundaries fall at 30, 60, 90 and so on.
     */
    var kmUnit = 30
    /**
     * Distance and elapsed time at the last closed segment; the next segment's duration, and on
     * POST_WORKOUT its distance, are measured from them.
     */
    var lastTotalDistance = 0
    var lastTime = 0
    /**
     * Chart map keyed by the string form of the ChartName constants; refilled and serialized into
     * json on each POST_WORKOUT.
     */
    val hashMap = HashMap<String, Any>()
    lateinit var json: String
    /**
     * True until the first treadmill data packet creates the chart beans; nothing in this class
     * sets it back, so later sessions on this instance keep adding to the same charts.
     */
    var isFirst = true

    fun treadmillStart() {
        // Registering comes before any command so that notifications delivered by
        // TreadmillDataObserverManager, including the goal acknowledgement, reach onTreadmillData.
        TreadmillDataObserverManager.getInstance().addFitnessExtensionData1Observer(this)
        //根据模式下发目标
        if (source == SourceType.SOURCE_TYPE_8.type) {
            Log.e("TAG======", "下发自由模式")
            FitSportManager.mInstance?.sendFreedomPattern()
        } else if (source == SourceType.SOURCE_TYPE_9.type) {
            // target is parsed as Float for distance and as Int for time and calorie; text that
            // does not parse throws NumberFormatException before the start command is scheduled.
            // Sources other than these four send no goal.
            FitSportManager.mInstance?.sendTargetDistance(target.toFloat())
        } else if (source == SourceType.SOURCE_TYPE_10.type) {
            FitSportManager.mInstance?.sendTargetTime(target.toInt())
        } else if (source == SourceType.SOURCE_TYPE_11.type) {
            FitSportManager.mInstance?.sendTargetCalorie(target.toInt())
        }
        // The start command follows 400 ms later on GlobalScope, so it trails the goal write above
        // and is not cancelled along with this view model.
        GlobalScope.launch {
            delay(400)
            Log.e("TAG======", "下发开始")
            FitSportManager.mInstance?.treadmillStart(object : BleWriteCallback<BleDevice>() {
                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("TAG======", "onWriteFailed: 写入特征失败:" + failedCode)
                }

                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    // Only a confirmed start clears isPause and, 200 ms later in a fresh
                    // GlobalScope coroutine, turns on the step-number notification used for
                    // cadence.
                    Log.e("TAG=====", "start onWriteSuccess: ")
                    isPause = false
                    GlobalScope.launch {
                        delay(200)
                        enableNotifyStepNumber(true)
                    }
                }
            })
        }
    }


    /**
     * Resumes by sending the same start command as treadmillStart, but with no goal, no delays and
     * no change to isPause or the step notification.
     */
    fun treadmillContinue() {
        FitSportManager.mInstance?.treadmillStart(object : BleWriteCallback<BleDevice>() {
            override fun onWriteSuccess(
                device: BleDevice?,
                characteristic: BluetoothGattCharacteristic?
            ) {

            }
        })
    }

    /**
     * 暂停
     */
    fun treadmillPause() {
        // isPause is set only in onWriteSuccess; a failed write is logged and leaves it as it was.
        FitSportManager.mInstance
            ?.treadmillPause(object : BleWriteCallback<BleDevice>() {
                override fun onWriteFailed(device: BleDevice, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("TAG", "onWriteFailed: 写入特征失败（暂停）:" + failedCode)
                }

                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    isPause = true
                    Log.e("TAG==", "onWriteSuccess:  （暂停） ")
                }
            })
    }

    /**
     * 停止
     */
    fun treadmillStop() {
        // recordData calls this when a goal value is hit; no callback is passed, so no flag
        // changes on the result.
        FitSportManager.mInstance?.treadmillStop()
    }

    /**
     * 调节速度
     */
    fun adjustSpeed(speed: Float) {
        FitSportManager.mInstance?.adjustSpeed(speed)
    }

    /**
     * Queues a speed and makes sure a drain is running; the pending 300 ms correction from the
     * previous drain is passed to cancelJob, so a newer request supersedes the check of the old
     * final speed.
     */
    fun addLoopMessage(speed: Float) {
        synchronized(speedMessageList) {
            speedMessageList.add(speed)
        }
        if (loopJob == null) {
            loopJob = startLoopMessage()
        } else {
            if (loopJob!!.isCompleted || loopJob!!.isCancelled) {
                loopJob = startLoopMessage()
            }
        }
        cancelJob(compensateJob)
    }

    /**
     * Sends queued speeds one after another, each awaiting isLost from loopAdjustSpeed. When
     * isLost is true the head is dropped, and if exactly one entry remains the dropped speed is
     * sent once more; when false the head is dropped only if entries remain behind it. The new
     * head is then sent. Example with isLost false: queue 5, 6, 7 sends 5, drops it, sends 6,
     * drops it, sends 7 and keeps it as the sole entry. An emptied queue hands the last speed to
     * compensateMessage.
     */
    private fun startLoopMessage() = launch {
        // An empty queue only schedules a compensation check for speed 0.
        if (speedMessageList.isEmpty()) {
            compensateJob = compensateMessage(0f)
            return@launch
        }
        var curSpeed = speedMessageList.first()
        var isLost = loopAdjustSpeed(curSpeed)
        while (true) {
            LogUtils.v(speedMessageList.first(), isLost)
            if (isLost) {
                synchronized(speedMessageList) {
                    speedMessageList.removeAt(0)
                }
                // curSpeed still holds the dropped speed here, and the result of this resend is
                // not inspected.
                if (speedMessageList.size == 1) {
                    loopAdjustSpeed(curSpeed)
                }
            } else {
                if (speedMessageList.size != 1) {
                    speedMessageList.removeAt(0)
                }
            }
            if (speedMessageList.isEmpty()) {
                compensateJob = compensateMessage(curSpeed)
                break
            } else {
                curSpeed = speedMessageList.first()
                isLost = loopAdjustSpeed(curSpeed)
            }
        }
    }

    /**
     * Waits 300 ms, compares the latest posted treadmill data with the intended speed and resends
     * it once if they differ; with no data posted yet it does nothing. Example: last request 8.0,
     * latest packet reports 7.5, so 8.0 is sent again.
     */
    private fun compensateMessage(speed: Float) = this.launch {
        delay(300)
        treadmillDataLiveData.value?.let {
            if (it.instantaneousSpeed != speed)
                loopAdjustSpeed(speed)
        }
    }

    /**
     * Turns the callback of adjustSpeedWithCallBack into a suspend call that returns the Boolean
     * the callback reports as isLost, so the drain loop can wait for each write.
     */
    private suspend fun loopAdjustSpeed(speed: Float): Boolean =
        suspendCoroutine {
            FitSportManager.mInstance?.adjustSpeedWithCallBack(speed) { isLost ->
                it.resume(isLost)
            }
        }

    /**
     * Delayed speed check created by compensateMessage; addLoopMessage passes it to cancelJob on
     * every new request.
     */
    private var compensateJob: Job? = null

    /**
     * 调节坡度
     *
     * @param gradient 坡度
     */
    fun adjustGradient(gradient: Float) {
        // Goes straight to the machine, outside the speed queue and its compensation.
        FitSportManager.mInstance?.adjustGradient(gradient)
    }

    /**
     * 开启跑步机数据通知
     */
    fun enableNotifyTreadmillData(enable: Boolean) {
        // Each enable function reuses the manager's own notifyCallback as the receiver; when
        // mInstance or its notifyCallback is null nothing is sent.
        FitSportManager.mInstance?.apply {
            this.notifyCallback?.let {
                FitSportManager.mInstance
                    ?.enableNotifyTreadmillData(enable, it)
            }
        }
    }

    /**
     * 开启健身状态
     */
    fun enableNotifyTrainingStatus(enable: Boolean) {
        FitSportManager.mInstance?.apply {
            this.notifyCallback?.let {
                FitSportManager.mInstance?.enableNotifyTrainingStatus(enable, it)
            }
        }
    }

    /**
     * 开启步频
     */
    fun enableNotifyStepNumber(enable: Boolean) {
        FitSportManager.mInstance?.apply {
            this.notifyCallback?.let {
                FitSportManager.mInstance?.enableNotifyStepNumber(enable, it)
            }
        }
    }


    fun onDestroy() {
        // Removes the registration made in treadmillStart; chart and record state stay as they
        // are.
        TreadmillDataObserverManager.getInstance().deleteFitnessExtensionData1Observer(this)
    }

    /**
     * 配速分布用的
     */
    private fun getSpeedAllocationByKm(totalDistance: Int, time: Int) {
        Log.e(
            "TAG0000",
            "getSpeedAllocationByKm: $totalDistance  $time"
        )
        // Integer division picks the segment the distance is in. Example with kmUnit 30 and
        // currentTag 1: distance 30 at 12 s gives tag 1, closing a 12 s segment and moving
        // currentTag to 2; distance 45 gives tag 1 again and nothing happens; distance 60 at 25 s
        // closes a 13 s segment.
        val tag = totalDistance / kmUnit
        Log.e(
            "TAG0000",
            "getSpeedAllocationByKm tag : $tag"
        )
        if (currentTag == tag) {
            // The pace is derived from the segment seconds alone, treating the segment as one full
            // kmUnit; the false flag marks it as full, unlike the partial segment added on
            // POST_WORKOUT.
            currentTag++
            minKm1.speedAllocationBean.add(
                SpeedAllocationBean(
                    time - lastTime,
                    totalDistance,
                    TimeUtil.secondsToMinKm(time - lastTime),
                    false
                )
            )
            lastTime = time
            lastTotalDistance = totalDistance
        }
        Log.e(
            "TAG0000",
            "getSpeedAllocationByKm speedAllocationBean: ${minKm1.speedAllocationBean}"
        )
    }

    /**
     * Highest gradient point, read by index over xAxis because both axes grow together; starting
     * from 0 means a chart holding only negative values yields 0.
     */
    private fun getMaxGradient(): Int {
        var maxGradient = 0
        for (index in 0..averageGradient.xAxis.lastIndex) {
            if (maxGradient < averageGradient.yAxis[index].toInt()) {
                maxGradient = averageGradient.yAxis[index].toInt()
            }
        }
        return maxGradient
    }

    /**
     * Averages only non-zero heart rate samples with integer division, so readings of 0 do not
     * pull the mean down. Example: 0, 120, 130 gives 250 / 2 = 125; all zeros or no samples give
     * "0".
     */
    private fun getAverageHeartRate(): String {
        var sumHeartRate = 0
        var effectiveCount = 0
        for (index in 0..averageHeartRate.xAxis.lastIndex) {
            if (averageHeartRate.yAxis[index].toInt() != 0) {
                effectiveCount++
                sumHeartRate += averageHeartRate.yAxis[index].toInt()
            }
        }
        return if (effectiveCount == 0) {
            "0"
        } else {
            (sumHeartRate / effectiveCount).toString()
        }
    }

    /**
     * Same rule as the heart rate average, over the 15 s cadence points. Example: 0, 140, 150
     * gives 290 / 2 = 145.
     */
    private fun getAverageStrideFrequency(): String {
        var sumFrequency = 0
        var effectiveCount = 0
        for (index in 0..averageStrideFrequency.xAxis.lastIndex) {
            if (averageStrideFrequency.yAxis[index].toInt() != 0) {
                effectiveCount++
                sumFrequency += averageStrideFrequency.yAxis[index].toInt()
            }
        }
        return if (effectiveCount == 0) {
            "0"
        } else {
            (sumFrequency / effectiveCount).toString()
        }
    }


    /**
     * Sums every gradient point except the last and divides by lastIndex, which equals the number
     * of points summed; the excluded point is the one POST_WORKOUT appends just before calling
     * this. Example: 0, 2, 4, 3 gives (0 + 2 + 4) / 3 = 2.
     */
    private fun getAverageGradient(): String {
        val maxIndex = averageGradient.yAxis.lastIndex
        var gradient = 0
        for (index in 0..averageGradient.yAxis.lastIndex) {
            if (index != maxIndex) {
                gradient += averageGradient.yAxis[index].toInt()
            }
        }
        return (gradient / maxIndex).toString()
    }

    /**
     * Same exclusion of the final point as the gradient average but in Float, formatted by
     * Utils.retainDecimal with pattern "0.0". Example: 5.0, 6.0, 7.0, 6.5 gives 18.0 / 3 = 6.0.
     */
    private fun getAverageSpeed(): String {
        val maxIndex = averageSpeed.yAxis.lastIndex
        var speed = 0f
        for (index in 0..averageSpeed.yAxis.lastIndex) {
            if (index != maxIndex) {
                speed += averageSpeed.yAxis[index].toFloat()
            }
        }
        return Utils.retainDecimal("0.0", speed / maxIndex)
    }

    /**
     * Mean segment duration in whole seconds, converted by TimeUtil.secondsToMinKm; a partial
     * final segment counts like a full one. Example: 180, 190, 95 gives 465 / 3 = 155.
     */
    private fun getAverageMinKm(): String {
        if (minKm1.speedAllocationBean.isEmpty()) return TimeUtil.secondsToMinKm(0)
        var timeSum = 0
        minKm1.speedAllocationBean.forEach {
            timeSum += it.time
        }
        return TimeUtil.secondsToMinKm(timeSum / minKm1.speedAllocationBean.size)
    }

    /**
     * 速度和坡度变化时记录图表数据
     * 每15秒记录一次步频
     * 每秒记录心率
     */
    var preSpeedTime = 0L
    /**
     * Wall-clock milliseconds of the last gradient point; preSpeedTime above only appears in a
     * log.
     */
    var preGradientTime = 0L
    /**
     * Step count and elapsed second of the last cadence point; the -1 start lets elapsed second 0
     * produce the first point.
     */
    var preStepNumber = 0
    var preStepNumberTime = -1
    /**
     * Starting at -1 lets the first packet add a heart rate point, and makes the first reported
     * inclination differ from realTimeGradient so it is recorded.
     */
    var preHeartRateTime = -1
    var realTimeGradient = -1

    //运动一直检测到个哟个速度多次回掉 使用这个变量做节流过滤
    var preElapsedTime = -1
    /**
     * Runs for each treadmill data packet: it checks for a closed distance segment, appends chart
     * points by the rule of each block below, then applies the goal of the current source.
     */
    private fun recordData(treadmillDataBean: BleRssiDevice) {
        // Packets can repeat the same elapsed second, so the speed, cadence and heart rate blocks
        // key on elapsedTime while the gradient block throttles on wall-clock time.
        val data = treadmillDataBean.treadmillDataBean
        Log.e(
            "totalDistance",
            "recordData: ${data.totalDistance}"
        )
        //获取每公里数据
        getSpeedAllocationByKm(data.totalDistance, data.elapsedTime)

        //每秒钟记录数据
        if (data.elapsedTime != preElapsedTime) {
            //实时速度变化则更新数据
            if (realTimeSpeed != data.instantaneousSpeed) {
                Log.e(
                    "000最后的结果",
                    "recordData: ${data.elapsedTime}    ${preElapsedTime}"
                )
                // A speed point needs a new elapsed second and a changed speed; preElapsedTime
                // moves only here, so a steady speed adds no points and of two changes within one
                // second only the first is kept.
                averageSpeed.xAxis.add(data.elapsedTime.toString())
                averageSpeed.yAxis.add(data.instantaneousSpeed.toString())

                realTimeSpeed = data.instantaneousSpeed
                preElapsedTime = data.elapsedTime
                Log.e(
                    "TAG",
                    "111最后的结果 recordData:   ${averageSpeed}  ${preElapsedTime}"
                )
            }
        }
        //每秒钟记录数据
        if (System.currentTimeMillis() - preGradientTime > 1000) {
            //实时坡度变化则更新数据
            if (realTimeGradient != data.inclination) {
                // A gradient point needs more than 1000 ms since the last one and a changed
                // inclination; a change inside that window is recorded only if a later packet past
                // the window still shows a different value.
                averageGradient.xAxis.add(data.elapsedTime.toString())
                averageGradient.yAxis.add(data.inclination.toString())

                realTimeGradient = data.inclination
                preGradientTime = System.currentTimeMillis()
                Log.e(
                    "TAG",
                    "222最后的结果 recordData: ${averageGradient}  ${preSpeedTime}"
                )
            }
        }

        //每15秒记录数据
        if (data.elapsedTime % 15 == 0 && data.elapsedTime != preStepNumberTime) {
            // Runs once for each elapsed second divisible by 15, including second 0, where the
            // difference is taken from a preStepNumber of 0.
            Log.e("aabb", "recordData: ${data.elapsedTime}   ${System.currentTimeMillis()}  ")
            Log.e("aabb", "recordData: ${treadmillDataBean.stepNumber}   preStepNumber:$preStepNumber}")
            averageStrideFrequency.xAxis.add(data.elapsedTime.toString())
            // Steps per minute from a 15 s window, scaling before the integer division. Example:
            // 37 steps gives 37 * 60 = 2220, then 2220 / 15 = 148.
            averageStrideFrequency
                .yAxis
                .add((((treadmillDataBean.stepNumber - preStepNumber) * 60) / 15).toString())
            preStepNumberTime = data.elapsedTime
            preStepNumber = treadmillDataBean.stepNumber
        }

        //每秒记录心率
        if (data.elapsedTime != preHeartRateTime) {
            // One heart rate point per new elapsed second, zeros included; getAverageHeartRate
            // skips them later.
            averageHeartRate.xAxis.add(data.elapsedTime.toString())
            averageHeartRate.yAxis.add(data.heartRate.toString())
            preHeartRateTime = data.elapsedTime
        }

        when (source) {
            SourceType.SOURCE_TYPE_2.type,
            SourceType.SOURCE_TYPE_7.type, SourceType.SOURCE_TYPE_9.type -> {
                // 目标距离
                if (data.totalDistance == (target.toFloat() * 1000).toInt()) {
                    // target is multiplied by 1000 into the units of totalDistance, and the stop
                    // is sent only when the reported distance equals that value exactly. Example:
                    // target 1.5 gives 1500, so a packet reporting 1500 sends treadmillStop and
                    // posts a remaining amount of 0.
                    Log.e("TAG=====", "SOURCE_TYPE_10: 主动下发里程停止")
                    treadmillStop()
                }
                realTimeSurplus.postValue(
                    Utils.miToKm((target.toFloat() * 1000).toInt() - data.totalDistance)
                )
                realTimePb.postValue(
                    Utils.calculatePercent(data.totalDistance, target.toFloat() * 1000).toInt()
                )
            }
            // Free mode has no goal, so no remaining value or progress is posted.
            SourceType.SOURCE_TYPE_8.type -> {
            }
            SourceType.SOURCE_TYPE_10.type -> {
                // target is multiplied by 60 to compare with elapsedTime. Example: target 20 gives
                // 1200, so at elapsed 900 the text "300" is posted as remaining, and the stop is
                // sent only at exactly 1200.
                if (data.elapsedTime == (target.toFloat() * 60).toInt()) {
                    Log.e("TAG=====", "SOURCE_TYPE_10: 主动下发时间停止")
                    treadmillStop()
                }
                realTimeSurplus.postValue(
                    ((target.toFloat() * 60).toInt() - data.elapsedTime).toString()
                )
                realTimePb.postValue(
                    Utils.calculatePercent(data.elapsedTime, target.toFloat() * 60).toInt()
                )
            }
            SourceType.SOURCE_TYPE_11.type -> {
                // The calorie goal compares totalEnergy with target as Int, exactly. Example:
                // target 300 with 120 reported posts "180" as remaining.
                if (data.totalEnergy == target.toInt()) {
                    Log.e("TAG=====", "SOURCE_TYPE_11: 主动下发卡路里停止")
                    treadmillStop()
                }
                realTimeSurplus.postValue((target.toInt() - data.totalEnergy).toString())
                realTimePb.postValue(Utils.calculatePercent(data.totalEnergy, target.toFloat()).toInt())
            }
        }
    }

    /**
     * Tourist users keep the record only in the local database; others upload it, and launch also
     * receives a second block that writes the same record through DatabaseUtils. sportRecordBean
     * and json must already be set by the POST_WORKOUT branch.
     */
    fun saveSportRecord() {
        if (Utils.isTourist()) {
            DatabaseUtils.saveSportRecord(sportRecordBean)
        } else {
            launch({
                // This local map shadows the hashMap field, keeping the chart map out of the
                // upload body.
                val hashMap: HashMap<String, Any> = HashMap()
                hashMap["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                hashMap["deviceTypeId"] = 0
                hashMap["deviceInfoId"] = 0
                // UTC offset in whole hours, truncated toward zero by integer division. Example:
                // +5:30 is 19800000 ms, giving 5; -3:30 gives -3.
                hashMap["timeZone"] = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000
                hashMap["areaCode"] = Locale.getDefault().country
                hashMap["exerciseStartTime"] = sportRecordBean.startTime
                hashMap["exerciseEndTime"] = sportRecordBean.endTime
                hashMap["duration"] = sportRecordBean.duration
                hashMap["presetMileage"] = 0
                hashMap["actualMileage"] = sportRecordBean.mileage
                hashMap["cal"] = sportRecordBean.cal
                hashMap["averagePace"] = sportRecordBean.speed
                hashMap["maxSlope"] = sportRecordBean.gradient
                hashMap["stepCount"] = sportRecordBean.step
                hashMap["averageHeartRate"] = sportRecordBean.rate
                hashMap["source"] = sportRecordBean.source
                // The serialized chart map built on POST_WORKOUT travels as one string field of
                // the upload.
                hashMap["exerciseReport"] = json
                // The response's isSuccess is only logged; nothing here records whether the upload
                // succeeded.
                val body =
                    RetrofitUtil.instance.api.uploadRunningRecord(HttpUtil.getRequestBody(hashMap))
                Log.e("TAG", "saveSportRecord: ${body.isSuccess}")
            }, { DatabaseUtils.saveSportRecord(sportRecordBean) })
        }
    }

    /**
     * Dispatches on the 16-bit form of the characteristic UUID, upper-cased with Locale.ROOT so
     * matching does not depend on the device locale. 2ACD, 2ADA and 2AD3 are the Fitness Machine
     * Service Treadmill Data, Fitness Machine Status and Training Status characteristics; those
     * branches cast device to BleRssiDevice, which throws ClassCastException for any other type.
     */
    override fun onTreadmillData(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
        if (characteristic == null) return
        when (UuidUtils.uuid128To16(characteristic.uuid.toString()).uppercase(Locale.ROOT)) {


            "2ACD" -> {
                // Every data packet is posted to the UI; the chart beans are created just before
                // the first recordData call because it and POST_WORKOUT depend on them.
                treadmillDataLiveData.postValue((device as BleRssiDevice).treadmillDataBean)
                //本次运动第一次收到数据 初始化相应相应数据
                if (isFirst) {
                    minKm1 = SpeedAllocationChartBean()
                    averageSpeed = TreadmillChartBean()
                    averageGradient = TreadmillChartBean()
                    averageStrideFrequency = TreadmillChartBean()
                    averageHeartRate = TreadmillChartBean()
                    isFirst = false
                }
                recordData(device)
            }

            "2ADA" -> {
                // Machine status only sets the two flags below; the UI receives every status
                // through machineStatusLiveData whatever its value.
                Log.e("TAG==", "onChanged fitnessMachineStatus: " + (device as BleRssiDevice).machineStatus)
                when (device.machineStatus) {
                    CommandOrder.MachineStatus.STOP_BY_SAFETY_KEY -> {
                        safetyKeyBreak = true
                    }
                    CommandOrder.MachineStatus.PAUSE -> {
                        isPause = true
                    }
                    else -> {
                    }
                }
                machineStatusLiveData.postValue(device.machineStatus)
            }
            "2AD3" -> {
                val bleRssiDevice = device as BleRssiDevice
                Log.e("TAG", "trainingStatus==: " + bleRssiDevice.trainingStatus)
                when (bleRssiDevice.trainingStatus) {
                    CommandOrder.TrainingStatus.PRE_WORKOUT -> {
                        // Epoch seconds, the same unit as the end time stored in the record.
                        startTime = System.currentTimeMillis() / 1000
                    }
                    CommandOrder.TrainingStatus.POST_WORKOUT -> {
                        Log.e("TAG", "onChanged==: " + device.treadmillDataBean)
                        // The final speed and gradient are appended unconditionally so both charts
                        // end at the last elapsed second; the average functions skip exactly this
                        // last point.
                        averageSpeed.xAxis.add(device.treadmillDataBean.elapsedTime.toString())
                        averageSpeed.yAxis.add(device.treadmillDataBean.instantaneousSpeed.toString())
                        averageGradient.xAxis.add(device.treadmillDataBean.elapsedTime.toString())
                        averageGradient.yAxis.add(device.treadmillDataBean.inclination.toString())
                        val totalDistance = device.treadmillDataBean.totalDistance
                        val elapsedTime = device.treadmillDataBean.elapsedTime
                        // Closes a partial segment only if the distance is not a whole multiple of
                        // kmUnit and both time and distance have advanced. That check also keeps
                        // the distance difference non-zero for the division.
                        if (totalDistance % kmUnit != 0 && elapsedTime != lastTime && totalDistance != lastTotalDistance) {
                            // The partial pace is scaled to a full kmUnit. Example: lastTime 120
                            // and lastTotalDistance 60, ending at 140 s and 75 gives (20 * 30) /
                            // 15 = 40 seconds per unit; the true flag marks the segment as
                            // partial.
                            minKm1.speedAllocationBean.add(
                                SpeedAllocationBean(
                                    elapsedTime - lastTime,
                                    totalDistance,
                                    TimeUtil.secondsToMinKm(((elapsedTime - lastTime) * kmUnit) / (totalDistance - lastTotalDistance)),
                                    true
                                )
                            )
                        }
                        // Averages are computed after the final points and the partial segment are
                        // in place, and stored on each bean so the serialized json carries them.
                        minKm1.averageValue = getAverageMinKm()
                        averageSpeed.averageValue = getAverageSpeed()
                        averageGradient.averageValue = getAverageGradient()
                        averageStrideFrequency.averageValue = getAverageStrideFrequency()
                        averageHeartRate.averageValue = getAverageHeartRate()
                        hashMap[MIN_KM.toString()] = minKm1
                        hashMap[AVERAGE_SPEED.toString()] = averageSpeed
                        hashMap[AVERAGE_GRADIENT.toString()] = averageGradient
                        hashMap[AVERAGE_STRIDE_FREQUENCY.toString()] = averageStrideFrequency
                        hashMap[AVERAGE_HEART_RATE.toString()] = averageHeartRate
                        // Gson serializes the whole map, so json holds all five charts with their
                        // averages; a repeated POST_WORKOUT overwrites the same keys and replaces
                        // json.
                        json = Gson().toJson(hashMap)
                        Log.e("TAG==", "json : $json")
                        // SingleDataBean.getInstance() is asserted non-null with !!, as in
                        // saveSportRecord. The average heart rate converts back to Int because
                        // getAverageHeartRate returns an integer string, getMaxGradient sees the
                        // final gradient point added above, and the end time is taken now in epoch
                        // seconds like startTime.
                        sportRecordBean =
                            SportRecordBean(
                                0L,
                                SingleDataBean.getInstance()!!.userInfo.id,
                                source,
                                device.treadmillDataBean.totalDistance.toLong(),
                                device.treadmillDataBean.elapsedTime.toLong(),
                                device.treadmillDataBean.totalEnergy,
                                averageSpeed.averageValue,
                                getMaxGradient(),
                                device.stepNumber,
                                averageHeartRate.averageValue.toInt(),
                                startTime,
                                System.currentTimeMillis() / 1000,
                                TimeUtil.getYearMonthDayByDate(Date()),
                                TimeUtil.getYearWeekByDate(Date()),
                                TimeUtil.getYearMonthByDate(Date()),
                                json
                            )
                        Log.e("TAG", "onChanged==: $sportRecordBean")
                    }
                    else -> {
                    }
                }
            }
            "FEA1" -> {

            }

            "FFE1" -> {
                Log.e(
                    "TAG=====",
                    "CommonMovementViewModel parseExtensionData1: " + ByteUtils.bytes2HexStr(characteristic.value)
                )
                // FFE1 carries raw byte replies compared whole with contentEquals: first against
                // the acknowledgement expected for the goal command of the current source, each
                // match showing a toast, then against the free-mode state pattern below.
                if (source == SourceType.SOURCE_TYPE_8.type) {
                    if (characteristic.value.contentEquals(CommandOrder.freedomPatternSendSuccess)) {
                        Log.e("TAG=====", "CommonMovementViewModel 自由模式下发成功")
                        ToastUtil.showCenterMsg("自由模式下发成功")
                    }
                } else if (source == SourceType.SOURCE_TYPE_9.type) {
                    if (characteristic.value.contentEquals(CommandOrder.targetDistanceSendSuccess)) {
                        Log.e("TAG=====", "CommonMovementViewModel 目标距离下发成功")
                        ToastUtil.showCenterMsg("目标距离下发成功")
                    }
                } else if (source == SourceType.SOURCE_TYPE_10.type) {
                    if (characteristic.value.contentEquals(CommandOrder.targetTimeSendSuccess)) {
                        Log.e("TAG=====", "CommonMovementViewModel 目标时间下发成功")
                        ToastUtil.showCenterMsg("目标时间下发成功")
                    }
                } else if (source == SourceType.SOURCE_TYPE_11.type) {
                    if (characteristic.value.contentEquals(CommandOrder.targetCalorieSendSuccess)) {
                        Log.e("TAG=====", "CommonMovementViewModel 目标卡路里下发成功")
                        ToastUtil.showCenterMsg("目标卡路里下发成功")
                    }
                }
                // The free-mode pattern is rebuilt on every FFE1 notification and checked for
                // every source, so its toast can appear outside free mode too.
                val freedomPatternTag =
                    FTMSByteUtils.concat(CommandOrder.stateOfMotionIsFreedomPattern, CommandOrder.movementTag)
                Log.e(
                    "TAG=====",
                    "onTreadmillData: ${ByteUtils.bytes2HexStr(freedomPatternTag)}    ${
                        ByteUtils.bytes2HexStr(characteristic.value)
                    }"
                )
                if (characteristic.value.contentEquals(freedomPatternTag)) {
                    ToastUtil.showCenterMsg("检测到当前为自由模式")
                }
            }
            else -> {
            }
        }
    }
}
