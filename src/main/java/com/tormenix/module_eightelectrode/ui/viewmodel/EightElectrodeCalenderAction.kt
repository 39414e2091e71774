/*
 * Single intent for the calendar view model, carrying an optional date to select.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module_eightelectrode.entity.SelectDate

sealed class EightElectrodeCalenderAction {
    data class GotCalenderDateList(val argument: SelectDate?) : EightElectrodeCalenderAction()
}
