/*
 * Defines the closed set of actions for adult manual input, so a `when` over them can be
 * exhaustive with no else branch. Actions without data are singleton objects; actions with data
 * are data classes compared by their wrapped value.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.view.datepicter.date.DatePicker
import com.tormenix.common.view.datepicter.time.HourAndMinutePicker

sealed class AdultUserManualInputAction {
    object Init: AdultUserManualInputAction()
    object Save: AdultUserManualInputAction()
    /**
     * No range or unit check is made on the Float here.
     */
    data class UpdateWeightValue(val weightValue: Float): AdultUserManualInputAction()
    object BodyFatOnClick: AdultUserManualInputAction()
    data class UpdateFatValue(val fatValue: Float): AdultUserManualInputAction()
    data class UpdateDate(val data: DatePicker.DataSelectedData): AdultUserManualInputAction()
    data class UpdateHourAndMinute(val timeData: HourAndMinutePicker.TimeSelectedData): AdultUserManualInputAction()
    object DisposeShoppingEntrance: AdultUserManualInputAction()
    object CloseBuyView: AdultUserManualInputAction()
    object InitScroll: AdultUserManualInputAction()
}
