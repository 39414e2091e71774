/*
 * Saves a treadmill once its BLE link reports state 2 and tells the listener how it went. The save
 * runs on the AppExecutors networkIO executor. A successful save reports the runningMachineDevice
 * itself, and a failed one reports bindError. Null devices and other state values are ignored, and
 * a failed connect reports connectError.
 */
package com.tormenix.dev_manager.manager

import android.content.Context

import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.listener.ConnectListener
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.entiy.RunningMachineDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice

class TreadmillConnectStatusListener(
    private val runningMachineDevice: RunningMachineDevice,
    private val context: Context,
    private val connectListener: ConnectListener?
) : BleManager.ConnectStatusListener {
    override fun connectionState(bleRssiDevice: BleRssiDevice?) {
        //跑步机,表示已经连接
        if (bleRssiDevice != null && bleRssiDevice.connectionState == 2) {
            // The record is built from runningMachineDevice's fields; the callback's bleRssiDevice
            // only gates this branch.
            val dev = UpdateDev(
                runningMachineDevice.deviceNumber,
                runningMachineDevice.deviceType,
                runningMachineDevice.mac,
                runningMachineDevice.firmwareVersion,
                runningMachineDevice.deviceModel,
                runningMachineDevice.manufacturerId
            )
            AppExecutors.getInstance()
                .networkIO()
                .execute {
                    DeviceManager.saveDevice(dev, context, object : UpdateListener {
                        // The returned Device is not used, so no deviceInfoId is copied back here.
                        override fun onSuccess(deviceBean: Device?) {
                            connectListener?.success(runningMachineDevice)
                        }

                        override fun onError(error: String?) {
                            connectListener?.bindError()
                        }
                    })
                }
        }
    }

    /**
     * connectError is reported directly, with no retry counting here.
     */
    override fun connectFailed() {
        connectListener?.connectError()
    }
}
