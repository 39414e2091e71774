/*
 * Callback interface that hands a changed WomanHealthGuideCalendarData value to its implementer.
 */
package com.tormenix.module_ring.view.womanHealth

interface OnPeriodStartMonthDayChangeListener {
    fun onChange(data: WomanHealthGuideCalendarData)
}
