/*
 * One week-view day with a required weekday and start timestamp, plus selection, current-month and
 * has-data flags.
 */
package com.tormenix.foodscale.entity

data class NatureScaleCalendarDayOfWeekData(
    val year: Int,
    val month: Int,
    val day: Int,
    var dayOfWeek: Int,
    var zeroTimeStamp: Long,
    var isSelected: Boolean = false,
    var dayEnable: Boolean = false, //是否是本月的日期
    var hasData:Boolean = false,
)
