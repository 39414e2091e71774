/*
 * Turns a fascia gun's BLE connection result into a saved device record and a listener callback.
 * When the link reports connected, it builds an UpdateDev from the FasciaGunDevice's stored
 * identity fields and saves it through DeviceManager.saveDevice inside a coroutine. A successful
 * save links the saved record to the manager's current connection and to the bound-device list,
 * then reports success. A failed save reports a bind error and closes the link, and a failed
 * connect reports a connect error.
 */
package com.tormenix.dev_manager.manager

import android.bluetooth.BluetoothProfile
import android.content.Context
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.listener.ConnectListener
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.entiy.FasciaGunDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.manager.BleManagerService
import com.tormenix.module_ble.manager.FasciaGunBleManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 筋膜枪的回调函数
 */
class FasciaGunConnectCallback(
    private val fasciaGunDevice: FasciaGunDevice,
    private val context: Context,
    private val connectListener: ConnectListener?,
    private val bleDevice: BaseBleDevice
) : BleManagerService.ConnectBleDeviceCallback {
    override fun onConnectionChanged(device: BleRssiDevice) {
        // Only the connected state leads to a save; any other state falls through, so the listener
        // hears nothing for it.
        if (device.connectionState == BluetoothProfile.STATE_CONNECTED) {
            val dev = UpdateDev(
                fasciaGunDevice.deviceNumber,
                fasciaGunDevice.deviceType,
                fasciaGunDevice.mac,
                fasciaGunDevice.firmwareVersion,
                fasciaGunDevice.deviceModel,
                fasciaGunDevice.manufacturerId
            ).apply {
                // Attaches the live BleRssiDevice to the record handed to saveDevice.
                bleRssiDevice = device
            }
            // The save runs in a launched coroutine, so this callback returns without waiting for
            // it.
            GlobalScope.launch {
                DeviceManager.saveDevice(dev, context, object : UpdateListener {
                    override fun onSuccess(dev: Device?) {
                        // Copies the saved record's deviceInfoId onto the manager's current device
                        // when one exists; a null dev sets it to null.
                        FasciaGunBleManager.getInstance()?.mConnectDevice?.let {
                           it.deviceInfoId = dev?.deviceInfoId
                        }
                        dev?.let {
                            BleDeviceManager.getInstance().addBindDevice(it)
                        }
                        connectListener?.success(bleDevice)
                    }

                    override fun onError(error: String?) {
                        connectListener?.bindError()
                        // Binding failed, so the link that just opened is closed instead of
                        // staying up without a saved record.
                        FasciaGunBleManager.getInstance()?.disConnect(device)
                    }
                })
            }
        }
    }

    override fun onConnectFail() {
        connectListener?.connectError()
    }

}
