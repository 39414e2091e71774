/*
 * Lists the requests the baby manual-entry screen can make: initialise, save typed measurements,
 * set the date or time from the pickers, and upload an avatar from a file path.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.view.datepicter.date.DatePicker
import com.tormenix.common.view.datepicter.time.HourAndMinutePicker

sealed class BabyUserManualInputAction {
    object Init : BabyUserManualInputAction()
    /**
     * The measurements stay raw Strings, so parsing and blank input are left to the handler of
     * Save.
     */
    data class Save(
        val weight: String,
        val height: String,
        val headLength: String
    ) : BabyUserManualInputAction()

    data class UpdateDate(val data: DatePicker.DataSelectedData) : BabyUserManualInputAction()
    data class UpdateHourAndMinute(val timeData: HourAndMinutePicker.TimeSelectedData) : BabyUserManualInputAction()
    data class UploadAvatar(val path: String) : BabyUserManualInputAction()
}
