/*
 * Holds one network's SSID and signal strength, which defaults to 0.
 */
package com.tormenix.module.entity

data class WifiListBean(
    var signalStrength: Int? = 0,
    val ssId: String? = null,
)
