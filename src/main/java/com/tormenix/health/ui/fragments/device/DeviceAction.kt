/*
 * Defines the user intents for the device screen: loading the user's grouped devices, reviewing,
 * deleting with a confirm flag, setting Wi-Fi, and requesting the list of devices with upgrades.
 */
package com.tormenix.health.ui.fragments.device

import android.content.Context
import com.tormenix.database.daoEntity.Device

sealed class DeviceAction {

    data class ReceiveUserDevice(
        val context: Context,
        val deviceMap: LinkedHashMap<String, LinkedHashMap<String, Device>>
    ) :
        DeviceAction()

    data class ReviewDevice(val deviceCarrier: DeviceCarrier) : DeviceAction()

    data class DeleteDevice(val device: Device, val confirm: Boolean) : DeviceAction()

    data class SetDeviceWifi(val deviceCarrier: DeviceCarrier) : DeviceAction()

    object ObtainUpgradeDeviceListByUserId : DeviceAction()
}
