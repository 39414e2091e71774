/*
 * Defines the actions the sleep data screen can send: a date-range change with its current time
 * and tab type, a plain refresh, or a new user-selected time.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.common.ui.customize.DayWeekMonthTabType

sealed class RingDataSleepAction {
    data class DateChange(val startTime: Long,
                          val endTime: Long,
                          val currentTime: Long,
                          val currentType: DayWeekMonthTabType?) : RingDataSleepAction()

    object RefreshData : RingDataSleepAction()
    data class ChangeUserSelectTime(val newTime:Long) : RingDataSleepAction()
}
