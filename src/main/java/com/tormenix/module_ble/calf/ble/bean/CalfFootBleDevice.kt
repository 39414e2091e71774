/*
 * Wraps an existing TormenixBleDevice as a calf-foot device and fills its identity fields from
 * fixed character ranges of the scan record's hex text. Any failure while parsing returns null, so
 * callers never get a half-filled device.
 */
package com.tormenix.module_ble.calf.ble.bean

import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.calf.util.HexUtil
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.model.ScanRecord
import com.tormenix.module_ble.entiy.TormenixBleDevice
import java.util.Locale

class CalfFootBleDevice(device: TormenixBleDevice) : TormenixBleDevice(device) {

    companion object{

        fun buildTormenixBleDeviceFromBytes(tormenixBleDevice: TormenixBleDevice, scanRecord: ByteArray?): TormenixBleDevice? {
            val resultDevice = CalfFootBleDevice(tormenixBleDevice)
            return try {
                resultDevice.scanRecord = ScanRecord.getOnlyByBytes(scanRecord)
                val content =  HexUtil.bytes2hex(scanRecord)!!
                // Hex characters 14 to 17 are read as one base-16 number and stored as decimal
                // text, so "0102" becomes "258".
                resultDevice.manufacturerId = content.substring(14, 18).uppercase(Locale.ROOT).toInt(16).toString()
                resultDevice.deviceType = DeviceConstant.DeviceType.DeviceTypeCalfFoot.tag
                resultDevice.deviceModel = "R-D002RS-1"
                // Characters 22 to 33 feed both the device number, after the fixed foot prefix,
                // and the MAC below, which keeps the two identifiers paired.
                resultDevice.deviceNumber = "0001100014"+content.substring(22, 34).uppercase(Locale.ROOT).replace(":","")
                resultDevice.mac = BleDevice.getRealMac(content.substring(22, 34).uppercase(Locale.ROOT))
                resultDevice.firmwareVersion = content.substring(36, 38).uppercase(Locale.ROOT).toInt(16).toString()
                resultDevice
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                null
            }
        }
    }
}
