/*
 * Listener for enabling notifications on a calf device and for receiving the values it pushes
 * afterwards.
 */
package com.tormenix.module_ble.calf.ble.interfaces

import android.bluetooth.BluetoothGattCharacteristic
import com.tormenix.module_ble.entiy.TormenixBleDevice

interface CalfBleNotifyCallback {

    /**
     * 通知状态改变回调
     */
    fun onNotifySuccess(device: TormenixBleDevice?)

    /**
     * failedCode carries the reason the notification could not be enabled.
     */
    fun onNotifyFailed(device: TormenixBleDevice?, failedCode:Int)

    /**
     * Receives the characteristic whose value changed, so the listener reads the new data from it.
     */
    fun onChanged(device: TormenixBleDevice?, characteristic: BluetoothGattCharacteristic?)
}
