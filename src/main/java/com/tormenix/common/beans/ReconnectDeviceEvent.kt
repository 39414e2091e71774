package com.tormenix.common.beans

import com.tormenix.module_ble.entiy.TormenixBleDevice

/**
 * 页面之间重连不同内容设备的事件
 */

class ReconnectDeviceEvent(
    val reconnectDevice:TormenixBleDevice? = null,
    val pageFrom:String = "", // 从哪个页面发起
    val needConnectDevice:Boolean =false//默认非重连弹窗
)
