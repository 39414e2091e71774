/*
 * Intents the minute picker view model handles: read the dialog arguments, or rebuild the tip text
 * from a minute value.
 */
package com.tormenix.common.dialog.dateAndTimeDialog

import android.os.Bundle

sealed class MinuteTimePickerAction {
    data class ParseArguments(val arguments: Bundle?) : MinuteTimePickerAction()
    data class UpdateTipContent(val value: Int) : MinuteTimePickerAction()
}
