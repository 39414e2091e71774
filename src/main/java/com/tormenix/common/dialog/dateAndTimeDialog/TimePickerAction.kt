/*
 * The time picker view model's only intent: parse the dialog's argument Bundle.
 */
package com.tormenix.common.dialog.dateAndTimeDialog

import android.os.Bundle

sealed  class TimePickerAction {
    data class ParseArguments(val arguments: Bundle?) :TimePickerAction()
}
