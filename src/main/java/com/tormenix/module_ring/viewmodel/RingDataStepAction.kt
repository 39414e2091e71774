/*
 * Actions the step data screen sends to its view model: load or change the goal, pick a time,
 * change the date range, or refresh.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.common.ui.customize.DayWeekMonthTabType

sealed class RingDataStepAction {
    object GetUserGoal : RingDataStepAction()
    data class ChangeUserSelectTime(val newTime: Long) : RingDataStepAction()
    object ChangeGoal : RingDataStepAction()
      /**
       * Holds the range bounds, the selected time and the tab type, which may be null.
       */
      data class DateChange(
        val startTime: Long,
        val endTime: Long,
        val currentTime: Long,
        val currentType: DayWeekMonthTabType?
    ) : RingDataStepAction()

    object RefreshData : RingDataStepAction()
}
