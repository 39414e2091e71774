/*
 * Builds on an existing TormenixBleDevice and adds a ScanDeviceBean that stays null until
 * assigned.
 */
package com.tormenix.module_ble.entiy

import com.calverex.smart.android.ble.api.ScanDeviceBean

/**
 * 食物秤
 */
class FoodScaleBean(tormenixBleDevice: TormenixBleDevice) : TormenixBleDevice(tormenixBleDevice) {

    var scanDeviceBean: ScanDeviceBean? = null
}
