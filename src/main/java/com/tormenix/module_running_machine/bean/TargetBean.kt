package com.tormenix.module_running_machine.bean

/**
 * All three goals are immutable Ints, so change them by copy().
 */
data class TargetBean(
    val mileage: Int, //目标里程
    val second: Int,  //目标时间
    val days: Int     //目标天数
)
