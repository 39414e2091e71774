/*
 * Holds a week label with its start and end as strings.
 */
package com.example.module_running_machine.data

data class WeeklyReportStatisticsBean(
    var week:String,
    var start:String,
    var end:String,
)
