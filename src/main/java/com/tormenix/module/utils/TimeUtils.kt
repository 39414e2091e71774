/*
 * Converts epoch timestamps to and from calendar fields, display strings and durations. It also
 * builds start-and-end ranges, each a pair of first and last millisecond, for a day, a
 * Sunday-first week, a month, a quarter or a year, and expands some ranges into day or month lists
 * of DateBean. Quarter ranges are week-aligned: a timestamp is first moved back to the Sunday that
 * begins its week, the quarter is taken from that Sunday's month, the range opens on the first
 * Sunday on or after the quarter's first day, and it closes at the end of the week holding the
 * quarter's last day. Every function creates its own Calendar or formatter in the device default
 * time zone, so there is no shared state and no required call order. Most functions take
 * milliseconds, while a group near the end takes and returns seconds by scaling with 1000.
 */
package com.tormenix.module.utils

import android.content.Context
import android.text.format.DateUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.language.MultiLanguages
import com.tormenix.module.entity.DateBean
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min

/**
 * Holds no mutable state; apart from the constant below, every value lives in locals created per
 * call, so calls never influence each other.
 */
object TimeUtilsKt {

    /**
     * Shared by getYMDDataFormat, getTimeStampByYearMonthDay and getDataByYMD, so text produced by
     * the first parses back with the other two: a four-digit year, two-digit month and two-digit
     * day joined by dashes.
     */
    const val TIME_FORMAT_1 = "yyyy-MM-dd"

    /**
     * Returns a new Calendar whose weeks start on Sunday. The week-range functions rely on this:
     * setting DAY_OF_WEEK to firstDayOfWeek then moves to the Sunday on or before the time,
     * whatever week start the device locale uses.
     */
    fun getFirstDayOfWeekIsSundayCalendar() = Calendar.getInstance().apply {
        firstDayOfWeek = Calendar.SUNDAY
    }

