/*
 * Describes the ring's current activity: its status, type, start time and minute offset.
 */
package com.tormenix.module_ble.ring.bean

data class ActivityQueryResult(
    val status: ActivityStatus,
    val type: ActivityType,
    val activityStartTime: Long,
    val offsetMinutes: Short,
)
