/*
 * One calendar day: date, data type, weekday, midnight timestamp and mutable, non-null selection,
 * enable and data flags.
 */
package com.tormenix.common.beans

data class CommonCalendarDayData(
    val year: Int,
    val month: Int,
    val day: Int,
    val dataType: Int,
    var dayOfWeek: Int,
    // 当天的0点时间戳
    var zeroTimeStamp: Long,
    var isSelected: Boolean,
    var dayEnable: Boolean,
    var hasData: Boolean
)
