/*
 * Recognises a smart ring from raw BLE advertisement bytes and fills the shared TormenixBleDevice
 * from it. parserDevice hands the bytes to analysisRingScanRecord, which walks the
 * length-type-value structures and keeps the flags, service UUIDs, local name and vendor block. It
 * then checks the name and device type through DeviceModuleManager before building a
 * NormalBleDevice. Only when that returns a device are its fields copied onto the scanned device
 * and the callback run; a null record or any failed check ends silently.
 */
package com.tormenix.module_ble.core.ble.parser

import android.bluetooth.BluetoothDevice
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.broadcastParse.ScanRecordBean
import com.tormenix.module_ble.core.ble.manager.DeviceModuleManager
import com.tormenix.module_ble.core.ble.parser.TormenixDeviceParserUtils.extractBytes
import com.tormenix.module_ble.core.ble.parser.TormenixDeviceParserUtils.getMacAddress
import com.tormenix.module_ble.entiy.NormalBleDevice
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ftms.utils.FTMSByteUtils
import okhttp3.internal.and

class RingScanDataParser : ITormenixDeviceParser {
    override fun parserDevice(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: (TormenixBleDevice) -> Any
    ) {
        // A null record returns before the callback, so the caller never hears about this device.
        val scanRecordBytes = scanRecord ?: return
        val ringSimpleDevice = analysisRingScanRecord(device, scanRecordBytes)
        ringSimpleDevice?.let {
            device.parseFromNormalBleDevice(it)
            device.firmwareVersion = it.firmwareVersion
            callback(device)
            LogUtils.d("scan ring", "name:${device.bleName},device type:${device.deviceType},mac:${device.mac}")
            LogManager.instance?.info(
                "scan ring",
                "name:${device.bleName},device type:${device.deviceType},mac:${device.mac}"
            )
        }
    }


    private fun mockDevice(device: TormenixBleDevice, bluetoothDevice: BluetoothDevice?) {
        device.mac = bluetoothDevice?.address ?: "ring mac address"
        device.deviceType = DeviceConstant.DeviceType.DeviceTypeRing.tag
        device.manufacturerId = "00019"
        device.deviceNumber =
            device.manufacturerId + device.deviceType + device.mac.replace(":", "").uppercase()
        device.firmwareVersion = "1"
        device.deviceModel = "R-MZW01"

        device.uuid = "0000fff0-0000-1000-8000-00805f9b34fb"
        device.protocolVersion = 1

        val serviceUuids = mutableListOf<String>().apply {
            add("0000fff0-0000-1000-8000-00805f9b34fb")
        }

        device.manufacturerInfoScanRecord = ScanRecordBean(
            serviceUuids,
            "localName",
            "uuid",
            "mid",
            "mPid",
            "mac",
            1,
            1,
            device.scanRecord.bytes
        )
    }

