/*
 * Holds one calendar day. Year, month and day are fixed, while the nullable weekday, both nullable
 * timestamps, dataType and the three flags can change; flags default to false and dataType to 0.
 */
package com.tormenix.health.act.entity

data class ActCalendarDayData(val year: Int,
                              val month: Int,
                              val day: Int,
                              var dayOfWeek: Int?,
                              var zeroTimeStamp: Long?,
                              var maxTimeStamp: Long?,
                              var isSelected: Boolean = false,
                              var dataType: Int? = 0,
                              var dayEnable: Boolean = false,
                              var hasData: Boolean = false)
