/*
 * Closed set of device-management events: route events carry either a Bundle or a Device, and the
 * rest carry a Device, so a `when` over them can be exhaustive without an else branch.
 */
package com.tormenix.health.ui.home.viewmodel

import android.os.Bundle
import com.tormenix.database.daoEntity.Device

sealed class DevManagerEvent {
    data class RouteDeviceInfo(val bundle: Bundle) : DevManagerEvent()
    data class RouteRopeDeviceInfo(val bundle: Bundle) : DevManagerEvent()

    data class ConfirmDeleteDevice(val device: Device) : DevManagerEvent()
    /**
     * Only this event allows a null device.
     */
    data class RefreshDeviceData(val device: Device?) : DevManagerEvent()
    data class RouteDevicePanel(val device: Device) : DevManagerEvent()
    data class RouteOpenBleFootPanel(val device: Device) : DevManagerEvent()

    data class RouteSetUpWifi(val bundle: Bundle) : DevManagerEvent()
}
