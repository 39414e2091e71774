/*
 * Finishes binding a ring once notifications are enabled, as a chain of callbacks on an IO
 * coroutine. It clears the ring's data, then writes the current time and the local UTC offset,
 * then saves the device record and registers it as bound. Each step starts only after the previous
 * one reports success. A failed clear or a failed time write is logged to LogUtils and LogManager
 * and ends with connectError(-1). A failed save, or a failure caught by launchIO's second lambda,
 * ends with bindError. timePair holds a base time in first and an elapsedRealtime reading in
 * second.
 */
package com.tormenix.common.managers

import android.content.Context
import android.os.SystemClock
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.base.launchIO
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.common.interfaces.TormenixBleDeviceConnectCallback
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.api.IRingApi
import java.util.TimeZone
import kotlinx.coroutines.GlobalScope

/**
 * Ring 连接回调
 * timePair 用于计算写入设备的时间
 */
class RingBindConnectCallback(
    private val timePair: Pair<Long, Long>,
    private val connectListener: ConnectListener?,
    private val dev: TormenixBleDevice,
    private val context: Context
) : TormenixBleDeviceConnectCallback {

    override fun onConnectionChanged(device: TormenixBleDevice) {
        // Ring 设备通过 onNotifySuccess 处理连接成功
    }

    override fun onNotifySuccess(device: TormenixBleDevice) {
        // The second lambda passed to launchIO handles an error raised by the first block, and
        // uses that error's message in the log.
        GlobalScope.launchIO({
            (RingBleManager.getBleApi() as IRingApi).clearAllData {
                // The zone is given in minutes. getOffset returns milliseconds for the current
                // instant, so UTC+8 gives 28,800,000 / 60,000 = 480, which fits in a Short. The
                // time sent is first plus the ticks elapsed since second. For example, 1,000,000 +
                // (5,000 − 2,000) = 1,003,000.
                if (it.success) {
                    // 同步时区
                    val timeZone =
                        (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 1000)).toShort()
                    (RingBleManager.getBleApi() as IRingApi).setTime(
                        timePair.first + (SystemClock.elapsedRealtime() - timePair.second),
                        timeZone
                    ) { result ->
                        if (result.success) {
                            // Unlike the other records in this package, this UpdateDev also
                            // carries dev.style.
                            val updateDev = UpdateDev(
                                dev.deviceNumber,
                                dev.deviceType,
                                dev.mac,
                                dev.firmwareVersion,
                                dev.deviceModel,
                                dev.manufacturerId,
                                dev.style
                            )
                            // The device from the callback, not the constructor's dev, is attached
                            // as bleRssiDevice.
                            updateDev.bleRssiDevice = device
                            DeviceManager.saveDevice(updateDev, context, object : UpdateListener {
                                override fun onSuccess(deviceData: Device?) {
                                    if (deviceData != null) {
                                        // Only a non-null saved Device is added to
                                        // BleDeviceManager's bound list, but success is reported
                                        // either way.
                                        BleDeviceManager.getInstance().addBindDevice(deviceData)
                                    }
                                    connectListener?.success(dev)
                                }

                                override fun onError(message: String?) {
                                    connectListener?.bindError()
                                    // The bind error is reported before the ring is disconnected.
                                    RingBleManager.disConnect(device)
                                }
                            })
                        } else {
                            // The logged time is computed again here, so it can be slightly later
                            // than the value that was actually sent.
                            val message =
                                "set time failed. ${result.errorCode}, time:　${timePair.first + (SystemClock.elapsedRealtime() - timePair.second)},　zone： $timeZone"
                            LogUtils.eTag(
                                "ring-module",
                                message
                            )
                            LogManager.getInstance()?.info(
                                "ring-module",
                                message
                            )
                            connectListener?.connectError(-1)
                        }
                    }
                } else {
                    LogUtils.eTag("ring-module", "clear all data failed. ${it.errorCode}")
                    LogManager.getInstance()?.info(
                        "ring-module",
                        "clear all data failed. ${it.errorCode}"
                    )

                    // A failed clear stops the chain, so no time is set and nothing is saved.
                    connectListener?.connectError(-1)
                }
            }
        }, {
            LogManager.getInstance()?.info(
                "ring-module",
                "Failed to save, ${device.deviceType} ${device.bleName}. ${it.message}"
            )
            connectListener?.bindError()
        })
    }

    /**
     * The ring is disconnected before the listener gets -1, so a failed notify setup does not
     * leave a half-bound connection open.
     */
    override fun onNotifyFailed(device: TormenixBleDevice) {
        LogUtils.wTag("ring-module", "onNotifyFailed: ${device.bleName}")
        LogManager.getInstance()?.info("ring-module", "onNotifyFailed: ${device.bleName}")
        RingBleManager.disConnect(device)
        connectListener?.connectError(-1)
    }

    override fun onConnectFail(errorCode: Int) {
        // The connect failure is logged to LogManager only, and its own error code is passed on
        // unchanged.
        LogManager.getInstance()?.info("ring-module", "onConnectFail: $errorCode")
        connectListener?.connectError(errorCode)
    }
}
