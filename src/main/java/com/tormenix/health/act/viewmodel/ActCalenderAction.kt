/*
 * The single intent kind requests the calendar date list for an optional selected date.
 */
package com.tormenix.health.act.viewmodel

import com.tormenix.health.act.entity.ActSelectDate

sealed class ActCalenderAction {
    data class GotCalenderDateList(val argument: ActSelectDate?) : ActCalenderAction()
}
