/*
 * Listener contract for the connection lifecycle of a calf device. Every method receives the
 * device, which may be null.
 */
package com.tormenix.module_ble.calf.ble.interfaces

import android.bluetooth.BluetoothGatt
import com.tormenix.module_ble.entiy.TormenixBleDevice

interface CalfBleConnectionCallback {

    /**
     * 设备连接状态回调
     *
     * @param device
     */
    fun onConnectionChanged(device: TormenixBleDevice?)

    /**
     * 连接失败
     *
     * @param device
     */
    fun onConnectFailed(device: TormenixBleDevice?, errorCode: Int)

    /**
     * 设备可以使用
     *
     * @param device
     */
    fun onReady(device: TormenixBleDevice?)

    /**
     * Hands over the BluetoothGatt on which discovery finished, so a listener can look up
     * services; it may be null.
     */
    fun onServicesDiscovered(device: TormenixBleDevice?, gatt: BluetoothGatt?)

    /**
     * Signals that the connection attempt ended by cancellation, separate from onConnectFailed.
     */
    fun onConnectCancel(device: TormenixBleDevice?)
}
