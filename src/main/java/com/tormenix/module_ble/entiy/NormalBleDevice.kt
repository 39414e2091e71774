/*
 * Mutable data class for a plain BLE device's details, so equals, hashCode and copy compare or
 * duplicate every listed field.
 */
package com.tormenix.module_ble.entiy

import com.tormenix.module_ble.broadcastParse.ScanRecordBean

/**
 * protocolVersion defaults to 0 and isBind to false; every other field starts null, so an empty
 * instance can be filled in later.
 */
data class NormalBleDevice(
    var mac:String? = null,
    var deviceType:String? = null,
    var manufacturerId:String? = null,
    var deviceNumber:String? = null,
    var firmwareVersion:String? = null,
    var deviceModel:String? = null,
    var uuid:String? = null,
    var protocolVersion:Int? = 0,
    var device:Any? = null,
    var isBind:Boolean = false,
    var manufacturerInfoScanRecord: ScanRecordBean? = null,
    var sytle:String? = null
)
