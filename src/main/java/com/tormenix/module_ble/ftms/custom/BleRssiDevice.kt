package com.tormenix.module_ble.ftms.custom

import com.tormenix.module_ble.entiy.TormenixBleDevice

/**
 * The scanned-device class under its earlier name: the managers that still say BleRssiDevice share
 * one Ble instance, one device map and one BleManagerService with those that say TormenixBleDevice.
 */
typealias BleRssiDevice = TormenixBleDevice
