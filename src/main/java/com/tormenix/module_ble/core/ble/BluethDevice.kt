/*
 * Data holder for one Bluetooth device: its MAC address, type, device object and connection flag.
 */
package com.tormenix.module_ble.core.ble

import com.tormenix.module_ble.DeviceConstant

data class BluethDevice(
    var mac: String,
    var type: DeviceConstant.DeviceType,
    var device: Any,
    var isConnect: Boolean? = false
)
