/*
 * Defines the actions the HRV data screen can send: a date-range change with its current time and
 * tab type, a plain refresh, or a new user-selected time.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.common.ui.customize.DayWeekMonthTabType

sealed class RingDataHrvAction {
    data class DateChange(val startTime: Long,
                          val endTime: Long,
                          val currentTime: Long,
                          val currentType: DayWeekMonthTabType?) : RingDataHrvAction()
    object RefreshData : RingDataHrvAction()
    data class ChangeUserSelectTime(val newTime:Long) : RingDataHrvAction()
}
