/*
 * Builds the month calendar by copying each day of each CalendarMonthData into an
 * ActCalendarDayData and appending the finished month to the view model's monthCalender. Each day
 * is marked selected when its year, month and day match selectDate, and a database query decides
 * whether it has data. monthCalender is only appended to here, so any clearing is up to the
 * caller.
 */
package com.tormenix.health.act.viewmodel

import com.tormenix.common.beans.CalendarMonthData
import com.tormenix.health.act.entity.ActCalendarDayData
import com.tormenix.health.act.entity.ActCalendarMonthData
import com.tormenix.health.act.util.ActDBUtil
import com.tormenix.module.utils.TimeUtilsKt

suspend fun ActManagementViewModel.packMonthCalenderDataAndTime(
    monthList: List<CalendarMonthData>, uid: Long
) {
    monthList.forEach { month ->
        val dayList = mutableListOf<ActCalendarDayData>()
        month.dayList.forEach { day ->
            val isSelected =
                day.year == selectDate.year && day.month == selectDate.month && day.day == selectDate.day
            // The day's own zeroTimeStamp and maxTimeStamp are kept as the day's range, in
            // milliseconds.
            val startTime = day.zeroTimeStamp
            val endTime = day.maxTimeStamp
            // The query runs once per day, so a 31-day month makes 31 calls. Both bounds are
            // divided by A_THOUSAND, so a zero stamp of 1700000000000 ms is sent as 1700000000.
            val hasData =
                ActDBUtil.timePeriodHasRecord(
                    uid,
                    (day.zeroTimeStamp) / A_THOUSAND,
                    (TimeUtilsKt.getDayLastTimeStamp(day.zeroTimeStamp)) / A_THOUSAND
                )
            dayList.add(
                ActCalendarDayData(
                    day.year,
                    day.month,
                    day.day,
                    day.dayOfWeek,
                    startTime,
                    endTime,
                    isSelected,
                    day.dataType,
                    day.dayEnable,
                    hasData
                )
            )
        }
        monthCalender.add(ActCalendarMonthData(month.year, month.month, dayList))
    }
}
