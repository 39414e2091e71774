/*
 * Turns connection-state reports for an open-foot BLE device into bind results on a
 * ConnectListener. A state-2 report saves the device on the network executor, and only a
 * successful save adds the device to OpenFootBleManager's connect map and reports success. A
 * failed save reports a bind error and drops the BLE link. State 0 and connect failures become
 * connect errors, and every other state is ignored.
 */
package com.tormenix.common.managers

import android.content.Context
import android.util.Log
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.OpenFootBleManager

internal class OpenBleFootStatusListener(
    private val connectListener: ConnectListener?,
    private val context: Context,
    private val device: TormenixBleDevice
) : BleManager.ConnectStatusListener {

    override fun connectionState(bleDevice: TormenixBleDevice) {
         Log.i("jdoe", "connectionState=" +bleDevice?.connectionState)
        bleDevice?.let {
            when (it.connectionState) {
                0 -> {
                    // State 0 carries no error code of its own, so a fixed -1 is reported.
                    connectListener?.connectError(-1)
                }
                2 -> {
                    // The record is built from the reported bleDevice, while the success path
                    // below registers and returns the constructor's device.
                    val saveDevice = UpdateDev(
                        it.deviceNumber, it.deviceType,
                        it.mac, it.firmwareVersion, it.deviceModel, it.manufacturerId
                    )

                    // The save starts on the network executor rather than on the thread that
                    // delivered the state change.
                    AppExecutors.getInstance().networkIO().execute {
                        DeviceManager.saveDevice(saveDevice, context, object : UpdateListener {
                            override fun onSuccess(dev: Device?) {
                                // The map entry is added only after a successful save, so a failed
                                // save leaves no entry for this device.
                                OpenFootBleManager.getInstance().addToDeviceConnectMap(device, true)
                                connectListener?.success(device)
                            }

                            override fun onError(error: String?) {
                                connectListener?.bindError()
                                // The bind error is reported first, then the link is dropped so
                                // the connection does not outlive the failed save.
                                BleDeviceManager.getInstance().disConnect()
                            }
                        })
                    }

                }
                else -> {

                }
            }
        }
    }

    override fun connectFailed(errorCode: Int) {
        connectListener?.connectError(errorCode)

    }

}
