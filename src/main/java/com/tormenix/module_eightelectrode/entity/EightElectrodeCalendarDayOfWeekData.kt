/*
 * Holds one day of a week strip: its date, weekday, zero-hour timestamp, and flags for selection,
 * clickability and highlighting.
 */
package com.tormenix.module_eightelectrode.entity

data class EightElectrodeCalendarDayOfWeekData(
    val year:Int,                      //年
    val month:Int,                     //月
    val day:Int,                       //日
    var dayOfWeek: Int,                //当前天是星期几
    var zeroTimeStamp:Long,           //当前天创建的时间戳
    var isSelected:Boolean = false,    //是否被选中
    var dayEnable:Boolean = false,     //是否可点
    var hasData: Boolean = false      //是不是高亮显示
)
