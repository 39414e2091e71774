/*
 * Handles connection events for devices that BleUtil connects. Each state change goes to
 * ObserverManager. FitSportManager's devicesMap gets a new TreadmillBean keyed by address on
 * connect and loses that entry on disconnect. When the device is ready, the fitness extension
 * notification is enabled using the manager's notifyCallback.
 */
package com.example.module_running_machine.utils

import android.bluetooth.BluetoothGatt
import android.util.Log

import com.example.module_running_machine.blue.observer.ObserverManager
import com.tormenix.module_ble.core.ble.callback.BleConnectCallback
import com.tormenix.module_ble.ftms.bean.TreadmillBean
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.ftms.device.FitSportManager

class BleUtilConnectCallback : BleConnectCallback<BleRssiDevice>() {
    override fun onConnectionChanged(device: BleRssiDevice?) {
        device?.let {
            ObserverManager.getInstance().notifyObserverDeviceConnectionChanged(it)
            // The branches are checked as connected, connecting, then disconnected, and only the
            // first true one runs. The connecting state leaves the map as it is.
            if (it.isConnected) {
                FitSportManager.mInstance?.devicesMap?.put(it.bleAddress, TreadmillBean())
                Log.e("TAG", " bleUtil onConnectionChanged: 连接成功")
            } else if (it.isConnecting) {
                Log.e("TAG", " bleUtil onConnectionChanged: 连接中")
            } else if (it.isDisconnected) {
                FitSportManager.mInstance?.devicesMap?.remove(it.bleAddress)
                Log.e("TAG", " bleUtil onConnectionChanged: 未连接")
            }
        }
    }


    override fun onServicesDiscovered(device: BleRssiDevice?, gatt: BluetoothGatt?) {
        super.onServicesDiscovered(device, gatt)

    }

    override fun onConnectFailed(device: BleRssiDevice?, errorCode: Int) {
        super.onConnectFailed(device, errorCode)
        Log.e("TAG", "onConnectFailed: $errorCode")
    }

    override fun onReady(device: BleRssiDevice?) {
        super.onReady(device)
        Log.e("TAG=====", "onReady: ")
        // Nothing is enabled when the manager or its notifyCallback is null.
        FitSportManager.mInstance?.notifyCallback?.let {
            FitSportManager.mInstance?.enableNotifyFitnessExtensionData1(true, it)
        }
    }
}
