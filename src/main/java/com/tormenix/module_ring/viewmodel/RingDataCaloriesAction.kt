/*
 * Sealed set of calorie requests: reading or changing the user goal, refreshing, picking a time,
 * or moving the date range.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.common.ui.customize.DayWeekMonthTabType

sealed class RingDataCaloriesAction {

    object GetUserGoal : RingDataCaloriesAction()

    object ChangeGoal : RingDataCaloriesAction()

    object RefreshData : RingDataCaloriesAction()

    data class ChangeUserSelectTime(
        val newTime: Long
    ) : RingDataCaloriesAction()

    data class DateChange(
        val startTime: Long,
        val endTime: Long,
        val currentTime: Long,
        val currentType: DayWeekMonthTabType?,
    ) : RingDataCaloriesAction()


}
