/*
 * Holds one device's identifying strings, all nullable; manufacturerId defaults to 0 rather than
 * null.
 */
package com.tormenix.module.entity

data class TuyaPidBean(
    var deviceType: String? = null,
    val deviceName: String? = null,
    val pid: String? = null,
    val manufacturer: String? = null,
    var manufacturerId: Int? = 0,
    var deviceModel: String? = null,
)
