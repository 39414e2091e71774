/*
 * Intents for DatePickerViewModel; ParseArguments carries the dialog's argument bundle.
 */
package com.tormenix.common.dialog.dateAndTimeDialog

import android.os.Bundle

sealed class DatePickerAction {
    data class ParseArguments(val arguments: Bundle?) : DatePickerAction()
}
