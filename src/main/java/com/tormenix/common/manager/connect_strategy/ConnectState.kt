package com.tormenix.common.manager.connect_strategy

/**
 * Each state is reported with its device to the callback passed to connectStart.
 */
enum class ConnectState {
    ConnectStart, //开始连接
    ConnectSuccess, //连接成功
    ConnectFailure, //连接失败
    DisconnectedDevice, //断开链接
    BindDeviceFailure,    //绑定失败
    BindDeviceSuccess,    //绑定成功
}
