/*
 * Routes Bluetooth LE scan results to a device-specific parser and decodes raw advertisement bytes
 * into device records. parseDeviceByCategory and parseAllDevice choose a parser from the requested
 * FunctionCategory and from whether DeviceModuleManager recognises the advertised name, and they
 * hand over the device and callback unchanged. analysisNormalScanRecord walks the length-type-data
 * structures of a raw scan record, collects flags, 16-bit service UUIDs, the local name and fixed
 * manufacturer fields, and returns a NormalBleDevice only when a MAC was read and the model check
 * passes. extractBytes, parseServiceUuid and getMacAddress are its byte helpers, and the object
 * keeps no state between calls.
 */
package com.tormenix.module_ble.core.ble.parser

import android.bluetooth.BluetoothDevice
import android.os.ParcelUuid
import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.broadcastParse.ScanRecordBean
import com.tormenix.module_ble.core.ble.manager.DeviceModuleManager
import com.tormenix.module_ble.core.ble.model.ScanRecord
import com.tormenix.module_ble.entiy.NormalBleDevice
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ftms.utils.FTMSByteUtils

import java.util.ArrayList
import java.util.Locale

object TormenixDeviceParserUtils {

    /**
     * Advertising data type codes matched against the type byte of each structure;
     * analysisNormalScanRecord acts on flags, the complete 16-bit UUID list, the complete local
     * name, service data and manufacturer data.
     */
    const val DATA_TYPE_FLAGS: Int = 0x01
    const val DATA_TYPE_SERVICE_UUIDS_16_BIT_COMPLETE: Int = 0x03
    const val DATA_TYPE_LOCAL_NAME_COMPLETE: Int = 0x09

    /**
     * 00-01
     * UINT8 数据类型 0xFF = 制造商自定义数据。
     */
    const val DATA_TYPE_MANUFACTURER_SPECIFIC_DATA: Int = 0xFF
    private const val DATA_TYPE_LOCAL_NAME_SHORT: Int = 0x08
    private const val DATA_TYPE_SERVICE_UUIDS_16_BIT_PARTIAL: Int = 0x02
    private const val DATA_TYPE_SERVICE_UUIDS_32_BIT_PARTIAL: Int = 0x04
    private const val DATA_TYPE_SERVICE_UUIDS_32_BIT_COMPLETE: Int = 0x05

    /**
     * Service UUIDs with 128 bits (16 bytes). These items will be in a byte array in little endian order.
     * Partial list (sufficient amount to identify device)
     */
    private const val DATA_TYPE_SERVICE_UUIDS_128_BIT_PARTIAL: Int = 0x06


    /**
     * Service UUIDs with 128 bits (16 bytes). These items will be in a byte array in little endian order.
     * Complete list
     */
    private const val DATA_TYPE_SERVICE_UUIDS_128_BIT_COMPLETE: Int = 0x07

    private const val DATA_TYPE_TX_POWER_LEVEL: Int = 0x0A

    /**
     * Service Data
     */
    private const val DATA_TYPE_SERVICE_DATA: Int = 0x16