    /**
     * Result is a Calendar weekday constant, from 1 for SUNDAY to 7 for SATURDAY, read in the
     * default time zone; firstDayOfWeek does not change it.
     */
    fun getDayOfWeek(timeStamp: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

    fun getDayOfMonth(timeStamp: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Zero-based: 0 is January and 11 is December, as in every Calendar.MONTH read in this object.
     */
    fun getMonthOfYear(timeStamp: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        return calendar.get(Calendar.MONTH)
    }

    /**
     * Compares the weekday in the default time zone, so one instant can be Sunday in one zone and
     * Saturday in another.
     */
    fun belongSunday(timeStamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
    }

    fun belongSaturday(timeStamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
    }

    /**
     * True only for the first day of a month.
     */
    fun belongOneNum(timeStamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        return calendar.get(Calendar.DAY_OF_MONTH) == 1
    }

    /**
     * True only on the 31st, so no day of a month with 28 to 30 days ever matches.
     */
    fun belongThirtyOneNum(timeStamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        return calendar.get(Calendar.DAY_OF_MONTH) == 31
    }

    /**
     * Compares against the zero-based month, so 0 means January.
     */
    fun belongJanuary(timeStamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        return calendar.get(Calendar.MONTH) == 0
    }

    /**
     * Month 11 is December in the zero-based Calendar numbering.
     */
    fun belongDecember(timeStamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        return calendar.get(Calendar.MONTH) == 11
    }

    //获取上个月的天数
    fun getLastMonthAllDayCount(timeStamp: Long): Int {
        // Goes to the 1st of the timestamp's month and steps back one day, which lands on the
        // previous month's last day, and that day number is the length. For example, any time in
        // April gives 31, the length of March. The time-of-day reset does not affect the count.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    //获取当前月的天数
    fun getCurrentMonthAllDayCount(timeStamp: Long): Int {
        // Goes to the 1st, forward one month, then back one day, landing on this month's last day;
        // any time in April gives 30. Setting the day to 1 before adding the month keeps Calendar
        // from clamping, for example from the 31st into a shorter month.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 判断时间戳是否属于当前月第一个完整周
     */
    fun belongWeekOfMonthFirstCompleteWeek(timeStamp: Long): Boolean {
        // With Sunday-first weeks and minimalDaysInFirstWeek of 7, week 1 of a month is the first
        // full Sunday-to-Saturday run inside it, and earlier days are week 0. For a month starting
        // on a Wednesday, days 1–4 are week 0 and Sunday the 5th to Saturday the 11th return true.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        calendar.firstDayOfWeek = Calendar.SUNDAY
        calendar.minimalDaysInFirstWeek = 7
        return calendar[Calendar.WEEK_OF_MONTH] == 1
    }

    /**
     * Returns the year and the zero-based month of the timestamp in the default zone.
     */
    fun getYearMonth(timeStamp: Long): Pair<Int, Int> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        return Pair(calendar[Calendar.YEAR], calendar[Calendar.MONTH])
    }

    //获取年季度
    fun getYearQuarter(timeStamp: Long): Pair<Int, Int> {
        // Year and quarter (1–4) come from the Sunday that begins the timestamp's week, not from
        // the timestamp itself. This matches the week-aligned quarter ranges below. A Tuesday the
        // 2nd of April whose week began on Sunday the 31st of March reports quarter 1, and early
        // January days can report the previous year's quarter 4.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getCompleteWeekStartAndEndTimeStamp(timeStamp).first
        return Pair(
            calendar[Calendar.YEAR], monthToQuarter(
                calendar[Calendar.MONTH]
            )
        )
    }

    fun getYear(timeStamp: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        return calendar[Calendar.YEAR]
    }

    /**
     * 保留时间戳的时分秒，日期替换为今天
     *
     * @param timeStamp
     */
    fun getTodayTimeStampByAppointHourAndMinter(timeStamp: Long): Long {
        // Reads today's year, month and day from the fresh calendar, which holds the current time,
        // before loading timeStamp. It then overwrites only those three date fields, so the
        // timestamp's hour, minute, second and millisecond survive. Reading them after setting
        // timeInMillis would return the timestamp's own date instead.
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        calendar.timeInMillis = timeStamp
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day
        return calendar.timeInMillis
    }

    //获得两个时间间隔多少天
    fun getDaysInterval(startTimeStamp: Long, endTimeStamp: Long): Int {
        // Counts calendar-day boundaries between two times given in either order, ignoring the
        // time of day: 23:59 and 00:01 on the next day give 1. It works by stepping a copy of the
        // earlier time forward one day at a time until its year, month and day equal the later
        // one's, so the cost grows with the gap.
        val calendarTimeStampBefore = Calendar.getInstance()
        val timeStampBefore = min(startTimeStamp, endTimeStamp)
        calendarTimeStampBefore.timeInMillis = timeStampBefore
        val calendarTimeStampAfter = Calendar.getInstance()
        val timeStampAfter = max(startTimeStamp, endTimeStamp)
        calendarTimeStampAfter.timeInMillis = timeStampAfter
        val yearBefore = calendarTimeStampBefore[Calendar.YEAR]
        val monthBefore = calendarTimeStampBefore[Calendar.MONTH]
        val dayBefore = calendarTimeStampBefore[Calendar.DAY_OF_MONTH]
        val yearAfter = calendarTimeStampAfter[Calendar.YEAR]
        val monthAfter = calendarTimeStampAfter[Calendar.MONTH]
        val dayAfter = calendarTimeStampAfter[Calendar.DAY_OF_MONTH]
        // Same calendar date: returns 0 without entering the loop.
        if (yearBefore == yearAfter && monthBefore == monthAfter && dayBefore == dayAfter) return 0
        val calendarCurr = Calendar.getInstance()
        calendarCurr.timeInMillis = calendarTimeStampBefore.timeInMillis
        var i = 0
        while (true) {
            val year = calendarCurr[Calendar.YEAR]
            val month = calendarCurr[Calendar.MONTH]
            val day = calendarCurr[Calendar.DAY_OF_MONTH]
            // Only date fields are compared, and each step adds one calendar day while keeping the
            // wall-clock time. Because the start is never after the end, the loop reaches the end
            // date and stops.
            if (!(yearAfter == year && monthAfter == month && dayAfter == day)) {
                i++
                calendarCurr.add(Calendar.DAY_OF_MONTH, 1)
                continue
            }
            return i
        }
    }

    //获取秒为0的时间戳
    fun getZeroSecondTs(ts: Long): Long {
        // Truncates to the whole minute; 10:15:42.300 becomes 10:15:00.000 on the same day.
        val mTimeStampStartCalendar = Calendar.getInstance()
        mTimeStampStartCalendar.timeInMillis = ts
        mTimeStampStartCalendar[Calendar.SECOND] = 0
        mTimeStampStartCalendar[Calendar.MILLISECOND] = 0
        return mTimeStampStartCalendar.timeInMillis
    }

    //根据时间戳的开始年和结束年判断 拼装yyyy-MM-dd ~ yyyy-MM-dd 或 MM-dd ~ MM-dd
    fun getYMDDisplay(
        context: Context,
        timeStampStart: Long,
        timeStampEnd: Long,
        symbol: String = "~",
    ): String {
        // Compares only the years of the two ends. Within one year both ends use the month-day
        // pattern from SdfPatternUtil; across years both use getDataTime, the locale's medium date
        // style. The parts are joined with a space on each side of symbol.
        val mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = timeStampStart
        val startYear = mCalendar[Calendar.YEAR]
        mCalendar.timeInMillis = timeStampEnd
        val endYear = mCalendar[Calendar.YEAR]
        val start: String
        val end: String
        if (startYear == endYear) {
            start = getFormatByLocaleByTimeStamp(
                context,
                timeStampStart,
                SdfPatternUtil.getMonthDayPattern(context)
            )
            end = getFormatByLocaleByTimeStamp(
                context,
                timeStampEnd,
                SdfPatternUtil.getMonthDayPattern(context)
            )
        } else {
            start = getDataTime(context, timeStampStart)
            end = getDataTime(context, timeStampEnd)
        }
        return "$start $symbol $end"
    }

    /**
     * Fixed English locale, so digits and separators come out the same in every app language. HH
     * gives a 24-hour clock.
     */
    fun getLongDataFormat(timeStamp: Long): String {
        return SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH).format(timeStamp)
    }

    /** [toData] called with the time as its first argument. */
    @JvmName("toDataOf")
    fun toData(timeStamp: Long, pattern: String): String = timeStamp.toData(pattern)

    /**
     * Slash-separated year, month and day with English digits, independent of the app language.
     */
    fun getDataYMDFormat(timeStamp: Long): String {
        return SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(timeStamp)
    }

    /**
     * Uses TIME_FORMAT_1, so the output parses back through getTimeStampByYearMonthDay.
     */
    fun getYMDDataFormat(timeStamp: Long): String {
        return SimpleDateFormat(TIME_FORMAT_1, Locale.ENGLISH).format(timeStamp)
    }

    /**
     * Year and month only, dash-separated, with English digits.
     */
    fun getYMDataFormat(timeStamp: Long): String {
        return SimpleDateFormat("yyyy-MM", Locale.ENGLISH).format(timeStamp)
    }

    /**
     * HH is the 24-hour value 00–23, so afternoons never show AM or PM here.
     */
    fun getHourAndMinterDataFormat(timeStamp: Long): String {
        return SimpleDateFormat("HH:mm", Locale.ENGLISH).format(timeStamp)
    }

    /**
     * Two-digit hour, 00–23.
     */
    fun getHourDataFormat(timeStamp: Long): String {
        return SimpleDateFormat("HH", Locale.ENGLISH).format(timeStamp)
    }

    /**
     * Two-digit minute, 00–59.
     */
    fun getMinterDataFormat(timeStamp: Long): String {
        return SimpleDateFormat("mm", Locale.ENGLISH).format(timeStamp)
    }

    /**
     * Picks a 24-hour or 12-hour layout from what TimeUtils.is24Hour reports for the context. The
     * English locale keeps the AM/PM marker in English whatever the app language is.
     */
    fun getHourAndMinterDataFormatBy24(context: Context, timeStamp: Long): String {
        return if (TimeUtils.is24Hour(context)) {
            SimpleDateFormat("HH:mm", Locale.ENGLISH).format(timeStamp)
        } else {
            SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(timeStamp)
        }
    }

    /**
     * Year and month separated by a slash, with English digits.
     */
    fun getYearMonthDataFormat(context: Context, timeStamp: Long): String {
        return SimpleDateFormat("yyyy/MM", Locale.ENGLISH).format(timeStamp)
    }

    /**
     * Parses text in the TIME_FORMAT_1 layout to local midnight of that day in the default zone.
     */
    fun getTimeStampByYearMonthDay(source: String): Long {
        return getTimeStampByFormat(TIME_FORMAT_1, source)
    }

    /**
     * Text holding only a time leaves the date fields at the epoch's first day, so the result is
     * not a time on today's date. getTodayTimeStampByAppointHourAndMinter can move its hour and
     * minute onto today.
     */
    fun getTimeStampByHourAndMinter(source: String): Long {
        return getTimeStampByFormat("HH:mm", source)
    }

    /**
     * SimpleDateFormat.parse throws ParseException for text that does not match pattern. The
     * fallback to 0 covers only a null result, so callers passing user text need their own
     * try/catch.
     */
    fun getTimeStampByFormat(pattern: String, source: String): Long {
        return SimpleDateFormat(pattern, Locale.ENGLISH).parse(source)?.time ?: 0
    }

    /**
     * Parses a TIME_FORMAT_1 date to a Date at local midnight.
     */
    fun getDataByYMD(source: String): Date {
        return getDataByFormat(TIME_FORMAT_1, source)
    }

    /**
     * A null parse result becomes the current moment. Text that does not match throws, just as in
     * getTimeStampByFormat.
     */
    private fun getDataByFormat(pattern: String, source: String): Date {
        return SimpleDateFormat(pattern, Locale.ENGLISH).parse(source)
            ?: Date()
    }

    /**
     * Joins the full weekday name followed by a comma with the month-day text from
     * getMonthDayByLocaleByTimeStamp, both in the context's locale, separated by one space.
     */
    fun getWeekMonthDayMonthByLocale(context: Context, timeStamp: Long): String {
        val weekByLocale: String = getFormatByLocaleByTimeStamp(context, timeStamp, "EEEE,")
        val monthDayByLocale: String = getMonthDayByLocaleByTimeStamp(context, timeStamp)
        return "$weekByLocale $monthDayByLocale"
    }

    /**
     * Fixed order of full weekday, day number and abbreviated month. Only the names follow the
     * context's locale, not the order.
     */
    fun getWeekDayMonthByLocale(context: Context, timeStamp: Long): String {
        return getFormatByLocaleByTimeStamp(
            context, timeStamp, "EEEE, dd MMM"
        )
    }

    /**
     * Medium date style of the locale held in the context's configuration. getYMDDisplay and the
     * trend displays use it whenever a range spans years.
     */
    fun getDataTime(context: Context, timeStamp: Long): String {
        val dataTime = DateFormat.getDateInstance(
            DateFormat.MEDIUM,
            context.resources.configuration.locale
        )
        return dataTime.format(timeStamp)
    }


    /**
     * Same layout as getHourAndMinterDataFormat, but built with the context's locale, so digits
     * can follow that locale instead of always being ASCII.
     */
    fun getHHmmByCurrentLocal(context: Context, timestamp: Long): String {
        val formatter = SimpleDateFormat("HH:mm", context.resources.configuration.locale)
        return formatter.format(Date(timestamp))

    }

    /**
     * Medium date in the language MultiLanguages reports for the system, which can differ from the
     * app's chosen language.
     */
    fun getDataTimeBySystem(timeStamp: Long): String {
        val dataTime = DateFormat.getDateInstance(
            DateFormat.MEDIUM,
            MultiLanguages.getSystemLanguage()
        )
        return dataTime.format(timeStamp)
    }

    /**
     * Medium date in the language MultiLanguages reports for the app.
     */
    fun getDataTimeByApp(timeStamp: Long): String {
        val dataTime = DateFormat.getDateInstance(
            DateFormat.MEDIUM,
            MultiLanguages.getAppLanguage()
        )
        return dataTime.format(timeStamp)
    }

    /**
     * Formats the current moment; style is a DateFormat constant such as SHORT or MEDIUM.
     */
    fun getTime(style: Int, context: Context): String {
        val shortTime =
            DateFormat.getTimeInstance(style, context.resources.configuration.locale).format(Date())
        return shortTime
    }

    /**
     * Formats ts instead of now, with the context locale's time style.
     */
    fun getTime(context: Context, style: Int, ts: Long): String {
        val shortTime =
            DateFormat.getTimeInstance(style, context.resources.configuration.locale).format(Date(ts))
        return shortTime
    }

    /**
     * Medium time style, which usually includes seconds.
     */
    fun getMediumTime(context: Context, timeStamp: Long): String {
        return getTime(context, DateFormat.MEDIUM, timeStamp)
    }

    /**
     * Short time style for ts in the context's locale.
     */
    fun getShortTime(context: Context, timeStamp: Long): String {
        return getTime(context, DateFormat.SHORT, timeStamp)
    }

    /**
     * Short time style for the current moment.
     */
    fun getShortTime(context: Context): String {
        return getTime(DateFormat.SHORT, context)
    }

    /**
     * E is the abbreviated weekday name in the context's locale.
     */
    fun getWeekByTimeStampToLocale(context: Context, timeStamp: Long): String {
        val sdf = SimpleDateFormat("E", context.resources.configuration.locale)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        return sdf.format(calendar.time)
    }

    /**
     * Two-digit day of month in the context's locale.
     */
    fun getDayByLocaleByTimeStamp(context: Context, timeStamp: Long): String {
        val sdf = SimpleDateFormat("dd", context.resources.configuration.locale)
        return sdf.format(timeStamp)
    }

    /**
     * MMM is the abbreviated month name in the context's locale. getTrendQuarterDisplay and
     * getTrendQuarterWeekRangeDisplay feed it to SdfPatternUtil.
     */
    fun getMonthByLocaleByTimeStamp(context: Context, timeStamp: Long): String {
        val sdf = SimpleDateFormat("MMM", context.resources.configuration.locale)
        return sdf.format(timeStamp)
    }

    /**
     * Four-digit year in the context's locale.
     */
    fun getYearByLocaleByTimeStamp(context: Context, timeStamp: Long): String {
        val sdf = SimpleDateFormat("yyyy", context.resources.configuration.locale)
        return sdf.format(timeStamp)
    }

    /**
     * Applies the pattern from SdfPatternUtil.getMonthDayPattern through
     * getFormatByLocaleByTimeStamp.
     */
    fun getMonthDayByLocaleByTimeStamp(context: Context, timeStamp: Long): String {
        return getFormatByLocaleByTimeStamp(
            context,
            timeStamp,
            SdfPatternUtil.getMonthDayPattern(context)
        )
    }

    /**
     * Shared formatter behind most display functions here. A new SimpleDateFormat is made per call
     * with the context's locale, and a malformed pattern throws IllegalArgumentException.
     */
    fun getFormatByLocaleByTimeStamp(context: Context, timeStamp: Long, pattern: String): String {
        val sdf = SimpleDateFormat(
            pattern, context.resources.configuration.locale
        )
        return sdf.format(timeStamp)
    }

    /**
     * Android DateUtils builds the text from the flags: weekday plus date, no year, with
     * abbreviated names, following the platform's date rules for the context.
     */
    fun getWeekdayDayByLocale(context: Context, date: Date): String {
        val dateString = DateUtils.formatDateTime(
            context,
            date.time,
            DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_DATE
        )
        return dateString
    }

    /**
     * One-based, two-digit month (01–12), unlike the zero-based Calendar.MONTH. The day and month
     * lists use it in their yyyyMMdd and yyyyMM labels.
     */
    fun getMouthByTimeStampToSdf(timeStamp: Long): String {
        val sdf = SimpleDateFormat("MM", Locale.ENGLISH)
        return sdf.format(timeStamp)
    }

    /**
     * Two-digit day (01–31) with English digits, used for the last two digits of day-list labels.
     */
    fun getDayOfMouthByTimeStampToSdf(timeStamp: Long): String {
        val sdf = SimpleDateFormat("dd", Locale.ENGLISH)
        return sdf.format(timeStamp)
    }

    /**
     * Four-digit year with English digits.
     */
    fun getYearByTimeStampToSdf(timeStamp: Long): String {
        val sdf = SimpleDateFormat("yyyy", Locale.ENGLISH)
        return sdf.format(timeStamp)
    }

    //根据时间戳获取当天零点的时间戳
    fun getZeroTimeStampByTimestamp(timeStamp: Long): Long {
        // Returns local midnight of the same day; getDayFirstTimeStamp computes the same value.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * 获取基准时间戳之后第N天的最后一毫秒
     *
     * @param timeStamp
     * @param laterDay
     * @return
     */
    fun getLaterDayEndTimeStamp(timeStamp: Long, laterDay: Int): Long {
        // Clears to midnight of the base day, adds laterDay + 1 days, then subtracts 1 ms.
        // laterDay 0 gives 23:59:59.999 of the same day and 2 gives that time two days later.
        // Adding to DAY_OF_YEAR rolls across month and year ends.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.add(Calendar.DAY_OF_YEAR, laterDay + 1)
        calendar.add(Calendar.MILLISECOND, -1)
        return calendar.timeInMillis
    }

    /**
     * 获得同一天的开始时间戳和结束时间戳
     *
     * @param timeStamp
     * @return first:start second:end
     */
    fun getCompleteDayStartAndEndTimeStamp(timeStamp: Long): Pair<Long, Long> {
        // The end comes from adding a calendar day to the start and subtracting 1 ms, not from
        // adding a fixed 86,400,000 ms. That way a day with a daylight-saving shift still ends at
        // its own 23:59:59.999.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val start = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        calendar.add(Calendar.MILLISECOND, -1)
        val end = calendar.timeInMillis
        return Pair(start, end)
    }

    /**
     * 获得同一周开始时间戳和结束时间戳
     *
     * @param timeStamp
     * @return first:start second:end
     */
    fun getCompleteWeekStartAndEndTimeStamp(timeStamp: Long): Pair<Long, Long> {
        // Moves to the Sunday on or before timeStamp and clears it to midnight, then adds seven
        // days minus 1 ms. A Wednesday afternoon yields the preceding Sunday 00:00 through the
        // following Saturday 23:59:59.999. The week-aligned quarter functions call this to find
        // the Sunday that decides a week's quarter.
        val calendar = getFirstDayOfWeekIsSundayCalendar()
        calendar.timeInMillis = timeStamp
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        val start = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_YEAR, 7)
        calendar.add(Calendar.MILLISECOND, -1)
        val end = calendar.timeInMillis
        return Pair(start, end)
    }

    /**
     * 获取之前N周同一周开始时间戳和结束时间戳
     *
     * @param timeStamp
     * @return first:start second:end
     */
    fun getBeforeWeekCompleteWeekStartAndEndTimeStamp(
        timeStamp: Long,
        beforeWeekCount: Int
    ): Pair<Long, Long> {
        // Start is the current week's Sunday moved back beforeWeekCount weeks. End is the last
        // millisecond of the current week, so the range covers beforeWeekCount + 1 weeks; 2 gives
        // 21 days ending on this Saturday.
        val calendar = getFirstDayOfWeekIsSundayCalendar()
        calendar.timeInMillis = timeStamp
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.add(Calendar.DAY_OF_YEAR, -beforeWeekCount * 7)
        val start = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_YEAR, (beforeWeekCount + 1) * 7)
        calendar.add(Calendar.MILLISECOND, -1)
        val end = calendar.timeInMillis
        return Pair(start, end)
    }

    /**
     * 获取之后N周同一周开始时间戳和结束时间戳
     *
     * @param timeStamp
     * @return first:start second:end
     */
    fun getAfterWeekCompleteWeekStartAndEndTimeStamp(
        timeStamp: Long,
        afterWeekCount: Int,
    ): Pair<Long, Long> {
        // Starts at next week's Sunday, leaving out the current week, and spans afterWeekCount
        // weeks. With a count of 0 the end is 1 ms before the start.
        val calendar = getFirstDayOfWeekIsSundayCalendar()
        calendar.timeInMillis = timeStamp
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.add(Calendar.WEEK_OF_YEAR, 1)
        val start = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_YEAR, afterWeekCount * 7)
        calendar.add(Calendar.MILLISECOND, -1)
        val end = calendar.timeInMillis
        return Pair(start, end)
    }


