/*
 * Routes each BLE scan result to an analysis chosen by category, and parses raw advertising
 * payloads. analysisScanRecordByCategory picks an analysis object from the selected
 * FunctionCategory. For most categories it also checks whether DeviceModuleManager knows the
 * advertised name. It wraps the chosen object in a new AnalysisScanRecordProxy and passes it the
 * device, RSSI and raw record; for All it tests the name against every known category in a fixed
 * order. isNewRephoDevice checks fixed byte offsets for a company id, and analysisNormalScanRecord
 * walks the length-type-value structures of a record to build a NormalBleDevice, both using the
 * shared helpers extractBytes, parseServiceUuid and getMacAddress.
 */
package com.tormenix.module_ble.core.ble.analysis

import android.bluetooth.BluetoothDevice
import android.os.ParcelUuid
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.broadcastParse.ScanRecordBean
import com.tormenix.module_ble.core.ble.manager.DeviceModuleManager
import com.tormenix.module_ble.core.ble.model.ScanRecord
import com.tormenix.module_ble.entiy.NormalBleDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.ftms.utils.FTMSByteUtils
import java.util.ArrayList
import java.util.Locale

//分析扫描到的广播
object ScanRecordAnalysisUtils {
    /**
     * Advertising data type codes from the Bluetooth specification. Each structure in a record is
     * a length byte, one of these type bytes, then length minus one data bytes. Only the flags,
     * complete 16-bit UUID, complete name, service data and manufacturer codes are matched below.
     */
    private const val DATA_TYPE_FLAGS = 0x01
    private const val DATA_TYPE_SERVICE_UUIDS_16_BIT_PARTIAL = 0x02
    private const val DATA_TYPE_SERVICE_UUIDS_16_BIT_COMPLETE = 0x03
    private const val DATA_TYPE_SERVICE_UUIDS_32_BIT_PARTIAL = 0x04
    private const val DATA_TYPE_SERVICE_UUIDS_32_BIT_COMPLETE = 0x05
    private const val DATA_TYPE_SERVICE_UUIDS_128_BIT_PARTIAL = 0x06
    private const val DATA_TYPE_SERVICE_UUIDS_128_BIT_COMPLETE = 0x07
    private const val DATA_TYPE_LOCAL_NAME_SHORT = 0x08
    private const val DATA_TYPE_LOCAL_NAME_COMPLETE = 0x09
    private const val DATA_TYPE_TX_POWER_LEVEL = 0x0A
    private const val DATA_TYPE_SERVICE_DATA = 0x16
    private const val DATA_TYPE_MANUFACTURER_SPECIFIC_DATA = 0xFF

