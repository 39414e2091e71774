/*
 * Sealed set of blood-oxygen requests: a plain refresh, a new selected time, or a new start/end
 * range with its current time and tab type.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.common.ui.customize.DayWeekMonthTabType

sealed class RingDataBloodOxygenAction {

    object RefreshData : RingDataBloodOxygenAction()

    data class ChangeUserSelectTime(
        val newTime: Long
    ) : RingDataBloodOxygenAction()

    data class DateChange(
        val startTime: Long,
        val endTime: Long,
        val currentTime: Long,
        val currentType: DayWeekMonthTabType?,
    ) : RingDataBloodOxygenAction()

}
