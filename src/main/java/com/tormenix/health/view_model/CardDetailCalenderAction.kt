/*
 * Single action type, carrying a nullable selected date to the calendar view model.
 */
package com.tormenix.health.view_model

import com.tormenix.foodscale.entity.SelectDate

sealed class CardDetailCalenderAction {
    data class SetSelectDate(val selectDate: SelectDate?) : CardDetailCalenderAction()
}
