package com.tormenix.module_eightelectrode.entity

/**
 * dataType = 0 没数据
 * dataType = 1 身体报告
 * dataType = 2 血脂报告
 * dataType = 3 血糖报告
 */
data class EightElectrodeCalendarDayData(
    val year:Int,                      //年
    val month:Int,                     //月
    val day:Int,                       //日
    var dayOfWeek: Int?,                //当前天是星期几
    var zeroTimeStamp:Long?,           //当前天创建零点时间戳
    var maxTimeStamp: Long?,          //当前天创建的最大时间戳
    var isSelected:Boolean = false,    //是否被选中
    var dataType: Int? = 0,            //有数据类型：1：身体报告，2：血脂，3：血糖，4：既有身体、血尿又有血糖数据
    var dayEnable:Boolean = false,     //是否可点
    var hasData: Boolean               //是否有数据
)
