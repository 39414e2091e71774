/*
 * Pairs an activity start time with an offset in minutes as Short.
 */
package com.tormenix.module_ble.ring.bean

data class RingTime(val activityStartTime: Long, val offsetMinutes: Short)
