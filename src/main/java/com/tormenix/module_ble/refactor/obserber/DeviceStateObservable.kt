/*
 * Contract for a source that registers DeviceStateObserver instances and broadcasts each
 * DeviceState to them.
 */
package com.tormenix.module_ble.refactor.obserber

import com.tormenix.module_ble.refactor.bean.DeviceState

interface DeviceStateObservable {

    fun attachDeviceStateObserver(deviceStateObserver: DeviceStateObserver)
    fun detachDeviceStateObserver(deviceStateObserver: DeviceStateObserver)
    fun notifyDeviceState(deviceState: DeviceState)
}
