package com.tormenix.module_ble.entiy

import com.qn.device.out.QNBleDevice

/**
 * YKB body-fat scale found by a scan: the scanned device with the QN SDK's device built from the
 * same advertisement, which the QN connect calls take.
 */
class YKBBodyScale(device: TormenixBleDevice, var QNBleDevice: QNBleDevice) : TormenixBleDevice(device)
