package com.tormenix.dev_manager.entity

import com.tormenix.module_ble.entiy.ConnectFailState
import com.tormenix.module_ble.entiy.TormenixBleDevice

/**
 * 描述：设备连接状态
 */
data class ConnectState(
        var state: Int? = -1,
        var connectFailState: ConnectFailState? = null,
        var device: TormenixBleDevice? = null
)
