/*
 * Writes fast-measure diagnostic messages about scale discovery, connection attempts and device
 * status into one log channel. Each public method formats its arguments into one text line and
 * passes it to the private log. log sends that line to LogManager under the FAST_MEASURE_LOG tag.
 * No state is kept between calls, so the methods can be called in any order.
 */
package com.tormenix.health.utils

import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.event.ScaleStatusEvent
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.ColorfulScaleState
import com.tormenix.module_ble.ConnectDeviceStatus
import com.tormenix.module_ble.ConnectDeviceType
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.refactor.manager.CompositionScaleDeviceState

object FastMeasureLogUtils {
    private const val FAST_MEASURE_LOG = "fast_measure_log"

    /**
     * 接收到新设备
     */
    fun receiveScaleDeviceLog(
        status: ConnectDeviceStatus?,
        colorStatus: ColorfulScaleState?,
        connectStatus: ConnectStatus?,
        eightElectrodeStatus: ConnectStatus?
    ) {
        log("接收到新设备 scaleConnectStatus:$status colorStatus:$colorStatus newConnectStatus:$connectStatus eightElectrodeStatus:$eightElectrodeStatus")
    }

    /**
     * 开始连接设备
     */
    fun startConnectDeviceLog(empty: Boolean, connectBleDevice: TormenixBleDevice?) {
        log("开始连接 _bleDeviceQueue.isEmpty():$empty connectBleDevice:$connectBleDevice")
    }

    /**
     * 开始连接 记录当前时间和上次连接时间
     */
    fun startConnectDeviceDiffTimeLog(nowMills: Long, connectTs: Long, isReturn: Boolean) {
        log("开始连接 startConnectDevice nowMills:$nowMills connectTs:$connectTs isReturn:$isReturn")
    }

    /**
     * 连接下一个设备
     */
    fun connectNextDeviceLog(tag: String, device: TormenixBleDevice?) {
        log("开始连接 tag:$tag 判断是有可用设备 device.isEmpty:${device == null} ${device?.mac}")
    }

    /**
     * 处理设备连接
     */
    fun connectScalesDevice(device: TormenixBleDevice) {
        log("处理连接 mac:${device.mac} connectTime:${device.connectTime}")
    }

    fun createYkbUserInfoLog(code: Int, msg: String) {
        log("创建ykb用户信息 :$code , $msg")
    }

    /**
     * Nothing is logged when connectDeviceType is null. A null errorCode is printed as null.
     */
    fun connectStatusLog(status: String, connectDeviceType: ConnectDeviceType?, errorCode: Int?){
        connectDeviceType?.let {
            // This when is used as an expression and has no else branch, so it must cover every
            // subtype of ConnectDeviceType. A new subtype needs a branch here before this code
            // compiles.
            val content = when (it) {
                is ConnectDeviceType.ScaleYKB -> "ykb screenOn:${it.screenOn}"
                is ConnectDeviceType.ScaleLF -> "Lf"
                is ConnectDeviceType.ScaleComposition -> "Composition"
                is ConnectDeviceType.ScaleWolai -> "wolai"
            }
            log("连接状态:$status connectDeviceType:$content errorCode:$errorCode")
        }
    }

    fun lfDeviceStatusLog(scaleStatusEvent: ScaleStatusEvent, nowTime: Long, lastCloseTime: Long){
        log("Lf设备状态: $scaleStatusEvent nowTime:$nowTime lastCloseTime:$lastCloseTime")
    }

    fun eightElectrodesDeviceStatusLog(deviceState: CompositionScaleDeviceState){
        log("八电极设备状态: $deviceState")
    }

    /**
     * runCatching discards any exception thrown while logging, and the safe call skips writing
     * when getInstance returns null. Because of this, callers never fail because of a log call.
     */
    private fun log(msg:String){
        kotlin.runCatching {
            LogManager.getInstance()?.infoAndPrint(FAST_MEASURE_LOG, msg)
        }
    }
}
