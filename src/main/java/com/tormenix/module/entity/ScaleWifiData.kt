package com.tormenix.module.entity

/**
 * One page of a Wi-Fi scale's uploaded measurements, as the server sends it.
 */
data class ScaleWifiData(
    val list: MutableList<AllWifiData> = mutableListOf(),
    val hasNextPage: Boolean = false
)
