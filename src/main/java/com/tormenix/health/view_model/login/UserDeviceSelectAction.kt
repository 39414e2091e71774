/*
 * Requests from the device-selection screen: load the list, pick a device, or record a chosen tag.
 */
package com.tormenix.health.view_model.login

import com.tormenix.health.ui.adapters.login.UserDeviceSelect

sealed class UserDeviceSelectAction {
    object GetDeviceSelectList : UserDeviceSelectAction()
    data class ChangeSelect (val userDeviceSelect: UserDeviceSelect): UserDeviceSelectAction()
    data class RecordSelectDevice(val deviceTag :Int) : UserDeviceSelectAction()
}
