/*
 * Runs the ring's BLE link on top of BaseBleManager by supplying its UUIDs and one shared API, and
 * by hooking the base class's write, connection and notify callbacks. Every outgoing write is
 * posted as a RingCommandBean and logged as hex, then handed to the base class. Connection changes
 * and failures are pushed into RingBusStatus as ConnectDeviceStatus values. Once notifications are
 * enabled, it syncs the clock from the server, requests battery info, sends the missed-beat
 * setting and the stored user's profile, and then posts a sticky RingBleNotifySuccessEvent.
 */
package com.tormenix.module_ble.ring

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.example.module_network.utils.RemoteServerTimeUtil
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.AgeUtils
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module_ble.common.BaseBleManager
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ring.api.IRingApi
import com.tormenix.module_ble.ring.api.impl.RingBleApiImpl
import com.tormenix.module_ble.ring.api.impl.RingBleDecoder
import com.tormenix.module_ble.ring.api.impl.RingBleEncoder
import com.tormenix.module_ble.ring.bean.Gender
import com.tormenix.module_ble.ring.bean.PersonalInfo
import com.tormenix.module_ble.ring.bean.RingBatteryInfo
import com.tormenix.module_ble.ring.bean.RingCommandBean
import com.tormenix.module_ble.ring.event.RingBatteryInfoChangedEvent
import com.tormenix.module_ble.ring.event.RingBleNotifySuccessEvent

import java.util.TimeZone

import org.greenrobot.eventbus.EventBus

object RingBleManager : BaseBleManager<IRingApi<RingBleEncoder, RingBleDecoder>>() {

    interface ConnectionChangeListener {
        fun onConnecting()
        fun onConnectError(deviceMac: String? = null, deviceModel: String? = null, errorCode: Int?)
        fun onConnected(bleDevice: TormenixBleDevice)
        fun onDisconnected()
    }

    var isFirmwareUpdateState = false

    private val remoteRepository by lazy {
        RemoteRepository()
    }

    private val defaultServiceUUID: String = "0000fff0-0000-1000-8000-00805f9b34fb"
    private val notifyUUID: String = "0000fff7-0000-1000-8000-00805f9b34fb"
    private val writeUUID: String = "0000fff6-0000-1000-8000-00805f9b34fb"

    private var deviceBattery = -1

    /**
     * initBleApiByDevice returns this one instance for every device, so the release() call on
     * disconnect acts on this same shared object.
     */
    private val defaultApi: IRingApi<RingBleEncoder, RingBleDecoder> = RingBleApiImpl(this)

    override fun getDefaultServiceUUID(): String {
        return defaultServiceUUID
    }

    override fun getNotifyUUID(): String {
        return notifyUUID
    }

    override fun getWriteUUID(): String {
        return writeUUID
    }

    override fun initBleApiByDevice(device: TormenixBleDevice?): IRingApi<RingBleEncoder, RingBleDecoder> {
        return defaultApi
    }

    /**
     * The hex form and the current time go out on the EventBus and to the log before delegating,
     * so each command is recorded even if the write fails.
     */
    override fun writeData(data: ByteArray, success: () -> Unit, failure: () -> Unit) {
        val hexString = ByteUtils.toHexString(data)
        EventBus.getDefault().post(RingCommandBean("writeData: $hexString", System.currentTimeMillis()))
        LogUtils.dTag("ring-module", "writeData", hexString)
        super.writeData(data, success, failure)
    }

