/*
 * Calendar result event that pairs a list of month data with the current page index.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module_eightelectrode.entity.EightElectrodeCalendarMonthData

sealed class EightElectrodeCalenderEvent {
    data class MonthDayDataResult(
        val result: List<EightElectrodeCalendarMonthData>,
        val currentPage: Int
    ) : EightElectrodeCalenderEvent()
}
