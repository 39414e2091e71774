/*
 * Turns a LeFu body scale's connection result into a saved device record. When the link reports
 * connected, it builds an UpdateDev from the scale's stored fields and saves it through
 * DeviceManager.saveDevice on the networkIO executor. It then reports success or a bind error to
 * the optional listener. A connect failure reports a connect error, and other states are ignored.
 */
package com.tormenix.dev_manager.manager

import android.bluetooth.BluetoothProfile
import android.content.Context
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.listener.ConnectListener
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.manager.BleManagerService

/**
 *  乐福的回调函数
 */
class LeFuScaleConnectCallback(
    private val lefuBodyScale: LeFuBodyScale,
    private val context: Context,
    private val connectListener: ConnectListener?,
    private val bleDevice: BaseBleDevice
) : BleManagerService.ConnectBleDeviceCallback {
    override fun onConnectionChanged(device: BleRssiDevice) {
        if (device.connectionState == BluetoothProfile.STATE_CONNECTED) {
            val dev = UpdateDev(
                lefuBodyScale.deviceNumber,
                lefuBodyScale.deviceType,
                lefuBodyScale.mac,
                lefuBodyScale.firmwareVersion,
                lefuBodyScale.deviceModel,
                lefuBodyScale.manufacturerId
            )
            // The save is queued on the networkIO executor, so the BLE callback is not held while
            // it runs.
            AppExecutors.getInstance().networkIO().execute {
                DeviceManager.saveDevice(dev, context, object : UpdateListener {
                    override fun onSuccess(dev: Device?) {
                        connectListener?.success(bleDevice)
                    }

                    override fun onError(error: String?) {
                        // The link is left open here, and only the listener is told of the
                        // failure.
                        connectListener?.bindError()
                    }
                })
            }
        }
    }

    override fun onConnectFail() {
        connectListener?.connectError()
    }
}