    /**
     * Results reach the caller only through callback, because nothing is returned; each branch
     * builds a fresh parser for the call. For the gated categories, a name not registered for that
     * category means no parser runs at all, and categories without a branch fall to the empty
     * else.
     */
    fun parseDeviceByCategory(
        functionCategory: FunctionCategory,
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: (TormenixBleDevice) -> Any
    ) {
        when (functionCategory) {
            FunctionCategory.All -> {
                parseAllDevice(bluetoothDevice, rssi, device, scanRecord, callback)
            }

            FunctionCategory.SCALE -> {
                // Names registered under SCALE go to LfScaleDataParser; every other name,
                // including a null one, goes to YkbScaleDataParser.
                if (DeviceModuleManager.hasDeviceModel(FunctionCategory.SCALE.category, device.bleName)) {
                    LfScaleDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
                } else {
                    YkbScaleDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
                }
            }

            FunctionCategory.TAPEMEASURE -> {
                if (DeviceModuleManager.hasDeviceModel(FunctionCategory.TAPEMEASURE.category, device.bleName)) {
                    TapeScanDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
                }
            }

            FunctionCategory.ROPE -> {
                if (DeviceModuleManager.hasDeviceModel(functionCategory.category, device.bleName)) {
                    RopeScanDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
                }
            }

            FunctionCategory.TRENDMILL -> {
                if (DeviceModuleManager.hasDeviceModel(FunctionCategory.TRENDMILL.category, device.bleName)) {
                    TrendMillScanDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
                }
            }

            // An unregistered name is not dropped here but tried with the alternative food-scale
            // routine.
            FunctionCategory.FOODSCALE -> {
                if (DeviceModuleManager.hasDeviceModel(FunctionCategory.FOODSCALE.category, device.bleName)) {
                    NatureScaleScanDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
                } else {
                    // 默认使用别的营养秤数据解析
                    NatureScaleScanDataParser().analysisOtherNatureScale(
                        bluetoothDevice,
                        rssi,
                        device,
                        scanRecord,
                        callback
                    )
                }
            }

            // Blood pressure and CALF run their parser without any name check.
            FunctionCategory.BLOODPRESSURE -> {
                TuyaScanDataParser(FunctionCategory.BLOODPRESSURE).parserDevice(
                    bluetoothDevice,
                    rssi,
                    device,
                    scanRecord,
                    callback
                )
            }

            FunctionCategory.FOOTMACHINE -> {
                if (DeviceModuleManager.hasDeviceModel(FunctionCategory.FOOTMACHINE.category, device.bleName)) {
                    OpenFootMessagerScanDataParser().parserDevice(
                        bluetoothDevice,
                        rssi,
                        device,
                        scanRecord,
                        callback
                    )
                }
            }

            FunctionCategory.CALF -> {
                CalfMachineParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
            }

            FunctionCategory.FASCIA_GUN -> {
                if (DeviceModuleManager.hasDeviceModel(
                        FunctionCategory.FASCIA_GUN.category,
                        device.bleName
                    )
                ) {
                    FasciaGunScanDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
                }
            }

            FunctionCategory.HOT_EYE_MASSAGE -> {
                if (DeviceModuleManager.hasDeviceModel(FunctionCategory.HOT_EYE_MASSAGE.category, device.bleName)) {
                    HotEyeMassagerScanDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
                }
            }
            FunctionCategory.MASSAGE_GUN -> {
                if (DeviceModuleManager.hasDeviceModel(
                        FunctionCategory.MASSAGE_GUN.category,
                        device.bleName
                    )
                ) {
                    MassageGunScanDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
                }
            }
            // The literal name DFUR01 is accepted as a ring even when it is not registered.
            FunctionCategory.RING -> {
                if (DeviceModuleManager.hasDeviceModel(
                        FunctionCategory.RING.category,
                        device.bleName
                    ) || device.bleName == "DFUR01"
                ) {
                    RingScanDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
                }
            }

            FunctionCategory.COMPOSITION_SCALE -> {
                if (DeviceModuleManager.hasDeviceModel(
                        FunctionCategory.COMPOSITION_SCALE.category,
                        device.bleName
                    )
                ) {
                    EightElectrodeScaleParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
                }
            }

            else -> {}
        }
    }

