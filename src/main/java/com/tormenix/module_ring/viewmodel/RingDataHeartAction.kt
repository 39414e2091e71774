/*
 * Lists the heart screen's user actions: a refresh, a date-range change whose tab type may be
 * null, and a newly selected time.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.common.ui.customize.DayWeekMonthTabType

sealed class RingDataHeartAction {
    object RefreshData : RingDataHeartAction()

    data class DateChange(
        val startTime: Long,
        val endTime: Long,
        val currentTime: Long,
        val currentType: DayWeekMonthTabType?,
    ) : RingDataHeartAction()

    data class ChangeUserSelectTime(
        val newTime: Long,
    ) : RingDataHeartAction()
}
