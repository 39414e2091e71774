/*
 * Keeps the most recent device state reported by a scale and fans it out to observers. Each report
 * method converts its own status payload into a DeviceState through an EntityTransitionUtil
 * extension, stores it, notifies DeviceStateObserverManager and then logs it. getDeviceState
 * returns that last value until clearDeviceState resets it, and ScaleConnectStateManager calls
 * clearDeviceState on every connect-state change.
 */
package com.tormenix.module_ble.refactor.manager

import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.event.ScaleStatusEvent
import com.tormenix.module_ble.bodyfat.BimobScaleStatusData
import com.tormenix.module_ble.bodyfat.ColorScaleStatusData
import com.tormenix.module_ble.bodyfat.ColorWifiScaleStatusData
import com.tormenix.module_ble.bodyfat.RmsbScaleStatusData
import com.tormenix.module_ble.refactor.bean.DeviceState
import com.tormenix.module_ble.refactor.obserber.DeviceStateObserverManager
import com.tormenix.module_ble.refactor.utils.EntityTransitionUtil

class DeviceStateManager {
    /**
     * Null until the first report and again after clearDeviceState; each report overwrites it,
     * whichever scale kind it came from.
     */
    private var deviceState: DeviceState? = null

    companion object {
       /**
        * Built lazily on first access; ScaleConnectStateManager clears state only through this
        * instance, so a separately constructed manager would keep its state across connection
        * changes.
        */
       val mInstance by lazy { DeviceStateManager() }
    }

    // 报告秤状态，通知秤状态观察者
    fun lfScaleStateReported(scaleStatusEvent: ScaleStatusEvent) {
        val lfScaleDeviceState = with(EntityTransitionUtil) { scaleStatusEvent.asLfScaleDeviceState() }
        // Stored before observers are notified, so an observer that calls getDeviceState during
        // notification sees this new state rather than the previous one.
        deviceState = lfScaleDeviceState
        DeviceStateObserverManager.deviceStateObserverManager.notifyDeviceState(lfScaleDeviceState)
        LogUtils.d(lfScaleDeviceState)
    }

    // 报告彩屏秤状态
    fun lfColorScaleStateReported(colorScaleStatusData: ColorScaleStatusData) {
        val lfColorScaleDeviceState = with(EntityTransitionUtil) { colorScaleStatusData.asLfColorScaleDeviceState() }
        deviceState = lfColorScaleDeviceState
        DeviceStateObserverManager.deviceStateObserverManager.notifyDeviceState(lfColorScaleDeviceState)
        LogUtils.d(lfColorScaleDeviceState)
    }

    // 报告TFT秤状态
    fun lfTftScaleStateReported(scaleStatusData: BimobScaleStatusData) {
        val lfTftScaleDeviceState = with(EntityTransitionUtil) { scaleStatusData.asLfTftScaleDeviceState() }
        deviceState = lfTftScaleDeviceState
        DeviceStateObserverManager.deviceStateObserverManager.notifyDeviceState(lfTftScaleDeviceState)
        LogUtils.d(lfTftScaleDeviceState)
    }

    // 报告彩屏WIFI秤状态
    fun lfColorWifiScaleStateReported(colorWifiScaleStatusData: ColorWifiScaleStatusData) {
        val lfColorWifiDeviceState = with(EntityTransitionUtil) { colorWifiScaleStatusData.asLfColorWifiDeviceState() }
        deviceState = lfColorWifiDeviceState
        DeviceStateObserverManager.deviceStateObserverManager.notifyDeviceState(lfColorWifiDeviceState)
        LogUtils.d(lfColorWifiDeviceState)
    }

    // 报告rmsb秤状体
    fun rmsbScaleStateReported(rmsbScaleDeviceState: RmsbScaleStatusData) {
        val deviceStateBean = with(EntityTransitionUtil) { rmsbScaleDeviceState.asRmsbDeviceState() }
        deviceState = deviceStateBean
        DeviceStateObserverManager.deviceStateObserverManager.notifyDeviceState(deviceStateBean)
        LogUtils.d(deviceStateBean)
    }

    fun getDeviceState() = deviceState

    fun clearDeviceState() {
        deviceState = null
    }
}
