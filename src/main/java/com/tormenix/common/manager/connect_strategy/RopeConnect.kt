/*
 * Connects rope devices through the shared BleManager instance and turns its connection callbacks
 * into the base class's outcome methods, which keep the device map and the listener in step; a
 * failed bind also drops the BLE link.
 */
package com.tormenix.common.manager.connect_strategy

import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.core.ble.callback.BleConnectCallback
import com.tormenix.module_ble.entiy.TormenixBleDevice

class RopeConnect : UniversalConnect<TormenixBleDevice>() {

    override fun setConnectEvent(device: TormenixBleDevice) {
        val ble = BleManager.ble

        ble.connect(device, object : BleConnectCallback<TormenixBleDevice>() {
            override fun onConnectionChanged(dev: TormenixBleDevice?) {
                // A callback for a device that is neither connected nor disconnected produces no
                // report.
                if (dev?.isConnected == true) {
                    connectSuccess(dev.mac, dev)
                } else if (dev?.isDisconnected == true)
                    disconnectedDevice(dev.mac, dev)
            }

            override fun onConnectFailed(device: TormenixBleDevice?, errorCode: Int) {
                super.onConnectFailed(device, errorCode)
                device?.let { connectFailure(it.mac, it) }
            }
        })

    }

    override fun bindDeviceFailure(mac: String, device: TormenixBleDevice) {
        super.bindDeviceFailure(mac, device)
        // This runs after the base class has removed the mac and notified the listener.
        BleManager.ble.disconnect(device)
    }


}
