/*
 * Calendar extensions that mutate the instance in place, moving it to midnight or to the month's
 * first day.
 */
@file:JvmName("RingDateFunctionKt")

package com.tormenix.module_ring.functions

import java.util.Calendar

fun Calendar.setDayFirstTime() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun Calendar.setMonthFirstDay() {
    val minDay = getActualMinimum(Calendar.DAY_OF_MONTH)
    set(Calendar.DAY_OF_MONTH, minDay)
}
