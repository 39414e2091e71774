package com.tormenix.module_ring.adapter

/**
 * One HRV reading with its timestamp. hrvText is the reading as text, fixed when the object is
 * made.
 */
data class RingHrvHistoryAdapterBean(val hrv: Int, val timestamp: Long) {
    /**
     * hrv值
     */
    val hrvText: String = "$hrv"
}
