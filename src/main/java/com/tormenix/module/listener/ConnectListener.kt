package com.tormenix.module.listener

import com.tormenix.module.entity.BaseBleDevice

/**
 *  描述：连接蓝牙监听
 */

interface ConnectListener {
    /**
     * 连接设备
     * @param dev 设备
     */
    fun success(dev : BaseBleDevice)

    /**
     * 蓝牙连接其他错误
     * @param errorCode
     */
    fun connectError(errorCode:Int)

    /**
     * 绑定错误
     */
    fun bindError()

    /**
     * 网络错误
     */
    fun networkError()

    /**
     * 加载面板
     */
    fun onLoadPanel()

    /**
     * 面板加载成功
     */
    fun onLoadPanelSuccess()
}
