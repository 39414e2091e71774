/*
 * Runs a staged treadmill workout over Bluetooth LE, turns the machine's notifications into
 * LiveData and chart series, and builds a sport record to save locally or upload. treadmillStart
 * writes the start command, and on success sets the current stage's speed and gradient and enables
 * the status notifications. Every notification goes through notifyCallback.onChanged, which
 * branches on the characteristic's short UUID. Treadmill data feeds recordData and then
 * procedureDispose, which advances stages and stops the machine. Training status sets startTime or
 * builds sportRecordBean, and machine status updates the pause and safety-key flags.
 * customStageBeanItem, customBeanItem, target, stage and allTime must be set before data arrives,
 * and saveSportRecord needs sportRecordBean to exist first.
 */
package com.example.module_running_machine.ui.movement.viewModel

import android.app.Application
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.example.module_running_machine.Constant
import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.CustomBeanItem
import com.example.module_running_machine.data.CustomStageBeanItem
import com.example.module_running_machine.data.TreadmillChartBean
import com.example.module_running_machine.database.entity.SportRecordBean
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.DatabaseUtils
import com.example.module_running_machine.utils.HttpUtil
import com.example.module_running_machine.utils.TimeUtil
import com.example.module_running_machine.utils.Utils
import com.google.gson.Gson
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.ftms.base.TreadmillDataBean
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager

import io.reactivex.disposables.Disposable

import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * State here is written from the BLE callbacks and read by the UI through plain getters and
 * setters, so each value is the last one written from either side.
 */
class ProcedureMovementViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Values are set with postValue, which can be called from any thread, so the BLE callback can
     * publish them directly.
     */
    val treadmillDataLiveData = MutableLiveData<TreadmillDataBean>()
    val machineStatusLiveData = MutableLiveData<CommandOrder.MachineStatus>()

    /**
     * realTimeSurplus holds the remaining seconds as text, realTimePb holds the elapsed percentage
     * of the target, and stageChange is posted true each time the stage advances.
     */
    val realTimeSurplus = MutableLiveData<String>()
    val realTimePb = MutableLiveData<Int>()
    val stageChange = MutableLiveData<Boolean>()

    /**
     * Copied into the SportRecordBean and sent as the upload's source field.
     */
    private var source: Int = 0
    /**
     * Read in procedureDispose with toFloat() and multiplied by 60, so it must hold a number of
     * minutes in text before the first treadmill data arrives, or parsing throws.
     */
    private var target = ""
    /**
     * Set in seconds when the training status reports PRE_WORKOUT. endTime is changed only through
     * its setter, because the record uses the current time instead.
     */
    private var startTime = 0L
    private var endTime = 0L
    /**
     * Set true when the machine reports PAUSE and cleared when the start write succeeds. While it
     * is true, the POST_WORKOUT branch builds no record. treadmillResume leaves it unchanged.
     */
    private var isPause = false
    /**
     * Set when the machine reports STOP_BY_SAFETY_KEY, and cleared here only through the setter.
     */
    private var safetyKeyBreak = false

    fun getSafetyKeyBreak(): Boolean {
        return safetyKeyBreak
    }

    fun setSafetyKeyBreak(safetyKeyBreak: Boolean) {
        this.safetyKeyBreak = safetyKeyBreak
    }

    fun isPause(): Boolean {
        return isPause
    }

    fun setPause(isPause: Boolean) {
        this.isPause = isPause
    }

    fun getSource(): Int {
        return source
    }

    fun setSource(source: Int) {
        this.source = source
    }

    fun getTarget(): String {
        return target
    }

    fun setTarget(target: String) {
        this.target = target
    }

    fun getStartTime(): Long {
        return startTime
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    fun getEndTime(): Long {
        return endTime
    }

    fun setEndTime(endTime: Long) {
        this.endTime = endTime
    }


    /**
     * After the start command is written, the stage setup runs as a timed coroutine: speed, 500
     * ms, gradient, 1000 ms, machine-status notify, 2000 ms, training-status notify, 2000 ms,
     * step-number notify. The delays space the BLE operations apart. Treadmill-data notifications
     * are not part of this sequence; enableNotifyTreadmillData turns them on.
     */
    fun treadmillStart() {
        FitSportManager.mInstance?.treadmillStart(object : BleWriteCallback<BleDevice>() {
            override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                super.onWriteFailed(device, failedCode)
                Log.e("TAG", "onWriteFailed: 写入特征失败:$failedCode")
            }

            override fun onWriteSuccess(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                Log.e("TAG", "start onWriteSuccess: }")
                isPause = false
                // customStageBeanItem must be initialised and stage must be a valid index at this
                // point, or the coroutine throws.
                GlobalScope.launch {
                    adjustSpeed(customStageBeanItem[stage].speed.toFloat())
                    delay(500)
                    adjustGradient(customStageBeanItem[stage].slope)
                    delay(1000)
                    notifyFitnessMachineStatus(true)
                    delay(2000)
                    enableNotifyTrainingStatus(true)
                    delay(2000)
                    enableNotifyStepNumber(true)
                }
            }
        })
    }

    /**
     * Sends the same start command as treadmillStart. It does not reapply the stage speed or
     * gradient and does not re-enable notifications.
     */
    fun treadmillResume() {
        FitSportManager.mInstance?.treadmillStart(object : BleWriteCallback<BleDevice>() {
            override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                super.onWriteFailed(device, failedCode)
                Log.e("TAG", "onWriteFailed: 写入特征失败:$failedCode")
            }

            override fun onWriteSuccess(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                Log.e("TAG", "onWriteSuccess: }")
            }
        })
    }

    /**
     * Only writes the pause command. isPause changes later, when the machine's status notification
     * reports PAUSE.
     */
    fun treadmillPause() {
        FitSportManager.mInstance?.treadmillPause(object : BleWriteCallback<BleDevice>() {
            override fun onWriteFailed(device: BleDevice, failedCode: Int) {
                super.onWriteFailed(device, failedCode)
                Log.e("TAG", "onWriteFailed: 写入特征失败（暂停）:$failedCode")
            }

            override fun onWriteSuccess(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                Log.e("TAG==", "onWriteSuccess:  （暂停） ")
            }
        })
    }


    /**
     * Fire-and-forget with no callback. procedureDispose calls it when the program's total time or
     * the last stage ends.
     */
    fun treadmillStop() {
        FitSportManager.mInstance?.treadmillStop()
    }

    fun adjustSpeed(value: Float) {
        FitSportManager.mInstance?.adjustSpeed(value)
    }

    /**
     * Called with the stage slope as given, while the stage speed is converted with toFloat()
     * first.
     */
    fun adjustGradient(value: Float) {
        FitSportManager.mInstance?.adjustGradient(value)
    }

    /**
     * All four enable methods share notifyCallback, so every subscribed characteristic ends up in
     * the same onChanged dispatch.
     */
    fun enableNotifyTreadmillData(enable: Boolean) {
        FitSportManager.mInstance?.enableNotifyTreadmillData(enable, notifyCallback)
    }

    fun notifyFitnessMachineStatus(enable: Boolean) {
        FitSportManager.mInstance?.enableNotifyFitnessMachineStatus(enable, notifyCallback)
    }

    fun enableNotifyTrainingStatus(enable: Boolean) {
        FitSportManager.mInstance?.enableNotifyTrainingStatus(enable, notifyCallback)
    }

    fun enableNotifyStepNumber(enable: Boolean) {
        FitSportManager.mInstance?.enableNotifyStepNumber(enable, notifyCallback)
    }

    private val notifyCallback = object : BleNotifyCallback<BleDevice>() {
        override fun onNotifySuccess(device: BleDevice?) {
            super.onNotifySuccess(device)
            Log.e("TAG====", "onNotifySuccess: ")
        }

        override fun onNotifyFailed(device: BleDevice?, failedCode: Int) {
            super.onNotifyFailed(device, failedCode)
            Log.e("TAG", "onNotifyFailed: ")
        }

        override fun onNotifyCanceled(device: BleDevice?) {
            super.onNotifyCanceled(device)
            Log.e("TAG==", "onNotifyCanceled: ")
        }

        // parseData runs on the characteristic before any branch reads the device's fields. The
        // UUID is reduced to its 16-bit form and uppercased with Locale.ROOT, so the string match
        // does not depend on letter case or the device locale.
        override fun onChanged(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
            characteristic?.let {
                FitSportManager.mInstance?.parseData(it)
                when (UuidUtils.uuid128To16(it.uuid.toString()).uppercase(Locale.ROOT)) {
                    "2ACD" -> {

                        // The cast assumes the notifying device is a BleRssiDevice and throws for
                        // any other type.
                        treadmillDataLiveData.postValue((device as BleRssiDevice).treadmillDataBean)
                        // The chart series are created only on the first data packet, so the
                        // lateinit fields exist before recordData uses them. They are never
                        // recreated, so later workouts in the same ViewModel append to the same
                        // series.
                        if (isFirst) {
                            minKm = TreadmillChartBean()
                            averageSpeed = TreadmillChartBean()
                            averageGradient = TreadmillChartBean()
                            averageStrideFrequency = TreadmillChartBean()
                            averageHeartRate = TreadmillChartBean()
                            isFirst = false
                        }
                        recordData(device)
                    }
                    "2AD3" -> {
                        (device as BleRssiDevice).let { bleRssiDevice ->
                            Log.e("TAG==", "trainingStatus==: ${bleRssiDevice.trainingStatus}")
                            // The return in the POST_WORKOUT branch leaves onChanged entirely,
                            // because let is inline.
                            when (bleRssiDevice.trainingStatus) {

                                CommandOrder.TrainingStatus.PRE_WORKOUT -> {
                                    // Workout start in epoch seconds. It matches the unit used for
                                    // the record's endTime.
                                    startTime = System.currentTimeMillis() / 1000
                                }

                                CommandOrder.TrainingStatus.POST_WORKOUT -> {
                                    if (isPause) return

                                    Log.e("TAG==", "onChanged==: ${bleRssiDevice.treadmillDataBean}")
                                    // Adds one final speed and gradient point at workout end. The
                                    // averages below skip each list's last element, so this
                                    // appended point is left out of them.
                                    minKm.xAxis.add(bleRssiDevice.treadmillDataBean.elapsedTime.toString())
                                    minKm.yAxis.add(
                                        TimeUtil.speedToMinKmSeconds(
                                            bleRssiDevice.treadmillDataBean.instantaneousSpeed
                                        )
                                    )
                                    averageSpeed.xAxis.add(bleRssiDevice.treadmillDataBean.elapsedTime.toString())
                                    averageSpeed.yAxis.add(bleRssiDevice.treadmillDataBean.instantaneousSpeed.toString())
                                    averageGradient.xAxis.add(bleRssiDevice.treadmillDataBean.elapsedTime.toString())
                                    averageGradient.yAxis.add(bleRssiDevice.treadmillDataBean.inclination.toString())

                                    // All five averages are recomputed from the full series.
                                    // Stride frequency and heart rate skip zero readings, while
                                    // speed, pace and gradient skip only the last element.
                                    minKm.setAverageValue(calcAverageMinKm())
                                    averageSpeed.setAverageValue(calcAverageSpeed())
                                    averageGradient.setAverageValue(calcAverageGradient())
                                    averageStrideFrequency.setAverageValue(calcAverageStrideFrequency())
                                    averageHeartRate.setAverageValue(calcAverageHeartRate())

                                    // Each chart is stored under its ChartName text. Gson
                                    // serialises the map into json, which goes both into the
                                    // record and into the upload's exerciseReport.
                                    hashMap[Constant.ChartName.MIN_KM.toString()] = minKm
                                    hashMap[Constant.ChartName.AVERAGE_SPEED.toString()] = averageSpeed
                                    hashMap[Constant.ChartName.AVERAGE_GRADIENT.toString()] = averageGradient
                                    hashMap[Constant.ChartName.AVERAGE_STRIDE_FREQUENCY.toString()] =
                                        averageStrideFrequency
                                    hashMap[Constant.ChartName.AVERAGE_HEART_RATE.toString()] = averageHeartRate

                                    json = Gson().toJson(hashMap)

                                    // The record that follows uses the current time as endTime,
                                    // not the endTime field. The heart-rate average is truncated
                                    // to Int, and SingleDataBean.instance!! throws if no user
                                    // instance exists.
                                    Log.e("TAG==", "json : $json")

                                    //生成运动记录
                                    sportRecordBean =
                                        SportRecordBean(
                                            uid = SingleDataBean.instance!!.userInfo.id,
                                            source = source,//运动来源
                                            mileage = (bleRssiDevice.treadmillDataBean.totalDistance),//总距离
                                            duration = (bleRssiDevice.treadmillDataBean.elapsedTime).toLong(), //总时长
                                            cal = (bleRssiDevice.treadmillDataBean.totalEnergy),//总卡路里
                                            speed = (averageSpeed.averageValue),//平均速度
                                            gradient = (calcMaxGradient()),//最大坡度
                                            step = (bleRssiDevice.stepNumber),//总步数
                                            rate = (averageHeartRate.averageValue.toInt()),//平均心率
                                            startTime = startTime,//开始运动时间
                                            endTime = System.currentTimeMillis() / 1000,//结束运动时间
                                            createTime = TimeUtil.getYearMonthDayByDate(
                                                Date()
                                            ),//创建时间  年-月-日
                                            createWeek = TimeUtil.getYearWeekByDate(Date()),//创建周  年-周
                                            createMonth = TimeUtil.getYearMonthByDate(Date()),//创建月份
                                            json = json
                                        )
                                    Log.e("TAG", "onChanged==: $sportRecordBean")
                                }
                                else -> {

                                }
                            }
                        }
                    }

                    "2ADA" -> {
                        (device as BleRssiDevice).let {
                            // Every status is posted to machineStatusLiveData after the branch,
                            // including statuses that have no case here.
                            Log.e("TAG==", "onChanged fitnessMachineStatus: ${it.machineStatus}")
                            when (it.machineStatus) {
                                CommandOrder.MachineStatus.PAUSE -> {
                                    isPause = true
                                }

                                // STOP only logs, so it changes no flag.
                                CommandOrder.MachineStatus.STOP -> {
                                    Log.e("TAG", "stop onChanged==: ${it.treadmillDataBean}")
                                }

                                CommandOrder.MachineStatus.STOP_BY_SAFETY_KEY -> {
                                    safetyKeyBreak = true
                                }
                                else -> {

                                }
                            }
                            machineStatusLiveData.postValue(it.machineStatus)
                        }

                    }
                    "FEA1" -> {
                    }
                }
            }
        }
    }
    /**
     * realTimeSpeed and realTimeGradient hold the last recorded values. Starting the gradient at
     * -1 makes the first reading count as a change unless the inclination itself is -1.
     */
    var realTimeSpeed: Float = 0f
    var realTimeGradient = -1
    /**
     * Starting at -1 lets an elapsed time of 0 count as a new second for the step and heart-rate
     * samples.
     */
    var preStepNumberTime = -1
    var preHeartRateTime = -1
    var preStepNumber: Int = 0
    /**
     * Starting at 0 makes the first "more than 1000 ms since last sample" check pass immediately.
     */
    var preSpeedTime: Long = 0
    var preGradientTime: Long = 0

    /**
     * stage indexes customStageBeanItem. allTime is the elapsed second at which the current stage
     * ends, and the caller must set it to the first stage's end.
     */
    private var stage = 0
    private var allTime = 0


    lateinit var minKm: TreadmillChartBean
    lateinit var averageSpeed: TreadmillChartBean
    lateinit var averageGradient: TreadmillChartBean
    lateinit var averageStrideFrequency: TreadmillChartBean
    lateinit var averageHeartRate: TreadmillChartBean
    lateinit var json: String
    /**
     * Reused for every report. Each POST_WORKOUT overwrites the same five keys.
     */
    val hashMap = HashMap<String, TreadmillChartBean>()
    var isFirst = true
    lateinit var sportRecordBean: SportRecordBean

    //计算最大坡度
    private fun calcMaxGradient(): Int {
        // Starts at 0, so an all-negative gradient series yields 0. Example: ["2","5","3"] yields
        // 5. The loop takes its range from xAxis and reads yAxis, which this class always appends
        // in pairs.
        var max = 0
        for (index in 0..averageGradient.xAxis.size-1) {
            max = if (max < averageGradient.yAxis[index].toInt()) {
                averageGradient.yAxis[index].toInt()
            } else {
                max
            }
        }
        return max
    }

    //计算平均心率
    private fun calcAverageHeartRate(): String {
        // Integer mean of the non-zero readings. Example: ["0","120","130"] gives 250 / 2 = 125.
        // It returns "0" when every reading is zero or the list is empty.
        var sum = 0
        var size = 0
        for (index in 0..averageHeartRate.xAxis.size - 1) {
            if (averageHeartRate.yAxis[index].toInt() != 0) {
                sum += averageHeartRate.yAxis[index].toInt()
                size++
            }
        }
        if (size == 0) {
            return "0"
        }
        sum = sum / size

        return sum.toString()
    }


    //计算平均步频
    private fun calcAverageStrideFrequency(): String {
        // Same rule as heart rate: zeros are skipped and the mean is an integer. Example:
        // ["0","120","126"] gives 246 / 2 = "123".
        var sum = 0
        var size = 0
        for (index in 0..averageStrideFrequency.xAxis.size - 1) {
            if (averageStrideFrequency.yAxis[index].toInt() != 0) {
                sum += averageStrideFrequency.yAxis[index].toInt()
                size++
            }
        }
        if (size == 0) {
            return "0"
        }
        sum = sum / size

        return sum.toString()
    }

    //计算平均坡度
    private fun calcAverageGradient(): String {
        // Averages every element except the last, with integer division. Example: ["2","4","3"]
        // gives size 2 and sum 6, so "3".
        var sum = 0
        val size = averageGradient.yAxis.size-1
        for (index in 0..averageGradient.yAxis.size - 1) {
            if (index != size) {
                sum += averageGradient.yAxis[index].toInt()
            }
        }
        sum = sum / size

        return sum.toString()
    }

    //计算平均速度
    private fun calcAverageSpeed(): String {
        // Float mean of every element except the last, formatted with the "0.0" pattern. Example:
        // ["5.0","6.0","7.0"] gives 11.0 / 2 = 5.5.
        var sum = 0f
        val size = averageSpeed.yAxis.size - 1
        for (index in 0..averageSpeed.yAxis.size - 1) {
            if (index != size) {
                sum += averageSpeed.yAxis[index].toFloat()
            }
        }
        sum = sum / size
        return Utils.retainDecimal("0.0", sum)
    }

    //计算平均每公里分秒
    private fun calcAverageMinKm(): String {
        // Pace values come from speedToMinKmSeconds and are parsed with toInt(), so each must be
        // whole seconds in text. The last element is excluded, as in the other averages.
        var sum = 0
        val size = minKm.yAxis.size - 1
        for (index in 0..minKm.yAxis.size - 1) {
            if (index != size) {
                sum += minKm.yAxis[index].toInt()
            }
        }
        sum = sum / size
        return sum.toString()
    }

    /**
     * Speed and gradient are sampled at most once per wall-clock second, and only when the value
     * changed. Stride frequency is sampled on each new multiple of 15 elapsed seconds, and heart
     * rate on each new elapsed second. procedureDispose then runs for every packet.
     */
    fun recordData(device: BleRssiDevice) {
        val treadmillDataBean = device.treadmillDataBean

        if (System.currentTimeMillis() - preSpeedTime > 1000) {
            if (realTimeSpeed != treadmillDataBean.instantaneousSpeed) {
                //每公里分秒
                minKm.xAxis.add(treadmillDataBean.elapsedTime.toString())
                minKm.yAxis.add(TimeUtil.speedToMinKmSeconds(treadmillDataBean.instantaneousSpeed))

                //平均速度
                averageSpeed.xAxis.add(treadmillDataBean.elapsedTime.toString())
                averageSpeed.yAxis.add(treadmillDataBean.instantaneousSpeed.toString())

                realTimeSpeed = treadmillDataBean.instantaneousSpeed
                preSpeedTime = System.currentTimeMillis()
            }
        }

        if (System.currentTimeMillis() - preGradientTime > 1000) {
            if (realTimeGradient != treadmillDataBean.inclination) {
                //平均坡度
                averageGradient.xAxis.add(treadmillDataBean.elapsedTime.toString())
                averageGradient.yAxis.add(treadmillDataBean.inclination.toString())

                realTimeGradient = treadmillDataBean.inclination
                preGradientTime = System.currentTimeMillis()
            }
        }


        // Converts steps taken over 15 s into steps per minute. Example: 30 new steps give 30 * 60
        // / 15 = 120. The sample at elapsed time 0 counts from preStepNumber 0.
        if (treadmillDataBean.elapsedTime % 15 == 0) {
            if (treadmillDataBean.elapsedTime != preStepNumberTime) {
                //平均步频   15秒一个步频数据
                averageStrideFrequency.xAxis.add(treadmillDataBean.elapsedTime.toString())
                averageStrideFrequency.yAxis.add(
                    ((device.stepNumber - preStepNumber) * 60 / 15).toString()
                )

                preStepNumberTime = treadmillDataBean.elapsedTime
                preStepNumber = device.stepNumber
            }
        }

        // At most one heart-rate sample per elapsed second, even when several packets carry the
        // same time.
        if (treadmillDataBean.elapsedTime != preHeartRateTime) {
            //平均心率
            averageHeartRate.xAxis.add(treadmillDataBean.elapsedTime.toString())
            averageHeartRate.yAxis.add(treadmillDataBean.heartRate.toString())

            preHeartRateTime = treadmillDataBean.elapsedTime
        }

        procedureDispose(treadmillDataBean)
    }

    /**
     * sportRecordBean must have been built by a POST_WORKOUT notification first, or the lateinit
     * access throws. Tourists save only to the local database. Otherwise the record is uploaded
     * through BaseViewModel.launch, whose error lambda does nothing.
     */
    fun saveSportRecord() {
        if (Utils.isTourist()) {
            DatabaseUtils.saveSportRecord(sportRecordBean)
        } else {
            launch(
                {
                    val hashMap = HashMap<String, Any>()
                    hashMap["userId"] = SingleDataBean.instance!!.userInfo.id
                    hashMap["deviceTypeId"] = 0
                    hashMap["deviceInfoId"] = 0
                    // Both device ids are sent as fixed values for every user; timeZone and
                    // areaCode come from the device's current settings.
                    hashMap["timeZone"] = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000
                    hashMap["areaCode"] = Locale.getDefault().country
                    hashMap["exerciseStartTime"] = sportRecordBean.startTime
                    hashMap["exerciseEndTime"] = sportRecordBean.endTime
                    hashMap["duration"] = sportRecordBean.duration
                    hashMap["presetMileage"] = 0
                    hashMap["actualMileage"] = sportRecordBean.mileage
                    hashMap["cal"] = sportRecordBean.cal
                    // averagePace is filled with the average speed text computed by
                    // calcAverageSpeed, not with the pace series.
                    hashMap["averagePace"] = sportRecordBean.speed
                    hashMap["maxSlope"] = sportRecordBean.gradient
                    hashMap["stepCount"] = sportRecordBean.step
                    hashMap["averageHeartRate"] = sportRecordBean.rate
                    hashMap["source"] = sportRecordBean.source
                    // Uses the json field from the last POST_WORKOUT, which is the same report
                    // stored in the record.
                    hashMap["exerciseReport"] = json
                    val uploadRunningRecord =
                        RetrofitUtil.getInstance().api.uploadRunningRecord(
                            HttpUtil.getRequestBody(
                                hashMap
                            )
                        )
                    // Only the success flag is logged. A failed upload leaves no local copy.
                    Log.e("TAG", "saveSportRecord: ${uploadRunningRecord.isSuccess}")
                },
                {
                })
        }
    }

    fun getStage(): Int {
        return stage
    }

    fun setStage(stage: Int) {
        this.stage = stage
    }

    fun getAllTime(): Int {
        return allTime
    }

    fun setAllTime(allTime: Int) {
        this.allTime = allTime
    }

    /**
     * customStageBeanItem supplies each stage's speed, slope and duration in minutes.
     * customBeanItem supplies totalDuration in minutes. Both must be set before the first data
     * packet.
     */
    lateinit var customStageBeanItem: List<CustomStageBeanItem>
    lateinit var customBeanItem: CustomBeanItem
    lateinit var disposable: Disposable
    private fun procedureDispose(treadmillDataBean: TreadmillDataBean) {
        // Stops only when elapsed time equals totalDuration * 60 exactly. Example: 30 minutes
        // stops at elapsed second 1800, provided that exact second is reported.
        if (treadmillDataBean.elapsedTime == customBeanItem.totalDuration * 60) {
            treadmillStop()
        }

        // Remaining seconds equal target minutes * 60 minus elapsed time. Example: target "20" at
        // elapsed 300 gives 900.
        realTimeSurplus.postValue(((target.toFloat() * 60).toInt() - treadmillDataBean.elapsedTime).toString())
        realTimePb.postValue(Utils.calculatePercent(treadmillDataBean.elapsedTime, target.toFloat() * 60).toInt())

        // At the stage boundary, the last stage stops the treadmill. Otherwise the stage advances
        // and allTime grows by the new stage's duration. Example: stages of 5 and 10 minutes with
        // allTime 300 move to stage 1 at second 300, and allTime becomes 900.
        if (allTime == treadmillDataBean.elapsedTime) {
            if (stage == customStageBeanItem.size - 1) {
                treadmillStop()
            } else {
                stage++
                allTime += customStageBeanItem[stage].duration * 60
                stageChange.postValue(true)
                // The new stage's speed is sent first and its gradient 500 ms later, matching the
                // spacing used in treadmillStart.
                GlobalScope.launch {
                    adjustSpeed(customStageBeanItem[stage].speed.toFloat())
                    delay(500)
                    adjustGradient(customStageBeanItem[stage].slope)
                }
            }
        }
    }
}
