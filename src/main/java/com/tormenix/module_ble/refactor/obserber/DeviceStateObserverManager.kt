/*
 * Shared hub that stores device-state observers in a locked hash set and broadcasts each
 * DeviceState to a snapshot of them, logging the state as JSON.
 */
package com.tormenix.module_ble.refactor.obserber

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module_ble.refactor.bean.DeviceState

class DeviceStateObserverManager : DeviceStateObservable {

    private val deviceStateObservables: HashSet<DeviceStateObserver> =
        HashSet<DeviceStateObserver>()


    companion object {
      public  val deviceStateObserverManager: DeviceStateObserverManager by lazy {
            DeviceStateObserverManager()
        }
    }


    override fun attachDeviceStateObserver(deviceStateObserver: DeviceStateObserver) {

        synchronized(deviceStateObservables) { deviceStateObservables.add(deviceStateObserver) }
    }

    override fun detachDeviceStateObserver(deviceStateObserver: DeviceStateObserver) {

        synchronized(deviceStateObservables) { deviceStateObservables.remove(deviceStateObserver) }
    }

    override fun notifyDeviceState(deviceState: DeviceState) {

        // The debug log sits inside the loop, so the state is serialized and logged once per
        // observer, and not at all when no observer is attached.
        synchronized(deviceStateObservables) { deviceStateObservables.toList() }.forEach {
            LogUtils.d(GsonUtils.toJson(deviceState))
            it.onGetScaleDeviceState(deviceState)
        }
    }
}
