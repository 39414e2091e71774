/*
 * Defines the steps of a detection pass: startDetect begins scanning, found devices flow through
 * bleStateChange, scanDevice and detectDevice, stopDetect and disConnect end it, and receiveData
 * judges the result.
 */
package com.tormenix.module_detect.strategy

import com.tormenix.database.daoEntity.Device
import com.tormenix.module_ble.entiy.BleState
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_detect.ui.viewmodel.DetectState

/**
 * Implementations report every outcome, errors included, through detectStateChange.
 */
interface DeviceDetect {

    /**
     * 测量超时
     */
    fun detectTimeOut()

    /**
     * 开始测量
     */
    fun startDetect(bindDevices: Map<String, Device>)

    /**
     * 测量状态变更
     */
    fun detectStateChange(detectState: DetectState)

    /**
     * 扫描到一台设备，went 表示是否为想要的设备
     */
    fun scanDevice(went: Boolean)

    /**
     * 测量结束
     */
    fun stopDetect()

    /**
     * 设备断开
     */
    fun disConnect()

    /**
     * 通用蓝牙状态变更
     */
    fun bleStateChange(bleState: BleState)

    /**
     * 处理扫描到的设备
     */
    fun detectDevice(baseBleDevice: TormenixBleDevice)

    /**
     * 处理测完的数据
     */
    fun receiveData(data: Any)
}
