/*
 * Groups one month's day entries under their year and month.
 */
package com.tormenix.module_eightelectrode.entity

data class EightElectrodeCalendarMonthData(
    val year:Int,
    val month:Int,
    val dayList:MutableList<EightElectrodeCalendarDayData> //当前月日期列表
)
