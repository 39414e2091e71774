/*
 * Contract for a connection strategy over a device type T: start a connection with a state
 * listener, report connect, disconnect and bind outcomes, and look up connected devices by mac.
 */
package com.tormenix.common.manager.connect_strategy

interface IDeviceConnect<T> {
    /*链接设备*/
    fun connectStart(device: T, onChange: (ConnectState, T) -> Unit)

    /*链接失败*/
    fun connectFailure(mac: String, device: T)

    /*链接成功*/
    fun connectSuccess(mac: String, device: T)

    /*断开链接*/
    fun disconnectedDevice(mac: String, device: T)

    /*绑定失败*/
    fun bindDeviceFailure(mac: String, device: T)

    /*绑定成功*/
    fun bindDeviceSuccess(mac: String, device: T)

    /*获取已连接设备*/
    fun getConnectDevice(mac: String): T?

    /*移除状态回调*/
    fun removeChangeCallback()
}
