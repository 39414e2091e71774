/*
 * Groups display strings, hidden and today flags, user and record ids, exercise totals, and day,
 * week and month record-time strings in one plain value.
 */
package com.example.module_running_machine.data

data class DataBean(
    val showData: String,
    val equalData: String,
    var isHidden: Boolean,
    var isToday: Boolean,
    var isHasData: Boolean,
    var userId: Long,
    var id: Int,
    var isMax: Int,
    var cumulativeTime: Int,
    var cal: Int,
    var times: Int,
    var mileage: Int,
    var exerciseEndTime: String,
    var recordTimeDay: String,
    var recordTimeMonth: String,
    var recordTimeWeek: String
)
