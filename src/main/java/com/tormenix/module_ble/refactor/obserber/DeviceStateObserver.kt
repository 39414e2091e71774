/*
 * Single callback that receives each DeviceState broadcast by a DeviceStateObservable.
 */
package com.tormenix.module_ble.refactor.obserber

import com.tormenix.module_ble.refactor.bean.DeviceState

interface DeviceStateObserver {
    fun onGetScaleDeviceState(deviceState: DeviceState)
}
