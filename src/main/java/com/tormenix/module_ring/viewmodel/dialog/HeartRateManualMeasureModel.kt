/*
 * Runs one manual heart-rate reading from the connected ring and, once the user confirms it, saves
 * it. startMeasure checks the BLE device, then asks the ring to enter real-time mode and start
 * measuring, and starts a timeout timer. Readings arrive through receiveMeasureData, and the first
 * positive one sets the value and moves to Completed. handlerConfirm then stores the reading
 * locally, passes it to third-party sync, uploads it, and posts a refresh event. The UI follows
 * the two LiveData fields, and calls must come in the order start, data, confirm.
 */
package com.tormenix.module_ring.viewmodel.dialog

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.api.ReqUploadHeartRateBean
import com.google.gson.Gson
import com.tormenix.common.third.RingHeartRateSyncData
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ring.RingHeartRateData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.TimeUtilsKt.getCompleteDayStartAndEndTimeStamp
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.api.IRingApi
import com.tormenix.module_ble.ring.bean.RealTimeMeasurementData
import com.tormenix.module_ble.ring.bean.RingMeasurementMode
import com.tormenix.module_ring.R
import com.tormenix.module_ring.event.RingHeartRateUpdateEvent
import com.tormenix.module_ring.manager.RingBloodOxygenUploadManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

