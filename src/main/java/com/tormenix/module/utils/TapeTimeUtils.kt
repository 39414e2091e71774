package com.tormenix.module.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date and time helpers of the tape measure and history screens. Timestamps are in milliseconds
 * unless a parameter says seconds; day strings are "yyyy-MM-dd" and full times
 * "yyyy-MM-dd HH:mm:ss". Date-only and clock readings shared with other screens come from
 * [TimeUtils].
 */
object TapeTimeUtils {

    private const val DAY = "yyyy-MM-dd"
    private const val DAY_TIME = "yyyy-MM-dd HH:mm:ss"

    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())

    /** "yyyy-MM-dd HH:mm:ss" to milliseconds, in the device time zone. */
    fun dateToStamp(time: String?): Long = format(DAY_TIME).parse(time ?: "")!!.time

    /** Milliseconds, given as text, to "yyyy-MM-dd HH:mm:ss". */
    fun stampToString(time: String): String = format(DAY_TIME).format(Date(time.toLong()))

    /** Milliseconds, given as text, to a Date. */
    fun stampToDate(time: String): Date = Date(time.toLong())

    /** The first millisecond of [date]'s day. */
    fun getStartDate(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /** The last second of [date]'s day, 23:59:59. */
    fun getFinallyDate(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59); set(Calendar.MILLISECOND, 0)
    }.time

    fun dateToString1(date: Date): String = format(DAY_TIME).format(date)

    fun dateToString(date: Date): String = format(DAY).format(date)

    /** Midnight of 1 January of [year]. */
    fun getYearFirst(year: Int): Date = Calendar.getInstance().apply {
        clear()
        set(Calendar.YEAR, year)
    }.time

    /** Today as "yyyy-MM-dd". */
    fun getCurrentTime1(): String = format(DAY).format(Date())

    /** Every day from [start] to [end], both included, as "yyyy-MM-dd"; empty when start is later. */
    fun getDaysBetweenTwoDays(start: String, end: String): MutableList<String> {
        val days = mutableListOf<String>()
        val formatter = format(DAY)
        val last = formatter.parse(end)!!
        val calendar = Calendar.getInstance().apply { time = formatter.parse(start)!! }
        while (!calendar.time.after(last)) {
            days.add(formatter.format(calendar.time))
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return days
    }

    /** Seconds to "yyyy-MM-dd". */
    fun timeStampToYmd(seconds: Long): String = format(DAY).format(Date(seconds * 1000))

    fun getHH(): String = TimeUtils.getHH()

    fun getMM(): String = TimeUtils.getMM()

    fun getYY(): String = TimeUtils.getYY()

    fun isAm(): Boolean = TimeUtils.isAm()

    /** Seconds to the locale's short date. */
    fun trendGetSimpleFormatTime(seconds: Long): String = TimeUtils.trendGetSimpleFormatTime(seconds)

    fun formatSportTime1(date: Date): String = TimeUtils.formatSportTime1(date)

    /** Milliseconds to "MM/dd" for chart axes. */
    fun getChartDateFormart(time: Long): String = TimeUtils.getChartDateFormart(time)
}
