/*
 * Pairs one Device with its category label, its index in that category, the category size, a
 * tourist flag and its upgrade state.
 */
package com.tormenix.health.ui.fragments.device

import com.tormenix.database.api.bean.UpgradeDevice
import com.tormenix.database.daoEntity.Device

/**
 * Only hasNewVersion and upgradeDevice are var, so they can change after creation; upgradeDevice
 * starts as null.
 */
data class DeviceCarrier(
    val categoryName: String?,
    val categoryIndex: Int,
    val categorySize: Int,
    val isTourist: Boolean,
    var hasNewVersion: Boolean,
    val device: Device,
    var upgradeDevice: UpgradeDevice? = null
)
