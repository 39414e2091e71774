/*
 * Holds three slot bitmasks for a body fat scale user: slots set by the local app, the slot stored
 * on the device and the slots active on the board. The list helpers turn a mask into slot numbers
 * starting at 1, one for each set bit among eight.
 */
package com.tormenix.module_ble.bodyfat.rmsb

import com.tormenix.module.utils.ByteUtils
import java.io.Serializable

data class Rmsb04ScaleLocalUserSlot(
    /**
     * 手机本地APP设置的用户
     */
    var localSlot: Byte = 0.toByte(),
    /**
     * 设备原本存储的用户
     */
    var deviceSlot: Byte = 0.toByte(),
    /**
     * 主板内部存储的用户
     */
    var activeSlot: Byte = 0.toByte(),
) : Serializable {

    /**
     * isTourists is true only when deviceSlot is zero.
     */
    fun isTourists(): Boolean = deviceSlot == 0.toByte()

    fun hasLocalUser(): Boolean {
        return localSlot != 0.toByte()
    }

    fun activeUserSlots(): List<Int> {
        val list = mutableListOf<Int>()
        repeat(8) {
            // Each bit index it for which getBit returns 1 adds slot it + 1, so slots run from 1
            // to 8.
            if (ByteUtils.getBit(activeSlot, it) == 1) {
                list.add(it + 1)
            }
        }
        return list
    }

    /**
     * Same expansion as activeUserSlots, applied to localSlot.
     */
    fun localUserSlots(): List<Int> {
        val list = mutableListOf<Int>()
        repeat(8) {
            if (ByteUtils.getBit(localSlot, it) == 1) {
                list.add(it + 1)
            }
        }
        return list
    }
}
