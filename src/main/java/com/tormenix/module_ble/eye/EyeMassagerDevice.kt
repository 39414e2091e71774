/*
 * Models one eye-massager device found by scanning. It is built either empty or from a
 * BleRssiDevice plus a connection flag. buildFromBytes turns a raw advertising record into hex
 * text and reads the manufacturer id, serial, MAC and firmware version from fixed character
 * offsets. It returns null if any step throws.
 */
package com.tormenix.module_ble.eye

import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.eye.util.HexUtil
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import java.io.Serializable
import java.util.Locale

class EyeMassagerDevice : BaseBleDevice,
    Serializable {
    /**
     * 扫描过滤结果
     */
    var scanRecord: ByteArray? = null
    @JvmField
    var isConnect: Boolean = false
    @JvmField
    var bleRssiDevice: BleRssiDevice? = null

    constructor() {}

    constructor(bleRssiDevice: BleRssiDevice?, connect: Boolean) {
        this.bleRssiDevice = bleRssiDevice
        isConnect = connect
    }

    /**
     * Inserts a colon after every two characters when the input has none, then drops the trailing
     * colon: "A1B2C3" becomes "A1:B2:C3:" and then "A1:B2:C3". Input that already contains a colon
     * is returned unchanged.
     */
    fun getRealMac(mac: String): String {
        var mac = mac
        if (!mac.contains(":")) {
            mac = mac.replace("(.{2})".toRegex(), "$1:")
            mac = mac.substring(0, mac.length - 1)
        }
        return mac
    }

    companion object{
        /**
         * The offsets index the hex string from HexUtil.bytes2hex, not the byte array. If that
         * string is shorter than 38 characters, substring throws and the catch turns it into null.
         * Hex fields are converted to decimal text; for example, "04D2" becomes "1234".
         */
        fun buildFromBytes(scanRecord: ByteArray?): EyeMassagerDevice? {
            val device = EyeMassagerDevice()
            try {
                device.scanRecord = scanRecord
                val string = HexUtil.bytes2hex(scanRecord)
                //设备厂商ID
                device.manufacturerId = string.substring(14, 18).uppercase(Locale.ROOT)
                    .toInt(16).toString()
                device.deviceType = DeviceConstant.DeviceType.DeviceTypeEyes.tag
                device.deviceModel = "R-G002S"
                //设备序列号
                val sn = string.substring(22, 34).uppercase(Locale.ROOT)
                // deviceNumber is the fixed prefix followed by the 12-character serial, with any
                // colons removed.
                device.deviceNumber = "0001200017" + sn.replace(":", "")
                //设备mac
                device.mac = device.getRealMac(sn)
                //固件版本
                device.firmwareVersion = string.substring(36, 38).uppercase(Locale.ROOT)
                    .toInt(16).toString()
                return device
            } catch (exception: Throwable) {
                exception.printStackTrace()
            }
            return null
        }
    }
}
