/*
 * Drives the leg device's outgoing command queue, M_INSTANT.commandList, whose head is the command
 * currently being written. A write success removes that head and calls execCommand to continue
 * with what remains. A write failure leaves the list untouched and calls execCommand again after
 * 150 ms on the main dispatcher, so the same head is attempted again.
 */
package com.tormenix.module_ble.calf.ble.manager.leg

import android.bluetooth.BluetoothGattCharacteristic

import com.tormenix.module_ble.calf.ble.interfaces.CalfBleWriteCallback
import com.tormenix.module_ble.calf.ble.manager.CalfLegBleManager.Companion.M_INSTANT
import com.tormenix.module_ble.calf.util.CalfLegUtil
import com.tormenix.module_ble.calf.util.HexUtil
import com.tormenix.module_ble.entiy.TormenixBleDevice

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LegWriteCallbackImp : CalfBleWriteCallback {
    companion object {
        const val TAG = "腿机写数据监听类."
    }

    override fun onWriteSuccess(
        device: TormenixBleDevice?,
        characteristic: BluetoothGattCharacteristic?
    ) {
        val bytes2hex = HexUtil.bytes2hex(characteristic?.value)
        CalfLegUtil.printLog("${TAG}onWriteSuccess 函数,外层收到数据:$bytes2hex:", device)
        if (CalfLegUtil.isDifferentDevice(device)) {
            return
        }

        // The written command is done; drop it from the queue and send the next one
        if (M_INSTANT.commandList.isNotEmpty()) {
            val bytes2hex1 = HexUtil.bytes2hex(M_INSTANT.commandList.get(0))
            CalfLegUtil.printLog(
                "${TAG}onWriteSuccess 函数,内层收到数量${M_INSTANT.commandList.size}数据:$bytes2hex1:",
                device
            )
            M_INSTANT.commandList.removeAt(0)
        }

        // execCommand runs even when the list has just become empty, but only while
        // connectedBleDevice is non-null.
        M_INSTANT.run {
            connectedBleDevice?.let {
                execCommand(it)
            }
        }
    }

    override fun onWriteFailed(device: TormenixBleDevice?, failedCode: Int) {
        if (CalfLegUtil.isDifferentDevice(device)) {
            return
        }
        CalfLegUtil.printLog("${TAG}onWriteFailed 函数,写失败:$failedCode", device)
        // Retry the pending command after a short delay
        GlobalScope.launch(Dispatchers.Main) {
            // Each failure schedules one more attempt, and this code sets no cap on repeated
            // failures.
            delay(150)
            M_INSTANT.run {
                // connectedBleDevice is read after the delay, so a disconnect during those 150 ms
                // skips the retry.
                connectedBleDevice?.let { execCommand(it) }
            }
        }
    }
}
