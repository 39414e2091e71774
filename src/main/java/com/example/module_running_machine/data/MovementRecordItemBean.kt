/*
 * Holds one exercise record summary; every field is mutable and has a default, so an empty
 * instance can be created and filled in later.
 */
package com.example.module_running_machine.data

data class MovementRecordItemBean(
    var id:Int = 0,
    var userId:Long = 0,//用户id
    var cal:Int = 0,//热量
    var mileage:Int = 0,//里程
    var cumulativeTime:Int = 0,//累计时长
    var times:Int = 0,
    var exerciseEndTime:String = "",//运动结束时间
    var recordTimeDay:String = "",
    var recordTimeMonth:String = "",
    var recordTimeWeek:String = ""
)
