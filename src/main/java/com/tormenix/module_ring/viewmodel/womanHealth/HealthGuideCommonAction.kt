/*
 * Health-guide intents: InitDate takes no data, and Done carries the chosen calendar plus the
 * period and cycle day counts.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

sealed class HealthGuideCommonAction {
    object InitDate : HealthGuideCommonAction()
    data class Done(val calendarData: CalendarData, val periodDays: Int, val cycleDays: Int) :
        HealthGuideCommonAction()
}
