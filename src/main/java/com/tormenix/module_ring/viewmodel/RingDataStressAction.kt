/*
 * Actions for the stress data screen: pick a time, change the shown date range, or refresh; unlike
 * the step actions, none concern a goal.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.common.ui.customize.DayWeekMonthTabType

sealed class RingDataStressAction {
    data class ChangeUserSelectTime(val newTime: Long) : RingDataStressAction()
    /**
     * Has the same fields as the step DateChange; currentType may be null.
     */
    data class DateChange(
        val startTime: Long,
        val endTime: Long,
        val currentTime: Long,
        val currentType: DayWeekMonthTabType?
    ) : RingDataStressAction()

    object RefreshData : RingDataStressAction()
}
