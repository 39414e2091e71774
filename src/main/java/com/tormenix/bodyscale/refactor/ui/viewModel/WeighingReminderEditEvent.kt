/*
 * Delivers the list of repeat beans that the weighing-reminder edit screen shows through its
 * adapter.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.refactor.bean.WeighingReminderEditRepeatBean

sealed class WeighingReminderEditEvent {
    data class SetAdapterData(val weighingReminderEditRepeatBean: List<WeighingReminderEditRepeatBean>) : WeighingReminderEditEvent()
}
