/*
 * One snapshot of the ring's connection state, with an optional device and error code.
 */
package com.tormenix.module_ble.ring

import com.tormenix.module_ble.entiy.TormenixBleDevice

data class ConnectDeviceStatus(
    val connectStatus: RingConnectStatus,
    val bleDevice: TormenixBleDevice? = null,
    val errorCode: Int? = null
)