    //获取昨天的开始time和结束time
    fun getYesterdayStartAndEndTimeStamp(): Pair<Long, Long> {
        // Yesterday relative to the device clock at call time.
        return getLastDayStartAndEndTsByAppointTs(System.currentTimeMillis())
    }

    //通过时间戳获取对应时间戳相对应的昨天的开始time和结束time
    fun getLastDayStartAndEndTsByAppointTs(ts: Long): Pair<Long, Long> {
        // Clears ts to midnight, steps back one day for the start, then forward one day minus 1 ms
        // for the end. The result is the whole previous day, from 00:00:00.000 to 23:59:59.999.
        val mCurrentDayStartCalendar = Calendar.getInstance()
        mCurrentDayStartCalendar.timeInMillis = ts
        mCurrentDayStartCalendar[Calendar.HOUR_OF_DAY] = 0
        mCurrentDayStartCalendar[Calendar.SECOND] = 0
        mCurrentDayStartCalendar[Calendar.MINUTE] = 0
        mCurrentDayStartCalendar[Calendar.MILLISECOND] = 0
        mCurrentDayStartCalendar.add(Calendar.DAY_OF_YEAR, -1)
        val startTimeStamp = mCurrentDayStartCalendar.timeInMillis
        mCurrentDayStartCalendar.add(Calendar.DAY_OF_YEAR, 1)
        mCurrentDayStartCalendar.add(Calendar.MILLISECOND, -1)
        val endTimeStamp = mCurrentDayStartCalendar.timeInMillis
        return Pair(startTimeStamp, endTimeStamp)
    }

