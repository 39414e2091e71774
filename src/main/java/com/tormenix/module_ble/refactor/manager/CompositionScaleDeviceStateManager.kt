/*
 * Holds the latest scale state built from an eight-electrode report and passes it to two observer
 * managers. Access goes through a lazily created shared instance, mInstance.
 * CompositionScaleConnectStateManager calls clearDeviceState whenever a connection status is
 * published.
 */
package com.tormenix.module_ble.refactor.manager

import com.tormenix.module_ble.bodyfat.electrode.EightElectrodeStateData
import com.tormenix.module_ble.refactor.bean.DeviceState
import com.tormenix.module_ble.refactor.obserber.CompositionScaleDataObserverManager
import com.tormenix.module_ble.refactor.obserber.DeviceStateObserverManager

class CompositionScaleDeviceStateManager {

    companion object {
        val mInstance: CompositionScaleDeviceStateManager by lazy { CompositionScaleDeviceStateManager() }
    }


    /**
     * 秤的状态
     */
    var deviceState: DeviceState? = null
        private set

    /**
     * Copies the report's fields one-to-one, except that weightUnitPrecision is fixed at 1.
     * deviceStatus fills batteryState and electricQuantity fills batteryPercentage.
     */
    fun compositionScaleStateReported(eightElectrodeData: EightElectrodeStateData) {
        val state = CompositionScaleDeviceState(
            powerOnState = eightElectrodeData.status,
            weightUnit = eightElectrodeData.weightUnit,
            weightUnitPrecision = 1,
            offlineDataNum = eightElectrodeData.offlineDataNum,
            batteryState = eightElectrodeData.deviceStatus,
            impedanceState = eightElectrodeData.impedanceState,
            screenState = eightElectrodeData.screenState,
            batteryPercentage = eightElectrodeData.electricQuantity,
            showBatteryPercent = eightElectrodeData.showBatteryPercent
        )
        // The state is stored before observers are notified, so an observer that reads deviceState
        // sees this new value.
        deviceState = state
        DeviceStateObserverManager.deviceStateObserverManager.notifyDeviceState(state)
        CompositionScaleDataObserverManager.blueDataObserverManager.notifyDeviceStateChange(
            state
        )
    }


    /**
     * 清除秤的状态
     */
    fun clearDeviceState() {
        deviceState = null
    }


}
