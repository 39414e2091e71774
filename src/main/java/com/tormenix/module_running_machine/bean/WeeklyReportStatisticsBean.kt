/*
 * Holds a week label with start and end strings, all three reassignable.
 */
package com.tormenix.module_running_machine.bean

data class WeeklyReportStatisticsBean(var week: String, var start: String, var end: String)
