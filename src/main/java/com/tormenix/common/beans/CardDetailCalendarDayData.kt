/*
 * Holds one calendar day's date, weekday, zero and max timestamps, and mutable selection, enable
 * and data-type flags.
 */
package com.tormenix.common.beans

data class CardDetailCalendarDayData(
    val year: Int,
    val month: Int,
    val day: Int,
    var dayOfWeek: Int?,
    // 当天的0点时间戳
    var zeroTimeStamp: Long?,
    var maxTimeStamp: Long?,
    var isSelected: Boolean = false,
    var dataType: Int? = 0,
    var dayEnable: Boolean = false,
    val hasData: Boolean = false
)
