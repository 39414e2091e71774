/*
 * Holds the latest ring connection status in an observable field that starts as NoConnect.
 */
package com.tormenix.module_ble.ring

import androidx.databinding.ObservableField

import com.tormenix.module_ble.entiy.TormenixBleDevice

object RingBusStatus {

    val scaleConnectStatus: ObservableField<ConnectDeviceStatus> = ObservableField(ConnectDeviceStatus(RingConnectStatus.NoConnect))

    /**
     * Each call replaces the whole value, so an omitted device or error code becomes null instead
     * of keeping the previous one.
     */
    fun notifyRingConnectStatus(
        status: RingConnectStatus,
        bleDevice: TormenixBleDevice? = null,
        errorCode: Int? = null
    ) {
        scaleConnectStatus.set(
            ConnectDeviceStatus(
                connectStatus = status,
                bleDevice = bleDevice,
                errorCode = errorCode
            )
        )
    }
}
