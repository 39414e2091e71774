/*
 * The two possible outcomes of a device binding attempt: success or failure.
 */
package com.tormenix.module.event

enum class BindDeviceStatus {
    BindDeviceSuccess, //绑定设备成功
    BindDeviceFailed   //绑定设备失败
}