    /**
     * Order matters: a name registered under several categories is sent only to the first matching
     * branch, and a null name skips every registry lookup and goes straight to the Ykb parser.
     */
    private fun parseAllDevice(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: (device: TormenixBleDevice) -> Any
    ) {
        if (device.bleName == null){
            YkbScaleDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
        } else if (DeviceModuleManager.hasDeviceModel(FunctionCategory.SCALE.category, device.bleName)) {
            LfScaleDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
        } else if (DeviceModuleManager.hasDeviceModel(FunctionCategory.TAPEMEASURE.category, device.bleName)) {
            TapeScanDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
        } else if (DeviceModuleManager.hasDeviceModel(FunctionCategory.TRENDMILL.category, device.bleName)) {
            TrendMillScanDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
        } else if (DeviceModuleManager.hasDeviceModel(FunctionCategory.ROPE.category, device.bleName)) {
            RopeScanDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
        } else if (DeviceModuleManager.hasDeviceModel(FunctionCategory.FOOTMACHINE.category, device.bleName)) {
            OpenFootMessagerScanDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
        } else if (DeviceModuleManager.hasDeviceModel(FunctionCategory.CALF.category, device.bleName)) {
            CalfMachineParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
        } else if (DeviceModuleManager.hasDeviceModel(FunctionCategory.FASCIA_GUN.category, device.bleName)) {
            FasciaGunScanDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
        } else if (DeviceModuleManager.hasDeviceModel(FunctionCategory.HOT_EYE_MASSAGE.category, device.bleName)) {
            HotEyeMassagerScanDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
        } else if (DeviceModuleManager.hasDeviceModel(FunctionCategory.MASSAGE_GUN.category, device.bleName)) {
            MassageGunScanDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
        } else if (DeviceModuleManager.hasDeviceModel(FunctionCategory.FOODSCALE.category, device.bleName)) {
            NatureScaleScanDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
        } else if (DeviceModuleManager.hasDeviceModel(FunctionCategory.RING.category, device.bleName) || device.bleName == "DFUR01") {
            RingScanDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
        } else if (DeviceModuleManager.hasDeviceModel(FunctionCategory.COMPOSITION_SCALE.category, device.bleName)) {
            EightElectrodeScaleParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
        } else {
            //最后默认使用羽克邦秤设备解析法 与 TuYa血压计解析方法
            YkbScaleDataParser().parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
            // In the fallback both the Ykb and Tuya parsers receive the same device and callback,
            // one after the other.
            TuyaScanDataParser(FunctionCategory.All).parserDevice(bluetoothDevice, rssi, device, scanRecord, callback)
        }
    }

    /**
     * Looks at two fixed positions, byte 4 with bytes 5-6 and byte 12 with bytes 13-14, and
     * returns true when either type byte is 0xFF and either two-byte value equals 0x1A10. The two
     * tests are independent, so the type byte can come from one position and the value from the
     * other. A record shorter than 15 bytes makes extractBytes throw, and that exception is not
     * caught here.
     */
    fun isNewRephoDevice(scanRecord: ByteArray?): Boolean {
        var isNew = false
        if (scanRecord != null) {
            val refphoScanType0 = FTMSByteUtils.littleBytesToInt(extractBytes(scanRecord, 4, 1))
            val refphobleName0 = FTMSByteUtils.littleBytesToInt(extractBytes(scanRecord, 5, 2))
            val refphoScanType = FTMSByteUtils.littleBytesToInt(extractBytes(scanRecord, 12, 1))
            val refphobleName = FTMSByteUtils.littleBytesToInt(extractBytes(scanRecord, 13, 2))
            if (refphoScanType0 == 0xFF || refphoScanType == 0xFF) {
                if (refphobleName0 == 0x1A10 || refphobleName == 0x1A10) {
                    isNew = true
                }
            }
        }
        return isNew
    }

