/*
 * Defines a closed set of one-off UI events for the card and device home screen, covering
 * navigation targets, toast text, loading toggles and device deletion steps.
 */
package com.tormenix.health.ui.home.viewmodel

import android.os.Bundle
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.constant.UserCard

sealed class CardDeviceEvent {
    /**
     * Events without a payload are singletons, so two emissions of the same event always compare
     * equal.
     */
    object RouteAddDevicePage : CardDeviceEvent()
    object RouteCardManagePage : CardDeviceEvent()
    data class RouteDevicePanel(val userCard: UserCard) : CardDeviceEvent()
    data class ShowToast(val msg: String) : CardDeviceEvent()
    object ShowLoading : CardDeviceEvent()
    object HideLoading : CardDeviceEvent()
    data class RouteEditDevice(val bundle: Bundle) : CardDeviceEvent()
    data class RouteDeviceInfo(val bundle: Bundle) : CardDeviceEvent()
    data class RouteRopeDeviceInfo(val bundle: Bundle) : CardDeviceEvent()
    data class ConfirmDeleteDevice(val device: Device) : CardDeviceEvent()
    object DeleteDeviceSuccess : CardDeviceEvent()
}
