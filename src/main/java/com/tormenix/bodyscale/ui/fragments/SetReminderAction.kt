/*
 * Lists the actions a reminder dialog sends to its view model: parsing its arguments, changing the
 * time, weekdays or remark, and saving.
 */
package com.tormenix.bodyscale.ui.fragments

import android.os.Bundle
import com.tormenix.common.enums.AppWeek

sealed class SetReminderAction {
    data class ParseArguments(val arguments: Bundle?) : SetReminderAction()
    data class ChangeTime(val hour: Int?, val minute: Int?) : SetReminderAction()
    data class ChangeWeekly(val appWeeks: List<AppWeek>) : SetReminderAction()
    data class InputRemarkChange(val text: String?) : SetReminderAction()
    object SaveData : SetReminderAction()
}
