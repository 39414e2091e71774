/*
 * Defines the closed set of one-off events sent to the ring data screen: loading shown and hidden,
 * network failure, calendar refresh, goal-save result, health index calendar data, sync completion
 * and an upload check.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.module_ring.enums.RingGoalType
import com.tormenix.module_ring.view.HealthIndexCalendarData

sealed class RingDataCarrierEvent {
    object ShowLoading : RingDataCarrierEvent()
    object HideLoading : RingDataCarrierEvent()

    object NetWorkError : RingDataCarrierEvent()

    data class RefreshCalendarData(
        val refreshIndex: Int,
    ) : RingDataCarrierEvent()

    /**
     * Only isSuccess is required; when the goal fields are omitted, the event carries GoalNone and
     * -1f, so it reports a result without a goal value.
     */
    data class SetGoalFinish(
        val goalType: RingGoalType = RingGoalType.GoalNone,
        val goalValue: Float = -1f,
        val isSuccess: Boolean,
    ) : RingDataCarrierEvent()

    data class SetHealthIndexCalendarData(
        val startTime: Long,
        val endTime: Long,
        val selectTime: Long,
        val currentPageIndex: Int,
        val infoList: List<List<HealthIndexCalendarData>>
    ) : RingDataCarrierEvent()

    object SyncDataFromServiceFinish : RingDataCarrierEvent()

    object CheckCanUploadData : RingDataCarrierEvent()
}
