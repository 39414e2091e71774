/*
 * Lists every event the device screen can get, each holding its data as fields.
 */
package com.tormenix.health.ui.fragments.device

import android.os.Bundle
import com.tormenix.database.api.bean.UpgradeDeviceData
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.enums.UiIntent

/**
 * Because the class is sealed, a when over DeviceEvent can cover every subclass without an else
 * branch.
 */
sealed class DeviceEvent {
    data class HandoutUiIntent(val uiIntent: UiIntent) : DeviceEvent()
    data class RouteSetUpWifi(val bundle: Bundle) : DeviceEvent()
    data class RouteDeviceInfo(val bundle: Bundle, val mac: String) : DeviceEvent()
    /**
     * The list is nullable, so handlers must deal with null as well as an empty list.
     */
    data class SetDeviceData(val deviceData: List<DeviceCarrier>?) : DeviceEvent()
    data class RefreshDeviceData(val device: Device?) : DeviceEvent()
    data class DeleteDeviceConfirm(val device: Device) : DeviceEvent()
    data class SetUpgradeDeviceList(val data: List<UpgradeDeviceData>?) : DeviceEvent()
}
