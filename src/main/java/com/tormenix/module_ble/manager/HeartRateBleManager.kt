/*
 * Connects a heart-rate BLE device through the shared Ble instance and, once the link reports
 * ready, turns on heart-rate notifications whose packets go to FitSportManager for parsing. One
 * lazily created instance of the manager holds the Ble reference. connect is the only member here
 * with behaviour; the other overrides have empty bodies.
 */
package com.tormenix.module_ble.manager

import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleConnectCallback
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ftms.device.FitSportManager

class HeartRateBleManager : BleManagerService {
    companion object {
        @Volatile
        private var instance: HeartRateBleManager? = null

        fun getInstance(): HeartRateBleManager? {
            if (instance == null) {
                synchronized(HeartRateBleManager::class.java) {
                    if (instance == null) {
                        instance = HeartRateBleManager()
                    }
                }
            }
            return instance
        }
    }

    private val ble: Ble<TormenixBleDevice> = Ble.getInstance()
    override fun connect(
        bleDevice: TormenixBleDevice,
        connectBleDeviceCallback: BleManagerService.ConnectTormenixBleDeviceCallback?
    ) {
        ble.connect(bleDevice, object : BleConnectCallback<TormenixBleDevice>() {

            override fun onConnectionChanged(device: TormenixBleDevice?) {
                Log.e("TAG===", "onConnectionChanged: ${device?.connectionState}")
            }

            // Notifications are enabled only after the connection reports ready, not in
            // onConnectionChanged.
            override fun onReady(device: TormenixBleDevice?) {
                super.onReady(device)
                Log.e("TAG===", "onReady: ")

                // Heart-rate notifications are handed to FitSportManager for parsing
                FitSportManager.mInstance
                    ?.enableNotifyHeartRate(device, true, object : BleNotifyCallback<BleDevice>() {
                        override fun onChanged(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                            // A null characteristic is skipped, so parseData is never called
                            // without data.
                            if (characteristic != null) {
                                // The sending device is stored on FitSportManager before parseData
                                // is called; the cast requires it to be a non-null
                                // TormenixBleDevice.
                                FitSportManager.mInstance?.mConnectDevice = device as TormenixBleDevice
                                FitSportManager.mInstance?.parseData(characteristic)
                            }
                        }
                    })
            }
        })
    }

    /**
     * Disconnect, listener registration and writes have empty bodies here.
     */
    override fun disConnect(bleDevice: TormenixBleDevice?) {}
    override fun setOnDeviceDataUpdateLisener(listener: OnDeviceDataUpdateLisener) {}
    override fun writeDataToDevice(
        deviceId: String,
        dataMap: ReadableMap,
        promise: Promise
    ) {
    }
}
