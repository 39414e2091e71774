/*
 * Connects a food scale through the shared Ble instance and keeps NatureScaleManager, its
 * connection listener and NatureScaleBusStatus in step with the link. Control runs from the
 * connected state to onReady, which enables notifications on characteristic 1a12 of service 1a10.
 * Once that succeeds, onNotifySuccess starts command writes through the shared
 * scaleCommandFunction. Each notification payload is wrapped in a SelfNatureScaleReport and handed
 * to NatureScaleManager. Disconnects, whether the link reports them or disConnect requests them,
 * end in onDisconnect, which stops writing and clears the manager before announcing NoConnect.
 */
package com.tormenix.module_ble.manager

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.LocalLogUtils
import com.tormenix.module.utils.Logger
import com.tormenix.module_ble.CommonBleConnectCallback
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleConnectCallback
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.naturescale.NatureScaleBusStatus
import com.tormenix.module_ble.naturescale.NatureScaleConnectDevice
import com.tormenix.module_ble.naturescale.NatureScaleConnectStatus
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.module_ble.naturescale.SelfNatureScaleCommandFunction
import com.tormenix.module_ble.naturescale.SelfNatureScaleOperationImpl
import com.tormenix.module_ble.naturescale.SelfNatureScaleReport
import java.util.UUID

/**
 * Instances come only from getInstance, whose double-checked locking on the volatile field creates
 * a single instance even under concurrent first calls.
 */
class SelfNatureScaleBleManager private constructor() : BleManagerService {
    companion object {
        @Volatile
        private var instance: SelfNatureScaleBleManager? = null

        fun getInstance(): SelfNatureScaleBleManager? {
            if (instance == null) {
                synchronized(SelfNatureScaleBleManager::class.java) {
                    if (instance == null) {
                        instance = SelfNatureScaleBleManager()
                    }
                }
            }
            return instance
        }
    }

    private var mConnectListener: BleManagerService.ConnectTormenixBleDeviceCallback? = null
    private val ble: Ble<TormenixBleDevice> = Ble.getInstance()
    /**
     * Created on first use and reused across every connection of this singleton; the disconnected
     * and intermediate-state paths call resetWrite on it.
     */
    val scaleCommandFunction by lazy { SelfNatureScaleCommandFunction() }

    override fun connect(
        bleDevice: TormenixBleDevice,
        connectBleDeviceCallback: BleManagerService.ConnectTormenixBleDeviceCallback?
    ) {
        LocalLogUtils.selfNutritionScaleLogWrite(
            "设备连接：" + bleDevice.deviceNumber + "," + bleDevice.bleAddress,
            System.currentTimeMillis()
        )
        Logger.foodScaleLog(
            "foodscale connect",
            bleDevice.deviceNumber + "," + bleDevice.bleAddress
        )
        ble.connect(bleDevice, object : CommonBleConnectCallback<TormenixBleDevice>() {
            override fun onConnectionChanged(device: TormenixBleDevice) {
                // Matches Android BluetoothProfile values: 0 is STATE_DISCONNECTED, 1 is
                // STATE_CONNECTING and 2 is STATE_CONNECTED. STATE_DISCONNECTING (3) or any other
                // value gives an empty label, which only the log lines use.
                var deviceStatus = when (device.connectionState) {
                    0 -> {

                        "disconnect"
                    }

                    1 -> {
                        "connecting"
                    }

                    BluetoothProfile.STATE_CONNECTED -> {
                        "connected"
                    }

                    else -> {
                        ""
                    }
                }
                LogUtils.d(
                    "onConnectionChanged", deviceStatus

                )
                Logger.foodScaleLog(
                    "foodscale connect",
                    bleDevice.deviceNumber + "," + bleDevice.bleAddress, deviceStatus
                )
                LocalLogUtils.selfNutritionScaleLogWrite(
                    "连接状态：${
                        bleDevice.deviceNumber
                    },${bleDevice.bleAddress} ,$deviceStatus",
                    System.currentTimeMillis()
                )
                // A fresh SelfNatureScaleOperationImpl is installed before connectDevice is set,
                // so the manager has its operation before the listener and bus hear of the
                // connection. The device is stored with a null deviceBean, which disConnect checks
                // for when called without a device.
                if (device.connectionState == BluetoothProfile.STATE_CONNECTED) {
                    NatureScaleManager.getInstance()
                        ?.initNatureScaleOperation(SelfNatureScaleOperationImpl())
                    NatureScaleManager.getInstance()
                        ?.connectDevice = NatureScaleConnectDevice(bleDevice, null)
                    NatureScaleManager.getInstance()?.connectionChangeListener?.onConnected(
                        bleDevice,
                        null
                    )
                    NatureScaleBusStatus.notifyNatureScaleConnectStatus(
                        NatureScaleConnectStatus.Connected,
                        bleDevice
                    )
                } else if (device.connectionState == BluetoothProfile.STATE_DISCONNECTED) {
                    // A full disconnect runs the same cleanup as a requested one, including the
                    // listener and bus notifications.
                    onDisconnect()
                } else {
                    // Connecting, disconnecting or unknown states stop command writing and drop
                    // the manager's device without notifying the listener or bus. Observers
                    // therefore keep the last announced status until a connected, disconnected or
                    // failure event arrives.
                    scaleCommandFunction.resetWrite()
                    LocalLogUtils.selfNutritionScaleLogWrite(
                        "清除设备",
                        System.currentTimeMillis()
                    )
                    NatureScaleManager.getInstance()?.clear()
                    NatureScaleManager.getInstance()?.connectDevice = null
                }

            }

            // Runs once the link is usable; command writing waits for the notify setup below to
            // succeed.
            override fun onReady(device: TormenixBleDevice) {
                super.onReady(device)
                // Notifications are enabled here rather than on connect; the 16-bit service 1a10
                // and characteristic 1a12 are expanded by UuidUtils to 128-bit strings before
                // UUID.fromString parses them.
                ble.enableNotifyByUuid(
                    device,
                    true,
                    UUID.fromString(UuidUtils.uuid16To128("1a10")),
                    UUID.fromString(UuidUtils.uuid16To128("1a12")), object :
                        BleNotifyCallback<TormenixBleDevice>() {

                        override fun onChanged(
                            device: TormenixBleDevice,
                            characteristic: BluetoothGattCharacteristic
                        ) {
                            LogUtils.d(
                                "固件上报",
                                ByteUtils.toHexString(characteristic.value)
                            )
                            // For each notification, the raw characteristic bytes and the device
                            // go to the manager unparsed.
                            NatureScaleManager.getInstance()?.receiverDeviceReporter(
                                SelfNatureScaleReport(
                                    characteristic.value,
                                    device
                                )
                            )
                        }

                        override fun onNotifySuccess(device: TormenixBleDevice) {
                            super.onNotifySuccess(device)
                            Logger.foodScaleLog(
                                "foodscale connect",
                                "通道打开成功:${bleDevice.deviceNumber},${bleDevice.bleAddress}"
                            )
                            LocalLogUtils.selfNutritionScaleLogWrite(
                                "通道打开成功：${
                                    bleDevice.deviceNumber
                                },${bleDevice.bleAddress} ",
                                System.currentTimeMillis()
                            )
                            // Commands start only after the notify channel is open, so anything
                            // the scale sends back can already reach onChanged.
                            scaleCommandFunction.startWriteCommandToScale(device)
                        }

                        // A failed notify setup is only logged; the link stays up, but no commands
                        // are started.
                        override fun onNotifyFailed(device: TormenixBleDevice?, failedCode: Int) {
                            super.onNotifyFailed(device, failedCode)
                            Logger.foodScaleLog(
                                "foodscale connect",
                                "通道打开失败:${bleDevice.deviceNumber},${bleDevice.bleAddress}"
                            )
                            LocalLogUtils.selfNutritionScaleLogWrite(
                                "通道打开失败：${
                                    bleDevice.deviceNumber
                                },${bleDevice.bleAddress} ",
                                System.currentTimeMillis()
                            )
                        }
                    })
            }

