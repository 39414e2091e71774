/*
 * Drives one ring workout screen, from a start or resume command sent to the ring, through live
 * heart-rate updates, to saving the finished session. Actions arrive through setIntentCase, and
 * the screen is expected to send ParseArguments and InitData before StartExercise, since those set
 * the exercise type, start time and maximum heart rate that later steps read. Each
 * ActivityHeartBeat from the ring is added to a per-second heart-rate list and turned into display
 * strings held in LiveData. That list and the min/max fields feed the RingSportData record that
 * endExercise builds. Two main-thread handlers run the low-battery poll and the delayed start of
 * the ring-removal check.
 */
package com.tormenix.module_ring.viewmodel.exercise

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.tormenix.common.utils.eventTrackingForServer
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingSportData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.AgeUtils
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.TimeUtilsKt.secondToTimeByThree
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.RingConnectStatus
import com.tormenix.module_ble.ring.api.IRingApi
import com.tormenix.module_ble.ring.bean.ActivityControlMode
import com.tormenix.module_ble.ring.bean.ActivityHeartBeat
import com.tormenix.module_ble.ring.bean.ActivityStatus
import com.tormenix.module_ble.ring.bean.EnterActivityParam
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.HeartRateBean
import com.tormenix.module_ring.enums.HeartRateStage
import com.tormenix.module_ring.enums.RingExerciseType
import com.tormenix.module_ring.manager.RingSportDataUploadManager
import com.tormenix.module_ring.utils.RingExerciseUtils

import java.util.Date

import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Turns ring activity reports into display state and one saved session. The UI only sees the
 * read-only LiveData views, and one-off outcomes such as dialogs, messages and navigation go out
 * through emitEvent.
 */
