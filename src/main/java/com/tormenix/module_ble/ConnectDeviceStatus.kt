/*
 * Immutable connection snapshot that BusStatus publishes, with the type and error code left
 * optional.
 */
package com.tormenix.module_ble

import com.tormenix.module.enums.ConnectStatus

data class ConnectDeviceStatus(
    val connectStatus: ConnectStatus,
    val connectDeviceType: ConnectDeviceType? = null,
    val errorCode: Int? = null,
)