    //特殊处理带0结尾的蓝牙名
    fun analysisNormalScanRecord(
        device: TormenixBleDevice,
        scanRecord: ByteArray?,
    ): NormalBleDevice? {
        // A null record yields null; otherwise the structures are scanned until a zero length, the
        // end of the record, or a service data structure is reached.
        if (scanRecord == null) {
            return null
        }
        var macAdress: String? = null
        var bleName: String? = null
        var personInfo: String? = null
        var broadcastID: String? = null
        var blower_speed: String? = null
        val serviceuuids: MutableList<ParcelUuid> = ArrayList()
        var serviceAllUUID: String? = null
        // These defaults stand when no matching structure is found: device_msg 0 and flags -1.
        var device_msg: Int? = 0
        var index = 0
        var flags = -1
        try {
            // Each structure is [length][type][length-1 data bytes]; for bytes 02 01 06 the length
            // is 2, the type is 0x01, the flags are 0x06 and index then moves ahead by 3.
            while (index < scanRecord.size) {
                val length = scanRecord[index].toInt() and 0xFF
                // Zero value indicates that we are done with the record now.
                if (length == 0) {
                    break
                }
                val dataLength = length - 1
                // If the page exceeds the data length, it will go out of bounds.
                if (index + dataLength + 1 >= scanRecord.size) {
                    break
                }
                val fieldType = scanRecord[index + 1].toInt() and 0xFF

                // Flags
                if (fieldType == DATA_TYPE_FLAGS) {
                    // Only the first data byte is kept as flags.
                    flags = scanRecord[index + 2].toInt() and 0xFF
                }

                // 16-bit service UUIDs (Complete list)
                if (fieldType == DATA_TYPE_SERVICE_UUIDS_16_BIT_COMPLETE) {
                    // Every 2-byte UUID is appended to serviceuuids; the position returned by
                    // parseServiceUuid is ignored, and serviceAllUUID takes the first entry in the
                    // list, which stays the first UUID ever added even when several such
                    // structures appear.
                    serviceAllUUID = parseServiceUuid(
                        scanRecord, index + 2, dataLength, 2, serviceuuids
                    ).let { serviceuuids.firstOrNull()?.toString() }
                }

                // Local name
                if (fieldType == DATA_TYPE_LOCAL_NAME_COMPLETE) {
                    // One trailing zero byte is dropped from the name, so the bytes of "ABC" plus
                    // 0x00 give "ABC". A structure of length 1 leaves mm0 empty, and indexing it
                    // throws; the catch below turns that into a null result.
                    val mm0 = extractBytes(scanRecord, index + 2, dataLength)
                    if (mm0[mm0.size - 1].toInt() == 0) {
                        val m0 = extractBytes(mm0, 0, mm0.size - 1)
                        bleName = String(m0)
                    } else {
                        val m0 = extractBytes(scanRecord, index + 2, dataLength)
                        bleName = String(m0)
                    }
                }

                // Service Data
                if (fieldType == DATA_TYPE_SERVICE_DATA) {
                    // Service data ends the scan, so any structures after it are never read.
                    break
                }

                // Manufacturer Specific data
                if (fieldType == DATA_TYPE_MANUFACTURER_SPECIFIC_DATA) {

                    // The first two data bytes must read as 0x1A10 or 0x101A, or the whole record
                    // is rejected with null. These two values are the same pair of bytes in either
                    // order.
                    val manufacturerId = extractBytes(scanRecord, index + 2, 2)
                    val refphoScanType0 = FTMSByteUtils.littleBytesToInt(manufacturerId)
                    if ((refphoScanType0 != 0x1A10) && (refphoScanType0 != 0x101A)) {
                        return null
                    }

                    // 第一位厂商标志位 第二位设备版本
                    broadcastID =
                        "" + ((scanRecord[index + 4].toInt() and 0xFF shl 8) + (scanRecord[index + 5].toInt() and 0xFF))
                    broadcastID = DeviceConstant.polishingFiveNum(broadcastID)

                    // 电机模式 | 扫描类型
                    val scanType =
                        "" + (((scanRecord[index + 6].toInt() and 0xFF shl 8) and 0xFF00) + (scanRecord[index + 7].toInt() and 0xFF))
                    personInfo = DeviceConstant.polishingFiveNum(scanType)


                    // 获取mac地址数组

                    val macBuffer = extractBytes(scanRecord, index + 8, 6)

                    // 将mac地址转换为我们使用的格式
                    macAdress = getMacAddress(macBuffer)

                    // 设备类型
                    device_msg = scanRecord[index + 14].toInt() and 0xFF

                    // 电机速度
                    blower_speed = (scanRecord[index + 15].toInt() and 0xFF).toFloat().toString()
                }
                // Skips the length byte plus length bytes to reach the next structure's length
                // byte.
                index += length + 1
            }
            // rssi于ScanRecordBean未传入
            var localServiceUUIDS: List<ParcelUuid?>? = serviceuuids
            // An empty UUID list is passed on as null rather than as an empty list.
            if (localServiceUUIDS.isNullOrEmpty()) {
                localServiceUUIDS = null
            }
            // A device is built only when a manufacturer structure supplied a MAC and
            // isDeviceModelMatchDeviceType accepts the scan type together with the name; every
            // other case returns null.
            if (!TextUtils.isEmpty(macAdress)) {
                val typeRight = DeviceModuleManager.isDeviceModelMatchDeviceType(personInfo, bleName)
                LogUtils.d(typeRight)
                if (typeRight) {
                    // The fourth argument joins broadcastID, personInfo and the MAC with colons
                    // removed, for example "258" + "00001" + "0AB1C2D3E4F5".
                    val tormenixNorDevice = NormalBleDevice(
                        macAdress,
                        personInfo,
                        broadcastID,
                        broadcastID + personInfo + macAdress?.replace(":", ""),
                        blower_speed,
                        bleName,
                        serviceAllUUID,
                        device_msg ?: 0
                    )
                    // The raw scan record is kept whole in the ScanRecordBean together with the
                    // parsed fields.
                    tormenixNorDevice.manufacturerInfoScanRecord = (
                        ScanRecordBean(
                            localServiceUUIDS,
                            bleName, serviceAllUUID,
                            broadcastID, personInfo,
                            macAdress,
                            flags,
                            Int.MIN_VALUE,
                            scanRecord
                        )
                    )
                    tormenixNorDevice.device = device
                    return  tormenixNorDevice
                }
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Copies length bytes starting at start into a new array; a range beyond the source throws
     * IndexOutOfBoundsException, and a negative length fails when the array is created.
     */
    fun extractBytes(scanRecord: ByteArray, start: Int, length: Int): ByteArray {
        val bytes = ByteArray(length)
        System.arraycopy(scanRecord, start, bytes, 0, length)
        return bytes
    }

    /**
     * Parse service UUIDs.
     */
    fun parseServiceUuid(
        scanRecord: ByteArray, currentPos: Int, dataLength: Int,
        uuidLength: Int, serviceUuids: MutableList<ParcelUuid>
    ): Int {
        // Reads consecutive uuidLength-byte chunks until dataLength is used up and returns the
        // position just after the last one: dataLength 4 with uuidLength 2 adds two UUIDs and
        // returns currentPos + 4. If dataLength is not a multiple of uuidLength, the last chunk
        // runs into the bytes that follow.
        var currentPos = currentPos
        var dataLength = dataLength
        while (dataLength > 0) {
            val uuidBytes = extractBytes(scanRecord, currentPos, uuidLength)
            serviceUuids.add(ScanRecord.parseUuidFrom(uuidBytes))
            dataLength -= uuidLength
            currentPos += uuidLength
        }
        return currentPos
    }

    /**
     * 转换mac地址
     */
    fun getMacAddress(mac: ByteArray): String {
        // Each byte becomes two hex digits joined by colons, with single digits padded by a zero:
        // 0x0A, 0xB1 gives "0A:B1". The result is uppercased with Locale.ROOT so that the default
        // locale's case rules cannot change the letters.
        val sb8 = StringBuilder()
        for (i in mac.indices) {
            if (i != 0) {
                sb8.append(":")
            }
            val str = Integer.toHexString(mac[i].toInt() and 0xFF)
            if (str.length == 1) {
                sb8.append("0").append(str)
            } else {
                sb8.append(str)
            }
        }
        return sb8.toString().uppercase(Locale.ROOT)
    }




}
