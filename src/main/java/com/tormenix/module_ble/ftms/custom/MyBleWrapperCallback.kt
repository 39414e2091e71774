package com.tormenix.module_ble.ftms.custom

import android.bluetooth.BluetoothGattCharacteristic
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module_ble.core.ble.callback.wrapper.BleWrapperCallback
import com.tormenix.module_ble.entiy.TormenixBleDevice

/**
 * The BLE core's app-wide callback (set once in BleManager.init): logs every device's connection
 * changes and notifications; the managers handle them through their own callbacks.
 */
class MyBleWrapperCallback : BleWrapperCallback<TormenixBleDevice>() {
    override fun onConnectionChanged(device: TormenixBleDevice?) {
        LogUtils.d("AndroidBLE", "connection changed: ${device?.bleAddress} state ${device?.connectionState}")
    }

    override fun onChanged(device: TormenixBleDevice?, characteristic: BluetoothGattCharacteristic?) {
        LogUtils.d("AndroidBLE", "notified: ${device?.bleAddress} ${characteristic?.uuid}")
    }
}
