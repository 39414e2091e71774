/*
 * Splits the days between two timestamps into weeks that start on the Calendar's first day of
 * week, then merges those weeks into weekCalendarList. Each day is marked as selected, as enabled
 * when it falls in the recorded range, and as having records. With isReload the list is cleared
 * and both data bounds are reset. Otherwise arrow 0 prepends the weeks and moves
 * dataStartTimeStamp, and any other arrow appends them and moves dataEndTimeStamp. Finally the
 * page holding the selected day becomes currentSelectPage and is emitted in WeekDataResultEvent.
 */
package com.tormenix.health.act.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.beans.CalendarDayData
import com.tormenix.common.utils.CalenderDateUtils
import com.tormenix.database.daoEntity.User
import com.tormenix.health.act.entity.ActCalendarDayOfWeekData
import com.tormenix.health.act.util.ActDBUtil
import com.tormenix.module.utils.TimeUtilsKt
import java.util.Calendar

/** Milliseconds in a second: the day bounds are kept in ms, the records in seconds. */
internal const val A_THOUSAND = 1000

suspend fun ActManagementViewModel.packWeekCalendarByTime(
    masterUser: User,
    monthAgoTime: Long,
    monthAfterTime: Long,
    isReload: Boolean,
    arrow: Int
) {
    LogUtils.d(System.currentTimeMillis())
    if (isReload) {
        weekCalendarList.clear()
    }
    val calendar = Calendar.getInstance()
    val dayOfWeekList: List<CalendarDayData> = CalenderDateUtils.getWeekListByLimitTime(
        monthAgoTime,
        monthAfterTime
    )
    val weekList = mutableListOf<MutableList<ActCalendarDayOfWeekData>>()
    var actCalendarDayList: ArrayList<ActCalendarDayOfWeekData>? = null
    var index = 0
    val firstDayOfWeek: Int = calendar.firstDayOfWeek // 2表示周一, 1表示周日
    // Days before the first week start are dropped because actCalendarDayList is still null. Each
    // firstDayOfWeek starts a new list and records its position in index.
    dayOfWeekList.forEachIndexed { i, dayInfo ->
        if (dayInfo.dayOfWeek == firstDayOfWeek) {
            index = i
            actCalendarDayList = arrayListOf()
        }
        val isSelected = dayInfo.year == selectDate.year &&
                dayInfo.month == selectDate.month &&
                dayInfo.day == selectDate.day
        // The range is half-open, so a day whose zero stamp equals recordDateMaxTimeStamp is not
        // enabled.
        val enable = dayInfo.zeroTimeStamp in recordDateMinTimeStamp..< recordDateMaxTimeStamp
        actCalendarDayList?.add(
            ActCalendarDayOfWeekData(
                dayInfo.year,
                dayInfo.month,
                dayInfo.day,
                dayInfo.dayOfWeek,
                dayInfo.zeroTimeStamp,
                isSelected,
                enable,
                ActDBUtil.timePeriodHasRecord(
                    masterUser.id,
                    (dayInfo.zeroTimeStamp) / A_THOUSAND,
                    (TimeUtilsKt.getDayLastTimeStamp(dayInfo.zeroTimeStamp)) / A_THOUSAND
                )

            )
        )
        // A week is added only on its seventh day, so a trailing partial week is dropped. For
        // example, a week starting at i = 3 is added at i = 9.
        if (i == (index + 6)) {
            //一周七天刚好凑齐了
            actCalendarDayList?.apply {
                if (this.isNotEmpty()) {
                    weekList.add(actCalendarDayList!!)
                }
            }
        }
    }
    if (isReload) {
        // The list was just cleared, so inserting at 0 gives the same result as appending.
        weekCalendarList.addAll(0, weekList)
        if (dayOfWeekList.isNotEmpty()) {
            dataStartTimeStamp = dayOfWeekList[0].zeroTimeStamp
            dataEndTimeStamp = TimeUtilsKt.getDayLastTimeStamp(dayOfWeekList[dayOfWeekList.size - 1].zeroTimeStamp)
        }
    } else {
        if (arrow == 0) {
            weekCalendarList.addAll(0, weekList)
            if (dayOfWeekList.isNotEmpty()) {
                dataStartTimeStamp = dayOfWeekList[0].zeroTimeStamp
            }
        } else {
            weekCalendarList.addAll(weekList)
            if (dayOfWeekList.isNotEmpty()) {
                dataEndTimeStamp =
                    TimeUtilsKt.getDayLastTimeStamp(dayOfWeekList[dayOfWeekList.size - 1].zeroTimeStamp)
            }
        }
        // Older weeks keep the isSelected value from when they were built, so every day is
        // rechecked against the current selectDate. The reload branch skips this because all of
        // its weeks were just built.
        weekCalendarList.forEach {
            it.forEach {
                it.isSelected =
                    it.year == selectDate.year && it.month == selectDate.month && it.day == selectDate.day
            }
        }
    }
    // If several weeks match, the last match wins. If none match, the last page is used, and an
    // empty list gives -1.
    var selectPage = weekCalendarList.size - 1
    weekCalendarList.forEachIndexed { index, value ->
        if (value.any { it.isSelected }) {
            selectPage = index
        }

    }
    currentSelectPage = selectPage
    LogUtils.d(currentSelectPage)
    emitEvent(ActManagementEvent.WeekDataResultEvent(weekCalendarList, selectPage))
}
