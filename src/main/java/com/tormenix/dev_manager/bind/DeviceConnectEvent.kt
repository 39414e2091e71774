package com.tormenix.dev_manager.bind

import com.tormenix.dev_manager.entity.ConnectState
import com.tormenix.module_ble.entiy.TormenixBleDevice

/**
 * 设备连接事件
 */
sealed class DeviceConnectEvent{

    /**
     * 开始连接
     */
    data class StartConnect constructor(val device : TormenixBleDevice) : DeviceConnectEvent()

    /**
     * 修改连接状态
     */
    data class ChangeConnectState constructor(val check : Boolean,val connectState : ConnectState) : DeviceConnectEvent()
}
