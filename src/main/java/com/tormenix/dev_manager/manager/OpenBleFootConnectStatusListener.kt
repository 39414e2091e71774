/*
 * Maps BLE connection states for an OpenBleFoot device onto ConnectListener results. A
 * disconnected state reports a connect error. A connected state builds an UpdateDev from the
 * reported device's fields and saves it through DeviceManager.saveDevice on the networkIO
 * executor. On success, the foot device's own bleRssiDevice is added to OpenFootBleManager's
 * connect map before success is reported. On failure, a bind error is reported and the connection
 * is dropped.
 */
package com.tormenix.dev_manager.manager

import android.bluetooth.BluetoothProfile
import android.content.Context
import android.util.Log
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.listener.ConnectListener
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.foot.OpenBleFoot
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.manager.OpenFootBleManager

/**
 *  开泡足浴盆
 */
class OpenBleFootConnectStatusListener(
    private val connectListener: ConnectListener?,
    private val context: Context,
    private val deviceOpenBleFoot: OpenBleFoot,
    private val bleDevice: BaseBleDevice
) : BleManager.ConnectStatusListener {

    override fun connectionState(device: BleRssiDevice?) {
        // With a null device this logs "null" and does nothing more; other states are only logged.
        Log.i("devuser", "connectionState=" + device?.connectionState)
        device?.let{
            when (it.connectionState) {
                BluetoothProfile.STATE_DISCONNECTED -> {
                    connectListener?.connectError()
                }

                BluetoothProfile.STATE_CONNECTED -> {
                    // The record's fields come from the device reported in this event, not from
                    // deviceOpenBleFoot.
                    val dev = UpdateDev(
                        device.deviceNumber,
                        device.deviceType,
                        device.mac,
                        device.firmwareVersion,
                        device.deviceModel,
                        device.manufacturerId
                    )
                    AppExecutors.getInstance().networkIO().execute {
                        DeviceManager.saveDevice(dev, context, object : UpdateListener {
                            override fun onSuccess(dev: Device?) {
                                // Registers deviceOpenBleFoot's bleRssiDevice, not the reported
                                // device, with the flag true.
                                OpenFootBleManager.getInstance(Ble.getInstance()).addToDeviceConnectMap(deviceOpenBleFoot.bleRssiDevice, true)
                                connectListener?.success(bleDevice)
                            }

                            override fun onError(error: String?) {
                                connectListener?.bindError()
                                // Disconnects through the BleDeviceManager singleton without
                                // naming a device.
                                BleDeviceManager.getInstance().disConnect()
                            }
                        })
                    }
                }
            }
        }
    }

    override fun connectFailed() {
        Log.i("devuser", "connectFailed")
        // A failed connect reports the same connectError as a disconnect, so the listener cannot
        // tell the two apart.
        connectListener?.connectError()
    }

}
