package com.tormenix.database.api.bean

/**
 * Immutable device number and version parameters, where appId defaults to 1 when omitted.
 */
data class ObtainGuestUpgradeDeviceListParams(
    val deviceNumber: String,
    val deviceCurrentVersion: String,
    val appId: Int = 1
)
