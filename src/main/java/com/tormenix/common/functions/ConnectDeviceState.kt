package com.tormenix.common.functions

import com.tormenix.database.bean.UpdateDev

/**
 * 连接状态
 */
sealed class ConnectDeviceState {
    /**
     * 开始连接
     */
    object StartConnect : ConnectDeviceState()

    /**
     * 连接失败
     * @param msg 错误信息
     */
    data class ConnectFailure(val msg: String) : ConnectDeviceState()

    /**
     * 连接成功
     * @param updateDev 返回数据库中的Device表信息
     */
    data class ConnectSuccess(val updateDev: UpdateDev) : ConnectDeviceState()

    /**
     * 检查网络出现异常
     */
    object CheckNetError : ConnectDeviceState()

    /**
     * 检查蓝牙权限出现异常
     */
    object CheckPermissionError : ConnectDeviceState()
}
