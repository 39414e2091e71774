package com.tormenix.module.entity

/**
 * 已知的 未知的
 */
data class AllWifiData(
    val measurements:MutableList<ScaleOfflineData>,//已知的
    val unknownMeasurements:MutableList<ScaleOfflineData>//未知的

    )
