/*
 * Formats the default time zone's standard offset as a signed whole-hour string.
 */
package com.tormenix.database.utils

import java.util.GregorianCalendar

class TimeZoneUtil {
    companion object {
        /**
         * 获取当前时区
         * @return 类似+8,-5这样的时区id字符串
         */
         fun getTimeZone(): String {
            val tz = GregorianCalendar()
            // 获取时区的标准偏移量
            var timeOffsetHours = tz.timeZone.rawOffset
            val flag = timeOffsetHours < 0
            timeOffsetHours = Math.abs(timeOffsetHours)
            // 转换为小时
            val timeZoneSymbol = if (flag) "-" else "+"
            // Integer division drops minutes, so 19800000 ms (5.5 h) gives "+5" and zero gives
            // "+0"; rawOffset ignores daylight saving.
            return timeZoneSymbol + timeOffsetHours / (1000 * 60 * 60)
        }
    }
}
