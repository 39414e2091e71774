/*
 * One calendar day cell: its date, optional day start and end timestamps, selection, and calorie
 * intake against a target.
 */
package com.tormenix.foodscale.entity

data class NatureScaleCalendarDayData(
    val year: Int,
    val month: Int,
    val day: Int,
    var dayOfWeek: Int?,
    var zeroTimeStamp: Long?,
    var maxTimeStamp: Long?,
    var isSelected: Boolean = false,
    var dataType: Int? = 0,
    var dayEnable: Boolean = false, //是否是本月的日期
    var dayCal: Double = 0.0, //当日摄入热量
    var targetCal: Long? = 0, //目标值
)
