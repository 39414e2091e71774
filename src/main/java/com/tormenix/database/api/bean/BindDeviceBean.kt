package com.tormenix.database.api.bean

/**
 * The server's reply to binding a device: the id it gives the bound device and the name stored
 * for it, which is null when none was set.
 */
data class BindDeviceBean(
    val id: Long = 0,
    val deviceName: String? = null
)
