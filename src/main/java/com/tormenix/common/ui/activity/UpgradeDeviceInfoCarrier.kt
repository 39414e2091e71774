/*
 * Pairs a stored Device with its upgrade information, which may be null.
 */
package com.tormenix.common.ui.activity

import com.tormenix.database.api.bean.UpgradeDevice
import com.tormenix.database.daoEntity.Device

data class UpgradeDeviceInfoCarrier(
    val device: Device,
    val upgradeDevice: UpgradeDevice?
)
