/*
 * The single device control action, which opens a communication connection.
 */
package com.tormenix.common.base

enum class ControlDeviceType {
    /**
     * 与设备建立通信连接
     */
    CONNECT,
}
