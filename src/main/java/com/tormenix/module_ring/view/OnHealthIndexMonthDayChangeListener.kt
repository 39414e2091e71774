/*
 * Single-method callback, usable as a lambda, that receives HealthIndexCalendarData changes.
 */
package com.tormenix.module_ring.view

fun interface OnHealthIndexMonthDayChangeListener {
    fun onChange(data: HealthIndexCalendarData)
}
