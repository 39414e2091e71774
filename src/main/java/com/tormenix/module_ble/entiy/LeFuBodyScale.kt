package com.tormenix.module_ble.entiy

/**
 * LF body-fat scale found by a scan
 */
class LeFuBodyScale(device: TormenixBleDevice) : TormenixBleDevice(device)
