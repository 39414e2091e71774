/*
 * Sealed set of device-management actions, each carrying the Device it acts on.
 */
package com.tormenix.health.ui.home.viewmodel

import com.tormenix.database.daoEntity.Device

sealed class DevManagerAction {
    /**
     * confirm defaults to false, so DeleteDevice(device) is the unconfirmed form.
     */
    data class DeleteDevice(val device: Device, val confirm: Boolean = false) : DevManagerAction()
    data class ClickDevice(val device: Device) : DevManagerAction()
    data class ReviewDevice(val device: Device) : DevManagerAction()
    data class SetUpWifi(val device: Device) : DevManagerAction()
}
