/*
 * Extends BaseBleDevice with a nullable scanned BleRssiDevice and an optional supplier string.
 */
package com.tormenix.module_ble.entiy

import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice

class RopeDevice : BaseBleDevice() {
    var bleRssiDevice: BleRssiDevice? = null
    var supplier: String? = null
}
