/*
 * ARouter provider through which callers observe a TormenixBleDevice's treadmill connection
 * status.
 */
package com.tormenix.module_ble.server

import com.alibaba.android.arouter.facade.template.IProvider
import com.tormenix.module_ble.entiy.TormenixBleDevice

/**
 * 监听跑步机连接模块的连接状态
 */
interface TreadmillConnectionChangedIProvider : IProvider {
    fun observerTreadmillConnectionStatus(device: TormenixBleDevice)
}
