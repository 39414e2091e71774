/*
 * Results for the screen: the device list with selection flags, or a picked device tag.
 */
package com.tormenix.health.view_model.login

import com.tormenix.health.ui.adapters.login.UserDeviceSelect

sealed class UserDeviceSelectEvent {
    data class DeviceSelectListResult(val list: List<UserDeviceSelect>) : UserDeviceSelectEvent()
    data class SelectDeviceChange (val deviceTag :Int): UserDeviceSelectEvent()
}
