/*
 * Groups the upgrade entries for one named device and type into a single list.
 */
package com.tormenix.database.api.bean

data class UpgradeDeviceData(
    val deviceName: String,
    val deviceType: String,
    val upgradeDevices: List<UpgradeDevice>
)
