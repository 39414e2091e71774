/*
 * Groups one device with its category's name, position, size and device list, plus a display mode.
 */
package com.tormenix.health.ui.adapters

import com.tormenix.database.daoEntity.Device

data class DeviceCategory(
    val categoryName: String?,
    val categoryIndex: Int,
    val categorySize: Int,
    val isTourist: Boolean,
    val device: Device,
    val deviceLi: List<Device>,
    var showType: Int = DeviceShowType.CURRENTBYDEVICE.type
)
