package com.example.module_running_machine.data

/**
 * @Description: 周报详情
 */
data class WeeklyReportDetailsBean(
    val userId:Int,//UserId
    val targetMileage:Int,//目标里程(m)
    val targetMinutes:Int,//目标时间(分钟)
    val targetDays:Int,//目标天数

    val completeDays:Int,//完成目标天数
    val accumulatedMileage:Int,//累计里程(m)
    val cumulativeTime:Int,//累计时间(分钟)
    val collectionDays:String,//累计生效天数
    val mileageProportion:String,//目标里程完成比例(%)
    val timeProportion:String,//目标时间完成比例(%)
    val dayProportion:String,//目标天数完成比例(%)
    val totalCal:Int,//总消耗的卡路里(kcal)

    var startTime:String,//开始时间
    var endTime:String,//结束时间
)
