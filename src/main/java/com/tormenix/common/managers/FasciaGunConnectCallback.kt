/*
 * Serves as the BLE connect callback while binding a fascia gun. Once the device reports
 * connected, it saves a record built from fasciaGunDevice and reports either success or a bind
 * error. The save runs in a GlobalScope coroutine, so onConnectionChanged returns before the
 * result arrives. On success, the saved record's deviceInfoId is copied onto
 * CommonProtocolBleManager's current device, and the record is added to the bound devices before
 * success is sent.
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

class FasciaGunConnectCallback(
    private val fasciaGunDevice: TormenixBleDevice,
    private val appContext: Context,
    private val connectListener: ConnectListener?
) : BleManagerService.ConnectTormenixBleDeviceCallback {
    override fun onConnectionChanged(device: TormenixBleDevice) {
        device.let { dd ->
            // 2: connected
            if (dd.connectionState == 2) {
                // The identity fields come from the device given at construction, while
                // bleRssiDevice is the device from this event. Every connected event builds and
                // saves a new record.
                val updateDev = UpdateDev(fasciaGunDevice.deviceNumber, fasciaGunDevice.deviceType,
                    fasciaGunDevice.mac, fasciaGunDevice.firmwareVersion,
                    fasciaGunDevice.deviceModel, fasciaGunDevice.manufacturerId)
                updateDev.bleRssiDevice = dd
                GlobalScope.launch {
                    DeviceManager.saveDevice(updateDev, appContext, object : UpdateListener {
                        override fun onSuccess(device: Device?) {
                            CommonProtocolBleManager.getInstance()?.mConnectDevice?.deviceInfoId = device?.deviceInfoId
                            device?.let {
                                BleDeviceManager.getInstance().addBindDevice(device)
                            }
                            connectListener?.success(fasciaGunDevice)
                        }
                        override fun onError(error: String?) {
                            connectListener?.bindError()
                            // Here device is the TormenixBleDevice from onConnectionChanged, not
                            // the saved record, so a failed save drops that connection after the
                            // bind error is reported.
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
