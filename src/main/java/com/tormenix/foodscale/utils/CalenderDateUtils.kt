/*
 * Turns a millisecond time range into calendar cells padded out to whole weeks, either grouped by
 * month, as one flat list, or grouped into Sunday-to-Saturday weeks. Each public builder first
 * normalizes the range: a start after the end is moved to the end, and a pair of zeros becomes the
 * current moment. It then creates each day by resetting a Calendar to midnight and adding a day
 * offset. Padding counts come from getTodayOfWeekBySystem, which gives a 1..7 position relative to
 * the locale's first weekday. getDayNumber supplies the midnight bounds and the inclusive day
 * count. No state is kept between calls, since every method makes its own Calendar instances.
 */
package com.tormenix.foodscale.utils

import com.blankj.utilcode.util.LogUtils
import com.tormenix.foodscale.entity.CalendarDayData
import com.tormenix.foodscale.entity.CalendarMonthData
import com.tormenix.foodscale.entity.CalendarWeekData
import com.tormenix.foodscale.entity.MonthTimeEntity
import com.tormenix.module_base.R
import java.math.BigDecimal
import java.util.Calendar

object CalenderDateUtils {
    fun getMonthListByLimitTimeSortByMonth(
        startTimeMs: Long,
        endTimeStamp: Long
    ): MutableList<CalendarMonthData> {
        // The parameters are shadowed by vars so the normalization steps below can rewrite them.
        var startTimeMs = startTimeMs
        var endTimeStamp = endTimeStamp
        val retList = mutableListOf<CalendarMonthData>()
        var calendar1: Calendar
        var calendar2: Calendar
        if (startTimeMs > endTimeStamp) {
            // A start after the end collapses the range to the end day; the end itself is never
            // moved.
            startTimeMs = endTimeStamp
        }
        // 時間 == 0
        if (startTimeMs == 0L && endTimeStamp == 0L) {
            // Only an exact pair of zeros counts as no range; both then become now, so a single
            // current month is built.
            startTimeMs = System.currentTimeMillis()
            endTimeStamp = System.currentTimeMillis()
        }

        calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = startTimeMs
        calendar1[Calendar.SECOND] = 0
        calendar1[Calendar.MINUTE] = 0
        calendar1[Calendar.HOUR_OF_DAY] = 0
        calendar1.set(Calendar.MILLISECOND, 0)
        val firstMonthZeroTimeStamp = calendar1.timeInMillis

        calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = endTimeStamp
        calendar2[Calendar.SECOND] = 0
        calendar2[Calendar.MINUTE] = 0
        calendar2[Calendar.HOUR_OF_DAY] = 0
        calendar2.set(Calendar.MILLISECOND, 0)
        // This is the end day's midnight, not its last millisecond, but cells are compared by
        // their own midnight, so the end day is still included.
        val endMonthMaxTimeStamp = calendar2.timeInMillis
        val monthList = getMonthList(startTimeMs, endTimeStamp)
        monthList.forEach {
            val cal = Calendar.getInstance()
            cal[Calendar.YEAR] = it.year
            cal[Calendar.MONTH] = it.month
            cal[Calendar.DAY_OF_MONTH] = 1
            cal[Calendar.SECOND] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.HOUR_OF_DAY] = 0
            cal.set(Calendar.MILLISECOND, 0)
            // The number of leading padding cells is the 1st's week position minus one; in a
            // Sunday-first locale, a month starting on Wednesday has position 4 and gets 3 cells.
            var numLastMonth: Int =
                getTodayOfWeekBySystem(cal.timeInMillis) - 1
            // With the day set to 1, adding a month lands on the next 1st and going back one day
            // gives the last day of this month, whatever its length.
            cal.add(Calendar.MONTH, 1)
            cal.add(Calendar.DATE, -1)
            val maxDate: Int = cal[Calendar.DATE]
            // The trailing padding is 7 minus the last day's position; a month ending on Friday in
            // a Sunday-first locale gets 1 cell. For example, 3 + 31 + 1 gives 35 cells, five full
            // rows.
            var numNextMonth = 7 - getTodayOfWeekBySystem(cal.timeInMillis)
            val totalCount = numLastMonth + maxDate + numNextMonth
            val dayList = mutableListOf<CalendarDayData>()
            // monthData holds dayList itself, so the cells added below fill the month already
            // being built.
            val monthData = CalendarMonthData(it.year, it.month, dayList)
            for (i in 0 until totalCount) {
                val dayCal = Calendar.getInstance()
                dayCal[Calendar.YEAR] = it.year
                dayCal[Calendar.MONTH] = it.month
                dayCal[Calendar.DAY_OF_MONTH] = 1
                dayCal[Calendar.SECOND] = 0
                dayCal[Calendar.MINUTE] = 0
                dayCal[Calendar.HOUR_OF_DAY] = 0
                dayCal.set(Calendar.MILLISECOND, 0)
                // The offset i - numLastMonth puts cell 0 that many days before the 1st and cell
                // numLastMonth on the 1st; a fresh midnight Calendar is used each time, so offsets
                // never add up.
                dayCal.add(Calendar.DATE, i - numLastMonth)
                val zeroTimeStamp = dayCal.timeInMillis
                // The last millisecond assumes a fixed 86,400,000 ms day.
                val maxTimeStamp = zeroTimeStamp + 24 * 60 * 60 * 1000 - 1
                val day = dayCal[Calendar.DAY_OF_MONTH]
                // Cells from the neighbouring months become placeholders carrying the shown
                // month's year and month, with day 0, zero timestamps, dataType -1 and disabled.
                if (dayCal[Calendar.MONTH] != it.month) {
                    dayList.add(CalendarDayData(it.year, it.month, 0, 0, 0, 0, -1, false))
                } else {
                    dayList.add(
                        CalendarDayData(
                            dayCal[Calendar.YEAR],
                            dayCal[Calendar.MONTH],
                            dayCal[Calendar.DAY_OF_MONTH],
                            dayCal[Calendar.DAY_OF_WEEK],
                            zeroTimeStamp,
                            maxTimeStamp,
                            when (day) {
                                1 -> {
                                    1
                                }

                                maxDate -> {
                                    2
                                }

                                else -> {
                                    0
                                }
                            },
                            dayCal.timeInMillis >= firstMonthZeroTimeStamp
                                    && dayCal.timeInMillis <= endMonthMaxTimeStamp
                        )
                    )
                }
            }
            retList.add(monthData)
        }
        return retList
    }

    /**
     * 根據时间段获取月份
     */
    private fun getMonthList(
        startTimeStamp: Long,
        endTimeStamp: Long
    ): MutableList<MonthTimeEntity> {
        // Lists every (year, zero-based month) pair from the start's month to the end's month,
        // inclusive. It expects the start not to be after the end, since the loop stops only on
        // reaching the end month.
        val retList = mutableListOf<MonthTimeEntity>()

        val calendarStart = Calendar.getInstance()
        calendarStart.setTimeInMillis(startTimeStamp)
        val startYear = calendarStart.get(Calendar.YEAR)
        val startMonth = calendarStart.get(Calendar.MONTH)

        val calendarEnd = Calendar.getInstance()
        calendarEnd.setTimeInMillis(endTimeStamp)
        val endYear = calendarEnd.get(Calendar.YEAR)
        val endMonth = calendarEnd.get(Calendar.MONTH)

        // When both times fall in the same month, that single month is returned without looping.
        if (startYear == endYear && startMonth == endMonth) {
            return mutableListOf(MonthTimeEntity(startYear, startMonth))
        }

        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(startTimeStamp)
        var nowYear: Int
        var nowMonth: Int
        while (true) {
            nowYear = calendar.get(Calendar.YEAR)
            nowMonth = calendar.get(Calendar.MONTH)
            retList.add(MonthTimeEntity(nowYear, nowMonth))
            if (nowYear == endYear && nowMonth == endMonth) {
                break
            }

            // Calendar clamps the day when adding a month: Jan 31 plus one month becomes the last
            // day of February, so the year and month still step one at a time.
            calendar.add(Calendar.MONTH, 1)
        }

        return retList

    }

    /**
     * 根據时间划分成完整的周
     */
    fun getWeekListByLimitTime(
        startTimeMs: Long,
        endTimeStamp: Long
    ): MutableList<CalendarDayData> {
        // Returns one flat list of days, from the first day of the start's week to the last day of
        // the end's week; days outside the range are disabled.
        val retList = mutableListOf<CalendarDayData>()
        var startTimeMs = startTimeMs
        var endTimeStamp = endTimeStamp
        if (startTimeMs > endTimeStamp) {
            startTimeMs = endTimeStamp
        }

        // 時間 == 0
        if (startTimeMs == 0L && endTimeStamp == 0L) {
            startTimeMs = System.currentTimeMillis()
            endTimeStamp = System.currentTimeMillis()
        }

        // triple holds the start day's midnight, the end day's midnight and the inclusive day
        // count.
        val triple = getDayNumber(startTimeMs, endTimeStamp)

        var dayOfWeekForPrevious: Int = 0
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(startTimeMs)
        dayOfWeekForPrevious = getTodayOfWeekBySystem(calendar.getTimeInMillis())
        calendar.setTimeInMillis(endTimeStamp)
        val dayOfWeekForNext: Int = getTodayOfWeekBySystem(calendar.getTimeInMillis())
        //最后的时间不足一周补齐不足的天数
        var fillDayInFonter: Int = dayOfWeekForPrevious - 1
        var fillDayInNext: Int = 7 - dayOfWeekForNext
        // This only logs the locale's first weekday and the end date's DAY_OF_WEEK; it does not
        // affect the result.
        LogUtils.d(calendar.firstDayOfWeek, calendar[Calendar.DAY_OF_WEEK])
        // For example, a Wednesday start over 10 days ends on the next Friday: 3 + 10 + 1 gives 14
        // days, two full weeks.
        val totalDay = (fillDayInNext + fillDayInFonter + triple.third).toInt()
        val calendar2 = Calendar.getInstance()
        for (index in 0 until totalDay) {
            // calendar2 is shared across iterations, so it is reset to the start day's midnight
            // each time before the offset is applied.
            calendar2.setTimeInMillis(startTimeMs)
            calendar2.set(Calendar.HOUR_OF_DAY, 0)
            calendar2.set(Calendar.MINUTE, 0)
            calendar2.set(Calendar.SECOND, 0)
            calendar2.set(Calendar.MILLISECOND, 0)
            calendar2.add(Calendar.DATE, index - fillDayInFonter)
            val zeroTimeStamp = calendar2.timeInMillis
            val calendarDayData = CalendarDayData(
                calendar2[Calendar.YEAR],
                calendar2[Calendar.MONTH],
                calendar2[Calendar.DAY_OF_MONTH],
                calendar2[Calendar.DAY_OF_WEEK],
                zeroTimeStamp,
                zeroTimeStamp + 24 * 60 * 60 * 1000 - 1,
                0,
                zeroTimeStamp >= triple.first && zeroTimeStamp <= triple.second
            )
            retList.add(calendarDayData)
        }
        return retList
    }

    private fun getFillDayInFirst(cal: Calendar) {
        val dayOfWeek: Int = cal[Calendar.DAY_OF_WEEK]

        if (cal.getFirstDayOfWeek() != Calendar.SATURDAY) {
            cal.getFirstDayOfWeek()
        }
    }

    /**
     * 获取这一天在当前星期中的索引位置（1-7）<br></br>
     * 以系统设定的一周第一天为1
     * Calendar.DAY_OF_WEEK 日历的星期日是1,星期六是7
     */
    fun getTodayOfWeekBySystem(timeStamp: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(timeStamp)
        val dayOfWeekBySystem: Int = calendar.get(Calendar.DAY_OF_WEEK)
        val firstDayOfWeek: Int = calendar.getFirstDayOfWeek()
        return if (dayOfWeekBySystem >= firstDayOfWeek) {
            1 + (dayOfWeekBySystem - firstDayOfWeek)
        } else {
            8 - firstDayOfWeek + dayOfWeekBySystem
        }
    }

    /**
     * 根據時間段拆分为完整的周
     */
    fun getWeekListByLimitTimeSortByWeek(
        startTimeMs: Long,
        endTimeStamp: Long
    ): MutableList<CalendarWeekData> {
        // Builds a run of days starting at the start's week start, then keeps only complete
        // Sunday-to-Saturday runs as CalendarWeekData.
        val retList = mutableListOf<CalendarWeekData>()
        var startTimeMs = startTimeMs
        var endTimeStamp = endTimeStamp
        if (startTimeMs > endTimeStamp) {
            startTimeMs = endTimeStamp
        }

        // 時間 == 0
        if (startTimeMs == 0L && endTimeStamp == 0L) {
            startTimeMs = System.currentTimeMillis()
            endTimeStamp = System.currentTimeMillis()
        }
        val triple = getDayNumber(startTimeMs, endTimeStamp)

        var dayOfWeekForPrevious: Int = 0
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(startTimeMs)
        dayOfWeekForPrevious = getTodayOfWeekBySystem(calendar.getTimeInMillis())
        calendar.setTimeInMillis(endTimeStamp)
        val dayOfWeekForNext: Int = getTodayOfWeekBySystem(calendar.getTimeInMillis())

        // realLast is the inclusive loop bound. For example, in a Sunday-first locale with a
        // Wednesday start, 10 days and a Friday end, it is 6 + 7 + 3 + 10 = 26, which gives 27
        // days from the Sunday before the start: three full weeks plus six days that form no week.
        val realLast = dayOfWeekForNext + 7 + (dayOfWeekForPrevious - 1) + triple.third
        val dayList = mutableListOf<CalendarDayData>()
        val calendar2 = Calendar.getInstance()
        for (index in 0..realLast) {
            calendar2.setTimeInMillis(startTimeMs)
            calendar2.set(Calendar.HOUR_OF_DAY, 0)
            calendar2.set(Calendar.MINUTE, 0)
            calendar2.set(Calendar.SECOND, 0)
            calendar2.set(Calendar.MILLISECOND, 0)
            // triple.third is a Long, which makes index a Long, so the offset is narrowed to Int
            // for Calendar.add.
            calendar2.add(Calendar.DATE, (index - (dayOfWeekForPrevious - 1)).toInt())
            val zeroTimeStamp = calendar2.timeInMillis
            val calendarDayData = CalendarDayData(
                calendar2[Calendar.YEAR],
                calendar2[Calendar.MONTH],
                calendar2[Calendar.DAY_OF_MONTH],
                calendar2[Calendar.DAY_OF_WEEK],
                zeroTimeStamp,
                zeroTimeStamp + 24 * 60 * 60 * 1000 - 1,
                0,
                zeroTimeStamp >= triple.first && zeroTimeStamp <= triple.second
            )
            dayList.add(calendarDayData)
        }
        // A new list starts at each Sunday and is emitted at Saturday. Days before the first
        // Sunday in dayList join no week, because weekData is still null then; in a Monday-first
        // locale that drops the leading Monday to Saturday.
        var weekData: MutableList<CalendarDayData>? = null
        dayList.forEach {
            if (it.dayOfWeek == Calendar.SUNDAY) {
                weekData = mutableListOf()
            }
            weekData?.add(it)
            // weekData is a var captured by the lambda, so it cannot be smart-cast, which is why
            // the !! is needed.
            if (it.dayOfWeek == Calendar.SATURDAY && !weekData.isNullOrEmpty()) {
                retList.add(CalendarWeekData(weekData!!))
            }
        }

        return retList
    }

    // Triple(start,end,dayCount)
    private fun getDayNumber(startTimeMs: Long, endTimeStamp: Long): Triple<Long, Long, Long> {
        // Resets both ends to midnight of their own days and counts the days between them, ends
        // included.
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(startTimeMs)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val zeroTimeStamp = calendar.getTimeInMillis()
        calendar.setTimeInMillis(endTimeStamp)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val maxTimeStamp = calendar.getTimeInMillis()

        //当前总共有多少天
        val days = BigDecimal(maxTimeStamp - zeroTimeStamp)
            .divide(
                BigDecimal(24 * 60 * 60 * 1000),
                0,
                BigDecimal.ROUND_HALF_UP
            ).toLong() + 1
        // A zero or negative count, which happens when the end falls before the start, is raised
        // to 1.
        return Triple(zeroTimeStamp, maxTimeStamp, if (days > 0) days else 1)
    }

    fun getWeekDayShortTitleList(): MutableList<Int> {
        val shortSTR = mutableListOf<Int>(
            R.string.key_veryshort_sun,
            R.string.key_veryshort_mon,
            R.string.key_veryshort_tue,
            R.string.key_veryshort_wed,
            R.string.key_veryshort_thu,
            R.string.key_veryshort_fri,
            R.string.key_veryshort_sat
        )
        // The list holds the DAY_OF_WEEK values 1..7, so indexOf(firstDayOfWeek) is firstDayOfWeek
        // - 1, the matching index in shortSTR, where Sunday is at 0.
        val list = mutableListOf(1, 2, 3, 4, 5, 6, 7)
        val defaultWeekFirstDayOfSystemIndex: Int =
            list.indexOf(Calendar.getInstance().firstDayOfWeek)

        var retList = mutableListOf<Int>()
        val max = defaultWeekFirstDayOfSystemIndex + 6
        // The loop takes seven titles and wraps with % 7; in a Monday-first locale the indexes
        // 1..7 map 7 to 0, which puts Sunday last.
        for (i in defaultWeekFirstDayOfSystemIndex..max) {
            retList.add(shortSTR[i % 7])
        }
        return retList
    }

    fun getWeekFirstDayTime(timeStamp: Long): Long {
        val cal = Calendar.getInstance()
        cal.setTimeInMillis(timeStamp)
        //遍历出第一天
        var nowIndexInWeek: Int = getTodayOfWeekBySystem(cal.getTimeInMillis())

        // Steps back (position - 1) days before clearing the time; a Thursday in a Monday-first
        // locale has position 4 and goes back 3 days to Monday 00:00.
        cal.add(Calendar.DATE, -(nowIndexInWeek - 1))
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.getTimeInMillis()
    }

    fun getWeekEndDayTime(timeStamp: Long): Long {
        val cal = Calendar.getInstance()
        cal.setTimeInMillis(timeStamp)
        //遍历出最后一天
        var nowIndexInWeek: Int = getTodayOfWeekBySystem(cal.getTimeInMillis())

        // Steps forward (7 - position) days and returns that day's midnight, not its last
        // millisecond; from position 4 that is 3 days ahead.
        cal.add(Calendar.DATE, 7 - nowIndexInWeek)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.getTimeInMillis()
    }

}
