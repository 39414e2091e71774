/*
 * Implements the ring's Bluetooth command API on top of BaseRingBleApi. Most calls ask
 * RingBleEncoder for a frame and pass it to sendToDevice, together with a reply callback and the
 * RingCmdType the ack must carry. The callback then turns the decoded RingCommonData into a typed
 * RingBleResult. History downloads re-send their request with isContinue set until a reply is
 * marked isEnd. They then drop records whose date falls outside a window around server or local
 * time. Data passed to handleIncomingDeviceData is re-posted as EventBus events, and activity
 * heartbeats are answered back to the ring before their event is posted.
 */
package com.tormenix.module_ble.ring.api.impl

import com.blankj.utilcode.util.LogUtils
import com.example.module_network.utils.RemoteServerTimeUtil
import com.tormenix.module_ble.common.interfaces.IBleManagerService
import com.tormenix.module_ble.ring.api.RingApiErrorCode
import com.tormenix.module_ble.ring.api.RingBleResult
import com.tormenix.module_ble.ring.bean.ActivityControlMode
import com.tormenix.module_ble.ring.bean.ActivityControlResult
import com.tormenix.module_ble.ring.bean.ActivityHeartBeat
import com.tormenix.module_ble.ring.bean.ActivityQueryResult
import com.tormenix.module_ble.ring.bean.AutomaticMeasurementSetting
import com.tormenix.module_ble.ring.bean.BloodOxygenData
import com.tormenix.module_ble.ring.bean.DetailSleepData
import com.tormenix.module_ble.ring.bean.DetailStepData
import com.tormenix.module_ble.ring.bean.DynamicHRData
import com.tormenix.module_ble.ring.bean.EnterActivityParam
import com.tormenix.module_ble.ring.bean.GetRingDeviceTime
import com.tormenix.module_ble.ring.bean.HrvData
import com.tormenix.module_ble.ring.bean.MonitoringTimePattern
import com.tormenix.module_ble.ring.bean.PersonalInfo
import com.tormenix.module_ble.ring.bean.RealTimeHrvData
import com.tormenix.module_ble.ring.bean.RealTimeMeasurementData
import com.tormenix.module_ble.ring.bean.RingActivityData
import com.tormenix.module_ble.ring.bean.RingBasicInfo
import com.tormenix.module_ble.ring.bean.RingBatteryInfo
import com.tormenix.module_ble.ring.bean.RingCmdType
import com.tormenix.module_ble.ring.bean.RingCommandCarrier
import com.tormenix.module_ble.ring.bean.RingCommonData
import com.tormenix.module_ble.ring.bean.RingDeviceLogData
import com.tormenix.module_ble.ring.bean.RingFirmwareVersion
import com.tormenix.module_ble.ring.bean.RingGpsLevel
import com.tormenix.module_ble.ring.bean.RingMeasurementMode
import com.tormenix.module_ble.ring.bean.RingTime
import com.tormenix.module_ble.ring.bean.SetRingDeviceTime
import com.tormenix.module_ble.ring.bean.ShowDialogInActivityMode
import com.tormenix.module_ble.ring.bean.StaticHRData
import com.tormenix.module_ble.ring.bean.TemperatureData
import com.tormenix.module_ble.ring.bean.WRMode
import com.tormenix.module_ble.ring.event.HrvMeasurementResultEvent
import com.tormenix.module_ble.ring.event.RingActivityHeartEvent
import com.tormenix.module_ble.ring.event.RingActivityModeWarnEvent
import com.tormenix.module_ble.ring.event.RingBatteryInfoChangedEvent
import com.tormenix.module_ble.ring.event.RingRealTimeStepEvent

import org.greenrobot.eventbus.EventBus

/**
 * The base class reaches the transport, the encoder and the decoder only through the three getters
 * below. Encoder and decoder default to new instances, but callers may pass their own.
 */
