/*
 * Saves a JR tape once its connection state becomes 2 and reports the outcome. The record is built
 * from jrTape and saved on the networkIO executor. Success reports the bleDevice passed in, not
 * jrTape, and failure reports bindError. Other states are ignored, and a failed connect reports
 * connectError.
 */
package com.tormenix.dev_manager.manager

import android.content.Context
import android.util.Log

import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.listener.ConnectListener
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module_ble.entiy.JRTape
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.manager.BleManagerService

class YkbTapeConnectCallback(
    private val jrTape: JRTape,
    private val context: Context,
    private val connectListener: ConnectListener?,
    private val bleDevice: BaseBleDevice
) : BleManagerService.ConnectBleDeviceCallback {
    override fun onConnectionChanged(device: BleRssiDevice) {
        //卷尺,表示连接成功
        if (device.connectionState == 2) {
            // This log is emitted on the calling thread before the save is queued.
            Log.e("biao", "卷尺 disposeYKBTape: 连接成功")
            val dev = UpdateDev(
                jrTape.deviceNumber,
                jrTape.deviceType,
                jrTape.mac,
                jrTape.firmwareVersion,
                jrTape.deviceModel,
                jrTape.manufacturerId
            )
            AppExecutors.getInstance()
                .networkIO()
                .execute {
                    DeviceManager.saveDevice(dev, context, object : UpdateListener {
                        override fun onSuccess(deviceBean: Device?) {
                            // The listener receives the constructor's bleDevice, so callers choose
                            // which object is reported as connected.
                            connectListener?.success(bleDevice)
                        }

                        override fun onError(error: String?) {
                            connectListener?.bindError()
                        }
                    })
                }
        }
    }

    /**
     * No retry or connected-flag check happens here; every failure is reported.
     */
    override fun onConnectFail() {
        connectListener?.connectError()
    }
}
