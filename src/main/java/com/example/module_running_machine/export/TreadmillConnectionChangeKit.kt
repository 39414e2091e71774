/*
 * Implements the BLE module's treadmill connection provider. Each connection change reported for a
 * BleRssiDevice is passed on unchanged to the ObserverManager singleton, and init does nothing
 * with its context.
 */
package com.example.module_running_machine.export

import android.content.Context

import com.example.module_running_machine.blue.observer.ObserverManager
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.server.TreadmillConnectionChangedIProvider

class TreadmillConnectionChangeKit : TreadmillConnectionChangedIProvider {
    override fun init(context: Context?) {
    }

    override fun observerTreadmillConnectionStatus(device: BleRssiDevice) {
        ObserverManager.getInstance().notifyObserverDeviceConnectionChanged(device)
    }
}
