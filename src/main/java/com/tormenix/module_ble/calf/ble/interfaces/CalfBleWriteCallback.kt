/*
 * Listener that reports the result of writing to a calf device's characteristic, either success or
 * a failure code.
 */
package com.tormenix.module_ble.calf.ble.interfaces

import android.bluetooth.BluetoothGattCharacteristic
import com.tormenix.module_ble.entiy.TormenixBleDevice

interface CalfBleWriteCallback {

    /**
     * 写入成功回调
     */
    fun onWriteSuccess(device: TormenixBleDevice?, characteristic: BluetoothGattCharacteristic?)

    /**
     * A failed write reports only a code, with no characteristic attached.
     */
    fun onWriteFailed(device: TormenixBleDevice?, failedCode:Int)
}
