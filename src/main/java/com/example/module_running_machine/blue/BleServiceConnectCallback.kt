/*
 * Handles connection events for devices that BleService connects. Every state change for a
 * non-null device goes to ObserverManager before the state is logged. When the library reports a
 * device ready, training-status notifications are switched on through FitSportManager.
 */
package com.example.module_running_machine.blue

import android.bluetooth.BluetoothGatt
import android.util.Log
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback
import cn.com.heaton.blelibrary.ftms.custom.BleRssiDevice
import cn.com.heaton.blelibrary.ftms.device.FitSportManager
import com.example.module_running_machine.blue.observer.ObserverManager

/*
   BleService 连接设备回调
* */
class BleServiceConnectCallback : BleConnectCallback<BleRssiDevice?>() {

    override fun onConnectionChanged(device: BleRssiDevice?) {
        // A null device is ignored completely, so observers are not told about that event.
        if (device != null) {
            ObserverManager.getInstance().notifyObserverDeviceConnectionChanged(device)
            if (device.isConnected()) {
                Log.e("ble", "onConnectionChanged: 连接成功")
            } else if (device.isConnecting()) {
                Log.e("ble", "onConnectionChanged: 连接中")
            } else if (device.isDisconnected()) {
                Log.e("ble", "onConnectionChanged: 未连接")
            }
        }
    }

    override fun onConnectFailed(device: BleRssiDevice?, errorCode: Int) {
        super.onConnectFailed(device, errorCode)
        Log.e("ble", "onConnectFailed: $errorCode")
    }

    override fun onServicesDiscovered(device: BleRssiDevice?, gatt: BluetoothGatt?) {
        super.onServicesDiscovered(device, gatt)
    }

    override fun onReady(device: BleRssiDevice?) {
        super.onReady(device)
        // If FitSportManager.mInstance is null the call is skipped, and notifications stay off for
        // this connection.
        FitSportManager.mInstance?.enableNotifyTrainingStatus2(true);
        Log.e("ble", "onReady: ")
    }
}
