/*
 * Lists the events the woman-health settings view model emits so its screen can fill the list,
 * refresh one row, or open a day picker.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

import com.tormenix.module_ring.bean.DaysTimeData
import com.tormenix.module_ring.bean.MenstrualSettingsBean

sealed class WomanHealthSettingsEvent {
    data class SetAdapterData(val data: List<MenstrualSettingsBean>) : WomanHealthSettingsEvent()
    data class NotifyAdapterItem(val daysTimeData: DaysTimeData) : WomanHealthSettingsEvent()
    data class ShowDaysPickerDialog(val data: DaysTimeData) : WomanHealthSettingsEvent()
}
