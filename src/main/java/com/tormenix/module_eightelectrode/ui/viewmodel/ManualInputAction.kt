/*
 * Sealed set of actions: those with no payload are singleton objects and value updates are data
 * classes, so a when over ManualInputAction can be exhaustive without an else branch.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.common.view.datepicter.date.DatePicker
import com.tormenix.common.view.datepicter.time.HourAndMinutePicker

sealed class ManualInputAction {

    object Init : ManualInputAction()

    object DisposeShoppingEntrance : ManualInputAction()

    object InitScroll : ManualInputAction()

    object Save : ManualInputAction()

    object CloseBuyView : ManualInputAction()

    data class UpdateDate(val data: DatePicker.DataSelectedData) : ManualInputAction()

    data class UpdateHourAndMinute(val timeData: HourAndMinutePicker.TimeSelectedData) :
        ManualInputAction()

    /**
     * Carries the raw Float, and nothing here checks its range or rejects NaN.
     */
    data class UpdateWeightValue(val weightValue: Float) :
        ManualInputAction()

    data class UpdateFatValue(val fatValue: Float) :
        ManualInputAction()

    object BodyFatOnClick : ManualInputAction()

}