class HeartRateManualMeasureModel(application: Application) :
    BaseIntentViewModel<HeartRateManualMeasureAction, HeartRateManualMeasureEvent>(application) {

    private val TAG = "HeartRateManualMeasureM"
    /**
     * Dialog phases: Measuring is the start state, and the other three are end states set by a
     * reading, the timer or a failed ring command.
     */
    enum class MeasureState(val value: Int) {
        Measuring(1),
        Completed(2),
        Timeout(3),
        EnableFailed(4)
    }

    private val _measureState = MutableLiveData(MeasureState.Measuring)
    val measureState = _measureState.asLiveData()

    private val _heartRateValue = MutableLiveData(0)
    val heartRateValue = _heartRateValue.asLiveData()

    /**
     * Declared before countDownTask on purpose, because the timer reads it when it is built;
     * changing it later does not change the timer.
     */
    private var overtime = 30 * 1000L

    /**
     * Runs for 30 000 + 500 = 30 500 ms. The 1000 ms tick is unused, so only onFinish matters.
     */
    private val countDownTask = object : CountDownTimer(overtime + 500, 1000) {

        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // A timeout only changes the state and does not tell the ring to stop.
            _measureState.value = MeasureState.Timeout
        }
    }

    override suspend fun setIntentCase(action: HeartRateManualMeasureAction) {
        when (action) {
            is HeartRateManualMeasureAction.startMeasure -> {
                startMeasure()
            }
            is HeartRateManualMeasureAction.receiveMeasureData -> handlerMeasureData(action.data)
            is HeartRateManualMeasureAction.handlerConfirm -> handlerConfirm()
        }
    }

    private fun handlerMeasureData(data: RealTimeMeasurementData) {
        // Zero readings are ignored, and once the state leaves Measuring any later readings are
        // dropped too.
        if (data.heartRate > 0 && measureState.value == MeasureState.Measuring) {
            _heartRateValue.postValue(data.heartRate)
            _measureState.postValue(MeasureState.Completed)
            countDownTask.cancel()
            // Stops the ring here, so confirming a Completed reading does not need to stop it
            // again.
            closeMeasuring()
        }
    }

    private fun enableFailed() {
        _measureState.postValue(MeasureState.EnableFailed)
        countDownTask.cancel()
    }

    private fun showBleError() {
        ToastUtil.showCenterMsg(R.string.key_toast_ringconnection)
        emitEvent(HeartRateManualMeasureEvent.Dismiss)
    }

    /**
     * Resets the timer, state and value first, so a restart cannot be hit by a leftover Timeout or
     * show an old reading.
     */
    private fun startMeasure() = launchJob {
        countDownTask.cancel()
        _measureState.postValue(MeasureState.Measuring)
        _heartRateValue.postValue(0)

        // A missing device and a disconnected device show different toasts, and both close the
        // dialog.
        if (RingBleManager.getCurrentBleDevice() == null) {
            showBleError()
            return@launchJob
        }

        if (RingBleManager.getCurrentBleDevice()?.isConnected != true) {
            ToastUtil.showCenterMsg(R.string.key_dev_noconnection)
            emitEvent(HeartRateManualMeasureEvent.Dismiss)
            return@launchJob
        }

        val ble = RingBleManager.getBleApi()
        // Two ring commands run in sequence: the measurement is started only inside the success
        // callback of enabling the mode.
        ble.enableRealTimeMeasurementMode(stepTrackingEnable = true) { result ->
            if (result.success) {
                RingBleManager.getBleApi().startRealTimeMeasurement(RingMeasurementMode.HeartRate, 30) {
                        success ->  if (success.success) {
                    // The timeout starts counting only after the ring accepts the start command,
                    // not when the dialog opens.
                    countDownTask.start()
                } else {
                    LogUtils.dTag("HeartRate", "startRealTimeMeasurement failed:  ${success.errorCode}")
                    enableFailed()
                }
                }
            } else {
                LogUtils.dTag("HeartRate", "enableRealTimeMeasurementMode failed:  ${result.errorCode}")
                enableFailed()
            }
        }
    }

    /**
     * Always cancels the timer and dismisses the dialog, without waiting for the save to finish.
     */
    private fun handlerConfirm() {
        countDownTask.cancel()
        if (measureState.value == MeasureState.Completed) {
            // GlobalScope lets the save keep going after the dialog and ViewModel are gone. With
            // no selected user nothing is stored. The timestamp is in seconds, isSync starts at 0,
            // and the event is posted 200 ms after the upload returns.
            GlobalScope.launchIO(
                block = {
                    val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return@launchIO
                    val ringHeartRateData = RingHeartRateData(
                        id = 0,
                        userId = user.id,
                        heartRate = _heartRateValue.value!!,
                        timestamp = System.currentTimeMillis() / 1000,
                        isAuto = 0,
                        isSync = 0
                    )
                    LogUtils.dTag(TAG,  "RingHeartRateUpdateEvent  1")
                    AppDataBase.getInstance().ringDataDao().insertRingHearRateData(ringHeartRateData)
                    syncHeartRateToThird(ringHeartRateData)
                    LogUtils.dTag(TAG,  "RingHeartRateUpdateEvent  2")
                    uploading(ringHeartRateData)
                    LogUtils.dTag(TAG,  "RingHeartRateUpdateEvent  3")
                    delay(200)
                    LogUtils.dTag(TAG,  "RingHeartRateUpdateEvent 4")
                    EventBus.getDefault().post(RingHeartRateUpdateEvent())
                    LogUtils.dTag(TAG,  "RingHeartRateUpdateEvent 5")
                }, onError = {
                    it.printStackTrace()
                    LogUtils.dTag(TAG,  "printStackTrace ${it.printStackTrace()}")
                }
            ) {}
        } else {
            // The reading never completed, so the ring is still measuring and must be stopped
            // here.
            closeMeasuring()
        }
        emitEvent(HeartRateManualMeasureEvent.Dismiss)
    }

    private fun syncHeartRateToThird(data: RingHeartRateData) {
        // The stored timestamp is in seconds and is multiplied back to milliseconds for the
        // day-range helper.
        val startTime = data.timestamp * 1000
        val pair = getCompleteDayStartAndEndTimeStamp(startTime)
        // Builds a single map entry: the first value of the day range maps to a list holding just
        // this reading.
        val syncdata = RingHeartRateSyncData(
            mapOf(
                pair.first.toLong() to listOf(data)
            )
        )
        ThirdPartyFunctionManager.getInstance().syncRingHearRateDataToThirdParty(syncdata)
    }

    private suspend fun uploading(data: RingHeartRateData) {
        LogUtils.dTag(TAG, "RingHeartRateUpdateEvent  21")
        val list = mutableListOf<ReqUploadHeartRateBean>()
        // Sent as a JSON array holding one item, built from the saved record.
        val req = ReqUploadHeartRateBean(
            data.userId,
            data.heartRate,
            data.timestamp,
            data.isAuto
        )
        list.add(req)
        val json = Gson().toJson(list)
        val mediaType = "application/json;charset=UTF-8".toMediaTypeOrNull()
        val body = json.toRequestBody(mediaType)
        LogUtils.dTag(TAG, "RingHeartRateUpdateEvent  22")
        val result = RingBloodOxygenUploadManager.remoteRepository.uploadHeartRateData(body)
        LogUtils.dTag(TAG, "RingHeartRateUpdateEvent  23")
        // Only code 101 counts as success. On any other code, or a null list, the record stays at
        // isSync 0.
        if (result.code == 101) {
            (result.data ?: return).forEach {
                if (it.timestamp != null) {
                    // Server items are matched to this reading by timestamp. A match marks it
                    // synced and keeps the server id when one is given.
                    if (it.timestamp == data.timestamp) {
                        if (it.id != null) {
                            data.serviceId = it.id
                        }
                        data.isSync = 1
                    }
                }
            }
            LogUtils.dTag(TAG,  "RingHeartRateUpdateEvent  24")
            // Writes the updated record again through the same insert call used for the first
            // save.
            AppDataBase.getInstance().ringDataDao().insertRingHearRateData(data)
        }
        LogUtils.dTag(TAG, "RingHeartRateUpdateEvent  22")
    }

    /**
     * Sends both stop commands one after the other without waiting between them. Their results are
     * only logged.
     */
    private fun closeMeasuring() {
        RingBleManager.getBleApi().let {
            it.enableRealTimeMeasurementMode(stepTrackingEnable = false) { result ->
                LogUtils.dTag("HeartRate", "结束心率测量 enableRealTimeMeasurementMode：$result")
            }
            it.closeRealTimeMeasurement(RingMeasurementMode.HeartRate) { result ->
                LogUtils.dTag("HeartRate", "结束心率测量 closeRealTimeMeasurement：$result")
            }
        }
    }
}
