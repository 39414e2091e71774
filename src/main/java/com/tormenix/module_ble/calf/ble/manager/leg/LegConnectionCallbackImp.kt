/*
 * Passes connection lifecycle events for the leg device on to the shared manager M_INSTANT, each
 * time after a CalfLegUtil.isPerConnectDifferentDevice check. A connection change goes first to
 * the optional BleManager status listener and then into M_INSTANT's device status. Readiness
 * starts the notification subscription. Failures either count toward a retry limit or end the
 * attempt at once. Cancellation resets M_INSTANT's state.
 */
package com.tormenix.module_ble.calf.ble.manager.leg

import android.bluetooth.BluetoothGatt
import android.util.Log

import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.calf.ble.interfaces.CalfBleConnectionCallback
import com.tormenix.module_ble.calf.ble.manager.CalfLegBleManager.Companion.M_INSTANT
import com.tormenix.module_ble.calf.util.CalfLegUtil
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice

/**
 * Relays connection events for the leg device to M_INSTANT. Each handler first drops events for a
 * device other than the one being connected, so a stray device never changes the manager's state.
 */
class LegConnectionCallbackImp : CalfBleConnectionCallback {
    companion object {
        const val TAG = "腿机连接监听类."
    }

    override fun onConnectionChanged(device: TormenixBleDevice?) {
        CalfLegUtil.printLog(
            "${TAG}onConnectionChanged函数,外层收到设备:",
            device
        )
        // Events for another device return before the status listener or M_INSTANT are touched.
        if (CalfLegUtil.isPerConnectDifferentDevice(device)) {
            return
        }
        CalfLegUtil.printLog("${TAG}onConnectionChanged函数,内层收到设备:", device)
        // The global listener hears about the change before M_INSTANT updates its own status.
        BleManager.mConnectStatusListener?.connectionState(device!!)
        M_INSTANT.updateDeviceStatus(device)
        // Only disconnections are logged here; connects and other states just pass through the two
        // calls above.
        if (device != null && device.isDisconnected) {
            Log.i(
                TAG,
                "onConnectionChanged: 追踪蓝牙 腿机断开连接:" + device.mac
            ) //追踪蓝牙
        }
    }


    override fun onReady(device: TormenixBleDevice?) {
        if (CalfLegUtil.isPerConnectDifferentDevice(device)) {
            return
        }
        CalfLegUtil.printLog("${TAG}onReady函数,开始监听通知:", device)
        // Notification listening is set up only once the device reports ready, not when the link
        // first comes up.
        M_INSTANT.setNotifyListener(device)
    }


    override fun onConnectFailed(device: TormenixBleDevice?, errorCode: Int) {
        // This log runs before the device filter, so failures from other devices still show up in
        // the log.
        Log.i(
            TAG,
            "onConnectFailed: 追踪蓝牙 判断前22,连接失败:" + device?.mac + ",code:" + errorCode
        )
        if (CalfLegUtil.isPerConnectDifferentDevice(device)) {
            return
        }
        CalfLegUtil.printLog("${TAG}onConnectFailed函数 追踪蓝牙 错误码$errorCode", device)
        when (errorCode) {
            // These codes are retried until the configured retry count is exceeded
            2031, 2032 -> {
                // retryNum lives on M_INSTANT, so it is shared across calls. With
                // connectFailedRetryCount = 3, failures one to three only increment it, and the
                // fourth (retryNum 4) gives up.
                M_INSTANT.retryNum++
                if (M_INSTANT.retryNum > Ble.options().connectFailedRetryCount) {
                    CalfLegUtil.printLog(
                        TAG + "onConnectFailed函数,追踪蓝牙 重试失败:" + errorCode,
                        device
                    )
                    M_INSTANT.onConnectFailedDoWork()
                }
            }

            else -> {
                CalfLegUtil.printLog(
                    TAG + "onConnectFailed函数,追踪蓝牙 其他错误连接失败:" + errorCode,
                    device
                )
                // Any code other than 2031 or 2032 ends the attempt on its first occurrence, with
                // no retry counting.
                M_INSTANT.onConnectFailedDoWork()
            }
        }
    }


    override fun onConnectCancel(device: TormenixBleDevice?) {
        if (CalfLegUtil.isPerConnectDifferentDevice(device)) {
            return
        }
        // A cancel for the current device clears M_INSTANT's connection state.
        M_INSTANT.resetStatus()
    }

    override fun onServicesDiscovered(
        device: TormenixBleDevice?,
        gatt: BluetoothGatt?
    ) {
        CalfLegUtil.isPerConnectDifferentDevice(device)
    }
}
