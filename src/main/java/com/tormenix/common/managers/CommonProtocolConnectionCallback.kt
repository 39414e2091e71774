/*
 * Handles BleManagerService connection changes for common-protocol devices. When the reported
 * device is connected, an UpdateDev is built from sourceDevice's identity fields rather than from
 * the reported device, and the connected device itself is attached as bleRssiDevice. The save then
 * runs in a GlobalScope coroutine through saveCommonProtocolDevice. That function also receives
 * the connected device, so a failed save can disconnect it. Connection failures are forwarded as
 * connectError.
 */
package com.tormenix.common.managers

import android.bluetooth.BluetoothProfile
import android.content.Context
import com.tormenix.database.bean.UpdateDev
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.BleManagerService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class CommonProtocolConnectionCallback(
    private val sourceDevice: TormenixBleDevice,
    private val context: Context,
    private val connectListener: ConnectListener?,
    private val dev: TormenixBleDevice
) : BleManagerService.ConnectTormenixBleDeviceCallback {
    override fun onConnectionChanged(device: TormenixBleDevice) {
        if (device.connectionState == BluetoothProfile.STATE_CONNECTED) {
            val updateDev = UpdateDev(
                sourceDevice.deviceNumber,
                sourceDevice.deviceType,
                sourceDevice.mac,
                sourceDevice.firmwareVersion,
                sourceDevice.deviceModel,
                sourceDevice.manufacturerId
            )
            updateDev.bleRssiDevice = device
            GlobalScope.launch {
                saveCommonProtocolDevice(
                    updateDev,
                    context, connectListener,
                    dev,
                    device
                )
            }
        }
    }

    override fun onConnectFail(errorCode: Int) = connectListener?.connectError(errorCode) ?: Unit
}
