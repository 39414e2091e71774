/*
 * Holds text content with an isSelected flag that can change after construction.
 */
package com.tormenix.common.refactor.bean

data class WeighingReminderEditRepeatBean(
    val content: String,
    var isSelected: Boolean
)
