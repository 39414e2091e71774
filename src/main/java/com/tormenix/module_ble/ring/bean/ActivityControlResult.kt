/*
 * Holds the outcome of an activity control request: a success flag, a start time and a minute
 * offset.
 */
package com.tormenix.module_ble.ring.bean

data class ActivityControlResult(
    val success: Boolean,
    val activityStartTime: Long,
    val offsetMinutes: Short,
)
