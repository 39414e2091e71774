/*
 * Receives the date chosen in the calendar copy dialog through its saveSuccess callback.
 */
package com.tormenix.foodscale.activity

import com.tormenix.foodscale.dialog.NatureScaleCalenderCopyDialog
import com.tormenix.foodscale.entity.SelectDate

class FoodScaleHomeCalendarCopyListener : NatureScaleCalenderCopyDialog.OnDateSelectListener {

    override fun saveSuccess(selectDate: SelectDate) {
        TODO("Not yet implemented")
    }
}
