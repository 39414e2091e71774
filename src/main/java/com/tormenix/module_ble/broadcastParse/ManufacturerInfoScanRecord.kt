package com.tormenix.module_ble.broadcastParse

import android.os.ParcelUuid
import com.tormenix.module_ble.core.ble.parser.TormenixDeviceParserUtils

/**
 * Reads an advertisement of the older treadmill format as its AD structures ([length][type][data]):
 * flags (0x01), 16-bit service UUIDs (0x02/0x03), local name (0x09), TX power (0x0A) and the
 * manufacturer data (0xFF) laid out as the newer format has it: 2-byte company id (little-endian),
 * 2-byte manufacturer id, 2-byte product id (both big-endian) and the 6-byte MAC.
 * A null or short record gives a bean holding what was read up to there.
 */
class ManufacturerInfoScanRecord {

    fun parseFromBytes(scanRecord: ByteArray?): ScanRecordBean {
        val serviceUuids = ArrayList<ParcelUuid>()
        var name: String? = null
        var companyId: Int? = null
        var manufacturerId: String? = null
        var manufacturerPid: String? = null
        var mac: String? = null
        var flags = -1
        var txPower = Int.MIN_VALUE
        var index = 0
        while (scanRecord != null && index < scanRecord.size) {
            val length = scanRecord[index].toInt() and 0xFF
            if (length == 0 || index + length >= scanRecord.size) break
            val type = scanRecord[index + 1].toInt() and 0xFF
            val start = index + 2
            val dataLength = length - 1
            when (type) {
                0x01 -> flags = scanRecord[start].toInt() and 0xFF
                0x02, 0x03 -> TormenixDeviceParserUtils.parseServiceUuid(scanRecord, start, dataLength, 2, serviceUuids)
                0x09 -> name = String(scanRecord, start, dataLength).trimEnd('\u0000')
                0x0A -> txPower = scanRecord[start].toInt()
                0xFF -> if (dataLength >= 12) {
                    companyId = ((scanRecord[start + 1].toInt() and 0xFF) shl 8) or (scanRecord[start].toInt() and 0xFF)
                    manufacturerId = (((scanRecord[start + 2].toInt() and 0xFF) shl 8) or (scanRecord[start + 3].toInt() and 0xFF)).toString()
                    manufacturerPid = (((scanRecord[start + 4].toInt() and 0xFF) shl 8) or (scanRecord[start + 5].toInt() and 0xFF)).toString()
                    mac = TormenixDeviceParserUtils.getMacAddress(TormenixDeviceParserUtils.extractBytes(scanRecord, start + 6, 6))
                }
            }
            index += length + 1
        }
        val bean = ScanRecordBean(
            serviceUuids.takeIf { it.isNotEmpty() }, name, serviceUuids.firstOrNull()?.toString(),
            manufacturerId, manufacturerPid, mac, flags, txPower, scanRecord
        )
        bean.manufacturerUuid = companyId?.let { String.format("0x%04x", it) }
        return bean
    }
}