    /**
     * 通过时间戳返回时分秒
     *
     * @param ts
     * @return
     */
    fun getHourAndMinuteByAppointTs(ts: Long): Triple<Int, Int, Int> {
        // Despite the name, returns hour (0–23), minute and second.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = ts
        return Triple(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND))
    }

    /**
     * 获得同一月开始时间戳和结束时间戳
     *
     * @param timeStamp
     * @return first:start second:end
     */
    fun getCompleteMonthStartAndEndTimeStamp(timeStamp: Long): Pair<Long, Long> {
        // Start is the 1st at midnight. Adding one month to the 1st and subtracting 1 ms gives the
        // last millisecond whether the month has 28 or 31 days.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        val start = calendar.timeInMillis
        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.MILLISECOND, -1)
        val end = calendar.timeInMillis
        return Pair(start, end)
    }

    //获取之前N月同一月开始时间戳和结束时间戳
    fun getBeforeMonthCompleteMonthStartAndEndTimeStamp(
        timeStamp: Long,
        beforeMouthCount: Int,
    ): Pair<Long, Long> {
        // Start is the 1st of the month beforeMouthCount months back; negative months roll into
        // earlier years. End is the current month's last millisecond, so the range spans
        // beforeMouthCount + 1 months. For example, 2 in May yields March 1 to May 31.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.add(Calendar.MONTH, -beforeMouthCount)
        val start = calendar.timeInMillis
        calendar.add(Calendar.MONTH, beforeMouthCount + 1)
        calendar.add(Calendar.MILLISECOND, -1)
        val end = calendar.timeInMillis
        return Pair(start, end)
    }

    //获取之后N月同一月开始时间戳和结束时间戳
    fun getAfterMonthCompleteMonthStartAndEndTimeStamp(
        timeStamp: Long,
        afterMonthCount: Int,
    ): Pair<Long, Long> {
        // Starts at the 1st of next month and spans afterMonthCount months; 0 gives an end 1 ms
        // before the start.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.add(Calendar.MONTH, 1)
        val start = calendar.timeInMillis
        calendar.add(Calendar.MONTH, afterMonthCount)
        calendar.add(Calendar.MILLISECOND, -1)
        val end = calendar.timeInMillis
        return Pair(start, end)
    }
    //获取时间之后的月份
    fun getTimeStampMonthAfter(month: Int, timestamp: Long?=null): Long {
        // A null timestamp means now. Calendar.add clamps the day to the target month's length, so
        // January 31 plus one month lands on February's last day. Negative values move back.
        val timeStamp=timestamp?:System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        calendar.add(Calendar.MONTH, month)
        return calendar.timeInMillis
    }
    //获取时间之后的周
    fun getTimeStampWeekAfter(weeks: Int, timestamp: Long?=null): Long {
        // Adds whole weeks and keeps the wall-clock time; a null timestamp means now.
        val timeStamp=timestamp?:System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        calendar.add(Calendar.WEEK_OF_YEAR, weeks)
        return calendar.timeInMillis
    }
    //获取时间之后的天
    fun getTimeStampDayAfter(days: Int, timestamp: Long?=null): Long {
        // Adds calendar days, rolling across month and year ends, and keeps the time of day; a
        // null timestamp means now.
        val timeStamp=timestamp?:System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.timeInMillis
    }

    //计算两个时间戳之间的月份差
    fun getIntervalMonthByTimeStamp(firstTimeStamp: Long, secondTimeStamp: Long): Int {
        // Counts month boundaries between the two times in either order, ignoring the day: the
        // last day of one month and the first of the next give 1. It steps a copy of the earlier
        // time forward one month until year and month match, which costs one iteration per month.
        val calendarTimeStampBefore = Calendar.getInstance()
        val timeStampBefore = min(firstTimeStamp, secondTimeStamp)
        calendarTimeStampBefore.timeInMillis = timeStampBefore
        val calendarTimeStampAfter = Calendar.getInstance()
        val timeStampAfter = max(firstTimeStamp, secondTimeStamp)
        calendarTimeStampAfter.timeInMillis = timeStampAfter
        val yearBefore = calendarTimeStampBefore[Calendar.YEAR]
        val monthBefore = calendarTimeStampBefore[Calendar.MONTH]
        val yearAfter = calendarTimeStampAfter[Calendar.YEAR]
        val monthAfter = calendarTimeStampAfter[Calendar.MONTH]
        if (yearBefore == yearAfter && monthBefore == monthAfter) return 0
        val calendarCurr = Calendar.getInstance()
        calendarCurr.timeInMillis = calendarTimeStampBefore.timeInMillis
        var i = 0
        while (true) {
            val year = calendarCurr[Calendar.YEAR]
            val month = calendarCurr[Calendar.MONTH]
            // Only year and month are compared, so the day clamping Calendar applies when adding
            // months, such as the 31st becoming the 30th, cannot stop the match.
            if (!(yearAfter == year && monthAfter == month)) {
                i++
                calendarCurr.add(Calendar.MONTH, 1)
                continue
            }
            return i
        }
    }

    /**
     * 无特殊情况请勿调用，通过指定年月获得指定月开始结束时间戳
     *
     * @param year
     * @param month
     * @return first:start second:end
     */
    fun getCompleteMonthStartAndEndTimeStampByYearMonth(year: Int, month: Int): Pair<Long, Long> {
        // month is zero-based. The day is set to 1 before timeInMillis is read, so Calendar
        // resolves all three fields together; on the 31st of a month, picking a 30-day month still
        // lands in that month instead of rolling into the next.
        // getCompleteMonthStartAndEndTimeStamp then clears the time of day.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = 1
        return getCompleteMonthStartAndEndTimeStamp(calendar.timeInMillis)
    }



    //获取从月初开始31天的起止时间戳
    fun getMonthStartAndEndTimeStampWithThirtyOneDay(timeStamp: Long): Pair<Long, Long> {
        // Always 31 days from the 1st, whatever the month's length. In a 30-day month the end
        // falls on the following 1st at 23:59:59.999, and in February it reaches into March.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        val start = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_YEAR, 31)
        calendar.add(Calendar.MILLISECOND, -1)
        val end = calendar.timeInMillis
        return Pair(start, end)
    }

    /**
     * 判断两个时间戳是否属于同一个月
     *
     * @param firstTimeStamp
     * @param secondTimeStamp
     * @return
     */
    fun isSameMonth(firstTimeStamp: Long, secondTimeStamp: Long): Boolean {
        // Year and month must both match, so the same month in different years gives false.
        val calendarFirst = Calendar.getInstance()
        calendarFirst.timeInMillis = firstTimeStamp
        val calendarSecond = Calendar.getInstance()
        calendarSecond.timeInMillis = secondTimeStamp
        val firstYear = calendarFirst[Calendar.YEAR]
        val firstMonth = calendarFirst[Calendar.MONTH]
        val secondYear = calendarSecond[Calendar.YEAR]
        val secondMonth = calendarSecond[Calendar.MONTH]
        return firstYear == secondYear && firstMonth == secondMonth
    }
    /**
     * Compares year and day-of-year in the default zone, so two instants less than a day apart
     * across local midnight give false.
     */
    fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = timestamp1

        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = timestamp2

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
    }

    //获得同一季度开始时间戳和结束时间戳
    fun getCompleteQuarterStartAndEndTimeStamp(timeStamp: Long): Pair<Long, Long> {
        // A count of 0 gives the single week-aligned quarter containing the timestamp's week.
        return getBeforeQuarterCompleteQuarterStartAndEndTimeStamp(timeStamp, 0)
    }

    //获得之前指定季度的时间戳
    fun getBeforeQuarterCompleteQuarterStartAndEndTimeStamp(
        timeStamp: Long,
        beforeQuarterCount: Int
    ): Pair<Long, Long> {
        // Snaps timeStamp to its week's Sunday, takes that Sunday's quarter start month, and moves
        // back beforeQuarterCount quarters. The start is the first Sunday on or after that month's
        // 1st. The end closes the week holding the last day of the current quarter, so the range
        // spans beforeQuarterCount + 1 week-aligned quarters.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getCompleteWeekStartAndEndTimeStamp(timeStamp).first
        // The lenient Calendar normalizes negative months into earlier years: month 0 minus 3
        // becomes month 9 of the previous year.
        calendar[Calendar.MONTH] =
            calendar[Calendar.MONTH] / 3 * 3 - beforeQuarterCount * 3
        // Set before any field is read again, so a source day such as the 31st cannot overflow the
        // new month before it becomes the 1st.
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        // Moves forward to the next Sunday unless the 1st is already one: Monday (2) gains 6 days
        // and Saturday (7) gains 1.
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        if (dayOfWeek != Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_YEAR, 8 - dayOfWeek)
        }
        val start = calendar.timeInMillis

        //2计算结束周:区间最后一天所在周的结束
        calendar.add(Calendar.MONTH, (beforeQuarterCount + 1) * 3)
        // The calendar is on the start Sunday, which is at most the 7th. Adding the months,
        // resetting to the 1st and stepping back one day gives the last day of the final quarter.
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        // Ends at Saturday 23:59:59.999 of the week holding that last day, so the range can reach
        // up to six days into the next quarter.
        val end = getCompleteWeekStartAndEndTimeStamp(calendar.timeInMillis).second
        return Pair(start, end)
    }

    //获得之后指定季度的时间戳
    fun getAfterQuarterCompleteQuarterStartAndEndTimeStamp(
        timeStamp: Long,
        afterQuarterCount: Int
    ): Pair<Long, Long> {
        // Same alignment as the before-variant, but the start is the first Sunday of the quarter
        // after the timestamp's quarter. The range then runs through the end of the week holding
        // the last day of the afterQuarterCount-th quarter from there.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getCompleteWeekStartAndEndTimeStamp(timeStamp).first
        calendar[Calendar.MONTH] = calendar[Calendar.MONTH] / 3 * 3
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        //1加一季度
        calendar.add(Calendar.MONTH, 3)
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        if (dayOfWeek != Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_YEAR, 8 - dayOfWeek)
        }
        val start = calendar.timeInMillis

        //2计算结束周:区间最后一天所在周的结束
        calendar.add(Calendar.MONTH, afterQuarterCount * 3)
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val end = getCompleteWeekStartAndEndTimeStamp(calendar.timeInMillis).second
        return Pair(start, end)
    }

    /**
     * 计算两个时间戳之间的季度差
     *
     * @param firstTimeStamp
     * @param secondTimeStamp
     * @return
     */
    fun getIntervalQuarterByTimeStamp(firstTimeStamp: Long, secondTimeStamp: Long): Int {
        // Snaps both times, in either order, to their week-start Sundays and compares quarter
        // numbers, adding 4 per year of difference. The result is never negative; the fourth
        // quarter of one year to the first of the next gives 1 + 4 − 4 = 1.
        val calendarFirst = Calendar.getInstance()
        calendarFirst.timeInMillis = getCompleteWeekStartAndEndTimeStamp(
            min(
                firstTimeStamp,
                secondTimeStamp
            )
        ).first
        val calendarSecond = Calendar.getInstance()
        calendarSecond.timeInMillis =
            getCompleteWeekStartAndEndTimeStamp(max(firstTimeStamp, secondTimeStamp)).first
        val firstYear = calendarFirst[Calendar.YEAR]
        val firstQuarter = monthToQuarter(calendarFirst[Calendar.MONTH])
        val secondYear = calendarSecond[Calendar.YEAR]
        val secondQuarter = monthToQuarter(calendarSecond[Calendar.MONTH])
        var intervalQuarter = secondQuarter
        if (secondYear != firstYear) {
            intervalQuarter += (secondYear - firstYear) * 4
        }
        return intervalQuarter - firstQuarter
    }

    /**
     * 计算该时间戳所在季度包含的完整周数
     *
     * @param timeStamp
     */
    fun getCurrentQuarterByAllWeekCount(timeStamp: Long): Int {
        // The start is the quarter's first Sunday and the end is the Sunday of the week holding
        // the quarter's last day. getOffsetWeekByTimeStamp counts both ends, so the result is the
        // number of Sundays in the quarter: 12, 13 or 14, depending on the quarter's length and
        // the weekday of its first day.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getCompleteWeekStartAndEndTimeStamp(timeStamp).first
        calendar[Calendar.MONTH] =
            calendar[Calendar.MONTH] / 3 * 3
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        if (dayOfWeek != Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_YEAR, 8 - dayOfWeek)
        }
        val start = calendar.timeInMillis

        //2计算结束周:季度最后一天所在周的开始
        calendar.add(Calendar.MONTH, 3)
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        return getOffsetWeekByTimeStamp(
            start,
            getCompleteWeekStartAndEndTimeStamp(calendar.timeInMillis).first
        )
    }

    /**
     * 根据时间戳计算当前属于季度的第几周
     *最多可能出现超过13周的情况
     * @param timeStamp
     * @return
     */
    fun getWhichWeekOfQuarterByTimeStamp(timeStamp: Long): Int {
        // Gives the 1-based position of the timestamp's week within its week-aligned quarter. The
        // week starting on the quarter's first Sunday is 1, and the next is 2. Because a quarter
        // can hold 14 Sundays, the value can reach 14.
        val start = getCompleteQuarterStartAndEndTimeStamp(timeStamp).first
        val end = getCompleteWeekStartAndEndTimeStamp(timeStamp).first
        return getOffsetWeekByTimeStamp(start, end)
    }

    /**
     * 根据时间戳获得相差几周，只作为特殊情况使用，一般不经常使用调用，
     * 如果想获得x时间戳多少周之前，需要使用x时间戳和startOfLastWeek进行逆向计算
     * 如果想通过A时间戳百分之百算出哪周，需要与第一周的A时间戳进行正向计算
     *
     * @param startTimeStamp
     * @param endTimeStamp
     * @return 偏移一周的情况返回为2
     */
    fun getOffsetWeekByTimeStamp(startTimeStamp: Long, endTimeStamp: Long): Int {
        // Takes the two times in either order and counts week steps from the earlier one,
        // including the starting week, until the cursor passes the later one. Equal times give 1,
        // six days apart gives 1, and exactly one week apart gives 2. Stepping by WEEK_OF_YEAR
        // keeps the wall-clock time across daylight-saving changes.
        val mStartUnitTimeStamp = min(startTimeStamp, endTimeStamp)
        val mEndUnitTimeStamp = max(startTimeStamp, endTimeStamp)
        val calendarStart = Calendar.getInstance()
        calendarStart.timeInMillis = mStartUnitTimeStamp
        var i = 0
        do {
            i++
            calendarStart.add(Calendar.WEEK_OF_YEAR, 1)
        } while (calendarStart.timeInMillis <= mEndUnitTimeStamp)
        return i
    }

    /**
     * 获得之前上一季度 有多少个周
     * 上季度总周数
     * @param timeStamp
     * @return
     */
    fun getLastQuarterAllWeekCount(timeStamp: Long): Int {
        // Goes to the 1st of the current week-aligned quarter's first month and steps back one
        // month, into the previous quarter's third month. getCurrentQuarterByAllWeekCount snaps
        // that day back to its Sunday again, which can fall at most into the second month, so the
        // count still belongs to the previous quarter.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getCompleteWeekStartAndEndTimeStamp(timeStamp).first
        calendar[Calendar.MONTH] =
            calendar[Calendar.MONTH] / 3 * 3
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.add(Calendar.MONTH, -1)
        return getCurrentQuarterByAllWeekCount(calendar.timeInMillis)
    }

    //通过年-季度 计算两个起止时间。
    fun getCompleteQuarterStartAndEndTimeStampByYearQuarter(
        year: Int,
        quarter: Int
    ): Pair<Long, Long> {
        // quarter 1–4 maps to first month (quarter − 1) × 3, zero-based. The start moves forward
        // to the first Sunday on or after that month's 1st. The end is the last millisecond of the
        // week holding the quarter's last day, as in the other quarter ranges.
        val calendar= Calendar.getInstance()
        calendar.set(Calendar.YEAR,year)
        calendar[Calendar.MONTH] = (quarter - 1) * 3
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        if (dayOfWeek != Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_YEAR, 8 - dayOfWeek)
        }
        var start = calendar.timeInMillis

        //2计算结束月
        calendar.add(Calendar.MONTH, 3)
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val end = getCompleteWeekStartAndEndTimeStamp(calendar.timeInMillis).second
        return Pair(start, end)
    }

    /**
     * Starts like the other quarter ranges, at the quarter's first Sunday. The end is always 14
     * weeks later minus 1 ms, whatever the quarter holds (12–14 weeks), so the range can cover
     * weeks of the next quarter.
     */
    fun getQuarterStartAndEndTimeStampWithFourteen(timeStamp: Long): Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        val weekTimeStampStart = getCompleteWeekStartAndEndTimeStamp(timeStamp).first

        //1确定第N季度首天并加齐周就是开始周
        calendar.timeInMillis = weekTimeStampStart
        calendar[Calendar.MONTH] =
            calendar[Calendar.MONTH] / 3 * 3
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        if (dayOfWeek != Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_YEAR, 8 - dayOfWeek)
        }
        val start = calendar.timeInMillis

        //2计算结束:开始周之后14周
        calendar.add(Calendar.WEEK_OF_YEAR, 14)
        calendar.add(Calendar.MILLISECOND, -1)
        val end = calendar.timeInMillis
        return Pair(start, end)
    }

    /**
     * 获取之前N年同一年开始时间戳和结束时间戳
     *
     * @param timeStamp
     * @return first:start second:end
     */
    fun getBeforeCompleteYearStartAndEndTimeStamp(
        timeStamp: Long,
        beforeYearCount: Int
    ): Pair<Long, Long> {
        // Start is January 1 at midnight moved back beforeYearCount years. End is the current
        // year's last millisecond, so the range spans beforeYearCount + 1 years.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.add(Calendar.YEAR, -beforeYearCount)
        val start = calendar.timeInMillis
        calendar.add(Calendar.YEAR, beforeYearCount + 1)
        calendar.add(Calendar.MILLISECOND, -1)
        val end = calendar.timeInMillis
        return Pair(start, end)
    }

    //获取之后N年同一年开始时间戳和结束时间戳
    fun getAfterCompleteYearStartAndEndTimeStamp(
        timeStamp: Long,
        afterYearCount: Int
    ): Pair<Long, Long> {
        // Starts on January 1 of next year and spans afterYearCount years; 0 gives an end 1 ms
        // before the start.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.add(Calendar.YEAR, 1)
        val start = calendar.timeInMillis
        calendar.add(Calendar.YEAR, afterYearCount)
        calendar.add(Calendar.MILLISECOND, -1)
        val end = calendar.timeInMillis
        return Pair(start, end)
    }

    /**
     * 无特殊情况请勿调用，通过指定年获得指定年开始结束时间戳
     *
     * @param year
     */
    fun getCompleteYearStartAndEndTimeStampByYear(year: Int): Pair<Long, Long> {
        // year is applied to the current date before moving to January 1 at midnight, which
        // becomes the start in the default zone.
        val calendar= Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        val start = calendar.timeInMillis
        calendar.add(Calendar.YEAR, 1)
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val end = calendar.timeInMillis
        return Pair(start, end)
    }

    //获取之前N周开始时间戳和结束时间戳
    fun getBeforeWeekStartAndEndTimeStamp(
        timeStamp: Long,
        beforeWeekCount: Int
    ): Triple<Long, Long, List<DateBean>> {
        // Returns the same range as getBeforeWeekCompleteWeekStartAndEndTimeStamp, plus one
        // DateBean per day at local midnight with an eight-digit yyyyMMdd label. The list holds
        // (beforeWeekCount + 1) × 7 days, starting at the earliest Sunday.
        val dateList: MutableList<DateBean> = ArrayList()
        val calendar = getFirstDayOfWeekIsSundayCalendar()
        calendar.timeInMillis = timeStamp
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        // Goes to the day before the earliest Sunday, because the loop adds a day before recording
        // each entry.
        calendar.add(Calendar.DAY_OF_YEAR, -1 - beforeWeekCount * 7)
        for (i in 0 until (beforeWeekCount + 1) * 7) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            dateList.add(
                DateBean(
                    calendar.timeInMillis, "${calendar[Calendar.YEAR]}" +
                            getMouthByTimeStampToSdf(calendar.timeInMillis) +
                            getDayOfMouthByTimeStampToSdf(calendar.timeInMillis)
                )
            )
        }
        val timeStampPair = getBeforeWeekCompleteWeekStartAndEndTimeStamp(timeStamp, beforeWeekCount)
        return Triple(timeStampPair.first, timeStampPair.second, dateList)
    }

    //获取之后N周开始时间戳和结束时间戳
    fun getAfterWeekStartAndEndTimeStamp(
        timeStamp: Long,
        afterWeekCount: Int
    ): Triple<Long, Long, List<DateBean>> {
        // Lists afterWeekCount × 7 days from next week's Sunday, matching
        // getAfterWeekCompleteWeekStartAndEndTimeStamp; 0 gives an empty list.
        val dateList: MutableList<DateBean> = ArrayList()
        val calendar = getFirstDayOfWeekIsSundayCalendar()
        calendar.timeInMillis = timeStamp
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        // Moves to next Sunday, then back one day so the add-first loop starts its list on that
        // Sunday.
        calendar.add(Calendar.WEEK_OF_YEAR, 1)
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        for (i in 0 until afterWeekCount * 7) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            dateList.add(
                DateBean(
                    calendar.timeInMillis, "${calendar[Calendar.YEAR]}" +
                            getMouthByTimeStampToSdf(calendar.timeInMillis) +
                            getDayOfMouthByTimeStampToSdf(calendar.timeInMillis)
                )
            )
        }
        val timeStampPair = getAfterWeekCompleteWeekStartAndEndTimeStamp(timeStamp, afterWeekCount)
        return Triple(timeStampPair.first, timeStampPair.second, dateList)

    }

    //获取之前N月开始时间戳和结束时间戳
    fun getBeforeMonthStartAndEndTimeStamp(
        timeStamp: Long,
        beforeMonthCount: Int
    ): Triple<Long, Long, List<DateBean>> {
        // Walks one day at a time from the range start, which is midnight on the 1st, recording a
        // DateBean per day. It stops after the day whose date equals the end's date, which is the
        // current month's last day. The label takes the year from Calendar and month and day from
        // the English formatters, all in the default zone.
        val timeStampPair = getBeforeMonthCompleteMonthStartAndEndTimeStamp(timeStamp, beforeMonthCount)
        //获取每天的每个时间戳
        val dateList: MutableList<DateBean> = ArrayList()
        val calendarCurr = Calendar.getInstance()
        calendarCurr.timeInMillis = timeStampPair.first
        val calendarEnd = Calendar.getInstance()
        calendarEnd.timeInMillis = timeStampPair.second
        val yearEnd = calendarEnd[Calendar.YEAR]
        val monthEnd = calendarEnd[Calendar.MONTH]
        val dayEnd = calendarEnd[Calendar.DAY_OF_MONTH]
        while (true) {
            dateList.add(
                DateBean(
                    calendarCurr.timeInMillis,
                    "${calendarCurr[Calendar.YEAR]}${getMouthByTimeStampToSdf(calendarCurr.timeInMillis)}${
                        getDayOfMouthByTimeStampToSdf(
                            calendarCurr.timeInMillis
                        )
                    }"
                )
            )
            val year = calendarCurr[Calendar.YEAR]
            val month = calendarCurr[Calendar.MONTH]
            val day = calendarCurr[Calendar.DAY_OF_MONTH]
            // Checked after adding, so the final day of the range is included.
            if (yearEnd == year && monthEnd == month && dayEnd == day) {
                break
            }
            calendarCurr.add(Calendar.DAY_OF_MONTH, 1)
        }
        return Triple(timeStampPair.first, timeStampPair.second, dateList)
    }

    //获取之后N月开始时间戳和结束时间戳
    fun getAfterMonthStartAndEndTimeStamp(
        timeStamp: Long,
        beforeMonthCount: Int
    ): Triple<Long, Long, List<DateBean>> {
        // The count, named beforeMonthCount here, is passed as the number of months after. The
        // while condition also stops the walk when the range is empty: with 0, the end is 1 ms
        // before the start and the list stays empty.
        val timeStampPair = getAfterMonthCompleteMonthStartAndEndTimeStamp(timeStamp, beforeMonthCount)
        //获取每天的每个时间戳
        val dateList: MutableList<DateBean> = ArrayList()
        val calendarCurr = Calendar.getInstance()
        calendarCurr.timeInMillis = timeStampPair.first
        val calendarEnd = Calendar.getInstance()
        calendarEnd.timeInMillis = timeStampPair.second
        val yearEnd = calendarEnd[Calendar.YEAR]
        val monthEnd = calendarEnd[Calendar.MONTH]
        val dayEnd = calendarEnd[Calendar.DAY_OF_MONTH]
        while (calendarCurr.timeInMillis <= timeStampPair.second) {
            dateList.add(
                DateBean(
                    calendarCurr.timeInMillis,
                    "${calendarCurr[Calendar.YEAR]}${getMouthByTimeStampToSdf(calendarCurr.timeInMillis)}${
                        getDayOfMouthByTimeStampToSdf(
                            calendarCurr.timeInMillis
                        )
                    }"
                )
            )
            val year = calendarCurr[Calendar.YEAR]
            val month = calendarCurr[Calendar.MONTH]
            val day = calendarCurr[Calendar.DAY_OF_MONTH]
            if (yearEnd == year && monthEnd == month && dayEnd == day) {
                break
            }
            calendarCurr.add(Calendar.DAY_OF_MONTH, 1)
        }
        return Triple(timeStampPair.first, timeStampPair.second, dateList)
    }



    /**
     *
     * @param timeStamp
     * @param beforeQuarterCount 之前的季度数
     * @return
     */
    fun getBeforeQuarterEveryWeekStartAndEndTimeStampBy(
        timeStamp: Long,
        beforeQuarterCount: Int,
    ): List<Pair<Long, Long>> {
        // Uses the same start as getBeforeQuarterCompleteQuarterStartAndEndTimeStamp, then lists
        // each week's pair from getCompleteWeekStartAndEndTimeStamp until the Sunday of the week
        // holding the last day. With a count of 0 that gives the 12–14 weeks of the current
        // quarter.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getCompleteWeekStartAndEndTimeStamp(timeStamp).first
        calendar[Calendar.MONTH] =
            calendar[Calendar.MONTH] / 3 * 3 - beforeQuarterCount * 3
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        var dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        if (dayOfWeek != Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_YEAR, 8 - dayOfWeek)
        }
        val start = calendar.timeInMillis

        //2计算结束周:区间最后一天所在周的开始
        calendar.add(Calendar.MONTH, (beforeQuarterCount + 1) * 3)
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        // Holds the Sunday, not the week's end, of the final week; the <= check below still
        // includes that week.
        var endTimeStamp = getCompleteWeekStartAndEndTimeStamp(calendar.timeInMillis).first
        val list = mutableListOf<Pair<Long, Long>>()
        calendar.timeInMillis=start
        // do-while records at least one week, even when the computed end lies before start.
        do {
            var item=getCompleteWeekStartAndEndTimeStamp(calendar.timeInMillis)
            list.add(item)
            calendar.add(Calendar.WEEK_OF_YEAR,1)
        }while (calendar.timeInMillis<=endTimeStamp)
        return list
    }
    /**
     *
     * @param timeStamp
     * @param afterQuarterCount 之后的季度数
     * @return
     */
    fun getAfterQuarterEveryWeekStartAndEndTimeStampBy(
        timeStamp: Long,
        afterQuarterCount: Int,
    ): List<Pair<Long, Long>> {
        // Starts at the first Sunday of the next quarter. With afterQuarterCount 0, the end is a
        // Sunday in the current quarter, before start, so the do-while returns exactly one week.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getCompleteWeekStartAndEndTimeStamp(timeStamp).first
        calendar[Calendar.MONTH] =
            calendar[Calendar.MONTH] / 3 * 3
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        //1加一季度
        calendar.add(Calendar.MONTH, 3)
        var dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        if (dayOfWeek != Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_YEAR, 8 - dayOfWeek)
        }
        val start = calendar.timeInMillis

        //2计算结束周:区间最后一天所在周的开始
        calendar.add(Calendar.MONTH, afterQuarterCount * 3)
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        var endTimeStamp = getCompleteWeekStartAndEndTimeStamp(calendar.timeInMillis).first
        val list = mutableListOf<Pair<Long, Long>>()
        calendar.timeInMillis=start
        do {
            var item=getCompleteWeekStartAndEndTimeStamp(calendar.timeInMillis)
            list.add(item)
            calendar.add(Calendar.WEEK_OF_YEAR,1)
        }while (calendar.timeInMillis<=endTimeStamp)
        return list
    }


    //获取年-月集合
    fun getBeforeYearMonthStartAndEndTimeStamp(
        timeStamp: Long,
        beforeYearCount: Int
    ): Triple<Long, Long, List<DateBean>> {
        //获取每月的时间戳
        val dateList: MutableList<DateBean> = ArrayList()
        // Builds 12 × (beforeYearCount + 1) DateBeans at midnight on the 1st of each month, from
        // January beforeYearCount years back through December of the timestamp's year, labelled
        // yyyyMM. Stepping from the 1st avoids day clamping. The pair comes from
        // getBeforeCompleteYearStartAndEndTimeStamp.
        val calendarCurr = Calendar.getInstance()
        calendarCurr.timeInMillis = timeStamp

        calendarCurr[Calendar.MONTH] = 0
        calendarCurr[Calendar.DAY_OF_MONTH] = 1
        calendarCurr[Calendar.HOUR_OF_DAY] = 0
        calendarCurr[Calendar.SECOND] = 0
        calendarCurr[Calendar.MINUTE] = 0
        calendarCurr[Calendar.MILLISECOND] = 0
        calendarCurr.add(Calendar.YEAR, -beforeYearCount)
        // Steps back one month so the add-first loop's first entry is January.
        calendarCurr.add(Calendar.MONTH, -1)
        for (i in 0 until (beforeYearCount+1)*12) {
            calendarCurr.add(Calendar.MONTH, 1)
            dateList.add(
                DateBean(
                    calendarCurr.timeInMillis,
                    "${calendarCurr[Calendar.YEAR]}${getMouthByTimeStampToSdf(calendarCurr.timeInMillis)}"
                )
            )

        }
        val pair = getBeforeCompleteYearStartAndEndTimeStamp(timeStamp, beforeYearCount)
        return Triple(pair.first, pair.second, dateList)
    }
    //获取年-月集合
    fun getAfterYearMonthStartAndEndTimeStamp(
        timeStamp: Long,
        afterYearCount: Int
    ): Triple<Long, Long, List<DateBean>> {
        //获取每月的时间戳
        val dateList: MutableList<DateBean> = ArrayList()
        // Lists afterYearCount × 12 months starting with next January; 0 gives an empty list while
        // the pair still comes from getAfterCompleteYearStartAndEndTimeStamp.
        val calendarCurr = Calendar.getInstance()
        calendarCurr.timeInMillis = timeStamp

        calendarCurr[Calendar.MONTH] = 0
        calendarCurr[Calendar.DAY_OF_MONTH] = 1
        calendarCurr[Calendar.HOUR_OF_DAY] = 0
        calendarCurr[Calendar.SECOND] = 0
        calendarCurr[Calendar.MINUTE] = 0
        calendarCurr[Calendar.MILLISECOND] = 0
        calendarCurr.add(Calendar.YEAR, 1)
        calendarCurr.add(Calendar.MONTH, -1)
        for (i in 0 until (afterYearCount)*12) {
            calendarCurr.add(Calendar.MONTH, 1)
            dateList.add(
                DateBean(
                    calendarCurr.timeInMillis,
                    "${calendarCurr[Calendar.YEAR]}${getMouthByTimeStampToSdf(calendarCurr.timeInMillis)}"
                )
            )

        }
        val pair = getAfterCompleteYearStartAndEndTimeStamp(timeStamp, afterYearCount)
        return Triple(pair.first, pair.second, dateList)
    }

    //以两个时间戳中较早的为起点，计算起止时间及其间每月的集合  (外部不需要保证哪个时间戳是起点)
    fun getYearMonthStartAndEndTimeStampByTwoTs(firstTimeStamp: Long, secondTimeStamp: Long): Triple<Long, Long, List<DateBean>> {
        // 获取每月的时间戳
        val dateList: MutableList<DateBean> = ArrayList()
        // 计算时间戳之间的月份差
        val monthInterval = getIntervalMonthByTimeStamp(firstTimeStamp, secondTimeStamp)

        // The inclusive loop below makes monthInterval + 1 entries: from the third month to the
        // fifth month, the interval is 2 and three months are listed.
        val calendarCurr = Calendar.getInstance()
        // 选择较小的时间戳作为起点
        calendarCurr.timeInMillis = min(firstTimeStamp, secondTimeStamp)

        // 重置时间到月初的00:00:00
        calendarCurr[Calendar.DAY_OF_MONTH] = 1
        calendarCurr[Calendar.HOUR_OF_DAY] = 0
        calendarCurr[Calendar.SECOND] = 0
        calendarCurr[Calendar.MINUTE] = 0
        calendarCurr[Calendar.MILLISECOND] = 0

        // 从起点减少一个月开始，便于后续循环从起始月份开始添加
        calendarCurr.add(Calendar.MONTH, -1)

        // 循环生成月份的时间戳
        for (i in 0..monthInterval) {
            calendarCurr.add(Calendar.MONTH, 1) // 每次循环增加一个月
            dateList.add(
                DateBean(
                    calendarCurr.timeInMillis,
                    "${calendarCurr[Calendar.YEAR]}${getMouthByTimeStampToSdf(calendarCurr.timeInMillis)}"
                )
            )
        }
        calendarCurr.add(Calendar.MONTH, 1) // 移到下个月初，再减1毫秒得到结束时间
        calendarCurr.add(Calendar.MILLISECOND, -1)

        // Because the loop is inclusive, the list holds at least one entry and first() always has
        // an element. The end is the last millisecond of the final listed month.
        return Triple(dateList.first().timeStamp, calendarCurr.timeInMillis, dateList)
    }
    /**
     * The formatter's zone is UTC, so the date is the UTC date. Near local midnight in zones east
     * of UTC this gives the previous day. calendar.time is a zone-free Date, so the calendar's own
     * zone does not affect the text.
     */
    fun formatTimestampToUtcDate(timestamp: Long): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = timestamp
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(calendar.time)
    }
    /**
     *
     * @param timeStampStart 开始时间戳
     * @param timeStampEnd 结束时间戳
     * @return 起止日期的显示文本
     */
    fun getTrendWeekDisplay(
        context: Context,
        timeStampStart: Long,
        timeStampEnd: Long,
        symbol: String = "~",
    ): String {
        // Like getYMDDisplay, but the short month-day form is used only when both ends fall in the
        // current year. Any other case shows both ends as medium dates.
        val mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = timeStampStart
        val startYear = mCalendar[Calendar.YEAR]
        mCalendar.timeInMillis = timeStampEnd
        val endYear = mCalendar[Calendar.YEAR]

        mCalendar.timeInMillis = System.currentTimeMillis()
        val currentYear=mCalendar[Calendar.YEAR]

        val start: String
        val end: String
        if (startYear == endYear&&startYear==currentYear) {
            start = getFormatByLocaleByTimeStamp(context, timeStampStart, SdfPatternUtil.getMonthDayPattern(context))
            end = getFormatByLocaleByTimeStamp(context, timeStampEnd, SdfPatternUtil.getMonthDayPattern(context))
        } else {
            start = getDataTime(context, timeStampStart)
            end = getDataTime(context, timeStampEnd)
        }
        return "$start $symbol $end"
    }



    /**
     *
     * @param timeStampStart 开始时间戳
     * @param timeStampEnd 结束时间戳
     * @return 月份或起止日期的显示文本
     */
    fun getTrendMonthDisplay(
        context: Context,
        timeStampStart: Long,
        timeStampEnd: Long,
    ): String {
        // If the start is the 1st of a month, returns only the start's year and month and ignores
        // timeStampEnd. Otherwise it behaves like getTrendWeekDisplay with "~" as the separator.
        val mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = timeStampStart
        val dayThisMonth=mCalendar[Calendar.DAY_OF_MONTH]
        if(dayThisMonth==1){
            return getFormatByLocaleByTimeStamp(context, mCalendar.timeInMillis, SdfPatternUtil.getYearMonthPattern(context))
        }

        val startYear = mCalendar[Calendar.YEAR]
        mCalendar.timeInMillis = timeStampEnd
        val endYear = mCalendar[Calendar.YEAR]

        mCalendar.timeInMillis = System.currentTimeMillis()
        val currentYear=mCalendar[Calendar.YEAR]
        val start: String
        val end: String
        if (startYear == endYear&&startYear==currentYear) {
            start = getFormatByLocaleByTimeStamp(context, timeStampStart, SdfPatternUtil.getMonthDayPattern(context))
            end = getFormatByLocaleByTimeStamp(context, timeStampEnd, SdfPatternUtil.getMonthDayPattern(context))
        } else {
            start = getDataTime(context, timeStampStart)
            end = getDataTime(context, timeStampEnd)
        }
        return "$start ~ $end"
    }
    /**
     *
     * @param timeStampStart 开始时间戳
     * @param timeStampEnd 结束时间戳
     * @return 起止月份的显示文本
     */
    fun getTrendQuarterDisplay(
        context: Context,
        timeStampStart: Long,
        timeStampEnd: Long,
    ): String {
        // When the start's week is week 1 of its week-aligned quarter, the end becomes start plus
        // two months, the quarter's third month, replacing timeStampEnd. Otherwise timeStampEnd is
        // used. Same-year-and-current-year ranges go through SdfPatternUtil.getYearMonthMonth with
        // abbreviated month names; all others show year-month at both ends.
        val mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = timeStampStart
        val startYear = mCalendar[Calendar.YEAR]
        var endCalUnit:Long=timeStampEnd
        if(getWhichWeekOfQuarterByTimeStamp(timeStampStart)==1){
            mCalendar.add(Calendar.MONTH,2)
            endCalUnit=mCalendar.timeInMillis
        }else{
            mCalendar.timeInMillis = endCalUnit
        }
        val endYear = mCalendar[Calendar.YEAR ]
        mCalendar.timeInMillis = System.currentTimeMillis()
        val currentYear=mCalendar[Calendar.YEAR]
        val start: String
        val end: String
        if (startYear == endYear&&startYear==currentYear) {
            start =getMonthByLocaleByTimeStamp(context, timeStampStart)
            end =getMonthByLocaleByTimeStamp(context, endCalUnit)
            // mCalendar now holds the current moment, so the year passed is the current year,
            // which equals startYear in this branch.
            return SdfPatternUtil.getYearMonthMonth(context, start,end ,mCalendar[Calendar.YEAR])
        } else {
            start = getFormatByLocaleByTimeStamp(context,timeStampStart,SdfPatternUtil.getYearMonthPattern(context))
            end = getFormatByLocaleByTimeStamp(context, endCalUnit,SdfPatternUtil.getYearMonthPattern(context))
        }
        return "$start ~ $end"
    }

    /**
     *
     * @param timeStampStart 开始时间戳
     * @param timeStampEnd 结束时间戳
     * @return 年份或起止年月的显示文本
     */
    fun getTrendYearDisplay(
        context: Context,
        timeStampStart: Long,
        timeStampEnd: Long,
    ): String {
        // A single year shows only the start's year; ranges across years show year-month at both
        // ends.
        val mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = timeStampStart
        val startYear = mCalendar[Calendar.YEAR]
        var endCalUnit:Long=timeStampEnd

        mCalendar.timeInMillis = endCalUnit
        val endYear = mCalendar[Calendar.YEAR ]
        val start: String
        val end: String
        if (startYear == endYear) {
            return getYearByLocaleByTimeStamp(context,timeStampStart)
        } else {
            start = getFormatByLocaleByTimeStamp(context,timeStampStart,SdfPatternUtil.getYearMonthPattern(context))
            end = getFormatByLocaleByTimeStamp(context, endCalUnit,SdfPatternUtil.getYearMonthPattern(context))
        }
        return "$start ~ $end"
    }
    /***
     *返回 多语言 周范围详情（起始日起共7天）
     * 同年同月、同年不同月、跨年分别使用不同格式
     * */
    fun getTrendQuarterWeekRangeDisplay(context: Context, timeStamp: Long): String {

        // The end is the start plus six days at the same time of day, covering seven days in
        // total. Starting on the 28th of a 30-day month gives 28 + 6 − 30 = the 4th of the next
        // month, which takes the different-month branch.
        val mmt = Calendar.getInstance()
        mmt.timeInMillis = timeStamp
        var startTimeStamp=mmt.timeInMillis
        var endTimeStamp=0L
        val startYear=mmt[Calendar.YEAR]
        val startMonth=mmt[Calendar.MONTH]
        mmt.add(Calendar.DAY_OF_YEAR, 6)
        endTimeStamp=mmt.timeInMillis
        val endYear=mmt[Calendar.YEAR]
        val endMonth=mmt[Calendar.MONTH]

        //同年同月
        return  if (startMonth==endMonth&&startYear==endYear){
            // Same month and year: the year and month are given once, followed by the two day
            // numbers.
            SdfPatternUtil.getYearMonthDayAndDayBySameYearMonth(
                context,
                getYearByLocaleByTimeStamp(context, startTimeStamp),
                getMonthByLocaleByTimeStamp(context, startTimeStamp),
                getDayByLocaleByTimeStamp(context, startTimeStamp),
                getDayByLocaleByTimeStamp(context, endTimeStamp),
                startTimeStamp,
                endTimeStamp
            )
        }else if (startMonth!=endMonth&&startYear==endYear){//同年不同月
            // Same year but the week crosses a month end: both month names and both day numbers
            // are passed.
            SdfPatternUtil.getYearMonthDayAndDayByDiffMonth(
                context,
                getYearByLocaleByTimeStamp(context, startTimeStamp),
                getMonthByLocaleByTimeStamp(context, startTimeStamp),
                getMonthByLocaleByTimeStamp(context, endTimeStamp),
                getDayByLocaleByTimeStamp(context, startTimeStamp),
                getDayByLocaleByTimeStamp(context, endTimeStamp),
                startTimeStamp,
                endTimeStamp
            )
        } else{//跨年
            // Across a year end, only the two timestamps are passed.
            SdfPatternUtil.getYearMonthDayAndDayByDiffYear(context,startTimeStamp,endTimeStamp)

        }
    }
    /**
     * month is zero-based. Year, month and day are set before the next read, so on the 31st a
     * shorter target month does not roll over. The time of day stays as now, which does not affect
     * year-month output.
     */
    fun getYearMonthDisplay(context: Context, year: Int,month:Int): String {
        LogUtils.d(year,month)
        val mTimeStampCalendar = Calendar.getInstance()
        mTimeStampCalendar[Calendar.YEAR] = year
        mTimeStampCalendar[Calendar.MONTH] = month
        mTimeStampCalendar[Calendar.DAY_OF_MONTH] = 1
        return getFormatByLocaleByTimeStamp(context, mTimeStampCalendar.timeInMillis,SdfPatternUtil.getYearMonthPattern(context))
    }
    /**
     * Moving to the 1st does not change the year and month shown. The timestamp is logged through
     * LogUtils.
     */
    fun getYearMonthDisplay(context: Context, timeStamp: Long): String {
        LogUtils.d(timeStamp)
        val mTimeStampCalendar = Calendar.getInstance()
        mTimeStampCalendar.time=Date(timeStamp)
        mTimeStampCalendar[Calendar.DAY_OF_MONTH] = 1
        return getFormatByLocaleByTimeStamp(context, mTimeStampCalendar.timeInMillis,SdfPatternUtil.getYearMonthPattern(context))
    }

    /**
     * Sets 23:59:59.999 on the same day directly, the same instant as the end from
     * getCompleteDayStartAndEndTimeStamp on ordinary days.
     */
    fun getDayLastTimeStamp(timeStamp: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        return calendar.timeInMillis
    }


    /**
     * Local midnight of the timestamp's day.
     */
    fun getDayFirstTimeStamp(timeStamp: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }
    //获取某个月的第一秒
    fun getDayFirstTimeStampMonthBefore(month: Int): Long {
        // Offsets the current month by month; negative goes back. Calendar.add may clamp the day,
        // for example the 31st to the 30th, but never changes the target month, and the day is
        // then set to 1.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH,month)
        calendar[Calendar.DAY_OF_MONTH] = 1
        return getDayFirstTimeStamp(calendar.timeInMillis)
    }
    /**
     * Same as getDayFirstTimeStampMonthBefore, but counts from timeStamp instead of now.
     */
    fun getDayFirstTimeStampMonthBeforeSelectDate(month: Int,timeStamp: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis=timeStamp
        calendar.add(Calendar.MONTH,month)
        calendar[Calendar.DAY_OF_MONTH] = 1
        return getDayFirstTimeStamp(calendar.timeInMillis)
    }
    /**
     * 将秒级时间戳的秒清零，返回秒级时间戳
     */
    fun getMinterTimeStamp(timeStamp: Long): Long{
        // Input and output are in seconds. The value is scaled to milliseconds for Calendar, the
        // seconds are cleared, and it is divided back, so a time at hh:mm:45 loses 45.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp*1000
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis/1000
    }
    /**
     * 获取指定时间戳的小时的第一秒
     *
     * @param timeStamp 秒级时间戳
     * @param hour      小时
     */

    fun getSpecifiedHourByTimeStamp(timeStamp: Long, hour: Int): Long {
        // Input and output are in seconds. The lenient Calendar rolls an hour of 24 over to 00:00
        // of the next day.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp * 1000
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis / 1000
    }

    /**
     * 以周一为每周第一天的日历
     */
    fun getFirstDayOfWeekIsMondayCalendar() = Calendar.getInstance().apply {
        // Counterpart of getFirstDayOfWeekIsSundayCalendar, with weeks starting on Monday.
        firstDayOfWeek = Calendar.MONDAY
    }
    //获得每周周一
    /**
     * 获得同一周开始时间戳和结束时间戳
     *
     * @param timeStamp
     * @return first:start second:end
     */
    fun getCompleteWeekStartAndEndTimeStampWithFirstMonDay(timeStamp: Long): Pair<Long, Long> {
        // With Monday-first weeks, setting DAY_OF_WEEK to Monday moves back to the Monday on or
        // before the time, so a Sunday maps six days back. The range ends Sunday 23:59:59.999.
        val calendar = getFirstDayOfWeekIsMondayCalendar()
        calendar.timeInMillis = timeStamp
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        val start = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_YEAR, 7)
        calendar.add(Calendar.MILLISECOND, -1)
        val end = calendar.timeInMillis
        return Pair(start, end)
    }

    //获取每周对应的周几
    fun getDayOfWeekBeginWithMonday(timeStamp: Long): Int{
        // Converts Calendar's Sunday=1…Saturday=7 to Monday=1…Sunday=7. Subtracting 1 gives Monday
        // 1 through Saturday 6, and Sunday's 0 becomes 7.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        val dayOfWeek=calendar[Calendar.DAY_OF_WEEK]-1
        return if(dayOfWeek!=0)dayOfWeek else 7
    }



    /**
     * Always shows three fields, and hours do not wrap at 24: 90061 s gives 25:01:01.
     */
    fun secondToTimeByThree(time: Int): String {
        val second = time % 60
        val minuter = time / 60 % 60
        val hour = time / 3600
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hour, minuter, second)
    }

    /**
     * The hour field is dropped below one hour: 3599 gives "59:59" and 3600 gives "01:00:00".
     */
    fun secondToTime(time: Int): String {
        val second = time % 60
        val minuter = time / 60 % 60
        val hour = time / 3600
        return if (hour > 0) {
            String.format(Locale.ENGLISH, "%02d:%02d:%02d", hour, minuter, second)
        } else {
            String.format(Locale.ENGLISH, "%02d:%02d", minuter, second)
        }
    }

    /**
     * Shows minutes' and seconds'', with whole hours folded into minutes: 3725 s gives 1 × 60 + 2
     * = 62, shown as 62'05''. Zero returns a literal with a single leading minute digit, not the
     * formatted "00'00''".
     */
    fun secondsToPace(second: Int): String {
        if (second == 0) return "0'00''"
        val second_ = second % 60
        val minute_ = second / 60 % 60
        val hour_ = second / 3600
        return if (hour_ > 0) {
            String.format(
                Locale.ENGLISH, "%02d'%02d''",
                hour_ * 60 + minute_,
                second_
            )
        } else {
            String.format(Locale.ENGLISH, "%02d'%02d''", minute_, second_)
        }
    }
    /**
     * 给秒级时间戳加dayAfter天 并取出hour点开始的时间戳
     *
     * @param timeStamp
     * @return
     */
    fun getTimeStampSpecialHourAfterDay(timeStamp: Long,hour: Int,dayAfter: Int): Long {
        // Input and output are in seconds. Days are added before the hour is set, so month and
        // year ends roll correctly, and the result is that day's hour:00:00.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp * 1000
        calendar.add(Calendar.DAY_OF_YEAR, dayAfter)
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
         return calendar.timeInMillis / 1000
    }

    /**
     * Input is in seconds. The third value is minutes since local midnight: 14:30 gives 14 × 60 +
     * 30 = 870.
     */
    fun getHourMinuteByTimeStamp(timeStamp: Long): Triple<Int,Int,Int>{
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp * 1000
        val hour=calendar[Calendar.HOUR_OF_DAY]
        val minute=calendar[Calendar.MINUTE]
        return Triple(hour,minute,hour*60+minute)
    }

    /**
     * Zero or negative input returns all zeros. Otherwise 3725 gives (1, 2, 5); hours are
     * unbounded.
     */
    fun durationSecondsToHMS(totalSeconds: Long): Triple<Long, Long, Long> {
        if (totalSeconds <= 0) {
            return Triple(0L, 0L, 0L)
        }
        val hours = totalSeconds / 3600
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        return Triple(hours, minutes, seconds)
    }
    //获取该时间戳天的无时分的日历
    fun getDayFirstCalendar(timeStamp: Long): Calendar {
        // Returns the Calendar itself, cleared to midnight, so the caller can keep stepping it. A
        // new instance is made per call.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }
    fun getDayFirstCalendarByYMD(year:Int,month:Int,day:Int): Calendar {
        // month is zero-based. All fields are set before any read, and the lenient Calendar rolls
        // day 31 of a 30-day month to the next month's 1st.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    fun getMonthTextFromTimeStamp(timeStamp: Long): String {
        // Six-digit yyyyMM with English digits, the same layout as the labels in the month lists
        // above.
        val format = SimpleDateFormat("yyyyMM", Locale.ENGLISH)
        return format.format(Date(timeStamp))
    }

    /**
     * Extension form behind the toData wrapper. English locale, default zone, and any
     * SimpleDateFormat pattern.
     */
    fun Long.toData(pattern: String): String {
        val format = SimpleDateFormat(pattern, Locale.ENGLISH)
        return format.format(Date(this))
    }
    /**
     * Works on java.time local dates in the system zone and returns every date from start to end
     * inclusive, in the TIME_FORMAT_1 layout. Two times on the same local day give one element. A
     * start after the end makes require throw IllegalArgumentException.
     */
    fun Long.toDateRange(endTimestamp: Long): Array<String> {
        require(this <= endTimestamp) { "Start timestamp must be less than or equal to end timestamp" }

        val zoneId = ZoneId.systemDefault()
        val startDate = Instant.ofEpochMilli(this).atZone(zoneId).toLocalDate()
        val endDate = Instant.ofEpochMilli(endTimestamp).atZone(zoneId).toLocalDate()

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        return generateSequence(startDate) { it.plusDays(1) }
            .takeWhile { it <= endDate }
            .map { it.format(formatter) }
            .toList()
            .toTypedArray()
    }

    //月份(0-11)转季度(1-4)
    fun monthToQuarter(month: Int): Int {
        // Input is a zero-based month. Any value outside 0..8, including negatives and 12 or more,
        // falls to quarter 4.
        return when {
            month in 0..2 -> 1
            month in 3..5 -> 2
            month in 6..8 -> 3
            else -> 4
        }
    }
}
