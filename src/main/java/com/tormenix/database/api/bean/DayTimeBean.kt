/*
 * Immutable description of one calendar day: its date parts, week of year, start timestamp, and
 * its positions in the month and day lists.
 */
package com.tormenix.database.api.bean

data class DayTimeBean(val day: Int,       //第几天
                       val month: Int,      //第几月
                       val year: Int,       //第几年
                       val weekOfYear:Int,  //一年中的第几周数,
                       val startTimeStamp: Long, //起始时间
                       val monthPosition: Int,  //第几个月数生成的Position
                       val dayOfListPosition: Int, //此月的第几天生成的Position
                       val unique: String)
