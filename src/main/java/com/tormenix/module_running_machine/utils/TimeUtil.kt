/*
 * Converts dates between text patterns (yyyy年MM月, yyyy-MM-dd, yyyyMMdd, yyyyMM and a
 * year-plus-week key), timestamps and Date objects. It also builds lists of days, weeks and months
 * counted backwards as DataBean or week bean rows, and formats durations and running pace.
 * TimeUtil keeps no state: every method makes its own Calendar and SimpleDateFormat, so results
 * depend only on the arguments, the clock and the default locale and time zone. The week lists
 * chain getYearWeekByDate into getWeekStartEndTimestamp, which parses the key through
 * getTimeMillisByTimeAndPattern. Timestamp units vary by method: some take or return seconds and
 * others milliseconds, so each caller must match the unit of the method it uses.
 */
package com.tormenix.module_running_machine.utils

import com.blankj.utilcode.util.TimeUtils
import com.tormenix.module_running_machine.bean.DataBean
import com.tormenix.module_running_machine.bean.HomeMovementNumBean
import com.tormenix.module_running_machine.bean.MovementNumBean
import com.tormenix.module_running_machine.bean.StartAndEndWeekTimestamp
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds no fields; nothing carries over between calls, and parse failures surface as
 * ParseException from SimpleDateFormat rather than as null.
 */
object TimeUtil {
    /**
     * Formats the current month in the Chinese year-month pattern, e.g. "2021年03月", using the
     * default locale and time zone.
     */
    fun getCurrentYearMouth(): String {
        val currentTime = System.currentTimeMillis()
        val sdf = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
        return sdf.format(currentTime)
    }

    /**
     * Steps one month back in the "yyyy年MM月" pattern, e.g. "2021年01月" gives "2020年12月". The parsed
     * date is the 1st of the month, so the month shift never clamps a day. Text that does not
     * match makes parse throw ParseException, so the null branch never falls back to today.
     */
    fun getCurrentYearMouthPre(time: String): String {
        val instance = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
        val chooseDate = sdf.parse(time)
        if (chooseDate != null) {
            instance.time = chooseDate
        }
        instance.add(Calendar.MONTH, -1)
        return sdf.format(instance.time)
    }

    /**
     * Same one-month step back as getCurrentYearMouthPre, on compact keys: "202101" gives
     * "202012".
     */
    fun getCurrentYearMouthPreTwo(time: String): String {
        val instance = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyyMM", Locale.getDefault())
        val chooseDate = sdf.parse(time)
        if (chooseDate != null) {
            instance.time = chooseDate
        }
        instance.add(Calendar.MONTH, -1)
        return sdf.format(instance.time)
    }

    /**
     * One month forward in the "yyyy年MM月" pattern, e.g. "2020年12月" gives "2021年01月".
     */
    fun getCurrentYearMouthNext(time: String): String {
        val instance = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
        val chooseDate = sdf.parse(time)
        if (chooseDate != null) {
            instance.time = chooseDate
        }
        instance.add(Calendar.MONTH, +1)
        return sdf.format(instance.time)
    }

    /**
     * One month forward on compact keys: "202012" gives "202101".
     */
    fun getCurrentYearMouthNextTwo(time: String): String {
        val instance = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyyMM", Locale.getDefault())
        val chooseDate = sdf.parse(time)
        if (chooseDate != null) {
            instance.time = chooseDate
        }
        instance.add(Calendar.MONTH, +1)
        return sdf.format(instance.time)
    }

    /**
     * Turns a chosen month into its first day, e.g. "2021年03月" gives "2021-03-01", because the
     * parsed date defaults to day 1.
     */
    fun transformCurrentSelectYearMouth(time: String): String {
        val formatCurrent = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
        val date = formatCurrent.parse(time)
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return format.format(date!!)
    }

    //    2019-11-11 -> 11月11日
    fun transformAToB(time: String): String {
        // Parse throws ParseException on text that does not match yyyy-MM-dd, so the !! is never
        // the failure point.
        val formatA = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = formatA.parse(time)
        val formatB = SimpleDateFormat("MM月dd日", Locale.getDefault())
        return formatB.format(date!!)
    }

    /**
     * The week number depends on the default locale's first day of week and minimal days in the
     * first week, so the same date can give different numbers on different devices.
     */
    fun getWeekOfYearByData(time: String): Int {
        val instance = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = sdf.parse(time)
        instance.time = date!!
        return instance.get(Calendar.WEEK_OF_YEAR)
    }

