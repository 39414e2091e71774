/*
 * Defines the closed set of one-off messages sent from device settings logic to its screen. Data
 * classes carry values such as a device, its upgrade details, a name or a MAC string, while the
 * plain objects carry no data. Because the class is sealed, a `when` over these cases can be
 * exhaustive.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.refactor.bean.DeviceSettingAction
import com.tormenix.database.api.bean.UpgradeDevice
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.enums.UiIntent

sealed class DeviceSettingsEvent {
    data class SetSettingsData(val deviceSettingAction: MutableList<DeviceSettingAction>) : DeviceSettingsEvent()
    /**
     * version defaults to null, so the event can be built from the flag alone.
     */
    data class RefreshFirmwareUpgradeUi(val isShowUpgrade: Boolean, val version: String? = null) : DeviceSettingsEvent()
    data class RefreshRedDotsShowUi(val title: String) : DeviceSettingsEvent()
    data class RefreshName(val title: String, val name: String) : DeviceSettingsEvent()
    /**
     * isWifiDevice is false unless the sender passes it.
     */
    data class GoToFirmwareUpgrade(val device: Device, val upgradeDevice: UpgradeDevice, val isWifiDevice: Boolean = false) : DeviceSettingsEvent()
    data class GoToRingFirmwareUpgrade(val device: Device, val upgradeDevice: UpgradeDevice) : DeviceSettingsEvent()
    data class GoToWifiDistributionNetwork(val isTourists: Boolean, val deviceType: String, val mac: String) : DeviceSettingsEvent()
    data class GotoTftDisplay(val isTourists: Boolean, val mac: String) : DeviceSettingsEvent()
    /**
     * Each object here has no fields and is a single instance, so every send of it is equal.
     */
    object GotoBuzzer: DeviceSettingsEvent()
    object ShowDeviceNotConnectTipDialog : DeviceSettingsEvent()
    object GoToColorfulSetting : DeviceSettingsEvent()
    object ShowPregnantTipDialog : DeviceSettingsEvent()
    object FinishActivity : DeviceSettingsEvent()
    data class HandoutUiIntent(val uiIntent: UiIntent) : DeviceSettingsEvent()
}
