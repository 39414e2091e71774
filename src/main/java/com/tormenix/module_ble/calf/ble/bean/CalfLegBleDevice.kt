/*
 * Builds a calf-leg device from a scan record the same way as the foot variant. Only the device
 * type, the model string and the device-number prefix differ.
 */
package com.tormenix.module_ble.calf.ble.bean

import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.calf.util.HexUtil
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.model.ScanRecord
import com.tormenix.module_ble.entiy.TormenixBleDevice
import java.util.Locale

class CalfLegBleDevice(device: TormenixBleDevice) : TormenixBleDevice(device) {

    companion object{

        fun buildTormenixBleDeviceFromBytes(tormenixBleDevice: TormenixBleDevice, scanRecord: ByteArray?): TormenixBleDevice? {
            val resultDevice = CalfLegBleDevice(tormenixBleDevice)
            return try {
                resultDevice.scanRecord = ScanRecord.getOnlyByBytes(scanRecord)
                val content =  HexUtil.bytes2hex(scanRecord)!!
                resultDevice.manufacturerId = content.substring(14, 18).uppercase(Locale.ROOT).toInt(16).toString()
                resultDevice.deviceType = DeviceConstant.DeviceType.DeviceTypeCalfLeg.tag
                resultDevice.deviceModel = "R-D002RS-2"
                // The 12 characters at 22 to 33 are uppercased and appended to the leg prefix, and
                // the same slice is passed on to build the MAC.
                resultDevice.deviceNumber = "0001100021"+content.substring(22, 34).uppercase(Locale.ROOT).replace(":","")
                resultDevice.mac = BleDevice.getRealMac(content.substring(22, 34).uppercase(Locale.ROOT))
                // Characters 36 and 37 form one base-16 value, so "1A" is stored as "26".
                resultDevice.firmwareVersion = content.substring(36, 38).uppercase(Locale.ROOT).toInt(16).toString()
                resultDevice
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                null
            }
        }
    }
}
