package com.tormenix.module_ble.bodyfat

/**
 * Registered slots are held as a Byte, the current slot as an Int.
 */
data class RmsbScaleDeviceUserInfo(
    val registerSlot:Byte,  //已注册的 用户槽
    val deviceCurrentUser:Int  //当前使用的 用户槽
)
