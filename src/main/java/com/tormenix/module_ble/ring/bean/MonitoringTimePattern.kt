/*
 * Holds a start and end hour and minute, an interval, and a set of enabled weekdays.
 */
package com.tormenix.module_ble.ring.bean

data class MonitoringTimePattern(
    val startHour: Int,
    val startMinute: Int,
    val endHour: Int,
    val endMinute: Int,
    val intervalTime: Int,
    val weekEnable: Set<WeekInfo>
)
