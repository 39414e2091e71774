/*
 * Keeps the one global connection record for the composition scale: its status, the connected
 * device and the latest scale data. notifyScaleConnectState publishes each new status through an
 * observable field. On any status other than Connected, it drops the stored device and data and
 * clears CompositionScaleDeviceStateManager's state. receiveScaleData marks the scale Connected as
 * soon as non-null data arrives, even if no status was sent. isSupportOtaByConnectDevice reads
 * whatever notifyScaleConnectDevice last stored.
 */
package com.tormenix.module_ble.refactor.manager

import androidx.databinding.ObservableField
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.refactor.bean.ScaleDataTag

object CompositionScaleConnectStateManager {
    /**
     * 正在连接的设备
     */
    var connectDevice: CompositionScaleConnectDevice? = null
        private set

    /**
     * 连接设备的信息
     *
     */
    var scaleDataTag: ScaleDataTag? = null
        private set

    /**
     * A new bean is set on each change instead of mutating the old one, so observers of the field
     * are notified.
     */
    var connectState: ObservableField<CompositionScaleConnectStateBean> =
        ObservableField(CompositionScaleConnectStateBean(ConnectStatus.NoConnect))
        private set



    /**
     * This is false when the field holds null or any status other than Connected.
     */
    val isConnectedState:Boolean
        get() = connectState.get()?.connectStatus == ConnectStatus.Connected


    /**
     * The device state is cleared on every call, including Connected. connectDevice and
     * scaleDataTag survive only a Connected status.
     */
    fun notifyScaleConnectState(
        connectStatus: ConnectStatus,
        errorCode: Int? = null,
        deviceObject: Any? = null
    ) {
        //非连接状态下需要清除数据
        if (connectStatus != ConnectStatus.Connected) {
            connectDevice = null
            scaleDataTag = null

            //清除状态
            CompositionScaleDeviceStateManager.mInstance.clearDeviceState()
        }


        connectState.set(CompositionScaleConnectStateBean(connectStatus, errorCode, deviceObject))

        //清除状态
        CompositionScaleDeviceStateManager.mInstance.clearDeviceState()
    }


    /**
     * 保存称信息
     */
    fun notifyScaleConnectDevice(connectDevice: CompositionScaleConnectDevice?) {
        // This does not change connectState. A later non-Connected notification resets this value
        // to null.
        this.connectDevice = connectDevice
        LogManager.instance?.infoAndPrint(
            "v logger tag",
            "notifyScaleConnectDevice:${connectDevice}"
        )

    }


    /**
     * 接收到秤数据时，首先确认秤的连接状态。
     */
    fun receiveScaleData(scaleDataTag: ScaleDataTag?) {
        // A null tag leaves the status unchanged, but it still overwrites the stored tag with null
        // below.
        if (scaleDataTag != null) {
            //确认秤是否是连接状态
            if (connectState.get()?.connectStatus != ConnectStatus.Connected) {
                //不在连接状态，修改为已连接
                connectState.set(CompositionScaleConnectStateBean(ConnectStatus.Connected))
            }
        }
        //记录最新的秤数据
        this.scaleDataTag = scaleDataTag
    }

    /**
     * 秤是否支持OTA
     */
    fun isSupportOtaByConnectDevice(): Pair<Boolean, TormenixBleDevice?> {
        //没有连接设备则不支持
        return if (connectDevice == null) false to null
        else {
            // The type check guards the cast below. Any other object type, or a deviceType missing
            // from woLaiUpgradeScales, returns false to null.
            if (connectDevice?.deviceObject is TormenixBleDevice) {
                val tormenixBleDevice = connectDevice?.deviceObject as TormenixBleDevice
                //处于更新的设备里面便符合要求
                if (DeviceConstant.woLaiUpgradeScales.contains(tormenixBleDevice.deviceType)) true to tormenixBleDevice
                else false to null
            } else {
                false to null
            }

        }


    }

}
