package com.tormenix.module_ble.broadcastParse

/**
 * What a scan parser read from one advertisement: its service UUIDs (text or ParcelUuid, as the parser has them), local name, the maker's id and
 * product id, the MAC it carries, the flags and TX power (Int.MIN_VALUE when absent) and the raw bytes.
 */
data class ScanRecordBean(
    var serviceUuids: List<Any?>?,
    var deviceName: String?,
    var uuid: String?,
    var manufacturerId: String?,
    var manufacturerPid: String?,
    var macAddress: String?,
    var advertiseFlags: Int,
    var txPowerLevel: Int,
    var bytes: ByteArray?
)
