/*
 * Closed set of detection states; only Detecting and Unusual carry data, the device or an error
 * code.
 */
package com.tormenix.module_detect.ui.viewmodel

import com.tormenix.module_ble.entiy.TormenixBleDevice

sealed class DetectState {
    object Stop : DetectState()//终止状态
    object Normal : DetectState()//正常状态
    object Scaning : DetectState()//扫描状态

    data class Detecting(val device: TormenixBleDevice) : DetectState()//连接并检测状态

    data class Unusual(val errorCode: Int) : DetectState()//异常状态
}
