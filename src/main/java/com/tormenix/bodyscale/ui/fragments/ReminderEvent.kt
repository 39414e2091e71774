/*
 * Carries an alarm list to observers, with a needRefresh flag beside it.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.module_ble.bodyfat.Alarm

sealed class ReminderEvent {
    data class SetAlarmList(val alarms: List<Alarm>, val needRefresh: Boolean) : ReminderEvent()
}
