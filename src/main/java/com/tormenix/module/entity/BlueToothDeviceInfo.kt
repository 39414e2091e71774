package com.tormenix.module.entity

/**
 * rssi is a Short, while name and address may be null.
 */
data class BlueToothDeviceInfo(
    /**device name**/
    var deviceName: String?,
    /**device Mac**/
    var deviceAddress: String?,
    /**device rssi**/
    var rssi: Short)
