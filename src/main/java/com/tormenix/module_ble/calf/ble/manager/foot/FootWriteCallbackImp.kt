/*
 * Moves through the manager's commandList one write at a time, with the head of the list as the
 * command currently being written. Each success removes the head and calls execCommand to send the
 * next one. A failure removes nothing, waits 150 ms in a coroutine and calls execCommand again, so
 * the same head command is sent again. Both paths act only while connectedBleDevice is non-null,
 * and they ignore devices for which isDifferentDevice returns true.
 */
package com.tormenix.module_ble.calf.ble.manager.foot

import android.bluetooth.BluetoothGattCharacteristic

import com.tormenix.module_ble.calf.ble.interfaces.CalfBleWriteCallback
import com.tormenix.module_ble.calf.ble.manager.CalfFootBleManager
import com.tormenix.module_ble.calf.util.CalfFootUtil.isDifferentDevice
import com.tormenix.module_ble.calf.util.CalfFootUtil.printLog
import com.tormenix.module_ble.calf.util.HexUtil
import com.tormenix.module_ble.entiy.TormenixBleDevice

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FootWriteCallbackImp : CalfBleWriteCallback {

    companion object {
        const val TAG = "足机写数据监听类."
    }

    override fun onWriteSuccess(device: TormenixBleDevice?, characteristic: BluetoothGattCharacteristic?) {
        val result = characteristic?.value
        // This logs before the device check, and it logs the array reference, not its hex
        // contents.
        printLog("${TAG}onWriteSuccess函数:$result", device)
        if (isDifferentDevice(device)) return
        val currentBleDev = CalfFootBleManager.M_INSTANT.connectedBleDevice
        // With no connected device the queue does not advance, so the remaining commands wait.
        currentBleDev?.let { bleDev ->
            if (CalfFootBleManager.M_INSTANT.commandList.isNotEmpty()) {
                val command = HexUtil.bytes2hex(CalfFootBleManager.M_INSTANT.commandList[0])
                val size = CalfFootBleManager.M_INSTANT.commandList.size
                printLog("${TAG}onWriteSuccess数量${size} 写入成功:$command", device)
                if (CalfFootBleManager.M_INSTANT.commandList.isNotEmpty()) {
                    // The head is dropped only after a confirmed write, so the next execCommand
                    // moves on to the following command.
                    CalfFootBleManager.M_INSTANT.commandList.removeAt(0)
                }
            }
            //发送下一条
            CalfFootBleManager.M_INSTANT.execCommand(bleDev)
        }

    }

    override fun onWriteFailed(device: TormenixBleDevice?, failedCode: Int) {
        if (isDifferentDevice(device)) return
        // The retry runs on GlobalScope so that the delay does not block the callback thread.
        GlobalScope.launch {
            // The connected device is read before the delay, so a disconnect during the 150 ms
            // wait does not stop the resend.
            CalfFootBleManager.M_INSTANT.connectedBleDevice?.let { currentBle ->
                // 延迟后重新执行当前命令
                delay(150)
                printLog("${TAG}onWriteFailed函数,错误码:$failedCode", device)
                CalfFootBleManager.M_INSTANT.execCommand(currentBle)
            }
        }
    }
}
