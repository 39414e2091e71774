/*
 * Implements the BLE connection callback with empty bodies, so connection failures and connection
 * changes trigger nothing here.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.BleManagerService

class ConnectDeviceCallback : BleManagerService.ConnectTormenixBleDeviceCallback {

    override fun onConnectFail(errorCode: Int) {
    }

    override fun onConnectionChanged(device: TormenixBleDevice) {
    }

}