            // Clears the manager and reports the device's mac, model and error code to the
            // connection listener, then posts ConnectFailed with the same code on the bus.
            override fun onRealFailed(device: TormenixBleDevice, errorCode: Int) {
                LogUtils.d("onConnectionChanged", device.connectionState)
                Logger.foodScaleLog(
                    "foodscale connect",
                    "连接失败:${bleDevice.deviceNumber},${bleDevice.bleAddress}"
                )
                LocalLogUtils.selfNutritionScaleLogWrite(
                    "清除设备",
                    System.currentTimeMillis()
                )
                NatureScaleManager.getInstance()?.clear()
                NatureScaleManager.getInstance()?.connectionChangeListener?.onConnectError(
                    device.mac,
                    device.deviceModel, errorCode
                )
                NatureScaleBusStatus.notifyNatureScaleConnectStatus(
                    NatureScaleConnectStatus.ConnectFailed,
                    device,
                    null,
                    errorCode
                )

            }

        })
    }

    override fun disConnect(bleDevice: TormenixBleDevice?) {
        Logger.foodScaleLog(
            "foodscale disconnect",
            bleDevice?.deviceNumber.toString() + "," + bleDevice?.bleAddress.toString()
        )
        // With no device given, the manager's stored device is disconnected only when its
        // deviceBean is null, which is how connect stores devices. Nothing is disconnected when no
        // device is stored.
        if (bleDevice == null) {
            NatureScaleManager.getInstance()?.connectDevice?.let {
                if (it.deviceBean == null) {
                    ble.disconnect(
                        it.tormenixBleDevice,
                        object : BleConnectCallback<TormenixBleDevice>() {

                            override fun onConnectionChanged(device: TormenixBleDevice?) {
                            }
                        })
                }
            }
        } else {
            ble.disconnect(bleDevice, object : BleConnectCallback<TormenixBleDevice>() {
                override fun onConnectionChanged(device: TormenixBleDevice?) {
                }
            })
        }
        // Cleanup and the NoConnect notification run right away in every case, without waiting for
        // the link to report disconnected.
        onDisconnect()
    }

    override fun writeDataToDevice(deviceId: String, dataMap: ReadableMap, promise: Promise) {
    }

    override fun setOnDeviceDataUpdateLisener(listener: OnDeviceDataUpdateLisener) {
    }

    /**
     * Writing stops and the manager's state is cleared before onDisconnected and the NoConnect bus
     * event, so those observers find no stored device when they react.
     */
    private fun onDisconnect() {
        scaleCommandFunction.resetWrite()
        Logger.foodScaleLog(
            "foodscale onDisconnect",
            ""
        )
        LocalLogUtils.selfNutritionScaleLogWrite(
            "清除设备",
            System.currentTimeMillis()
        )
        NatureScaleManager.getInstance()?.clear()
        NatureScaleManager.getInstance()?.connectDevice = null
        NatureScaleManager.getInstance()?.connectionChangeListener?.onDisconnected()
        NatureScaleBusStatus.notifyNatureScaleConnectStatus(NatureScaleConnectStatus.NoConnect)
    }
}
