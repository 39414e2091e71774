/*
 * Pairs one day's summed mileage with its timestamp, both defaulting to zero.
 */
package com.tormenix.database.bean

data class DaySumMileageBean(
    val sumMileage: Long? = 0,//总公里数
    var timeStamp: Long? = 0//时间
)
