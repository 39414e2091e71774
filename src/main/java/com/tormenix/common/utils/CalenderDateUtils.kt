/*
 * Turns a pair of timestamps into calendar grid data built with the device's default Calendar,
 * whose locale decides which weekday opens a week. Every public builder first normalizes its
 * range: a min later than max is clamped down to max, and both zero means now. It then pads the
 * range with days before and after and emits one CalendarDayData per cell. Each cell is flagged by
 * whether its midnight lies within the range, with both ends truncated to local midnight. The
 * month builder pads each month separately and uses placeholder cells for neighbouring months,
 * while the week builders produce one continuous run that can be cut into CalendarWeekData rows.
 */
package com.tormenix.common.utils

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.beans.CalendarDayData
import com.tormenix.common.beans.CalendarMonthData
import com.tormenix.common.beans.CalendarWeekData
import com.tormenix.foodscale.entity.MonthTimeEntity
import com.tormenix.module_base.R
import java.math.BigDecimal
import java.util.Calendar

object CalenderDateUtils {

    /**
     * week以为单位。[月、周列表数据]  //周开始日期 = 用户设置周开始日/日历系统配置
     *
     */
    fun getMonthListByLimitTimeSortByMonth(
        minTimestamp: Long,
        maxTimestamp: Long
    ): List<CalendarMonthData> {

        // A min later than max is clamped down to max, so the range collapses to max's single day
        // rather than being swapped.
        var min = minTimestamp
        var max = maxTimestamp
        if (min > max) {
            min = max
        }

        // Both ends zero is read as no range and becomes the current moment, which yields today's
        // month.
        if (min == max && min == 0L) {
            min = System.currentTimeMillis()
            max = System.currentTimeMillis()
        }

        var monthList = ArrayList<CalendarMonthData>()
        val cal = Calendar.getInstance()
        //最小日期限制
        cal.timeInMillis = min
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MILLISECOND, 0)
        // minData and maxData are the local midnights of the range ends. A cell is in range when
        // its own midnight falls between them, so a max at 15:30 still includes that whole day.
        val minData: Long = cal.timeInMillis
        //最大日期限制
        cal.timeInMillis = max
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MILLISECOND, 0)
        val maxData: Long = cal.timeInMillis

        //遍历每个月
        val monthListByTime = getMonthList(min, max)
        // Each (year, zero-based month) from getMonthList yields one CalendarMonthData. Its day
        // list always has a multiple of seven cells, because the padding below completes the first
        // and last rows.
        for (entity in monthListByTime) {
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, entity.year)
            cal.set(Calendar.MONTH, entity.month)
            //获取月份开始时间
            val setStartData = 1
            // Day 1 at midnight. start is then the number of leading cells taken by the previous
            // month: a month beginning on Wednesday under Sunday-first weeks has position 4, so
            // start is 3.
            cal.set(Calendar.DAY_OF_MONTH, setStartData)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MILLISECOND, 0)
            //计算 1号是周几
            val start = getTodayOfWeekBySystem(cal.timeInMillis) - 1
            //月份结束时间及天数
            cal.add(Calendar.MONTH, 1)
            // Adding one month and stepping back one day lands on the month's last day, so
            // lastDayOfMonth is 28 to 31 and end is that day's 1..7 position.
            cal.add(Calendar.DATE, -1)
            val lastDayOfMonth = cal.get(Calendar.DAY_OF_MONTH)
            //计算 最后一天是周几
            val end = getTodayOfWeekBySystem(cal.timeInMillis)
            //总天数
            val dayNumber = start + lastDayOfMonth + (7 - end)
            // The cell count pads to whole weeks. A 31-day month starting on Wednesday ends on
            // Friday (position 6), giving 3 + 31 + (7 - 6) = 35 cells, which is five rows.
            val dayList = arrayListOf<CalendarDayData>()
            for (day in 0 until dayNumber) {
                //第几天
                val calOfDay = Calendar.getInstance()
                calOfDay.set(Calendar.YEAR, entity.year)
                calOfDay.set(Calendar.MONTH, entity.month)
                calOfDay.set(Calendar.DAY_OF_MONTH, setStartData)
                calOfDay.set(Calendar.SECOND, 0)
                calOfDay.set(Calendar.MINUTE, 0)
                calOfDay.set(Calendar.HOUR_OF_DAY, 0)
                calOfDay.set(Calendar.MILLISECOND, 0)
                // Each cell is rebuilt from day 1 and shifted by day - start, so cells 0..start-1
                // fall in the previous month and cells past the last day fall in the next one.
                calOfDay.add(Calendar.DATE, day - start)  //需要回退到本周开始的月份
                val startDay = calOfDay.timeInMillis
                // 23:59:59.999 after startDay, i.e. startDay plus 86,399,999 ms, the last
                // millisecond of a 24-hour day.
                val endDay = startDay + 23 * 3600 * 1000 + 59 * 60 * 1000 + 59 * 1000 + 999
                // firstType is 1 for day 1, 2 for the month's last day and 0 for every other
                // in-month day. Padding cells get -1 below.
                val firstType =
                    when (calOfDay.get(Calendar.DAY_OF_MONTH)) {
                        1 -> {
                            1
                        }

                        lastDayOfMonth -> {
                            2
                        }

                        else -> {
                            0
                        }
                    }
                // Only cells inside the month carry real date fields. Neighbouring-month cells
                // become placeholders with day, weekday and timestamps set to 0, type -1 and never
                // in range, which keeps the grid's shape.
                if (calOfDay.get(Calendar.MONTH) == entity.month) {
                    dayList.add(
                        CalendarDayData(
                            calOfDay.get(Calendar.YEAR),
                            calOfDay.get(Calendar.MONTH),
                            calOfDay.get(Calendar.DAY_OF_MONTH),
                            calOfDay.get(Calendar.DAY_OF_WEEK),
                            startDay,
                            endDay,
                            firstType,
                            calOfDay.timeInMillis in minData..maxData
                        )
                    )
                } else {
                    dayList.add(
                        CalendarDayData(
                            entity.year,
                            entity.month,
                            0,
                            0,
                            0,
                            0,
                            -1,
                            false
                        )
                    )
                }

            }
            monthList.add(
                CalendarMonthData(
                    entity.year, entity.month,
                    dayList
                )
            )
        }
        return monthList
    }

    /**
     * 获取月份日期信息
     * @param min Long
     * @param max Long
     * @return ArrayList<MonthTimeEntity>
     */
    private fun getMonthList(min: Long, max: Long): List<MonthTimeEntity> {
        // Lists every (year, zero-based month) from min's month through max's month inclusive, in
        // order. Callers pass min no later than max, which is what lets the loop below reach the
        // end month.
        val monthList: MutableList<MonthTimeEntity> = arrayListOf()
        val calTemp = Calendar.getInstance()
        calTemp.timeInMillis = min
        val startYear = calTemp.get(Calendar.YEAR)
        val startMonth = calTemp[Calendar.MONTH]
        calTemp.timeInMillis = max
        val endYear = calTemp[Calendar.YEAR]
        val endMonth = calTemp[Calendar.MONTH]
        if (startYear == endYear && startMonth == endMonth) {
            monthList.add(MonthTimeEntity(startYear, startMonth))
            return monthList
        }
        val calc = Calendar.getInstance()
        calc.timeInMillis = min
        // Each pass adds the current month and stops right after adding the end month, so November
        // to the following February gives months 10, 11, 0 and 1. add(MONTH, 1) still steps one
        // month from a 31st, because Calendar clamps the day to the shorter month.
        do {
            val year = calc.get(Calendar.YEAR)
            val month = calc[Calendar.MONTH]
            monthList.add(MonthTimeEntity(year, month))
            if (year == endYear && month == endMonth) {
                return monthList
            }
            calc.add(Calendar.MONTH, 1)
        } while (true)
    }


    /**
     * 获取本周日历数据
     */
    fun getWeekRangeListByTime(minTimestamp: Long, maxTimestamp: Long): List<CalendarDayData> {

        var minUTCTime = minTimestamp
        var maxUTCTime = maxTimestamp
        if (minUTCTime > maxUTCTime) {
            minUTCTime = maxUTCTime
        }
        if (minUTCTime == maxUTCTime && minUTCTime == 0L) {
            minUTCTime = System.currentTimeMillis()
            maxUTCTime = System.currentTimeMillis()
        }
        // Gives both ends at local midnight plus the inclusive day count. These feed the cell
        // count and the in-range flag.
        val dayNumber: Triple<Long, Long, Long> = getDayNumber(minUTCTime, maxUTCTime)
        val calendarDayDataList: ArrayList<CalendarDayData> = arrayListOf()
        val cal = Calendar.getInstance()
        //计算第几周
        cal.timeInMillis = minUTCTime
        // start is the number of days from the locale week's first day back to min. end (below) is
        // the number of days from max forward to that week's last day.
        var start = getTodayOfWeekBySystem(cal.timeInMillis) - 1
        cal.timeInMillis = maxUTCTime
        var end = 7 - getTodayOfWeekBySystem(cal.timeInMillis)
        // Logs the locale's first weekday and max's DAY_OF_WEEK; this has no effect on the result.
        LogUtils.d(cal.firstDayOfWeek, cal.get(Calendar.DAY_OF_WEEK))
        // With Sunday-first weeks, a min on Wednesday (start 3) and a max on the next Tuesday
        // (position 3, end 4) span 7 days, giving 3 + 4 + 7 = 14 cells, exactly two weeks.
        val dayNumberAll = (start + end + dayNumber.third).toInt()
        for (dayIndex in 0 until dayNumberAll) {
            val calOfDay = Calendar.getInstance()
            // Each cell is reset to min's midnight and shifted by dayIndex - start, so cell 0 is
            // the first day of min's week.
            calOfDay.timeInMillis = minUTCTime
            calOfDay[Calendar.HOUR_OF_DAY] = 0
            calOfDay[Calendar.MINUTE] = 0
            calOfDay[Calendar.SECOND] = 0
            calOfDay[Calendar.MILLISECOND] = 0
            // 当月一号是星期 需要回退到本周开始的月份
            calOfDay.add(Calendar.DATE, dayIndex - start)
            val minStr = calOfDay.timeInMillis
            val maxStr = minStr + 86399999
            // Type is always 0 here. The flag compares the cell's midnight with the truncated ends
            // from getDayNumber, so padding days outside the range are false.
            calendarDayDataList.add(
                CalendarDayData(
                    calOfDay[Calendar.YEAR],
                    calOfDay[Calendar.MONTH],
                    calOfDay[Calendar.DAY_OF_MONTH],
                    calOfDay[Calendar.DAY_OF_WEEK],
                    minStr,
                    maxStr,
                    0,
                    minStr in dayNumber.first..dayNumber.second
                )
            )
        }

        return calendarDayDataList
    }

    /**
     * 获取本周日历数据
     */
    fun getWeekListByLimitTime(
        minTimestamp: Long,
        maxTimestamp: Long
    ): List<CalendarDayData> {

        // Normalizes, pads and fills exactly like getWeekRangeListByTime, so the same inputs give
        // the same list.
        var minUTCTime = minTimestamp
        var maxUTCTime = maxTimestamp
        if (minUTCTime > maxUTCTime) {
            minUTCTime = maxUTCTime
        }
        if (minUTCTime == maxUTCTime && minUTCTime == 0L) {
            minUTCTime = System.currentTimeMillis()
            maxUTCTime = System.currentTimeMillis()
        }

        val dayNumber: Triple<Long, Long, Long> = getDayNumber(minUTCTime, maxUTCTime)
        val calendarDayDataList: ArrayList<CalendarDayData> = arrayListOf()
        val cal = Calendar.getInstance()
        //计算第几周
        cal.timeInMillis = minUTCTime
        //上一页日历填补天数=今天星期数-1
        var start = getTodayOfWeekBySystem(cal.timeInMillis) - 1
        cal.timeInMillis = maxUTCTime
        //下一页日历填补天数
        var end = 7 - getTodayOfWeekBySystem(cal.timeInMillis)
        LogUtils.d(cal.firstDayOfWeek, cal.get(Calendar.DAY_OF_WEEK))
        val dayNumberAll = (start + end + dayNumber.third).toInt()
        for (dayIndex in 0 until dayNumberAll) {
            val calOfDay = Calendar.getInstance()
            calOfDay.timeInMillis = minUTCTime
            calOfDay[Calendar.HOUR_OF_DAY] = 0
            calOfDay[Calendar.MINUTE] = 0
            calOfDay[Calendar.SECOND] = 0
            calOfDay[Calendar.MILLISECOND] = 0
            // 当月一号是星期 需要回退到本周开始的月份
            calOfDay.add(Calendar.DATE, dayIndex - start)
            val minStr = calOfDay.timeInMillis
            val maxStr = minStr + 86399999
            calendarDayDataList.add(
                CalendarDayData(
                    calOfDay[Calendar.YEAR],
                    calOfDay[Calendar.MONTH],
                    calOfDay[Calendar.DAY_OF_MONTH],
                    calOfDay[Calendar.DAY_OF_WEEK],
                    minStr,
                    maxStr,
                    0,
                    minStr in dayNumber.first..dayNumber.second,

                    )
            )
        }

        return calendarDayDataList
    }

    private fun getFillDayInFirst(cal: Calendar) {
        cal.get(Calendar.DAY_OF_WEEK)
        if (cal.firstDayOfWeek != Calendar.SATURDAY) {
            cal.firstDayOfWeek
        }
    }
    /**
     * 根据UTC时间戳 获取周几  用户设置周开始/日历系统配置
     */
    fun getTodayOfWeekBySystem(timeStamp: Long): Int {
        var cal = Calendar.getInstance()
        cal.timeInMillis = timeStamp
        val weekInitCode = cal.get(Calendar.DAY_OF_WEEK)
        val firstDayOfWeek = cal.firstDayOfWeek
        // Maps DAY_OF_WEEK (Sunday 1 to Saturday 7) to a 1..7 position counted from the locale's
        // first weekday, wrapping past Saturday. With Monday first (2), Monday gives 1 and Sunday
        // gives 1 + (8 - 2) = 7.
        return if (weekInitCode >= firstDayOfWeek) weekInitCode - firstDayOfWeek + 1 else weekInitCode + (8 - firstDayOfWeek)
    }


    /**
     * week以为单位。[周、月-列表数据]

     * @param minTimestamp Long  UTC时间戳
     * @param maxTimestamp Long  UTC时间戳
     * @return List<CalendarWeekData>
     */
    fun getWeekListByLimitTimeSortByWeek(
        minTimestamp: Long,
        maxTimestamp: Long
    ): List<CalendarWeekData> {

        var minUTCTime = minTimestamp
        var maxUTCTime = maxTimestamp
        if (minUTCTime > maxUTCTime) {
            minUTCTime = maxUTCTime
        }
        if (minUTCTime == maxUTCTime && minUTCTime == 0L) {
            minUTCTime = System.currentTimeMillis()
            maxUTCTime = System.currentTimeMillis()
        }

        val dayNumber: Triple<Long, Long, Long> = getDayNumber(minUTCTime, maxUTCTime)
        val calendarDayDataList: ArrayList<CalendarDayData> = arrayListOf()
        val cal = Calendar.getInstance()
        //计算第几周
        val calOfDayStart = cal
        calOfDayStart.timeInMillis = minUTCTime
        // Counts back to Sunday from the raw DAY_OF_WEEK, regardless of the locale's first
        // weekday, so cell 0 is always a Sunday, which is where the splitting below opens a week.
        val start = calOfDayStart.get(Calendar.DAY_OF_WEEK) - 1  //回退到本周开始的月份
        // This is the same Calendar object as calOfDayStart, so start has to be read before the
        // time is moved to max.
        val calOfDayEnd = cal
        calOfDayEnd.timeInMillis = maxUTCTime
        // end is max's locale position plus a week. Because the loop runs to dayNumberAll
        // inclusive, the cells after max number end + 1.
        val end = getTodayOfWeekBySystem(calOfDayEnd.timeInMillis) + 7
        //计算总天数
        val dayNumberAll = start + end + dayNumber.third
        // With min and max on the same Wednesday under Sunday-first weeks: start 3, end 4 + 7 = 11
        // and one day, so there are 16 cells starting on Sunday, cut below into two full weeks
        // with two days left over.
        for (dayIndex in 0..dayNumberAll) {
            val calOfDay = Calendar.getInstance()
            calOfDay.timeInMillis = minUTCTime
            calOfDay.set(Calendar.HOUR_OF_DAY, 0)
            calOfDay.set(Calendar.MINUTE, 0)
            calOfDay.set(Calendar.SECOND, 0)
            calOfDay.set(Calendar.MILLISECOND, 0)
            calOfDay.add(Calendar.DATE, (dayIndex - start).toInt())
            val minStr = calOfDay.timeInMillis
            val maxStr = minStr + 86399999
            calendarDayDataList.add(
                CalendarDayData(
                    calOfDay.get(Calendar.YEAR),
                    calOfDay.get(Calendar.MONTH),
                    calOfDay.get(Calendar.DAY_OF_MONTH),
                    calOfDay.get(Calendar.DAY_OF_WEEK),
                    minStr,
                    maxStr,
                    0,
                    minStr in dayNumber.first..dayNumber.second
                )
            )


        }
        // 以周 切分
        val weekOfListData: ArrayList<CalendarWeekData> = arrayListOf()
        var weekList: MutableList<CalendarDayData>? = null
        // A list opens at each Sunday and is emitted at each Saturday. Since cell 0 is a Sunday,
        // every emitted week runs Sunday to Saturday, and any days after the last Saturday are
        // dropped.
        for (day in calendarDayDataList) {
            //日历一周以周日为第一天
            if (day.dayOfWeek == 1) {
                weekList = arrayListOf()
            }
            weekList?.add(day)
            if (day.dayOfWeek == 7) {
                if (weekList?.isNotEmpty() == true) {
                    weekOfListData.add(
                        CalendarWeekData(
                            weekList!!
                        )
                    )
                }

            }
        }
        return weekOfListData
    }

    /**
     *
     * @param min Long
     * @param max Long
     * @return Triple<Long, Long, Long> 返回开始时间戳,结束时间戳,总天数UTC
     */
    private fun getDayNumber(min: Long, max: Long): Triple<Long, Long, Long> {
        val cal: Calendar = Calendar.getInstance()
        cal.timeInMillis = min
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        val minTime = cal.timeInMillis
        cal.timeInMillis = max
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        val maxTime = cal.timeInMillis
        // The midnight difference is divided by one day and rounded half up, which absorbs 23- or
        // 25-hour days. Adding 1 makes the count inclusive, so midnights two days apart give 3.
        val dayLong = 86400000L
        var dayNumber = (BigDecimal(maxTime - minTime).divide(
            BigDecimal(dayLong),
            0,
            BigDecimal.ROUND_HALF_UP
        ).toLong()) + 1
        // A max before min gives zero or less, which is raised to a single day.
        if (dayNumber > 0) {
            return Triple(minTime, maxTime, dayNumber)
        } else {
            dayNumber = 1
            return Triple(minTime, maxTime, dayNumber)
        }
    }

    /**
     * week以为单位。[一周标题]
     *
     * @return List<Int>
     */
    fun getWeekDayShortTitleList(): MutableList<Int> {
        var weekDescList = mutableListOf(
            R.string.key_veryshort_sun,
            R.string.key_veryshort_mon,
            R.string.key_veryshort_tue,
            R.string.key_veryshort_wed,
            R.string.key_veryshort_thu,
            R.string.key_veryshort_fri,
            R.string.key_veryshort_sat
        )
        val weekCodeList = mutableListOf(
            Calendar.SUNDAY,
            Calendar.MONDAY,
            Calendar.TUESDAY,
            Calendar.WEDNESDAY,
            Calendar.THURSDAY,
            Calendar.FRIDAY,
            Calendar.SATURDAY,
        )
        var currentCal = Calendar.getInstance()
        //按照系统日历第一天排功能位置
        var index = weekCodeList.indexOf(currentCal.firstDayOfWeek)
        val weekDescList1: MutableList<Int> = arrayListOf()
        for (i in index..(index + 6)) {
            val newPos: Int = i % 7
            weekDescList1.add(weekDescList[newPos])
        }
        return weekDescList1
    }

    /**
     * week以为单位。[一周开始]
     */
    fun getWeekFirstDayTime(timeStamp: Long): Long = Calendar.getInstance().run {
        timeInMillis = timeStamp
        // Steps back position - 1 days to the week's first day and then zeroes the time. A
        // Thursday under Monday-first weeks (position 4) moves back 3 days to Monday midnight.
        add(
            Calendar.DATE, -(CalenderDateUtils.getTodayOfWeekBySystem(timeInMillis) - 1)
        )
        apply {  //时间位置归0 周日  用户设置周开始/日历系统配置
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }.timeInMillis

    /**
     * week以为单位。[一周结束]
     */
    fun getWeekEndDayTime(timeStamp: Long): Long = Calendar.getInstance().run {
        timeInMillis = timeStamp
        // Steps forward 7 - position days to the week's last day. The result is that day's
        // midnight, its start rather than its end.
        add(
            Calendar.DATE, (7 - CalenderDateUtils.getTodayOfWeekBySystem(timeInMillis))
        )
        apply {  //时间位置 周日 用户设置周开始/日历系统配置
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }.timeInMillis


}
