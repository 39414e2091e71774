/*
 * Gathers the byte constants of the scale's frame protocol and a helper that spots fragments of a
 * split message. Other code compares incoming and outgoing frame bytes against these values, and
 * that code also shares the single dataCarriers list.
 */
package com.tormenix.module_ble.naturescale

import com.tormenix.module.utils.ByteUtils
import com.tormenix.module_ble.bodyfat.DataCarrier

object GeneralAgreementByNatureScale {

    val COMMAND_FRAME_HEAD = byteArrayOf(0x55, 0xAA.toByte())
    val COMMAND_CHANGE_UNIT = 0x93.toByte()
    val COMMAND_LIGHT_TIME = 0x96.toByte()
    val COMMAND_REQUEST_DEVICE_STATUS = 0x9a.toByte()
    val REPLY_DEVICE_STATUS = 0x1a.toByte()
    val COMMAND_REPORT_DEVICE_STATUS = 0x1c.toByte()
    val REPLAY_REPORT_DEVICE_STATUS = 0x9C.toByte()
    /**
     * Each report code here pairs with a reply code 0x80 higher, e.g. 0x14 realtime weight and
     * 0x94 its reply.
     */
    val COMMAND_REPORT_FL_OZ_CHANGE = 0x19.toByte()
    val COMMAND_REPORT_UNIT_CHANGE = 0x13.toByte()
    val COMMAND_REPORT_REALTIME_WEIGHT = 0x14.toByte()
    val COMMAND_REPORT_OVER_WEIGHT = 0x18.toByte()
    val COMMAND_REPORT_BATTERY = 0x12.toByte()
    val COMMAND_REPORT_FINAL_WEIGHT = 0x10.toByte()
    val COMMAND_REPLY_FL_OZ_CHANGE = 0x99.toByte()
    /**
     * Same byte as COMMAND_CHANGE_UNIT, so the byte alone cannot tell these two apart.
     */
    val COMMAND_REPLY_UNIT_CHANGE = 0x93.toByte()
    val COMMAND_REPLY_REALTIME_WEIGHT = 0x94.toByte()
    val COMMAND_REPLY_OVER_WEIGHT = 0x98.toByte()
    val COMMAND_REPLY_BATTERY = 0x92.toByte()
    val COMMAND_REPLY_FINAL_WEIGHT = 0x90.toByte()
    val COMMAND_DEVICE_REPORT_REPLAY = 0xfb.toByte()
    val COMMAND_DEVICE_SET_ZERO = 0x97.toByte()
    val COMMAND_REPAY_LIGHT_TIME = 0x16.toByte()
    /**
     * One mutable list shared process-wide because it lives in an object, with no locking here.
     */
    val dataCarriers: MutableList<DataCarrier> = ArrayList()

    // True when the first byte marks a fragment of a split (multi-packet) message
    fun isLongPacket(data: ByteArray): Boolean {
        // Requires a non-empty array; data[0] throws on an empty one.
        return data[0] == ByteUtils.UNPACK_START || data[0] == ByteUtils.UNPACK_CENTER || data[0] == ByteUtils.UNPACK_END
    }
}
