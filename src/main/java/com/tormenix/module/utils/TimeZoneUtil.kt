/*
 * Formats the device's current UTC offset from the default time zone at the present instant, so
 * any daylight saving in effect is included. getTimeZone gives whole hours, and
 * getTimeZoneByMinute gives minutes, both as text and as a number.
 */
package com.tormenix.module.utils

import java.math.BigDecimal
import java.util.TimeZone

object TimeZoneUtil {


    fun getTimeZone(): String {
        var timeStr = ""
        val timeZone = TimeZone.getDefault()
        val time = (timeZone!!.getOffset(System.currentTimeMillis()))
        val timeb = time.toBigDecimal()
        // Rounding truncates toward zero: +5:30 (19800000 ms) gives "+5", and -2:30 gives "-2".
        val mTime = timeb.divide(BigDecimal(60 * 60 * 1000), 0, BigDecimal.ROUND_DOWN).toInt()
        if (time >= 0) timeStr = timeStr + "+" + mTime else timeStr = timeStr + mTime.toString()
        return timeStr
    }

    /**
     * 获取当前的时区(分钟)
     */
    fun getTimeZoneByMinute(): Pair<String, Int> {
        val timeZone = TimeZone.getDefault()
        val time = (timeZone!!.getOffset(System.currentTimeMillis()))
        val inMinutes = BigDecimal(time).divide(BigDecimal(60 * 1000), 0, BigDecimal.ROUND_DOWN).toInt()
        return when {
            // Only a positive offset gets a "+", so UTC yields "0" here, while getTimeZone yields
            // "+0".
            time > 0 -> {
                "+$inMinutes" to inMinutes
            }
            else -> {
                inMinutes.toString() to inMinutes
            }
        }

    }
}
