/*
 * Serves as the BLE connect callback while binding a massage gun. It takes two devices:
 * massageDevice supplies the saved record's fields, and massageGunDevice is the one reported on
 * success. When connected, the record is saved in a GlobalScope coroutine. On success,
 * deviceInfoId is copied onto CommonProtocolBleManager's current device, and the record is added
 * to the bound devices before success is sent. On failure, a bind error is reported and this
 * device is disconnected.
 */
package com.tormenix.common.managers

import android.content.Context
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.BleManagerService
import com.tormenix.module_ble.manager.CommonProtocolBleManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MassageGunConnectCallback(
    private val massageDevice: TormenixBleDevice,
    private val appContext: Context,
    private val connectListener: ConnectListener?,
    private val massageGunDevice: TormenixBleDevice
) : BleManagerService.ConnectTormenixBleDeviceCallback {
    override fun onConnectionChanged(device: TormenixBleDevice) {
        device.let { dd ->
            // 2: connected
            if (dd.connectionState == 2) {
                val updateDev = UpdateDev(massageDevice.deviceNumber, massageDevice.deviceType,
                    massageDevice.mac, massageDevice.firmwareVersion,
                    massageDevice.deviceModel, massageDevice.manufacturerId)
                // Links the record to the device that raised this event, which need not be either
                // constructor argument.
                updateDev.bleRssiDevice = dd

                // The coroutine is not tied to any lifecycle, so the save and its callbacks can
                // run after this callback's caller has gone.
                GlobalScope.launch {
                    DeviceManager.saveDevice(updateDev, appContext, object : UpdateListener {
                        override fun onSuccess(device: Device?) {
                            CommonProtocolBleManager.getInstance()?.mConnectDevice?.deviceInfoId = device?.deviceInfoId
                            device?.let {
                                BleDeviceManager.getInstance().addBindDevice(device)
                            }
                            connectListener?.success(massageGunDevice)
                        }
                        override fun onError(error: String?) {
                            connectListener?.bindError()
                            // device here is the connection-event device from onConnectionChanged,
                            // so only that link is closed, after bindError.
                            CommonProtocolBleManager.getInstance()?.disConnect(device)
                        }
                    })
                }
            }

        }
    }

    override fun onConnectFail(errorCode: Int) {
        connectListener?.connectError(errorCode)
    }
}
