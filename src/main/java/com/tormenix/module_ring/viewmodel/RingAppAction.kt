/*
 * Sealed set of ring app actions, so a when over it can be exhaustive: seven are payload-free
 * singletons, ChangeDeviceState carries a RingsStatusBar and DeviceBatteryChange an Int level.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.module_ring.view.RingsStatusBar

sealed class RingAppAction{
    data class ChangeDeviceState(val state : RingsStatusBar): RingAppAction()
    object InitBindDeviceStatus: RingAppAction()
    object CheckDeviceConnectStatus:RingAppAction()
    object StartNoConnectTempPeriod:RingAppAction()
    object StopNoConnectTempPeriod:RingAppAction()
    object RefreshRingFactor: RingAppAction()
    object UploadRingData: RingAppAction()
    object StartSyncData: RingAppAction()
    data class DeviceBatteryChange(val batteryLevel:Int): RingAppAction()
}
