package com.tormenix.module_ring.bean

/**
 * All four Int fields are required, since none has a default value.
 */
data class RingSettings(
    // 佩戴方式
    var wearingMethod: Int,
    // 自动心率
    var autoHeartRate: Int,
    // 自动血氧
    var autoBloodOxygen: Int,
    // 自动hrv
    var autoHrv: Int
)