class RingBleApiImpl(
    private var bleService: IBleManagerService,
    private val encoder: RingBleEncoder = RingBleEncoder(),
    private val decoder: RingBleDecoder = RingBleDecoder(),
) : BaseRingBleApi<RingBleEncoder, RingBleDecoder>() {
    override fun getBleService() = bleService
    override fun getEncoder() = encoder
    override fun getDecoder() = decoder
    /**
     * A reply matches a sent command only when both carry the same cmdType. Nothing else is
     * compared, so two requests of one type in flight at once cannot be told apart by this check.
     * Examples are start and close of real-time measurement, or queryActivityMode and a pause.
     */
    override fun isAckMatchCmd(cmd: RingCommandCarrier, ack: RingCommonData): Boolean {
        return cmd.sendCmdType == ack.cmdType
    }

    /**
     * Routes device data by cmdType to one EventBus post per kind. Types with no branch are only
     * logged as a warning and then dropped.
     */
    override fun handleIncomingDeviceData(data: RingCommonData) {
        when (data.cmdType) {
            // Data tagged with the same type as enableRealTimeMeasurementMode's command is treated
            // as a real-time step/measurement push.
            RingCmdType.EnableRealTimeMeasurementMode -> notifyRealTimeStepListeners(data)
            // Battery data tagged GetBatteryInfo is forwarded as a RingBatteryInfoChangedEvent.
            RingCmdType.GetBatteryInfo -> notifyBatteryInfo(data)
            RingCmdType.ActivityBeatHeart -> notifyActivityBeatHeart(data)
            // Blood-pressure calibration data is reported through HrvMeasurementResultEvent, with
            // RealTimeHrvData as its payload.
            RingCmdType.BloodPressureCalibrating -> notifyBloodPressureCalibrating(data) //血压校准
            else -> LogUtils.wTag("ring-module", "miss handle: $data")
        }
    }

    /**
     * Posts exactly one HrvMeasurementResultEvent per call, whatever the outcome.
     */
    private fun notifyBloodPressureCalibrating(data: RingCommonData) {
        // A failed reply posts a false result with no payload, so listeners still learn that the
        // measurement ended.
        if (!data.success) {
            EventBus.getDefault().post(HrvMeasurementResultEvent(false))
            return
        }
        // A successful reply whose payload is not RealTimeHrvData still yields a false result,
        // because the flag is derived from whether the cast produced a value.
        val hrvData = (data.data as? RealTimeHrvData)
        EventBus.getDefault().post(HrvMeasurementResultEvent(hrvData != null, hrvData))
    }

    /**
     * Handles a heartbeat the ring sends during activity mode. A failed reply is ignored entirely:
     * no answer goes back and no event is posted.
     */
    private fun notifyActivityBeatHeart(data: RingCommonData) {
        if (!data.success) {
            return
        }
        // Answers the ring at once with zero distance, zero speed and no GPS level. The reply's
        // own result is discarded by the empty callback. The answer is sent before the event is
        // posted, so it does not wait on listeners.
        sendActivityBeatHeart(0, 0, null) {}
        // The payload is either a warning dialog request or a heartbeat. Any other type gets only
        // the answer above and posts no event.
        if (data.data is ShowDialogInActivityMode) {
            EventBus.getDefault().post(RingActivityModeWarnEvent(data.data as ShowDialogInActivityMode))
        } else if (data.data is ActivityHeartBeat) {
            val beat = data.data as? ActivityHeartBeat
            if (beat != null) {
                EventBus.getDefault().post(RingActivityHeartEvent(beat))
            }
        }
    }


    /**
     * A battery push whose payload is not RingBatteryInfo is dropped silently, and the success
     * flag is not checked here.
     */
    private fun notifyBatteryInfo(data: RingCommonData) {
        val batteryInfo = data.data as? RingBatteryInfo
        batteryInfo?.let {
            EventBus.getDefault().post(
                RingBatteryInfoChangedEvent(it)
            )
        }
    }

    /**
     * Posts a RingRealTimeStepEvent only when the payload decodes as RealTimeMeasurementData.
     * Other payloads are dropped without a log.
     */
    private fun notifyRealTimeStepListeners(data: RingCommonData) {
        (data.data as? RealTimeMeasurementData)?.let { it ->
            EventBus.getDefault().post(RingRealTimeStepEvent(it))
        }
    }

    // ------------------- device -------------------

    override fun getTime(resultCallback: (RingBleResult<GetRingDeviceTime?>) -> Unit) {
        // This call shows the pattern most commands here follow. The encoder builds the frame, and
        // the reply's payload is cast with as?. A payload of another type becomes null data, while
        // it.code is still forwarded, so callers must check the code and not only the data.
        sendToDevice(
            encoder.getDeviceTimeFrame(),
            { resultCallback.invoke(RingBleResult(it.data as? GetRingDeviceTime, it.code)) },
            RingCmdType.GetDeviceTime
        )
    }

    /**
     * time and offsetMinutes are handed to the encoder unchanged. Any unit or range checks happen
     * there, not here.
     */
    override fun setTime(
        time: Long,
        offsetMinutes: Short,
        resultCallback: (RingBleResult<SetRingDeviceTime?>) -> Unit
    ) {
        sendToDevice(
            encoder.setDeviceTimeFrame(time, offsetMinutes),
            { resultCallback.invoke(RingBleResult(it.data as? SetRingDeviceTime, it.code)) },
            RingCmdType.SetDeviceTime
        )
    }

    override fun setPersonalInfo(
        personalInfo: PersonalInfo,
        resultCallback: (RingBleResult<Unit>) -> Unit
    ) {
        // it.data as? Unit is non-null only when the decoder stored Unit as the payload. Success
        // is therefore best judged from the returned code.
        sendToDevice(
            encoder.setPersonInfoFrame(personalInfo),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.SetPersonalInfo
        )
    }

    override fun getPersonalInfo(resultCallback: (RingBleResult<PersonalInfo?>) -> Unit) {
        sendToDevice(
            encoder.getPersonInfoFrame(),
            { resultCallback.invoke(RingBleResult(it.data as? PersonalInfo, it.code)) },
            RingCmdType.GetPersonalInfo
        )
    }

    override fun setBasicInfo(
        basicInfo: RingBasicInfo,
        resultCallback: (RingBleResult<Unit>) -> Unit
    ) {
        sendToDevice(
            encoder.setBasicInfoFrame(basicInfo),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.SetBasicInfo
        )
    }

    /**
     * The declared result type is non-null RingBasicInfo, yet the cast can still hand back null
     * data when the payload has another type.
     */
    override fun getBasicInfo(resultCallback: (RingBleResult<RingBasicInfo>) -> Unit) {
        sendToDevice(
            encoder.getBasicInfoFrame(),
            { resultCallback.invoke(RingBleResult(it.data as? RingBasicInfo, it.code)) },
            RingCmdType.GetBasicInfo
        )
    }

    /**
     * Rejects the call before any Bluetooth traffic when the array is not exactly 5 bytes long.
     * The callback then fires synchronously with ExecuteError.
     */
    override fun setMacAddress(
        macAddress: ByteArray,
        resultCallback: (RingBleResult<Unit>) -> Unit
    ) {
        // For example, a 6-byte array takes this branch and is never sent to the ring.
        if (macAddress.size != 5) {
            LogUtils.wTag("ring-module", "Failed to call setMacAddress. macAddress's size must be 5")
            resultCallback.invoke(RingBleResult(errorCode = RingApiErrorCode.ExecuteError))
            return
        }
        sendToDevice(
            encoder.setMacAddress(macAddress),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.SetMacAddress
        )
    }

    override fun getMacAddress(resultCallback: (RingBleResult<String?>) -> Unit) {
        // The decoder is expected to deliver the address as a String; any other payload type gives
        // null data.
        sendToDevice(
            encoder.getMacAddress(),
            { resultCallback.invoke(RingBleResult(it.data as? String, it.code)) },
            RingCmdType.GetMacAddress
        )
    }

    override fun resetMcu(resultCallback: (RingBleResult<Unit>) -> Unit) {
        sendToDevice(
            encoder.resetMCU(),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.ResetMCU
        )
    }

    /**
     * This command uses the same RingCmdType that handleIncomingDeviceData treats as a battery
     * push.
     */
    override fun getBatteryInfo(resultCallback: (RingBleResult<RingBatteryInfo?>) -> Unit) {
        sendToDevice(
            encoder.getBatteryInfo(),
            { resultCallback.invoke(RingBleResult(it.data as? RingBatteryInfo, it.code)) },
            RingCmdType.GetBatteryInfo,
        )
    }

    override fun getFirmwareVersion(resultCallback: (RingBleResult<RingFirmwareVersion>) -> Unit) {
        sendToDevice(
            encoder.getFirmwareVersion(),
            { resultCallback.invoke(RingBleResult(it.data as? RingFirmwareVersion, it.code)) },
            RingCmdType.GetFirmwareVersion,
        )
    }

    override fun sendActivityBeatHeart(
        distance: Int,
        speed: Int,
        gpsLevel: RingGpsLevel?,
        resultCallback: (RingBleResult<Unit>) -> Unit
    ) {
        // This is also used for the automatic reply in notifyActivityBeatHeart.
        sendToDevice(encoder.sendActivityBeatHeart(distance, speed, gpsLevel),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.SendActivityBeatHeart)
    }

    /**
     * Writes the limit with WRMode.Write. getMaxTimeForMissedBeatInActivity reads it back through
     * the same command type.
     */
    override fun setMaxTimeForMissedBeatInActivity(
        maxTime: Int,
        resultCallback: (RingBleResult<Unit>) -> Unit
    ) {
        sendToDevice(
            encoder.configMaxTimeForMissedBeatInActivity(WRMode.Write, maxTime),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.ConfigMaxTimeForMissedBeatInActivity
        )
    }

    /**
     * The read goes through the same encoder function as the write, using WRMode.Read and a value
     * of 0. The reply payload is cast to Int.
     */
    override fun getMaxTimeForMissedBeatInActivity(resultCallback: (RingBleResult<Int?>) -> Unit) {
        sendToDevice(
            encoder.configMaxTimeForMissedBeatInActivity(WRMode.Read, 0),
            { resultCallback.invoke(RingBleResult(it.data as? Int, it.code)) },
            RingCmdType.ConfigMaxTimeForMissedBeatInActivity
        )
    }

    /**
     * The ack for this frame must carry RingCmdType.SleepDebugSwitch to be matched.
     */
    override fun openTestSwitch(resultCallback: (RingBleResult<Unit>) -> Unit) {
        sendToDevice(
            encoder.openTestSwitch(),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.SleepDebugSwitch
        )
    }

    /**
     * Only the transport result is reported. No local state in this class is touched.
     */
    override fun factoryReset(resultCallback: (RingBleResult<Unit>) -> Unit) {
        sendToDevice(
            encoder.factoryReset(),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.FactoryReset
        )
    }

    // ------------------- real time ----------------------

    override fun enableRealTimeMeasurementMode(
        stepTrackingEnable: Boolean,
        temperatureEnable: Boolean,
        resultCallback: (RingBleResult<Unit>) -> Unit
    ) {
        // After this succeeds, matching pushes arrive in handleIncomingDeviceData under the same
        // type and become RingRealTimeStepEvent posts.
        sendToDevice(
            encoder.enableRealTimeMeasurementMode(stepTrackingEnable, temperatureEnable),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.EnableRealTimeMeasurementMode
        )
    }

    /**
     * Start and close of real-time measurement share SwitchRealTimeMeasurement. Only the encoded
     * frame differs, using mode and durationInSecond for start and only mode for close.
     */
    override fun startRealTimeMeasurement(
        mode: RingMeasurementMode,
        durationInSecond: Int,
        resultCallback: (RingBleResult<Unit>) -> Unit
    ) {
        sendToDevice(
            encoder.startRealTimeMeasurement(mode, durationInSecond),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.SwitchRealTimeMeasurement
        )
    }

    override fun closeRealTimeMeasurement(
        mode: RingMeasurementMode,
        resultCallback: (RingBleResult<Unit>) -> Unit
    ) {
        sendToDevice(
            encoder.closeRealTimeMeasurement(mode),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.SwitchRealTimeMeasurement
        )
    }

    /**
     * Reports which RingMeasurementMode the ring says is running. The data is null when the
     * payload is not a RingMeasurementMode.
     */
    override fun queryRealTimeMeasurement(resultCallback: (RingBleResult<RingMeasurementMode?>) -> Unit) {
        sendToDevice(
            encoder.queryRealTimeMeasurement(),
            { resultCallback.invoke(RingBleResult(it.data as? RingMeasurementMode, it.code)) },
            RingCmdType.QueryRealTimeMeasurement
        )
    }

    // ------------------- monitoring ----------------------

    override fun setAutomaticMeasurement(
        mode: RingMeasurementMode,
        pattern: MonitoringTimePattern,
        resultCallback: (RingBleResult<Unit>) -> Unit
    ) {
        // Setting and closing automatic measurement both expect an ack of type
        // SetAutomaticMeasurement. The mode passed decides which measurement the frame addresses.
        sendToDevice(
            encoder.setAutomaticMeasurement(mode, pattern),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.SetAutomaticMeasurement
        )
    }

    override fun closeAutomaticMeasurement(
        mode: RingMeasurementMode,
        resultCallback: (RingBleResult<Unit>) -> Unit
    ) {
        sendToDevice(
            encoder.closeAutomaticMeasurement(mode),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.SetAutomaticMeasurement
        )
    }

    /**
     * Reads back the setting for one mode. It returns null data when the decoder produced any
     * other type.
     */
    override fun getAutomaticMeasurementSetting(
        mode: RingMeasurementMode,
        resultCallback: (RingBleResult<AutomaticMeasurementSetting?>) -> Unit
    ) {
        sendToDevice(
            encoder.getAutomaticMeasurementSetting(mode),
            {
                resultCallback.invoke(
                    RingBleResult(
                        it.data as? AutomaticMeasurementSetting,
                        it.code
                    )
                )
            },
            RingCmdType.GetAutomaticMeasurementSetting
        )
    }

    // ------------------- detail health data ----------------------
    /**
     * 如果时间戳无效，则丢弃该数据
     */
    override fun getDetailStepData(
        position: Long?, offsetMinutes: Short?,
        resultCallback: (RingBleResult<List<DetailStepData?>?>) -> Unit
    ) {
        // Starts the paged download with isContinue false and no collected data. The filtering
        // described in the KDoc is applied in loadDetailStepData.
        loadDetailStepData(position, offsetMinutes, resultCallback)
    }

    /**
     * The ack for the DFU entry frame is matched under RingCmdType.DfuUpgrade.
     */
    override fun enterDfuMode(resultCallback: (RingBleResult<Unit>) -> Unit) {
        sendToDevice(
            encoder.enterDfuMode(),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.DfuUpgrade
        )
    }


    /**
     * Recursive pager shared in shape by every load* method below. Each reply that is not isEnd
     * triggers a new request for the same position and offset, with isContinue true. That reply's
     * data is passed on as extraData. Only the reply flagged isEnd reaches resultCallback, so the
     * caller sees one result per download, never partial pages.
     */
    private fun loadDetailStepData(
        position: Long?,
        offsetMinutes: Short?,
        resultCallback: (RingBleResult<List<DetailStepData?>?>) -> Unit,
        isContinue: Boolean = false,
        extraData: MutableList<Any>? = null,
    ) {
        sendToDevice(
            encoder.getDetailStepData(
                position,
                offsetMinutes,
                isContinue
            ),
            {
                // The final page is cast to a list. If the cast fails, the caller receives null
                // data with the final code, and no filtering happens.
                if (it.isEnd) {
                    val invoke = RingBleResult(it.data as? List<DetailStepData>, it.code)
                    // The server time is read once per download, so every record is checked
                    // against the same reference. A null value switches validTimestamp to its
                    // local-clock window.
                    val remoteServerTime = RemoteServerTimeUtil.getRemoteServerTime()
                    // Records outside the valid window are removed, not corrected. A download of
                    // 10 records with 2 dated in the future therefore returns 8.
                    resultCallback.invoke(
                        RingBleResult(invoke.data?.filter { item ->
                            validTimestamp(item.date, remoteServerTime)
                        }, invoke.errorCode)
                    )
                } else {
                    // The partial data is cast to MutableList<Any>. If the cast fails, null is
                    // forwarded as extraData for the next page.
                    loadDetailStepData(position, offsetMinutes, resultCallback, true, it.data as? MutableList<Any>)
                }
            },
            RingCmdType.OperateDetailStepData,
            extraData = extraData
        )
    }

    /**
     * Deleting uses the same command type as downloading. This request must not overlap a step
     * download, because acks are matched by type alone.
     */
    override fun deleteDetailStepData(resultCallback: (RingBleResult<Unit>) -> Unit) {
        sendToDevice(
            encoder.deleteDetailStepData(),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.OperateDetailStepData
        )
    }

    override fun getSleepData(
        position: Long?, offsetMinutes: Short?,
        resultCallback: (RingBleResult<List<DetailSleepData?>?>) -> Unit
    ) {
        // Same paging and timestamp filter as the step download, using the sleep command type.
        loadSleepData(position, offsetMinutes, resultCallback)
    }

    private fun loadSleepData(
        position: Long?,
        offsetMinutes: Short?,
        resultCallback: (RingBleResult<List<DetailSleepData?>?>) -> Unit,
        isContinue: Boolean = false,
        extraData: MutableList<Any>? = null,
    ) {
        // Each page request re-sends the caller's position and offsetMinutes unchanged. Only
        // isContinue changes between the first page and later ones.
        sendToDevice(
            encoder.getSleepData(
                position,
                offsetMinutes,
                isContinue
            ),
            {
                // Once isEnd arrives, records are kept only if validTimestamp accepts their date.
                if (it.isEnd) {
                    val invoke = RingBleResult(it.data as? List<DetailSleepData>, it.code)
                    val remoteServerTime = RemoteServerTimeUtil.getRemoteServerTime()
                    resultCallback.invoke(
                        RingBleResult(invoke.data?.filter { item ->
                            validTimestamp(item.date, remoteServerTime)
                        }, invoke.errorCode)
                    )
                } else {
                    loadSleepData(position, offsetMinutes, resultCallback, true, it.data as? MutableList<Any>)
                }
            },
            RingCmdType.OperateSleepData,
            extraData = extraData
        )
    }

    /**
     * Clears sleep records on the ring under OperateSleepData. This is the same type a sleep
     * download waits for.
     */
    override fun deleteSleepData(resultCallback: (RingBleResult<Unit>) -> Unit) {
        sendToDevice(
            encoder.deleteSleepStepData(),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.OperateSleepData
        )
    }

    override fun getDynamicHRData(
        position: Long?, offsetMinutes: Short?,
        resultCallback: (RingBleResult<List<DynamicHRData?>?>) -> Unit
    ) {
        // Dynamic heart-rate download. It follows the same paging and filtering as
        // loadDetailStepData.
        loadDynamicHRData(position, offsetMinutes, resultCallback)
    }

    private fun loadDynamicHRData(
        position: Long?,
        offsetMinutes: Short?,
        resultCallback: (RingBleResult<List<DynamicHRData?>?>) -> Unit,
        isContinue: Boolean = false,
        extraData: MutableList<Any>? = null,
    ) {
        sendToDevice(
            encoder.getDynamicHRData(
                position,
                offsetMinutes,
                isContinue
            ),
            {
                // On the final page, the dynamic heart-rate list is filtered by date against a
                // single server-time read.
                if (it.isEnd) {
                    val invoke = RingBleResult(it.data as? List<DynamicHRData>, it.code)
                    val remoteServerTime = RemoteServerTimeUtil.getRemoteServerTime()
                    resultCallback.invoke(
                        RingBleResult(invoke.data?.filter { item ->
                            validTimestamp(item.date, remoteServerTime)
                        }, invoke.errorCode)
                    )
                } else {
                    // A non-final page leads to the next request with isContinue true.
                    loadDynamicHRData(position, offsetMinutes, resultCallback, true, it.data as? MutableList<Any>)
                }
            },
            RingCmdType.OperateDynamicHRData,
            extraData = extraData
        )
    }

    /**
     * Shares OperateDynamicHRData with the download, so the two should not run at the same time.
     */
    override fun deleteDynamicHRData(resultCallback: (RingBleResult<Unit>) -> Unit) {
        sendToDevice(
            encoder.deleteDynamicHRData(),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.OperateDynamicHRData
        )
    }

    override fun getStaticHRData(
        position: Long?, offsetMinutes: Short?,
        resultCallback: (RingBleResult<List<StaticHRData?>?>) -> Unit
    ) {
        // Static heart-rate download, paged and filtered like the other history types.
        loadStaticHRData(position, offsetMinutes, resultCallback)
    }

    private fun loadStaticHRData(
        position: Long?,
        offsetMinutes: Short?,
        resultCallback: (RingBleResult<List<StaticHRData?>?>) -> Unit,
        isContinue: Boolean = false,
        extraData: MutableList<Any>? = null,
    ) {
        sendToDevice(
            encoder.getStaticHRData(
                position,
                offsetMinutes,
                isContinue
            ),
            {
                // Only this isEnd branch calls back. Intermediate pages are never exposed.
                if (it.isEnd) {
                    val invoke = RingBleResult(it.data as? List<StaticHRData>, it.code)
                    val remoteServerTime = RemoteServerTimeUtil.getRemoteServerTime()
                    resultCallback.invoke(
                        RingBleResult(invoke.data?.filter { item ->
                            validTimestamp(item.date, remoteServerTime)
                        }, invoke.errorCode)
                    )
                } else {
                    loadStaticHRData(position, offsetMinutes, resultCallback, true, it.data as? MutableList<Any>)
                }
            },
            RingCmdType.OperateStaticHRData,
            extraData = extraData
        )
    }

    override fun deleteStaticHRData(resultCallback: (RingBleResult<Unit>) -> Unit) {
        sendToDevice(
            encoder.deleteStaticHRData(),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.OperateStaticHRData
        )
    }

    override fun getHrvData(
        position: Long?, offsetMinutes: Short?,
        resultCallback: (RingBleResult<List<HrvData?>?>) -> Unit
    ) {
        // HRV history download, paged and date-filtered like the step data.
        loadHrvData(position, offsetMinutes, resultCallback)
    }

    private fun loadHrvData(
        position: Long?,
        offsetMinutes: Short?,
        resultCallback: (RingBleResult<List<HrvData?>?>) -> Unit,
        isContinue: Boolean = false,
        extraData: MutableList<Any>? = null,
    ) {
        sendToDevice(
            encoder.getHrvData(
                position,
                offsetMinutes,
                isContinue
            ),
            {
                // A failed cast at the end gives null data and bypasses the filter; the final code
                // is still passed through.
                if (it.isEnd) {
                    val invoke = RingBleResult(it.data as? List<HrvData>, it.code)
                    val remoteServerTime = RemoteServerTimeUtil.getRemoteServerTime()
                    resultCallback.invoke(
                        RingBleResult(invoke.data?.filter { item ->
                            validTimestamp(item.date, remoteServerTime)
                        }, invoke.errorCode)
                    )
                } else {
                    loadHrvData(position, offsetMinutes, resultCallback, true, it.data as? MutableList<Any>)
                }
            },
            RingCmdType.OperateHRVData,
            extraData = extraData
        )
    }

    override fun deleteHrvData(resultCallback: (RingBleResult<Unit>) -> Unit) {
        sendToDevice(
            encoder.deleteHrvData(),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.OperateHRVData
        )
    }

    override fun getTemperatureData(
        position: Long?, offsetMinutes: Short?,
        resultCallback: (RingBleResult<List<TemperatureData?>?>) -> Unit
    ) {
        // Temperature history download, with the same paging and timestamp window.
        loadTemperatureData(position, offsetMinutes, resultCallback)
    }

    private fun loadTemperatureData(
        position: Long?,
        offsetMinutes: Short?,
        resultCallback: (RingBleResult<List<TemperatureData?>?>) -> Unit,
        isContinue: Boolean = false,
        extraData: MutableList<Any>? = null,
    ) {
        sendToDevice(
            encoder.getTemperatureData(
                position,
                offsetMinutes,
                isContinue
            ),
            {
                // Each TemperatureData.date is tested against the window computed from the server
                // time read just below.
                if (it.isEnd) {
                    val invoke = RingBleResult(it.data as? List<TemperatureData>, it.code)
                    val remoteServerTime = RemoteServerTimeUtil.getRemoteServerTime()
                    resultCallback.invoke(
                        RingBleResult(invoke.data?.filter { item ->
                            validTimestamp(item.date, remoteServerTime)
                        }, invoke.errorCode)
                    )
                } else {
                    loadTemperatureData(position, offsetMinutes, resultCallback, true, it.data as? MutableList<Any>)
                }
            },
            RingCmdType.OperateTemperatureData,
            extraData = extraData
        )
    }

    override fun deleteTemperatureData(resultCallback: (RingBleResult<Unit>) -> Unit) {
        sendToDevice(
            encoder.deleteTemperatureData(),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.OperateTemperatureData
        )
    }

    override fun getBloodOxygenData(
        position: Long?, offsetMinutes: Short?,
        resultCallback: (RingBleResult<List<BloodOxygenData?>?>) -> Unit
    ) {
        // Blood-oxygen history download. It pages and filters exactly like the others.
        loadBloodOxygenData(position, offsetMinutes, resultCallback)
    }

    private fun loadBloodOxygenData(
        position: Long?,
        offsetMinutes: Short?,
        resultCallback: (RingBleResult<List<BloodOxygenData?>?>) -> Unit,
        isContinue: Boolean = false,
        extraData: MutableList<Any>? = null,
    ) {
        sendToDevice(
            encoder.getBloodOxygenData(
                position,
                offsetMinutes,
                isContinue
            ),
            {
                // Blood-oxygen records dated more than a year before, or slightly after, the
                // reference time are dropped.
                if (it.isEnd) {
                    val invoke = RingBleResult(it.data as? List<BloodOxygenData>, it.code)
                    val remoteServerTime = RemoteServerTimeUtil.getRemoteServerTime()
                    resultCallback.invoke(
                        RingBleResult(invoke.data?.filter { item ->
                            validTimestamp(item.date, remoteServerTime)
                        }, invoke.errorCode)
                    )
                } else {
                    loadBloodOxygenData(position, offsetMinutes, resultCallback, true, it.data as? MutableList<Any>)
                }
            },
            RingCmdType.OperateBloodOxygenData,
            extraData = extraData
        )
    }

    override fun deleteBloodOxygenData(resultCallback: (RingBleResult<Unit>) -> Unit) {
        sendToDevice(
            encoder.deleteBloodOxygenData(),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.OperateBloodOxygenData
        )
    }

    override fun getActivityData(
        position: Long?, offsetMinutes: Short?,
        resultCallback: (RingBleResult<List<RingActivityData?>?>) -> Unit
    ) {
        // Activity history download, paged and date-filtered.
        loadActivityData(position, offsetMinutes, resultCallback)
    }

    private fun loadActivityData(
        position: Long?,
        offsetMinutes: Short?,
        resultCallback: (RingBleResult<List<RingActivityData?>?>) -> Unit,
        isContinue: Boolean = false,
        extraData: MutableList<Any>? = null,
    ) {
        sendToDevice(
            encoder.getActivityData(
                position,
                offsetMinutes,
                isContinue
            ),
            {
                // The reference time is taken when the last page arrives, not when the download
                // started.
                if (it.isEnd) {
                    val invoke = RingBleResult(it.data as? List<RingActivityData>, it.code)
                    val remoteServerTime = RemoteServerTimeUtil.getRemoteServerTime()
                    resultCallback.invoke(
                        RingBleResult(invoke.data?.filter { item ->
                            validTimestamp(item.date, remoteServerTime)
                        }, invoke.errorCode)
                    )
                } else {
                    loadActivityData(position, offsetMinutes, resultCallback, true, it.data as? MutableList<Any>)
                }
            },
            RingCmdType.OperateActivityData,
            extraData = extraData
        )
    }

    override fun deleteActivityData(resultCallback: (RingBleResult<Unit>) -> Unit) {
        sendToDevice(
            encoder.deleteActivityData(),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.OperateActivityData
        )
    }


    /**
     * Shared by start, pause, continue and finish. The reply payload is expected to be a Pair
     * whose first element is an ActivityControlResult. A null param is replaced by a default
     * EnterActivityParam, so the encoder always receives a value.
     */
    private fun operateActivityMode(
        mode: ActivityControlMode,
        param: EnterActivityParam?,
        resultCallback: (RingBleResult<RingTime?>) -> Unit
    ) {
        sendToDevice(
            encoder.operateActivityMode(mode, param ?: EnterActivityParam()),
            {
                // Any payload that is not a Pair leaves result null. Both branches below then fall
                // back to null time and the transport code.
                val result = it.data as? Pair<*, *>
                // A RingTime is produced only when Start succeeded. It carries the ring's reported
                // activityStartTime and offsetMinutes. Pause, continue and finish always yield
                // null time.
                val time = if (mode == ActivityControlMode.Start && result != null && (result.first as ActivityControlResult?)?.success == true) {
                    RingTime((result.first as ActivityControlResult).activityStartTime, (result.first as ActivityControlResult).offsetMinutes)
                } else {
                    null
                }
                // A Start the ring refused is reported as RingBusy instead of the transport code,
                // even when the transport itself succeeded. The logged note names an ongoing
                // blood-oxygen test or an existing activity session as likely causes.
                val errorCode = if (mode == ActivityControlMode.Start && result != null && !(result.first as ActivityControlResult).success) {
                    LogUtils.wTag("ring-module", "设置运动模式错误，请确认是否在以下情况：戒指在测试血氧或已经在运动模式")
                    RingApiErrorCode.RingBusy
                } else {
                    it.code
                }
                resultCallback.invoke(RingBleResult(time, errorCode))
            },
            RingCmdType.OperateActivityMode
        )
    }

    override fun startActivityMode(
        workMode: ActivityControlMode,
        param: EnterActivityParam,
        resultCallback: (RingBleResult<RingTime?>) -> Unit
    ) {
        // Always issues Start with the given param. The time from a successful start is passed to
        // the caller.
        operateActivityMode(ActivityControlMode.Start, param, resultCallback)
    }

    override fun pauseActivityMode(resultCallback: (RingBleResult<Unit>) -> Unit) {
        // Pause, continue and finish drop the RingTime and forward only the error code from
        // operateActivityMode.
        operateActivityMode(ActivityControlMode.Pause, null) {
            resultCallback.invoke(RingBleResult(errorCode = it.errorCode))
        }
    }

    override fun continueActivityMode(resultCallback: (RingBleResult<Unit>) -> Unit) {
        operateActivityMode(ActivityControlMode.Continue, null) {
            resultCallback.invoke(RingBleResult(errorCode = it.errorCode))
        }
    }

    override fun finishActivityMode(resultCallback: (RingBleResult<Unit>) -> Unit) {
        operateActivityMode(ActivityControlMode.Finish, null) {
            resultCallback.invoke(RingBleResult(errorCode = it.errorCode))
        }
    }

    /**
     * Reads the activity state from the second element of the reply Pair. It shares
     * OperateActivityMode with the control commands, so one should finish before the other is
     * sent.
     */
    override fun queryActivityMode(resultCallback: (RingBleResult<ActivityQueryResult?>) -> Unit) {
        sendToDevice(encoder.queryActivityMode(), {
            val result = it.data as? Pair<*, *>
            val state = result?.second as ActivityQueryResult?
            resultCallback.invoke(RingBleResult(state, it.code))
        }, RingCmdType.OperateActivityMode)
    }

    /**
     * This is the only command here that passes its own timeout, 5000L, to sendToDevice.
     */
    override fun clearAllData(resultCallback: (RingBleResult<Unit>) -> Unit) {
        sendToDevice(
            encoder.clearAllData(),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.ClearAllData,
            timeout = 5000L
        )
    }

    /**
     * snBytes are passed to the encoder without any length check here, unlike setMacAddress.
     */
    override fun setDeviceSN(snBytes: ByteArray, resultCallback: (RingBleResult<Unit>) -> Unit) {
        sendToDevice(
            encoder.setDeviceSN(snBytes),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.OperateDeviceSN
        )
    }

    /**
     * Reading and writing the serial share OperateDeviceSN. A String payload is expected for the
     * read.
     */
    override fun readDeviceSN(resultCallback: (RingBleResult<String?>) -> Unit) {
        sendToDevice(
            encoder.readDeviceSN(),
            { resultCallback.invoke(RingBleResult(it.data as? String, it.code)) },
            RingCmdType.OperateDeviceSN
        )
    }

    override fun geDeviceLogData(
        position: Long?,
        offsetMinutes: Short?,
        resultCallback: (RingBleResult<List<RingDeviceLogData?>?>) -> Unit
    ) {
        loadDeviceLogData(position, offsetMinutes, resultCallback)
    }

    /**
     * Pages through device logs in the same way as the health data. The final list is returned as
     * is, with no timestamp filtering.
     */
    private fun loadDeviceLogData(
        position: Long?,
        offsetMinutes: Short?,
        resultCallback: (RingBleResult<List<RingDeviceLogData?>?>) -> Unit,
        isContinue: Boolean = false,
        extraData: MutableList<Any>? = null,
    ) {
        sendToDevice(
            encoder.getDeviceLogData(isContinue),
            {
                // The final log page goes straight to the caller after a list cast.
                if (it.isEnd) {
                    resultCallback.invoke(RingBleResult(it.data as? List<RingDeviceLogData>, it.code))
                } else {
                    // Carries the partial log data forward as extraData with isContinue true.
                    loadDeviceLogData(position, offsetMinutes, resultCallback, true, it.data as? MutableList<Any>)
                }
            },
            RingCmdType.OperateDeviceLogData,
            extraData = extraData
        )
    }

    /**
     * Clears device logs under OperateDeviceLogData, the type also used by log downloads.
     */
    override fun deleteDeviceLogData(resultCallback: (RingBleResult<Unit>) -> Unit) {
        sendToDevice(
            encoder.deleteDeviceLogData(),
            { resultCallback.invoke(RingBleResult(it.data as? Unit, it.code)) },
            RingCmdType.OperateDeviceLogData
        )
    }

    override fun getDeviceSleepLogData(resultCallback: (RingBleResult<List<RingDeviceLogData?>?>) -> Unit) {
        loadDeviceSleepLogData(resultCallback)
    }

    /**
     * Sleep-log pager. The frame carries only isContinue, and the final list is returned
     * unfiltered.
     */
    private fun loadDeviceSleepLogData(
        resultCallback: (RingBleResult<List<RingDeviceLogData?>?>) -> Unit,
        isContinue: Boolean = false,
        extraData: MutableList<Any>? = null,
    ) {
        sendToDevice(
            encoder.getDeviceSleepLogData(isContinue),
            {
                // Only the reply flagged isEnd reaches the caller. Every other reply triggers the
                // next request.
                if (it.isEnd) {
                    resultCallback.invoke(RingBleResult(it.data as? List<RingDeviceLogData>, it.code))
                } else {
                    loadDeviceSleepLogData(resultCallback, true, it.data as? MutableList<Any>)
                }
            },
            RingCmdType.OperateDeviceSleepLogData,
            extraData = extraData
        )
    }

    /**
     * 时间戳须大于基准时间-1年，且小于服务器时间+1分钟（无服务器时间时为本地时间+1天）
     */
    private fun validTimestamp(timestamp: Long, remoteTime: Long?): Boolean {
        // Both bounds are exclusive, and date is compared in milliseconds, the same scale as
        // System.currentTimeMillis.
        if (remoteTime != null) {
            // For example, with remoteTime 40,000,000,000 the lower bound is 40,000,000,000 −
            // 31,536,000,000 = 8,464,000,000 and the upper bound is 40,000,060,000. A record dated
            // 40,000,050,000 is kept, and one dated 40,000,060,000 is dropped.
            return timestamp > remoteTime - 1000L * 60L * 60L * 24L * 365L && timestamp < remoteTime + 1L * 60L * 1000L
        }
        // Without server time the device clock is trusted instead, with a wider future margin to
        // allow for drift.
        val currentTimeMillis = System.currentTimeMillis()
        // For example, with currentTimeMillis 40,000,000,000 the upper bound becomes
        // 40,086,400,000. A record a few hours ahead is then kept, where the server-time window
        // would reject it.
        return timestamp > currentTimeMillis - 1000L * 60L * 60L * 24L * 365L && timestamp < currentTimeMillis + 1L * 60L * 60L * 24L * 1000L
    }
}
