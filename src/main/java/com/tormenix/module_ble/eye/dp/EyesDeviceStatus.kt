/*
 * Plain holder of device fields with preset defaults, used as the initial device data for React
 * Native, including a BLE connection type.
 */
package com.tormenix.module_ble.eye.dp

/**
 * @desc : rn 初始化 device 数据
 */
class EyesDeviceStatus {
    var bluetooth: Boolean = false

    var deviceId: String = "123456"

    var deviceModel: String = "R-G002S"

    var deviceOnline: Int = 0

    var deviceType: Int = -1

    var functionType: Int = 0

    var wifi: Boolean = false

    var appOnline: Boolean = true

    var networkType: String = ""

    var deviceConnectType: String = "ble"
}
