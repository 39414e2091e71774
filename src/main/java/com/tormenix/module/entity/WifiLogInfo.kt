/*
 * Groups nullable WifiErrorBean pairing logs with a string register timestamp, password and SSID.
 */
package com.tormenix.module.entity

data class WifiLogInfo(
    val pairLogs: List<WifiErrorBean>?,
    val registerTimestamp: String?,
    val wifiPassword: String?,
    val wifiSSid: String?
)
