/*
 * Groups four totals: cal, mileage, duration and a count.
 */
package com.tormenix.database.bean

data class RecordDaoBean(
    val cal:Int,
    val mileage:Long,
    val duration:Long,
    val count:Int
)
