/*
 * Summary of one sleep session: optional start/end timestamps and score, required stage durations,
 * and optional staged and raw segment lists.
 */
package com.tormenix.common.utils

/**
 * Only goToSleepTime and getUpTime are var, so they can be reassigned after construction.
 */
data class RingSleepStatistics(
    val startTimeStamp: Long? = null,
    val endTimeStamp: Long? = null,
    val sleepTime: Int? = 0,
    var goToSleepTime: Long? = null,
    var getUpTime: Long? = null,
    val sleepEfficiency: Int,
    val totalSleepTime: Int,
    val prolongedSleepTime: Int,
    val awakeTime: Int,
    val eyesMoveTime: Int,
    val coreSleepTime: Int,
    val depthSleepTime: Int,
    val sleepScore: Int? = null,
    val sleepList: List<RingSleepStatusDetail>? = null,
    val originalSleepList: List<UninterruptedSleepData>? = null
)
