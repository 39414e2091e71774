/*
 * Serves as the connect callback while binding a LeFu scale. It turns a connected event into a
 * device save on the networkIO executor and reports the save result to connectListener. Unlike the
 * gun callbacks, it sets no BLE device on the record and registers no bound device. A failed save
 * calls BleManager.disConnectAll rather than disconnecting only this device. A connection failure
 * is forwarded as connectError with its original code.
 */
package com.tormenix.common.managers

import android.content.Context
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.DLog.DLog
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.BleManagerService

/**
 * Binds a LeFu body scale. The saved record is built from lefuBodyScale, while success reports
 * tormenixDevice. Only connection state 2 triggers the save.
 */
class LFScaleConnectCallback (
    private val lefuBodyScale: LeFuBodyScale,
    private val appContext: Context,
    private val connectListener: ConnectListener?,
    private val tormenixDevice: TormenixBleDevice,
) : BleManagerService.ConnectTormenixBleDeviceCallback {
    override fun onConnectionChanged(device: TormenixBleDevice) {
        DLog.log("bindSave", "disposeLFScale onConnectionChanged")
        // 2: connected
        if (device.connectionState == 2) {
            lefuBodyScale.let {
                // No guard stops repeats, so each event that reaches state 2 builds and saves
                // another record.
                val dev = UpdateDev(it.deviceNumber, it.deviceType, it.mac, it.firmwareVersion, it.deviceModel, it.manufacturerId)
                DLog.log("bindSave", "disposeLFScale onConnectionChanged")
                // The save is handed to the networkIO executor, so onConnectionChanged returns
                // without waiting for the result.
                AppExecutors.getInstance().networkIO().execute {
                    DLog.log("bindSave", "disposeLFScale AppExecutors networkIO")
                    DeviceManager.saveDevice(dev, appContext, object : UpdateListener{
                        override fun onSuccess(device: Device?) {
                            connectListener?.success(tormenixDevice)
                            DLog.log("bindSave", "disposeLFScale saveDevice onSuccess")
                        }
                        override fun onError(error: String?) {
                            // disConnectAll runs before bindError is reported, so the listener
                            // gets the error only after the disconnect call has been made.
                            BleManager.disConnectAll()
                            connectListener?.bindError()
                            DLog.log("bindSave", "disposeLFScale saveDevice onError")
                        }
                    })
                }
            }
        }
    }

    override fun onConnectFail(errorCode: Int) {
        DLog.log("bindSave", "disposeLFScale onConnectFail")
        // No save is attempted on this path, and the failure code is passed on unchanged.
        connectListener?.connectError(errorCode)
    }
}
