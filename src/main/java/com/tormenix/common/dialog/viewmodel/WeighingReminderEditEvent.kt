/*
 * Carries the seven weekday repeat rows that the view model emits for display.
 */
package com.tormenix.common.dialog.viewmodel

import com.tormenix.common.refactor.bean.WeighingReminderEditRepeatBean

sealed class WeighingReminderEditEvent {
    data class SetAdapterData(val weighingReminderEditRepeatBean: List<WeighingReminderEditRepeatBean>) : WeighingReminderEditEvent()
}
