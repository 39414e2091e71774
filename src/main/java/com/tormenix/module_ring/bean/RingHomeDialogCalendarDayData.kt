package com.tormenix.module_ring.bean

/**
 *日历数据类
 */
data class RingHomeDialogCalendarDayData(
    //年
    val year: Int,
    //月
    val month: Int,
    //日
    val day: Int,
    //星期
    var dayOfWeek: Int?,
    //当天的0时0分0秒
    var zeroTimeStamp: Long?,
    //最大值时间戳
    var maxTimeStamp: Long?,
    //当前是否被选中
    var isSelected: Boolean = false,
    var dataType: Int? = 0,
    var dayEnable:Boolean = false,
    var level:Int = -1
)
