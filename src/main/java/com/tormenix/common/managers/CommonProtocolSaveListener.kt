/*
 * Receives the result of saving a common-protocol device. On success it copies the saved
 * deviceInfoId onto the device CommonProtocolBleManager currently holds, registers a non-null
 * Device as bound with BleDeviceManager, and reports success with dev. On failure it reports a
 * bind error and disconnects connectedDevice.
 */
package com.tormenix.common.managers

import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.CommonProtocolBleManager

internal class CommonProtocolSaveListener(
    private val connectListener: ConnectListener?,
    private val dev: TormenixBleDevice,
    private val connectedDevice: TormenixBleDevice
) : UpdateListener {
    override fun onSuccess(device: Device?) {
        CommonProtocolBleManager.getInstance()?.mConnectDevice?.deviceInfoId = device?.deviceInfoId
        device?.let {
            BleDeviceManager.getInstance().addBindDevice(it)
        }
        connectListener?.success(dev)
    }

    override fun onError(error: String?) {
        connectListener?.bindError()
        CommonProtocolBleManager.getInstance()?.disConnect(connectedDevice)
    }
}
