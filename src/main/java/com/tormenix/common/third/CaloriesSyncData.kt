/*
 * Holds one calorie amount together with its start and end timestamps.
 */
package com.tormenix.common.third

data class CaloriesSyncData(
    val calories:Float,
    val startTime:Long,
    val endTime:Long
)