    /**
     * Returns a NormalBleDevice only when the vendor block carries company 0xfff1, a MAC was read
     * and the name check passes. Any other case, or an exception from reading past the array,
     * yields null.
     */
    private fun analysisRingScanRecord(device: TormenixBleDevice, scanRecordBytes: ByteArray?): NormalBleDevice? {
        if (scanRecordBytes == null) {
            return null
        }
        var i = 0
        val serviceUuids = mutableListOf<android.os.ParcelUuid>()
        var originType = -1
        var uuid: String? = null
        var broadcastName: String? = null
        var bindState: Int? = null
        var deviceType: String? = null
        var batteryLevel: String? = null
        var macAddress: String? = null
        try {

            // Each structure starts with a length byte that covers the type byte plus the data; a
            // zero length marks the padding at the end of the record and stops the walk.
            while (i < scanRecordBytes.size) {
                // The and 0xFF mask turns the signed byte into 0..255, so 0xC8 is read as 200, not
                // -56.
                val length = scanRecordBytes[i++] and 0xFF
                if (length == 0) {
                    break
                }
                val dataStartPosition = length - 1
                // A structure whose data would run past the array end is not read; the index still
                // moves on by the data length, which ends the loop.
                if (i + dataStartPosition < scanRecordBytes.size) {
                    val type = scanRecordBytes[i++] and 0xFF
                    when (type) {
                        0x01 -> {
                            //设备标志
                            originType = scanRecordBytes[i] and 0xFF

                        }

                        0x03 -> {
                            // 标准的 UUID
                            uuid = TormenixDeviceParserUtils.parseServiceUuid(
                                scanRecordBytes, i, dataStartPosition,
                                16, serviceUuids
                            ).toString()
                        }

                        0xFF -> {
                            //厂商自定义数据，前两个字节为小端的厂商号
                            val literalUserId = FTMSByteUtils.littleBytesToInt(extractBytes(scanRecordBytes, i, 2))
                            LogUtils.d(literalUserId)
                            if (literalUserId != 0xfff1) {
                                return null
                            }
                            // Infix calls bind left to right, so this is ((byte and 0xff) shl 8)
                            // and 0xff00: the high byte of a big-endian device type. Bytes 00 0C
                            // give 12, passed to polishingFiveNum as "12".
                            val odeb = 0 or (scanRecordBytes[i + 2] and 0xff) shl 8 and 0xff00
                            val odea = scanRecordBytes[i + 3] and 0xFF
                            deviceType = DeviceConstant.polishingFiveNum((odea or odeb).toString())

                            // Data bytes 4..9 hold the MAC, byte 10 the bind state and byte 11 the
                            // battery level; a vendor block shorter than 12 data bytes throws,
                            // which the catch turns into null.
                            macAddress = getMacAddress(extractBytes(scanRecordBytes, i + 4, 6))

                            bindState = scanRecordBytes[i + 10] and 0xFF

                            // The battery byte is kept as a float string, so 85 becomes "85.0".
                            batteryLevel = (scanRecordBytes[i + 11] and 0xFF).toFloat().toString()

                        }
                        0x09 -> {
                            // 广播包名字
                            val byteArray = extractBytes(scanRecordBytes, i, dataStartPosition)
                            //最后一位是 0 时去掉末尾的 0
                            broadcastName = if (byteArray[byteArray.lastIndex].toInt() == 0) {
                                String(extractBytes(byteArray, 0, byteArray.size - 1))
                            } else {
                                String(extractBytes(scanRecordBytes, i, dataStartPosition))
                            }
                        }
                    }

                }
                // Advancing by length minus one skips the data, since the type byte was already
                // consumed.
                i += dataStartPosition
            }
            LogUtils.dTag(
                "ring-module",
                "serviceUuids", serviceUuids.takeIf { it.isNotEmpty() },
                "uuid: $uuid, ",
                "broadcastName: $broadcastName"
            )
            // A ring must carry the vendor block, as that is the only place macAddress is set.
            if (macAddress.isNullOrEmpty()) {
                return null
            }
            //通过设备型号和广播名称识别设备类型是否匹配
            val split = broadcastName?.split(" ")
            val deviceModel = split?.firstOrNull()
            val style = split?.getOrNull(1)
            //dfu-r01  dfu 形态的设备型号
            val isDfuMode = (deviceModel == "DFUR01")
            if (style.isNullOrBlank() && !isDfuMode) {
                return null
            }
            //通过 device 判断是否是兼容的设备
            val isDeviceModuleMatch = DeviceModuleManager.isDeviceModelMatchDeviceType(deviceType, deviceModel) || isDfuMode

            LogUtils.dTag(
                "ring-module",
                "isDeviceModuleMatch: $isDeviceModuleMatch",
                "deviceModel:$deviceModel",
                "style:$style",
                "broadcastName: $broadcastName",
                "isDfuMode:$isDfuMode"
            )

            // A DFUR01 model passes even when DeviceModuleManager does not match the type.
            if (isDeviceModuleMatch) {
                // Manufacturer id is fixed at "00019", and the device number joins that id, the
                // device type and the MAC without colons. A missing bind state defaults to 0.
                val normalBleDevice = NormalBleDevice(
                    macAddress,
                    deviceType, "00019",
                    "00019" + deviceType + macAddress?.replace(":", ""),
                    batteryLevel,
                    deviceModel, uuid,
                    bindState ?: 0
                )
                // The bean keeps the raw record bytes; an empty UUID list is stored as null and
                // Int.MIN_VALUE fills one integer slot.
                normalBleDevice.manufacturerInfoScanRecord = ScanRecordBean(
                    serviceUuids.takeIf { it.isNotEmpty() },
                    deviceModel, uuid, "00019", deviceType, macAddress, originType, Int.MIN_VALUE, scanRecordBytes
                )
                normalBleDevice.device = device
                normalBleDevice.sytle = style
                return normalBleDevice
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}
