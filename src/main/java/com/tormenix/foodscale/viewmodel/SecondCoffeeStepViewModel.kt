/*
 * Runs a brewing step screen: actions arrive through setIntentCase, per-user settings are read
 * from and written to the local database, scale weights are turned into a "1:x" ratio against
 * coffeeWeight, and a stopwatch is driven by coroutines. The stopwatch shares timerJob,
 * currentMill, historyTimer and pauseJob: a run measures its own elapsed time in currentMill, a
 * pause folds that into historyTimer, and a resumed run waits for that fold before it starts
 * counting. The displayed time is always historyTimer plus currentMill, capped at maxTimeStamp.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.NatureScaleSettingData
import com.tormenix.foodscale.R
import com.tormenix.foodscale.manager.NatureScaleSettingType
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class SecondCoffeeStepViewModel(application: Application) :
    BaseIntentViewModel<SecondCoffeeStepAction, SecondCoffeeStepEvent>(application) {
    /**
     * Stays null until InitParams arrives; while null, calWaterProportion divides by 1, so the
     * ratio shows the raw weight.
     */
    private var coffeeWeight: Int? = null

    internal val coffeeWeightTypes = mutableListOf<String>(
        getString(R.string.key_real_time_water),
        getString(R.string.key_coffee_to_water_ratio)
    )
    /**
     * Index into coffeeWeightTypes; changeCoffeeWeightType only assigns it after a bounds check,
     * so with the two entries above it is 0 or 1.
     */
    internal var coffeeWeightType = 0
    val weightTypeLive = MutableLiveData<Int>(coffeeWeightType)

    internal var timerJob: Job? = null
    /**
     * Milliseconds elapsed in the current run only, written by the timer loop.
     */
    internal var currentMill = 0L
    /**
     * Sum of all earlier runs that ended in a pause; only resetTimer sets it back to zero.
     */
    internal var historyTimer = 0L
    private var pauseJob: Job? = null

    internal val _timerEvent = MutableSharedFlow<String>()
    val timerEvent: SharedFlow<String> = _timerEvent.asSharedFlow()

    val coffeeWeightTypeTitle = MutableLiveData<String>("")

    val waterProportion = MutableLiveData<Int>(15)
    val realWaterProportion = MutableLiveData<String>("--")
    val realWaterWeight = MutableLiveData<String>("--")

    private val _action_btn_status = MutableLiveData<Int>(0)//0 开始   1 暂停  2 继续
    val action_btn_status = _action_btn_status.asLiveData()

    /**
     * Upper limit in milliseconds: 3599990 formats as 59:59:99 (59 minutes, 59 seconds, 99
     * hundredths).
     */
    val maxTimeStamp = 3599990

    /**
     * Loads the stored weight-type index, defaulting to 0, and routes it through
     * changeCoffeeWeightType, which also writes it back to the database.
     */
    private fun getUserCoffeeWeightType() = launchJob {
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (user == null) return@launchJob
        val data = AppDataBase.getInstance().natureScaleSettingDao()
            .queryUserSettingByUserIdAndType(user.id, NatureScaleSettingType.COFFER_WEIGHT_TYPE.type)
        val coffeeWeightType = data?.config?.toInt() ?: 0
        changeCoffeeWeightType(coffeeWeightType)
    }

    override suspend fun setIntentCase(action: SecondCoffeeStepAction) {
        when (action) {
            is SecondCoffeeStepAction.InitParams -> {
                coffeeWeight = action.coffeeWeight
                initParams()
            }

            is SecondCoffeeStepAction.ChangeCoffeeWeightType -> {
                changeCoffeeWeightType(action.weightType)
            }

            is SecondCoffeeStepAction.StartTimer -> {
                // One action toggles the timer: status 1 (running) pauses it, while 0 or 2 starts
                // or resumes it.
                if(_action_btn_status.value ==1){
                    pauseTimer()
                }else{
                    startTimer()
                }
            }

            is SecondCoffeeStepAction.ResetTimer -> {
                resetTimer()
            }

            is SecondCoffeeStepAction.ChangeCurrentProportion -> {
                waterProportion.postValue(action.proportion)
            }

            is SecondCoffeeStepAction.DeviceStatusChange -> {
                deviceStatusChange(action.originWeight)
            }

            is SecondCoffeeStepAction.SendUnitToDevice -> {
                // Waits half a second, then asks the scale to switch to the ml unit; nothing is
                // sent if the manager or its operation is null.
                delay(500)
                NatureScaleManager.getInstance()?.getNatureScaleOperation()?.changeUnit(
                    TuyaNatureScaleUnit.UNIT_ML.unit,
                    object : NatureScaleManager.SendCommandToDeviceListener {
                        override fun onSuccess() {}

                        override fun onFailed(code: String?, msg: String?) {}
                    })
            }
        }
    }

    private fun deviceStatusChange(originWeight: Int) {
        realWaterWeight.postValue(originWeight.toString())
        calWaterProportion(originWeight)
    }

    /**
     * Example: 250 g of water with coffeeWeight 15 gives 16.666…, rounded half-up to one decimal
     * as 16.7, so "1:16.7"; 300 with 20 gives 15.0, which equals its integer, so "1:15"; a weight
     * of 0 gives "1:0".
     */
    private fun calWaterProportion(waterWeight: Int) {
        var waterProportionTemp = "0"
        if (waterWeight == 0) {
            waterProportionTemp = "0"
        } else {
            var realWaterProportion =
                BigDecimal(waterWeight).divide(
                    BigDecimal(coffeeWeight ?: 1),
                    1,
                    BigDecimal.ROUND_HALF_UP
                )
            waterProportionTemp = realWaterProportion.toDouble().toInt().toString()
            if (realWaterProportion.toDouble() != realWaterProportion.toDouble().toInt().toDouble())
                waterProportionTemp = realWaterProportion.toDouble().toString()
        }
        realWaterProportion.postValue("1:$waterProportionTemp")
    }

    /**
     * The two setting loads start their own jobs and are not awaited, so the device weight and the
     * initial time may be posted before the stored settings arrive.
     */
    private fun initParams() = launchJob({
        getUserCoffeeWeightType()
        getCurrentProportion()
        NatureScaleManager.getInstance()?.getNatureScaleOperation()?.getDeviceCurrentStatus()?.let {
            realWaterWeight.postValue(it.weight.toString())
            calWaterProportion(it.weight)
        }
        //初始化计时
        _timerEvent.emit("00:00:00")
    }, {}, {})

    /**
     * Falls back to 15, the same value waterProportion starts with, when the user has no stored
     * proportion.
     */
    fun getCurrentProportion() = launchJob {
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (user == null) return@launchJob
        val data = AppDataBase.getInstance().natureScaleSettingDao()
            .queryUserSettingByUserIdAndType(
                user.id,
                NatureScaleSettingType.WATER_PROPORTION.type
            )
        if (data != null)
            waterProportion.postValue(data.config.toInt())
        else
            waterProportion.postValue(15)
    }

    /**
     * Cancels a running loop and waits 100 ms before zeroing both counters, then formats zero and
     * also emits "00:00:00" directly.
     */
    private fun resetTimer() = launchJob {
        if (timerJob != null && timerJob?.isActive == true) timerJob?.cancel()
        delay(100)
        currentMill = 0
        historyTimer = 0
        _action_btn_status.postValue(0)
        getTimeShowBySecond(currentMill)
        _timerEvent.emit("00:00:00")
    }

    private fun startTimer() {
        if (timerJob != null && timerJob?.isActive == true) timerJob?.cancel()
        _action_btn_status.postValue(1)
        timerJob = startTimerJob()
    }

    /**
     * pauseJob is read before launching, so a resumed run joins the pending pause and starts its
     * clock only after historyTimer has been updated; the paused interval is therefore never
     * counted.
     */
    private fun startTimerJob(): Job {
        val pending = pauseJob
        return launchJob {
        pending?.join()
        withContext(Dispatchers.IO) {
            val start = System.currentTimeMillis()
            LogUtils.d("开始计时")
            val max = maxTimeStamp
            // 初始化时延迟10ms启动
            delay(10)
            while (true) {
                currentMill = System.currentTimeMillis() - start
                getTimeShowBySecond(currentMill).join()
                // Ends the loop once this run alone passes the limit; the displayed total is
                // capped separately in getTimeShowBySecond.
                if (currentMill > max) {
                    // 暂停或者停止
                    break
                }
                delay(10)
            }
        }
        }
    }

    /**
     * Formats minutes:seconds:hundredths from history plus current time; example: 65432 ms gives
     * 432 ms, 65 s and 1 minute, shown as "01:05:43".
     */
    internal suspend fun getTimeShowBySecond(currentMs: Long) = launchJob({
        withContext(Dispatchers.IO) {
            LogUtils.d(currentMs, historyTimer)
            var currentTimerMill = currentMs + historyTimer
            if (currentTimerMill > maxTimeStamp)
                currentTimerMill = maxTimeStamp.toLong()
            val mill_show: Long =
                ((currentTimerMill) % 1000) // 原始毫秒除去秒后剩下的毫秒数 ，计算结果是999以内的数
            val second_total =
                (currentTimerMill) / 1000 // 原始毫秒对应的总秒数
            val minute_show = second_total / 60 //获取原始毫秒数对应的分钟数

            // "00" pads every part to two digits, and the English symbols give the same digit
            // characters in any device locale.
            val df = java.text.DecimalFormat("00")
            var decimalFormatSymbols =
                DecimalFormatSymbols(Locale.ENGLISH)
            decimalFormatSymbols.decimalSeparator = '.'
            df.decimalFormatSymbols = decimalFormatSymbols

            var cur =
                df.format(minute_show) + ":" + df.format(second_total - minute_show * 60) + ":" + df.format(
                    mill_show / 10
                )
            LogUtils.d(cur)
            _timerEvent.emit(
                cur
            )
        }
    }, { it.printStackTrace() })

    private fun pauseTimer() {
        _action_btn_status.postValue(2)//暂停
        // The run is captured before cancelling, so the pause waits on this run even if a later
        // start replaces timerJob.
        val job = timerJob
        if (timerJob != null) timerJob?.cancel()
        // Waiting for the cancelled loop to finish means it no longer writes currentMill. Only
        // then is this run added to historyTimer, and a resumed run starts after that.
        pauseJob = launchJob {
            job?.join()
            historyTimer += currentMill
        }
    }

    /**
     * An out-of-range index is ignored entirely. Otherwise the in-memory value and the LiveData
     * are updated first, and then, only if a user exists, a setting row with settingId 0 is
     * inserted.
     */
    private fun changeCoffeeWeightType(weightType: Int) = launchJob {
        if (weightType >= coffeeWeightTypes.size) return@launchJob
        if (weightType < 0) return@launchJob
        coffeeWeightType = weightType
        coffeeWeightTypeTitle.postValue(
            coffeeWeightTypes[weightType]
        )
        weightTypeLive.postValue(coffeeWeightType)
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (user == null) return@launchJob
        AppDataBase.getInstance().natureScaleSettingDao().insertUserSetting(
            NatureScaleSettingData(
                settingId = 0L,
                userId = user.id,
                type = NatureScaleSettingType.COFFER_WEIGHT_TYPE.type,
                config = weightType.toString()
            )
        )
    }
}