class RingExerciseSportViewModel(application: Application) :
    BaseIntentViewModel<RingExerciseSportAction, RingExerciseSportEvent>(application) {

    private val _showCountDownView = MutableLiveData(true)
    val showCountDownView = _showCountDownView.asLiveData()
    internal val _exerciseTitle = MutableLiveData<String>()
    val exerciseTitle = _exerciseTitle.asLiveData()
    internal val _exerciseIv = MutableLiveData<Int>()
    val exerciseIv = _exerciseIv.asLiveData()
    /**
     * Numeric LiveData fields start as the "- -" placeholder, and exerciseIsAchieve and
     * endExercise both test for that exact string before parsing.
     */
    private val _exerciseDuration = MutableLiveData("- -")
    val exerciseDuration = _exerciseDuration.asLiveData()
    /**
     * Elapsed exercise seconds as a number, kept alongside the formatted duration string so the
     * threshold check does not have to parse text.
     */
    private var _exerciseDurationNum = MutableLiveData(0)
    val exerciseDurationNum = _exerciseDurationNum.asLiveData()
    /**
     * SystemClock.elapsedRealtime() of the latest heart-beat report, so observers can tell how
     * long ago the ring last reported.
     */
    private var _exerciseHeartBeatTime = MutableLiveData<Long>()
    val exerciseHeartBeatTime = _exerciseHeartBeatTime.asLiveData()
    private val _exerciseHeart = MutableLiveData("- -")
    val exerciseHeart = _exerciseHeart.asLiveData()
    private val _exerciseHeartState = MutableLiveData("- -")
    val exerciseHeartState = _exerciseHeartState.asLiveData()
    private val _exerciseAvgHeart = MutableLiveData("- -")
    val exerciseAvgHeart = _exerciseAvgHeart.asLiveData()
    private val _exerciseMaxHeart = MutableLiveData("- -")
    val exerciseMaxHeart = _exerciseMaxHeart.asLiveData()
    private val _exerciseCal = MutableLiveData("- -")
    val exerciseCal = _exerciseCal.asLiveData()
    private val _exerciseSteps = MutableLiveData("- -")
    val exerciseSteps = _exerciseSteps.asLiveData()
    private val _connectStatus = MutableLiveData<RingConnectStatus>()
    val connectStatus = _connectStatus.asLiveData()
    private val _heartRatePlayAnimation = MutableLiveData<Boolean>()
    val heartRatePlayAnimation= _heartRatePlayAnimation.asLiveData()
    private val _resetProgressView = MutableLiveData<Boolean>()
    val resetProgressView = _resetProgressView.asLiveData()
    internal val _isOnGoingProgressView = MutableLiveData(true)
    val isOnGoingProgressView = _isOnGoingProgressView.asLiveData()

    internal var curExerciseType = RingExerciseType.Running
    /**
     * True when this screen must send the start command to the ring. When false, an activity
     * already running on the ring is resumed and no command is sent.
     */
    internal var issueStartOrder = true
    /**
     * One sample per ring report, pairing exercise time in seconds with heart rate. Zero heart
     * rates are kept so the time series has no gaps. The average excludes them.
     */
    internal var heartRateSecondList = mutableListOf<HeartRateBean>()
    /**
     * Ring-reported activity start time in milliseconds. It is divided by 1000 for the stored
     * record and is also the key that picks this session out of the ring's activity list.
     */
    internal var curSportStartTime:Long = 0
    /**
     * Stays null until the first non-zero heart rate arrives. While null, the current and maximum
     * heart-rate displays are not updated.
     */
    private var curMinHeartRate:Int?= null
    internal var curMaxHeartRate:Int = 0
    /**
     * Age-predicted maximum heart rate (220 minus age), used as the denominator for the heart-rate
     * stage. It stays 0 if no user record is found.
     */
    internal var highestHeartRate = 0
    /**
     * Number of consecutive zero heart-rate reports seen while the removal check is active.
     */
    private var curCheckNum = 0
    internal var masterUser: User?= null
    /**
     * Cleared once the low-battery message has been shown, which also stops the minute-by-minute
     * poll.
     */
    private var isNeedShowBatteryTips = true
    private val batteryHandler = Handler(Looper.getMainLooper())
    /**
     * Polls the connected ring's battery. At 20% or lower it shows the tip once. The runnable
     * reposts itself every 60 000 ms only while the tip has not yet been shown.
     */
    private val batteryRunnable = object :Runnable{
        override fun run() {
            val bleDevice = RingBleManager.getCurrentBleDevice()
            if (bleDevice != null){
                RingBleManager.getBleApi().getBatteryInfo {
                    if (it.success){
                        val battery = it.data
                        battery ?: return@getBatteryInfo
                        LogManager.getInstance()?.infoAndPrint("RingExerciseSport","batteryRunnable battery:${battery}")
                        if (battery.batteryLevel <= 20 && isNeedShowBatteryTips){
                            emitEvent(RingExerciseSportEvent.ShowMsg(getString(R.string.key_pop_lowbattary)))
                            isNeedShowBatteryTips = false
                        }
                    }
                }
            }
            // Runs even when no device is connected, so polling keeps going until a low reading
            // arrives. getBatteryInfo's callback may run after this check, so one more post can
            // happen before the flag flips.
            if (isNeedShowBatteryTips){
                batteryHandler.postDelayed(this, 60*1000)
            }
        }
    }
    /**
     * The removal check ignores zero heart rates until this becomes true, which happens when
     * takeOffRingRunnable fires after the delay passed to startTakeOffRingCheck.
     */
    private var isCheckTakeOff = false
    private val takeOffRingHandler = Handler(Looper.getMainLooper())
    private val takeOffRingRunnable = Runnable {
        isCheckTakeOff = true
    }
    private val _showCalStep = MutableLiveData(false)
    val showCalStep = _showCalStep.asLiveData()


    /**
     * Both handlers hold runnables that capture this ViewModel, so their pending posts are dropped
     * here to stop callbacks running after the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()
        batteryHandler.removeCallbacksAndMessages(null)
        takeOffRingHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Maps each action to its handler. Handlers wrapped in launchIO run in the background and use
     * postValue. The others set LiveData values directly.
     */
    override suspend fun setIntentCase(action: RingExerciseSportAction) {
        when(action){
            is RingExerciseSportAction.ParseArguments -> parseArguments(action.arguments)
            is RingExerciseSportAction.InitData -> initData()
            is RingExerciseSportAction.StartExercise -> startExercise()
            is RingExerciseSportAction.RingActivityHeartEvent -> ringActivityHeartEvent(action.activityHeartBeat)
            is RingExerciseSportAction.TryFinishExercise -> tryFinishExercise()
            is RingExerciseSportAction.EndExercise -> endExercise(action.isNeedCheck,action.isNeedEnd)
            is RingExerciseSportAction.UpdateConnectStatus -> updateConnectStatus(action.ringConnectStatus)
            is RingExerciseSportAction.ResetProgressView -> _resetProgressView.value = true
            is RingExerciseSportAction.FinishActivityMode -> finishActivityMode()
            is RingExerciseSportAction.StartTakeOffRingCheck -> startTakeOffRingCheck(20000)
            is RingExerciseSportAction.EndTakeOffRingCheck -> endTakeOffRingCheck()
        }
    }

    /**
     * Counts consecutive zero heart-rate reports. Any non-zero report resets the count. When the
     * count reaches exactly 10, the check is switched off and the UI is told to show the wear-ring
     * tip and pause. Exercise types that do not need the check return at once.
     */
    private fun checkRingActivityReportToTakeOff(heartRate: Int) {
        LogManager.getInstance()?.infoAndPrint("RingExerciseSport", "checkRingActivityReportToTakeOff isCheckTakeOff:$isCheckTakeOff heartRate:$heartRate needCheck:${RingExerciseUtils.needTakeoffCheck(curExerciseType)}")
        if (!RingExerciseUtils.needTakeoffCheck(curExerciseType)){
            return
        }
        if (!isCheckTakeOff) {
            return
        }
        if (heartRate != 0) {
            curCheckNum = 0
        }
        if (heartRate == 0) {
            curCheckNum++
        }
        LogManager.getInstance()
            ?.infoAndPrint("RingExerciseSport", "checkRingActivityReportToTakeOff curCheckNum:$curCheckNum")
        // The test is == rather than >=, but endTakeOffRingCheck resets the count to 0 right away,
        // so a later run of ten zeros fires again only after the check is restarted.
        if (curCheckNum == 10) {
            LogManager.getInstance()?.infoAndPrint("RingExerciseSport", "请佩戴好你的指环")
            endTakeOffRingCheck()
            emitEvent(
                RingExerciseSportEvent.ShowMsg(getString(R.string.key_wear_ringtips)),
                RingExerciseSportEvent.PauseSport
            )
        }
    }

    /**
     * Switches the removal check off, clears the counter and cancels a pending enable, so a
     * scheduled takeOffRingRunnable cannot turn it back on.
     */
    private fun endTakeOffRingCheck() {
        LogManager.getInstance()?.infoAndPrint("RingExerciseSport", "endTakeOffRingCheck, needCheck:${RingExerciseUtils.needTakeoffCheck(curExerciseType)}")
        if (!RingExerciseUtils.needTakeoffCheck(curExerciseType)){
            return
        }
        isCheckTakeOff = false
        curCheckNum = 0
        takeOffRingHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 开始脱戒指检测
     */
    private fun startTakeOffRingCheck(delayTime:Long) {
        LogManager.getInstance()?.infoAndPrint("RingExerciseSport", "startTakeOffRingCheck delayTime:$delayTime, needCheck:${RingExerciseUtils.needTakeoffCheck(curExerciseType)}")
        if (!RingExerciseUtils.needTakeoffCheck(curExerciseType)){
            return
        }
        // Disarms the check until the delay passes, giving the ring time to start producing heart
        // rates. StartTakeOffRingCheck from the UI uses 20 000 ms, and a reconnect uses 0.
        isCheckTakeOff = false
        curCheckNum = 0
        takeOffRingHandler.postDelayed(takeOffRingRunnable, delayTime)
    }

    private fun finishActivityMode() {
        RingBleManager.getBleApi().finishActivityMode {
            LogManager.getInstance()?.infoAndPrint("RingExerciseSport", "finishActivityMode result:${it}}")
        }
    }

    /**
     * Connected resumes the heart animation and re-arms the removal check with no delay. NoConnect
     * stops both and shows a message. Any other status only stops the check, so zeros reported
     * while the link is unstable are not counted as removal.
     */
    private fun updateConnectStatus(ringConnectStatus: RingConnectStatus) {
        LogManager.getInstance()?.infoAndPrint("RingExerciseSport","ringConnectStatus:${ringConnectStatus}")
        _connectStatus.value = ringConnectStatus
        when(ringConnectStatus){
            RingConnectStatus.Connected ->{
                _heartRatePlayAnimation.value = true
                startTakeOffRingCheck(0)
            }
            RingConnectStatus.NoConnect ->{
                _heartRatePlayAnimation.value = false
                endTakeOffRingCheck()
                emitEvent(RingExerciseSportEvent.ShowMsg(getString(R.string.key_dev_noconnection)))
            }
            else ->{
                endTakeOffRingCheck()
            }
        }
    }

    /**
     * isNeedEnd sends finishActivityMode to the ring first. isNeedCheck makes saving depend on the
     * live totals meeting the type's threshold, and the screen simply pops back if they fall
     * short. When saving goes ahead, every activity on the ring is read back. Earlier sessions
     * that meet their own thresholds are stored with insert-ignore, and this session, matched by
     * start time, becomes the record the details screen opens.
     */
    private fun endExercise(isNeedCheck:Boolean,isNeedEnd:Boolean) = launchIO {
        LogManager.getInstance()?.infoAndPrint("RingExerciseSport","endExercise isNeedCheck:${isNeedCheck}, isNeedEnd:$isNeedEnd")
        if (isNeedEnd){
            RingBleManager.getBleApi().finishActivityMode{
                LogManager.getInstance()?.infoAndPrint("RingExerciseSport","endExercise finishActivityMode:$it")
            }
        }
        if (!isNeedCheck || exerciseIsAchieve()){
            LogManager.getInstance()?.infoAndPrint("RingExerciseSport", "exerciseDuration:${exerciseDuration.value}, exerciseCal:${exerciseCal.value}, exerciseSteps:${exerciseSteps.value}")
            RingBleManager.getBleApi().getActivityData {
                LogManager.getInstance()?.infoAndPrint("RingExerciseSport","endExercise curSportStartTime:$curSportStartTime query:$it")
                if (it.success){
                    // Activities with a different start time come from other sessions on the ring.
                    // Each is judged by its own type, steps, rounded calories and duration before
                    // it is kept.
                    it.data?.filterNotNull()?.let { ringActivityDataList ->
                        val sportActivityList = ringActivityDataList.filter { ringActivityData ->
                            ringActivityData.date != curSportStartTime
                        }
                        val ringSportDataList = arrayListOf<RingSportData>()
                        sportActivityList.forEach { ringActivityData ->
                            val isAchieve = RingExerciseUtils.exerciseIsAchieveByType(
                                RingExerciseType.activityTypeToExerciseType(ringActivityData.activityType),
                                ringActivityData.step,
                                ringActivityData.calories.roundToInt(),
                                ringActivityData.durationOfActivity)
                            if (isAchieve){
                                ringSportDataList.add(RingExerciseUtils.ringActivityDataToRingSportData(
                                    masterUser?.id ?: 0,
                                    ringActivityData
                                ))
                            }
                        }
                        AppDataBase.getInstance().ringSportDao()
                            .insertSportListWithIgnore(ringSportDataList)
                        val filter = ringActivityDataList.find { ringActivityData ->
                            ringActivityData.date == curSportStartTime
                        }
                        // If no ring activity has this session's start time, the abnormal-exercise
                        // dialog is shown and nothing is saved for it.
                        filter?.let {
                            LogManager.getInstance()?.infoAndPrint("RingExerciseSport", "endExercise filter:$it")
                            val (speed,pace) = RingExerciseUtils.calculatePace(it.distance,it.durationOfActivity)
                            // When the ring activity was not ended here, a zero sample is appended
                            // at the final duration so the heart-rate series reaches the full
                            // length. For example, a last sample at 1795 s with duration 1800 adds
                            // HeartRateBean(1800, 0).
                            if (!isNeedEnd){
                                if (heartRateSecondList.isEmpty() || heartRateSecondList.last().time < it.durationOfActivity){
                                    heartRateSecondList.add(
                                        HeartRateBean(it.durationOfActivity, 0)
                                    )
                                }
                            }
                            val heartRateList = RingExerciseUtils.calculateAverageHeartRate( heartRateSecondList)
                            val heartRate = RingExerciseUtils.calculateHeartRateStage(highestHeartRate,heartRateSecondList)
                            // The average heart rate is reused from the on-screen value rather
                            // than recomputed, and it falls back to 0 while that value is still "-
                            // -". Calories and distance are rounded to two decimals by
                            // BigDecimalUtil.getTwoScale.
                            val ringSportData = RingSportData(
                                autoId = 0,
                                serviceId = 0,
                                userId = masterUser?.id ?: 0,
                                sportType = curExerciseType.type,
                                sportStartTimestamp = curSportStartTime / 1000,
                                sportTime = it.durationOfActivity.toLong(),
                                averageHeartRate = exerciseAvgHeart.value?.takeIf { it != "- -" }?.toInt() ?: 0,
                                minHeartRate = curMinHeartRate ?: 0,
                                maxHeartRate = curMaxHeartRate,
                                highestHeartRate = highestHeartRate,
                                calorie = BigDecimalUtil.getTwoScale(it.calories).toFloat(),
                                stepCount = it.step.toInt(),
                                paceKm = speed,
                                paceMile = pace,
                                distance = BigDecimalUtil.getTwoScale(it.distance).toFloat(),
                                heartRateArray = GsonUtils.toJson(heartRateList),
                                heartRateStageArray = heartRate,
                                isOnline = 0,
                                isSync = 0
                            )
                            // The ring's stored activities are deleted only after the local
                            // insert, upload request and navigation event, so a failure before
                            // this point leaves the data on the ring.
                            val autoId = AppDataBase.getInstance().ringSportDao().insertSport(ringSportData)
                            RingSportDataUploadManager.uploadSportRecord()
                            emitEvent(RingExerciseSportEvent.NavToExerciseDetails(autoId))
                            reportSportTime(it.durationOfActivity)
                            LogManager.getInstance()?.infoAndPrint("RingExerciseSport", "endExercise ringSportData:$ringSportData,  autoId:$autoId")
                            RingBleManager.getBleApi().deleteActivityData {
                                LogManager.getInstance()?.infoAndPrint("RingExerciseSport","endExercise delete:$it")
                            }
                        }?: emitEvent(RingExerciseSportEvent.ShowExerciseAbnormalDialog)
                    }
                }else{
                    emitEvent(RingExerciseSportEvent.ShowExerciseAbnormalDialog)
                }
            }
        }else{
            emitEvent(RingExerciseSportEvent.PopBackStack)
        }
    }

    /**
     * Chooses which end dialog to show based on whether the live totals meet the current type's
     * threshold.
     */
    private fun tryFinishExercise() {
        if (exerciseIsAchieve()) {
            emitEvent(RingExerciseSportEvent.ShowExerciseEndDialog)
        }else{
            emitEvent(RingExerciseSportEvent.ShowExerciseNotEnoughDialog)
        }
    }

    /**
     * Parses the displayed totals back into numbers. Steps lose the thousands separator added by
     * getThousandthPlace ("12,345" becomes 12345). Either value is passed as null while it is
     * still the "- -" placeholder.
     */
    internal fun exerciseIsAchieve():Boolean {
        val steps = if (exerciseSteps.value.equals("- -")) null else exerciseSteps.value?.replace(",", "")
            ?.toInt() ?: 0
        val cal = if (exerciseCal.value.equals("- -")) null else exerciseCal.value?.toInt() ?: 0
        val exerciseIsAchieve =
            RingExerciseUtils.exerciseIsAchieveByType(curExerciseType, steps, cal, _exerciseDurationNum.value)
        LogManager.getInstance()?.infoAndPrint("RingExerciseSport","endExercise exerciseSteps.value:${exerciseSteps.value}, steps:$steps, cal:$cal, exerciseIsAchieve:$exerciseIsAchieve, durationNum:${_exerciseDurationNum.value}, curExerciseType:$curExerciseType")
        return exerciseIsAchieve
    }

    /**
     * Handles one ring report. It runs the removal check, records the sample, tracks min and max,
     * and posts every display value.
     */
    private fun ringActivityHeartEvent(activityHeartBeat: ActivityHeartBeat) = launchIO {
        checkRingActivityReportToTakeOff(activityHeartBeat.heartRate)
        heartRateSecondList.add(
            HeartRateBean(activityHeartBeat.exerciseTime, activityHeartBeat.heartRate)
        )
        if (activityHeartBeat.heartRate != 0){
            if (curMinHeartRate != null){
                if (activityHeartBeat.heartRate < curMinHeartRate!!){
                    curMinHeartRate = activityHeartBeat.heartRate
                }
            }else{
                curMinHeartRate = activityHeartBeat.heartRate
            }
        }
        if (curMinHeartRate != null){
            _exerciseHeart.postValue(activityHeartBeat.heartRate.toString())
            curMaxHeartRate = max(activityHeartBeat.heartRate,curMaxHeartRate)
            _exerciseMaxHeart.postValue(curMaxHeartRate.toString())
        }
        // The average uses only non-zero samples and integer division. For example, 100 and 101
        // give 201 / 2 = 100. With no non-zero samples the placeholder stays.
        val avg = if (heartRateSecondList.filter { it.heartRate != 0 }.isEmpty()) "- -" else {
            BigDecimalUtil.getZeroScale(heartRateSecondList
                .filter { it.heartRate != 0 }
                .sumOf { it.heartRate }
                .div(heartRateSecondList
                    .filter { it.heartRate != 0 }
                    .size
                )).toString()
        }
        _exerciseAvgHeart.postValue(avg)
        _exerciseDuration.postValue(secondToTimeByThree(activityHeartBeat.exerciseTime))
        _exerciseDurationNum.postValue(activityHeartBeat.exerciseTime)
        _exerciseHeartBeatTime.postValue(SystemClock.elapsedRealtime())
        // Stage is current heart rate divided by highestHeartRate, capped at 1 and rounded to two
        // decimals. For example, with age 30, highestHeartRate is 190, and 171 / 190 = 0.90 gives
        // Anaerobic. Ratios of 0.60 or less fall to WarmUp, as does any report before the first
        // non-zero maximum.
        val state = if (curMaxHeartRate == 0) {
            HeartRateStage.WarmUp.stageTitle
        } else {
            var value = activityHeartBeat.heartRate.toFloat()
                .div(highestHeartRate)
                .let { if (it > 1f) 1f else it }
            value = BigDecimalUtil.getTwoScale(value).toFloat()

            when (value) {
                in 0.91f..1.0f -> {
                    HeartRateStage.Strong.stageTitle
                }
                in 0.81f..0.90f -> {
                    HeartRateStage.Anaerobic.stageTitle
                }
                in 0.71f..0.80f -> {
                    HeartRateStage.Aerobic.stageTitle
                }
                in 0.61f..0.70f -> {
                    HeartRateStage.BurnFat.stageTitle
                }
                else -> {
                    HeartRateStage.WarmUp.stageTitle
                }
            }
        }
        _exerciseHeartState.postValue(state)
        _exerciseCal.postValue(activityHeartBeat.calories.roundToInt().toString())
        _exerciseSteps.postValue(RingExerciseUtils.getThousandthPlace(activityHeartBeat.step))
    }

    /**
     * When issueStartOrder is set, the ring is told to start this exercise type, and its start
     * time is stored. If the start fails, the ring's current mode is queried. An ongoing or paused
     * activity is adopted along with its start time and type, and no activity or a failed query
     * shows the abnormal dialog.
     */
    private fun startExercise() {
        if (issueStartOrder){
            val param = EnterActivityParam(curExerciseType.toActivityType())
            RingBleManager.getBleApi()
                .startActivityMode(ActivityControlMode.Start, param) {
                    LogManager.getInstance()?.infoAndPrint("RingExerciseSport","startActivityMode result:${it}, enum:${param.type},${param.type?.byte}")
                    if (it.success){
                        curSportStartTime = it.data?.activityStartTime ?: 0L
                    }else{
                        RingBleManager.getBleApi().queryActivityMode {
                            LogManager.getInstance()?.infoAndPrint("RingExerciseSport","queryActivityMode result:$it")
                            if (it.success){
                                val data = it.data
                                if (data != null){
                                    when(data.status){
                                        ActivityStatus.None -> {
                                            emitEvent(RingExerciseSportEvent.ShowExerciseAbnormalDialog)
                                        }
                                        ActivityStatus.Ongoing, ActivityStatus.Paused -> {
                                            curSportStartTime = data.activityStartTime
                                            curExerciseType = RingExerciseType.activityTypeToExerciseType(data.type)
                                        }
                                    }
                                }
                            }else{
                                emitEvent(RingExerciseSportEvent.ShowExerciseAbnormalDialog)
                            }
                        }
                    }
                }
        }
        // The countdown is hidden whether or not the start command succeeds. A new start waits 20
        // s before arming the removal check, while a resumed activity arms it at once.
        _showCountDownView.value = false
        startTakeOffRingCheck(if (issueStartOrder) 20000 else 0)
    }

    /**
     * Loads the user once to derive highestHeartRate from their birthday in seconds. It then
     * starts the battery poll, which runs on the main-looper handler rather than this coroutine.
     */
    private fun initData() = launchIO {
        masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        masterUser?.let {
            val age = AgeUtils.calculateUserAge(it.birthday, System.currentTimeMillis() / 1000)
            highestHeartRate = 220 - age
        }
        //检查电量
        batteryHandler.post(batteryRunnable)
    }

    private fun parseArguments(arguments: Bundle?) = launchIO {
        // Bundle getters return 0, false or 0L for missing keys, so each ?: default only applies
        // when the whole Bundle is null. A Bundle missing exerciseIssueStartOrder gives false, not
        // true.
        val exerciseType = arguments?.getInt("exerciseType") ?: RingExerciseType.Running.type
        val status = arguments?.getByte("exerciseSportStatus")?: ActivityStatus.Ongoing.value
        curSportStartTime = arguments?.getLong("exerciseStartTs")?: 0
        issueStartOrder = arguments?.getBoolean("exerciseIssueStartOrder") ?: true
        curExerciseType = RingExerciseType.getRingExerciseType(exerciseType)
        _exerciseTitle.postValue(curExerciseType.ringExerciseTitle)
        _exerciseIv.postValue(curExerciseType.ringExerciseIv)
        // Only the Ongoing status shows the progress view as running. Any other status byte,
        // including Paused, shows it as not running.
        _isOnGoingProgressView.postValue(status == ActivityStatus.Ongoing.value)
        LogManager.getInstance()?.infoAndPrint("RingExerciseSport", "parseArguments curSportStartTime:$curSportStartTime, issueStartOrder:$issueStartOrder, status:${ActivityStatus.from(status)}")
    }

    /**
     * Sends the finished session's type title, formatted duration and start time as an analytics
     * event. Any exception is printed and swallowed so that saving the session is not interrupted.
     */
    internal fun reportSportTime(secondTime: Int) {
        try {
            eventTrackingForServer(
                "view_ring_start_sports",
                Pair("sport_id", curExerciseType.ringExerciseTitle),
                Pair("duration_id", secondToTimeByThree(secondTime)),
                Pair("time_id", TimeUtils.getDetailTime(Date(curSportStartTime)))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
