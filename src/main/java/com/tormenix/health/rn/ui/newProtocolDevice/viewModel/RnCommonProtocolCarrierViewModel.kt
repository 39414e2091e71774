/*
 * Bridges a React Native screen to a BLE device that speaks a data-point protocol. Requests from
 * the JS side are turned into hex packets by BleProtocolJni, queued, and written one at a time.
 * Device notifications are parsed back into JSON and either resolve a waiting Promise or are
 * pushed to JS as events. Outgoing packets go through writeCommand into commandList, and a single
 * writer job from executeCommand drains that list; when a request's last packet is written, its
 * Promise goes into commandMap under the request SN and a handler message with that SN is
 * scheduled as a timeout. Every JNI call reads the shared dpDataJson filled by getInitBundle, and
 * setNotifyListener must be called before any reply can reach parseNotifyData.
 */
package com.tormenix.health.rn.ui.newProtocolDevice.viewModel

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.facebook.react.bridge.Promise
import com.hjq.language.MultiLanguages
import com.tormenix.common.beans.CmdCarrier
import com.tormenix.database.AppDataBase
import com.tormenix.health.App
import com.tormenix.health.rn.rhModule.ResponseCodeUtil
import com.tormenix.health.rn.rhModule.RnDataRequestBean
import com.tormenix.health.rn.rhModule.RnResponseBean
import com.tormenix.health.rn.ui.fasciaGun.repository.RnFasciaGunRemoteRepository
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.DPDataEventBean
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.getLanguage
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.CommonProtocolBleManager
import com.tormenix.module_ble_protocol.BleProtocolJni
import com.tormenix.module_ble_protocol.DpConstant
import com.tormenix.module_ble_protocol.DpConvertBean
import com.tormenix.module_ble_protocol.DpNotifyConvertBean
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import org.json.JSONException

class RnCommonProtocolCarrierViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        /**
         * Shared by every instance and passed to every BleProtocolJni call; it is only assigned in
         * getInitBundle, from the "dpData" field of the stored config.
         */
        var dpDataJson = ""
        /**
         * Builds the launch bundle for the RN screen and, as a side effect, refreshes dpDataJson.
         * With no selected user the bundle comes back empty, although dpDataJson is still updated.
         */
        fun getInitBundle(context: Context): Bundle {
            val bundle = Bundle()
            val dpConfig = BleDeviceManager.getInstance().dpData
            if (dpConfig.isNotEmpty()) {
                dpDataJson = org.json.JSONObject(dpConfig).get("dpData").toString()
            }

            AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
                ?.let { userInfoEntity ->
                    bundle.putInt("deviceFrom", 0)
                    bundle.putString("dataPointConfig", dpConfig)
                    val initUserBundle = Bundle()
                    initUserBundle.putInt(
                        "isNormalMode",
                        if (userInfoEntity.isNormalMode == 0) 1 else 0
                    )
                    initUserBundle.putString("accountName", userInfoEntity.accountName)
                    initUserBundle.putString("areaCode", userInfoEntity.areaCode)
                    initUserBundle.putString("avatar", userInfoEntity.avatar)
                    initUserBundle.putString("birthday", userInfoEntity.birthday)
                    initUserBundle.putString("email", userInfoEntity.email)
                    initUserBundle.putString("gender", userInfoEntity.gender.toString())
                    initUserBundle.putDouble("height", userInfoEntity.height.toDouble())
                    initUserBundle.putInt("heightUnit", userInfoEntity.heightUnit)
                    initUserBundle.putString("language", getLanguage())
                    initUserBundle.putInt("personType", userInfoEntity.personType)
                    initUserBundle.putString("phoneNumber", "")
                    initUserBundle.putString(
                        "systemCountry",
                        MultiLanguages.getSystemLanguage().country
                    )
                    initUserBundle.putString("userId", userInfoEntity.id.toString())
                    initUserBundle.putDouble("weight", userInfoEntity.weight.toDouble())
                    initUserBundle.putInt("weightUnit", userInfoEntity.weightUnit)
                    bundle.putBundle("userInfo", initUserBundle)
                }
            return bundle
        }
    }
    private var writeJob: Job? = null

    val remoteRepository by lazy { RnFasciaGunRemoteRepository() }

    /**
     * Reply timeout for a registered Promise: 5 * 1000 = 5000 ms.
     */
    private val delayMillis = 5 * 1000L
    /**
     * Runs on the main looper and only handles timeout messages, whose what field is a request SN.
     * It drops that SN's Promise from commandMap and resolves it with code 400. A reply that
     * arrives first cancels the message in parseNotifyData, and a reply that arrives after the
     * timeout finds no entry.
     */
    private val mHandler: Handler = object : Handler(application.mainLooper) {
        override fun handleMessage(msg: Message) {
            LogUtils.e(msg.what)
            val promise=commandMap[msg.what]
            commandMap.remove(msg.what)
            promise?.resolve(RnResponseBean(400, "device response timeout").toJson())
        }
    }

    /**
     * FIFO of packets waiting to be written. It is appended by writeCommand and trimmed from the
     * head by executeCommand only after a write succeeds.
     */
    private val commandList by lazy { CopyOnWriteArrayList<CmdCarrier>() }
    /**
     * Promises waiting for a device reply, keyed by request SN. Entries are added after the last
     * packet is written and removed by a matching reply, by the timeout handler, or by
     * released(true).
     */
    private val commandMap by lazy { HashMap<Int,Promise>() }

    fun setNotifyListener() {
        // Replaces any listener already on the manager. Only notifications whose UUID, shortened
        // to 16-bit form and upper-cased, equals the manager's notify characteristic are parsed.
        CommonProtocolBleManager.getInstance()?.notifyListener = { characteristic ->
            val format = UuidUtils.uuid128To16(characteristic.uuid.toString()).uppercase()
            if (format == CommonProtocolBleManager.getInstance()!!.notifyCharacteristicUUID) {
                parseNotifyData(characteristic.value)
            }
        }
    }

    private fun parseNotifyData(data: ByteArray) {
        // The JNI layer decodes the raw frame using the data-point config. An empty result means
        // nothing usable, so the method returns before any JSON parsing.
        val dpNotifyConvertData = BleProtocolJni.parseReceiveData("", dpDataJson, data, data.size.toShort())
        LogUtils.e(dpNotifyConvertData, dpNotifyConvertData?.isEmpty())
        if (dpNotifyConvertData?.isEmpty() == true) return
        val dpNotifyConvertBean =
            GsonUtils.fromJson(dpNotifyConvertData, DpNotifyConvertBean::class.java)
        when (dpNotifyConvertBean.cmd) {
            DpConstant.CmdType.DpDataIssue.type,
            DpConstant.CmdType.StateQuery.type,
            DpConstant.CmdType.AppBulkDataIssue.type -> {
                // Replies to issued data, state queries and bulk issues carry the SN of the
                // request in AckSN. The Promise resolves with the payload wrapped by
                // ResponseCodeUtil, or with null when the reply has no data.
                commandMap[dpNotifyConvertBean.AckSN]?.let {
                    val dpDataConvertString = if (dpNotifyConvertBean.data == null) null
                    else {
                        val jsonObject: Any = JSONObject.parse(dpNotifyConvertBean.data)
                        ResponseCodeUtil.sendRNModuleResponseSuccessResult(jsonObject)
                    }
                    it.resolve(dpDataConvertString)
                }
                // Removing the entry and cancelling the message with the same SN stops the timeout
                // handler from resolving this Promise a second time.
                commandMap.remove(dpNotifyConvertBean.AckSN)
                mHandler.removeMessages(dpNotifyConvertBean.AckSN)
            }

            DpConstant.CmdType.BulkDataReport.type -> {

            }

            // Unsolicited state reports reach JS only when AckCode is 0 and data is present, but
            // the device is acknowledged in every case.
            DpConstant.CmdType.StateReport.type -> {
                if (dpNotifyConvertBean.AckCode == 0 && dpNotifyConvertBean.data != null) {
                    val jsonObject: Any = JSONObject.parse(dpNotifyConvertBean.data)
                    sendRnNotifyData("DPStateData", jsonObject)
                }
                ackToStateReport(dpNotifyConvertBean)
            }

            DpConstant.CmdType.TimeCheck.type -> {
                timeCalibration(dpNotifyConvertBean.SN)
            }
        }
    }

    /**
     * Answers the device's time-check request with the current epoch seconds, the zone offset in
     * minutes and the weekday. The reply reuses the device's SN, and every packet goes through the
     * shared queue without a Promise.
     */
    private fun timeCalibration(sn: Int) {
        LogUtils.e("时间校准")
        // Whole seconds, for example 1700000000123 ms becomes 1700000000.
        val secondTime = System.currentTimeMillis() / 1000
        // This is the offset in minutes, daylight saving included. For example, UTC+8 gives 480.
        val timeZone = TimeZone.getDefault().getOffset(secondTime * 1000L) / 60000
        val instance = Calendar.getInstance();
        instance.time = Date()
        // 1代表周日，2代表周一，3代表周二...7代表周六
        // 为保证统一性和可读性，需要将其换算为0代表周日，1代表周一...6代表周六
        // 此处-1处理即可
        val dayOfWeek = instance.get(Calendar.DAY_OF_WEEK) - 1
        val dpTimeCheckString = BleProtocolJni.formatCheckTimeAck("", dpDataJson, sn, secondTime, timeZone, dayOfWeek.toString())
        val dpConvertBean = GsonUtils.fromJson(dpTimeCheckString, DpConvertBean::class.java)
        dpConvertBean.dataList?.forEach { it ->
            CommonProtocolBleManager.getInstance()
                ?.mConnectDevice
                ?.let { it1 ->
                    val dataBytes = ByteUtils.hexStr2Bytes(it)
                    writeCommand(it1, dataBytes)
                }
        }
    }

    /**
     * Builds the acknowledgement for a state report from its SN and AckCode, then queues each
     * resulting hex packet. It does nothing if no device is connected.
     */
    private fun ackToStateReport(dpNotifyConvertBean: DpNotifyConvertBean) {
        val dpStateReportAckString = BleProtocolJni.formatStateReportAck(
            "",
            dpDataJson,
            dpNotifyConvertBean.SN.toShort(),
            ByteUtils.hexStr2Bytes(dpNotifyConvertBean.AckCode.toString())
        )
        LogUtils.e(dpStateReportAckString, )
        val dpConvertBean = GsonUtils.fromJson(dpStateReportAckString,
            DpConvertBean::class.java)
        LogUtils.e(dpConvertBean, )
        dpConvertBean.dataList?.forEach { it ->
            CommonProtocolBleManager.getInstance()?.mConnectDevice?.let { it1 ->
                val dataBytes = ByteUtils.hexStr2Bytes(it)
                writeCommand(it1, dataBytes)
            }
        }
    }

    /**
     * Sends a JS event named RNDpDataChangeNotify whose JSON has deviceId plus one entry keyed by
     * dpParam. It is silently skipped when no RN callback is registered.
     */
    private fun sendRnNotifyData(dpParam: String, data: Any?) {
        val resourcesCallback = App.giveNoticeForRn
        if (resourcesCallback != null) {
            val map = HashMap<String, Any?>()
            CommonProtocolBleManager.getInstance()!!.mConnectDevice?.deviceInfoId.let {
                map["deviceId"] = it
            }
            map[dpParam] = data
            resourcesCallback("RNDpDataChangeNotify", GsonUtils.toJson(map))
        }
    }

    @Throws(JSONException::class)
    fun disposeDpCommand(dpDataEventBean: DPDataEventBean) {
        LogUtils.e(dpDataEventBean, dpDataEventBean.data)
        val bleDevice = CommonProtocolBleManager.getInstance()?.mConnectDevice
        if (bleDevice == null) {
            // Without a connected device the Promise resolves right away with 401 and nothing is
            // queued.
            dpDataEventBean.promise.resolve(RnResponseBean(401, "no bind device!").toJson())
            return
        }
        dpDataEventBean.data.let {
            val jsonObject = org.json.JSONObject(it)
            if (jsonObject.has("DPCheckState")) {
                val dpCheckState = jsonObject.optJSONArray("DPCheckState")?.toString()
                if (dpCheckState != null) {
                    val dpDataString = BleProtocolJni.formatQueryDPState("", dpDataJson, dpCheckState)
                    disposeCommand(dpDataString, dpDataEventBean.promise, bleDevice)
                }
            }

            if (jsonObject.has("DPData")) {
                val dpData = jsonObject.optString("DPData")
                if (!dpData.isNullOrEmpty()) {
                    val dpDataString = BleProtocolJni.formatDPData("", dpDataJson, dpData)
                    disposeCommand(dpDataString, dpDataEventBean.promise, bleDevice)
                }
            }

            if (jsonObject.has("DPBulkData")) {
                val dpBulkDataJsonArray = jsonObject.optJSONArray("DPBulkData")
                if (dpBulkDataJsonArray != null) {
                    // The first element of the DPBulkData array is passed as the bulk type, and
                    // the whole array is passed as the payload.
                    val bulkDataType = dpBulkDataJsonArray.get(0).toString()
                    val dpDataString = BleProtocolJni.formatAPPBatchData(
                        "",
                        dpDataJson,
                        bulkDataType,
                        dpBulkDataJsonArray.toString(),
                        DpConstant.BulkDataType.BulkDataTypeDIY.type
                    )
                    disposeCommand(dpDataString, dpDataEventBean.promise, bleDevice)
                }
            }
        }
    }

    /**
     * Only function type 18 is handled. With no connected device its Promise resolves with 401,
     * and in every other case this method leaves the Promise unresolved.
     */
    fun disposeControlCommand(rnDataRequestBean: RnDataRequestBean) {
        when (rnDataRequestBean.functionType) {
            18 -> {
                if (CommonProtocolBleManager.getInstance()?.mConnectDevice == null) {
                    rnDataRequestBean.promise.resolve(RnResponseBean(401, "no bind device!").toJson())
                }
            }

            else -> {}
        }
    }

    /**
     * A null JNI result, or one without dataList, resolves the Promise with 400. Otherwise each
     * hex string becomes one queued packet, and all packets share the bean's SN.
     */
    private fun disposeCommand(jniData: String?, promise: Promise, bleDevice: TormenixBleDevice) {
        LogUtils.e(jniData)
        if (jniData == null) {
            promise.resolve(RnResponseBean(400, "params error!").toJson())
            return
        }
        val dpConvertBean = GsonUtils.fromJson(jniData, DpConvertBean::class.java)
        dpConvertBean.dataList?.let { list ->
            for (index in list.indices) {
                val dataBytes = ByteUtils.hexStr2Bytes(list[index])
                // Only the final packet carries the Promise, so the reply timeout starts once the
                // whole request is written. With three packets, only index 2 satisfies 2 + 1 == 3.
                val isDisposePromise = (index + 1) == dpConvertBean.dataList?.size
                writeCommand(bleDevice, dataBytes, isDisposePromise, dpConvertBean.SN, promise)
            }
        } ?: promise.resolve(RnResponseBean(400, "params error!").toJson())
    }

    /**
     * Defaults mark a packet that waits for no reply, such as an acknowledgement or time answer.
     */
    private fun writeCommand(
        bleDevice: TormenixBleDevice, byteArray: ByteArray,
        isDisposePromise: Boolean = false, sn: Int = -1, promise: Promise? = null
    ) {
        commandList.add(
            CmdCarrier(
                byteArray,
                isDisposePromise,
                sn,
                promise
            )
        )
        // Any running writer is cancelled and a fresh one started, so only one job drains the
        // queue. Queued packets persist, so the new job resumes from the head.
        launchJob({
            writeJob?.let {
                if (it.isActive) {
                    it.cancel()
                    LogUtils.e("取消任务")
                }
            }
            writeJob = executeCommand(bleDevice)
        })
    }

    /**
     * 执行指令
     */
    private fun executeCommand(bleDevice: TormenixBleDevice): Job {
        // Writes the queue head until the list is empty. A failed write leaves the packet in
        // place, so the next pass retries it.
        return launchJob({
            try {
                while (commandList.isNotEmpty()) {
                    // Cancellation is checked before each write. The resulting
                    // CancellationException is an Exception, so the catch below logs it and the
                    // job ends.
                    ensureActive()
                    // This local holds the head packet and shadows the queue field, which is why
                    // the removal below names the outer instance explicitly.
                    val commandList = commandList.first()
                    val nowMills = TimeUtils.getNowMills()
                    val isExecuteFinish = CommonProtocolBleManager.getInstance()!!.writeByUuid(bleDevice, commandList.cmdArray, viewModelScope)
                    LogUtils.e(isExecuteFinish, commandList)
                    if (isExecuteFinish) {
                        this@RnCommonProtocolCarrierViewModel.commandList.removeAt(0)
                        if (commandList.isDisposePromise) {
                            commandList.promise?.let {
                                // The Promise is registered only after the write succeeds, and the
                                // timeout message's what is the SN, which links it to the handler
                                // and to parseNotifyData.
                                commandMap[commandList.sn] = it
                                mHandler.sendEmptyMessageDelayed(commandList.sn, delayMillis)
                            }
                        }
                    }
                    // Paces iterations to at least 100 ms. A write taking 30 ms is followed by 70
                    // ms of delay, while one taking 150 ms gets none.
                    val delayMills = TimeUtils.getNowMills() - nowMills
                    if (delayMills < 100) {
                        delay(100 - delayMills)
                    }
                }
            } catch (e: Exception) {
                LogUtils.d(e.message)
                e.printStackTrace()
            }
        })
    }

    /**
     * Reports the connection state of the connected device to JS as an
     * RNDeviceInfoStateChangeNotify event. When no device is connected, "0" is used as the id for
     * both the lookup and the event.
     */
    fun sendDeviceStateDP(bleRssiDevice: TormenixBleDevice) {
        val deviceInfoId = CommonProtocolBleManager.getInstance()!!.mConnectDevice?.deviceInfoId ?: "0"
        val deviceByBleId = BleDeviceManager.getInstance().getBleDeviceByDeviceInfoId(deviceInfoId)
        App.giveNoticeForRn?.let {
            val map = HashMap<String, Any>()
            bleRssiDevice.deviceInfoId
            map["functionType"] = getFunctionTypeByDeviceType(deviceByBleId?.deviceType)
            map["deviceId"] = deviceInfoId
            map["bluetooth"] = Ble.getInstance<TormenixBleDevice>().isBleEnable
            map["deviceType"] = "ble"
            map["deviceModel"] = deviceByBleId?.deviceModel?:""
            // State 2 is reported as 1. State 1 is reported as 0, and 0 or any other state is
            // reported as 2. For each of these other states, released() first clears the queue and
            // stops the writer.
            map["deviceOnline"] = when (bleRssiDevice.connectionState) {
                2 -> {
                    1
                }

                1 -> {
                    released()
                    0
                }

                0 -> {
                    released()
                    2
                }

                else ->{
                    released()
                    2
                }
            }
            val json = ResponseCodeUtil.toJson(map)
            it("RNDeviceInfoStateChangeNotify", json)
        }
    }

    /**
     * Only device type "00032" maps to 18; any other value, including null, maps to 0.
     */
    private fun getFunctionTypeByDeviceType(value:String?):Int{
        var functionType = 0
        when (value) {
            "00032" -> {
                functionType = 18
            }
        }
        return functionType
    }

    /**
     * Always empties the queue and cancels the writer. Only with isRemoveCallback are pending
     * Promises and their timeout messages also dropped; otherwise those Promises still resolve
     * through the handler after 5000 ms.
     */
    fun released(isRemoveCallback: Boolean = false) {
        commandList.clear()
        writeJob?.cancel()
        if (isRemoveCallback) {
            commandMap.clear()
            mHandler.removeCallbacksAndMessages(null)
        }
    }
}
