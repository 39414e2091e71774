/*
 * Turns a BLE write result into the result of a suspended coroutine. The code that starts the
 * write passes in a CancellableContinuation, and this callback resumes it with true on success or
 * false on failure, logging the characteristic or the failure code first.
 */
package com.tormenix.health.rn.ui.state

import android.bluetooth.BluetoothGattCharacteristic
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.entiy.TormenixBleDevice
import kotlinx.coroutines.CancellableContinuation

class RnRopeCarrierWriteCallback internal constructor(private val continuation: CancellableContinuation<Boolean>) :
    BleWriteCallback<TormenixBleDevice?>() {
    override fun onWriteSuccess(
        device: TormenixBleDevice?,
        characteristic: BluetoothGattCharacteristic?
    ) {
        LogUtils.v(characteristic.toString())
        // The isActive check skips resuming once the wait has been cancelled or already resumed,
        // since a second resume of the same continuation throws.
        if (continuation.isActive) {
            continuation.resume(true) { }
        }
    }

    override fun onWriteFailed(device: TormenixBleDevice?, failedCode: Int) {
        super.onWriteFailed(device, failedCode)
        LogUtils.v(failedCode)
        if (continuation.isActive) {
            continuation.resume(false) { }
        }
    }
}
