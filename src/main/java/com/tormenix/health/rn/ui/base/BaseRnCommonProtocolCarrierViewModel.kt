/*
 * Bridges React Native data-point requests to a connected BLE device that speaks a
 * native-formatted command protocol, and sends device replies and reports back to the React Native
 * side. disposeDpCommand turns request JSON into hex frames through BleProtocolJni. writeCommand
 * queues each frame in commandList, and executeCommand sends the queue one frame at a time, at
 * least 100 ms apart. The promise attached to the last frame is stored in commandMap under its SN,
 * and a 5-second handler timeout is started for it. setNotifyListener must be called first, so
 * that replies reach parseNotifyData, which settles that promise by AckSN. dpDataJson must be
 * filled by getInitBundle before any formatting or parsing.
 */
package com.tormenix.health.rn.ui.base

import android.app.Application
import android.bluetooth.BluetoothProfile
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
import com.tormenix.database.daoEntity.Device
import com.tormenix.health.App
import com.tormenix.health.rn.rhModule.ResponseCodeUtil
import com.tormenix.health.rn.rhModule.RnDataRequestBean
import com.tormenix.health.rn.rhModule.RnResponseBean
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.DPDataEventBean
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.getLanguage
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.DeviceConstant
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
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

import org.json.JSONException

class BaseRnCommonProtocolCarrierViewModel(application: Application) :
    AndroidViewModel(application) {

    val remoteRepository by lazy {
        BaseRnCommonProtocolRemoteRepository()
    }

    private var writeJob: Job? = null
    /**
     * Time allowed for the device to acknowledge a command, in milliseconds, before the promise is
     * resolved with code 400.
     */
    private val delayMillis: Long = 5000
    /**
     * Runs on the main looper, and each message's `what` is the command SN. A message reaches
     * handleMessage only if no matching ack removed it first.
     */
    private val mHandler: Handler = object : Handler(application.mainLooper) {

        override fun handleMessage(msg: Message) {
            LogUtils.e(msg.what)
            val promise = commandMap[msg.what]
            // The entry is removed before resolving, so an ack that arrives late finds no promise
            // and resolves nothing.
            commandMap.remove(msg.what)
            promise?.resolve(
                RnResponseBean(
                    400,
                    "device response timeout"
                ).toJson()
            )
        }
    }

    /*
     *数据重发队列
     */
    private val commandList by lazy { CopyOnWriteArrayList<CmdCarrier>() }

    /**
     * Maps a command SN to the promise awaiting its ack. Entries are added after a final frame is
     * written and removed on ack, on timeout, or by released(true).
     */
    private val commandMap: HashMap<Int, Promise> by lazy { HashMap() }

    /**
     * 开启notify监听
     */
    fun setNotifyListener() {
        // Replaces any listener already set on the shared manager, so only the latest caller
        // receives notifications.
        CommonProtocolBleManager.getInstance()?.notifyListener = {
            if (UuidUtils.uuid128To16(it.uuid.toString()).uppercase() == CommonProtocolBleManager.getInstance()!!.notifyCharacteristicUUID) {
                parseNotifyData(it.value)
            }
        }
    }

    /**
     * 解析通知数据
     */
    private fun parseNotifyData(value: ByteArray) {
        // The native parser decodes the raw bytes with the shared dpDataJson config and returns a
        // JSON description of the frame.
        val result = BleProtocolJni.parseReceiveData("", dpDataJson, value, value.size.toShort())
        LogUtils.e(result, result?.isEmpty())
        // An empty parse result means there is nothing to handle, so no promise or report is
        // touched.
        if (result?.isEmpty() == true) return
        val dpNotifyConvertBean = GsonUtils.fromJson(result, DpNotifyConvertBean::class.java)
        when (dpNotifyConvertBean.cmd) {
            // 发送控制指令应答
            DpConstant.CmdType.DpDataIssue.type,
            // 主动查询某些数据应答
            DpConstant.CmdType.StateQuery.type,
            // 大包APP批量下发指令应答
            DpConstant.CmdType.AppBulkDataIssue.type -> {
                // The device echoes the request SN as AckSN, which is the key used when the
                // promise was stored. When data is null the promise is resolved with null.
                val promise = commandMap[dpNotifyConvertBean.AckSN]
                promise?.resolve(
                    dpNotifyConvertBean.data?.let {
                        ResponseCodeUtil.sendRNModuleResponseSuccessResult(JSONObject.parse(it))
                    }
                )
                commandMap.remove(dpNotifyConvertBean.AckSN)
                // Cancels the pending timeout, so the handler does not resolve the same request a
                // second time.
                mHandler.removeMessages(dpNotifyConvertBean.AckSN)
            }
            // 大包设备上报数据
            DpConstant.CmdType.BulkDataReport.type -> {
            }
            // The ack is sent for every state report, but data is forwarded to React Native only
            // when AckCode is 0.
            DpConstant.CmdType.StateReport.type -> {
                // 状态上报
                if (dpNotifyConvertBean.AckCode == 0) {
                    dpNotifyConvertBean.data?.let {
                        sendRnNotifyData("DPStateData", JSONObject.parse(it))

                    }
                }
                // 应答发送状态上报对应应答
                ackToStateReport(dpNotifyConvertBean)
            }
            // 校时
            DpConstant.CmdType.TimeCheck.type -> {
                // The reply reuses the device's own SN so the device can match it to its request.
                timeCalibration(dpNotifyConvertBean.SN)
            }
        }
    }

    /**
     * 时间校准
     */
    private fun timeCalibration(sn: Int) {
        LogUtils.e("时间校准")
        // 获取当前时间戳
        val currTime = System.currentTimeMillis() / 1000L
        //获取当前时区相对于UTC时区的相对偏差分钟
        val utcOffsetMin = TimeZone.getDefault().getOffset(currTime * 1000L) / 60000
        //获取当前是周几
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date()
        // Calendar counts Sunday as 1, so subtracting 1 gives Sunday 0 through Saturday 6. The UTC
        // offset above is in minutes, for example 480 for UTC+8, and currTime is in seconds.
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK] - 1

        // The native formatter builds the time-check reply frames as hex strings inside a
        // DpConvertBean JSON.
        val resultDeviceTimeSn = BleProtocolJni.formatCheckTimeAck(
            "",
            dpDataJson,
            sn, currTime, utcOffsetMin, dayOfWeek.toString()
        )

        GsonUtils.fromJson(
            resultDeviceTimeSn,
            DpConvertBean::class.java
        ).dataList?.forEach {
            val bleDevice = CommonProtocolBleManager.getInstance()?.mConnectDevice
            bleDevice?.let { device ->
                val byteArray = ByteUtils.hexStr2Bytes(it)
                // No promise or SN is passed, so this frame is queued but never tracked for an ack
                // or a timeout.
                writeCommand(device, byteArray)
            }
        }
    }

    /**
     * 应答设备主动上报数据
     */
    private fun ackToStateReport(dpNotifyConvertBean: DpNotifyConvertBean) {
        // The reply echoes the report's SN and carries its AckCode, turned into bytes from its
        // decimal text.
        val result = BleProtocolJni.formatStateReportAck(
            "",
            dpDataJson,
            dpNotifyConvertBean.SN.toShort(),
            ByteUtils.hexStr2Bytes(dpNotifyConvertBean.AckCode.toString())
        )
        LogUtils.e(result)
        val dpConvertBean = GsonUtils.fromJson(
            result,
            DpConvertBean::class.java
        )
        LogUtils.e(dpConvertBean)
        dpConvertBean.dataList?.forEach {
            val bleDevice = CommonProtocolBleManager.getInstance()?.mConnectDevice
            bleDevice?.let { device ->
                val byteArray = ByteUtils.hexStr2Bytes(it)
                writeCommand(device, byteArray)
            }
        }
    }

    /**
     * 向rn回调指令
     * @param dpParam String  dp指令参数
     * @param data Any?  dp指令返回数据
     */
    private fun sendRnNotifyData(dpParam: String, data: Any?) {
        // When no React Native notifier is registered, the data is dropped silently.
        val giveRes = App.giveNoticeForRn
        giveRes?.let {
            val dataMap = HashMap<String, Any?>()

            val connectDevice = CommonProtocolBleManager.getInstance()!!.mConnectDevice
            val deviceId = connectDevice?.deviceInfoId
            dataMap["deviceId"] = deviceId
            dataMap[dpParam] = data

            // Sends a payload such as {"deviceId":…, "DPStateData":{…}} under the event name
            // RNDpDataChangeNotify.
            it.invoke("RNDpDataChangeNotify", GsonUtils.toJson(dataMap))
        }
    }

    /**
     * 处理指令
     */
    @Throws(JSONException::class)
    fun disposeDpCommand(dpDataEventBean: DPDataEventBean) {
        LogUtils.e(dpDataEventBean, dpDataEventBean.data)
        //1.获取设备
        val bleDevice = CommonProtocolBleManager.getInstance()?.mConnectDevice ?: let {
            dpDataEventBean.promise.resolve(
                RnResponseBean(
                    401,
                    "no bind device!"
                ).toJson()
            )
            return
        }
        // The keys are checked in the order DPCheckState, DPData, DPBulkData. Each key found
        // produces its own command, and all of them get the same promise.
        org.json.JSONObject(dpDataEventBean.data).apply {
            if (has("DPCheckState")) {
                optJSONArray("DPCheckState")
                    ?.let { paramData ->
                        disposeCommand(
                            BleProtocolJni.formatQueryDPState(
                                "",
                                dpDataJson,
                                paramData.toString()
                            ),
                            dpDataEventBean.promise, bleDevice
                        )
                    }
            }
            if (has("DPData")) {
                // optString yields an empty string for a missing or null value, and that case is
                // skipped without resolving the promise.
                optString("DPData").let { paramData ->
                    if (!paramData.isNullOrEmpty()) {
                        disposeCommand(
                            BleProtocolJni.formatDPData(
                                "",
                                dpDataJson,
                                paramData
                            ),
                            dpDataEventBean.promise, bleDevice
                        )
                    }
                }
            }
            if (has("DPBulkData")) {
                optJSONArray("DPBulkData")
                    ?.let { paramData ->
                        disposeCommand(
                            BleProtocolJni.formatAPPBatchData(
                                "",
                                dpDataJson,
                                paramData[0].toString(),
                                paramData.toString(),
                                DpConstant.BulkDataType.BulkDataTypeDIY.type
                            ), dpDataEventBean.promise, bleDevice
                        )
                    }
            }
        }
    }

    /**
     * 处理指令
     */
    fun disposeControlCommand(rnDataRequestBean: RnDataRequestBean) {
        // Requests with any functionType other than 18 return without resolving their promise.
        if (rnDataRequestBean.functionType != 18) {
            return
        }
        //1.获取设备
        if (CommonProtocolBleManager.getInstance()?.mConnectDevice == null) {
            rnDataRequestBean.promise.resolve(
                RnResponseBean(
                    401,
                    "no bind device!"
                ).toJson()
            )
        }
    }


    private fun disposeCommand(
        dpResultJson: String?, promise: Promise,
        bleDevice: TormenixBleDevice
    ) {
        LogUtils.e(dpResultJson)
        // A null result from a native formatter is reported as a parameter error.
        if (dpResultJson == null) {
            promise.resolve(
                RnResponseBean(
                    400,
                    "params error!",
                ).toJson()
            )
            return
        }

        val dpConvertBean = GsonUtils.fromJson(
            dpResultJson,
            DpConvertBean::class.java
        )
        // Only the last frame carries the promise flag. With 3 frames, indexes 0 and 1 pass false
        // and index 2 passes true, and all three share dpConvertBean.SN.
        dpConvertBean.dataList?.forEachIndexed { index, s ->
            val byteArray = ByteUtils.hexStr2Bytes(s)
            writeCommand(
                bleDevice,
                byteArray,
                dpConvertBean.dataList?.size == index + 1,
                dpConvertBean.SN,
                promise
            )
        } ?: let {
            // Reached when dataList is null, which means the formatter produced no frames.
            promise.resolve(
                RnResponseBean(
                    400,
                    "params error!",
                ).toJson()
            )
        }
    }


    private fun writeCommand(
        device: TormenixBleDevice, byteArray: ByteArray,
        isDisposePromise: Boolean = false, sn: Int = -1, promise: Promise? = null
    ) {
        // The frame is queued before the drain job restarts, so the new job finds it together with
        // any frames still unsent.
        commandList.add(CmdCarrier(byteArray, isDisposePromise, sn, promise))
        launchJob {
            // Only one drain job runs at a time. Cancelling it loses nothing that is queued,
            // because unsent frames stay in commandList for the new job.
            if (writeJob?.isActive == true) {
                writeJob?.cancel()
                LogUtils.e("取消任务")
            }
            writeJob = executeCommand(device)
        }

    }

    private fun executeCommand(device: TormenixBleDevice): Job =
        launchJob {
            try {
                // A failed write leaves the frame at the head of the queue, so the next pass
                // retries it until it succeeds or the job is cancelled.
                while (commandList.isNotEmpty()) {
                    ensureActive()
                    val cmdOnce = commandList.first()
                    val startTime = TimeUtils.getNowMills()
                    val isWrite = CommonProtocolBleManager.getInstance()!!.writeByUuid(
                        device,
                        cmdOnce.cmdArray,
                        viewModelScope
                    )
                    LogUtils.e(isWrite, cmdOnce)
                    if (isWrite) {
                        commandList.removeAt(0)
                        // The timeout starts only after the final frame of a command has been
                        // written successfully, not when it was queued.
                        if (cmdOnce.isDisposePromise) {
                            cmdOnce.promise?.let {
                                commandMap[cmdOnce.sn] = it
                                // 开始计时
                                mHandler.sendEmptyMessageDelayed(
                                    cmdOnce.sn,
                                    delayMillis
                                )
                            }
                        }
                    }
                    val stopTime = TimeUtils.getNowMills()
                    val diffTime = stopTime - startTime
                    // 若此指令小于100毫秒，则延时延够100毫秒
                    // 若此指令耗时大于100毫秒，则立马发送下一条指令
                    if (diffTime < 100) {
                        // For example, a write that took 30 ms is followed by a 70 ms pause, so
                        // frames are never sent less than 100 ms apart.
                        delay(100 - diffTime)
                    }
                }
            } catch (e: Exception) {
                LogUtils.d(e.message)
                e.printStackTrace()
            }
        }

    fun sendDeviceStateDP(bleRssiDevice: TormenixBleDevice) {
        //获取已绑设备
        val bindDevice = CommonProtocolBleManager.getInstance()!!.mConnectDevice
        // Falls back to "0" when no device is connected, and that id is used for the lookup and in
        // the payload.
        val deviceId = bindDevice?.deviceInfoId ?: "0"
        val findBleDevice: Device? =
            BleDeviceManager.getInstance().getBleDeviceByDeviceInfoId(
                deviceId
            )
        App.giveNoticeForRn?.let {
            val data = ResponseCodeUtil.toJson(
                hashMapOf<String, Any?>().apply {
                    // functionType comes from the pid inside the stored deviceType, and is 0 when
                    // no stored device is found.
                    put(
                        "functionType",
                        findBleDevice?.deviceType
                            ?.let { DeviceConstant.getFunctionTypeByPid(DeviceConstant.substringPid(it)) } ?: 0
                    )
                    put("deviceId", deviceId)
                    put(
                        "deviceOnline",
                        let {
                            // Maps to 1 for connected, 0 for connecting and 2 for any other state.
                            // Both non-connected cases call released(), which clears the unsent
                            // queue but keeps pending promises and their timeouts.
                            when (bleRssiDevice.connectionState) {
                                BluetoothProfile.STATE_CONNECTED -> {
                                    1
                                }
                                BluetoothProfile.STATE_CONNECTING -> {
                                    released()
                                    0
                                }
                                else -> {
                                    released()
                                    2
                                }
                            }
                        }
                    )
                    put("deviceType", "ble")
                    put("deviceModel", findBleDevice?.deviceModel ?: "")
                    // Reports whether Bluetooth is currently enabled on the phone.
                    put("bluetooth", Ble.getInstance<TormenixBleDevice>().isBleEnable)
                }
            )
            it.invoke(
                "RNDeviceInfoStateChangeNotify",
                data
            )
        }
    }

    /**
     * 释放资源
     */
    fun released(isRemoveCallback: Boolean = false) {
        // Always empties the queue and stops the drain job. With isRemoveCallback set, pending
        // promises and all timeout messages are also dropped, so those promises are never resolved
        // by this class.
        commandList.clear()
        writeJob?.cancel()
        if (isRemoveCallback) {
            commandMap.clear()
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    companion object {
        /**
         * Shared by all instances and used by every native format and parse call. It stays empty
         * until getInitBundle finds a non-empty dp config.
         */
        var dpDataJson = ""

        fun getInitBundle(context: Context): Bundle {
            val bundle = Bundle()

            val dpConfig = BleDeviceManager.getInstance().dpData

            if (dpConfig.isNotEmpty()) {
                // Only the "dpData" field of the config is kept, while the full config string is
                // passed to React Native below.
                dpDataJson = org.json.JSONObject(dpConfig).get("dpData").toString()
            }

            val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
            // With no selected user, the returned bundle is empty, although dpDataJson has still
            // been updated.
            user?.let {
                bundle.putInt("deviceFrom", 0)
                bundle.putString("dataPointConfig", dpConfig)
                val userInfoBundle = Bundle()
                // The flag is inverted: a stored isNormalMode of 0 is sent as 1, and any other
                // value is sent as 0.
                userInfoBundle.putInt("isNormalMode", if (user.isNormalMode == 0) 1 else 0)
                userInfoBundle.putString("accountName", it.accountName)
                userInfoBundle.putString("areaCode", it.areaCode)
                userInfoBundle.putString("avatar", it.avatar)
                userInfoBundle.putString("birthday", it.birthday)
                userInfoBundle.putString("email", it.email)
                userInfoBundle.putString("gender", it.gender.toString())
                userInfoBundle.putDouble("height", it.height.toDouble())
                userInfoBundle.putInt("heightUnit", it.heightUnit)
                userInfoBundle.putString("language", getLanguage())
                userInfoBundle.putInt("personType", it.personType)
                // The phone number is always sent as an empty string.
                userInfoBundle.putString("phoneNumber", "")
                userInfoBundle.putString(
                    "systemCountry", MultiLanguages.getSystemLanguage().country
                )
                userInfoBundle.putString("userId", user.id.toString())
                userInfoBundle.putDouble("weight", it.weight.toDouble())
                userInfoBundle.putInt("weightUnit", it.weightUnit)
                bundle.putBundle("userInfo", userInfoBundle)
            }
            return bundle
        }
    }
}
