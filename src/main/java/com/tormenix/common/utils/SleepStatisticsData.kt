/*
 * Holds one sleep record's optional timestamps, sleep time and status/integer pairs.
 */
package com.tormenix.common.utils

import com.tormenix.common.ui.customize.SleepStatusType

data class SleepStatisticsData(
    val startTimeStamp: Long? = null,
    val endTimeStamp: Long? = null,
    val sleepTime: Int? = 0,
    val sleepList: List<Pair<SleepStatusType, Int>>? = null
)
