/*
 * Tracks the scale connection status, the device being connected and the latest data pushed by the
 * scale as process-wide state. notifyScaleConnectState publishes status changes through the
 * observable connectState; for any status other than Connected it also drops the device, the last
 * data and the device state. notifyScaleConnectDevice records the device, and receiveScaleData
 * records data, setting the status to Connected when data arrives while the status is anything
 * else. The query helpers read the recorded ConnectDevice and answer false, or a pair of false and
 * null, when no device is recorded.
 */
package com.tormenix.module_ble.refactor.manager

import androidx.databinding.ObservableField
import com.qn.device.out.QNBleDevice
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.refactor.bean.ConnectDevice
import com.tormenix.module_ble.refactor.bean.ScaleDataTag

object ScaleConnectStateManager {

    /**
     * 秤连接状态
     */
    val connectState = ObservableField<ConnectStateBean>(ConnectStateBean(ConnectStatus.NoConnect))

    /**
     * 正在连接的设备 处于已连接状态的秤
     */
    private var connectedDevice: ConnectDevice? = null

    fun getConnectDevice() = connectedDevice

    /**
     * 最后一次推送的秤数据 处于已连接状态的称数据
     */
    private var scaleDataTag: ScaleDataTag? = null

    /**
     * 返回最近一次秤数据类
     */
    fun getScaleDataTag() = scaleDataTag

    fun isConnectedState() = connectState.get()?.connectStatus == ConnectStatus.Connected

    /**
     * 通知秤连接状态
     * @param connectStatus 秤连接状态:注意对应场景为连接状态刷新:已连接，连接中，无连接，搜索中，停止搜索，连接失败,断开连接
     * @param errorCode Int连接失败和断开连接的错误码
     * @param deviceObject 设备扩展对象
     */
    fun notifyScaleConnectState(
        connectStatus: ConnectStatus,
        errorCode: Int? = null,
        deviceObject: Any? = null,
    ) {
        // Moving to any status other than Connected discards everything tied to the old
        // connection, so the queries below report no device until notifyScaleConnectDevice is
        // called again.
        if(connectStatus!= ConnectStatus.Connected) {
            connectedDevice = null
            scaleDataTag = null
            DeviceStateManager.mInstance.clearDeviceState()
        }
        connectState.set(ConnectStateBean(connectStatus, errorCode, deviceObject))
        // Runs for every status, so device state is cleared on Connected as well; a device state
        // report must arrive after this call to remain visible through getDeviceState.
        DeviceStateManager.mInstance.clearDeviceState()
    }

    /**
     * 通知秤需要连接的
     * @param connectDevice 连接的设备
     */
    fun notifyScaleConnectDevice(
        connectDevice: ConnectDevice?
    ) {
        connectedDevice = connectDevice
        LogManager.instance?.infoAndPrint("v logger tag", "notifyScaleConnectDevice:$connectDevice")
    }

    /**
     * 接收到秤推送的数据
     */
    fun receiveScaleData(scaleDataTag: ScaleDataTag?) {
        // Only a non-null tag changes the status, and it sets Connected directly, without the
        // clearing done by notifyScaleConnectState, so the recorded device and device state are
        // kept.
        if(scaleDataTag != null && connectState.get()?.connectStatus!=ConnectStatus.Connected){
            // 收到秤数据的回调，置为连接状态。
            connectState.set(ConnectStateBean(ConnectStatus.Connected))
        }
        // Stored even when null, which erases the previous data without touching the connection
        // status.
        this.scaleDataTag = scaleDataTag
    }

    //-------对外提供属性及方法😊------
    /**
     * connectDevice是否支持升级
     */
    fun isSupportOtaByConnectDevice(): Pair<Boolean, TormenixBleDevice?> {
        // The pair holds the TormenixBleDevice only when the upgrade check passes; any other
        // device object type gives a pair of false and null.
        val connectDeviceTemp = getConnectDevice() ?: return Pair(false,null)
        if (connectDeviceTemp.deviceObject is TormenixBleDevice && DeviceConstant.hasUpgradeFunction(
                connectDeviceTemp.deviceObject.deviceType
            )
        ) {
            return Pair(true, connectDeviceTemp.deviceObject)
        }
        return Pair(false, null)
    }

    fun isColorfulFunctionScaleByConnectDevice(): Pair<Boolean, TormenixBleDevice?> {
        val connectDeviceTemp = getConnectDevice() ?: return Pair(false,null)
        if (connectDeviceTemp.deviceObject is TormenixBleDevice && !connectDeviceTemp.deviceObject.deviceType.isNullOrEmpty()
            && DeviceConstant.hasColorfulFunction(connectDeviceTemp.deviceObject.deviceType)
        ) {
            return Pair(true, connectDeviceTemp.deviceObject)
        }
        return Pair(false, null)
    }

    fun isTftScaleByConnectDevice(): Pair<Boolean, TormenixBleDevice?> {
        val connectDeviceTemp = getConnectDevice() ?: return Pair(false,null)
        // Emptiness is checked on the ConnectDevice's own deviceType, while the TFT test reads the
        // deviceType of the wrapped TormenixBleDevice.
        if (connectDeviceTemp.deviceObject is TormenixBleDevice &&connectDeviceTemp.deviceType.isNotEmpty()
            && DeviceConstant.DeviceType.isTftScale(connectDeviceTemp.deviceObject.deviceType)
        ) {
            return Pair(true, connectDeviceTemp.deviceObject)
        }
        return Pair(false, null)
    }

    fun isDoubleScaleByConnectScale():Boolean{
        val connectDeviceTemp = getConnectDevice() ?: return false
        // An empty type returns false before the DeviceConstant lookup; the three helpers below
        // follow the same pattern.
        if(connectDeviceTemp.deviceType.isEmpty())return false
        return DeviceConstant.DeviceType.isDoubleModelScale(connectDeviceTemp.deviceType)
    }

    fun isRMSB04ByConnectScale():Boolean{
        val connectDeviceTemp = getConnectDevice() ?: return false
        if(connectDeviceTemp.deviceType.isEmpty())return false
        return DeviceConstant.DeviceType.isRmsb04Scale(connectDeviceTemp.deviceType)
    }

    fun isTftScaleByConnectScale():Boolean{
        val connectDeviceTemp = getConnectDevice() ?: return false
        if(connectDeviceTemp.deviceType.isEmpty())return false
        return DeviceConstant.DeviceType.isTftScale(connectDeviceTemp.deviceType)
    }

    fun isColorWifiScaleByConnectScale():Boolean{
        val connectDeviceTemp = getConnectDevice() ?: return false
        if(connectDeviceTemp.deviceType.isEmpty())return false
        return DeviceConstant.DeviceType.isColorWifiScale(connectDeviceTemp.deviceType)
    }
    /**
     * connectDevice是否支持静音功能
     */
    fun isMsb01ByConnectScale():Pair<Boolean,QNBleDevice?> {
        val connectDeviceTemp = getConnectDevice() ?: return Pair(false,null)
        if (connectDeviceTemp.deviceObject is QNBleDevice) {
            // Unlike the helpers above, this can return false together with a non-null device,
            // when the QNBleDevice does not support the buzzer.
            return Pair((connectDeviceTemp.deviceObject).isSupportBuzzer,
                connectDeviceTemp.deviceObject)
        }
        return Pair(false, null)
    }
}
