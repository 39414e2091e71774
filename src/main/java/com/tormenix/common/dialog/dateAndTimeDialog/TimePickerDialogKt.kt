/*
 * Creates a time picker dialog whose arguments carry the given TimeData under the dialog's key,
 * then shows it.
 */
@file:JvmName("TimePickerDialogKt")

package com.tormenix.common.dialog.dateAndTimeDialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

fun showTimePickerDialog(fragmentManager: FragmentManager, timeData: TimeData){
    TimePickerDialog().apply {
        arguments = bundleOf("TimePickerDialog" to timeData)
    }.showDialogLossState(fragmentManager)
}
