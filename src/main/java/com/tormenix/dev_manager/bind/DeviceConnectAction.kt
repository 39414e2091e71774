/*
 * Actions that drive device binding: start connecting, report that Bluetooth is unavailable,
 * deliver the connected device, and deliver the bind outcome.
 */
package com.tormenix.dev_manager.bind

import com.tormenix.dev_manager.entity.BindDeviceConfig
import com.tormenix.module_ble.entiy.ConnectFailState
import com.tormenix.module_ble.entiy.TormenixBleDevice

/**
 * 设备绑定启动、配网启动和配网结果
 */
sealed class DeviceConnectAction {
    /**
     * 开始连接
     */
    object StartConnect : DeviceConnectAction()

    object BleUnable : DeviceConnectAction()

    data class GetConnectDevice constructor(val device: TormenixBleDevice?) : DeviceConnectAction()

    /**
     * The device and deviceConfig may be null, and bindFailed defaults to null when no failure
     * state is passed.
     */
    data class AnalyOnBindSuccess constructor(
        val device: TormenixBleDevice?,
        val deviceConfig: BindDeviceConfig?,
        val isSuccess: Boolean,
        val bindFailed: ConnectFailState? = null
    ) : DeviceConnectAction()
}
