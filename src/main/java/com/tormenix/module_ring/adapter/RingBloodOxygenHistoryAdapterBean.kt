package com.tormenix.module_ring.adapter

import com.tormenix.module.utils.TimeUtils

/**
 * Carries one blood-oxygen reading with precomputed display text; timestamp is in seconds, scaled
 * to milliseconds for formatting.
 */
data class RingBloodOxygenHistoryAdapterBean(
    val bloodOxygen: Int,
    val timestamp: Long,
    val isAuto:Boolean
) {
    val bloodOxygenText = bloodOxygen.toString()
    val timestampText = TimeUtils.format24Hour(timestamp * 1000)
}
