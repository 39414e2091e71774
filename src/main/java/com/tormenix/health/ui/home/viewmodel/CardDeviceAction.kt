/*
 * Lists the actions the home card and device screen's view model can be given, as a sealed
 * hierarchy so a when over them can cover every case. Objects are signals without data. The data
 * classes carry their input, such as the device maps, a user, an event type or the network state.
 */
package com.tormenix.health.ui.home.viewmodel

import com.tormenix.common.base.EventType
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.module.constant.UserCard
import java.util.LinkedHashMap

sealed class CardDeviceAction {
    object GetUserCard : CardDeviceAction()
    data class GetCategoryCard(val tag: String) : CardDeviceAction()
    /**
     * Both map levels are LinkedHashMaps, so the order in which keys were inserted is kept for
     * anything iterating them.
     */
    data class ReceiveDevice(val devices: LinkedHashMap<String, LinkedHashMap<String, Device>>) : CardDeviceAction()
    data class ReceiveUser(val user: User?) : CardDeviceAction()
    object AddDevice : CardDeviceAction()
    object EditCard : CardDeviceAction()
    data class GuideMode(val isShow: Boolean) : CardDeviceAction()
    data class RoutePanel(val userCard: UserCard) : CardDeviceAction()
    data class SetCalGoal(val cal: String) : CardDeviceAction()
    object RefreshCard : CardDeviceAction()
    object AutoRefresh : CardDeviceAction()
    data class UpdateUserCard(val need: Boolean) : CardDeviceAction()
    data class ReceiveEvent(val eventType: EventType) : CardDeviceAction()
    data class NetStatusChange(val state: Boolean) : CardDeviceAction()
    data class ReviewDevice(val device: Device) : CardDeviceAction()
    /**
     * confirm defaults to false, so a DeleteDevice built with only a device carries confirm set to
     * false.
     */
    data class DeleteDevice(val device: Device, val confirm: Boolean = false) : CardDeviceAction()
}
