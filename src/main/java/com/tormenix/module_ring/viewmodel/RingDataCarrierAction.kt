/*
 * Sealed set of carrier requests: upload check, ring count, calendar fetch and refresh, status
 * clearing on disconnect, time or index selection, and goal setting.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.module_ring.enums.RingGoalType

sealed class RingDataCarrierAction {

    object CheckCanUploadData : RingDataCarrierAction()

    object GetRingCountAll : RingDataCarrierAction()

    object GetUserHealthIndexCalendarData : RingDataCarrierAction()

    object RefreshCalendar : RingDataCarrierAction()

    object ClearStatusOnDisconnect : RingDataCarrierAction()

    data class RefreshUserSelectTime(val selectTime: Long) : RingDataCarrierAction()

    data class CheckCurrentItemData(
        val currentIndex: Int,
    ) : RingDataCarrierAction()


    /**
     * The goal here is a Float tied to a RingGoalType.
     */
    data class SetGoal(val type: RingGoalType, val goalValue: Float) : RingDataCarrierAction()

}
