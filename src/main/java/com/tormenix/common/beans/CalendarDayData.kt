package com.tormenix.common.beans

/**
 * maxTimeStamp :当天 23:59:59
 * zeroTimeStamp :当天 00:00:00
 * dayEnable //是否可用点击
 * dataType：： 0..2, null 为无效时间 0为无效，1为称重数据 2为运动数据
 */
data class CalendarDayData(
    val year: Int,
    val month: Int,
    val day: Int,
    var dayOfWeek:Int,
    var zeroTimeStamp: Long,
    var maxTimeStamp: Long,
    var dataType: Int?,
    var dayEnable: Boolean
)
