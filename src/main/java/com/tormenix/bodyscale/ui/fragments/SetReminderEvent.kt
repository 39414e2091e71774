/*
 * Sealed events the reminder view model emits when saving a new or edited Alarm.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.module_ble.bodyfat.Alarm

sealed class SetReminderEvent {
    data class CreateAlarm(val alarm: Alarm) : SetReminderEvent()
    data class ChangeAlarm(val alarm: Alarm) : SetReminderEvent()
}
