/*
 * Builds week rows of calendar day cells for a time range and merges them into calendarList. Each
 * day cell records whether it is the selected date, whether it falls inside the measure date
 * range, and whether it has recorded entries. A reload replaces the list. Otherwise the rows are
 * put in front when arrow is 0 and added at the end for any other value. It then stores the page
 * that holds the selected day in currentSelectPage and emits it with the list.
 */
package com.tormenix.foodscale.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.utils.CalenderDateUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.entity.NatureScaleCalendarDayOfWeekData
import com.tormenix.module.utils.TimeUtilsKt
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal suspend fun FoodScaleHomeViewModel.packNatureDataByTime(
    isReload: Boolean,
    timeStart: Long,
    timeEnd: Long,
    localUser: User,
    arrow: Int,
) {
    LogUtils.d(System.currentTimeMillis())
    if (isReload) {
        calendarList.clear()
    }
    val calendar: Calendar = Calendar.getInstance()
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val natureDates = CalenderDateUtils.getWeekListByLimitTime(timeStart, timeEnd)
    // The query range is widened to whole weeks: from the first day of timeStart's week to the
    // last moment of timeEnd's week.
    val firstTimestamp = CalenderDateUtils.getWeekFirstDayTime(timeStart)
    val lastTimestamp = TimeUtilsKt.getDayLastTimeStamp(CalenderDateUtils.getWeekEndDayTime(timeEnd))
    val preDatas = AppDataBase.getInstance().natureScaleMeasureDao()
        .queryDailyElementSumRangeByUser(localUser.id, firstTimestamp, lastTimestamp)

    // This stays null until the first week-start day is reached, so any days before it are dropped
    // by the safe-call add below.
    var weekDayData: MutableList<NatureScaleCalendarDayOfWeekData>? = null
    val monthData = arrayListOf<MutableList<NatureScaleCalendarDayOfWeekData>>()
    val firstDayOfWeek = calendar.firstDayOfWeek
    var firstTab = 0;
    natureDates.forEachIndexed { index, it ->
        // a new week starts on the calendar's first day of week
        if (it.dayOfWeek == firstDayOfWeek) {
            firstTab = index
            weekDayData = mutableListOf()
        }
        val isSelect = it.year == selectDate.year && it.month == selectDate.month && it.day == selectDate.day;

        // Days are matched to the summed rows by comparing yyyy-MM-dd strings, not raw timestamps,
        // so any time within the same day matches; the first match wins.
        val foodScaleData = preDatas?.toCollection(ArrayList())?.firstOrNull { total ->
            sdf.format(it.zeroTimeStamp) == sdf.format(total?.maxTimestamp)
        }
        // The range is half-open: a day at exactly measureDateMaxTimeStamp counts as outside.
        val inUserScope =
            it.zeroTimeStamp >= measureDateMinTimeStamp && it.zeroTimeStamp < measureDateMaxTimeStamp
        weekDayData?.add(
            NatureScaleCalendarDayOfWeekData(
                it.year,
                it.month,
                it.day,
                it.dayOfWeek,
                it.zeroTimeStamp,
                isSelect,
                inUserScope,
                (foodScaleData?.dataNumber ?: 0) > 0,
            ),
        )
        // A week is added only on its seventh day, so a final week with fewer than seven days is
        // never added.
        if (index == firstTab + 6 && !weekDayData.isNullOrEmpty()) {
            monthData.add(weekDayData!!)
        }
    }
    // On reload the list was cleared above, so inserting at index 0 fills it, and both loaded
    // bounds are reset.
    if (isReload) {
        calendarList.addAll(0, monthData)
        if (natureDates.isNotEmpty()) {
            dataStartTimeStamp = natureDates[0].zeroTimeStamp
            dataEndTimeStamp = TimeUtilsKt.getDayLastTimeStamp(natureDates[natureDates.size - 1].zeroTimeStamp)
        }
    } else {
        if (arrow == 0) {
            calendarList.addAll(0, monthData)
            if (natureDates.isNotEmpty()) {
                dataStartTimeStamp = natureDates[0].zeroTimeStamp
            }
        } else {
            calendarList.addAll(monthData)
            if (natureDates.isNotEmpty()) {
                dataEndTimeStamp = TimeUtilsKt.getDayLastTimeStamp(natureDates[natureDates.size - 1].zeroTimeStamp)
            }
        }
        // Selection is recomputed for every row already in the list, because earlier rows may have
        // been built with a different selectDate.
        calendarList.forEach { data ->
            data.forEach {
                it.isSelected = it.year == selectDate.year && it.month == selectDate.month && it.day == selectDate.day
            }
        }
    }
    // Falls back to the last row, or -1 if the list is empty. If several rows contain a selected
    // day, the last one wins.
    var targetIndex = calendarList.size - 1
    calendarList.forEachIndexed { index, yearData ->
        if (yearData.any { it.isSelected }) {
            targetIndex = index
        }
    }
    currentSelectPage = targetIndex

    LogUtils.d(targetIndex)
    emitEvent(FoodScaleHomeEvent.FoodScaleWeekDataResultEvent(calendarList, targetIndex))
}
