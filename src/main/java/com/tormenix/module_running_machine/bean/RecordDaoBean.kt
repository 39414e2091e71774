/*
 * Groups calorie, mileage and duration values with a count in one immutable value.
 */
package com.tormenix.module_running_machine.bean

data class RecordDaoBean(
    val cal:Int,
    val mileage:Long,
    val duration:Long,
    val count:Int
)
