/*
 * Declares what a BLE manager offers for connecting devices and sending raw bytes, with results
 * reported through callbacks.
 */
package com.tormenix.module_ble.common.interfaces

import com.tormenix.module_ble.entiy.TormenixBleDevice

interface IBleManagerService {

    /**
     * 连接设备
     */
    fun connect(bleDevice: TormenixBleDevice, connectBleDeviceCallback: TormenixBleDeviceConnectCallback? = null)

    /**
     * 连接设备 - OTA
     */
    fun connectByOta(ringBleDevice: TormenixBleDevice, connectBleDeviceCallback: TormenixBleDeviceConnectCallback? = null)

    /**
     * 断开连接
     */
    fun disConnect(bleDevice: TormenixBleDevice?)


    /**
     * The write outcome comes back through the lambdas, not as a return value.
     */
    fun writeData(data: ByteArray, success: () -> Unit, failure: () -> Unit)

}