    override fun onConnectStateChanged(device: TormenixBleDevice) {
        super.onConnectStateChanged(device)
        EventBus.getDefault().post(RingCommandBean("onConnectStateChanged: mac: ${device.bleAddress} ,state: ${device.connectionState}", System.currentTimeMillis()))
        // The state mapping runs only while a connect callback is registered; without one, no
        // status is published and the API is not released.
        if(getConnectBleDeviceCallback() != null){
            // 1 = connecting, 2 = connected, anything else counts as disconnected
            when (device.connectionState) {
                1 -> {
                    RingBusStatus.notifyRingConnectStatus(RingConnectStatus.Connecting, device)
                }

                2 -> {
                    RingBusStatus.notifyRingConnectStatus(RingConnectStatus.Connected, device)
                }

                else -> {
                    // Any state other than 1 or 2, for example 0, releases the shared API before
                    // NoConnect is published.
                    getBleApi().release()
                    RingBusStatus.notifyRingConnectStatus(RingConnectStatus.NoConnect, device)
                }
            }
        }
    }

    /**
     * Unlike the state mapping above, a failure is published even when no connect callback is
     * registered, and it carries the error code.
     */
    override fun onRealConnectFailed(device: TormenixBleDevice, errorCode: Int) {
        super.onRealConnectFailed(device, errorCode)
        RingBusStatus.notifyRingConnectStatus(RingConnectStatus.ConnectFailed, device, errorCode)
    }

    override fun onBleNotifySuccess(device: TormenixBleDevice?) {
        super.onBleNotifySuccess(device)
        // The time sync is issued first, and it skips without any log when the device is offline
        // or no server time is available.
        syncTimeFromServer()

        // Only a successful result with a non-null RingBatteryInfo is posted, as a sticky event so
        // that later subscribers still get the last reading.
        getBleApi().getBatteryInfo {
            if (it.success) {
                (it.data as RingBatteryInfo?)?.let { info ->
                    EventBus.getDefault().postSticky(RingBatteryInfoChangedEvent(info))
                }
            }
        }

        // The value is 120 in the production environment and 2 in any other environment; a failure
        // is only logged.
        getBleApi().setMaxTimeForMissedBeatInActivity(if (RetrofitUtils.isProdEnvironment()) 120 else 2) {
            if (!it.success) {
                LogManager.getInstance()
                    ?.info("ring-module", "setMaxTimeForMissedBeatInActivity failed. $it")
            }
        }

        // With no stored user, the profile step is skipped.
        val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()

        userInfo?.let {
            val gender = it.gender

            val year = AgeUtils.calculateUserAge(it.birthday, null)
            // Gender 0 maps to Female and any other value maps to Male; the age is computed from
            // the birthday by AgeUtils.
            getBleApi().setPersonalInfo(
                PersonalInfo(
                    if (gender == 0) Gender.Female else Gender.Male,
                    year, it.height, it.weight
                )
            ) { result ->
                if (result.success) {
                    LogUtils.d("下发用户信息成功")
                } else {
                    LogUtils.d("下发用户信息失败")
                }
            }
        }

        // This is posted right after the requests above are issued, not from their callbacks, so
        // it does not mean those requests succeeded.
        EventBus.getDefault().postSticky(RingBleNotifySuccessEvent())
    }

    private fun syncTimeFromServer() {
        if (!NetWorkUtils.isNetworkAvailable(DataBaseApp.INSTANCE)) {
            //没有网络
            return
        }

        // The offset is in minutes at the current instant, including daylight saving; for example,
        // UTC+8 gives 28,800,000 ms / 60000 = 480, and UTC-5 gives -300.
        val timeZone = (TimeZone.getDefault()
            .getOffset(System.currentTimeMillis()) / 60000).toShort()

        // A null server time skips the write; the value is sent and logged as epoch milliseconds.
        RemoteServerTimeUtil.getRemoteServerTime()?.let { timeStamp ->
            getBleApi().setTime(timeStamp.toLong(), timeZone) {
                LogUtils.dTag(
                    "ring-module",
                    "it: $it",
                    "timestamp:$timeStamp, ${TimeUtils.millis2String(timeStamp.toLong())}"
                )
                if (!it.success) {
                    LogManager.getInstance()
                        ?.info(
                            "ring-module",
                            "Failed to call syncTimeFromServer function. ErrorCode: ${it.errorCode}"
                        )
                }
            }
        }
    }
}
