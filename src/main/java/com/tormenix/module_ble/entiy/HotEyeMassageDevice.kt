/*
 * Extends BaseBleDevice with a nullable scanned BleRssiDevice, null until a caller assigns it.
 */
package com.tormenix.module_ble.entiy

import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice

class HotEyeMassageDevice : BaseBleDevice() {
    var bleRssiDevice: BleRssiDevice? = null
}
