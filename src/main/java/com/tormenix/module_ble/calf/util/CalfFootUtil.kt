/*
 * Helpers that read the CalfFootBleManager singleton directly, so each result follows that
 * manager's state at call time. cmdListKeepFirst prunes its command queue. Three predicates
 * compare a device's mac with the connected or pending device's mac, and printLog logs a device
 * together with all three results.
 */
package com.tormenix.module_ble.calf.util

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module_ble.calf.ble.manager.CalfFootBleManager
import com.tormenix.module_ble.entiy.TormenixBleDevice

object CalfFootUtil {


    /**
     * Entries are compared by hex text, and the head matches itself. Every entry with the same
     * bytes as the head therefore survives: X, Y, X, Z becomes X, X.
     */
    fun cmdListKeepFirst() {
        if (CalfFootBleManager.M_INSTANT.commandList.isNotEmpty()) {
            val firstCmd: ByteArray = CalfFootBleManager.M_INSTANT.commandList[0]
            val iterator: MutableIterator<ByteArray> =
                CalfFootBleManager.M_INSTANT.commandList.iterator() as MutableIterator<ByteArray>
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


    /**
     * TextUtils.equals treats two nulls as equal, so a null device, or one with a null mac, counts
     * as the same when no connected device has a mac.
     */
    fun isSameDevice(device: TormenixBleDevice?): Boolean {
        return TextUtils.equals(device?.mac, CalfFootBleManager.M_INSTANT.connectedBleDevice?.mac)
    }

    fun isPerConnectDifferentDevice(device: TormenixBleDevice?): Boolean {
        return !TextUtils.equals(device?.mac, CalfFootBleManager.M_INSTANT.perConnectBleDevice?.mac)
    }

    /**
     * Always the negation of isSameDevice for the same device and manager state.
     */
    fun isDifferentDevice(device: TormenixBleDevice?): Boolean {
        return !TextUtils.equals(device?.mac, CalfFootBleManager.M_INSTANT.connectedBleDevice?.mac)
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
                        + ",isSame:" + isSameDevice(device)
                        + ",diff:" + isDifferentDevice(device)
                        + ",isperdiff:" + isPerConnectDifferentDevice(device)
            )
        }
    }

}
