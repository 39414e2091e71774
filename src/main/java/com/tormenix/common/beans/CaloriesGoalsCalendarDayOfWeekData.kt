package com.tormenix.common.beans

/**
 * dayEnable 是否能点击
 * hasData  是否有数据
 */
data class CaloriesGoalsCalendarDayOfWeekData(
    val year: Int,
    val month: Int,
    val day: Int,
    var dayOfWeek:Int,
    var zeroTimeStamp: Long,
    var isSelected: Boolean =false,
    var dayEnable: Boolean=false,
    var hasData: Boolean=false,
)