    /**
     * @param functionCategory  当前搜索的功能
     * @param receiveDevice 当前回调到的设备
     */
    @JvmOverloads
    fun analysisScanRecordByCategory(
        functionCategory: FunctionCategory,
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: BleRssiDevice,
        scanRecord: ByteArray?,
        receiveDevice: (BleRssiDevice) -> Unit = {}
    ) {
        // Each call builds a fresh analysis object, so nothing carries over between scan callbacks
        // here. receiveDevice reaches only the rope, foot, calf, fascia gun, hot eye and massage
        // gun analyses. Categories not listed fall to else and the record is ignored.
        when (functionCategory) {
            FunctionCategory.All -> {
                analysisAllDeviceScanData(bluetoothDevice, rssi, device, scanRecord)
            }

            // Names registered as SCALE models go to LfScaleDataAnalysis. Every other name,
            // unknown ones included, goes to YkbScaleDataAnalysis, so a scale search hands every
            // record to one of the two.
            FunctionCategory.SCALE -> {
                if (DeviceModuleManager.hasDeviceModel(
                        FunctionCategory.SCALE.category, device.bleName
                    )
                ) {
                    AnalysisScanRecordProxy(LfScaleDataAnalysis()).analysisScanRecord(
                        bluetoothDevice,
                        rssi,
                        device,
                        scanRecord
                    )
                } else {
                    AnalysisScanRecordProxy(YkbScaleDataAnalysis()).analysisScanRecord(
                        bluetoothDevice,
                        rssi,
                        device,
                        scanRecord
                    )
                }
            }

            // Unlike SCALE there is no fallback: a name not registered for TAPEMEASURE leaves the
            // record unanalysed. The rope, treadmill, foot, fascia gun, hot eye and massage gun
            // branches below follow the same pattern.
            FunctionCategory.TAPEMEASURE -> {
                if (DeviceModuleManager.hasDeviceModel(
                        FunctionCategory.TAPEMEASURE.category,
                        device.bleName
                    )
                ) {
                    AnalysisScanRecordProxy(TapeScanDataAnalysis()).analysisScanRecord(
                        bluetoothDevice, rssi, device, scanRecord
                    )
                }
            }

            FunctionCategory.ROPE -> {
                if (DeviceModuleManager.hasDeviceModel(
                        FunctionCategory.ROPE.category, device.bleName
                    )
                ) {
                    AnalysisScanRecordProxy(RopeScanDataAnalysis(receiveDevice)).analysisScanRecord(
                        bluetoothDevice, rssi, device, scanRecord
                    )
                }
            }

            FunctionCategory.TRENDMILL -> {
                if (DeviceModuleManager.hasDeviceModel(
                        FunctionCategory.TRENDMILL.category, device.bleName
                    )
                ) {
                    AnalysisScanRecordProxy(TrendMillScanDataAnalysis()).analysisScanRecord(
                        bluetoothDevice,
                        rssi,
                        device,
                        scanRecord
                    )
                }
            }

            // Food scale and blood pressure searches skip the name check and pass the category
            // into TuyaScanDataAnalysis, so one class serves both.
            FunctionCategory.FOODSCALE -> {
                AnalysisScanRecordProxy(TuyaScanDataAnalysis(FunctionCategory.FOODSCALE))
                    .analysisScanRecord(bluetoothDevice, rssi, device, scanRecord)
            }

            FunctionCategory.BLOODPRESSURE -> {
                AnalysisScanRecordProxy(TuyaScanDataAnalysis(FunctionCategory.BLOODPRESSURE))
                    .analysisScanRecord(bluetoothDevice, rssi, device, scanRecord)
            }

            FunctionCategory.FOOTMACHINE -> {
                if (DeviceModuleManager.hasDeviceModel(
                        FunctionCategory.FOOTMACHINE.category,
                        device.bleName
                    )
                ) {
                    AnalysisScanRecordProxy(OpenFootMessagerScanDataAnalysis(receiveDevice)).analysisScanRecord(
                        bluetoothDevice, rssi, device, scanRecord
                    )
                }
            }
            
            // CALF also skips the name check, so every record in a calf search reaches
            // CalfMachineAnalysis.
            FunctionCategory.CALF -> {
                AnalysisScanRecordProxy(CalfMachineAnalysis(receiveDevice)).analysisScanRecord(
                    bluetoothDevice,
                    rssi,
                    device,
                    scanRecord
                )
            }

            FunctionCategory.FASCIA_GUN->{
                if (DeviceModuleManager.hasDeviceModel(
                        FunctionCategory.FASCIA_GUN.category,
                        device.bleName
                    )
                ) {
                    AnalysisScanRecordProxy(FasciaGunScanDataAnalysis(receiveDevice)).analysisScanRecord(
                        bluetoothDevice, rssi, device, scanRecord
                    )
                }
            }

            FunctionCategory.HOT_EYE_MASSAGE->{
                if (DeviceModuleManager.hasDeviceModel(
                        FunctionCategory.HOT_EYE_MASSAGE.category,
                        device.bleName
                    )
                ) {
                    AnalysisScanRecordProxy(HotEyeMassagerScanDataAnalysis(receiveDevice)).analysisScanRecord(
                        bluetoothDevice, rssi, device, scanRecord
                    )
                }
            }

            FunctionCategory.MASSAGE_GUN->{
                if (DeviceModuleManager.hasDeviceModel(
                        FunctionCategory.MASSAGE_GUN.category,
                        device.bleName
                    )
                ) {
                    AnalysisScanRecordProxy(MassageGunScanDataAnalysis(receiveDevice)).analysisScanRecord(
                        bluetoothDevice, rssi, device, scanRecord
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * 分析所有的设备广播
     */
    private fun analysisAllDeviceScanData(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: BleRssiDevice,
        scanRecord: ByteArray?
    ) {
        // A null name is never passed to hasDeviceModel. Such records go straight to the Ykb scale
        // analysis.
        if (device.bleName == null) {
            AnalysisScanRecordProxy(YkbScaleDataAnalysis()).analysisScanRecord(
                bluetoothDevice,
                rssi,
                device,
                scanRecord
            )
        } else if (DeviceModuleManager.hasDeviceModel(
                FunctionCategory.SCALE.category,
                device.bleName
            )
        ) {
            AnalysisScanRecordProxy(LfScaleDataAnalysis()).analysisScanRecord(
                bluetoothDevice,
                rssi,
                device,
                scanRecord
            )
        } else {
            // The checks run in a fixed order, and the first category whose model list holds the
            // name wins. A name registered under two categories is analysed only as the earlier
            // one, with SCALE checked before all others. None of these analyses gets a
            // receiveDevice callback.
            if (DeviceModuleManager.hasDeviceModel(
                    FunctionCategory.TAPEMEASURE.category,
                    device.bleName
                )
            ) {
                AnalysisScanRecordProxy(TapeScanDataAnalysis()).analysisScanRecord(
                    bluetoothDevice,
                    rssi,
                    device,
                    scanRecord
                )
            } else if (DeviceModuleManager.hasDeviceModel(
                    FunctionCategory.TRENDMILL.category,
                    device.bleName
                )
            ) {
                AnalysisScanRecordProxy(TrendMillScanDataAnalysis()).analysisScanRecord(
                    bluetoothDevice,
                    rssi,
                    device,
                    scanRecord
                )
            } else if (DeviceModuleManager.hasDeviceModel(
                    FunctionCategory.ROPE.category,
                    device.bleName
                )
            ) {
                AnalysisScanRecordProxy(RopeScanDataAnalysis()).analysisScanRecord(
                    bluetoothDevice,
                    rssi,
                    device,
                    scanRecord
                )
            } else if (DeviceModuleManager.hasDeviceModel(
                    FunctionCategory.FOOTMACHINE.category,
                    device.bleName
                )
            ) {
                AnalysisScanRecordProxy(OpenFootMessagerScanDataAnalysis()).analysisScanRecord(
                    bluetoothDevice, rssi, device, scanRecord
                )
            } else if (DeviceModuleManager.hasDeviceModel(
                    FunctionCategory.CALF.category,
                    device.bleName
                )
            ) {
                AnalysisScanRecordProxy(CalfMachineAnalysis()).analysisScanRecord(
                    bluetoothDevice, rssi, device, scanRecord
                )
            } else if (DeviceModuleManager.hasDeviceModel(
                    FunctionCategory.FASCIA_GUN.category,
                    device.bleName
                )
            ) {
                AnalysisScanRecordProxy(FasciaGunScanDataAnalysis()).analysisScanRecord(
                    bluetoothDevice, rssi, device, scanRecord
                )
            } else if (DeviceModuleManager.hasDeviceModel(
                    FunctionCategory.HOT_EYE_MASSAGE.category,
                    device.bleName
                )
            ) {
                AnalysisScanRecordProxy(HotEyeMassagerScanDataAnalysis()).analysisScanRecord(
                    bluetoothDevice, rssi, device, scanRecord
                )
            } else if (DeviceModuleManager.hasDeviceModel(
                    FunctionCategory.MASSAGE_GUN.category,
                    device.bleName
                )
            ) {
                AnalysisScanRecordProxy(MassageGunScanDataAnalysis()).analysisScanRecord(
                    bluetoothDevice, rssi, device, scanRecord
                )
            } else {
                // Names matching no category are offered to two analyses in turn: the Ykb scale
                // one, then Tuya with FunctionCategory.All. One record can therefore be handled
                // twice.
                AnalysisScanRecordProxy(YkbScaleDataAnalysis()).analysisScanRecord(
                    bluetoothDevice,
                    rssi,
                    device,
                    scanRecord
                )
                AnalysisScanRecordProxy(TuyaScanDataAnalysis(FunctionCategory.All))
                    .analysisScanRecord(bluetoothDevice, rssi, device, scanRecord)
            }
        }
    }

    //判断是不是我们的设备
    fun isNewRephoDevice(scanRecord: ByteArray?): Boolean {
        if (scanRecord == null) return false
        // Two candidate positions are read. The first is the type byte at index 4 with the two
        // bytes at 5 and 6; the second is the type byte at 12 with the bytes at 13 and 14. In a
        // record that starts with a three-byte flags structure, index 4 is the type of the next
        // structure. Index 14 must exist, so arrays shorter than 15 bytes make extractBytes throw.
        val posCompanyId = FTMSByteUtils.littleBytesToInt(extractBytes(scanRecord, 4, 1))
        val companyId = FTMSByteUtils.littleBytesToInt(extractBytes(scanRecord, 5, 2))

        val posManufactureBroadcastFlag =
            FTMSByteUtils.littleBytesToInt(extractBytes(scanRecord, 12, 1))
        val manufactureBroadcastFlag =
            FTMSByteUtils.littleBytesToInt(extractBytes(scanRecord, 13, 2))

        // The type test and the id test are independent. A 0xFF type at one position and the
        // 0x1A10 id at the other therefore also return true.
        return (posCompanyId == 0xff || posManufactureBroadcastFlag == 0xff) && (companyId == 0x1A10 || manufactureBroadcastFlag == 0x1A10)
    }

    /**
     * 普通设备扫描 体脂秤
     * 解析广播中的标记、16位完整服务 UUID、完整名称和厂家数据，
     * 遇到服务数据时停止解析
     * */
    fun analysisNormalScanRecord(device: BleRssiDevice, scanRecord: ByteArray?): NormalBleDevice? {

        if (scanRecord == null) return null

        // Any exception during parsing, such as an index past the end of the array, is caught
        // below and ends in a null result.
        try {
            var macAddress: String? = null
            var manufactureData: String? = null
            // -1 stays in flags when no flags structure is met before the loop ends.
            var flags = -1//将获取flag标记
            // Filled from uuidList after the loop, or set to null when no UUID was found.
            var serviceUuids: MutableList<ParcelUuid>?
            var serviceUuidString: String? = null

            val uuidList = ArrayList<ParcelUuid>()

            var deviceName: String? = null
            var weight: String? = null
            var battary: String? = null
            var stateNum: Int? = null
            // i is the read cursor. Each pass consumes one structure: the length byte, the type
            // byte, then dataLength data bytes.
            var i = 0

            while (i < scanRecord.size) {
                // 从负载数据中获取长度前缀。
                val length = scanRecord[i++].toInt() and 0xFF

                // 说明数据无效
                if (length == 0) {
                    // A zero length byte ends the loop, so zero padding after the last structure
                    // is never read as data.
                    break
                }
                // dataLength counts only the data bytes after the type byte; for example, length 3
                // means a type byte plus two data bytes.
                val dataLength = length - 1
                // 不够 说明数据无效。
                if (i + dataLength >= scanRecord.size) {
                    // Here i points at the type byte, so the structure's last byte is at i +
                    // dataLength and must lie inside the array. Example: size 31 and length 5 read
                    // at index 28 give i 29 and dataLength 4; 33 >= 31, so i jumps past the end
                    // and the loop exits.
                    i += dataLength
                    continue
                }
                // 数据字段是数据长度加1个字节。
                val fieldName = scanRecord[i++].toInt() and 0xFF //数据类型
                // i now points at the first data byte. Each branch reads from there, and the
                // shared i += dataLength below moves to the next structure.
                when (fieldName) {
                    DATA_TYPE_FLAGS ->
                        // 将获取flag标记
                        flags = scanRecord[i].toInt() and 0xFF

                    // Every two-byte UUID is appended to uuidList, and the position
                    // parseServiceUuid returns is ignored. serviceUuidString becomes the first
                    // UUID in the list, which is the first one from the earliest such structure.
                    DATA_TYPE_SERVICE_UUIDS_16_BIT_COMPLETE // 16位 完整服务 UUID
                    -> serviceUuidString = parseServiceUuid(
                        scanRecord, i, dataLength, 2, uuidList
                    ).let { uuidList.firstOrNull()?.toString() }

                    // One trailing zero byte is dropped, then the bytes are decoded with Kotlin's
                    // UTF-8 String constructor. A name structure with no data bytes makes the
                    // index here -1; that throws, and the whole call returns null.
                    DATA_TYPE_LOCAL_NAME_COMPLETE ->//完整名称
                        deviceName = run {
                            //从部分数据获取名称数组(如果有0则去掉)
                            var nameBytes =
                                extractBytes(scanRecord, i, dataLength)
                            //如果最后一个字符为0则去掉
                            if (nameBytes[nameBytes.size - 1].toInt() == 0) {
                                nameBytes = extractBytes(nameBytes, 0, nameBytes.size - 1)
                                return@run String(
                                    nameBytes
                                )
                            } else {
                                // Re-reads the same range, giving an array equal to the one
                                // nameBytes already holds.
                                nameBytes = extractBytes(scanRecord, i, dataLength)
                                return@run String(
                                    nameBytes
                                )
                            }
                        }

                    // Inside when, this break leaves the while loop. Structures after service data
                    // are never parsed, including a manufacturer block that would set macAddress.
                    DATA_TYPE_SERVICE_DATA -> break

                    DATA_TYPE_MANUFACTURER_SPECIFIC_DATA -> { //厂家数据
                        // The first two data bytes are combined by littleBytesToInt and compared
                        // with 0x1A10. Any other id rejects the whole record with null, even if
                        // earlier structures parsed fine.
                        val companyId = FTMSByteUtils.littleBytesToInt(
                            extractBytes(
                                scanRecord,
                                i,
                                2
                            )
                        ) //0x1A10
                        LogUtils.d(companyId)
                        if (companyId != 0x1A10) {
                            return null
                        }
                        // From k the block is read at fixed offsets: two bytes for
                        // manufactureData, two for weight, six for the MAC, one state byte and one
                        // battery byte. With the id that makes 14 bytes, and the reads are not
                        // checked against dataLength.
                        var k = i + 2

                        // The two bytes form a big-endian unsigned value written in decimal before
                        // polishingFiveNum is applied; for example, 0x01 0x2C gives 256 + 44 =
                        // 300.
                        val s00 = "" + (((scanRecord[k++].toInt() and 0xff) shl 8) + (scanRecord[k++].toInt() and 0xff))
                        manufactureData = DeviceConstant.polishingFiveNum(s00)
                        // Same big-endian decoding. The extra and 0xff00 leaves the shifted byte
                        // unchanged.
                        val s02 = "" + (((scanRecord[k++].toInt() and 0xff) shl 8 and 0xff00) + (scanRecord[k++].toInt() and 0xff))
                        weight = DeviceConstant.polishingFiveNum(s02)
                        macAddress = getMacAddress(
                            extractBytes(
                                scanRecord,
                                k,
                                6
                            )
                        )
                        k += 6
                        stateNum = scanRecord[k++].toInt() and 0xff
                        // The raw byte is stored as a float string, so 0x55 becomes "85.0".
                        battary = (scanRecord[k].toInt() and 0xff).toFloat().toString()
                    }

                }
                i += dataLength
            }
            // An empty list becomes null, so ScanRecordBean receives null rather than an empty
            // list when no UUID was seen.
            serviceUuids = uuidList
            if (serviceUuids?.isEmpty() == true) {
                serviceUuids = null
            }


            // Only the manufacturer branch sets macAddress, so a record without an accepted
            // manufacturer block falls through to null.
            if (!TextUtils.isEmpty(macAddress)) {
                LogUtils.d(weight)
                // The second 16-bit value, stored in weight, is what gets passed as the model id.
                // It is checked together with the advertised name.
                val modelId = weight
                val checkOut: Boolean =
                    DeviceModuleManager.isDeviceModelMatchDeviceType(modelId, deviceName)
                LogUtils.d(checkOut)
                if (checkOut) {
                    // Dropping the colons turns a MAC formatted as "0A:FF" into "0AFF". That
                    // string ends the key built from manufactureData + weight + macSuffix.
                    val macSuffix = macAddress?.replace(":", "")
                    macSuffix?.let {
                        // stateNum is set in the same branch as macAddress; ?: 0 only covers its
                        // nullable type.
                        val normalBleDevice =
                            NormalBleDevice(
                                macAddress,
                                weight,
                                manufactureData,
                                manufactureData + weight + macSuffix,
                                battary,
                                deviceName, serviceUuidString, stateNum ?: 0
                            )
                        val manufactureInfoScanRecord = ScanRecordBean(
                            serviceUuids,
                            deviceName,
                            serviceUuidString,
                            manufactureData,
                            weight,
                            macAddress,
                            flags,
                            Int.MIN_VALUE,
                            scanRecord
                        )
                        // The bean keeps the full raw record next to the parsed fields, and the
                        // scan-time BleRssiDevice is attached before returning.
                        normalBleDevice.manufacturerInfoScanRecord = manufactureInfoScanRecord
                        normalBleDevice.device = device
                        return normalBleDevice
                    }
                }
            }

        } catch (e: Exception) {
            // Exceptions are printed and the method falls through to return null.
            e.printStackTrace()
        }

        return null;
    }

    /**
     * 从负载数据中提取的字节数组
     *
     * @param scanRecord 记录字节数组来分析
     * @param start 扫描开始记录
     * @param length 长度字段
     * @return 提取字节
     */
    fun extractBytes(scanRecord: ByteArray, start: Int, length: Int): ByteArray {
        // Copies length bytes starting at start into a new array. A negative length throws when
        // the array is created, and a range past the end of scanRecord throws from
        // System.arraycopy.
        val bytes = ByteArray(length)
        System.arraycopy(scanRecord, start, bytes, 0, length)
        return bytes
    }

    /**
     * 解析服务 UUID
     *
     * @param scanRecord 记录字节数组来分析
     * @param currentPos 扫描器的当前位置记录字节数组
     * @param dataLength 如果length在特定记录中，则长度字段
     * @param uuidLength 每个 UUID 的字节长度
     * @param serviceUuids 解析出的 UUID 添加到此列表
     * @return 解析后的当前位置
     */
    private fun parseServiceUuid(
        scanRecord: ByteArray,
        currentPos: Int,
        dataLength: Int,
        uuidLength: Int,
        serviceUuids: MutableList<ParcelUuid>
    ): Int {
        var currentPos = currentPos
        var remainingLength = dataLength
        // Takes uuidLength bytes per step until remainingLength reaches zero or below. For
        // example, dataLength 4 with uuidLength 2 adds two UUIDs and returns currentPos + 4.
        // ScanRecord.parseUuidFrom turns each slice into a ParcelUuid.
        while (remainingLength > 0) {
            val uuidBytes =
                extractBytes(scanRecord, currentPos, uuidLength)
            val uuid: ParcelUuid = ScanRecord.parseUuidFrom(uuidBytes)
            serviceUuids.add(uuid)
            remainingLength -= uuidLength
            currentPos += uuidLength
        }
        return currentPos
    }

    fun getMacAddress(mac: ByteArray): String {
        var allHex: String
        val mMacBuilder = StringBuilder()
        // Bytes are formatted in array order, each as two hex digits joined by colons, with a
        // leading zero for values below 0x10. For example, 0x0A, 0xFF gives "0a:ff" before
        // upper-casing. An empty array gives an empty string.
        for (i in mac.indices) {
            if (i != 0) {
                mMacBuilder.append(":")
            }
            allHex = Integer.toHexString(mac[i].toInt() and 0xff)
            if (allHex.length == 1) {
                mMacBuilder.append("0")
                mMacBuilder.append(allHex)
            } else {
                mMacBuilder.append(allHex)
            }
        }
        val result = mMacBuilder.toString()
        // Locale.ROOT makes the upper-casing of a-f independent of the device language.
        return result.uppercase(Locale.ROOT)
    }
}
