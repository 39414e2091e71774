/*
 * Holds one sleep-statistics record keyed by a required zeroTimeStamp; every other value has a
 * default, so a record can be built from that timestamp alone.
 */
package com.tormenix.module_ring.bean

/**
 * Counts default to 0 but sleepScore and the timestamps default to null; only goToSleepTime and
 * getUpTime can change after construction.
 */
data class MonthSleepStaticsData(val zeroTimeStamp: Long,
                                 val startTimeStamp: Long? = null,
                                 val endTimeStamp: Long? = null,
                                 val sleepTime: Int? =0,

                                 var goToSleepTime: Long? = null,
                                 var getUpTime: Long? = null,
                                 val sleepEfficiency: Int =0,
                                 val totalSleepTime: Int? = 0,
                                 val prolongedSleepTime: Int? = 0,
                                 val awakeTime: Int? = 0,
                                 val eyesMoveTime: Int? = 0,
                                 val coreSleepTime: Int? = 0,
                                 val depthSleepTime: Int? = 0,
                                 val sleepScore: Int? =null)
