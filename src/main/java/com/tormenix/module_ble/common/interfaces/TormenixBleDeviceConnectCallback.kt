/*
 * Receives connection state changes and failure codes; handling notification setup results is
 * optional, since those methods default to doing nothing.
 */
package com.tormenix.module_ble.common.interfaces

import com.tormenix.module_ble.entiy.TormenixBleDevice

interface TormenixBleDeviceConnectCallback {

    fun onConnectionChanged(device: TormenixBleDevice)

    fun onConnectFail(errorCode: Int)

    fun onNotifySuccess(device: TormenixBleDevice) {}

    fun onNotifyFailed(device: TormenixBleDevice) {}
}
