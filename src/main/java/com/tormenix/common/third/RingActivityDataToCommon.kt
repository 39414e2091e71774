/*
 * Holds one ring activity summary: start time, duration in milliseconds, calories text and
 * distance.
 */
package com.tormenix.common.third

data class RingActivityDataToCommon(
    val startTime: Long,
    val durationMillis: Long,
    val cal: String,
    val distance: Double,
)
