/*
 * Lists the user actions the distance screen's logic handles: picking a time, changing or fetching
 * the goal, switching the date range and refreshing.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.common.ui.customize.DayWeekMonthTabType

sealed class RingDataDistanceAction {
    data class ChangeUserSelectTime(
        val newTime: Long,
    ) : RingDataDistanceAction()

    object ChangeGoal : RingDataDistanceAction()

    /**
     * currentType is nullable, so a date-range change may arrive without any day, week or month
     * tab set.
     */
    data class DateChange(
        val startTime: Long,
        val endTime: Long,
        val currentTime: Long,
        val currentType: DayWeekMonthTabType?,
    ) : RingDataDistanceAction()

    object GetUserGoal : RingDataDistanceAction()

    object RefreshData : RingDataDistanceAction()
}
