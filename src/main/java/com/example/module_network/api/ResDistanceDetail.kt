/*
 * Describes one time window whose ring and treadmill distances are held as nullable strings, not
 * numbers.
 */
package com.example.module_network.api

data class ResDistanceDetail(
    val startTimestamp: Long? = null,
    val endTimestamp: Long? = null,
    val ringDistance: String? = null,
    val treadmillDistance: String? = null,
)
