/*
 * Pairs one day's burned calories with its timestamp, both defaulting to zero.
 */
package com.tormenix.database.bean

data class DayBurnCalorieBean(
    val burnCalorie: Long? = 0,//单日消耗卡路里
    var timeStamp: Long? = 0//时间
)
