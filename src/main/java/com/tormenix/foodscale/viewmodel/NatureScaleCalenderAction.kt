package com.tormenix.foodscale.viewmodel

import com.tormenix.foodscale.entity.SelectDate

/**
 * Asks for the calendar's dates for an optional selected date, noting whether a goal exists.
 */
sealed class NatureScaleCalenderAction {
    data class GotCalenderDateList(
        val argument: SelectDate?,
        val hasGoal: Boolean
    ) : NatureScaleCalenderAction()
}
