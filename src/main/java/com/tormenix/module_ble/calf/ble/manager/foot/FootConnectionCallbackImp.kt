/*
 * Passes connection lifecycle events for the foot device on to the shared
 * CalfFootBleManager.M_INSTANT singleton. Each handler first checks the event with
 * isPerConnectDifferentDevice and drops it if that returns true. A status change goes to the
 * global BleManager listener and then to the manager's status update, and readiness triggers
 * notification setup. Failures with the two retry codes share the manager's retryNum counter, and
 * the failure handler runs only once that counter passes the configured retry count.
 */
package com.tormenix.module_ble.calf.ble.manager.foot

import android.bluetooth.BluetoothGatt
import android.util.Log

import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.calf.ble.interfaces.CalfBleConnectionCallback
import com.tormenix.module_ble.calf.ble.manager.CalfFootBleManager
import com.tormenix.module_ble.calf.util.CalfFootUtil.isPerConnectDifferentDevice
import com.tormenix.module_ble.calf.util.CalfFootUtil.printLog
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice

/**
 * 连接监听类
 *
 */
class FootConnectionCallbackImp : CalfBleConnectionCallback {

    companion object {
        const val TAG = "足机连接监听类."
    }

    //连接状态改变
    override fun onConnectionChanged(device: TormenixBleDevice?) {
        printLog("${TAG}onConnectionChanged函数", device)
        if (isPerConnectDifferentDevice(device)) return

        // The external listener is told first, then the manager's own status update runs with the
        // same device.
        BleManager.mConnectStatusListener?.connectionState(device!!)

        CalfFootBleManager.M_INSTANT.updateDeviceStatus(device)

        // A disconnect is only logged here, and the manager decides how to react through
        // updateDeviceStatus.
        if (device?.isDisconnected == true) {
            Log.i(TAG, "onConnectionChanged: 追踪蓝牙 足机断开连接:${device.mac}")
        }
    }

    //连接成功后make蓝牙状态ready
    override fun onReady(device: TormenixBleDevice?) {
        if (isPerConnectDifferentDevice(device)) return
        printLog("${TAG}onReady函数", device)
        // Notification subscription is started only once the connection reports ready, and its
        // outcome arrives in the notify callback.
        CalfFootBleManager.M_INSTANT.setNotifyListener(device)
    }

    //连接失败
    override fun onConnectFailed(device: TormenixBleDevice?, errorCode: Int) {
        Log.i(TAG, "onConnectFailed: 追踪蓝牙 判断前11,连接失败:${device?.mac},code:$errorCode")
        if (isPerConnectDifferentDevice(device)) return
        printLog("${TAG}onConnectFailed函数 追踪蓝牙 错误码${errorCode}", device)
        when (errorCode) {
            2031, 2032 -> {
                // retryNum lives on the singleton, so it counts across calls: with
                // connectFailedRetryCount 3, the first three failures only increment it and the
                // fourth runs onConnectFailedDoWork.
                CalfFootBleManager.M_INSTANT.retryNum++
                if (CalfFootBleManager.M_INSTANT.retryNum > Ble.options().connectFailedRetryCount) {
                    printLog("${TAG}onConnectFailed函数 追踪蓝牙 重试失败", device)
                    CalfFootBleManager.M_INSTANT.onConnectFailedDoWork()
                }
            }

            else -> {
                printLog("${TAG}onConnectFailed函数 追踪蓝牙 其他错误${errorCode}", device)
                // Any code other than those two gets no retry, and the failure handling runs at
                // once.
                CalfFootBleManager.M_INSTANT.onConnectFailedDoWork()
            }
        }
    }

    override fun onConnectCancel(device: TormenixBleDevice?) {
        if (isPerConnectDifferentDevice(device)) return
        printLog("${TAG}onConnectCancel 函数,取消连接", device)
        // A cancelled connection resets the manager's status instead of going through the failure
        // path.
        CalfFootBleManager.M_INSTANT.resetStatus()
    }

    override fun onServicesDiscovered(device: TormenixBleDevice?, gatt: BluetoothGatt?) {
        if (isPerConnectDifferentDevice(device)) return
    }

}
