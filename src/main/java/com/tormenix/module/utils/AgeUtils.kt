/*
 * Turns a yyyy-MM-dd birthday string into a whole-year age, measured either at the current time or
 * at a measurement time given in seconds, and splits such a string into year, month and day
 * numbers. All three methods replace a null or empty birthday with the same fixed default string.
 * The two age methods share one rule: subtract the calendar years, then take one off when the
 * reference month, or the day within the same month, has not yet reached the birthday's.
 */
package com.tormenix.module.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object AgeUtils {

    /** 根据生日计算出年龄 */
    fun calculateUserAge(birthday: String?): Int {
        // currentDate ends up holding the birthday and curDate the reference moment; both are
        // default calendars, so their fields are read in the device time zone.
        val currentDate: Calendar = Calendar.getInstance()
        val curDate = Calendar.getInstance()

        val date = if (birthday.isNullOrEmpty()) "1990-01-01" else birthday
        val format = SimpleDateFormat("yyyy-MM-dd")
        // parse throws ParseException for text that does not start with the pattern, and nothing
        // here catches it; lenient parsing rolls over out-of-range fields, so month 13 becomes
        // January of the next year.
        val birthdayDate = format.parse(date)

        currentDate.time = birthdayDate
        curDate.time = Date()

        val curMonth: Int = curDate.get(Calendar.MONTH)      //月
        val month: Int = currentDate.get(Calendar.MONTH)     //月
        //用当前年减去生日年
        var age = curDate.get(Calendar.YEAR) - currentDate.get(Calendar.YEAR)
        // MONTH is zero-based in both calendars, so comparing them directly is consistent; for
        // example, birthday month index 5 against reference month index 7 keeps the full year
        // difference.
        if (curMonth > month) {//如果当前月份大于生日月份，年龄等于当前年减生日年
            return Math.abs(age)
        } else if (curMonth < month) {//如果当前月份小于生日月份，年龄等于当前年减生日年，再减一岁
            return Math.abs(age - 1)
        }
        //说明月份相等，然后判断日期
        val day = currentDate.get(Calendar.DAY_OF_MONTH)     //日
        val curDay = curDate.get(Calendar.DAY_OF_MONTH)      //日
        // Same month: a birthday on the 20th checked on the 10th turns a difference of 30 into 29,
        // while on the 20th itself the full 30 counts.
        return if (curDay >= day) {//如果当前天数大于生日天数,年龄等于当前年减生日年
            Math.abs(age)
        } else {//如果当前天数小于生日日数,年龄等于当前年减生日年，再减一岁
            Math.abs(age - 1)
        }
    }

    /** 根据出生日期，计算出测量时的年龄
     * @param birthday 出生日期
     * @param measureTime 测量时间（秒）
     */
    fun calculateUserAge(
        birthday: String?, measureTime: Long?
    ): Int {
        val currentDate: Calendar = Calendar.getInstance()
        val curDate = Calendar.getInstance()

        val date = if (birthday.isNullOrEmpty()) "1990-01-01" else birthday
        val format = SimpleDateFormat("yyyy-MM-dd")
        val birthdayDate = format.parse(date)

        currentDate.time = birthdayDate
        // A null or zero measureTime means now; any other value is seconds and is scaled to the
        // milliseconds Calendar expects, so 90 becomes 90000.
        if (measureTime == null || measureTime == 0L) {
            curDate.timeInMillis = System.currentTimeMillis()
        } else {
            curDate.timeInMillis = measureTime * 1000
        }

        val curMonth: Int = curDate.get(Calendar.MONTH)      //月
        val month: Int = currentDate.get(Calendar.MONTH)     //月
        //用当前年减去生日年
        var age = curDate.get(Calendar.YEAR) - currentDate.get(Calendar.YEAR)
        // From here the comparison matches the single-argument overload, with the measurement
        // moment in place of now.
        if (curMonth > month) {//如果当前月份大于生日月份，年龄等于当前年减生日年
            return Math.abs(age)
        } else if (curMonth < month) {//如果当前月份小于生日月份，年龄等于当前年减生日年，再减一岁
            return Math.abs(age - 1)
        }
        //说明月份相等，然后判断日期
        val day = currentDate.get(Calendar.DAY_OF_MONTH)     //日
        val curDay = curDate.get(Calendar.DAY_OF_MONTH)      //日
        return if (curDay >= day) {//如果当前天数大于生日天数,年龄等于当前年减生日年
            Math.abs(age)
        } else {//如果当前天数小于生日日数,年龄等于当前年减生日年，再减一岁
            Math.abs(age - 1)
        }
    }

    /** 解析生日的年、月、日 */
    fun calculateUserYearMonthDay(birthday: String?): Triple<Int, Int, Int> {
        var date = if (birthday.isNullOrEmpty()) "1990-01-01" else birthday
        val birthArr = date.split("-")
        var res: Triple<Int, Int, Int>
        // Fewer than three dash-separated parts throws IndexOutOfBoundsException, and a
        // non-numeric part throws NumberFormatException; the catch below handles both.
        try {
            val year: Int = Integer.parseInt(birthArr[0])
            val month: Int = Integer.parseInt(birthArr[1])
            val day: Int = Integer.parseInt(birthArr[2])

            res = Triple(year, month, day)
        } catch (e: Exception) {
            // Any failure falls back to 1990, 1, 1. Unlike Calendar.MONTH in the age methods, this
            // month is the 1-based number as written, so a part "07" gives 7.
            res = Triple(1990, 1, 1)
        }

        return res
    }
}
