/*
 * The same helpers as CalfFootUtil, but they read the CalfLegBleManager singleton. The predicates
 * compare mac values against its connected and pending devices. printLog here leaves out the
 * comparison results.
 */
package com.tormenix.module_ble.calf.util

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module_ble.calf.ble.manager.CalfLegBleManager
import com.tormenix.module_ble.entiy.TormenixBleDevice

object CalfLegUtil {


    fun cmdListKeepFirst() {
        if (CalfLegBleManager.M_INSTANT.commandList.isNotEmpty()) {
            val firstCmd: ByteArray = CalfLegBleManager.M_INSTANT.commandList[0]
            val iterator: MutableIterator<ByteArray> =
                CalfLegBleManager.M_INSTANT.commandList.iterator() as MutableIterator<ByteArray>
            // The head is stepped past before the loop, so it is never compared. A later entry
            // survives only if its hex text equals the head's: X, Y, X, Z becomes X, X.
            iterator.next()
            while (iterator.hasNext()) {
                val next: ByteArray = iterator.next()
                if (TextUtils.equals(HexUtil.bytes2hex(next), HexUtil.bytes2hex(firstCmd))) {
                    continue
                } else {
                    iterator.remove()
                }
            }
        }
    }


    fun isSameDevice(device: TormenixBleDevice?): Boolean {
        // Two null macs compare equal under TextUtils.equals, so a null device matches when there
        // is no connected device.
        return TextUtils.equals(device?.mac, CalfLegBleManager.M_INSTANT.connectedBleDevice?.mac)
    }

    fun isPerConnectDifferentDevice(device: TormenixBleDevice?): Boolean {
        return !TextUtils.equals(device?.mac, CalfLegBleManager.M_INSTANT.perConnectBleDevice?.mac)
    }

    fun isDifferentDevice(device: TormenixBleDevice?): Boolean {
        return !TextUtils.equals(device?.mac, CalfLegBleManager.M_INSTANT.connectedBleDevice?.mac)
    }

    fun printLog(txt: String, device: TormenixBleDevice?) {
        if (device == null) {
            LogUtils.i(txt)
        } else {
            LogUtils.i(
                txt
                        + ",name:" + device.bleName
                        + ",mac:" + device.bleAddress
                        + ",conn:" + device.isConnected
                        + ",conning:" + device.isConnecting
            )
        }
    }

}
