/*
 * Same day fields as ActCalendarDayData, but weekday and zeroTimeStamp are non-null, with no
 * maxTimeStamp or dataType; the three flags default to false.
 */
package com.tormenix.health.act.entity

data class ActCalendarDayOfWeekData(val year: Int,
                                    val month: Int,
                                    val day: Int,
                                    var dayOfWeek: Int,
                                    var zeroTimeStamp: Long,
                                    var isSelected: Boolean = false,
                                    var dayEnable: Boolean = false,
                                    var hasData: Boolean = false)
