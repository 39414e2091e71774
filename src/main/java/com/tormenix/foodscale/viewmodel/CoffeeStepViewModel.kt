/*
 * Drives a coffee-brewing screen: a weight input that follows live scale readings unless the user
 * typed a value, a per-user brew ratio and weight-display mode read from and saved to the local
 * database, and a stopwatch that emits formatted time strings. UI actions arrive through
 * setIntentCase and are routed to private handlers. The timer methods share currentMill and
 * historyTimer, so pausing keeps the elapsed time and a later start resumes from it.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.NatureScaleSettingData
import com.tormenix.foodscale.manager.NatureScaleSettingType
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.naturescale.NatureScaleManager
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class CoffeeStepViewModel(application: Application) :
    BaseIntentViewModel<CoffeeStepAction, CoffeeStepEvent>(application) {

    /**
     * The index into this list is the stored weight type, so only 0 and 1 are valid.
     */
    private val coffeeWeightTypes = mutableListOf("Real-time water level", "Brew ratio")
    /**
     * Defaults to index 1, "Brew ratio", until a stored setting is loaded.
     */
    private var coffeeWeightType = 1

    val weightTypeLive = MutableLiveData(coffeeWeightType)

    private val _timerEvent = MutableSharedFlow<String>()
    /**
     * Carries stopwatch text shaped as minutes:seconds:hundredths, for example "02:05:43".
     */
    val timerEvent = _timerEvent.asSharedFlow()

    //显示当前冲煮比例的标记
    val coffeeWeightTypeTitle = MutableLiveData<String>("")

    val timerIsStart = MutableLiveData(false)

    //目前是否为用户手动输入，如果是，则手动移除键盘之后，需要原样显示当前数值。非手动输入按照秤实时数据进行显示
    var isManualInput = false

    //当前输入框是否处于焦点，如果是，则秤的实时数据暂不显示到输入框
    var editTextOnFocus = false

    //当前计时毫秒值
    private var currentMill = 0L

    //暂停前累计的计时毫秒值
    private var historyTimer = 0L

    private var timerJob: Job? = null

    /**
     * Starts at 15, the same fallback getCurrentProportion posts when the user has no saved ratio.
     */
    val waterProportion = MutableLiveData(15)

    /**
     * Holds the input field text; blank text is turned back into "0" when the keyboard hides.
     */
    val coffeeWeight = ObservableField<String>("0")

    /**
     * Returns without change when there is no user; a missing setting falls back to type 1, and
     * the result is saved again through changeCoffeeWeightType.
     */
    private fun getUserCoffeeWeightType() = launchJob({
        val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchJob

        val weightSetting = AppDataBase.getInstance().natureScaleSettingDao()
            .queryUserSettingByUserIdAndType(
                userInfo.id, NatureScaleSettingType.COFFER_WEIGHT_TYPE.type
            )

        val rawType = weightSetting?.config?.toInt() ?: 1

        changeCoffeeWeightType(rawType)
    })

    override suspend fun setIntentCase(action: CoffeeStepAction) {
        when (action) {
            is CoffeeStepAction.ChangeCoffeeWeightType -> changeCoffeeWeightType(action.weightType)
            is CoffeeStepAction.ChangeCurrentProportion -> waterProportion.postValue(action.proportion)
            is CoffeeStepAction.OnKeyboardHide -> onKeyBoardHide()
            is CoffeeStepAction.LockWeight -> lockWeight()
            is CoffeeStepAction.EditTextOnFocus -> editTextOnFocus = action.onFocus
            is CoffeeStepAction.DeviceStatusChange -> deviceStatusChange(action.originWeight)
        }
    }

    /**
     * A reading of 120 becomes "120" only when the field is neither manually set nor focused, so
     * typing is never overwritten.
     */
    private fun deviceStatusChange(originWeight: Int) {
        if (!isManualInput) {
            if (!editTextOnFocus) {
                coffeeWeight.set("$originWeight")
            }
        }
    }

    /**
     * A positive typed number pins the field, a typed 0 returns it to live readings, and blank
     * input only resets the text. The current device weight is then pushed through
     * deviceStatusChange, which ignores it while the value stays pinned.
     */
    private fun onKeyBoardHide() {
        val preInputNumber = coffeeWeight.get() ?: ""
        if (preInputNumber.isBlank()) {
            //认定为用户把输入删空了，重置数值
            coffeeWeight.set("0")
        } else {
            val inputNumber = preInputNumber.toInt()
            //如果输入为0，则视为用户没有输入任何，采用秤的实时数值
            isManualInput = inputNumber > 0
        }

        val scaleOperation = NatureScaleManager.getInstance()?.getNatureScaleOperation()
        scaleOperation?.getDeviceCurrentStatus()?.let {
            deviceStatusChange(it.weight)
        }
    }

    /**
     * Loads both saved settings, then shows "00:00:00" as the starting time.
     */
    private fun initParams() = launchJob({
        getUserCoffeeWeightType()

        getCurrentProportion()

        //默认时间
        _timerEvent.emit("00:00:00")
    }, onError = {})

    /**
     * Blank text sends no event; otherwise the field text is parsed and sent as the locked weight.
     */
    private fun lockWeight() {
        val coffeeLockWeight = coffeeWeight.get() ?: ""
        if (coffeeLockWeight.isNotBlank()) {
            emitEvent(CoffeeStepEvent.LockCoffeeWeight(coffeeLockWeight.toInt()))
        }
    }

    fun getCurrentProportion() = launchJob({
        val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchJob

        val weightSetting = AppDataBase.getInstance().natureScaleSettingDao()
            .queryUserSettingByUserIdAndType(
                userInfo.id, NatureScaleSettingType.WATER_PROPORTION.type
            )

        if (weightSetting != null) {
            waterProportion.postValue(weightSetting.config.toInt())
        } else {
            waterProportion.postValue(15)
        }
    })

    /**
     * Clears both the running and paused totals, so the emitted time is "00:00:00".
     */
    private fun resetTimer() = launchJob({
        timerJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        timerIsStart.postValue(false)
        currentMill = 0L
        historyTimer = 0L
        getTimeShowBySecond(currentMill)
    })

    /**
     * Cancelling any active job first keeps only one timer loop writing currentMill.
     */
    private fun startTimer() {
        timerJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        timerIsStart.postValue(true)
        timerJob = startTimerJob()
    }

    /**
     * Elapsed time is read from the wall clock against startTime on every 10 ms tick, so late
     * wake-ups do not add up to drift.
     */
    private fun startTimerJob() = launchJob({
        var delayTime = 10L
        withContext(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()

            LogUtils.d("开始计时")

            // 59*60000 + 59000 + 990 = 3,599,990 ms; the loop ends after the first tick past this.
            val maxCount = 59 * 60 * 1000 + 59 * 1000 + 990 //59分59秒

            delay(delayTime)
            while (true) {
                //毫秒值
                currentMill = System.currentTimeMillis() - startTime

                getTimeShowBySecond(currentMill)

                if (currentMill > maxCount) {
                    break
                } else {
                    delay(delayTime)
                }
            }
        }
    })


    /**
     * Adds the paused total to the current run. For 125,430 ms: minute = 2, second = 125 - 120 =
     * 5, and 430 / 10 = 43 gives "02:05:43".
     */
    private suspend fun getTimeShowBySecond(currentMs: Long) = launchJob({
        withContext(Dispatchers.IO) {
            val newCount = currentMs + historyTimer
            val ms = newCount % 1000
            val second = newCount / 1000
            val minute: Long = newCount / 60000

            val format = DecimalFormat("00")
            val showTime: String =
                format.format(minute) + ":" + format.format(second - minute * 60) + ":" + format.format(
                    ms / 10
                )

            LogUtils.d(showTime)
            _timerEvent.emit(showTime)
        }
    }, {
        it.printStackTrace()
    })

    /**
     * Folds the current run into historyTimer, so pausing at 3,000 ms and running 2,000 ms more
     * shows 5,000 ms.
     */
    private fun pauseTimer() {
        timerIsStart.postValue(false)
        timerJob?.cancel()
        historyTimer = currentMill + historyTimer
    }

    /**
     * Indexes outside the list are ignored; valid ones update both LiveData fields and save the
     * choice for the current user.
     */
    private fun changeCoffeeWeightType(weightType: Int) = launchJob({
        if (weightType >= coffeeWeightTypes.size || weightType < 0) {
            return@launchJob
        }
        coffeeWeightType = weightType
        coffeeWeightTypeTitle.postValue(coffeeWeightTypes[weightType])
        weightTypeLive.postValue(coffeeWeightType)

        val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchJob

        AppDataBase.getInstance().natureScaleSettingDao()
            .insertUserSetting(
                NatureScaleSettingData(
                    0L,
                    userId = userInfo.id,
                    type = NatureScaleSettingType.COFFER_WEIGHT_TYPE.type,
                    config = weightType.toString()
                )
            )
    })

}
