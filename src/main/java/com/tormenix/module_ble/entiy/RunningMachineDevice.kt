package com.tormenix.module_ble.entiy

import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice

/**
 * Treadmill found by a scan: the scanned device and the advertisement it came with.
 */
class RunningMachineDevice : BaseBleDevice() {
    var bleDevice: BleRssiDevice? = null
    var scanRecord: ByteArray? = null
}
