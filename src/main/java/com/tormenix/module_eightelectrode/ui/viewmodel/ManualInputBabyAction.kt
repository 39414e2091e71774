/*
 * Sealed set of actions: Save carries its three entries as strings, the date and time updates wrap
 * picker selections, and UploadAvatar carries a path.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.common.view.datepicter.date.DatePicker
import com.tormenix.common.view.datepicter.time.HourAndMinutePicker

sealed class ManualInputBabyAction {
    object Init : ManualInputBabyAction()
    /**
     * The fields are plain Strings, and this type does no parsing or validation.
     */
    data class Save(
        val weight: String,
        val height: String,
        val headLength: String
    ) : ManualInputBabyAction()

    data class UpdateDate(val data: DatePicker.DataSelectedData) : ManualInputBabyAction()
    data class UpdateHourAndMinute(val timeData: HourAndMinutePicker.TimeSelectedData) :
        ManualInputBabyAction()
    data class UploadAvatar(val path: String) : ManualInputBabyAction()
}
