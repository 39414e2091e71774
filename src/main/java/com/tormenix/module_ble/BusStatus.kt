/*
 * Holds the scale connection state for the whole process as ObservableFields that UI code can
 * observe. Each notify*ConnectStatus method turns a raw status int into a ConnectStatus and
 * replaces the whole ConnectDeviceStatus, tagged with the scale family. Any status other than
 * BluetoothGatt.STATE_CONNECTED also clears connectedDevice. notifyScaleConnectDevice sets
 * connectedDevice again. When a measurement arrives while the status is not connected,
 * receiveScaleMeasureValue marks the scale Connected.
 */
package com.tormenix.module_ble

import android.bluetooth.BluetoothGatt
import androidx.databinding.ObservableField
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module_ble.bodyfat.ColorScaleStatusData
import com.tormenix.module_ble.bodyfat.DeviceDataTag
import com.tormenix.module_ble.core.ble.BluethDevice

/**
 * 存蓝牙连接状态
 */
object BusStatus {

    //存储连接设备状态
    val scaleConnectStatus: ObservableField<ConnectDeviceStatus?> =
        ObservableField(ConnectDeviceStatus(ConnectStatus.NoConnect))

    /**
     * 彩屏指引连接状态
     */
    val colorfulScaleState: ObservableField<ColorfulScaleState?> = ObservableField()

    /**
     * Latest measurement, replaced on every receiveScaleMeasureValue call, including with null.
     */
    val scaleMeasureValue: ObservableField<DeviceDataTag?> = ObservableField()

    var connectedDevice: BluethDevice? = null

    //是否处于配对模式中
    var inPairDeviceMode: Boolean = false



    /**
     * The status is checked twice. It is compared with BluetoothGatt.STATE_CONNECTED to clear the
     * device, and with the ConnectStatus values to pick the enum; anything other than Connecting
     * or Connected becomes NoConnect. Unlike the other two notify methods, this one leaves
     * colorfulScaleState untouched and also posts the raw int on the event bus.
     */
    fun notifyYKBConnectStatus(status: Int, screenOn: Boolean, errorCode: Int? = null) {
        if (status != BluetoothGatt.STATE_CONNECTED) {
            connectedDevice = null
        }
        val state: ConnectStatus = when (status) {
            ConnectStatus.Connecting.value -> ConnectStatus.Connecting

            ConnectStatus.Connected.value -> ConnectStatus.Connected

            else -> {
                ConnectStatus.NoConnect
            }
        }
        scaleConnectStatus.set(
            ConnectDeviceStatus(
                connectStatus = state,
                connectDeviceType = ConnectDeviceType.ScaleYKB(screenOn = screenOn),
                errorCode = errorCode
            )
        )
        LiveEventBus.get("BLUETOOTH_YKB_CONNECT_STATUS", Int::class.javaObjectType).post(status)
    }

    /**
     * On any status other than Connecting or Connected, the colour-screen state is reset to
     * (false, null) before NoConnect is published, so observers of colorfulScaleState see the
     * reset first.
     */
    fun notifyLFConnectStatus(status: Int, errorCode: Int? = null) {
        if (status != BluetoothGatt.STATE_CONNECTED) {
            connectedDevice = null
        }
        val state: ConnectStatus = when (status) {
            ConnectStatus.Connecting.value -> ConnectStatus.Connecting
            ConnectStatus.Connected.value -> ConnectStatus.Connected
            else -> {
                //断连后设置蓝牙彩屏指引连接状态为false
                notifyColorfulState(false, null)
                ConnectStatus.NoConnect
            }
        }
        scaleConnectStatus.set(
            ConnectDeviceStatus(
                connectStatus = state,
                connectDeviceType = ConnectDeviceType.ScaleLF(),
                errorCode = errorCode
            )
        )
    }

    /**
     * Works the same way as notifyLFConnectStatus but tags the status as ScaleComposition.
     */
    fun notifyCompositionConnectStatus(status: Int, errorCode: Int? = null) {
        if (status != BluetoothGatt.STATE_CONNECTED) {
            connectedDevice = null
        }
        val state: ConnectStatus = when (status) {
            ConnectStatus.Connecting.value -> ConnectStatus.Connecting
            ConnectStatus.Connected.value -> ConnectStatus.Connected
            else -> {
                //断连后设置蓝牙彩屏指引连接状态为false
                notifyColorfulState(false, null)
                ConnectStatus.NoConnect
            }
        }
        scaleConnectStatus.set(
            ConnectDeviceStatus(
                connectStatus = state,
                connectDeviceType = ConnectDeviceType.ScaleComposition(),
                errorCode = errorCode
            )
        )
    }

    fun notifyColorfulState(connectState: Boolean, status: ColorScaleStatusData?) {
        colorfulScaleState.set(
            ColorfulScaleState(connectState, status)
        )

    }

    /**
     * Stores the device first and then posts it, so subscribers can read connectedDevice when the
     * event arrives.
     */
    fun notifyScaleConnectDevice(bluethDevice: BluethDevice) {
        connectedDevice = bluethDevice
        LiveEventBus.get("BLUETOOTH_CONNECT_SCALE_DEVICE", BluethDevice::class.java).post(bluethDevice)
    }

    /**
     * Null data only clears the measurement and leaves the status alone. Non-null data while the
     * status is not connected sets Connected with the given type and no error code. The status is
     * set before the measurement, so observers of the measurement already see Connected.
     */
    fun receiveScaleMeasureValue(
        connectDeviceType: ConnectDeviceType?,
        deviceDataTag: DeviceDataTag?
    ) {
        //如果电子秤没有连接上也在接收数据 就设置connected
        if (deviceDataTag != null) {
            val scaleConnectStatusValue = scaleConnectStatus.get()
            if (scaleConnectStatusValue == null || scaleConnectStatusValue.connectStatus.value != BluetoothGatt.STATE_CONNECTED) {
                scaleConnectStatus.set(
                    ConnectDeviceStatus(
                        connectStatus = ConnectStatus.Connected,
                        connectDeviceType = connectDeviceType
                    )
                )
            }
        }
        scaleMeasureValue.set(
            deviceDataTag

        )
    }
}
