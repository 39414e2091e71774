/*
 * Single result event for the calendar screen, which pairs the month data with the current page.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.foodscale.entity.NatureScaleCalendarMonthData

sealed class NatureScaleCalenderEvent {

    data class MonthDayDataResult(val result:List<NatureScaleCalendarMonthData>,val currentPage:Int):NatureScaleCalenderEvent()

}
