package com.tormenix.module_detect.strategy

/**
 * Error codes emitted through DetectState.Unusual by receiveErrorCode. Each value must stay unique
 * so the states can be told apart.
 */
object DetectErrorCode {

    const val DEVICE_DETECT_TIME_OUT = 1125//测量超时
    const val RECEIVE_MEASURE_DATA = 1126//没有收到阻抗
    const val BLUETOOTH_CLOSE = 1200//蓝牙未启动
    const val LOCATION_CLOSE = 1201//位置信息未开启
    const val LOCATION_DENY = 1202//位置信息未授权
    const val BLUETOOTH_ERROR = 1204//蓝牙异常
    const val BLUETOOTH_DENY = 1205//未授权使用蓝牙
    const val CURRENT_DEVICE_NO_BIND = 1206//当前设备未连接
    const val DEVICE_NO_ANY_SCAN = 1210//未扫描到任何设备
    const val DEVICE_NO_WANT = 1211//未扫描到想要秤类型
    const val DEVICE_NO_BIND = 1213//设备未绑定
    const val DEVICE_CONNECT_TIME_OUT = 1220//设备连接失败
}
