/*
 * Registers an ARouter provider at the treadmill connect-status path so other modules can report a
 * BLE treadmill's connection change. Each report goes unchanged to
 * ObserverManager.getInstance().notifyObserverDeviceConnectionChanged, and init does no setup.
 */
package com.tormenix.module_running_machine.export

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.server.TreadmillConnectionChangedIProvider
import com.tormenix.module_running_machine.blue.observer.ObserverManager

@Route(path = "/running/treadmillConnectStatus")
class TreadmillConnectionChangeKit : TreadmillConnectionChangedIProvider {
    override fun init(context: Context?) {}

    override fun observerTreadmillConnectionStatus(device: TormenixBleDevice) {
        ObserverManager.getInstance().notifyObserverDeviceConnectionChanged(device)
    }


}
