/*
 * Groups devices into Bluetooth and Wi-Fi lists; either list may be null.
 */
package com.tormenix.database.api.bean

import com.tormenix.database.daoEntity.Device

data class DeviceInfoBean(var bluetooth: MutableList<Device>? = null, var wifi: MutableList<Device>? = null)
