/*
 * Adapts NatureScaleManager connection events to a ConnectListener. On connect, the device is
 * saved on the network executor; a successful save reports success, and a failed one disconnects
 * all BLE devices before reporting a bind error. Disconnects and connect errors both become
 * connect errors, using -1 when there is no code.
 */
package com.tormenix.common.managers

import android.content.Context
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.calverex.smart.sdk.bean.DeviceBean

class SelfNatureScaleConnectionListener(
    private val device: TormenixBleDevice,
    private val context: Context,
    private val connectListener: ConnectListener?
) : NatureScaleManager.ConnectionChangeListener {
    override fun onConnected(bleDevice: TormenixBleDevice?, bean: DeviceBean?) {
        // The record comes from the constructor's device; the bleDevice and bean passed in are not
        // used.
        val saveDevice = UpdateDev(
            device.deviceNumber, device.deviceType,
            device.mac, device.firmwareVersion, device.deviceModel, device.manufacturerId
        )

        AppExecutors.getInstance().networkIO().execute {
            DeviceManager.saveDevice(saveDevice, context, object : UpdateListener {
                override fun onSuccess(dev: Device?) {
                    connectListener?.success(device)
                }

                override fun onError(error: String?) {
                    BleManager.disConnectAll()
                    connectListener?.bindError()
                }
            })
        }
    }

    override fun onDisconnected() {
        // Any disconnect, even one after a successful bind, is reported as connectError(-1).
        connectListener?.connectError(-1)
    }

    override fun onConnectError(mac: String?, model: String?, errorCode: Int?) {
        connectListener?.connectError(errorCode?:-1)
    }

}
