/*
 * Callback interface that hands a changed WomanHealthCalendarData value to its implementer.
 */
package com.tormenix.module_ring.view.womanHealth

interface OnWomanHealthMonthDayChangeListener {
    fun onChange(data: WomanHealthCalendarData)
}
