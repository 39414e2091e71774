/*
 * Drives one manual blood-oxygen reading from a connected ring, then saves, shares and uploads it.
 * Actions arrive through setIntentCase: StartMeasure puts the ring into real-time mode and starts
 * a blood-oxygen measurement, ReceiveMeasureData accepts the first positive reading, and
 * HandlerConfirm stores it and dismisses the screen. Progress is published through measureState
 * and bloodOxygenValue. A countdown timer shared by these paths switches the state to Timeout if
 * no reading arrives in time. Confirming a completed reading inserts a database row, pushes it to
 * third-party sync, posts an update event on the EventBus and uploads it, saving the server id
 * when the upload succeeds.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application
import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.example.module_network.api.ReqUploadBloodOxygenBean
import com.example.module_network.api.ResUploadResult
import com.google.gson.Gson
import com.tormenix.common.third.RingOxygenSaturationSyncData
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ring.RingBloodOxygenData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.api.IRingApi
import com.tormenix.module_ble.ring.bean.RealTimeMeasurementData
import com.tormenix.module_ble.ring.bean.RingMeasurementMode
import com.tormenix.module_ring.R
import com.tormenix.module_ring.event.RingSpo2UpdateEvent
import com.tormenix.module_ring.manager.RingBloodOxygenUploadManager

import kotlinx.coroutines.GlobalScope

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

class RingBloodOxygenManualMeasureViewModel(application: Application) : BaseIntentViewModel<BloodOxygenManualMeasureAction, BloodOxygenManualMeasureEvent>(application) {
    /**
     * Starts at Measuring, so the screen shows a measurement in progress even before StartMeasure
     * runs.
     */
    private val _measureState = MutableLiveData(MeasureState.Measuring)
    val measureState = _measureState.asLiveData()
    private val _bloodOxygenValue = MutableLiveData(0)
    val bloodOxygenValue = _bloodOxygenValue.asLiveData()

    /**
     * Runs 30.5 s, half a second beyond the 30 passed to startRealTimeMeasurement, and ticks each
     * second only to log; it is started only after the ring accepts the measurement request.
     */
    private val countDownTask = object : CountDownTimer(30_000 + 500, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            LogUtils.dTag("bloodOxygen", "${"血氧测量 onTick: "}" + millisUntilFinished)
        }

        // Posts Timeout whatever the current state is; each path here that ends a measurement
        // cancels the timer first, so a finished reading is not overwritten.
        override fun onFinish() {
            _measureState.postValue(MeasureState.Timeout)
        }

    }

    /**
     * Routes each incoming action to its handler.
     */
    override suspend fun setIntentCase(action: BloodOxygenManualMeasureAction) {
        when (action) {
            is BloodOxygenManualMeasureAction.StartMeasure -> startMeasure()

            is BloodOxygenManualMeasureAction.ReceiveMeasureData -> handlerMeasureData(action.data)

            BloodOxygenManualMeasureAction.HandlerConfirm -> handlerConfirm()
        }
    }


    private fun handlerMeasureData(data: RealTimeMeasurementData) {

        // Only a positive value that arrives while still Measuring counts, so zeros and any
        // readings after Completed, Timeout or EnableFailed are ignored; measureState.value shows
        // a postValue only after the main thread applies it.
        if (data.bloodOxygen > 0 && measureState.value == MeasureState.Measuring) {
            _measureState.postValue(MeasureState.Completed)
            _bloodOxygenValue.postValue(data.bloodOxygen)
            countDownTask.cancel()
            // Turns real-time mode off and closes the blood-oxygen measurement on the ring as soon
            // as one reading is accepted.
            closeMeasuring()
        }
    }

    private fun startMeasure() = launchJob {
        // Cancels a timer left from an earlier attempt and resets state and value, so a retry
        // after Timeout or EnableFailed starts again from Measuring with 0.
        countDownTask.cancel()
        _measureState.postValue(MeasureState.Measuring)
        _bloodOxygenValue.postValue(0)
        // When no device is connected, no ring calls are made: a toast is shown and the screen is
        // dismissed.
        if (RingBleManager.getCurrentBleDevice()?.isConnected() == true) {
            // The order matters: startRealTimeMeasurement is called only after real-time mode is
            // enabled successfully, and a failure at either step ends in EnableFailed.
            RingBleManager.getBleApi().enableRealTimeMeasurementMode(true) {

                if (it.success) {
                    RingBleManager.getBleApi().startRealTimeMeasurement(RingMeasurementMode.BloodOxygen, 30, { result ->
                        if (result.success) {
                            countDownTask.start()
                        } else {
                            LogUtils.dTag("bloodOxygen","${"startRealTimeMeasurement failed:  "}"+result.errorCode)
                            enableFailed()
                        }
                    })
                } else {
                    LogUtils.dTag("bloodOxygen","${"enableRealTimeMeasurementMode failed:  "}"+it.errorCode)
                    enableFailed()
                }
            }
        } else {
            ToastUtil.showCenterMsg(R.string.key_dev_noconnection)
            emitEvent(BloodOxygenManualMeasureEvent.Dismiss)
        }

    }

    /**
     * Shared failure path for both ring requests; it cancels the timer so a later onFinish cannot
     * replace EnableFailed with Timeout.
     */
    private fun enableFailed() {
        _measureState.postValue(MeasureState.EnableFailed)
        countDownTask.cancel()
    }


    /**
     * Every confirm dismisses the screen. Only a Completed state with a positive value is saved;
     * otherwise the ring measurement is closed, because no reading has ended it.
     */
    private fun handlerConfirm() {
        countDownTask.cancel()
        if (measureState.value == MeasureState.Completed && (_bloodOxygenValue.value ?: 0) > 0) {
            // GlobalScope is not tied to this view model, so the save and upload keep running
            // after Dismiss and onCleared.
            GlobalScope.launchIO {
                // If no user is selected, nothing is stored, synced or uploaded.
                AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?.let {
                    // The timestamp is stored in whole seconds, e.g. 12_345_678 ms becomes 12_345.
                    RingBloodOxygenData(
                        id = 0,
                        userId = it.id,
                        bloodyOxygen = _bloodOxygenValue.value!!.toInt(),
                        isAuto = 0,
                        timestamp = (System.currentTimeMillis() / 1000)
                    ).let { data ->

                        AppDataBase.getInstance().ringDataDao().insertRingBloodOxygenData(data)
                        syncOxygenSaturationToThird(data)
                        EventBus.getDefault().post(RingSpo2UpdateEvent())
                        uploading(data)
                    }
                }

            }
        } else {
            closeMeasuring()
        }

        emitEvent(BloodOxygenManualMeasureEvent.Dismiss)
    }

    private fun syncOxygenSaturationToThird(data: RingBloodOxygenData) {
        // Multiplies the seconds back to milliseconds to get the day's bounds, and keys the single
        // row by the day's start, the first value of the pair.
        TimeUtilsKt.getCompleteDayStartAndEndTimeStamp(data.timestamp * 1000).first.let {
            ThirdPartyFunctionManager
                .getInstance()
                .syncRingOxygenSaturationDataToThirdParty(RingOxygenSaturationSyncData(mapOf(it to listOf(data))))
        }
    }

    /**
     * Sends the row as a one-element JSON array. A result.code of 101 is the only case handled as
     * success; any other code leaves isSync and serviceId unchanged.
     */
    private suspend fun uploading(data: RingBloodOxygenData) {
        val list: MutableList<ReqUploadBloodOxygenBean> = ArrayList<ReqUploadBloodOxygenBean>()
        list.add(ReqUploadBloodOxygenBean(data.userId, data.bloodyOxygen, data.timestamp, data.isAuto))
        val jsonData = Gson().toJson(list)
        val body = jsonData.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        val result = RingBloodOxygenUploadManager.remoteRepository.uploadBloodOxygenData(body)
        if (result.code == 101) {
            if (result.data != null) {
                val it: Iterator<ResUploadResult> = (result.data as List<ResUploadResult>).iterator()
                while (it.hasNext()) {
                    val resUploadResult = it.next()
                    // The returned entry is matched to the row by its timestamp; isSync becomes 1
                    // only on a match.
                    if (resUploadResult.timestamp == data.timestamp) {
                        if (resUploadResult.id != null) {
                            data.serviceId = resUploadResult.id!!
                        }
                        data.isSync = 1
                    }
                }
                // Stores the row again so serviceId and isSync are saved.
                AppDataBase.getInstance().ringDataDao().insertRingBloodOxygenData(data)
            }
        }
    }

    /**
     * Both calls only log their results, so a failure to stop the ring is not reported to the
     * screen.
     */
    private fun closeMeasuring() {
        RingBleManager.getBleApi().enableRealTimeMeasurementMode(false) {
            LogUtils.dTag("bloodOxygen","${"结束血氧测量 enableRealTimeMeasurementMode："}"+it)
        }
        RingBleManager.getBleApi().closeRealTimeMeasurement(RingMeasurementMode.BloodOxygen) {
            LogUtils.dTag("bloodOxygen","${"结束血氧测量 closeRealTimeMeasurement："}"+it)
        }
    }

    /**
     * Each state carries a numeric value from 1 to 4, which this class does not read.
     */
    enum class MeasureState(val value: Int) {
        Measuring(1),
        Completed(2),
        Timeout(3),
        EnableFailed(4)
    }

    /**
     * Cancels the timer so that onFinish cannot post Timeout after the view model is cleared.
     */
    override fun onCleared() {
        countDownTask.cancel()
        super.onCleared()
    }

}
