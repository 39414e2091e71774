package com.tormenix.module_ring.bean

/**
 * Pairs an Int start time with an Int average heart rate.
 */
data class AverageHeartRateBean(
    val startTime: Int,
    val averageHeartRate: Int,
)
