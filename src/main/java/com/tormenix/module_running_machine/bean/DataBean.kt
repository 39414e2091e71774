/*
 * Holds one exercise-record row: display text, visibility, selection and day flags, user and
 * record ids, and totals for time, calories, count and mileage.
 */
package com.tormenix.module_running_machine.bean

data class DataBean(
    val showData: String,
    val equalData: String,
    var isHidden: Boolean,
    var isToday: Boolean,
    var isHasData: Boolean,
    var userId: Long,
    var id: Long,
    var isMax: Int,
    //累计时间
    var cumulativeTime: Int,
    var cal: Int,
    var times: Int,
    //里程数
    var mileage: Int,
    var exerciseEndTime: String,
    var recordTimeDay: String,
    var recordTimeMonth: String,
    var recordTimeWeek: String,
    var isChecked: Boolean
)
