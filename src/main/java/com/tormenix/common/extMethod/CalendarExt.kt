/*
 * Extensions that change a Calendar in place: snapping to the start of a month or day or to a
 * day's last millisecond, shifting by days or months, and moving to another date while keeping the
 * time of day.
 */
package com.tormenix.common.extMethod

import java.util.Calendar

fun Calendar.setMonthStartTime() {
    set(Calendar.DAY_OF_MONTH, 1)
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun Calendar.setDayStartTime() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun Calendar.setDayEndTime() {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}

fun Calendar.setHourMinuteSecond(hour: Int,minute:Int,second:Int,millisecond:Int) {
    set(Calendar.HOUR_OF_DAY, hour)
    set(Calendar.MINUTE, minute)
    set(Calendar.SECOND, second)
    set(Calendar.MILLISECOND, millisecond)
}

fun Calendar.addDay(day:Int) {
    add(Calendar.DAY_OF_YEAR, day)
}
fun Calendar.addMonth(month:Int) {
    add(Calendar.MONTH, month)
}
/**
 * Days back to this week's Monday, e.g. Sunday (1) gives (1+5)%7=6 and Tuesday (3) gives 1.
 */
fun Calendar.getPreFillDaysOfWeekToMonday():Int {
    val temp = get(Calendar.DAY_OF_WEEK)
    return if (temp == Calendar.MONDAY) {
        0
    } else {
        (temp + 5) % 7
    }
}

fun Calendar.setAppointYmdAndCurHms(ts:Long) {
    val hour = get(Calendar.HOUR_OF_DAY)
    val minute = get(Calendar.MINUTE)
    val second = get(Calendar.SECOND)
    val millisecond = get(Calendar.MILLISECOND)
    // The time of day was saved first because this line replaces it with the time of ts.
    timeInMillis = ts
    setHourMinuteSecond(hour,minute,second,millisecond)
}
