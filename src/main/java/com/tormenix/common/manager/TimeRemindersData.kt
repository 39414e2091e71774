/*
 * Groups two reminder flags with a mutable list of WeighingReminderBean entries.
 */
package com.tormenix.common.manager

import com.tormenix.common.refactor.bean.WeighingReminderBean

data class TimeRemindersData(
    val isSaveReminder: Boolean,
    val reminderExist: Boolean,
    val dataList: MutableList<WeighingReminderBean>
)