    /**  ------------------------------<br></br>
     * 获取指定日期本周七天的集合<br></br>
     * -------------------------------<br></br>
     */
    fun getWeekListByTime(time: String): List<MovementNumBean> {
        // Each set of DAY_OF_WEEK stays within the parsed date's week. With a Monday-first locale
        // the last step asks for day 8, which the lenient calendar resolves to six days after
        // Monday, the Sunday ending that week. Day names come from Locale.US ("Mon", "Monday"),
        // while the day digits use the default locale.
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = sdf.parse(time)
        calendar.time = date!!
        val weekList: MutableList<MovementNumBean> = arrayListOf()
        for (i in 0..6) {
            calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek + i
            weekList.add(
                MovementNumBean(
                    SimpleDateFormat("dd", Locale.getDefault()).format(calendar.time),
                    calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.US)!!,
                    calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US)!!,
                    false
                )
            )
        }
        return weekList
    }

    /**  ------------------------------<br></br>
     * 获取本周7天的集合<br></br>
     * -------------------------------<br></br>
     */
    fun getThisWeekList(): List<MovementNumBean> {
        // Same seven-row build as getWeekListByTime, anchored on the current week instead of a
        // parsed date.
        val calendar = Calendar.getInstance()
        val weekList: MutableList<MovementNumBean> = arrayListOf()
        for (i in 0..6) {
            calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek + i
            weekList.add(
                MovementNumBean(
                    SimpleDateFormat("dd", Locale.getDefault()).format(calendar.time),
                    calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.US)!!,
                    calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US)!!,
                    false
                )
            )
        }
        return weekList
    }

    fun getThisWeekList2(): List<String> {
        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK counts Sunday as 1, so this yields the Monday of the current week. For
        // example, a Wednesday (4) on day 100 gives 98. A Sunday (1) goes back six days. Values at
        // or below 0 roll back into the previous year because the calendar is lenient.
        val day = calendar[Calendar.DAY_OF_YEAR] - calendar[Calendar.DAY_OF_WEEK] + 2 -
                if (calendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) 7 else 0
        // Each entry is the two-digit day of month for Monday through Sunday of the current week.
        val dates: MutableList<String> = ArrayList()
        for (i in 0..6) {
            calendar[Calendar.DAY_OF_YEAR] = day + i
            val mMonth = SimpleDateFormat("dd", Locale.getDefault()).format(calendar.time)
            dates.add(mMonth)
        }
        return dates
    }

    /**
     * Same iteration as getThisWeekList, but builds HomeMovementNumBean rows whose last value
     * starts at 0.
     */
    fun getThisWeekList3(): List<HomeMovementNumBean> {
        val calendar = Calendar.getInstance()
        val weekList: MutableList<HomeMovementNumBean> = arrayListOf()
        for (i in 0..6) {
            calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek + i
            weekList.add(
                HomeMovementNumBean(
                    SimpleDateFormat("dd", Locale.getDefault()).format(calendar.time),
                    calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.US)!!,
                    calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US)!!,
                    0
                )
            )
        }
        return weekList
    }

    /**  ------------------------------<br></br>
     * 获取今天属于一周的第几天，比如今天是星期二就返回2<br></br>
     * -------------------------------<br></br>
     */
    fun getTodayOfWeek(): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        /* 第一天设置为星期一 */calendar.firstDayOfWeek = Calendar.MONDAY
        // Setting firstDayOfWeek does not change DAY_OF_WEEK, which still counts Sunday as 1. The
        // return remaps it: Monday (2) gives 1, Saturday (7) gives 6 and Sunday (1) gives 7.
        val day = calendar[Calendar.DAY_OF_WEEK]
        return if (day == Calendar.SUNDAY) 7 else day - 1
    }

    /**  ------------------------------<br></br>
     * 获取今天属于一周的第几天(按系统设置的一周第一天计算)<br></br>
     * -------------------------------<br></br>
     */
    fun getTodayOfWeekBySystem(): Int {
        // Counts today's position from the locale's first day of week. With Monday (2) as the
        // first day, Tuesday (3) gives 3-2+1 = 2 and Sunday (1) gives 1+(8-2) = 7. With Sunday (1)
        // as the first day, the first branch always applies and the result equals DAY_OF_WEEK.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val day = calendar[Calendar.DAY_OF_WEEK]
        val firstDayOfWeek = calendar.firstDayOfWeek
        return if (day >= firstDayOfWeek) {
            day - firstDayOfWeek + 1
        } else {
            day + (8 - firstDayOfWeek)
        }
    }

    fun getWeekOfYear(): Int {
        val calendar = Calendar.getInstance()
        //首先设置每周的最小天为7天, 必须满足周日至周六，一星期7天，设置这个后才能会有第一周
        calendar.minimalDaysInFirstWeek = 7
        return calendar[Calendar.WEEK_OF_YEAR]
    }

    /**
     * The week is stepped back after minimalDaysInFirstWeek is set, so the result follows the same
     * full-week numbering as getWeekOfYear.
     */
    fun getPreWeekOfYear(): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        //首先设置每周的最小天为7天, 必须满足周日至周六，一星期7天，设置这个后才能会有第一周
        calendar.minimalDaysInFirstWeek = 7
        calendar.add(Calendar.WEEK_OF_YEAR, -1)
        return calendar[Calendar.WEEK_OF_YEAR]
    }

    /**
     * Same step back one week, numbered by the locale's own week rules.
     */
    fun getPreWeekOfYearBySystem(): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.WEEK_OF_YEAR, -1)
        return calendar[Calendar.WEEK_OF_YEAR]
    }

    /**  ------------------------------<br></br>
     * 得到本周起始日期<br></br>
     * -------------------------------<br></br>
     */
    fun getWeekStartAndEnd(): String {
        // Sets DAY_OF_WEEK to the first day of the current week for the start, then to first day +
        // 6 for the end. With Monday (2) the end asks for day 8, which resolves leniently to the
        // Sunday six days later. The result looks like "03月08日~03月14日".
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        val start = SimpleDateFormat("MM月dd日", Locale.getDefault()).format(calendar.time)
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek + 6)
        return start + "~" + SimpleDateFormat("MM月dd日", Locale.getDefault()).format(calendar.time)
    }

    /**  ------------------------------<br></br>
     * 得到上周起始日期<br></br>
     * -------------------------------<br></br>
     */
    fun getPreWeekStartAndEnd(): String {
        // Moves back one week first, then takes that week's first and last days. The two dates are
        // joined with an em dash, e.g. "03-01 — 03-07".
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.WEEK_OF_YEAR, -1)
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        val start = SimpleDateFormat("MM-dd", Locale.getDefault()).format(calendar.time)
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek + 6)
        return "$start — ${SimpleDateFormat("MM-dd", Locale.getDefault()).format(calendar.time)}"
    }

    /**  ------------------------------<br></br>
     * 得到本周的开始日期<br></br>
     * -------------------------------<br></br>
     */
    fun getWeekStart(pattern: String): String {
        // The start follows the locale's first day of week and is formatted with the default
        // locale.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        return SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time)
    }

    /**  ------------------------------<br></br>
     * 得到上周的开始日期<br></br>
     * -------------------------------<br></br>
     */
    fun getPreWeekStart(pattern: String): String {
        // Formats with Locale.ENGLISH, unlike getWeekStart, so digits and month names do not
        // follow the device language.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.WEEK_OF_YEAR, -1)
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(calendar.time)
    }

    /**  ------------------------------<br></br>
     * 得到此周的结束日期<br></br>
     * -------------------------------<br></br>
     */
    fun getWeekEnd(pattern: String): String {
        // Forces Monday as the first day, so Monday + 6 (day 8) resolves to the Sunday ending the
        // Monday-to-Sunday week, whatever the locale's first day is.
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek + 6)
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(calendar.time)
    }

    /**  ------------------------------<br></br>
     * 得到上周的结束日期<br></br>
     * -------------------------------<br></br>
     */
    fun getLastWeekEnd(pattern: String): String {
        // Here the locale's first day of week applies, so with a Sunday-first locale the end is
        // Saturday.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.WEEK_OF_YEAR, -1)
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek + 6)
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(calendar.time)
    }

    /**
     * Builds `days` rows from today backwards, newest first. Adding 0 on the first pass keeps
     * today, and that row alone has isToday set. Each row holds a "MM/dd" label and a "yyyyMMdd"
     * key formatted with Locale.ENGLISH. A value of 0 or less gives an empty list.
     */
    fun getAppointDay(days: Int): List<DataBean> {
        val instance = Calendar.getInstance()
        val dayList: MutableList<DataBean> = arrayListOf()
        instance.time = Date()
        for (i in 0 until days) {
            if (i == 0) {
                instance.add(Calendar.DAY_OF_YEAR, 0);
            } else {
                instance.add(Calendar.DAY_OF_YEAR, -1)
            }
            val sdf = SimpleDateFormat("MM/dd", Locale.getDefault())
            val sdf2 = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
            dayList.add(
                DataBean(
                    sdf.format(instance.time),
                    sdf2.format(instance.time),
                    isHidden = false, isToday = i == 0, isHasData = false, userId = 0L, id = 0L, isMax = 0,
                    cumulativeTime = 0, cal = 0, times = 0, mileage = 0, exerciseEndTime = "", recordTimeDay = "",
                    recordTimeMonth = "", recordTimeWeek = "", isChecked = false
                )
            )
        }
        return dayList
    }

    /**
     * The date steps back before the first row is made, so the list holds the seven days before
     * the parsed date, newest first. For "2021-03-10" it runs from 03/09 to 03/03, and no row is
     * marked today.
     */
    fun getAppointPatternDay(pattern: String, time: String): List<DataBean> {
        val instance = Calendar.getInstance()
        val dayList: MutableList<DataBean> = arrayListOf()
        val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
        val parse = sdf.parse(time)
        instance.time = parse!!
        for (i in 0..6) {
            instance.add(Calendar.DAY_OF_YEAR, -1)
            val sdf = SimpleDateFormat("MM/dd", Locale.getDefault())
            val sdf2 = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
            dayList.add(
                DataBean(
                    sdf.format(instance.time),
                    sdf2.format(instance.time),
                    isHidden = false, isToday = false, isHasData = false, userId = 0L, id = 0L, isMax = 0,
                    cumulativeTime = 0, cal = 0, times = 0, mileage = 0, exerciseEndTime = "", recordTimeDay = "",
                    recordTimeMonth = "", recordTimeWeek = "", isChecked = false
                )
            )
        }
        return dayList
    }

    /**
     * For each of `weeks` weeks, from the current one backwards, it keys the week with
     * getYearWeekByDate, gets its millisecond range from getWeekStartEndTimestamp and stores both
     * ends in seconds.
     */
    fun getAppointWeekStartAndEndTimeStamp(weeks: Int): ArrayList<StartAndEndWeekTimestamp> {
        val timestampList = ArrayList<StartAndEndWeekTimestamp>()
        val instance = Calendar.getInstance()
        instance.time = Date()
        for (i in 0 until weeks) {
            if (i == 0) {
                instance.add(Calendar.WEEK_OF_YEAR, 0)
            } else {
                instance.add(Calendar.WEEK_OF_YEAR, -1)
            }
            val weekStartEndTimestamp =
                getWeekStartEndTimestamp(getYearWeekByDate(instance.time))
            timestampList.add(StartAndEndWeekTimestamp(weekStartEndTimestamp[0] / 1000,
                weekStartEndTimestamp[1] / 1000))
        }
        return timestampList
    }

    /**
     * Takes the anchor in seconds. It steps back before the first entry, so the list starts with
     * the week before the anchor's week.
     */
    fun getAppointWeekStartAndEndTimeStampByTimestamp(
        weeks: Int, timesStamp: Long): ArrayList<StartAndEndWeekTimestamp> {
        val timestampList = ArrayList<StartAndEndWeekTimestamp>()
        val instance = Calendar.getInstance()
        instance.time = Date(timesStamp * 1000)
        for (i in 0 until weeks) {
            instance.add(Calendar.WEEK_OF_YEAR, -1)
            val weekStartEndTimestamp =
                getWeekStartEndTimestamp(getYearWeekByDate(instance.time))
            timestampList.add(StartAndEndWeekTimestamp(weekStartEndTimestamp[0] / 1000,
                weekStartEndTimestamp[1] / 1000))
        }
        return timestampList
    }

    fun getAppointWeek(weeks: Int): List<DataBean> {
        val instance = Calendar.getInstance()
        val weekList: MutableList<DataBean> = arrayListOf()
        instance.time = Date()
        for (i in 0 until weeks) {
            if (i == 0) {
                instance.add(Calendar.WEEK_OF_YEAR, 0);
            } else {
                instance.add(Calendar.WEEK_OF_YEAR, -1);
            }
            // The end day is read before the start day, so the calendar is left on the week's
            // first day. Both the key and id below, and the next one-week step back, are based on
            // that first day.
            instance.set(Calendar.DAY_OF_WEEK, instance.firstDayOfWeek + 6)
            var end = SimpleDateFormat("MM/dd", Locale.getDefault()).format(instance.time)
            instance.set(Calendar.DAY_OF_WEEK, instance.firstDayOfWeek)
            var begin = SimpleDateFormat("MM/dd", Locale.getDefault()).format(instance.time)
            // The label joins the two days, e.g. "03/08-03/14"; id holds the week's start in
            // seconds.
            val time = String.format("%s-%s", begin, end)
            weekList.add(
                DataBean(time,
                    getYearWeekByDateForEn(instance.time),
                    isHidden = false, isToday = i == 0, isHasData = false, userId = 0L,
                    id = getWeekStartEndTimestamp(getYearWeekByDate(instance.time))[0] / 1000, isMax = 0,
                    cumulativeTime = 0, cal = 0, times = 0, mileage = 0, exerciseEndTime = "", recordTimeDay = "",
                    recordTimeMonth = "", recordTimeWeek = "", isChecked = false
                )
            )
        }
        return weekList
    }

    /**
     * Expects a year-plus-week key such as "202110": the first four characters set YEAR and the
     * rest set WEEK_OF_YEAR, while the day of week stays today's. Shorter or non-numeric text
     * makes substring or toInt throw. The first step back comes before the first row, so the list
     * covers the seven weeks before the given one.
     */
    fun getAppointPatternWeek(time: String): List<DataBean> {
        val instance = Calendar.getInstance()
        val weekList: MutableList<DataBean> = arrayListOf()
        val year = time.substring(0, 4)
        instance.set(Calendar.YEAR, year.toInt())
        val week = time.substring(4)
        instance.set(Calendar.WEEK_OF_YEAR, week.toInt())
        for (i in 0..6) {
            instance.add(Calendar.WEEK_OF_YEAR, -1)
            instance.set(Calendar.DAY_OF_WEEK, instance.firstDayOfWeek + 6)
            var end = SimpleDateFormat("MM/dd", Locale.getDefault()).format(instance.time)
            instance.set(Calendar.DAY_OF_WEEK, instance.firstDayOfWeek)
            var begin = SimpleDateFormat("MM/dd", Locale.getDefault()).format(instance.time)
            val time = String.format("%s-%s", begin, end)
            weekList.add(
                DataBean(time,
                    getYearWeekByDateForEn(instance.time),
                    isHidden = false, isToday = false, isHasData = false, userId = 0L,
                    id = getWeekStartEndTimestamp(getYearWeekByDate(instance.time))[0] / 1000, isMax = 0,
                    cumulativeTime = 0, cal = 0, times = 0, mileage = 0, exerciseEndTime = "", recordTimeDay = "",
                    recordTimeMonth = "", recordTimeWeek = "", isChecked = false
                )
            )
        }
        return weekList
    }

    /**
     * Builds `months` rows from the current month backwards, each with a "yyyy/MM" label and a
     * "yyyyMM" key. Adding -1 month clamps the day (Mar 31 becomes Feb 28), which leaves year and
     * month correct.
     */
    fun getAppointMonth(months: Int): List<DataBean> {
        val instance = Calendar.getInstance()
        val monthList: MutableList<DataBean> = arrayListOf()
        instance.time = Date()
        for (i in 0 until months) {
            if (i == 0) {
                instance.add(Calendar.MONTH, 0)
            } else {
                instance.add(Calendar.MONTH, -1)
            }
            val dataBean = DataBean(
                SimpleDateFormat("yyyy/MM", Locale.getDefault()).format(instance.time),
                getYearMonthByDateForEn(instance.time),
                isHidden = false, isToday = i == 0, isHasData = false, userId = 0L, id = 0L, isMax = 0,
                cumulativeTime = 0, cal = 0, times = 0, mileage = 0, exerciseEndTime = "", recordTimeDay = "",
                recordTimeMonth = "", recordTimeWeek = "", isChecked = false
            )
            monthList.add(dataBean)
        }
        return monthList
    }

    fun getAppointPatternMonth(time: String): List<DataBean> {
        val instance = Calendar.getInstance()
        val monthList: MutableList<DataBean> = arrayListOf()
        instance.time = Date()
        // Day 1 is set before MONTH, so setting a shorter month cannot roll into the next month.
        instance.set(Calendar.DAY_OF_MONTH, 1)
        val year = time.substring(0, 4)
        instance.set(Calendar.YEAR, year.toInt())
        val month = time.substring(4)
        // Calendar months are zero-based, so "202103" sets MONTH 3, which is April 2021. The first
        // pass then subtracts 2, giving February. The seven rows therefore run from the month
        // before the given one back to August 2020.
        instance.set(Calendar.MONTH, month.toInt())
        for (i in 0..6) {
            if (i == 0) {
                instance.add(Calendar.MONTH, -2)
            } else {
                instance.add(Calendar.MONTH, -1)
            }
            val dataBean = DataBean(
                SimpleDateFormat("yyyy/MM", Locale.getDefault()).format(instance.time),
                getYearMonthByDateForEn(instance.time),
                isHidden = false, isToday = false, isHasData = false, userId = 0L, id = 0L, isMax = 0,
                cumulativeTime = 0, cal = 0, times = 0, mileage = 0, exerciseEndTime = "", recordTimeDay = "",
                recordTimeMonth = "", recordTimeWeek = "", isChecked = false
            )
            monthList.add(dataBean)
        }
        return monthList
    }

    fun getCurrentTimeByFormat(pattern: String): String {
        val currentTimeMillis = System.currentTimeMillis()
        return SimpleDateFormat(pattern, Locale.getDefault()).format(currentTimeMillis)
    }

    /**  ------------------------------<br></br>
     * 时间戳转换成具体日期<br></br>
     * -------------------------------<br></br>
     */
    fun getTimeByTimesStamp(timesStamp: Long, backPattern: String): String {
        // Expects milliseconds.
        return SimpleDateFormat(backPattern, Locale.getDefault()).format(timesStamp)
    }

    /**
     * Returns seconds: midnight local time of the parsed yyyy-MM-dd date, divided by 1000.
     */
    fun getTimeMillisByTime(time: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = sdf.parse(time)
        return date!!.time / 1000
    }

    /**
     * Returns seconds, truncated from the parsed milliseconds.
     */
    fun getTimeMillisByTimeAndPattern(time: String, pattern: String): Long {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        val date = sdf.parse(time)
        return date!!.time / 1000
    }

    /**
     * Returns milliseconds as parsed, without dividing by 1000.
     */
    fun getTimeMillisByTimeAndPattern13(time: String, pattern: String): Long {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        val date = sdf.parse(time)
        return date!!.time
    }

    /**
     * Re-formats text from one pattern to another in the default locale, e.g. "2021-03-10" from
     * yyyy-MM-dd to MM/dd gives "03/10".
     */
    fun getTimeByFormat(time: String, pattern: String, backPattern: String): String {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        val date = sdf.parse(time)
        val backSdf = SimpleDateFormat(backPattern, Locale.getDefault())
        return backSdf.format(date)
    }

    fun getYearMonthDayByDate(date: Date): String {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * Builds a year-plus-week key, two-digit padded, e.g. week 5 of 2021 gives "202105". A week 1
     * falling in late December takes the next year: stepping back one week stays in the same year,
     * so the year is raised. An early-January week 1 steps back into the old year and keeps its
     * own year. That step moves the calendar, but only when the week is 1, so the January check
     * below sees the original month.
     */
    fun getYearWeekByDate(date: Date): String {
        var year = SimpleDateFormat("yyyy", Locale.getDefault()).format(date)
        val calendar = Calendar.getInstance()
        calendar.time = date
        val week = calendar[Calendar.WEEK_OF_YEAR]
        if (week == 1) {
            calendar.add(Calendar.WEEK_OF_YEAR, -1)
            val calendarYear = calendar[Calendar.YEAR]
            if (calendarYear == year.toInt()) {
                val currentYear = (year.toInt() + 1)
                year = currentYear.toString()
            }
        }
        // An early-January date in the prior year's last week takes that year.
        if (week > 50 && calendar[Calendar.MONTH] == Calendar.JANUARY) year = (year.toInt() - 1).toString()
        return if (week < 10) {
            "$year${0}${week}"
        } else "${year}${week}"
    }

    /**
     * Same key as getYearWeekByDate, with the year digits in Locale.ENGLISH. Only the week 1 rule
     * is applied here, so an early-January date in week 52 or 53 keeps the new year.
     */
    fun getYearWeekByDateForEn(date: Date): String {
        var year = SimpleDateFormat("yyyy", Locale.ENGLISH).format(date)
        val calendar = Calendar.getInstance()
        calendar.time = date
        val week = calendar[Calendar.WEEK_OF_YEAR]
        if (week == 1) {
            calendar.add(Calendar.WEEK_OF_YEAR, -1)
            val calendarYear = calendar[Calendar.YEAR]
            if (calendarYear == year.toInt()) {
                val currentYear = (year.toInt() + 1)
                year = currentYear.toString()
            }
        }
        return if (week < 10) {
            "$year${0}${week}"
        } else "${year}${week}"
    }

    /**
     * Takes the year from the end date and the week number from the start date, with no adjustment
     * at year boundaries.
     */
    fun getYearWeekByDate(
        endTimeDate: Date,
        startTimeData: Date,
    ): String {
        val year = SimpleDateFormat("yyyy", Locale.getDefault()).format(endTimeDate)
        val calendar = Calendar.getInstance()
        calendar.time = startTimeData
        val week = calendar[Calendar.WEEK_OF_YEAR]
        return if (week < 10) {
            "$year${0}${week}"
        } else "${year}${week}"
    }

    fun getPreYearWeek(): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.WEEK_OF_YEAR, -1)
        // Keyed like getYearWeekByDate, so last week keeps its own year across New Year.
        return getYearWeekByDate(calendar.time)
    }

    //    202103
    fun getYearMonthByDate(date: Date): String {
        // Year and month come from the default locale; getYearMonthByDateForEn below builds the
        // same key with Locale.ENGLISH digits.
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = SimpleDateFormat("yyyy", Locale.getDefault()).format(date)
        val month = SimpleDateFormat("MM", Locale.getDefault()).format(date)
        return year + month
    }

    fun getYearMonthByDateForEn(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = SimpleDateFormat("yyyy", Locale.ENGLISH).format(date)
        val month = SimpleDateFormat("MM", Locale.ENGLISH).format(date)
        return year + month
    }

    /**
     * Re-keys a date given in any pattern as yyyyMMdd.
     */
    fun getYearMonthDayByAppointTime(pattern: String, time: String): String {
        val instance = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val parse = simpleDateFormat.parse(time)
        instance.time = parse!!
        return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(instance.time)
    }

    fun getYearWeekByAppointTime(pattern: String, time: String): String {
        val instance = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val parse = simpleDateFormat.parse(time)
        instance.time = parse!!
        // Keyed like getYearWeekByDate, so a late-December week 1 takes the coming year.
        return getYearWeekByDate(instance.time)
    }

    /**
     * Re-keys a date given in any pattern as yyyyMM, e.g. "2021-03-10" gives "202103".
     */
    fun getYearMonthByAppointTime(pattern: String, time: String): String {
        val instance = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val parse = simpleDateFormat.parse(time)
        instance.time = parse!!
        return SimpleDateFormat("yyyy", Locale.getDefault()).format(instance.time) +
                SimpleDateFormat("MM", Locale.getDefault()).format(instance.time)
    }

    /**
     * Takes milliseconds and uses the locale's default date-time style.
     */
    fun getDateTimeBySystemTime(timesStamp: Long): String {
        return DateFormat.getDateTimeInstance().format(Date(timesStamp))
    }

    /**
     * Takes seconds, because transformTime multiplies by 1000. The time is shifted to the given
     * hour offset before formatting.
     */
    fun getDateTimeBySystemTime(timesStamp: Long, timeZone: Int): String {
        return DateFormat.getDateTimeInstance()
            .format(transformTime(timesStamp, timeZone))
    }

    fun getSystemYearMonthByTimestamp(time: Long): String {
        // Despite the method name, the output includes the day, e.g. "Mar 10 2021" in an English
        // locale; it takes milliseconds.
        return SimpleDateFormat("MMM dd yyyy", Locale.getDefault()).format(Date(time))
    }

    fun getSystemYearMonthBySystem(time: String, pattern: String): String {
        val parse = SimpleDateFormat(pattern, Locale.getDefault()).parse(time)
        val sdf = SimpleDateFormat("MMM yyyy", Locale.getDefault())
        return sdf.format(parse!!)
    }

    fun getSystemMonthDayBySystem(time: String, pattern: String): String {
        val parse = SimpleDateFormat(pattern, Locale.getDefault()).parse(time)
        val sdf = SimpleDateFormat("MMM dd", Locale.getDefault())
        return sdf.format(parse!!)
    }

    /** 获取指定日期的dayTime => yyyyMMdd  */
    fun getDayStartEndTimestamp(datTime: String): Array<Long> {
        // Covers the whole local day: from "20210310" the range runs from 00:00:00.000 to
        // 23:59:59.999 in milliseconds. Adding one calendar day rather than 24 hours keeps the end
        // right on days that switch daylight saving.
        val parse = TimeUtils.string2Date(datTime, "yyyyMMdd")
        val calendar = Calendar.getInstance()
        calendar.time = parse
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        calendar.add(Calendar.MILLISECOND, -1)
        return arrayOf(parse.time, calendar.time.time)
    }

    /** 获取指定日期的WeekTime => yyyyww  */
    fun getWeekStartEndTimestamp(datTime: String): Array<Long> {
        // The key is parsed with the pattern yyyyWW, brought back to milliseconds, and the range
        // spans seven calendar days minus 1 ms from that instant.
        val firstDay: Long = getTimeMillisByTimeAndPattern(datTime, "yyyyWW") * 1000
        val calendar = Calendar.getInstance()
        calendar.time = Date(firstDay)
        calendar.add(Calendar.DAY_OF_YEAR, 7)
        calendar.add(Calendar.MILLISECOND, -1)
        return arrayOf(firstDay, calendar.time.time)
    }

    /** 获取指定时间戳的周的起始时间  */
    fun getWeekStartEndTimestampByTimestamp(timesStamp: Long): Array<Long> {
        // Takes milliseconds. The start is cut to the local midnight of that day, while the end is
        // the original instant plus seven days minus 1 ms, not counted from midnight.
        val calendar = Calendar.getInstance()
        calendar.time = Date(timesStamp)
        calendar.add(Calendar.DAY_OF_YEAR, 7)
        calendar.add(Calendar.MILLISECOND, -1)
        return arrayOf(getZeroTimestampByTimestamp(timesStamp) * 1000, calendar.time.time)
    }

    /** 获取指定日期的MouthTime => yyyyMM  */
    fun getMouthStartEndTimestamp(datTime: String): Array<Long> {
        // From "202102" the range runs from Feb 1 00:00:00.000 to Feb 28 23:59:59.999 local time,
        // in milliseconds.
        val firstDay: Long = getTimeMillisByTimeAndPattern(datTime, "yyyyMM") * 1000
        val calendar = Calendar.getInstance()
        calendar.time = Date(firstDay)
        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.MILLISECOND, -1)
        return arrayOf(firstDay, calendar.time.time)
    }

    /**  ------------------------------<br></br>
     * 获取时间戳所在的当天零点时间戳<br></br>
     * -------------------------------<br></br>
     */
    private fun getZeroTimestampByTimestamp(timesStamp: Long): Long {
        // Works in seconds with the whole-hour offset from getTimeZone. At UTC+8, for an instant
        // at 01:00 UTC on a day boundary plus 3600 s, (s + 28800) % 86400 = 32400, and subtracting
        // it gives 16:00 UTC the day before, which is local midnight.
        val s: Long = timesStamp / 1000
        return s - ((s + Integer.parseInt(getTimeZone()) * 3600) % 86400)
    }

    /**  ------------------------------<br></br>
     * 获取系统一周的第一天<br></br>
     * -------------------------------<br></br>
     */
    fun getFirstDayOfWeek(): Int {
        // Returns a Calendar constant, such as 1 for Sunday or 2 for Monday.
        return Calendar.getInstance().firstDayOfWeek
    }

    /**
     * Takes seconds and shifts the result to the given whole-hour offset.
     */
    fun transformTime(timeStamp: Long, timezone: Int): Date {
        val date = Date(timeStamp * 1000)
        return getLocalTimeZone(date, timezone)
    }

    /**
     * Shifts the instant so its local wall clock shows UTC, then adds the offset in hours through
     * the HOUR field, which the lenient calendar carries over into the day. For example, a UTC
     * wall clock of 10:00 with offset 8 reads 18:00.
     */
    fun getLocalTimeZone(date: Date?, timeZone: Int): Date {
        val utcTime = localToUTC(date!!)
        val mCalendar = Calendar.getInstance()
        mCalendar.time = utcTime //初始化时间
        mCalendar[Calendar.HOUR] = mCalendar[Calendar.HOUR] + timeZone
        return mCalendar.time
    }

    /**  ------------------------------<br></br>
     * 本地时间转UTC时间<br></br>
     * -------------------------------<br></br>
     */
    fun localToUTC(localDate: Date): Date {
        // Subtracts the zone offset and the current daylight offset, so the instant moves and its
        // local wall clock reads the UTC time. At UTC+8, 18:00 local becomes 10:00.
        val time = localDate.time
        val mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = time
        mCalendar.add(Calendar.MILLISECOND,
            -(mCalendar.get(Calendar.ZONE_OFFSET) + mCalendar.get(Calendar.DST_OFFSET)))
        return Date(mCalendar.timeInMillis)
    }

    /**
     * Uses the raw offset without daylight time and keeps whole hours only, e.g. "+8", "-5", and
     * "+5" for UTC+5:30. getZeroTimestampByTimestamp parses this text back to an int.
     */
    fun getTimeZone(): String {
        val rawOffset = TimeZone.getDefault().rawOffset
        val min = rawOffset / (1000 * 60)
        var plus = "+"
        var abs = min
        if (min < 0) {
            plus = "-"
            abs = -min
        }
        return plus + (abs / 60)
    }

    /**
     * Raw offset in minutes without daylight time, e.g. 330 for UTC+5:30 or -300 for UTC-5.
     */
    fun getTimeZoneMinute(): Int {
        return TimeZone.getDefault().rawOffset / (1000 * 60)
    }

    /** 按分钟四舍五入: 12分25秒 => 12   12分45秒 => 13  */
    fun secondToTimeByRemainder(time: Int): String {
        val min: String
        val remainder = time % 60
        var minutes = time / 60
        // A remainder of exactly 30 seconds rounds up: 750 s gives "13".
        if (remainder >= 30) {
            minutes++
            min = minutes.toString() + ""
        } else {
            min = minutes.toString() + ""
        }
        return min
    }

    /**
     * Truncates to whole minutes: 119 s gives "1".
     */
    fun secondToMinute(second: Int): String {
        return if (second == 0) {
            "0"
        } else (second / 60).toString() + ""
    }

    /**
     * Hours are not capped and the hour field appears only when hours > 0: 3725 s gives
     * "01:02:05", 125 s gives "02:05" and 90000 s gives "25:00:00".
     */
    fun secondToTime(time: Int): String {
        val seconds = time % 60
        var minutes = time / 60
        minutes %= 60
        val hours = time / 3600
        val timeString: String
        timeString = if (hours > 0) {
            String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
        }
        return timeString
    }

    /**
     * Always three fields: 125 s gives "00:02:05".
     */
    fun secondToTimeByThree(time: Int): String {
        val seconds = time % 60
        var minutes = time / 60
        minutes %= 60
        val hours = time / 3600
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Converts km/h to seconds per km as 60 / kmH * 60, e.g. 8 km/h gives 450 s, passed through
     * Utils.retain with 0 and parsed as an int. Whole hours are folded into the minutes, so 1 km/h
     * gives 3600 s and "60’00”", and 8 km/h gives "07’30”".
     */
    fun speedToMinKm(kmH: Float): String {
        return if (kmH == 0f) {
            "0’00”"
        } else {
            val timeTotal =
                Integer.parseInt(Utils.retain(0, (60 / kmH * 60).toString()))
            val seconds = timeTotal % 60
            var minutes = timeTotal / 60
            minutes %= 60
            val hours = timeTotal / 3600
            val timeString: String
            timeString = if (hours > 0) {
                String.format(Locale.ENGLISH, "%02d’%02d”", hours * 60 + minutes, seconds)
            } else {
                String.format(Locale.ENGLISH, "%02d’%02d”", minutes, seconds)
            }
            timeString
        }
    }

    fun speedToMinKmSeconds(kmH: Float): String {
        // A speed of 0, such as a machine at rest, gives "0".
        if (kmH == 0f) return "0"
        // toInt truncates the seconds per km: 7 km/h gives 514.28 and "514".
        return (60 / kmH * 60).toInt().toString() + ""
    }

    /**
     * Formats seconds per km as a pace, folding hours into minutes: 450 gives "07’30”" and 3900
     * gives "65’00”".
     */
    fun secondsToMinKm(second: Int): String {
        if (second == 0) {
            return "0’00”"
        }
        val seconds = second % 60
        var minutes = second / 60
        minutes %= 60
        val hours = second / 3600
        val timeString: String
        timeString = if (hours > 0) {
            String.format(Locale.ENGLISH, "%02d’%02d”", hours * 60 + minutes, seconds)
        } else {
            String.format(Locale.ENGLISH, "%02d’%02d”", minutes, seconds)
        }
        return timeString
    }

    /**
     * Reverses secondsToMinKm: "07’30”" gives 7 * 60 + 30 = 450. The text must contain both ’ and
     * ”, because a missing mark makes indexOf return -1 and substring throw.
     */
    fun minKmToSeconds(minKm: String): Int {
        if (minKm == "0’00”") {
            return 0
        }
        val indexH = minKm.indexOf("’")
        val indexD = minKm.indexOf("”")

        val minute = minKm.substring(0, indexH)
        val seconds = minKm.substring(indexH + 1, indexD)
        val i = minute.toInt() * 60
        return i + seconds.toInt()
    }
}
